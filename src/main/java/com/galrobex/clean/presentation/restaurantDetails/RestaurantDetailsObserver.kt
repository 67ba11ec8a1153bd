/*
 * Applies observed view model values to the restaurant details fragment, with the action code
 * fixed at construction choosing the kind of value expected and the part of the screen it updates.
 * The codes cover the loading indicator, the basket total and count, the product id list, the
 * restaurant header and info sheet, the category tabs, the product list adapter, reveal animations
 * and two dialogs. Each branch casts the untyped value to its own type, so the code must match the
 * LiveData it observes. Branches that touch views do so through fragment.binding and change
 * nothing while it is null.
 */
package com.galrobex.clean.presentation.restaurantDetails

import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.restaurantDetails.adapters.ImagesViewPagerAdapter
import com.galrobex.clean.presentation.restaurantDetails.adapters.RestaurantProductsAdapter
import com.galrobex.clean.presentation.restaurantDetails.dialogs.ChangeRestaurantDialog
import com.galrobex.clean.presentation.restaurantDetails.dialogs.RestaurantClosedDialog
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.customviews.RestaurantDishesDecorator
import com.galrobex.utils.DefaultBitmapTransform
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.fadeIn
import com.galrobex.utils.extensions.floatToString
import com.galrobex.utils.extensions.hide
import com.galrobex.utils.extensions.hideWithScaleAnimation
import com.galrobex.utils.extensions.show
import com.google.android.material.button.MaterialButton
import com.google.android.material.tabs.TabLayoutMediator
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.HashMap
import restaurant.dialogs.DialogDismissListener
import restaurant.dialogs.RestaurantClickListener

class RestaurantDetailsObserver(val fragment: RestaurantDetailsFragment, val action: Int) : Observer<Any?> {
    override fun onChanged(it: Any?) {

        when(action) {
            0 -> {
                    // Any non-null value hides the progress view, whatever it holds, and null
                    // leaves it showing.
                    it?.let {
                        fragment.binding?.apply {
                            progressView.hideWithScaleAnimation()
                        }
                    }
                }

            1 -> {
                fragment.binding?.let { b ->
                    val containerBasketTrain = b.basketCard
                    val basketTotalsPattern = fragment.getString(R.string.basket_value_title)

                    (it as Float).let { v ->
                        b.basketPriceText.text = basketTotalsPattern.format(floatToString(v))
                        // A positive total such as 12.5 slides the basket card to translation 0,
                        // and a total of 0 or below moves it 128 dp down.
                        if(v>0.0f) {
                            containerBasketTrain.animate().translationY(0.0f)
                        } else {
                            containerBasketTrain.animate().translationY(dpToPx(fragment.resources, 128).toFloat())
                        }
                    }
                }
            }
            2 -> {
                fragment.binding?.let {b ->
                    val containterTrain = b.basketCard
                    val sl = b.shimmerLayout

                    // The item count sets the basket card's visibility and shimmer, while code 1
                    // sets the card's position from the total.
                    val count = it as Int
                    if(count > 0) {
                        sl.startShimmer()
                        containterTrain.show()
                    } else {
                        sl.hideShimmer()
                        containterTrain.hide()
                    }

                }
            }
            3 -> {
                (it as List<Int>?)?.let {
                    // Only the fragment's list is replaced, and no view is refreshed here.
                    fragment.productItems = it
                }
            }
            4 -> {
                (it as RestaurantUiModel.Restaurant?)?.let { restaurant ->
                    fragment.binding?.let {
                        // ifEmpty { null } gives Picasso a null path for an empty URL, because
                        // Picasso rejects an empty path string but accepts null.
                        Picasso.get()
                                .load(restaurant.backgroundLogo.ifEmpty { null })
                                .transform(DefaultBitmapTransform())
                                .into(it.restaurantImage)

                        Picasso.get()
                                .load(restaurant.logo.ifEmpty { null })
                                .transform(DefaultBitmapTransform())
                                .into(it.logoImage)

                        restaurant.workInfo?.let { status ->
                            fragment.binding?.let {
                                // The status background drawable is tinted with colorPrimary
                                // before it is set behind the work info text.
                                val d = (it.statusTextView.context.getDrawable(R.drawable.bg_restaurant_status) as GradientDrawable?)
                                d?.let { ds ->
                                    ds.setColor(ColorStateList.valueOf(it.statusTextView.context.getColor(R.color.colorPrimary)))
                                    it.statusTextView.background = ds
                                }
                                it.statusTextView.text = status
                                it.statusTextView.show()
                            }
                        }

                        // Equal open and close times, for example 00:00:00 and 00:00:00, are shown
                        // as always open.
                        if(restaurant.openTime == restaurant.closeTime) {
                            fragment.binding?.let {
                                it.workTimeText.text = fragment.getString(R.string.always_open)
                            }
                        } else {
                            // Times are parsed as HH:mm:ss and shown without seconds, so 09:30:00
                            // and 22:00:00 fill the delivery hours pattern as 09:30 and 22:00.
                            val sdf = SimpleDateFormat("HH:mm:ss")
                            val dformat = SimpleDateFormat("HH:mm")

                            // A time that fails to parse throws, the exception is caught with no
                            // action, and workTimeText keeps its previous text.
                            try {
                                val dateFrom = sdf.parse(restaurant.openTime)
                                val dateTo = sdf.parse(restaurant.closeTime)

                                if(dateFrom!=null && dateTo!=null) {
                                    val from = dformat.format(dateFrom)
                                    val to = dformat.format(dateTo)
                                    val workHours = fragment.getString(R.string.delivery_hours_title).format(from, to)
                                    fragment.binding?.let {
                                        it.workTimeText.text = workHours
                                    }
                                }
                            } catch (ex: Exception) {}
                        }

                        // A null or empty description hides the text view.
                        if(restaurant.description.isNullOrEmpty()) {
                            fragment.binding?.let {
                                it.descriptionTextView.hide()
                            }
                        } else {
                            fragment.binding?.let {
                                it.descriptionTextView.text = restaurant.description
                            }
                        }

                        fragment.binding?.minOrderText?.text = fragment.getString(R.string.minimum_order_pattern).format(floatToString(restaurant.minOrderPrice))

                        restaurant.rating.let { r ->
                            fragment.binding?.ratingTextView?.let{ tv ->
                                if (r == 0.0f) {
                                    tv.hide()
                                } else {
                                    tv.text = floatToString(r)
                                }
                            }

                        }

                        it.toolbarTitleTextView.text = restaurant.name
                        it.restaurantTitleText.text = restaurant.name

                        // Tapping the delivery info card hands this restaurant to the fragment.
                        it.restaurantDeliveryInfoCardView.setOnClickListener { fragment.onRestaurantInfoClick(restaurant) }

                        fragment.binding?.bottomSheet?.let { ilrib ->
                            ilrib.restaurantInfoImagePager.adapter = ImagesViewPagerAdapter(restaurant.images)
                            // The mediator's strategy is empty, so it makes one tab per image page
                            // with no title, and the tabs act as page dots.
                            TabLayoutMediator(ilrib.dotsIndicator, ilrib.restaurantInfoImagePager) { _, _ -> }.attach()

                            ilrib.nameTextView.text = restaurant.name
                            // A restaurant with no location shows an empty address.
                            ilrib.addressText.text = restaurant.location?.address ?: ""

                            // Unlike the header, the sheet shows the raw time strings with
                            // seconds, for example 09:30:00 - 22:00:00.
                            fragment.binding?.bottomSheet?.workTimeText?.let { t ->
                                if(restaurant.openTime == restaurant.closeTime) {
                                    t.text = fragment.getString(R.string.always_open)
                                } else {
                                    t.text = "${restaurant.openTime} - ${restaurant.closeTime}"
                                }
                            }

                            // workInfo may be null, and a null text leaves the view empty.
                            ilrib.infoTextView.text = restaurant.workInfo
                        }
                    }
                }
            }
            5 -> (it as HashMap<Int, CategoryUiModel>?)?.let { categories ->
                fragment.binding?.let { b ->
                    b.tabLayout.removeOnTabSelectedListener(fragment)
                    // Tabs follow the map's iteration order, and code 6 groups products by
                    // iterating viewModel.categoryMap, so tabs and groups line up only when both
                    // iterate the same map.
                    for((_, v) in categories) {
                        // long category names are cut to 16 characters
                        var title = v.name
                        if (title.length > 16) {
                            // For example, a 20-character name becomes its first 16 characters
                            // plus "...", 19 characters in all.
                            title = title.substring(0, 16) + "..."
                        }
                        // tabCount is 0 only for the first tab added, so that tab is the only one
                        // selected.
                        b.tabLayout.addTab(b.tabLayout.newTab().setText(title), b.tabLayout.tabCount == 0)
                    }
                    val c = RestaurantDishesDecorator(categories)
                    b.productsList.addItemDecoration(c)
                    b.tabLayout.addOnTabSelectedListener(fragment)
                }
            }
            6 -> {
                (it as List<ProductUiModel>?)?.let { productUiModels ->
                    fragment.binding?.let { rdcb ->
                        rdcb.productsList.let { rv ->
                            val viewAdapter = rv.adapter
                            // The adapter is built once from the first product list, and later
                            // values only rebind it.
                            if(viewAdapter == null) {
                                // With no category map yet, no adapter is made, and the next
                                // product list tries again because the adapter is still null.
                                val cats = fragment.viewModel.categoryMap.value as Map<Int, CategoryUiModel>?

                                cats?.let {
                                    // One product list is built per category in map order, so a
                                    // product in several categories appears in each of them and
                                    // one with null categories appears in none. For example,
                                    // categories A then B, with p in both and q in B only, give
                                    // [[p], [p, q]].
                                    val itemsM = ArrayList<List<ProductUiModel>>()
                                    for((_,c) in cats) {
                                        val filtered = ArrayList<ProductUiModel>()
                                        for(model in productUiModels) {
                                            // The index is only compared with -1, so this tests
                                            // whether any of the product's categories has this
                                            // category's id.
                                            val idx = model.categories?.withIndex()?.find { it.value.id == (c as CategoryUiModel).id }?.index ?: -1

                                            if(idx != -1) filtered.add(model)
                                        }

                                        itemsM.add(filtered)
                                    }

                                    val rpa = RestaurantProductsAdapter(itemsM, fragment)
                                    rv.adapter = rpa
                                    rv.setHasFixedSize(true)
                                }
                            } else if(viewAdapter is RestaurantProductsAdapter) {
                                // Counts change in place, so the rows are bound again.
                                viewAdapter.notifyDataSetChanged()
                            }
                            Unit
                        }
                    }
                }
            }
            7 -> {
                (it as? Unit)?.let {
                    fragment.binding?.apply {
                        // The categories and the product list both fade in over 500 ms.
                        categoriesContainer.fadeIn(500L)
                        productsList.fadeIn(500L)
                    }
                }
            }
            8 -> {
                (it as? Unit)?.let {
                    // basketConflict is set back to null, and a null reaching this branch fails
                    // the Unit check and is ignored.
                    fragment.viewModel.basketConflict.value = null

                    fragment.clearBasketDialog.let { dialog ->
                        if(dialog == null) {
                            // The dialog is built on the first conflict and the result of show()
                            // is kept on the fragment, so later conflicts show the kept one again.
                            fragment.clearBasketDialog = ChangeRestaurantDialog(fragment.requireContext(), false, fragment).show()
                        } else {
                            dialog.show()
                        }
                    }
                }
            }

            else -> {
                (it as? Unit)?.let {
                    // With no context the fragment is not attached, and nothing is shown.
                    fragment.context?.let {
                        // Any earlier closed-restaurant dialog is dismissed first, so the dialogs
                        // do not stack.
                        fragment.restaurantClosedDialog?.dismiss()
                        // The field gets the AlertDialog returned by apply, while the
                        // RestaurantClosedDialog serves only as the OK button's click target.
                        fragment.restaurantClosedDialog = RestaurantClosedDialog(it, fragment).let {rcd ->
                            val builder = AlertDialog.Builder(it, R.style.FullscreenDialogBaseStyle)
                                    .setView(LayoutInflater.from(it).inflate(R.layout.dialog_invalid_restaurant_status, null).apply {
                                        findViewById<MaterialButton>(R.id.mb_invalid_restaurant_status_ok).setOnClickListener(RestaurantClickListener(0, rcd))
                                    })
                            builder.create()
                                    .apply {
                                        // A cancelable dialog also closes on back press or a touch
                                        // outside it.
                                        setCancelable(true)
                                        // set on the builder only after the dialog has been created
                                        builder.setOnDismissListener(DialogDismissListener())
                                        show()
                                    }
                        }
                    }
                }
            }
        }
    }
}
