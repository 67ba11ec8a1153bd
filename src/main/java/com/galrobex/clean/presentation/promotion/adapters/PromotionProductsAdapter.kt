/*
 * Lists a restaurant's promotion products in a RecyclerView, followed by one trailing card that
 * opens the whole restaurant. The item count and the view type both come from the size of the
 * product list. The last position always gets the trailing-card layout, and every earlier position
 * gets the product layout. Binding loads the image with Picasso, builds a price string and an
 * optional promotion badge, and sends clicks to the shared PromotionClickListener as either a
 * product selection or a restaurant selection.
 */
package com.galrobex.clean.presentation.promotion.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.PromotionType
import com.galrobex.databinding.ItemPromotionProductAllBinding
import com.galrobex.databinding.ItemPromotionProductBinding
import com.galrobex.utils.DefaultBitmapTransform
import com.galrobex.utils.extensions.floatToString
import com.galrobex.utils.extensions.show
import com.squareup.picasso.Picasso

internal class PromotionProductsAdapter(
    val restaurant: RestaurantUiModel.Restaurant,
    val listener: PromotionAdapter.PromotionClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class PromotionProductAllViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemPromotionProductAllBinding.bind(view)
    }

    inner class PromotionProductViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        val binding = ItemPromotionProductBinding.bind(view)
    }

    // The last item is always the "all products" card
    override fun getItemCount(): Int = (restaurant.promotionProducts?.size ?: 0) + 1

    /**
     * With three products the count is 4, so positions 0 to 2 are products and position 3 is the
     * trailing card. A null list gives a count of 1, and only that card is shown.
     */
    override fun getItemViewType(position: Int): Int = if (position == itemCount - 1) {
        ALL_PRODUCTS_VIEW_TYPE
    } else {
        PRODUCT_VIEW_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than PRODUCT_VIEW_TYPE gets the trailing-card layout.
            PRODUCT_VIEW_TYPE -> PromotionProductViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_promotion_product,
                    parent,
                    false
                )
            )
            else -> PromotionProductAllViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_promotion_product_all, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == PRODUCT_VIEW_TYPE) {
            // The position here is always below the list size, because the trailing card takes the
            // last position. A null list never reaches this branch, since its only item is the
            // trailing card.
            restaurant.promotionProducts?.get(position)?.let { product ->
                (holder as PromotionProductViewHolder).let { viewHolder ->
                    Picasso.get()
                        .load(product.image)
                        .apply { transform(DefaultBitmapTransform()) }
                        .into(viewHolder.binding.photo)
                    // The badge is set up only for products that have a promotion. It is hidden
                    // first, so a recycled holder does not keep the badge from an earlier binding.
                    viewHolder.binding.tvPromotion.visibility = View.GONE
                    // With no promotion, the badge stays hidden.
                    product.promotion?.let { promotion ->
                        val text = if (promotion.type == PromotionType.DISCOUNT) {
                            // A discount puts its discount value into the global__discount_value
                            // template. Every other promotion type uses the fixed site_text__1
                            // string.
                            String.format(
                                viewHolder.binding.root.context.getString(
                                    R.string.global__discount_value
                                ), promotion.discount
                            )
                        } else {
                            viewHolder.binding.root.context.getString(R.string.site_text__1)
                        }
                        viewHolder.binding.tvPromotion.apply {
                            // The cast is to a nullable type. When getDrawable yields null, none
                            // of the badge setup inside the let runs, so the badge stays hidden.
                            val drawable = viewHolder.binding.root.context.getDrawable(
                                R.drawable.background_product_promotion_badge
                            ) as GradientDrawable?
                            drawable?.let {
                                // The badge is colored from the promotion's color string before
                                // its text is set and show() is called.
                                it.color = ColorStateList.valueOf(Color.parseColor(promotion.color))
                                background = drawable
                                this.text = text
                                show()
                            }
                        }
                    }
                    // The price goes through floatToString before it is put into the
                    // global__price_rub template.
                    viewHolder.binding.tvPrice.text = String.format(
                        viewHolder.binding.root.context.getString(R.string.global__price_rub),
                        floatToString(product.price)
                    )

                    viewHolder.binding.tvName.text = product.name
                    // The listener is replaced on each bind, so a recycled holder reports the
                    // product it shows now.
                    viewHolder.binding.root.setOnClickListener {
                        listener.onProductSelected(
                            restaurant, product
                        )
                    }
                }
            }
        } else {
            (holder as PromotionProductAllViewHolder).let { viewHolder ->
                viewHolder.binding.root.setOnClickListener { listener.onRestaurantSelected(restaurant) }
            }
        }
    }

    /**
     * The two values only need to differ from each other. getItemViewType returns them, and
     * onCreateViewHolder uses them to pick which holder to build.
     */
    companion object {
        private const val PRODUCT_VIEW_TYPE = 1
        private const val ALL_PRODUCTS_VIEW_TYPE = 2
    }
}
