package com.galrobex.clean.data.repositories.restaurantRepository

import io.reactivex.rxjava3.internal.operators.maybe.MaybeMap
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Star projections hide the element types, so callers must cast the mapped values themselves.
 */
interface RestaurantRepository {
    fun getRestaurantsPage(page: Int, token: String): SingleMap<*, *>
    /**
     * The parameter is typed as ArrayList, so a plain List or immutable list has to be copied into
     * one first.
     */
    fun filterRestaurantsByCuisines(token: String, cuisines: ArrayList<*>): SingleMap<*, *>
    fun getRestaurantByTimestamp(timestamp: Long, token: String): SingleMap<*, *>
    /**
     * Unlike the other lookups, this returns a Maybe, so it can complete empty instead of emitting
     * a value.
     */
    fun getCachedRestaurants(token: String): MaybeMap<*, *>
    fun searchRestaurants(token: String, query: String): SingleMap<*, *>
    fun getRestaurantCuisines(restaurantId: String): SingleMap<*, *>
    fun getRestaurantById(id: Int, token: String): SingleMap<*, *>
    fun getRestaurantHours(restaurantId: String): SingleMap<*, *>
    fun getRestaurantRatingSummary(restaurantId: String): SingleMap<*, *>
    fun getRestaurantDeliveryZone(restaurantId: String): MaybeMap<*, *>
    fun getRestaurantContacts(restaurantId: String): MaybeMap<*, *>
    fun getRestaurantCategories(restaurantId: Int, token: String): SingleMap<*, *>
    fun searchRestaurantsByName(query: String, cuisines: ArrayList<*>): SingleMap<*, *>
    fun getRestaurantReviews(restaurantId: String): SingleMap<*, *>
    fun getRestaurantPhotos(restaurantId: String): SingleMap<*, *>
    fun getRestaurantProducts(restaurantId: Int, token: String): SingleMap<*, *>
    fun getRestaurantPromotions(restaurantId: String): SingleMap<*, *>
    fun getRestaurantByVersion(version: Long, token: String): SingleMap<*, *>
    fun searchRestaurantsByTags(token: String, tags: ArrayList<*>): SingleMap<*, *>
}
