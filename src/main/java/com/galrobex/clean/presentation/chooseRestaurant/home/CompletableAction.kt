/*
 * Runs as an RxJava completion action and picks its work from the integer type. Types 0, 2, 3, 4,
 * 6 and 8 each count down the view model's loadLatch once. Type 7 combines the parts the view
 * model has loaded into one screen-data value, or marks delivery as loading when none arrived. The
 * remaining types clear finishedOrder, clear isLoading or hide loading.
 */
package com.galrobex.clean.presentation.chooseRestaurant.home

import com.galrobex.clean.presentation.chooseRestaurant.models.ChooseRestaurantScreenDataUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.utils.Alpha
import io.reactivex.rxjava3.functions.Action

class CompletableAction(val viewModel: ChooseRestaurantHomeViewModel, val type: Int) :
    Action {
    override fun run() {
        when (type) {
            0 -> {
                viewModel.loadLatch.countDown()
            }
            1 -> {
                viewModel.finishedOrder.value = null
            }
            2 -> {
                viewModel.loadLatch.countDown()
            }
            3 -> {
                viewModel.loadLatch.countDown()
            }
            4 -> {
                viewModel.loadLatch.countDown()
            }
            5 -> {
                viewModel.isLoading.value = false
            }
            6 -> {
                viewModel.loadLatch.countDown()
            }
            7 -> {
                val promoBanners = viewModel.promotionBanners
                val topCategoriesData = viewModel.topCategories
                var allCategoriesData = viewModel.allCategories
                val restaurantsData = viewModel.restaurants
                val stores = viewModel.stores
                // Null all-categories become an empty list, so the checks and the map below work
                // on a plain list.
                allCategoriesData = allCategoriesData ?: arrayListOf()

                // The message marks which parts are missing: 1 promo banners, 2 all categories, 3
                // top categories, 4 restaurants.
                Alpha.requireMessage(
                    "1=${promoBanners.isNullOrEmpty()} " +
                            "2=${allCategoriesData.isNullOrEmpty()} " +
                            "3=${topCategoriesData.isNullOrEmpty()} " +
                            "4=${restaurantsData == null}"
                )

                // Only when all four parts are missing is the screen data cleared; stores are not
                // checked, so loaded stores alone still take this path.
                if (promoBanners.isNullOrEmpty() && allCategoriesData.isNullOrEmpty() && topCategoriesData.isNullOrEmpty() && restaurantsData == null) {
                    viewModel.screenData.value = null
                    viewModel.isDeliveryLoading.value = true
                    viewModel.isRefreshing.value = false
                } else {
                    // Categories are copied so that setting isSelected on screen leaves the view
                    // model's lists untouched; every field is a value, so a shallow copy suffices.
                    val step1 = topCategoriesData?.map {
                        it.copy()
                    }  ?: emptyList()
                    val step3 = allCategoriesData.map {
                        it.copy()
                    }
                    // Restaurants that did not load, while another part did, become an empty
                    // list, as the other parts do.
                    val screenData = ChooseRestaurantScreenDataUiModel(
                        restaurantsData = restaurantsData ?: RestaurantUiModel().apply { items = arrayListOf() },
                        promotionBanners = promoBanners ?: emptyList(),
                        topCategoriesData = step1,
                        stores = stores?.items ?: emptyList(),
                        allCategoriesData = step3
                    )

                    viewModel.isDeliveryLoading.value = false
                    viewModel.screenData.value = screenData
                    viewModel.isRefreshing.value = false
                }

            }
            8 -> {
                viewModel.loadLatch.countDown()
            }
            else -> {
                // Any type not listed above hides loading.
                viewModel.hideLoading()
            }
        }
    }


}
