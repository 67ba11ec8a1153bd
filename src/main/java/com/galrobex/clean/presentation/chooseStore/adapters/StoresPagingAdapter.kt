/*
 * Shows restaurants as RecyclerView rows whose data lives in an AsyncListDiffer rather than in a
 * list held by the adapter. The row count and each bound row are read from the differ's current
 * list, and new lists replace it through the differ. Each row shows the logo loaded by Picasso,
 * the delivery time and the minimum order price, and a tap passes that restaurant to the optional
 * listener. The differ matches rows by id and refreshes a row only when its restaurant is no
 * longer equal.
 */
package com.galrobex.clean.presentation.chooseStore.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.databinding.ItemStoreBinding
import com.galrobex.utils.extensions.floatToString
import com.google.android.material.textview.MaterialTextView
import com.squareup.picasso.Picasso
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar

class StoresPagingAdapter(
    val stores: RestaurantUiModel,
    val listeners: StoresListeners?
) :
    RecyclerView.Adapter<StoresPagingAdapter.StoreViewHolder>() {

    interface StoresListeners {
        fun onStoreClick(store: RestaurantUiModel.Restaurant)
    }

    inner class StoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemStoreBinding.bind(itemView)
    }

    /**
     * The differ is built with this adapter, so when a submitted list is committed, the differ
     * dispatches the row changes to the adapter itself.
     */
    val differ = AsyncListDiffer(this, DIFF_CALLBACK)

    override fun getItemCount(): Int {
        return differ.currentList.size
    }

    override fun onBindViewHolder(holder: StoreViewHolder, position: Int) {
        // Both getItemCount and this lookup read the same committed list, so every position
        // RecyclerView asks for is in range.
        val store = differ.currentList[position]
        Picasso.get()
            .load(store.logo).into(holder.binding.storeImage)
        time(holder.binding.storeAddress, store.averageDeliveryTime)
        holder.binding.storeName.text = String.format(
            holder.binding.storeName.context.getString(R.string.choose_restaurant_w_order_cost),
            floatToString(store.minOrderPrice)
        )
        // The listener is replaced on every bind, so a recycled row never reports the restaurant
        // it showed before. With a null listener a tap does nothing.
        holder.binding.storeCard.setOnClickListener {
            listeners?.onStoreClick(store)
        }
    }

    // Shows the delivery time as hours and minutes, or "unknown" if it cannot be parsed
    private fun time(textView: MaterialTextView, averageDeliveryTime: String) {
        try {
            // The pattern needs hours, minutes and seconds separated by colons; input that does
            // not match makes parse throw, and the catch below shows "unknown".
            val dateFormat: DateFormat = SimpleDateFormat("hh:mm:ss") //time format
            val date = dateFormat.parse(averageDeliveryTime)
            if (date != null) {
                val cal: Calendar = Calendar.getInstance()
                cal.time = date
                val hour: Int = cal.get(Calendar.HOUR_OF_DAY)
                val minute: Int = cal.get(Calendar.MINUTE)

                // The hour-and-minute string is used only when the hour is above zero. For
                // example, a parsed hour of 1 and minute of 30 go to the hour-minute string in
                // that order, while an hour of 0 with minute 45 uses the minutes-only string with
                // 45.
                textView.text = if (hour > 0) {
                    String.format(textView.context.getString(R.string.delivery_time_hour_min), hour, minute)
                } else {
                    String.format(textView.context.getString(R.string.delivery_time_min), minute)
                }
            }
        } catch (e: Exception) {
            textView.text = "unknown"
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StoreViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_store, parent, false)
        return StoreViewHolder(view)
    }

    companion object {
        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<RestaurantUiModel.Restaurant>() {
            override fun areItemsTheSame(
                oldItem: RestaurantUiModel.Restaurant,
                newItem: RestaurantUiModel.Restaurant
            ): Boolean {
                // Rows count as the same item when their ids match, so an edited restaurant is
                // updated in place and not removed and inserted.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: RestaurantUiModel.Restaurant,
                newItem: RestaurantUiModel.Restaurant
            ): Boolean {
                // Compared with equals, so any difference in a field that equals checks makes the
                // row rebind.
                return oldItem == newItem
            }
        }
    }
}
