/*
 * Feeds a RecyclerView with one row per train followed by a single support row, so the item count
 * is trains.size + 1 and the list is fixed at construction. Train rows turn timestamp strings and
 * a duration in seconds into display text, and report the select button to OnTrainClickListener.
 * The support row attaches its four cards to the same listener. Both view holders are inner
 * classes so they can read the adapter's clickListener, and clicks do nothing when it is null.
 */
package com.galrobex.clean.presentation.valviTro.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseAirportDeliveryTime.SupportItemClickListener
import com.galrobex.clean.presentation.deliverySelector.models.TrainFullInfoUiModel
import com.galrobex.databinding.ItemSupportBinding
import com.galrobex.databinding.ItemTrainBinding
import com.galrobex.utils.extensions.getMonthStringRes
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class ValviTroAdapter(
    val trains: List<TrainFullInfoUiModel.Train>,
    val clickListener: OnTrainClickListener?,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * View type ids returned by getItemViewType and matched again in onCreateViewHolder and
         * onBindViewHolder.
         */
        const val TYPE_TRAIN = 1
        const val TYPE_SUPPORT = 2
    }

    /**
     * One callback for picking a train and four that the support row's cards call.
     */
    interface OnTrainClickListener {
        fun onTrainClick(train: TrainFullInfoUiModel.Train)
        fun onChatClick()
        fun onPhoneClick()
        fun onEmailClick()
        fun onFaqClick()
    }

    // one extra item at the end for the support block
    override fun getItemCount() = trains.size + 1
    /**
     * Positions below trains.size are trains and the position equal to it is support; with 3
     * trains, 0 to 2 are trains and 3 is support, and an empty list gives only the support row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position <= trains.size - 1) TYPE_TRAIN else TYPE_SUPPORT
    }

    /**
     * Ids equal positions, which matters only if stable ids are turned on.
     */
    override fun getItemId(position: Int) = position.toLong()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            // The cast relies on onCreateViewHolder having built a TrainViewHolder for TYPE_TRAIN;
            // every other type is bound as support.
            TYPE_TRAIN -> (holder as TrainViewHolder).bind(trains[position])
            else -> (holder as SupportViewHolder).bind()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TRAIN -> TrainViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_train, parent, false)
            )
            else -> SupportViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_support, parent, false)
            )
        }
    }

    inner class TrainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val u = ItemTrainBinding.bind(view)
        fun bind(train: TrainFullInfoUiModel.Train) {
            with(u) {
                departureStation.text = train.departureStation
                arrivalStation.text = train.arrivalStation
                number.text = train.number
                // A null timestamp or duration sets null text, which TextView shows as empty.
                departureTime.text = train.departureDate?.formatTime()
                arrivalTime.text = train.arrivalDate?.formatTime()
                departureDate.text = train.departureDate?.formatDayMonth(root.context)
                arrivalDate.text = train.arrivalDate?.formatDayMonth(root.context)
                travelTime.text = train.duration?.calculateDuration()
                // The lambda captures the train from this bind, so a recycled row reports the
                // train it was last bound to.
                btnSelect.setOnClickListener {
                    clickListener?.onTrainClick(train)
                }
            }
        }

        private fun String.formatTime(): String {
            // Input must match this pattern, including the literal T, and a time of 14:30:00 comes
            // out as 14:30; parsing and formatting both use the default time zone, so the
            // wall-clock time is kept as given.
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date: Date = sdf.parse(this) ?: return ""
            val calendar = Calendar.getInstance()
            calendar.time = date
            return SimpleDateFormat("HH:mm").format(calendar.time)
        }

        private fun String.formatDayMonth(context: Context): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val date: Date = sdf.parse(this) ?: return ""
            val calendar = Calendar.getInstance()
            calendar.time = date
            // Calendar.MONTH is zero-based, so January reaches getMonthStringRes as 0; the result
            // is the day of month, a space, then that month string.
            val month = context.getString(getMonthStringRes(calendar.get(Calendar.MONTH)))
            return calendar.get(Calendar.DAY_OF_MONTH).toString() + " " + month
        }

        // duration is given in seconds
        private fun Long.calculateDuration(): String {
            // For example, 100000 seconds gives 1 day and leaves 13600 seconds, which is 3 whole
            // hours, so the text reads "~ 1 дн. 3ч."; leftover minutes are dropped, not rounded.
            var remainingSeconds = this
            val days = (remainingSeconds / 60 / 60 / 24).toInt()
            remainingSeconds -= days * 86400
            val hours = (remainingSeconds / 60 / 60).toInt()

            return "~ $days дн. ${hours}ч."
        }
    }

    /**
     * Holds only its binding; bind() just attaches listeners, so every support row behaves the
     * same.
     */
    inner class SupportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val u = ItemSupportBinding.bind(view)
        fun bind() {
            with(u) {
                // Each card opens what it is labelled: the fragment's onPhoneClick opens Viber,
                // onFaqClick the dialler, onChatClick Telegram and onEmailClick WhatsApp.
                emailCard.setOnClickListener { clickListener?.onPhoneClick() }
                phoneCard.setOnClickListener { clickListener?.onFaqClick() }
                faqCard.setOnClickListener { clickListener?.onChatClick() }
                chatCard.setOnClickListener { clickListener?.onEmailClick() }
                root.setOnClickListener(SupportItemClickListener(u, 2))
            }
        }
    }
}
