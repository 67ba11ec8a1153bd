/*
 * Applies one kind of view-model update to the restaurant chooser fragment, picked by the integer
 * type fixed at construction. onChanged casts the untyped value to what that branch expects, then
 * updates the fragment's binding, paging listener or list adapters. Branch 5 builds new category
 * and restaurant adapters from full screen data. Branch 8 appends a further page to the restaurant
 * adapter that branch 5 installed. Binding access is null-safe, so updates that arrive while the
 * binding is null are dropped.
 */
package com.galrobex.clean.presentation.chooseRestaurant.home

import android.view.animation.AccelerateDecelerateInterpolator
import androidx.lifecycle.Observer
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.adapters.AllCategoriesAdapter
import com.galrobex.clean.presentation.chooseRestaurant.adapters.RestaurantsAdapter
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.ChooseRestaurantScreenDataUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.models.DeliveryType
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.hide
import com.galrobex.utils.extensions.show

/**
 * Each instance should observe one source whose values fit its branch, because types 0, 1, 2, 6
 * and 7 cast without a null check and throw on null or on a wrong type.
 */
class ChooseRestaurantHomeObserver(val fragment: ChooseRestaurantHomeFragment, val type: Int) :
    Observer<Any?> {


    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                val hasDelivery = value as Boolean

                fragment.binding?.apply {
                    if (hasDelivery) {
                        // With delivery, the list slides down 128 dp (converted to pixels) and
                        // fades out over 300 ms.
                        restaurantsRecycler.animate().translationY(dpToPx(fragment.resources, 128).toFloat())
                            .alpha(0f)
                            .setInterpolator(AccelerateDecelerateInterpolator())
                            .setDuration(300)
                            .start()
                    } else {
                        // Otherwise it returns to its resting place at full opacity over 450 ms,
                        // after a 50 ms delay.
                        restaurantsRecycler.animate().translationY(0f)
                            .alpha(1f)
                            .setInterpolator(AccelerateDecelerateInterpolator())
                            .setDuration(450)
                            .setStartDelay(50)
                    }
                }


            }
            1 -> {
                val loading = value as Boolean
                // Paging state lives on the fragment's listener; branches 1, 2 and 7 each set one
                // of its fields.
                fragment.pagingListener.isLoading = loading
                fragment.binding?.restaurantsRecycler?.setHasFixedSize(true)

            }
            2 -> {
                val lp = value as Boolean
                fragment.pagingListener.isLastPage = lp
            }
            3 -> {
                // A null category is ignored; otherwise the same category goes to both adapters,
                // so the list and the bottom sheet agree.
                val catUi = value as CategoryUiModel? ?: return
                fragment.binding?.apply {
                    val catAdapter =
                        categoriesBottomSheet.categoriesList.adapter as? AllCategoriesAdapter
                    val restAdapter = restaurantsRecycler.adapter as? RestaurantsAdapter
                    restAdapter?.updateCategory(catUi)
                    catAdapter?.updateCategory(catUi)
                }
            }
            4 -> {
                val isItemsVisible = value as Boolean? ?: return
                fragment.binding?.apply {
                    val restaurantsAdapter = restaurantsRecycler.adapter as? RestaurantsAdapter
                    restaurantsAdapter?.setLoading(isItemsVisible)
                }
            }
            5 -> {
                // Each new screen-data value replaces both adapters, dropping their earlier state;
                // resetScreenState runs before the new ones are built.
                val screenData = value as ChooseRestaurantScreenDataUiModel? ?: return

                fragment.resetScreenState()
                fragment.binding?.apply {
                    swipeRefreshLayout.isRefreshing = false

                    //Show categories
                    val topCategoriesAdapter =
                        AllCategoriesAdapter(
                            screenData.allCategoriesData,
                            fragment
                        )
                    categoriesBottomSheet.categoriesList.adapter = topCategoriesAdapter


                    //Show restaurants
                    val adapter = RestaurantsAdapter(
                        deliveryType = DeliveryType.TO_HOUSE,
                        data = screenData,
                        favoriteClick = fragment,
                        onClickListener = fragment,
                        onOldRestaurantClickListener = fragment,
                        chooseRestaurantHomeFragment = fragment
                    )
                    // toMutableList gives the differ its own copy, so branch 8 can grow the
                    // model's items list in place without altering the list the differ holds; null
                    // items give an empty list.
                    adapter.differ.submitList(
                        screenData.restaurantsData.items.orEmpty().toMutableList()
                    )
                    restaurantsRecycler.adapter = adapter
                }


            }
            6 -> {
                val isDeliveryLoading = value as Boolean
                if (isDeliveryLoading) {
                    fragment.resetScreenState()
                    fragment.binding?.progressView?.show()
                } else {
                    fragment.binding?.progressView?.hide()
                }
            }
            7 -> {
                val currentPage = value as Int
                fragment.pagingListener.currentPage = currentPage
            }
            8 -> {
                val nextPageItems = value as List<RestaurantUiModel.Restaurant>
                fragment.binding?.restaurantsRecycler?.apply {
                    if (nextPageItems.isNotEmpty()) {
                        // The adapter must already be a RestaurantsAdapter from branch 5, or this
                        // cast throws; if the model's items are null, the page is dropped.
                        val adapter = adapter as RestaurantsAdapter
                        val items: MutableList<RestaurantUiModel.Restaurant> =
                            adapter.data.restaurantsData.items ?: return
                        items.addAll(nextPageItems)
                        // A fresh copy is submitted so the differ sees a new list: 20 shown items
                        // plus 10 new ones submit 30.
                        adapter.differ.submitList(items.toMutableList())
                    }
                }
            }
            else -> {
                // Any other type sets the title; null or empty text falls back to the
                // choose_restaurant string.
                val text = value as String?
                val address = if (text.isNullOrEmpty()) fragment.getString(R.string.choose_restaurant) else text
                fragment.binding?.apply {
                    title.text = address
                }
            }
        }
    }


}
