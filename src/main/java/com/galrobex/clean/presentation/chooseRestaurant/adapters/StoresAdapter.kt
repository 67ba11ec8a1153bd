/*
 * Shows each restaurant as a preview card with its logo, a delivery-time label and a
 * minimum-order-price label, and reports taps on the card to the supplied listener.
 * onCreateViewHolder inflates item_store_preview, and StoreViewHolder binds it once, so
 * onBindViewHolder only refills views that already exist. Items are held as Any, and each position
 * is cast to Restaurant when it is bound.
 */
package com.galrobex.clean.presentation.chooseRestaurant.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel.Restaurant
import com.galrobex.databinding.ItemStorePreviewBinding
import com.galrobex.utils.extensions.floatToString
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Calendar

@SuppressLint("ResourceType")
class StoresAdapter(
    private val items: List<Any>,
    val listener: ClickListener,
) :
    RecyclerView.Adapter<StoresAdapter.StoreViewHolder>() {

    interface ClickListener {
        fun onRestaurantSelected(storeInfo: Restaurant)
        fun onRetry()
    }

    override fun getItemCount(): Int = items.size

    inner class StoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder and reused each time RecyclerView recycles the
         * holder for another position.
         */
        val binding = ItemStorePreviewBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        // Every element of items must be a Restaurant, because any other type makes this cast
        // throw.
        val storeInfo: Restaurant = items[position] as Restaurant
        Picasso.get()
            .load(storeInfo.logo)
            .into(holder.binding.previewImage)

        // The delivery time comes as "hh:mm:ss"; show hours only when there are any
        val date = storeInfo.averageDeliveryTime
        val sdf = SimpleDateFormat("hh:mm:ss")
        try {
            // A string that does not match the pattern makes parse throw, which lands in the catch
            // below.
            val deliveryTime = sdf.parse(date)
            deliveryTime?.let { deliveryTimeSafe ->
                val calendar: Calendar = Calendar.getInstance()
                // The parsed Date is read back through a Calendar in the default time zone, so
                // only the hour and minute fields are used and seconds are dropped.
                calendar.time = deliveryTimeSafe
                val hour = calendar.get(Calendar.HOUR_OF_DAY)
                val minute = calendar.get(Calendar.MINUTE)
                // For example, "01:25:00" gives hour 1 and minute 25, which go into the
                // time_preview_hours template; when hour is 0, only the minute goes into
                // time_preview_mins.
                holder.binding.previewAddress.text = if (hour > 0) {
                    String.format(
                        holder.itemView.context.getString(R.string.time_preview_hours),
                        hour,
                        minute
                    )
                } else {
                    String.format(
                        holder.itemView.context.getString(R.string.time_preview_mins),
                        minute
                    )

                }
            }
        } catch (e: Exception) {
            // Any exception from parsing or formatting replaces the label with this fixed text.
            holder.binding.previewAddress.text = "unknown"
        }


        // The formatted price is put into the min_order_price template and shown in previewName.
        val minOrderPrice = floatToString(storeInfo.minOrderPrice)
        holder.binding.previewName.text =
            String.format(
                holder.itemView.resources.getString(R.string.min_order_price),
                minOrderPrice
            )

        // The click listener is set again on every bind, so a recycled card reports the restaurant
        // at its current position.
        holder.binding.previewCard.setOnClickListener {
            listener.onRestaurantSelected(storeInfo)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        return StoreViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_store_preview, parent, false)
        )
    }
}
