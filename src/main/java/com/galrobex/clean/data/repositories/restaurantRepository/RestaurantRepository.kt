/*
 * Declares the restaurant-side calls as RxJava types, and every method takes a token string, some
 * with a page number, id list, query or long value as well. The Single calls emit exactly one
 * result or an error. The three Maybe calls (cached banners, delivery zone, contacts) may instead
 * complete with no value. The interface itself holds no state and sets no call order.
 */
package com.galrobex.clean.data.repositories.restaurantRepository

import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.PromotionBannerUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.chooseStation.models.StationUiModel
import com.galrobex.clean.presentation.promotion.models.RestaurantPromotionUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.clean.presentation.reviews.ReviewUiModel
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Twelve of the calls share RestaurantUiModel as their result type, whatever arguments they take.
 */
interface RestaurantRepository {
    fun getRestaurantsPage(page: Int, token: String): Single<RestaurantUiModel>
    /**
     * cuisineIds is an ArrayList, not a List, so a caller holding a read-only List must copy it
     * first.
     */
    fun filterRestaurantsByCuisines(token: String, cuisineIds: ArrayList<Int>): Single<RestaurantUiModel>
    fun getRestaurantByTimestamp(timestamp: Long, token: String): Single<List<ReviewUiModel>>
    /**
     * Completing without a value is a separate case from emitting an empty list, and subscribers
     * must handle both.
     */
    fun getCachedRestaurants(token: String): Maybe<List<PromotionBannerUiModel>>
    fun searchRestaurants(token: String, query: String?): Single<List<StationUiModel>>
    fun getRestaurantCuisines(token: String): Single<List<RestaurantPromotionUiModel>>
    fun getRestaurantById(page: Int, token: String): Single<RestaurantUiModel>
    fun getRestaurantHours(token: String): Single<RestaurantUiModel>
    fun getRestaurantRatingSummary(token: String): Single<RestaurantUiModel>
    /**
     * Like getRestaurantContacts, this Maybe of categories may complete empty, so a completion
     * handler is needed.
     */
    fun getRestaurantDeliveryZone(token: String): Maybe<List<CategoryUiModel>>
    fun getRestaurantContacts(token: String): Maybe<List<CategoryUiModel>>
    fun getRestaurantCategories(page: Int, token: String): Single<RestaurantUiModel>
    fun searchRestaurantsByName(token: String, tagIds: ArrayList<Int>): Single<RestaurantUiModel>
    fun getRestaurantReviews(token: String): Single<RestaurantUiModel>
    fun getRestaurantPhotos(token: String): Single<RestaurantUiModel>
    fun getRestaurantProducts(page: Int, token: String): Single<RestaurantUiModel>
    fun getRestaurantPromotions(token: String): Single<RestaurantUiModel>
    /**
     * Emits product models rather than a RestaurantUiModel, keyed by a Long as the timestamp
     * lookup is.
     */
    fun getRestaurantByVersion(version: Long, token: String): Single<List<ProductUiModel>>
    /**
     * ids must also be an ArrayList, as in the cuisine and name filters.
     */
    fun searchRestaurantsByTags(token: String, ids: ArrayList<Int>): Single<RestaurantUiModel>
}
