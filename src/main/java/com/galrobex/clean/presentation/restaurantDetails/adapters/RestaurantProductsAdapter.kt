/*
 * Shows one nested row per product list, each driven by its own CategoryProductsAdapter that
 * receives the same ProductListener.
 */
package com.galrobex.clean.presentation.restaurantDetails.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.databinding.ItemProductsBinding

class RestaurantProductsAdapter(
    private val productLists: ArrayList<List<ProductUiModel>>,
    private val listener: ProductListener
) : RecyclerView.Adapter<RestaurantProductsAdapter.ProductsViewHolder>() {

    override fun getItemCount(): Int {
        return productLists.size
    }

    /**
     * The position doubles as the item id, which RecyclerView uses only when stable ids are turned
     * on.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        // Each position gets its own view type, so RecyclerView never hands a holder built for one
        // list to another position. The nested adapter created on the first bind therefore always
        // belongs to this position's list.
        return position
    }

    inner class ProductsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemProductsBinding.bind(view)
    }

    /**
     * Callbacks for product rows; onProductDetails is called from a row tap in
     * CategoryProductsAdapter.
     */
    interface ProductListener {
        fun onProductAdd(product: ProductUiModel)
        fun onProductRemove(product: ProductUiModel)
        fun onProductDetails(product: ProductUiModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductsViewHolder {
        return ProductsViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_products, parent, false))
    }

    override fun onBindViewHolder(holder: ProductsViewHolder, position: Int) {
        val products = productLists[position]
        with(holder.binding) {
            // The nested adapter is created only once per holder, on its first bind.
            if (productsList.adapter == null) productsList.adapter = CategoryProductsAdapter(products, listener)
            // A rebind refreshes the counts, which change in place.
            else productsList.adapter?.notifyDataSetChanged()
        }
    }
}
