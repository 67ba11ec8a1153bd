/*
 * Binds values from the product details view model to the fragment's views, and the integer action
 * picks which kind of value arrives: 0 is the product model, 1 the cart total, 2 a badge count,
 * and any other value a clear-basket signal. Each branch casts t to the type it expects. Branches
 * 0 and 1 return on null, and the last branch ignores null. View writes go through
 * fragment.binding?, so they are skipped while the binding is null. The last branch keeps one
 * ChangeRestaurantDialog in fragment.dialog and reuses it.
 */
package com.galrobex.clean.presentation.productDetails

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.lifecycle.Observer
import com.galrobex.R
import com.galrobex.clean.presentation.restaurantDetails.dialogs.ChangeRestaurantDialog
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.PromotionType
import com.galrobex.clean.presentation.restaurantDetails.models.PromotionUiModel
import com.galrobex.utils.DefaultBitmapTransform
import com.galrobex.utils.extensions.disable
import com.galrobex.utils.extensions.enable
import com.galrobex.utils.extensions.floatToString
import com.galrobex.utils.extensions.show
import com.squareup.picasso.Picasso

class ProductDetailsObserver(private val fragment: ProductDetailsFragment, private val action: Int) :
    Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (action) {
            0 -> {
                // A null model returns at once, and a value of another type throws a
                // ClassCastException.
                val data = t as ProductUiModel? ?: return
                val restaurantName = data.name
                with(fragment) {
                    binding?.apply {
                        // Tints the drawable with the promotion's colour, sets it as the promotion
                        // view's background with the given text, and shows the view, doing nothing
                        // when the drawable is null.
                        fun bindGradientDrawable(
                            promotionModel: PromotionUiModel,
                            text: String,
                            gradientDrawable: GradientDrawable?
                        ) {
                            gradientDrawable?.let {
                                it.setColor(ColorStateList.valueOf(Color.parseColor(promotionModel.color)))
                                promotion.background = it
                                promotion.text = text
                                promotion.show()
                            }
                        }
                        // data.name fills both the collapsing toolbar and the name view.
                        collapsingToolbar.text = restaurantName
                        name.text = restaurantName
                        compound.text = data.composition.orEmpty()
                        count.text = data.count.toString()
                        Picasso.get().load(data.image).transform(DefaultBitmapTransform()).into(this.image)
                        val weight = data.weight
                        val calorie = data.calorie
                        // Picks the format by which fields are filled: weight "300 g" with an
                        // empty calorie uses the weight-only string, an empty weight with calorie
                        // "250" uses the calorie-only string, and any other case, both empty
                        // included, uses the combined string.
                        val textCondition = when {
                            weight.isEmpty() && calorie.isNotEmpty() -> getString(R.string.product_calorie_weight_stub).format(
                                calorie
                            )
                            weight.isNotEmpty() && calorie.isEmpty() -> getString(R.string.product_weight_calorie_stub).format(
                                weight
                            )
                            else -> getString(R.string.product_weight_calorie).format(
                                weight,
                                calorie
                            )
                        }
                        description.text = textCondition
                        // The promotion view is only bound when the product has a promotion, and
                        // only DISCOUNT puts its discount value into the text.
                        data.promotion?.let {
                            bindGradientDrawable(
                                it,
                                when (it.type) {
                                    PromotionType.DISCOUNT -> root.context.getString(R.string.discount_stub)
                                        .format(it.discount)
                                    else -> root.context.getString(R.string.promotion)
                                },
                                root.context.getDrawable(R.drawable.bg_corners_4dp_red) as GradientDrawable?
                            )
                        }
                    }
                }
            }
            1 -> {
                // The total is turned into text by floatToString before it is placed into the
                // total string.
                val total = t as Float? ?: return
                with(fragment) {
                    binding?.total?.text = getString(R.string.total)
                        .format(floatToString(total))
                }
            }
            2 -> {
                // Non-null cast. A badge above zero starts the shimmer and disables the quantity
                // view, and zero or less hides the shimmer and enables it.
                val badge = t as Int
                fragment.binding?.apply {
                    val quantityView = quantity
                    val quantityContainer = quantityContainer
                    if (badge > 0) {
                        quantityContainer.startShimmer()
                        quantityView.disable()
                    } else {
                        quantityContainer.hideShimmer()
                        quantityView.enable()
                    }
                }
            }
            else -> {
                if (t == null) return
                with(fragment) {
                    // The signal is set back to null before the dialog is shown, and a null value
                    // reaching this branch returns early.
                    viewModel.clearBasketSignal.value = null
                    // The dialog is built once and kept in the fragment, and later signals show
                    // the same instance again.
                    if (dialog == null) dialog =
                        ChangeRestaurantDialog(requireContext(), false, this).show()
                    else dialog?.show()
                }
            }
        }
    }
}
