/*
 * Adapts a fixed list of `StationUiModel` items into `item_station` rows, showing each station's
 * name and region. It reports row taps through `OnStationClickListener`. The list and listener are
 * passed to the constructor and read on every bind; the list is never modified here.
 */
package com.galrobex.clean.presentation.chooseStation.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseStation.models.StationUiModel
import com.galrobex.databinding.ItemStationBinding

class StationsAdapter(
    val stations: List<StationUiModel>,
    val clickListener: OnStationClickListener,
) : RecyclerView.Adapter<StationsAdapter.StationViewHolder>() {

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getItemViewType(position: Int): Int = position

    override fun getItemCount(): Int = stations.size

    override fun onBindViewHolder(holder: StationViewHolder, position: Int) {
        val station = stations[position]
        // A null region is passed as an empty string, so the address line is blanked rather than
        // keeping text from an earlier bind.
        holder.bind(station.name, station.region.orEmpty())
        // Each bind sets a new click listener that captures this position's station, replacing any
        // listener set on this row before.
        holder.itemView.setOnClickListener { clickListener.onStationClick(station) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StationViewHolder =
        StationViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_station, parent, false))

    interface OnStationClickListener {
        fun onStationClick(station: StationUiModel)
    }

    inner class StationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemStationBinding.bind(view)

        fun bind(stationName: String, address: String) {
            binding.stationName.text = stationName
            binding.stationAddress.text = address
        }
    }
}
