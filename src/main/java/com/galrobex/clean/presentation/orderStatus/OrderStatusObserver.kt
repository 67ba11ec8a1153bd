/*
 * Drives the order status screen from one of three LiveData streams, picked by `type`. It turns
 * order status updates into progress, panel and icon changes, dials a given phone number, or fills
 * the screen from an order details model. Every UI change goes through `fragment.binding`, which
 * is null once the fragment's view is gone, so each branch does nothing in that case. For statuses
 * 0 and 1 the restaurant panel is shown and the courier panel hidden, and status 2 swaps them. Any
 * other status asks the fragment's view model to navigate back after a delay.
 */
package com.galrobex.clean.presentation.orderStatus

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.Observer
import com.galrobex.R
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.orderInfo.OrderStatus
import com.galrobex.utils.DefaultBitmapTransform
import com.galrobex.utils.extensions.animateChange
import com.galrobex.utils.extensions.fadeIn
import com.galrobex.utils.extensions.fadeOut
import com.galrobex.utils.extensions.hide
import com.galrobex.utils.extensions.show
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * `type` decides how each value is cast: 0 as OrderStatus, 1 as a phone number String, and any
 * other value as OrderInfoUiModel. A non-null value of another type makes the `as` cast throw
 * ClassCastException.
 */
class OrderStatusObserver(
    private val fragment: OrderStatusFragment,
    private val type: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (type) {
            // Order status updates
            0 -> {
                // A null status returns early and leaves the screen as it is.
                val status = value as OrderStatus? ?: return
                // The branch follows the enum's ordinal, so reordering the OrderStatus constants
                // changes which branch each status takes.
                when (status.ordinal) {
                    0 -> {
                        fragment.binding?.run {
                            val courierRoot = includeOrderStatusCourier.root
                            // The three known ordinals set the progress to 25, 50 and 75, in that
                            // order, for 0, 1 and 2.
                            detailsProgress.setProgress(25)
                            orderStatusOnTheWay.animateChange(StatusTextSetter(fragment, this, 0))
                            val restaurantRoot = includeOrderStatusRestaurant.root
                            // Checking visibility first means a repeated status does not replay
                            // the fade-in on a panel that is already showing.
                            if (restaurantRoot.visibility == View.GONE) {
                                restaurantRoot.fadeIn(300L)
                                restaurantRoot.show()
                            }
                            if (courierRoot.visibility == View.VISIBLE) {
                                // OrderStatusLazyInit is passed to fadeOut as its callback, so it
                                // runs only when the courier panel was visible.
                                courierRoot.fadeOut { OrderStatusLazyInit(2, this).invoke() }
                            }
                            restaurantOrderStatusImage.setImageResource(R.drawable.ic_order_status_accepted)
                        }
                    }
                    1 -> {
                        fragment.binding?.run {
                            val courierRoot = includeOrderStatusCourier.root
                            detailsProgress.setProgress(50)
                            orderStatusOnTheWay.animateChange(StatusTextSetter(fragment, this, 0))
                            val restaurantRoot = includeOrderStatusRestaurant.root
                            if (restaurantRoot.visibility == View.GONE) {
                                restaurantRoot.fadeIn(300L)
                                restaurantRoot.show()
                            }
                            if (courierRoot.visibility == View.VISIBLE) {
                                courierRoot.fadeOut { OrderStatusLazyInit(0, this).invoke() }
                            }
                            restaurantOrderStatusImage.setImageResource(R.drawable.ic_order_status_cooking)
                        }
                    }
                    // This reverses the two cases above: the restaurant panel fades out, the
                    // courier panel fades in, and StatusTextSetter gets 1 instead of 0.
                    2 -> {
                        fragment.binding?.run {
                            val restaurantRoot = includeOrderStatusRestaurant.root
                            detailsProgress.setProgress(75)
                            orderStatusOnTheWay.animateChange(StatusTextSetter(fragment, this, 1))
                            if (restaurantRoot.visibility == View.VISIBLE) {
                                restaurantRoot.fadeOut { OrderStatusLazyInit(1, this).invoke() }
                            }
                            val courierRoot = includeOrderStatusCourier.root
                            if (courierRoot.visibility == View.GONE) {
                                courierRoot.fadeIn(300L)
                                courierRoot.show()
                            }
                            restaurantOrderStatusImage.setImageResource(R.drawable.ic_order_status_on_way)
                        }
                    }
                    else -> {
                        // Every ordinal above 2 leaves the screen instead of updating it.
                        fragment.viewModel.onBackClickedDelayed()
                    }
                }
            }
            // Phone number to dial
            1 -> {
                val number = value as String? ?: return
                // ACTION_DIAL with a "tel" URI opens the dialer with the number filled in. It does
                // not place the call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.fromParts("tel", number, null))
                fragment.startActivity(intent)
            }
            // Order details
            else -> {
                val model = value as OrderInfoUiModel? ?: return
                with(fragment) {
                    // The enclosing `with(fragment)` makes the unqualified `getString` calls below
                    // resolve on the fragment.
                    val binding = fragment.binding ?: return
                    binding.restaurantNameText.text = model.restaurant.name
                    val timeLeft = model.status.averageTime
                    with(binding) {
                        // A null or empty average time hides the field instead of showing a blank
                        // label.
                        if (timeLeft.isNullOrEmpty()) {
                            timeLeftText.hide()
                        } else {
                            timeLeftText.text = timeLeft
                            timeLeftText.show()
                        }
                    }
                    val orderIdText = getString(R.string.order_number_format)
                        .format(model.id)
                    binding.orderIdText.text = orderIdText
                    binding.includeOrderStatusRestaurant.apply {
                        val restaurant = model.restaurant
                        // Picasso loads the image asynchronously, so the image view is filled
                        // after this method returns.
                        Picasso.get()
                            .load(restaurant.image)
                            .transform(DefaultBitmapTransform())
                            .into(restaurantImage)
                        restaurantNameText2.text = restaurant.name
                        val date = model.deliveryTime
                        binding.includeOrderStatusRestaurant.apply {
                            try {
                                // SimpleDateFormat's `Z` expects a numeric zone offset such as
                                // +0300. The result is reformatted as day/month/year.
                                val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
                                val d = df.parse(date ?: "")
                                if (d != null) {
                                    Calendar.getInstance().also {
                                        it.time = d
                                    }
                                    val dfTo = SimpleDateFormat("dd/MM/yyyy")
                                    deliveryDataText.text = dfTo.format(d)
                                }
                            } catch (e: Exception) {
                                // A delivery time this pattern cannot parse shows the "unknown"
                                // text instead.
                                deliveryDataText.text = root.context.getString(R.string.delivery_date_unknown)
                            }
                        }
                        // Ordinal 0 shows the delivery label and 1 the pickup label. Any other
                        // ordinal gives null, so the label keeps its earlier text.
                        when (model.deliveryMethod.ordinal) {
                            0 -> getString(R.string.delivery)
                            1 -> getString(R.string.pickUp)
                            else -> null
                        }?.let { deliveryMethodText.text = it }
                    }

                    // The courier panel is filled only when the status carries a courier.
                    // Otherwise it keeps whatever it showed before.
                    model.status.courier?.let { courier ->
                        binding.includeOrderStatusCourier.apply {
                            Picasso.get()
                                .load(courier.avatar)
                                .transform(DefaultBitmapTransform())
                                .into(courierIconImage)
                            courierNameText.text = courier.name
                            courierCarNumber.text = courier.auto
                        }
                    }
                }
            }
        }
    }
}
