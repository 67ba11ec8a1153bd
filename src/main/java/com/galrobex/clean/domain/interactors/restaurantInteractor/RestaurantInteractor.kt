package com.galrobex.clean.domain.interactors.restaurantInteractor

import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Single results are untyped, so callers cast to the element type they expect.
 */
interface RestaurantInteractor {
    fun getRestaurants(): Single<*>
    fun getRestaurantById(id: Long): Single<*>
    fun getRestaurantsByCityId(cityId: Int): Single<*>
    /**
     * A null list is allowed and passes to the filter as it is.
     */
    fun getRestaurantsByIds(ids: ArrayList<Long>?): Single<*>

    fun observeSelectedRestaurant(): PublishSubject<*>

    fun onProductClicked(product: ProductUiModel?)
    fun getRestaurantProducts(restaurantId: Int): Single<*>

    fun getFavoriteRestaurants(): Single<*>

    fun getRestaurantMenu(restaurantId: Long): Single<*>
    fun searchRestaurants(query: String?): Single<*>
    fun getRestaurantReviews(restaurantId: Int): Single<*>
    /**
     * A Maybe may complete without a value when there is nothing to return.
     */
    fun getLastRestaurant(): Maybe<*>

    fun filterRestaurants(selectedCuisines: ArrayList<Long>?): Single<*>
    fun getNearbyRestaurants(): Single<*>
    fun sortRestaurants(tagIds: ArrayList<Long>?): Single<*>
    fun getOpenRestaurants(): Single<*>
    fun onRestaurantSelected(restaurant: RestaurantUiModel.Restaurant)
    fun getSelectedRestaurant(): Maybe<*>

    fun getRestaurantCategories(): Single<*>

    fun getRestaurantOffers(restaurantId: Int): Single<*>

    fun getDefaultRestaurant(): Maybe<*>
    fun getDiscountedRestaurants(): Single<*>
}
