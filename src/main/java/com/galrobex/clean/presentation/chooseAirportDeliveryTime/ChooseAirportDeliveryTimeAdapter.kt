/*
 * Lists one day of fixed-length delivery slots that start at a given moment, followed by a single
 * support row, and reports taps back through a listener. The constructor computes every slot once.
 * getItemViewType splits positions into slot rows (type 1) and the trailing support row (type 2).
 * onCreateViewHolder and onBindViewHolder both switch on that same type to choose the layout,
 * holder and binding. A tap on a slot sends its "HH:mm" start text to the listener, and the
 * support row's cards forward to the listener's contact callbacks.
 */
package com.galrobex.clean.presentation.chooseAirportDeliveryTime

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.databinding.ItemAirportDeliveryTimeBinding
import com.galrobex.databinding.ItemSupportBinding
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.time.Duration.Companion.days

@SuppressLint("SimpleDateFormat")
class ChooseAirportDeliveryTimeAdapter(
        date: Date,
        val onSlotClickListener: OnAirportSlotClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled only in init and never changed afterwards, so its size fixes the item count and the
     * type boundary.
     */
    private val timeSlots = arrayListOf<AirportTimeSlot>()

    init {
        // 20 minutes per slot, covering one day from the given date
        val quarter = 1200000L
        (0 until 1.days.inWholeMilliseconds / quarter).forEach { index ->
            val startTimeSlotCal = date.clone() as Date
            startTimeSlotCal.time = date.time + index * quarter
            val endTimeSlotCal = date.clone() as Date
            endTimeSlotCal.time = startTimeSlotCal.time + quarter

            // Each slot keeps its own Date copies, so no slot shares a mutable Date with the
            // caller's date or with another slot.
            timeSlots.add(AirportTimeSlot(startTimeSlotCal.clone() as Date, endTimeSlotCal.clone() as Date))
        }
    }

    /**
     * Implemented by the screen that hosts the list; onSubmitDeliveryTime receives a slot's
     * formatted start time, and the other methods are wired to the support row's cards.
     */
    interface OnAirportSlotClickListener {
        fun onSubmitDeliveryTime(startTime: String)
        fun onTelegramClick()
        fun onViberClick()
        fun onWhatsappClick()
        fun onCallClick()
    }

    private inner class AirportDeliverySlotViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        val binding = ItemAirportDeliveryTimeBinding.bind(view)
    }

    inner class SupportViewHolder(
        view: View
    ) : RecyclerView.ViewHolder(view) {

        val binding = ItemSupportBinding.bind(view)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context).inflate(if (viewType == 1) R.layout.item_airport_delivery_time else R.layout.item_support, parent, false)
        return if (viewType == 1) AirportDeliverySlotViewHolder(inflater) else SupportViewHolder(inflater)
    }

    override fun getItemCount(): Int {
        // One extra position holds the support row after the last slot, so 72 slots give 73 items.
        return timeSlots.size + 1
    }

    class AirportTimeSlot(
        val start: Date,
        val end: Date,
    )

    /**
     * With 72 slots, positions 0–71 return 1 and position 72 returns 2; onCreateViewHolder and
     * onBindViewHolder depend on these exact values.
     */
    override fun getItemViewType(position: Int) = if (position <= timeSlots.size - 1) 1 else 2

    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == 1) {
            val timeSlot = timeSlots[position]
            val timeSlotHolder = holder as AirportDeliverySlotViewHolder
            try {
                // The formatter uses the device's default time zone, so the times follow local
                // wall-clock time.
                val dateFormat: DateFormat = SimpleDateFormat("HH:mm")
                val start = dateFormat.format(timeSlot.start)
                val end = dateFormat.format(timeSlot.end)

                timeSlotHolder.binding.timeText.text = "$start - $end"
                timeSlotHolder.binding.root.setOnClickListener {
                    // Only the start text is passed on; a slot shown as "14:20 - 14:40" submits
                    // "14:20".
                    onSlotClickListener.onSubmitDeliveryTime(start)
                }
            } catch (e: Exception) { }
        } else {
            val viewHolder = holder as SupportViewHolder
            viewHolder.binding.run {
                faqCard.setOnClickListener { onSlotClickListener.onTelegramClick() }
                emailCard.setOnClickListener { onSlotClickListener.onViberClick() }
                chatCard.setOnClickListener { onSlotClickListener.onWhatsappClick() }
                phoneCard.setOnClickListener { onSlotClickListener.onCallClick() }
                supportIcon.setOnClickListener(SupportItemClickListener(viewHolder.binding, 1))
            }
        }
    }
}
