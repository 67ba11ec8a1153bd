/*
 * Banner adapter: each row loads its image with Picasso and forwards taps on banners tied to a
 * restaurant to the click listener.
 */
package com.galrobex.clean.presentation.chooseRestaurant.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.PromotionBannerUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.databinding.ItemPromotionBannerBinding
import com.squareup.picasso.Picasso

/**
 * Promotion banners; tapping one opens the restaurant behind it, and a banner without one does
 * nothing.
 */
class PromotionBannersAdapter(
    private val banners: List<PromotionBannerUiModel>,
    private val listener: ClickListener,
) : RecyclerView.Adapter<PromotionBannersAdapter.BannerViewHolder>() {

    interface ClickListener {
        fun onRestaurantSelected(storeInfo: RestaurantUiModel.Restaurant)
    }

    inner class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemPromotionBannerBinding.bind(view)
    }

    override fun getItemCount(): Int = banners.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder =
        BannerViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_promotion_banner, parent, false)
        )

    /**
     * Each bind replaces the click listener, so a recycled row never keeps the previous banner's
     * target.
     */
    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val banner = banners[position]
        // An empty image cancels any load still pending for this recycled view and clears the
        // image. An earlier banner's picture then neither stays nor arrives late.
        if (banner.image.isNotEmpty()) {
            Picasso.get().load(banner.image).into(holder.binding.bannerImage)
        } else {
            Picasso.get().cancelRequest(holder.binding.bannerImage)
            holder.binding.bannerImage.setImageDrawable(null)
        }
        holder.binding.root.setOnClickListener {
            // agent is read at tap time; when it is null the tap is ignored.
            banner.agent?.let { listener.onRestaurantSelected(it) }
        }
    }
}
