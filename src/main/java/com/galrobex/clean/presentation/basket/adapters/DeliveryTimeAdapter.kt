/*
 * Builds one day of fixed-length delivery slots from a start date and shows each one as an "HH:mm
 * - HH:mm" card in a RecyclerView. The slot list is filled once in init and is not changed
 * afterwards. When a card is bound, its start text is compared with selectedTime, and a matching
 * card gets a 1 dp stroke. A tap stores the new start text in selectedTime and passes it to the
 * listener, together with the old and new positions; the adapter does not refresh any cards
 * itself.
 */
package com.galrobex.clean.presentation.basket.adapters

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.databinding.ItemDeliveryTimeBinding
import com.galrobex.utils.extensions.dpToPx
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.time.DurationUnit
import kotlin.time.toDuration

@SuppressLint("SimpleDateFormat")
class DeliveryTimeAdapter(var selectedTime: String?, date: Date, val clickListener: OnAirportSlotClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val defaultValue = 0

    }

    interface OnAirportSlotClickListener {
        fun onAirportSlotClick(startTime: String, oldIndex: Int, newIndex: Int)
    }

    class AirportTimeSlot(
            val startTime: Date,
            val endTime: Date
    )

    val timeSlots: ArrayList<AirportTimeSlot> = ArrayList()

    init {
        // One slot per 25 minutes over a single day, starting at the given date
        val range = 1500000L
        /**
         * 86,400,000 ms divided by 1,500,000 ms gives 57 by whole-number division. So 57 slots are
         * made, and the last one ends 23 h 45 min after the start, leaving the final 15 minutes of
         * the day without a slot.
         */
        val size = 1.toDuration(DurationUnit.DAYS).inWholeMilliseconds / range
        /**
         * These two working copies are changed on every pass, so each slot is given fresh clones;
         * adding the working copies directly would leave every slot sharing the same two objects.
         */
        val currentDate = date.clone() as Date
        val tempEndTime = date.clone() as Date
        repeat(size.toInt()) {
            currentDate.time = date.time + (range * it)
            tempEndTime.time = currentDate.time + range
            timeSlots.add(AirportTimeSlot(currentDate.clone() as Date, tempEndTime.clone() as Date))
        }
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getItemCount(): Int {
        return timeSlots.count()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as AirportDeliverySlotViewHolder).bind(timeSlots[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_delivery_time, parent, false)
        return AirportDeliverySlotViewHolder(view)
    }

    inner class AirportDeliverySlotViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemDeliveryTimeBinding.bind(view)
        @SuppressLint("SimpleDateFormat", "SetTextI18n")
        fun bind(timeSlot: AirportTimeSlot, position: Int) {
            with(binding) {
                // The pattern is formatted in the device's default time zone, so the shown times
                // and the selectedTime comparison both follow it.
                val dateFormat = SimpleDateFormat("HH:mm")
                try {
                    val startTimeFormatted = dateFormat.format(timeSlot.startTime)
                    val endTimeFormatted = dateFormat.format(timeSlot.endTime)
                    timeText.text = "$startTimeFormatted - $endTimeFormatted"

                    secondTimeCard.setOnClickListener {
                        // Index of the previously selected slot, so the caller can refresh both
                        val oldIndex = timeSlots.indexOfFirst { dateFormat.format(it.startTime) == selectedTime }
                        selectedTime = startTimeFormatted
                        clickListener.onAirportSlotClick(startTimeFormatted, oldIndex, position)
                    }
                    // The stroke is set on every bind, in both branches, because a recycled view
                    // may still carry the highlight from another slot.
                    if (selectedTime == startTimeFormatted) root.context.resources.run { secondTimeCard.strokeWidth = dpToPx(this, 1) } else secondTimeCard.strokeWidth = defaultValue
                } catch (e: Exception) {
                    // Formatting errors are ignored
                }
            }
        }
    }
}
