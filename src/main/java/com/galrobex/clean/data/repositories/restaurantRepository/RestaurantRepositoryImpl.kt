/*
 * Implements the restaurant repository by making one call per method through createApi, always
 * with the same base address, and turning each web response into presentation UI models. The
 * listing methods use one of four endpoints: default restaurants, airport restaurants, house
 * restaurants and shops. Every listing result goes through toRestaurantListModel, so those callers
 * get a RestaurantUiModel page. The other methods map reviews, promotion banners, stations,
 * promotions, categories and products element by element. The class has no fields, so each call
 * depends only on its own token and arguments.
 */
package com.galrobex.clean.data.repositories.restaurantRepository

import com.galrobex.clean.data.web.RestaurantProductsResponse
import com.galrobex.clean.data.web.createApi
import com.galrobex.clean.presentation.chooseRestaurant.models.CategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.PromotionBannerUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.toCategoryUiModel
import com.galrobex.clean.presentation.chooseRestaurant.models.toRestaurantListModel
import com.galrobex.clean.presentation.chooseRestaurant.models.toRestaurantModel
import com.galrobex.clean.presentation.chooseStation.models.StationUiModel
import com.galrobex.clean.presentation.promotion.models.RestaurantPromotionUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.ProductUiModel
import com.galrobex.clean.presentation.restaurantDetails.models.toProductUiModel
import com.galrobex.clean.presentation.reviews.ReviewUiModel
import com.galrobex.utils.Alpha
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

/**
 * Methods do not depend on one another. Several are identical requests, so which method a caller
 * picks changes only the name, not what is fetched.
 */
class RestaurantRepositoryImpl: RestaurantRepository {
    /**
     * The empty second argument is the same slot that filterRestaurantsByCuisines fills with
     * joined ids, so this is the unfiltered listing at the requested page.
     */
    override fun getRestaurantsPage(page: Int, token: String): Single<RestaurantUiModel> {
        return createApi("https://api.food-delivery.example/api/v1/")
                .getRestaurantsWithDefaults(token, "", page)
                .map(::toRestaurantListModel)
    }

    /**
     * Filtered results come only from page 1, so there is no paging through a filtered listing
     * here.
     */
    override fun filterRestaurantsByCuisines(token: String, cuisineIds: ArrayList<Int>): Single<RestaurantUiModel> {
        val queryStringBuilder = StringBuilder("")
        // The ids are joined with commas and no spaces, so [3, 7, 12] becomes "3,7,12". An empty
        // list leaves the builder empty, which makes the request identical to the unfiltered page
        // 1.
        cuisineIds.forEachIndexed { index, id ->
            if (index == 0) {
                queryStringBuilder.append(id.toString())
            } else {
                queryStringBuilder.append("," + id)
            }
        }
        return createApi("https://api.food-delivery.example/api/v1/")
                .getRestaurantsWithDefaults(token, queryStringBuilder.toString(),
                        1)
                .map(::toRestaurantListModel)
    }

    /**
     * timestamp goes straight to getAgentReviews. Each review keeps its two ratings, text,
     * creation time and username, and list order is preserved.
     */
    override fun getRestaurantByTimestamp(timestamp: Long, token: String): Single<List<ReviewUiModel>> {
        return createApi("https://api.food-delivery.example/api/v1/")
                .getAgentReviews(token, timestamp)
                .map { listResponse ->
                    listResponse.reviews.map {
                        ReviewUiModel(
                                ratingAgent = it.ratingAgent,
                                ratingCourier = it.ratingCourier,
                                text = it.text,
                                createdAt = it.createdAt,
                                username = it.username
                        )
                    }
                }
    }

    /**
     * Because the result is a Maybe, an empty upstream completes without running the mapping. It
     * does not emit an empty list.
     */
    override fun getCachedRestaurants(token: String): Maybe<List<PromotionBannerUiModel>> {
        return createApi("https://api.food-delivery.example/api/v1/")
                .getPromotionBanners(token)
                .map { listResponse ->
                    listResponse.promotionBanners.map {
                        // A banner without an agent keeps a null agent rather than being dropped,
                        // so consumers must handle banners with no restaurant.
                        PromotionBannerUiModel(
                                id = it.id,
                                agent = it.agent?.toRestaurantModel(),
                                image = it.image,
                        )
                    }
                }
    }

    /**
     * query is passed through even when null. A response whose station list is null becomes an
     * empty list, so subscribers never receive null.
     */
    override fun searchRestaurants(token: String, query: String?): Single<List<StationUiModel>> {
        return createApi("https://api.food-delivery.example/api/v1/")
                .getStations(token, query)
                .map { listResponse ->
                    listResponse.stations?.map {
                        StationUiModel(
                                id = it.id,
                                code = it.stationCode,
                                name = it.stationName,
                                region = it.region,
                        )
                    } ?: listOf()
                }
    }

    /**
     * Despite the method's name, this maps promotions, not cuisines. A promotion with no
     * restaurant keeps a null restaurant, and name and expiryAt are copied as received.
     */
    override fun getRestaurantCuisines(token: String): Single<List<RestaurantPromotionUiModel>> {
        return createApi("https://api.food-delivery.example/api/v1/")
                .getPromotions(token)
                .map { listResponse ->
                    listResponse.promotions.map {
                        RestaurantPromotionUiModel(
                                id = it.id,
                                restaurant = it.restaurant?.toRestaurantModel(),
                                image = it.image,
                                name = it.name,
                                expiryAt = it.expiryAt,
                        )
                    }
                }
    }

    /**
     * This is the airport listing at the caller's page, with no id filter.
     */
    override fun getRestaurantById(page: Int, token: String): Single<RestaurantUiModel> {
        return createApi("https://api.food-delivery.example/api/v1/")
                .getAirportRestaurantsWithDefaults(token, "", page)
                .map(::toRestaurantListModel)
    }

    /**
     * This sends the same request as getRestaurantById with page 1.
     */
    override fun getRestaurantHours(token: String): Single<RestaurantUiModel> {
        return createApi("https://api.food-delivery.example/api/v1/")
                .getAirportRestaurantsWithDefaults(token, "", 1)
                .map(::toRestaurantListModel)
    }

    /**
     * This sends the same request as getRestaurantsPage(1, token).
     */
    override fun getRestaurantRatingSummary(token: String): Single<RestaurantUiModel> {
        return createApi("https://api.food-delivery.example/api/v1/")
                .getRestaurantsWithDefaults(token, "",
                        1)
                .map(::toRestaurantListModel)
    }

    /**
     * This differs from getRestaurantContacts only in isTop, here 0. Null categories become an
     * empty list.
     */
    override fun getRestaurantDeliveryZone(token: String): Maybe<List<CategoryUiModel>> {
        return createApi("https://api.food-delivery.example/api/v1/")
                .getCategories(authorization = token, isTop = 0)
                .map { listResponse ->
                    listResponse.categories?.map {
                        it.toCategoryUiModel()
                    } ?: listOf()
                }
    }

    override fun getRestaurantContacts(token: String): Maybe<List<CategoryUiModel>> {
        return createApi("https://api.food-delivery.example/api/v1/")
                .getCategories(authorization = token, isTop = 1)
                .map { listResponse ->
                    Alpha.requireMessage("TopCat $listResponse")
                    listResponse.categories?.map {
                        it.toCategoryUiModel()
                    } ?: listOf()
                }
    }

    /**
     * This is the house listing at the caller's page, with no id filter.
     */
    override fun getRestaurantCategories(page: Int, token: String): Single<RestaurantUiModel> {
        return createApi("https://api.food-delivery.example/api/v1/")
                .getHouseRestaurantsWithDefaults(token, "", page)
                .map(::toRestaurantListModel)
    }

    /**
     * tagIds are joined the same way as the cuisine ids. For example, [5] becomes "5" and [5, 9]
     * becomes "5,9". The request is for the house listing, page 1 only.
     */
    override fun searchRestaurantsByName(token: String, tagIds: ArrayList<Int>): Single<RestaurantUiModel> {
        val queryStringBuilder = StringBuilder("")
        tagIds.forEachIndexed { index, id ->
            if (index == 0) {
                queryStringBuilder.append(id.toString())
            } else {
                queryStringBuilder.append("," + id)
            }
        }
        return createApi("https://api.food-delivery.example/api/v1/")
                .getHouseRestaurantsWithDefaults(token, queryStringBuilder.toString(), 1)
                .map(::toRestaurantListModel)
    }

    /**
     * The only difference from getRestaurantRatingSummary is the explicit flags = 0. Every other
     * argument is the same.
     */
    override fun getRestaurantReviews(token: String): Single<RestaurantUiModel> {
        return createApi("https://api.food-delivery.example/api/v1/")
                .getRestaurantsWithDefaults(token, "", 1, flags = 0)
                .map(::toRestaurantListModel)
    }

    override fun getRestaurantPhotos(token: String): Single<RestaurantUiModel> {
        // The expand value names the relations returned alongside each agent. The first page and
        // the later pages (getRestaurantProducts) must send the same string so every page maps
        // identically.
        return createApi("https://api.food-delivery.example/api/v1/")
                .getShops(token, 1, "agent_pay_types,agent_categories")
                .map(::toRestaurantListModel)
                }

    /**
     * This is the paged counterpart of getRestaurantPhotos. With page 1 it sends the identical
     * request.
     */
    override fun getRestaurantProducts(page: Int, token: String): Single<RestaurantUiModel> {
        return createApi("https://api.food-delivery.example/api/v1/")
                .getShops(token, page, "agent_pay_types,agent_categories")
                .map(::toRestaurantListModel)
    }

    /**
     * This sends the same request as getRestaurantCategories(1, token).
     */
    override fun getRestaurantPromotions(token: String): Single<RestaurantUiModel> {
        return createApi("https://api.food-delivery.example/api/v1/")
                .getHouseRestaurantsWithDefaults(token, "", 1)
                .map(::toRestaurantListModel)
    }

    /**
     * version is sent as the agent_id of the products request.
     */
    override fun getRestaurantByVersion(
            version: Long,
            token: String,
    ): Single<List<ProductUiModel>> {
        // The product_categories expand asks for each product's categories. Every product is
        // mapped with toProductUiModel, keeping response order.
        return createApi("https://api.food-delivery.example/api/v1/")
                .getRestaurantProducts(
                        authorization = token,
                        agentId = version,
                        expand = "product_categories"
                )
                .map { listReponse ->
                    listReponse.products.map(RestaurantProductsResponse.Product::toProductUiModel)
                }
    }

    /**
     * The ids are joined into a comma list, so [2, 4] becomes "2,4", and the airport listing is
     * filtered on page 1 only. An empty list gives the same request as getRestaurantHours.
     */
    override fun searchRestaurantsByTags(token: String, ids: ArrayList<Int>): Single<RestaurantUiModel> {
        val queryStringBuilder = StringBuilder("")
        ids.forEachIndexed { index, id ->
            if (index == 0) {
                queryStringBuilder.append(id.toString())
            } else {
                queryStringBuilder.append("," + id)
            }
        }
        return createApi("https://api.food-delivery.example/api/v1/")
                .getAirportRestaurantsWithDefaults(token, queryStringBuilder.toString(), 1)
                .map(::toRestaurantListModel)
    }
}
