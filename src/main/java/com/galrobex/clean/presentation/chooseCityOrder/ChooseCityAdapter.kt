/*
 * RecyclerView adapter over a fixed city list: each row shows its name, and a tap passes that city
 * to the listener. The list is a read-only val, so new results need a new adapter.
 */
package com.galrobex.clean.presentation.chooseCityOrder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.databinding.ItemCityBinding
import com.galrobex.models.CitiesUiModel

class ChooseCityAdapter(
    val citiesList: List<CitiesUiModel.CityUiModel>,
    val listener: Listener,
) : RecyclerView.Adapter<ChooseCityAdapter.CityViewHolder>() {

    interface Listener {
        fun onCitySelected(city: CitiesUiModel.CityUiModel)
    }

    override fun getItemCount(): Int = citiesList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder =
        CityViewHolder(ItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        val city = citiesList[position]
        holder.binding.cityName.text = city.name
        // The click listener captures the city bound now, so a recycled holder reports the city of
        // its current row.
        holder.binding.root.setOnClickListener { listener.onCitySelected(city) }
    }

    class CityViewHolder(val binding: ItemCityBinding) : RecyclerView.ViewHolder(binding.root)
}
