/*
 * Builds the promotions list from one PromotionsDataUiModel: row 0 is a horizontal strip of
 * restaurant promotions, and each later row is one restaurant with its own horizontal product
 * list. Horizontal scroll offsets are written back into that shared data model, so rows that are
 * recycled or rebuilt return to where the user left them. Clicks from these rows and from their
 * inner adapters go to the given PromotionClickListener.
 */
package com.galrobex.clean.presentation.promotion.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.promotion.models.RestaurantPromotionUiModel
import com.galrobex.clean.presentation.promotion.models.PromotionsDataUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.databinding.ItemProductsPromotionBinding
import com.galrobex.databinding.ItemRestaurantPromotionsBinding
import com.galrobex.utils.DefaultBitmapTransform
import com.squareup.picasso.Picasso

class PromotionAdapter(
    private val promotionsData: PromotionsDataUiModel,
    val clickListener: PromotionClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int {
        // Only the first row is the promotions strip; every other position is a restaurant row.
        return if (position == 0) VIEW_TYPE_PROMOTION else VIEW_TYPE_PRODUCT
    }

    override fun getItemCount(): Int {
        // One extra row for the strip, so 3 restaurants give 4 rows.
        return promotionsData.restaurants.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_PROMOTION) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_restaurant_promotions, parent, false)
            RestaurantPromotionsViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_products_promotion, parent, false)
            RestaurantProductPromotionsViewHolder(view)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The casts match the holder types made in onCreateViewHolder; restaurant rows are shifted
        // by one, so position 2 shows restaurants[1].
        if (holder.itemViewType == VIEW_TYPE_PROMOTION) {
            (holder as RestaurantPromotionsViewHolder).bind(promotionsData.promotions)
        } else {
            (holder as RestaurantProductPromotionsViewHolder).bind(
                promotionsData.restaurants[position - 1]
            )
        }
    }

    inner class RestaurantPromotionsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemRestaurantPromotionsBinding.bind(view)
        /**
         * Saves the strip's pixel offset on every scroll so a later setup can restore it.
         */
        private val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                promotionsData.restaurantPromotionsScrollOffset =
                    recyclerView.computeHorizontalScrollOffset()
            }
        }
        fun bind(promotions: List<RestaurantPromotionUiModel>) = binding.run {
            // Setup runs once per holder; later binds keep the existing inner adapter, listener
            // and scroll position.
            if (promotionsList.adapter == null) {
                // The saved offset is negated so item 0 starts left of the edge: a saved 150
                // places it at -150, back where the user had scrolled.
                promotionsList.adapter = RestaurantPromotionAdapter(promotions, clickListener)
                (promotionsList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    0, -promotionsData.restaurantPromotionsScrollOffset
                )
                promotionsList.addOnScrollListener(scrollListener)
                promotionsList.setHasFixedSize(true)
            }
        }
    }

    inner class RestaurantProductPromotionsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemProductsPromotionBinding.bind(view)
        /**
         * The restaurant last bound, so the single scroll listener records offsets under the right
         * id.
         */
        private var restaurant: RestaurantUiModel.Restaurant? = null
        private val scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                restaurant?.let {
                    val scrollOffset = recyclerView.computeHorizontalScrollOffset()
                    // Offsets are keyed by the restaurant id as a string, one entry per
                    // restaurant.
                    promotionsData.restaurantScrollOffset[it.id.toString()] = scrollOffset
                }
            }
        }

        fun bind(model: RestaurantUiModel.Restaurant) = binding.run {
            restaurant = model
            // Picasso loads the logo asynchronously into the view through DefaultBitmapTransform.
            Picasso.get().load(model.logo)
                .transform(DefaultBitmapTransform())
                .into(logo)
            name.text = model.name
            description.text = model.description
            card.setOnClickListener {
                clickListener.onRestaurantSelected(model)
            }
            // A recycled holder gets the new restaurant's products and scroll position.
            if ((productsList.adapter as PromotionProductsAdapter?)?.restaurant != model) {
                // The check compares restaurants with equals; when no offset was saved, the list
                // is restored to 0, its start.
                productsList.adapter = PromotionProductsAdapter(model, clickListener)
                (productsList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                    0, promotionsData.restaurantScrollOffset[model.id.toString()]?.let {
                        -it
                    } ?: 0
                )
                // Removing first keeps the listener from being registered twice when a holder is
                // rebound to another restaurant.
                productsList.removeOnScrollListener(scrollListener)
                productsList.addOnScrollListener(scrollListener)
                productsList.setHasFixedSize(true)
            }
        }
    }

    /**
     * Implemented by the fragment and also passed on to the inner adapters.
     */
    interface PromotionClickListener {
        fun onRestaurantSelected(restaurant: RestaurantUiModel.Restaurant)
        fun onProductSelected(restaurant: RestaurantUiModel.Restaurant, model: ProductUiModel)
    }

    companion object {
        private const val VIEW_TYPE_PROMOTION = 1
        private const val VIEW_TYPE_PRODUCT = 2
    }
}
