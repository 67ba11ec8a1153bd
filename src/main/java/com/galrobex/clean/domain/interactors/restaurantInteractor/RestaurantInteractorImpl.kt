/*
 * Implements RestaurantInteractor as a pass-through. Each query forwards its arguments and the
 * bearer token from UserPreferences to one RestaurantRepository method, and returns that method's
 * stream unchanged. The token is read when the method is called, not when the stream is
 * subscribed. Repository methods differ in argument order, some taking the token first and some
 * last, so keep each call's order when changing it.
 */
package com.galrobex.clean.domain.interactors.restaurantInteractor

import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.data.repositories.restaurantRepository.RestaurantRepository
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject

class RestaurantInteractorImpl(
        val repository: RestaurantRepository
) : RestaurantInteractor {


    /**
     * Created once per instance. observeSelectedRestaurant hands out this same object, so all
     * subscribers share it, and none receive items emitted before they subscribed.
     */
    val selectionSubject = PublishSubject.create<Any>()

    override fun getRestaurants() =
            repository.getRestaurantPhotos(UserPreferences.getBearerToken())


    override fun getRestaurantById(id: Long) =
            repository.getRestaurantByVersion(id, UserPreferences.getBearerToken())


    override fun getRestaurantsByCityId(cityId: Int) =
            repository.getRestaurantCategories(cityId, UserPreferences.getBearerToken())

    /**
     * ArrayList(ids) copies the ids into a new list, so later changes to the caller's list do not
     * reach the repository. An empty list is passed as an empty copy.
     */
    override fun getRestaurantsByIds(ids: List<Int>) =
            repository.searchRestaurantsByName(UserPreferences.getBearerToken(), ArrayList(ids))

    override fun observeSelectedRestaurant() =
            selectionSubject



    override fun onProductClicked(product: ProductUiModel?) {
    }

    override fun getRestaurantProducts(restaurantId: Int) =
            repository.getRestaurantProducts(restaurantId, UserPreferences.getBearerToken())


    /**
     * Declares its return type, while the other overrides infer theirs from the repository call.
     * Those overrides compile only while each inferred type still conforms to the interface.
     */
    override fun getFavoriteRestaurants(): Single<RestaurantUiModel> =
        repository.getRestaurantPromotions(UserPreferences.getBearerToken())


    override fun getRestaurantMenu(restaurantId: Long) =
        repository.getRestaurantByTimestamp(restaurantId, UserPreferences.getBearerToken())


    override fun searchRestaurants(query: String?) =
        repository.searchRestaurants(UserPreferences.getBearerToken(), query)


    override fun getRestaurantReviews(restaurantId: Int) =
        repository.getRestaurantsPage(restaurantId, UserPreferences.getBearerToken())

    override fun getLastRestaurant() =
        repository.getCachedRestaurants(UserPreferences.getBearerToken())


    /**
     * The cuisine ids are copied into a new ArrayList, as in getRestaurantsByIds.
     */
    override fun filterRestaurants(selectedCuisines: List<Int>) =
        repository.filterRestaurantsByCuisines(UserPreferences.getBearerToken(), ArrayList(selectedCuisines))

    override fun getNearbyRestaurants() =
        repository.getRestaurantCuisines(UserPreferences.getBearerToken())


    /**
     * Tag ids are copied the same way.
     */
    override fun sortRestaurants(tagIds: List<Int>)=
        repository.searchRestaurantsByTags(UserPreferences.getBearerToken(), ArrayList(tagIds))

    override fun getOpenRestaurants() =
            repository.getRestaurantReviews(UserPreferences.getBearerToken())

    override fun onRestaurantSelected(restaurant: RestaurantUiModel.Restaurant) {
    }

    override fun getSelectedRestaurant() =
            repository.getRestaurantContacts(UserPreferences.getBearerToken())


    override fun getRestaurantCategories() =
            repository.getRestaurantHours(UserPreferences.getBearerToken())

    override fun getRestaurantOffers(restaurantId: Int) =
            repository.getRestaurantById(restaurantId, UserPreferences.getBearerToken())


    override fun getDefaultRestaurant()  =
            repository.getRestaurantDeliveryZone(UserPreferences.getBearerToken())


    override fun getDiscountedRestaurants() =
        repository.getRestaurantRatingSummary(UserPreferences.getBearerToken())

}
