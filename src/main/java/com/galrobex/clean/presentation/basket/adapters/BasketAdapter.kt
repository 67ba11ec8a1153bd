/*
 * Drives the basket RecyclerView: a header row with the agent name and total, one row per cart
 * product, then trailing rows that depend on the delivery type. Airport delivery adds a time-slot
 * row and a packaging row, while other deliveries end with the packaging row alone. Full binds
 * read the shared cart, and partial updates arrive as payloads (a Cart, a count string or an
 * UpdateOrderTimeModel) applied on top of a full rebind. Note and comment text are held in
 * pendingNote and pendingComment until the packaging row binds, and row actions are reported
 * through BasketListener.
 */
package com.galrobex.clean.presentation.basket.adapters

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import basket.PackageCounterClickListener
import basket.ProductCounterClickListener
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.basket.models.UpdateOrderTimeModel
import com.galrobex.clean.presentation.restaurantDetails.models.Cart
import com.galrobex.clean.presentation.restaurantDetails.models.Info
import com.galrobex.databinding.ItemBasketAirportDeliveryTimeBinding
import com.galrobex.databinding.ItemBasketLabelBinding
import com.galrobex.databinding.ItemBasketPackagingBinding
import com.galrobex.databinding.ItemBasketProductBinding
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.DeliveryType
import com.galrobex.utils.Alpha
import com.galrobex.utils.DefaultBitmapTransform
import com.galrobex.utils.extensions.floatToString
import com.galrobex.utils.extensions.show
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat

/**
 * deliveryType fixes the row layout for the adapter's lifetime, and airportAddress, which may be
 * null, feeds the time slots.
 */
class BasketAdapter(
    private val deliveryType: DeliveryType,
    var cart: Cart,
    private val airportAddress: AirportAddressUiModel?,
    val listener: BasketListener,
    private val slotClickListener: DeliveryTimeAdapter.OnAirportSlotClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Comment waiting for delivery, also used to drop setComment calls that repeat the current
     * value.
     */
    private var pendingComment: String? = null
    /**
     * Note from setNote or typed into etNote, which the packaging row's bind copies into the field
     * and then clears.
     */
    private var pendingNote: String? = null

    interface BaseViewHolder<T>

    /**
     * One label row first, then one row per product, then the trailing rows: the time slots and
     * the packaging for airport delivery, one row otherwise.
     */
    override fun getItemCount(): Int = 2 + (cart.info?.products?.size ?: 0) + if (deliveryType == DeliveryType.TO_AIRPORTS) 1 else 0

    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> LABEL_VIEW_TYPE
            // Without airport delivery this position is the last product. For example, 3 products
            // give 5 rows: 0 label, 1 to 3 products, 4 packaging. With airport delivery, 3
            // products give 6 rows, where 4 is the time row and 5 is packaging.
            position == itemCount - 2 -> if (deliveryType == DeliveryType.TO_AIRPORTS) AIRPORT_DELIVERY_TIME_VIEW_TYPE else PRODUCT_VIEW_TYPE
            // The non-airport packaging row reports -1, which onCreateViewHolder and
            // onBindViewHolder route to PackageViewHolder through their else branches, while the
            // payload overload matches only PACKAGE_VIEW_TYPE.
            position == itemCount - 1 -> if (deliveryType == DeliveryType.TO_AIRPORTS) PACKAGE_VIEW_TYPE else -1
            else -> PRODUCT_VIEW_TYPE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            LABEL_VIEW_TYPE -> (holder as LabelViewHolder).bind(cart)
            // Position 0 is the label, so product i sits at position i + 1. getOrNull gives null
            // past the list, and bind then does nothing.
            PRODUCT_VIEW_TYPE -> (holder as ProductViewHolder).bind(cart.info?.products?.getOrNull(position - 1))
            AIRPORT_DELIVERY_TIME_VIEW_TYPE -> (holder as AirportDeliveryTimeViewHolder).bind(cart)
            else -> (holder as PackageViewHolder).bind(cart)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        // The base implementation performs the full bind, so each payload is applied on top of a
        // freshly bound row.
        super.onBindViewHolder(holder, position, payloads)
        payloads.forEach { data ->
            when (holder.itemViewType) {
                LABEL_VIEW_TYPE -> (holder as LabelViewHolder).bind(data)
                PACKAGE_VIEW_TYPE -> {
                    Alpha.requireMessage("Payloads = $data")
                    when (data) {
                        is Cart -> (holder as PackageViewHolder).bind(data)
                        is String -> {
                            // setComment's payload: the saved packaging count, not the note.
                            val packageHolder = holder as PackageViewHolder
                            // A non-numeric string keeps the current count: "3" sets 3 while "abc"
                            // leaves it unchanged. updatePackageCount then redisplays the count
                            // and reports it.
                            packageHolder.packageCount = data.toIntOrNull() ?: packageHolder.packageCount
                            packageHolder.updatePackageCount()
                        }
                    }
                }
                AIRPORT_DELIVERY_TIME_VIEW_TYPE -> {
                    if (data is UpdateOrderTimeModel) {
                        // The nested adapter is null when the slot list was never built, so the ?.
                        // skips the update.
                        val adapter =
                            (holder as AirportDeliveryTimeViewHolder).u.itemsList.adapter as DeliveryTimeAdapter?
                        adapter?.apply {
                            this.selectedTime = data.time
                            // -1 means no slot on that side, so only real slot rows rebind against
                            // the new selectedTime.
                            if (data.newIndex != -1) {
                                notifyItemChanged(data.newIndex)
                            }
                            if (data.oldIndex != -1) {
                                notifyItemChanged(data.oldIndex)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            LABEL_VIEW_TYPE -> LabelViewHolder(inflater.inflate(R.layout.item_basket_label, parent, false))
            PRODUCT_VIEW_TYPE -> ProductViewHolder(inflater.inflate(R.layout.item_basket_product, parent, false))
            AIRPORT_DELIVERY_TIME_VIEW_TYPE -> AirportDeliveryTimeViewHolder(
                inflater.inflate(
                    R.layout.item_basket_airport_delivery_time,
                    parent,
                    false
                )
            )
            else -> PackageViewHolder(inflater.inflate(R.layout.item_basket_packaging, parent, false))
        }
    }

    /**
     * Shows the packaging info view again on a recycled holder whose info had been opened.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        when (holder) {
            is PackageViewHolder -> if (holder.isInfoVisible) {
                holder.u.tvInfoPackaging.show()
            }
        }
    }

    fun setNote(note: String) {
        // Notes apply only outside airport delivery, where the last row is packaging; the
        // notification rebinds that row, and its bind picks up pendingNote.
        if (deliveryType != DeliveryType.TO_AIRPORTS && pendingNote != note) {
            pendingNote = note
            notifyItemChanged(itemCount - 1, note)
        }
    }

    fun setComment(comment: String) {
        if (pendingComment != comment) {
            pendingComment = comment
            // The payload targets the last row (packaging) for airport delivery, and the row
            // before the last otherwise.
            notifyItemChanged(
                if (deliveryType == DeliveryType.TO_AIRPORTS)
                    (itemCount - 1)
                else
                    (itemCount - 2),
                comment
            )
        }
    }

    inner class LabelViewHolder(view: View) : RecyclerView.ViewHolder(view), BaseViewHolder<Cart> {
        val u = ItemBasketLabelBinding.bind(itemView)

        fun bind(data: Cart) {
            data.info?.let {
                u.valueText.text =
                    String.format(u.root.context.getString(R.string.total_price_template), floatToString(it.totalPrice))
                u.labelText.text = it.agent.name
            }
        }

        /**
         * For a partial update, a Cart payload refreshes only the agent name, and other payload
         * types are ignored.
         */
        fun bind(payload: Any) {
            when (payload) {
                is Cart -> {
                    payload.info?.let {
                        u.labelText.text = it.agent.name
                    }
                }
            }
        }
    }

    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view),
        BaseViewHolder<Info.ProductShortUiModel> {
        val u = ItemBasketProductBinding.bind(itemView)

        fun bind(data: Info.ProductShortUiModel?) {
            data?.let { product ->
                Picasso.get()
                    .load(product.image)
                    .transform(DefaultBitmapTransform())
                    .into(u.ivBasketProductImage)
                u.tvBasketProductPrice.text =
                    String.format(u.root.context.getString(R.string.price_template), floatToString(product.price))
                u.tvBasketProductTitle.text = product.name
                u.tvBasketProductCount.text = product.quantity.toString()
                // Each bind installs fresh counter listeners that hold the current product, so a
                // recycled row never acts on the product it showed before.
                u.btnBasketProductMinus.setOnClickListener(ProductCounterClickListener(this, product, 0))
                u.btnBasketProductPlus.setOnClickListener(ProductCounterClickListener(this, product, 1))
            }
        }
    }

    inner class AirportDeliveryTimeViewHolder(view: View) : RecyclerView.ViewHolder(view),
        BaseViewHolder<Cart> {
        val u = ItemBasketAirportDeliveryTimeBinding.bind(itemView)

        fun bind(data: Cart) {
            // Tapping the time text leads to checkout even when the slot list could not be built.
            u.timeText.setOnClickListener { listener.onCheckout() }
            try {
                // The time slots are built only once, from the airport delivery date
                if (u.itemsList.adapter == null) {
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // A missing address, a missing date or a failed parse (its exception is caught
                    // below) ends the bind and leaves the adapter unset, so the next bind tries
                    // again.
                    val address = airportAddress ?: return
                    val time = address.openTime
                    val date = dateFormat.parse(address.date ?: return) ?: return
                    val timeAdapter = DeliveryTimeAdapter(time, date, slotClickListener)
                    u.itemsList.adapter = timeAdapter
                    val selectedTime = time ?: ""
                    val timeFormat = SimpleDateFormat("HH:mm")
                    // Finds the slot whose HH:mm start equals openTime, so openTime "09:30"
                    // matches a slot starting at 09:30. With no match or a null openTime the index
                    // is -1.
                    val selectedIndex = timeAdapter.timeSlots.indexOfFirst { timeFormat.format(it.startTime) == selectedTime }
                    u.itemsList.scrollToPosition(selectedIndex)
                }
            } catch (e: Exception) {
            }
        }
    }

    inner class PackageViewHolder(view: View) : RecyclerView.ViewHolder(view), BaseViewHolder<Cart> {
        val u = ItemBasketPackagingBinding.bind(itemView)
        /**
         * Starts at 1; the minus and plus buttons keep it within 1..99.
         */
        var packageCount = 1
        /**
         * Set when the info view has been opened, and read by onViewRecycled to show it again.
         */
        var isInfoVisible = false

        fun bind(data: Cart) {
            // A cart without info leaves the row unbound: no count is shown and no listeners are
            // attached.
            data.info ?: return
            // Redisplays the current count and reports it to the listener on every bind.
            updatePackageCount()
            val btnMinus = u.btnPackagingMinus
            val layoutComment = u.layoutPackageComment
            val tvLeaveComment = u.tvLeaveComment
            // The minus button gets flag 1 and the plus button gets 0, the reverse of the product
            // counters.
            btnMinus.setOnClickListener(PackageCounterClickListener(this, 1))
            u.btnPackagingPlus.setOnClickListener(PackageCounterClickListener(this, 0))
            val onClearBasketClick: () -> Unit = { listener.onClearBasket() }
            u.btnClearBasket.setOnClickListener { onClearBasketClick() }
            // For airport delivery the comment row leads to checkout, and otherwise tapping it
            // opens the note info view in place.
            if (deliveryType == DeliveryType.TO_AIRPORTS) {
                tvLeaveComment.text = u.root.context.getString(R.string.basket_airport_comment)
                layoutComment.setOnClickListener { listener.onCheckout() }
            } else {
                val onNavigateToComment: () -> Unit = {
                    isInfoVisible = true
                    u.tvInfoPackaging.show()
                }
                layoutComment.setOnClickListener { onNavigateToComment() }
                tvLeaveComment.setOnClickListener { onNavigateToComment() }
            }
            u.etNote.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                // Every edit, including the setText below, stores the text in pendingNote and
                // reports it as the comment.
                override fun afterTextChanged(s: Editable?) {
                    pendingNote = s.toString()
                    listener.onCommentChanged(s.toString())
                }
            })
            // pendingComment already equals it, so setComment sends nothing. Clearing the value
            // afterwards lets the next setComment with the same text go through.
            pendingComment?.let {
                setComment(it)
                pendingComment = null
            }
            // setText fires the watcher above, which rewrites pendingNote, so pendingNote is
            // cleared only after the text is set.
            pendingNote?.let {
                isInfoVisible = true
                u.etNote.setText(it)
                u.tvInfoPackaging.show()
                pendingNote = null
            }
        }

        /**
         * true subtracts one, false adds one and null only redisplays, so 3 with true gives 2. No
         * bounds are applied here, and the new count is always reported as a string.
         */
        fun updatePackageCount(decrement: Boolean? = null) {
            packageCount = when (decrement) {
                true -> packageCount - 1
                false -> packageCount + 1
                else -> packageCount
            }
            u.tvPackagingCount.text = packageCount.toString()
            listener.onPackageCountChanged(packageCount.toString())
        }
    }

    interface BasketListener {
        fun onProductIncreased(product: Info.ProductShortUiModel)
        fun onProductDecreased(product: Info.ProductShortUiModel)
        fun onClearBasket()
        fun onPackageCountChanged(count: String)
        fun onCommentChanged(comment: String)
        fun onCheckout()
    }

    /**
     * Row type ids; the non-airport packaging row uses -1 instead of PACKAGE_VIEW_TYPE.
     */
    private companion object {
        const val LABEL_VIEW_TYPE = 1
        const val PRODUCT_VIEW_TYPE = 2
        const val PACKAGE_VIEW_TYPE = 3
        const val AIRPORT_DELIVERY_TIME_VIEW_TYPE = 5
    }
}
