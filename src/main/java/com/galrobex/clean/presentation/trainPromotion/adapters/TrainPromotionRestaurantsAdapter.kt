/*
 * Shows a fixed list of restaurant logos in a RecyclerView. Each row is inflated from the
 * promotion item layout and wrapped in a holder that binds its views once. The row is then filled
 * by loading the model's logo URL into the row image with Picasso. The constructor list is the
 * only data source, so the row count and positions come straight from it.
 */
package com.galrobex.clean.presentation.trainPromotion.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.trainPromotion.models.TrainPromotionRestaurantUiModel
import com.galrobex.databinding.ItemTrainPromotionRestaurantBinding
import com.squareup.picasso.Picasso

class TrainPromotionRestaurantsAdapter(private val restaurants: List<TrainPromotionRestaurantUiModel>) :
    RecyclerView.Adapter<TrainPromotionRestaurantsAdapter.PromotionRestaurantViewHolder>() {

    inner class PromotionRestaurantViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        /**
         * The binding is created once per holder, so rebinding a recycled row does no fresh view
         * lookups.
         */
        val binding = ItemTrainPromotionRestaurantBinding.bind(view)
    }

    override fun getItemCount(): Int {
        return restaurants.size
    }

    override fun onBindViewHolder(holder: PromotionRestaurantViewHolder, position: Int) {
        val restaurantItem = restaurants[position]
        Picasso.get()
            .load(restaurantItem.logoUrl)
            .into(holder.binding.promotionImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromotionRestaurantViewHolder {
        return PromotionRestaurantViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_train_promotion_restaurant,
                parent, false
            )
        )
    }
}
