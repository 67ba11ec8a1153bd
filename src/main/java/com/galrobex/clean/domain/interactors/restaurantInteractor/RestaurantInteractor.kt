/*
 * Declares restaurant queries over RxJava. Most return a Single, while getLastRestaurant,
 * getSelectedRestaurant and getDefaultRestaurant return a Maybe, which may complete with no value;
 * subscribers must handle completion without success. Selection is exposed through a
 * PublishSubject and two callbacks that return nothing.
 */
package com.galrobex.clean.domain.interactors.restaurantInteractor

import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.PromotionBannerUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.chooseStation.models.StationUiModel
import com.galrobex.clean.presentation.promotion.models.RestaurantPromotionUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.clean.presentation.reviews.ReviewUiModel
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

interface RestaurantInteractor {
    fun getRestaurants(): Single<RestaurantUiModel>
    /**
     * Identified by a Long id, while getRestaurantProducts and getRestaurantReviews take an Int.
     */
    fun getRestaurantById(id: Long): Single<List<ProductUiModel>>
    fun getRestaurantsByCityId(cityId: Int): Single<RestaurantUiModel>
    /**
     * An empty list applies no category filter.
     */
    fun getRestaurantsByIds(ids: List<Int>): Single<RestaurantUiModel>

    /**
     * A PublishSubject of Any: subscribers get only selections emitted after they subscribe, and
     * must cast each item.
     */
    fun observeSelectedRestaurant(): PublishSubject<Any>

    /**
     * The product is nullable, so implementations must accept null.
     */
    fun onProductClicked(product: ProductUiModel?)
    fun getRestaurantProducts(restaurantId: Int): Single<RestaurantUiModel>

    fun getFavoriteRestaurants(): Single<RestaurantUiModel>

    fun getRestaurantMenu(restaurantId: Long): Single<List<ReviewUiModel>>
    /**
     * Accepts a null query.
     */
    fun searchRestaurants(query: String?): Single<List<StationUiModel>>
    fun getRestaurantReviews(restaurantId: Int): Single<RestaurantUiModel>
    fun getLastRestaurant(): Maybe<List<PromotionBannerUiModel>>

    /**
     * Takes a list of Int ids, like getRestaurantsByIds and sortRestaurants.
     */
    fun filterRestaurants(selectedCuisines: List<Int>): Single<RestaurantUiModel>
    fun getNearbyRestaurants(): Single<List<RestaurantPromotionUiModel>>
    fun sortRestaurants(tagIds: List<Int>): Single<RestaurantUiModel>
    fun getOpenRestaurants(): Single<RestaurantUiModel>
    fun onRestaurantSelected(restaurant: RestaurantUiModel.Restaurant)
    fun getSelectedRestaurant(): Maybe<List<CategoryUiModel>>

    fun getRestaurantCategories(): Single<RestaurantUiModel>

    fun getRestaurantOffers(restaurantId: Int): Single<RestaurantUiModel>

    fun getDefaultRestaurant(): Maybe<List<CategoryUiModel>>
    fun getDiscountedRestaurants(): Single<RestaurantUiModel>
}
