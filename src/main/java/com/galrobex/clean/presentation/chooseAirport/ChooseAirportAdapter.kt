/*
 * Shows a fixed list of airports as rows with a title and an address, and reports a tapped row to
 * a listener. The listener gets the airport id and a label made of the title, a space and the
 * address. The list is never changed inside the adapter, so new results need a new adapter.
 */
package com.galrobex.clean.presentation.chooseAirport

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.databinding.ItemStationBinding
import com.galrobex.models.AirportsUiModel

class ChooseAirportAdapter(
    private val airports: List<AirportsUiModel.AirportUiModel>,
    val airportClickListener: OnAirportClickListener
) : RecyclerView.Adapter<ChooseAirportAdapter.AirportViewHolder>() {

    interface OnAirportClickListener {
        fun onAirportSelected(airportId: Long, airportName: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AirportViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(
            R.layout.item_station,
            parent,
            false
        )
        return AirportViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: AirportViewHolder, position: Int) {
        val airport = airports[position]
        holder.binding.run {
            stationName.text = airport.title
            stationAddress.text = airport.address
        }

        holder.itemView.setOnClickListener {
            airportClickListener.onAirportSelected(airport.id, airport.title + " " + airport.address)
        }
    }

    override fun getItemCount(): Int {
        return airports.size
    }

    /**
     * Ids equal positions, so an id names a row slot rather than an airport.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position gives every row its own view type. A holder is then only reused for
     * the same position and is never recycled across rows.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    inner class AirportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemStationBinding.bind(view)
    }
}
