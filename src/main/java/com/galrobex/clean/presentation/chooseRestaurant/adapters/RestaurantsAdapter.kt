/*
 * One vertical adapter combining three parts: header rows fixed at construction, a diffed
 * restaurant list, and an optional loading footer. Positions run through headers.size first, then
 * differ.currentList.size, then the footer. Item count, view type, binding, the differ callbacks
 * and setLoading all use this same offset arithmetic. The banner and top-category rows are plain
 * horizontal RecyclerViews whose adapter is set on bind, and the top-category adapter is kept so
 * that selection updates reach it.
 */
package com.galrobex.clean.presentation.chooseRestaurant.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.ChooseRestaurantScreenDataUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.databinding.ItemStoreBinding
import com.galrobex.databinding.ItemStoresBinding
import com.galrobex.models.DeliveryType
import com.squareup.picasso.Picasso

/**
 * The restaurant list of a choose-restaurant screen. Rows in order: the promotion banners, the top
 * categories and the stores (each only when it has items), then the restaurants held by differ,
 * then a progress row while a further page loads.
 */
class RestaurantsAdapter(
    val deliveryType: DeliveryType,
    val data: ChooseRestaurantScreenDataUiModel,
    private val favoriteClick: PromotionBannersAdapter.ClickListener,
    val onClickListener: RestaurantsListener,
    val onOldRestaurantClickListener: StoresAdapter.ClickListener,
    chooseRestaurantHomeFragment: TopCategoriesAdapter.ClickListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the restaurant of the tapped row.
     */
    interface RestaurantsListener {
        fun onRestaurantClick(restaurant: RestaurantUiModel.Restaurant)
    }

    /**
     * Created once and reused on every bind, so selection changes made through updateCategory
     * survive rebinding.
     */
    private val topCategoriesAdapter =
        AllCategoriesAdapter(data.topCategoriesData, chooseRestaurantHomeFragment)

    /**
     * Computed once: later changes to data's lists add or remove no header rows. For example,
     * banners and stores but no top categories give [1, 3], and the restaurants then start at
     * position 2.
     */
    private val headers: List<Int> = listOfNotNull(
        BANNERS_VIEW.takeIf { data.promotionBanners.isNotEmpty() },
        TOP_CATEGORIES_VIEW.takeIf { data.topCategoriesData.isNotEmpty() },
        STORES_VIEW.takeIf { data.stores.isNotEmpty() },
    )

    /**
     * Whether the footer row exists. It changes only through setLoading, so the insert or remove
     * notification always matches it.
     */
    private var isLoading = false

    /**
     * Restaurant rows come after the header rows, so the differ's updates are moved down by them.
     */
    val differ = AsyncListDiffer(
        object : ListUpdateCallback {
            // For example, with two headers, an insert at list position 0 is reported at adapter
            // position 2.
            override fun onInserted(position: Int, count: Int) =
                notifyItemRangeInserted(position + headers.size, count)

            override fun onRemoved(position: Int, count: Int) =
                notifyItemRangeRemoved(position + headers.size, count)

            override fun onMoved(fromPosition: Int, toPosition: Int) =
                notifyItemMoved(fromPosition + headers.size, toPosition + headers.size)

            override fun onChanged(position: Int, count: Int, payload: Any?) =
                notifyItemRangeChanged(position + headers.size, count, payload)
        },
        AsyncDifferConfig.Builder(DIFF_CALLBACK).build()
    )

    inner class RestaurantViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemStoreBinding.bind(view)
    }

    inner class StoresViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = ItemStoresBinding.bind(view)
    }

    class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)

    /**
     * For example, 2 headers, 10 restaurants and a loading footer give 13 rows.
     */
    override fun getItemCount(): Int =
        headers.size + differ.currentList.size + if (isLoading) 1 else 0

    /**
     * A header row uses its own constant as its view type, so its place in headers decides the row
     * kind.
     */
    override fun getItemViewType(position: Int): Int = when {
        position < headers.size -> headers[position]
        position < headers.size + differ.currentList.size -> RESTAURANT_VIEW
        else -> LOADING_VIEW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            RESTAURANT_VIEW -> RestaurantViewHolder(inflater.inflate(R.layout.item_store, parent, false))
            STORES_VIEW -> StoresViewHolder(inflater.inflate(R.layout.item_stores, parent, false))
            // Built in code: a full-width frame with a centred progress bar.
            LOADING_VIEW -> SimpleViewHolder(FrameLayout(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                addView(ProgressBar(parent.context), FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, CENTER))
            })
            else -> SimpleViewHolder(RecyclerView(parent.context).apply {
                // The banner and top-category rows both use this branch: an empty horizontal
                // RecyclerView whose adapter is set on bind.
                layoutParams = RecyclerView.LayoutParams(MATCH_PARENT, WRAP_CONTENT)
                layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            })
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            // A new PromotionBannersAdapter is made on each bind.
            BANNERS_VIEW -> (holder.itemView as RecyclerView).adapter =
                PromotionBannersAdapter(data.promotionBanners, favoriteClick)
            TOP_CATEGORIES_VIEW -> (holder.itemView as RecyclerView).adapter = topCategoriesAdapter
            STORES_VIEW -> (holder as StoresViewHolder).binding.run {
                storesList.adapter = StoresAdapter(data.stores, onOldRestaurantClickListener)
                // Tapping the stores card calls onRetry on the stores listener.
                storesCard.setOnClickListener { onOldRestaurantClickListener.onRetry() }
            }
            RESTAURANT_VIEW -> (holder as RestaurantViewHolder).binding.run {
                // Subtracting the header count maps the adapter position back to the differ's
                // list.
                val restaurant = differ.currentList[position - headers.size]
                // An empty logo cancels a pending Picasso load for this recycled view and clears
                // the image, so a previous row's logo does not stay.
                if (restaurant.logo.isNotEmpty()) {
                    Picasso.get().load(restaurant.logo).into(storeImage)
                } else {
                    Picasso.get().cancelRequest(storeImage)
                    storeImage.setImageDrawable(null)
                }
                storeName.text = restaurant.name
                storeAddress.text = restaurant.categoryName
                // The listener gets the restaurant bound at this time.
                storeCard.setOnClickListener { onClickListener.onRestaurantClick(restaurant) }
            }
        }
    }

    /**
     * Marks the category as selected or not in the top categories row.
     */
    fun updateCategory(category: CategoryUiModel) = topCategoriesAdapter.updateCategory(category)

    /**
     * Shows or removes the progress row below the restaurants.
     */
    fun setLoading(loading: Boolean) {
        // A repeated value does nothing, so the footer is never inserted twice or removed when it
        // is absent.
        if (isLoading == loading) return
        isLoading = loading
        // The footer sits right after the last restaurant; for example, 2 headers and 10
        // restaurants put it at 12.
        val footerPosition = headers.size + differ.currentList.size
        if (loading) notifyItemInserted(footerPosition) else notifyItemRemoved(footerPosition)
    }

    /**
     * Row kinds. Header kinds are also stored in headers, so all the values must be distinct.
     */
    companion object {
        private const val BANNERS_VIEW = 1
        private const val TOP_CATEGORIES_VIEW = 2
        private const val STORES_VIEW = 3
        private const val RESTAURANT_VIEW = 4
        private const val LOADING_VIEW = 5
        private const val MATCH_PARENT = ViewGroup.LayoutParams.MATCH_PARENT
        private const val WRAP_CONTENT = ViewGroup.LayoutParams.WRAP_CONTENT
        private const val CENTER = android.view.Gravity.CENTER

        /**
         * Rows are matched by id and redrawn when equals reports any difference.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<RestaurantUiModel.Restaurant>() {
            override fun areItemsTheSame(
                oldItem: RestaurantUiModel.Restaurant,
                newItem: RestaurantUiModel.Restaurant
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: RestaurantUiModel.Restaurant,
                newItem: RestaurantUiModel.Restaurant
            ): Boolean = oldItem == newItem
        }
    }
}
