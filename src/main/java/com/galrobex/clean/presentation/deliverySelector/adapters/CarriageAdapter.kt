/*
 * Supplies a RecyclerView with carriage card items. Each holder is inflated from the item_carriage
 * layout, whose root must be a MaterialCardView that holds the carriage_number text view, and the
 * holder keeps only that item view. Item ids and view types both equal the adapter position.
 */
package com.galrobex.clean.presentation.deliverySelector.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.galrobex.R
import com.google.android.material.card.MaterialCardView

@StabilityInferred(parameters = 0)
class CarriageAdapter : RecyclerView.Adapter<CarriageAdapter.CarriageViewHolder>() {

    override fun onBindViewHolder(holder: CarriageViewHolder, position: Int) {
        throw NullPointerException()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CarriageViewHolder {
        // Inflating against parent gives the card its layout params, while attachToRoot false
        // leaves attaching the view to RecyclerView.
        val view = LayoutInflater
            .from(parent.context)
            .inflate(R.layout.item_carriage, parent, false)
        val holder = CarriageViewHolder(view)
        // Throws ClassCastException if the layout root is not a MaterialCardView.
        view as MaterialCardView
        // The item layout must contain the carriage number text view
        if (ViewBindings.findChildViewById<TextView>(view, R.id.carriage_number) == null) {
            throw NullPointerException(
                "Missing required view with ID: " + view.resources.getResourceName(R.id.carriage_number)
            )
        }
        return holder
    }

    override fun getItemCount(): Int {
        throw NullPointerException()
    }

    inner class CarriageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    interface OnCarriageClickListener

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Every position is its own view type, so a pooled holder is only reused for the position it
     * was created for.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }
}
