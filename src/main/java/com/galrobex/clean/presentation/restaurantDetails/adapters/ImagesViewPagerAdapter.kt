/*
 * Feeds a pager of restaurant photos, one page per URL in images, each loaded by Picasso through
 * DefaultBitmapTransform.
 */
package com.galrobex.clean.presentation.restaurantDetails.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.utils.DefaultBitmapTransform
import com.google.android.material.imageview.ShapeableImageView
import com.squareup.picasso.Picasso

class ImagesViewPagerAdapter(private val images: List<String>) :
    RecyclerView.Adapter<ImagesViewPagerAdapter.ImageViewHolder>() {
    class ImageViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemCount(): Int {
        return images.size
    }

    override fun onBindViewHolder(viewHolder: ImageViewHolder, position: Int) {
        val imageUrl = images[position]
        // The item view itself is the image. The root of item_restaurant_image must be a
        // ShapeableImageView, or the cast throws ClassCastException.
        with(viewHolder.itemView) {
            if (context != null) {
                Picasso.get()
                    .load(imageUrl)
                    .transform(DefaultBitmapTransform())
                    .into(this as ShapeableImageView)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        return ImageViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_restaurant_image, parent, false))
    }
}
