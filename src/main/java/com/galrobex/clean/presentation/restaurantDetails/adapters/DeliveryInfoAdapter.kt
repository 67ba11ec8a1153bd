/*
 * Lists a restaurant's delivery price ranges between a fixed header row and a closing interaction
 * row, whose button is wired through RestaurantClickListener. Rows are chosen by index: position 0
 * is the header, 1 through items.size are ranges taken from items[position - 1], and items.size +
 * 1 is the interaction row. getItemCount, getItemViewType and onBindViewHolder must therefore
 * change together.
 */
package com.galrobex.clean.presentation.restaurantDetails.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.databinding.ItemDeliveryInfoInteractionBinding
import com.galrobex.databinding.ItemDeliveryInfoRangeBinding
import com.galrobex.utils.extensions.floatToString
import com.galrobex.utils.extensions.hide
import restaurant.dialogs.RestaurantClickListener

class DeliveryInfoAdapter(
    private val items: List<RestaurantUiModel.Restaurant.LocationInfo.DeliveryRange>,
    val listener: ClickListener
) : RecyclerView.Adapter<ViewHolder>() {

    companion object {
        const val HEADER = 1
        const val INTERACTION = 2
        const val RANGE = 3
    }

    interface ClickListener {
        fun onClick()
    }

    // Header and interaction rows surround the delivery ranges
    override fun getItemCount(): Int {
        return items.size + 2
    }

    /**
     * With three ranges the count is 5: position 0 is HEADER, 1 to 3 are RANGE and 4 is
     * INTERACTION. With no ranges, position 1 is already INTERACTION.
     */
    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> HEADER
            items.size + 1 -> INTERACTION
            else -> RANGE
        }
    }

    inner class DeliveryHeaderViewHolder(view: View) : ViewHolder(view)

    inner class DeliveryInteractionViewHolder(view: View) : ViewHolder(view) {
        private val binding = ItemDeliveryInfoInteractionBinding.bind(view)

        /**
         * The button is wired once, when the holder is created, since its action needs no position
         * data.
         */
        init {
            binding.actionButton.setOnClickListener(RestaurantClickListener(1, this@DeliveryInfoAdapter))
        }
    }

    inner class DeliveryRangeViewHolder(view: View) : ViewHolder(view) {
        private val binding = ItemDeliveryInfoRangeBinding.bind(view)

        /**
         * The destructuring follows DeliveryRange's component order: price, then from, then to. A
         * bounded range shows a from–to title with a plain price. A null upper bound shows an
         * above-from title with the from_price text; for example, from 500 with to null gives the
         * above_format title for 500.
         */
        fun initDeliveryRange(deliveryRange: RestaurantUiModel.Restaurant.LocationInfo.DeliveryRange, isLast: Boolean = false) {
            val (price, from, to) = deliveryRange
            binding.apply {
                // The divider is hidden only under the last range row.
                if (isLast) rangeDivider.hide()
                if (to != null) {
                    val rangePrice = root.context.getString(R.string.price_placeholder)
                    val rangeTitle = root.context.getString(R.string.from_to_format).format(floatToString(from), floatToString(to))

                    this.rangeTitle.text = rangeTitle
                    rangeValue.text = rangePrice.format(floatToString(price))
                } else {
                    val rangePrice = root.context.getString(R.string.from_price)
                    val rangeTitle = root.context.getString(R.string.above_format).format(floatToString(from))

                    this.rangeTitle.text = rangeTitle
                    rangeValue.text = rangePrice.format(floatToString(price))
                }
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        when(holder.itemViewType) {
            // Header and interaction rows carry no bound data, so these branches only cast.
            HEADER -> (holder as DeliveryHeaderViewHolder)
            INTERACTION -> (holder as DeliveryInteractionViewHolder)
            // The position is shifted back by one to skip the header, and position == items.size
            // marks the last range.
            RANGE -> (holder as DeliveryRangeViewHolder).initDeliveryRange(items[position - 1], position == items.size)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            HEADER -> DeliveryHeaderViewHolder(inflater.inflate(R.layout.item_delivery_info_header, parent, false))
            INTERACTION -> DeliveryInteractionViewHolder(inflater.inflate(R.layout.item_delivery_info_interaction, parent, false))
            else -> DeliveryRangeViewHolder(inflater.inflate(R.layout.item_delivery_info_range, parent, false))
        }
    }
}
