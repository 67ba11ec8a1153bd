/*
 * Builds a RecyclerView list for one order from a single OrderInfoUiModel: a title, a time card,
 * one delivery card chosen by delivery type, a table header, one row per product, a price footer
 * and a support card. getItemViewType maps each position to a view-type number, onCreateViewHolder
 * inflates the matching layout into a holder that wraps it in a view binding, and onBindViewHolder
 * casts the holder back and fills it from the model. All three methods rely on the same fixed
 * layout of four leading rows, the product rows and two trailing rows, so getItemCount, the body
 * index offset and the position ranges must change together. Clicks in the footer and support card
 * go to listener objects built with this adapter, which carries the optional clickListener.
 */
package com.galrobex.clean.presentation.orderInfo

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseAirportDeliveryTime.SupportItemClickListener
import com.galrobex.databinding.ItemOrderInfoBodyBinding
import com.galrobex.databinding.ItemOrderInfoDeliveryAirportBinding
import com.galrobex.databinding.ItemOrderInfoDeliveryHomeBinding
import com.galrobex.databinding.ItemOrderInfoDeliveryTrainBinding
import com.galrobex.databinding.ItemOrderInfoFooterBinding
import com.galrobex.databinding.ItemOrderInfoTimeBinding
import com.galrobex.databinding.ItemOrderInfoTitleBinding
import com.galrobex.databinding.ItemSupportBinding
import com.galrobex.models.DeliveryType
import com.galrobex.utils.Alpha
import com.galrobex.utils.extensions.floatToString
import com.galrobex.utils.extensions.hide
import com.galrobex.utils.extensions.invisible
import com.galrobex.utils.extensions.show
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

/**
 * Mini-adapter, which includes:
 * timeType - time of delivery to customer
 * homeType - delivery to customer's home
 * trainType - delivery to train
 * headerType - table header in products list
 * bodyType - products list
 * footerType - price
 * airportType - delivery to airport
 * supportType - FAQ card
 */

class OrderInfoAdapter(
    private val orderInfo: OrderInfoUiModel,
    @JvmField val clickListener: ClickListener?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View-type numbers 1 to 8 must stay distinct from each other and from the title holder's
     * companion value 0, because both onCreateViewHolder and onBindViewHolder branch on them.
     */
    private val timeType = 1
    private val trainType = 2
    private val headerType = 3
    private val bodyType = 4
    private val footerType = 5
    /**
     * supportType has no branch of its own in onCreateViewHolder or onBindViewHolder; it reaches
     * the support card through their else branches, as does any unknown view type.
     */
    private val supportType = 6
    private val homeType = 7
    private val airportType = 8

    /**
     * Each branch inflates its layout with attachToRoot false, so RecyclerView can attach the view
     * itself, and wraps it in the holder whose binding matches that layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Uses the constant kept in the holder's companion, the same value getItemViewType
            // returns for position 0.
            OrderInfoTitleViewHolder.viewType -> {
                OrderInfoTitleViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_order_info_title, parent, false
                    )
                )
            }
            timeType -> {
                OrderInfoTimeViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_order_info_time, parent, false
                    )
                )
            }
            trainType -> {
                OrderInfoDeliveryTrainViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_order_info_delivery_train,
                        parent, false
                    )
                )
            }
            homeType -> {
                OrderInfoDeliveryHomeViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_order_info_delivery_home, parent, false
                    )
                )
            }
            airportType -> {
                OrderInfoDeliveryAirportViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_order_info_delivery_airport,
                        parent, false
                    )
                )
            }

            headerType -> {
                OrderInfoHeaderViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_order_info_header,
                        parent, false
                    )
                )
            }

            bodyType -> {
                OrderInfoBodyViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_order_info_body,
                        parent, false
                    )
                )
            }

            footerType -> {
                OrderInfoFooterViewHolder(
                    LayoutInflater.from(parent.context).inflate(
                        R.layout.item_order_info_footer,
                        parent, false
                    )
                )
            }

            else -> {
                // Reached for supportType and for any value not matched above.
                SupportViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_support, parent, false)
                )
            }
        }

    /**
     * Six fixed rows (title, time, delivery, header, footer, support) plus one row per product.
     * For example, 2 products give 8 items, and with no products the list still has 6.
     */
    override fun getItemCount(): Int = 6 + orderInfo.products.size

    @SuppressLint("SimpleDateFormat", "SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every branch reads from the one model passed to the constructor, so all rows describe
        // the same order.
        val ui = orderInfo
        when (holder.itemViewType) {
            OrderInfoTitleViewHolder.viewType -> {
                // The cast is safe only while itemViewType matches the holder class created for it
                // in onCreateViewHolder.
                holder as OrderInfoTitleViewHolder
                val title = ui.id
                val status = ui.status.orderStatus
                with(holder.binding) {
                    // Statuses before END pick the not-delivered title string, and all others
                    // pick the delivered one. Both titles append the order id on a second line.
                    if (status < OrderStatus.END) {
                        titleText.text = "${root.context.getString(
                            R.string.order_info_title_ready_not_delivered
                        )}\n${
                            root.context.getString(R.string.order_info_title, title)
                        }"
                    } else {
                        titleText.text = "${
                            root.context.getString(R.string.order_info_title_delivered)
                        }\n${root.context.getString(R.string.order_info_title, title)}"
                    }
                }
            }

            timeType -> {
                holder as OrderInfoTimeViewHolder
                with(holder.binding) {
                    // Airport orders set the arrival label first; the when below can still
                    // overwrite timeStart for the statuses it handles.
                    if (ui.deliveryType == DeliveryType.TO_AIRPORTS) {
                        timeStart.text = root.context.getString(R.string.status_arrives_at)
                    }
                    // Airport orders always take this branch, even when they are pre-orders, so
                    // they never show the countdown.
                    if (!ui.isPreOrder || ui.deliveryType == DeliveryType.TO_AIRPORTS) {
                        timeEnd.text = ui.status.averageTime
                        // The progress bar belongs only to the pre-order countdown, so it is
                        // hidden whenever a status text is shown instead.
                        timeProgressBar.hide()
                        when (ui.status.orderStatus) {
                            OrderStatus.DELIVERY, OrderStatus.NEW, OrderStatus.PREPARING -> {
                                timeStart.text =
                                    root.context.getString(R.string.status_on_way)
                            }
                            OrderStatus.END -> {
                                timeStart.text = if (ui.deliveryType == DeliveryType.TO_AIRPORTS) {
                                    root.context.getString(R.string.status_id_arrived)
                                } else {
                                    root.context.getString(R.string.status_delivered)
                                }
                            }

                            else -> {
                                // For statuses other than the active ones and END, the start
                                // label is hidden and the end text shows the cancelled string
                                // instead of the status's average time.
                                timeStart.invisible()
                                timeEnd.text = root.context.getString(R.string.canseled)
                            }
                        }
                    } else {
                        // pre-order: countdown until the delivery time
                        val creationTime = ui.creationTime
                        // A pre-order without a delivery time returns from onBindViewHolder
                        // itself, leaving the time card with its layout defaults.
                        val deliveryTime = ui.deliveryTime ?: return
                        val format =
                            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").also {
                                it.timeZone = TimeZone.getTimeZone("UTC")
                            }
                        val curTime = System.currentTimeMillis()
                        val tz = TimeZone.getDefault()
                        val utz = TimeZone.getTimeZone("UTC")
                        // The gap between the UTC offset and the device offset, taken as an
                        // absolute value. On a device at UTC+3 this is 3 h in milliseconds, so
                        // curLocalTime is the current time plus 3 h.
                        var difference = utz.getOffset(curTime) - tz.getOffset(curTime)
                        if (difference < 0) {
                            difference = -difference
                        }
                        val curLocalTime = curTime + difference

                        // This branch has no try, so an unparsable string throws out of the bind
                        // instead of being skipped.
                        val deliveryDate = format.parse(deliveryTime)
                        val creationDate = format.parse(creationTime)
                        // Once the delivery moment has passed, or a date parses to null, the else
                        // branch shows the will-be-delivered text in place of a countdown.
                        if (deliveryDate != null && creationDate != null && deliveryDate.time > curTime) {
                            // This is the elapsed share of the span from creation to delivery. For
                            // example, created at 10:00, due at 12:00 and now 11:00 gives 0.5, and
                            // setProgress receives it scaled to the bar's max.
                            val percentage =
                                (curTime - creationDate.time).toFloat() / (deliveryDate.time - creationDate.time)
                            // The remaining minutes are measured from curLocalTime, while the
                            // progress share uses curTime.
                            val minuteTime =
                                (deliveryDate.time - curLocalTime) / (1000 * 60)
                            val hoursTime = minuteTime / 60
                            // Integer division carries the remainder down. For example, 1500
                            // minutes give 25 hours and 1 day, so status_datefull gets 1 and 1; 90
                            // minutes give 1 hour and 0 days, so status_date gets 1 and 30.
                            val daysTime = hoursTime / 24
                            timeProgressBar.setProgress((percentage * timeProgressBar.max).toInt())
                            timeEnd.text =
                                if (daysTime == 0L) {
                                    String.format(
                                        root.context.getString(R.string.status_date),
                                        hoursTime,
                                        minuteTime - 60 * hoursTime
                                    )
                                } else {
                                    String.format(
                                        root.context.getString(R.string.status_datefull),
                                        daysTime,
                                        hoursTime - 24 * daysTime
                                    )
                                }
                        } else {
                            timeEnd.text =
                                root.context.getString(R.string.status_pre_order_will_be_delivered)
                        }
                    }
                }
            }

            trainType -> {
                holder as OrderInfoDeliveryTrainViewHolder
                val deliveryTime = ui.deliveryTime
                val address = ui.address
                val trainInfo = address?.trainInfo
                holder.binding.root.also { root ->
                    with(holder.binding) {
                        // Each field is null when the address or its trainInfo is missing, which
                        // leaves the text empty.
                        trainNumber.text = trainInfo?.numberTrain
                        stationName.text = trainInfo?.teldeLixName
                        wagonNumber.text = trainInfo?.numberWagon
                        try {
                            val format =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            // The raw delivery time string is passed to Alpha.requireMessage
                            // before it is parsed.
                            Alpha.requireMessage("DELIVERY TIME $deliveryTime")
                            // A null delivery time becomes an empty string, which fails to parse;
                            // the catch below swallows that, and timeText keeps whatever text it
                            // already had.
                            format.parse(deliveryTime ?: "")?.let {
                                val calendar = Calendar.getInstance()
                                calendar.time = it
                                val viewFormat =
                                    SimpleDateFormat(("HH:mm dd.MM.yyyy"))
                                // The Calendar above is filled but not read; only viewFormat
                                // produces the shown text, for example 14:30 05.03.2024 style
                                // hours:minutes day.month.year.
                                timeText.text = viewFormat.format(it)
                            }
                        } catch (e: Exception) {}
                        // Active orders light the first step, and DELIVERY also lights the
                        // second. Any status not listed here (END) lights every step and shows
                        // the badge.
                        when (ui.status.orderStatus) {
                            OrderStatus.NEW, OrderStatus.PREPARING,
                            OrderStatus.DELIVERY -> {
                                stopLabel.setTextColor(Color.WHITE)
                                statusIcon.show()
                                if (ui.status.orderStatus == OrderStatus.DELIVERY) {
                                    trainLabel.setTextColor(Color.WHITE)
                                    trainIcon.show()
                                }
                            }
                            OrderStatus.CANCELED, OrderStatus.CANCELED_BY_CLIENT,
                            OrderStatus.UNKNOWN -> {
                                // Cancelled and unknown orders dim the first step to the
                                // cart_background colour and replace the status text with the
                                // cancelled string.
                                stopLabel.setTextColor(root.context.getColor(R.color.cart_background))
                                statusIcon.hide()
                                statusText.setTextColor(Color.WHITE)
                                statusText.text =
                                    root.context.getString(R.string.order_info_status_canceled)
                            }
                            else -> {
                                stopLabel.setTextColor(Color.WHITE)
                                statusIcon.show()
                                trainLabel.setTextColor(Color.WHITE)
                                trainIcon.show()
                                statusText.setTextColor(Color.WHITE)
                                badgeView.show()
                            }
                        }
                    }
                }
            }

            homeType -> {
                holder as OrderInfoDeliveryHomeViewHolder
                with(holder.binding) {
                    addressText.text = ui.address?.address
                    // Only pre-orders show a parsed delivery time; other orders show the today
                    // string.
                    if (ui.isPreOrder) {
                        try {
                            val format =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                            format.parse(ui.deliveryTime ?: "")?.let {
                                val calendar = Calendar.getInstance()
                                calendar.time = it
                                val viewFormat =
                                    SimpleDateFormat(("HH:mm dd.MM.yyyy"))
                                timeText.text = viewFormat.format(it)
                            }
                        } catch (e: Exception) {}
                    } else {
                        timeText.text = root.context.getString(R.string.status_today)
                    }
                    // Same step logic as the train card. DELIVERY adds the second step, and
                    // unlisted statuses light all three icons.
                    when (ui.status.orderStatus) {
                        OrderStatus.NEW, OrderStatus.PREPARING,
                        OrderStatus.DELIVERY -> {
                            firstText.setTextColor(Color.WHITE)
                            statusIcon.show()
                            if (ui.status.orderStatus == OrderStatus.DELIVERY) {
                                secondText.setTextColor(Color.WHITE)
                                secondIcon.show()
                            }
                        }
                        OrderStatus.CANCELED, OrderStatus.CANCELED_BY_CLIENT,
                        OrderStatus.UNKNOWN -> {
                            firstText.setTextColor(root.context.getColor(R.color.cart_background))
                            statusIcon.hide()
                            statusText.setTextColor(Color.WHITE)
                            statusText.text =
                                root.context.getString(R.string.order_info_status_canceled)
                        }
                        else -> {
                            firstText.setTextColor(Color.WHITE)
                            statusIcon.show()
                            secondText.setTextColor(Color.WHITE)
                            secondIcon.show()
                            statusText.setTextColor(Color.WHITE)
                            thirdIcon.show()
                        }
                    }
                }
            }
            // Same structure as the home card: address, pre-order time or today text, then the
            // three-step status row.
            airportType -> {
                holder as OrderInfoDeliveryAirportViewHolder
                with(holder.binding) {
                    addressText.text = ui.address?.address
                    if (ui.isPreOrder) {
                        try {
                            val format =
                                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                            format.parse(ui.deliveryTime ?: "")?.let {
                                val calendar = Calendar.getInstance()
                                calendar.time = it
                                val viewFormat =
                                    SimpleDateFormat(("HH:mm dd.MM.yyyy"))
                                timeText.text = viewFormat.format(it)
                            }
                        } catch (e: Exception) {}
                    } else {
                        timeText.text = root.context.getString(R.string.status_today)
                    }
                    // DELIVERY lights the second step as well as the first, statuses not listed
                    // light all three icons, and cancelled or unknown statuses dim the first step.
                    when (ui.status.orderStatus) {
                        OrderStatus.NEW, OrderStatus.PREPARING,
                        OrderStatus.DELIVERY -> {
                            firstText.setTextColor(Color.WHITE)
                            statusIcon.show()
                            if (ui.status.orderStatus == OrderStatus.DELIVERY) {
                                secondText.setTextColor(Color.WHITE)
                                secondIcon.show()
                            }
                        }

                        OrderStatus.CANCELED, OrderStatus.CANCELED_BY_CLIENT,
                        OrderStatus.UNKNOWN -> {
                            firstText.setTextColor(root.context.getColor(R.color.cart_background))
                            statusIcon.hide()
                            statusText.setTextColor(Color.WHITE)
                            statusText.text =
                                root.context.getString(R.string.order_info_status_canceled)
                        }
                        else -> {
                            firstText.setTextColor(Color.WHITE)
                            statusIcon.show()
                            secondText.setTextColor(Color.WHITE)
                            secondIcon.show()
                            statusText.setTextColor(Color.WHITE)
                            thirdIcon.show()
                        }
                    }
                }
            }

            headerType -> {
                // The header layout is static and its holder keeps no binding, so there is nothing
                // to fill.
                holder as OrderInfoHeaderViewHolder
                // empty
            }

            bodyType -> {
                holder as OrderInfoBodyViewHolder
                val product =
                    ui.products[position - 4] as OrderInfoUiModel.ProductShort
                with(holder.binding) {
                    bodyTitle.text = product.count.toString()
                    bodyNote.text = product.name
                    bodyValue.text =
                        String.format(
                            root.context.getString(R.string.cart_cost_format),
                            floatToString(product.price)
                        )
                }
            }

            footerType -> {
                holder as OrderInfoFooterViewHolder
                val totalPrice = ui.totalPrice
                val deliveryPrice = ui.deliveryPrice
                with(holder.binding) {
                    // The products line is derived, not stored. For example, a total of 1200 with
                    // delivery 200 shows 1000.
                    productsPriceView.text = holder.formatPrice(totalPrice - deliveryPrice)
                    paymentInfo.text = ui.payInfo.name
                    deliveryPriceView.text = holder.formatPrice(deliveryPrice)
                    totalPriceView.text = holder.formatPrice(totalPrice)
                    // Listeners are set on every bind, so a recycled holder always calls the
                    // current clickListener: cancelButton pays by the order's payment URL,
                    // repeatButton cancels the order.
                    val adapter = this@OrderInfoAdapter
                    // The two listeners take the same arguments in opposite order, so each button
                    // gets a different constructor of OrderInfoFooterClickListener.
                    cancelButton.setOnClickListener(OrderInfoFooterClickListener(ui, adapter))
                    repeatButton.setOnClickListener(OrderInfoFooterClickListener(adapter, ui))
                    // The pay button appears only when a payment URL exists and the order has not
                    // ended.
                    if (ui.paymentUrl != null && ui.status.orderStatus < OrderStatus.END) {
                        cancelButton.show()
                    }

                    // The cancel button appears only for new and preparing orders.
                    if (ui.status.orderStatus <= OrderStatus.PREPARING) {
                        repeatButton.show()
                    }
                }
            }

            else -> {
                // Support cards are built again on every bind; each card passes this adapter and a
                // fixed index from 0 to 3 to its listener.
                holder as SupportViewHolder
                with(holder.binding) {
                    // Each card reports its own support channel: chat, call, email and FAQ.
                    val adapter = this@OrderInfoAdapter
                    chatCard.setOnClickListener(OrderInfoSupportClickListener(adapter, 0))
                    phoneCard.setOnClickListener(OrderInfoSupportClickListener(adapter, 1))
                    emailCard.setOnClickListener(OrderInfoSupportClickListener(adapter, 2))
                    faqCard.setOnClickListener(OrderInfoSupportClickListener(adapter, 3))
                    // The root listener receives the binding itself, not the adapter.
                    root.setOnClickListener(SupportItemClickListener(this, 0))
                }
            }
        }
    }

    /**
     * With 2 products, positions map as 0 title, 1 time, 2 delivery, 3 header, 4 and 5 body, 6
     * footer and 7 support, which matches getItemCount of 8.
     */
    override fun getItemViewType(position: Int): Int {
        val ui = orderInfo
        return when (position) {
            0 -> OrderInfoTitleViewHolder.viewType
            1 -> timeType
            2 -> {
                // Any delivery type other than TO_HOUSE or TO_AIRPORTS falls through to the train
                // card.
                when (ui.deliveryType) {
                    DeliveryType.TO_HOUSE -> homeType
                    DeliveryType.TO_AIRPORTS -> airportType
                    else -> trainType
                }
            }
            3 -> headerType
            in 4..(3 + ui.products.size) -> {
                bodyType
            }
            4 + ui.products.size -> footerType
            else -> supportType
        }
    }

    /**
     * Keeps its view-type number in a companion so that both getItemViewType and
     * onCreateViewHolder refer to the same constant.
     */
    class OrderInfoTitleViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemOrderInfoTitleBinding = ItemOrderInfoTitleBinding.bind(
            view
        )

        companion object {
            // Zero keeps the title type apart from the private type numbers 1 to 8.
            const val viewType = 0
        }
    }

    class OrderInfoTimeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemOrderInfoTimeBinding = ItemOrderInfoTimeBinding.bind(
            view
        )
    }

    /**
     * Holds a view with no binding, because the header row is never filled in onBindViewHolder.
     */
    class OrderInfoHeaderViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class OrderInfoBodyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemOrderInfoBodyBinding = ItemOrderInfoBodyBinding.bind(view)
    }

    inner class OrderInfoFooterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemOrderInfoFooterBinding = ItemOrderInfoFooterBinding.bind(view)

        /**
         * Formats a price with the cart_cost_format string and floatToString, the same formatting
         * the body rows use for product prices.
         */
        fun formatPrice(price: Float) =
            String.format(
                binding.root.context.getString(R.string.cart_cost_format),
                floatToString(price)
            )
    }

    class OrderInfoDeliveryTrainViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemOrderInfoDeliveryTrainBinding =
            ItemOrderInfoDeliveryTrainBinding.bind(view)
    }

    class OrderInfoDeliveryHomeViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemOrderInfoDeliveryHomeBinding =
            ItemOrderInfoDeliveryHomeBinding.bind(view)
    }
    class OrderInfoDeliveryAirportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemOrderInfoDeliveryAirportBinding =
            ItemOrderInfoDeliveryAirportBinding.bind(view)
    }

    /**
     * Declared inner, so each holder belongs to an adapter instance.
     */
    inner class SupportViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding: ItemSupportBinding = ItemSupportBinding.bind(view)
    }

    /**
     * Callbacks from the order screen: support channels, payment and cancellation.
     */
    interface ClickListener {
        /**
         * The adapter stores an implementation of this interface as the nullable clickListener;
         * the click listener classes receive the adapter rather than the listener directly.
         */
        fun onHelpClick()
        fun onPhoneClick(phone: String)
        fun onCancelClick()
        fun onRepeatClick()
        fun onBackClick()
        fun onAirportSelected(airportId: Long)
    }
}
