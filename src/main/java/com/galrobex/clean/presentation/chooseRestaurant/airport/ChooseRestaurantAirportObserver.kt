/*
 * Pushes LiveData values from the airport restaurant screen into the fragment's paging listener,
 * views and list adapters, with the arity given at construction choosing which stream an instance
 * handles. Arities 0, 4 and 5 set the paging listener's page, loading and last-page fields; 1
 * appends a page of restaurants; 2 sets the title; 3 hides or shows the list; 6 and 7 forward
 * category and loading state; any other arity builds both adapters from full screen data. Arity 1
 * casts the list adapter without a check, so it relies on the RestaurantsAdapter that the default
 * branch installs.
 */
package com.galrobex.clean.presentation.chooseRestaurant.airport

import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.core.animation.doOnCancel
import androidx.core.animation.doOnEnd
import androidx.lifecycle.Observer
import app.animation.AnimatorCallback
import app.animation.HideAnimationListener
import app.animation.ViewAnimationUpdater
import com.galrobex.R
import com.galrobex.clean.presentation.chooseRestaurant.adapters.AllCategoriesAdapter
import com.galrobex.clean.presentation.chooseRestaurant.adapters.RestaurantsAdapter
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.ChooseRestaurantScreenDataUiModel
import com.galrobex.models.DeliveryType
import com.galrobex.utils.extensions.dpToPx

// One observer class serves several LiveData streams; arity selects which one.
class ChooseRestaurantAirportObserver(
    val fragment: ChooseRestaurantAirportFragment,
    val arity: Int
) : Observer<Any?> {

    override fun onChanged(t: Any?) {
        when (this.arity) {
            0 -> {
                // This is a non-null cast, so a null value throws.
                this.fragment.pagingListener.currentPage = t as Int
            }
            1 -> {
                val restaurants = t as List<*>?
                val binding = this.fragment.binding
                if (binding != null) {
                    val restaurantsList = binding.restaurants
                    // An empty page changes nothing, and a null list throws at the !! check.
                    if (restaurants!!.isNotEmpty()) {
                        val adapter = restaurantsList.adapter as RestaurantsAdapter
                        // If the adapter's item list is null, the page is dropped and the method
                        // returns.
                        val items = adapter.data.restaurantsData.items ?: return
                        (items as ArrayList<Any?>).addAll(restaurants)
                        // toList takes a separate snapshot, so the list given to submitList is not
                        // the one mutated above.
                        val newList = items.toList()
                        adapter.differ.submitList(newList)
                    }
                }
            }
            2 -> {
                // A null or empty title falls back to the all_restaurants string resource.
                var text = t as String?
                if (text == null || text.length == 0) {
                    text = this.fragment.getString(R.string.all_restaurants)
                }

                val binding = this.fragment.binding
                if (binding != null) {
                    binding.titleText.text = text
                }
            }
            3 -> {
                // True slides the list down by dpToPx(resources, 128) while fading it out over 300
                // ms; false returns it to offset 0 and full opacity over 450 ms after a 50 ms
                // delay.
                if (t as Boolean) {
                    val binding = this.fragment.binding
                    if (binding != null) {
                        val animator = binding.restaurants.animate()
                        val resources = this.fragment.resources
                        animator.translationY(dpToPx(resources, 128).toFloat())
                        animator.alpha(0F)
                        animator.interpolator = AccelerateDecelerateInterpolator()
                        animator.duration = 300L
                        animator.start()
                    }
                } else {
                    val binding = this.fragment.binding
                    if (binding != null) {
                        val animator = binding.restaurants.animate()
                        animator.translationY(0F)
                        animator.alpha(1F)
                        animator.interpolator = AccelerateDecelerateInterpolator()
                        animator.duration = 450L
                        animator.startDelay = 50L
                    }
                }
            }
            4 -> {
                // This is a non-null cast, so a null value throws before the binding is read.
                this.fragment.pagingListener.isLoading = t as Boolean
                val binding = this.fragment.binding
                if (binding != null) {
                    binding.restaurants.setHasFixedSize(true)
                }
            }
            5 -> {
                this.fragment.pagingListener.isLastPage = t as Boolean
            }
            6 -> {
                val category = t as CategoryUiModel?
                if (category != null) {
                    val binding = this.fragment.binding
                    if (binding != null) {
                        // Safe casts let either adapter be missing; whichever one is present still
                        // receives the category.
                        val categoriesAdapter = binding.sortFilterBottomSheet.categoriesList.adapter as? AllCategoriesAdapter
                        val restaurantsAdapter = binding.restaurants.adapter as? RestaurantsAdapter
                        restaurantsAdapter?.updateCategory(category)
                        categoriesAdapter?.updateCategory(category)
                    }
                }
            }
            7 -> {
                val loading = t as Boolean?
                if (loading != null) {
                    val binding = this.fragment.binding
                    if (binding != null) {
                        val restaurantsAdapter = binding.restaurants.adapter as? RestaurantsAdapter
                        // The loading flag goes only to the restaurants adapter, unlike arity 4,
                        // which feeds the paging listener.
                        restaurantsAdapter?.setLoading(loading)
                    }
                }
            }
            else -> {
                val model = t as ChooseRestaurantScreenDataUiModel?
                if (model != null) {
                    val binding = this.fragment.binding
                    if (binding != null) {
                        // Hide the progress indicator with a short scale animation
                        val progressView = binding.progressView
                        // The animated value runs from 1 up to 1.1 and then down to 0 within 500
                        // ms.
                        val animator = ValueAnimator.ofFloat(1F, 1.1F, 0F)
                        animator.duration = 500L
                        val hideAction = HideAnimationListener(progressView, 3)
                        // The same hide action is attached to both end and cancel, so it runs
                        // whether the animation finishes or is cut short.
                        animator.doOnEnd(AnimatorCallback(hideAction, 0))
                        animator.doOnCancel(AnimatorCallback(hideAction, 0))
                        animator.addUpdateListener(ViewAnimationUpdater(progressView, 0))
                        animator.start()
                    }

                    val screenBinding = this.fragment.binding
                    if (screenBinding != null) {
                        // Fresh screen data ends any pull-to-refresh in progress.
                        screenBinding.swipeRefreshLayout.isRefreshing = false
                        // Both adapters are rebuilt from scratch on each screen-data update,
                        // replacing whatever arities 1, 6 and 7 had changed.
                        val categoriesAdapter = AllCategoriesAdapter(model.allCategoriesData, this.fragment)
                        screenBinding.sortFilterBottomSheet.categoriesList.setAdapter(categoriesAdapter)
                        val restaurantsList = screenBinding.restaurants
                        val restaurantsAdapter = RestaurantsAdapter(
                            DeliveryType.TO_AIRPORTS,
                            model,
                            this.fragment,
                            this.fragment,
                            this.fragment,
                            this.fragment
                        )
                        // orEmpty turns null items into an empty list, so the adapter is still
                        // set, with nothing to show.
                        val restaurants = model.restaurantsData.items.orEmpty().toList()
                        restaurantsAdapter.differ.submitList(restaurants)
                        restaurantsList.setAdapter(restaurantsAdapter)
                    }
                }
            }
        }
    }
}
