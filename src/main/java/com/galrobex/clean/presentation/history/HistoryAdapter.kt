/*
 * Binds each order of an ArrayList to an item_history_order row, showing the restaurant image
 * through Picasso, the restaurant name, and the creation time reformatted into a day, month name
 * and time. The adapter reads orders only by position and size, and reports row taps to the
 * ClickListener supplied by its owner. It holds no other state.
 */
package com.galrobex.clean.presentation.history

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.databinding.ItemHistoryOrderBinding
import com.galrobex.utils.DefaultBitmapTransform
import com.galrobex.utils.extensions.getMonthStringRes
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Calendar

class HistoryAdapter(val orders: java.util.ArrayList<OrderInfoUiModel>, val clickListener: ClickListener) :
    RecyclerView.Adapter<HistoryAdapter.OrderViewHolder>() {

    interface ClickListener {
        fun onOrderClick(model: OrderInfoUiModel)
    }

    inner class OrderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemHistoryOrderBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_history_order, parent, false)
        )
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        with(holder) {
            val order = orders[position]
            val restaurant = order.restaurant
            val target = Picasso.get().load(restaurant.image).apply {
                transform(DefaultBitmapTransform())
            }
            target.into(binding.orderImage)

            val context = binding.root.context
            // Any failure here falls back to the message_order text instead of a date, including
            // the parse error from a null creationTime turned into an empty string.
            try {
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ").parse(order.creationTime ?: "")?.let { date ->
                    val calendar = Calendar.getInstance().apply {
                        time = date
                    }
                    val timeFormat = SimpleDateFormat("HH:mm")
                    val day = calendar.get(Calendar.DAY_OF_MONTH)
                    // Calendar.MONTH is zero-based, so that index is what getMonthStringRes
                    // receives.
                    val month = context.getString(getMonthStringRes(calendar.get(Calendar.MONTH)))
                    // The separator string is filled, in this order, with the day of month, the
                    // month name and the HH:mm time, both taken in the device's default time zone.
                    binding.orderDate.text = context.getString(R.string.order_number_time_separator).format(
                        day,
                        month,
                        timeFormat.format(date)
                    )
                }
            } catch (e: Exception) {
                binding.orderDate.text = context.getString(R.string.message_order)
            }

            binding.orderTitle.text = restaurant.name

            // The listener receives the model captured for this position at bind time.
            binding.root.setOnClickListener { clickListener.onOrderClick(order) }
        }
    }

    override fun getItemCount() = orders.size
}
