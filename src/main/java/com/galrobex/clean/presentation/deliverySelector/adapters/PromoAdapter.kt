/*
 * Feeds an AdapterView with promo images from a list of pairs. The first string of each pair is
 * loaded with Picasso into the promo_image view, and a present, non-empty second string attaches
 * an ActionClickListener to that view. Count, item and id all index the same list, with ids equal
 * to positions.
 */
package com.galrobex.clean.presentation.deliverySelector.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import androidx.compose.runtime.internal.StabilityInferred
import com.galrobex.R
import com.galrobex.clean.presentation.authorization.ActionClickListener
import com.squareup.picasso.Picasso

@StabilityInferred(parameters = 0)
class PromoAdapter(context: Context, images: List<Pair<String, String?>>) : BaseAdapter() {
    private val inflater: LayoutInflater
    val images: List<Pair<String, String?>>

    init {
        this.images = images
        inflater = LayoutInflater.from(context)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A recycled convertView is reused as it is; otherwise item_image is inflated with no
        // parent.
        var view: View? = convertView ?: inflater.inflate(R.layout.item_image, null)
        val imgView = view!!.findViewById<ImageView>(R.id.promo_image)

        Picasso.get().load(this.images[position].first).into(imgView)

        // A null or zero-length second string sets no listener here.
        this.images[position].second?.let {
            if (it.length != 0) {
                imgView.setOnClickListener(
                    ActionClickListener(
                        23, it
                    )
                )
            }
        }

        return view
    }

    override fun getCount(): Int {
        return this.images.size
    }

    override fun getItem(position: Int): Any {
        return this.images[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
