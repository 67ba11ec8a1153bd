/*
 * Shows a list of station cards, each with a name, arrival date and time, stop length and a nested
 * list of that station's restaurants. Every bind builds a fresh StationRestaurantsAdapter for the
 * station's agents and hands it both listeners, so a restaurant tap from the nested list reaches
 * the same OnStationClickListener as taps on the card itself.
 */
package com.galrobex.clean.presentation.chooseTeldeLix.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel
import com.galrobex.databinding.ItemTeldeLixBinding
import teldelix.TeldeLixClickListener

class ChooseTeldeLixAdapter(
    val stations: List<TrainFullInfoUiModel.TeldeLix>,
    val stationClickListener: OnStationClickListener,
    val restaurantsListener: StationRestaurantsAdapter.RestaurantsListener
) : RecyclerView.Adapter<ChooseTeldeLixAdapter.TrainViewHolder>() {

    /**
     * Receives station taps; restaurant is null when the tap did not come from a specific
     * restaurant, such as the all-restaurants card in the nested list.
     */
    interface OnStationClickListener {

        fun onStationClicked(
            teldeLix: TrainFullInfoUiModel.TeldeLix,
            restaurant: RestaurantUiModel.Restaurant?
        )

    }

    inner class TrainViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemTeldeLixBinding.bind(view)

    }

    /**
     * One card per station; an empty list shows no cards.
     */
    override fun getItemCount() = stations.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrainViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_delivery_station, parent, false)
        return TrainViewHolder(view)
    }

    override fun onBindViewHolder(holder: TrainViewHolder, position: Int) {
        val data = stations[position]
        val binding = holder.binding
        binding.nameText.text = data.name
        binding.arrivalText.text = "Дата прибытия: ${data.arrivalDate} ${data.arrivalTime}"
        binding.stopTimeText.text = "Время стоянки: ${data.stopTime} мин"

        // A new nested adapter is created on every bind, so a recycled card never keeps the
        // previous station's restaurants.
        val restaurantsAdapter = StationRestaurantsAdapter(data, data.agents, restaurantsListener, stationClickListener)
        binding.restaurantsList.adapter = restaurantsAdapter

        // Every click target on the station card opens the station without a restaurant.
        binding.arrowImage.setOnClickListener(TeldeLixClickListener(this, data, 0))
        binding.nameText.setOnClickListener(TeldeLixClickListener(this, data, 1))
        binding.arrivalText.setOnClickListener(TeldeLixClickListener(this, data, 2))
        binding.stopTimeText.setOnClickListener(TeldeLixClickListener(this, data, 3))
    }
}
