/*
 * Shows each promotion as a card with its image, its name and an expiry label built from the
 * expiryAt timestamp. Binding parses the timestamp, splits it into day, month and year through
 * Calendar, and fills the global__promotion_expired template. A click opens the promotion's
 * restaurant through the shared PromotionClickListener, but only when the promotion has a
 * restaurant attached.
 */
package com.galrobex.clean.presentation.promotion.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.galrobex.R
import com.galrobex.clean.presentation.promotion.models.RestaurantPromotionUiModel
import com.galrobex.databinding.ItemRestaurantPromotionBinding
import com.galrobex.utils.DefaultBitmapTransform
import com.galrobex.utils.extensions.getMonthStringRes
import com.galrobex.utils.extensions.hide
import com.squareup.picasso.Picasso

import java.text.SimpleDateFormat
import java.util.Calendar

internal class RestaurantPromotionAdapter(
    private val promotions: List<RestaurantPromotionUiModel>,
    val listener: PromotionAdapter.PromotionClickListener
) : RecyclerView.Adapter<RestaurantPromotionAdapter.RestaurantPromotionViewHolder>() {

    inner class RestaurantPromotionViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemRestaurantPromotionBinding.bind(view)
    }

    override fun getItemCount(): Int = promotions.size

    override fun onBindViewHolder(holder: RestaurantPromotionViewHolder, position: Int) {
        promotions[position].apply {
            with(holder.binding) {
                Picasso.get()
                    .load(image)
                    .apply { transform(DefaultBitmapTransform()) }
                    .into(photo)

                tvTitle.text = name
                // A null expiryAt becomes an empty string, which SimpleDateFormat cannot parse.
                // That lands in the catch block and hides the label. Any exception in this block
                // hides the label, not only a parse failure. Any text after the seconds field is
                // ignored by parse.
                try {
                    val expired =
                        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .parse(expiryAt ?: "")

                    expired?.let {
                        val calendar = Calendar.getInstance()
                        calendar.time = it
                        val day = calendar.get(Calendar.DAY_OF_MONTH)
                        // Calendar.MONTH is zero-based, so January gives 0, and getMonthStringRes
                        // receives the value in that form.
                        val monthId = calendar.get(Calendar.MONTH)
                        val year = calendar.get(Calendar.YEAR)
                        val month = root.context.getString(getMonthStringRes(monthId))
                        tvExpired.text = String.format(
                            root.context.getString(R.string.global__promotion_expired), day, month, year
                        )
                        // Visibility is set back here because an earlier bind of a recycled holder
                        // may have hidden the label.
                        tvExpired.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    // The label is shown again when a later bind parses a valid date.
                    tvExpired.hide()
                }
                // Promotions with no restaurant have any earlier click listener cleared here.
                root.setOnClickListener(null)
                restaurant?.let { promotionRestaurant ->
                    root.setOnClickListener { listener.onRestaurantSelected(promotionRestaurant) }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantPromotionViewHolder =
        RestaurantPromotionViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_restaurant_promotion, parent, false)
        )
}
