/*
 * Binds one category's products into short rows. Each row loads its image through Picasso, fills
 * in the name, the weight or weight-and-calorie details, the price and the promotion badge, and
 * sends taps to the product listener. The plus and minus buttons each get a
 * ProductCountClickListener holding the view holder and the product. updateCounter slides the
 * price, minus button and counter into place for the product's count. onViewAttachedToWindow
 * reapplies the same offsets without animation, so the two paths must stay in step when the layout
 * changes.
 */
package com.galrobex.clean.presentation.restaurantDetails.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.PromotionType
import com.galrobex.databinding.ItemProductShortBinding
import com.galrobex.utils.DefaultBitmapTransform
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.fadeIn
import com.galrobex.utils.extensions.fadeOut
import com.galrobex.utils.extensions.floatToString
import com.galrobex.utils.extensions.hide
import com.galrobex.utils.extensions.show
import com.squareup.picasso.Picasso
import restaurant.product.ProductCountClickListener

class CategoryProductsAdapter(
    private val products: List<ProductUiModel>,
    val productListener: RestaurantProductsAdapter.ProductListener
) : RecyclerView.Adapter<CategoryProductsAdapter.ProductViewHolder>() {

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Holds the row binding and three pixel offsets, computed once per holder from the view's
     * resources, which are applied whenever a count is above zero.
     */
    inner class ProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemProductShortBinding.bind(view)
        val adapter: CategoryProductsAdapter get() = this@CategoryProductsAdapter
        val firstShift = dpToPx(view.context.resources, 48).toFloat()
        val secondShift = dpToPx(view.context.resources, 52).toFloat()
        val thirdShift = dpToPx(view.context.resources, 30).toFloat()

        /**
         * Animates the row between two states. Any count above zero shifts the price by 48 dp, the
         * minus button by 52 dp and the counter by 30 dp, then fades the counter in. A count of
         * zero slides all three back to 0 and fades the counter out. A negative count only sets
         * the text and leaves offsets and visibility as they were.
         */
        fun updateCounter(count: Int) {
            binding.apply {
                counter.text = count.toString()
                if (count > 0) {
                    priceText.animate().translationX(firstShift)
                    minusButton.animate().translationX(secondShift)
                    counter.animate().translationX(thirdShift)

                    counter.fadeIn(300L)
                } else if (count == 0) {
                    priceText.animate().translationX(0f)
                    minusButton.animate().translationX(0f)
                    counter.animate().translationX(0f)

                    counter.fadeOut()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        return ProductViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_product_short, parent, false))
    }

    override fun onBindViewHolder(viewHolder: ProductViewHolder, position: Int) {
        val product = products[position]
        Picasso.get()
            .load(product.image)
            .transform(DefaultBitmapTransform())
            .into(viewHolder.binding.image)

        product.apply {
            with(viewHolder.binding) {
                title.text = name
                // A calorie of "0" or an empty string shows the weight alone. For example, "250"
                // fills product_details with the weight and 250, while "0" fills
                // product_weight_short with the weight only.
                val details = if (calorie.toIntOrNull() == 0 || calorie.isEmpty()) {
                    root.context.getString(R.string.product_weight_short).format(weight)
                } else {
                    root.context.getString(R.string.product_details)
                        .format(weight, calorie)
                }
                this.details.text = details

                priceText.text = root.context.getString(R.string.price_placeholder)
                    .format(floatToString(price))

                // Called on every bind because a recycled holder keeps the translations and
                // counter visibility of the product it showed before.
                viewHolder.updateCounter(count)

                // The count changes here, then the listener sends it on.
                minusButton.setOnClickListener(ProductCountClickListener(viewHolder, product, 1))

                plusButton.setOnClickListener(ProductCountClickListener(viewHolder, product, 0))

                root.setOnClickListener {
                    productListener.onProductDetails(product)
                }

                val promo = promotion
                if (promo != null) {
                    // A DISCOUNT promotion puts its discount value into the badge text; every
                    // other type shows the gift text.
                    val badgeText = if (promo.type == PromotionType.DISCOUNT)
                        root.context.getString(R.string.discount_badge).format(promo.discount.toString())
                    else
                        root.context.getString(R.string.gift_badge)
                    // mutate() gives this row its own drawable state, so setting its color does
                    // not recolor other views that use the badge drawable.
                    val badgeDrawable = root.context.getDrawable(R.drawable.badge)?.mutate() as GradientDrawable?

                    badgeDrawable?.apply {
                        // Color.parseColor throws on a string it cannot parse, so an unreadable
                        // promotion color falls back to black instead of failing the bind.
                        try {
                            setColor(ColorStateList.valueOf(Color.parseColor(promo.color)))
                        } catch (ex: Exception) {
                            setColor(ColorStateList.valueOf(Color.BLACK))
                        }

                        badge.background = badgeDrawable
                        badge.text = badgeText

                        badge.show()
                    }
                } else {
                    // Hidden explicitly so that a recycled row which showed a promotion does not
                    // keep its badge.
                    badge.hide()
                }
            }
        }
    }

    // Restores the counter offsets without animation when a recycled view comes back on screen
    override fun onViewAttachedToWindow(holder: ProductViewHolder) {
        // Reads the count through the holder's adapter position. As in updateCounter, a count
        // below zero changes only the text.
        val count = products[holder.bindingAdapterPosition].count
        with(holder.binding) {
            counter.text = count.toString()
            if (count > 0) {
                priceText.translationX = holder.firstShift
                minusButton.translationX = holder.secondShift
                counter.translationX = holder.thirdShift
            } else if (count == 0) {
                priceText.translationX = 0f
                minusButton.translationX = 0f
                counter.translationX = 0f
            }
        }
    }
}
