/*
 * Shows geocoding results as plain title rows in the map screen's address picker. Each row
 * displays a model's formatted name. Tapping a row passes that same model, which may be null, back
 * to the owning MapFragment through onAddressClick.
 */
package com.galrobex.clean.presentation.map

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.databinding.ItemSimpleTitleBinding
import com.galrobex.models.GeocodeUiModel

class AddressSelectorAdapter(val fragment: MapFragment) :
    RecyclerView.Adapter<AddressSelectorAdapter.AddressViewHolder>() {

    /**
     * Entries may be null. Assigning a new list does not refresh the rows by itself, so whoever
     * sets it must also trigger a redraw.
     */
    var items: List<GeocodeUiModel?> = emptyList()

    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_simple_title, parent, false)
        return AddressViewHolder(
            view
        )
    }

    /**
     * A null entry binds an empty title. Tapping that row still calls onAddressClick with null,
     * which only clears the query field and collapses the sheet.
     */
    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        with(holder.binding) {
            val geocodeUiModel = items[position]
            titleText.setBackgroundColor(0)
            titleText.text = geocodeUiModel?.formattedName

            // The listener captures the model read at bind time, so a row reports what it showed
            // when it was last bound.
            root.setOnClickListener {
                fragment.onAddressClick(geocodeUiModel)
            }
        }
    }

    inner class AddressViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        /**
         * The binding is created once per holder and reused on every rebind.
         */
        val binding: ItemSimpleTitleBinding = ItemSimpleTitleBinding.bind(view)
    }

    interface OnAddressClickListener
}
