/*
 * Declares the Retrofit contract for the backend. Each annotated method maps to one HTTP call
 * whose relative path is resolved against the base URL of the Retrofit instance built from this
 * interface. Each call's result arrives as an RxJava 3 Single, Maybe or Completable. Request and
 * response classes name their JSON keys through Gson @SerializedName annotations. Every call
 * except getSessionToken, geocode, authTelegram and verifyTelegram takes the Authorization header
 * value as its first argument, and that value is sent as given. Three unannotated helpers fill in
 * fixed delivery_type and expand values, then delegate to the matching agent listing calls.
 */
package com.galrobex.clean.data.web

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The returned Rx types are cold: no request goes out until a subscriber attaches, and each new
 * subscription runs the HTTP call again.
 */
interface API {

    /**
     * Sent without an Authorization header, unlike the user calls that follow; the body is a
     * GetTokenRequest and the reply a GetTokenByCaptcha.
     */
    @POST("users/session")
    @Headers("Content-Type: application/json")
    fun getSessionToken(@Body request: GetTokenRequest): Single<GetTokenByCaptcha>

    /**
     * Takes the same RegistrationRequest body as registerMobile; the two differ only in path and
     * reply type (PhoneValidationResponse here, RegisterMobileIdResponse there).
     */
    @POST("users")
    @Headers("Content-Type: application/json")
    fun register(
        @Header("Authorization") authorization: String,
        @Body request: RegistrationRequest
    ): Single<PhoneValidationResponse>

    @POST("users/registration-mobile")
    @Headers("Content-Type: application/json")
    fun registerMobile(
        @Header("Authorization") authorization: String,
        @Body request: RegistrationRequest
    ): Single<RegisterMobileIdResponse>

    /**
     * Replies with ProfileResponse, the same type getProfile returns.
     */
    @POST("users/confirm")
    @Headers("Content-Type: application/json")
    fun confirmPhone(
        @Header("Authorization") authorization: String,
        @Body request: ConfirmPhoneRequest
    ): Single<ProfileResponse>

    /**
     * Pairs with loginMobile the way register pairs with registerMobile: same LoginRequest body,
     * different path and reply type.
     */
    @POST("users/login")
    @Headers("Content-Type: application/json")
    fun login(
        @Header("Authorization") authorization: String,
        @Body request: LoginRequest
    ): Single<PhoneValidationResponse>

    @POST("users/login-mobile")
    @Headers("Content-Type: application/json")
    fun loginMobile(
        @Header("Authorization") authorization: String,
        @Body request: LoginRequest
    ): Single<RegisterMobileIdResponse>

    /**
     * A POST with no body; as a Completable it signals only success or error, and any response
     * body is discarded.
     */
    @POST("users/logout")
    @Headers("Content-Type: application/json")
    fun logout(@Header("Authorization") authorization: String): Completable

    /**
     * The expand value goes out as a single query parameter, so callers join several names into
     * one string themselves.
     */
    @GET("users")
    @Headers("Content-Type: application/json")
    fun getProfile(
        @Header("Authorization") authorization: String,
        @Query("expand") expand: String
    ): Single<ProfileResponse>


    /**
     * Reads the same users/train path that setTrainInfo posts to, and both calls reply with
     * SetTrainInfoResponse.
     */
    @GET("users/train")
    @Headers("Content-Type: application/json")
    fun getTrainInfo(@Header("Authorization") authorization: String): Single<SetTrainInfoResponse>

    @POST("users/train")
    @Headers("Content-Type: application/json")
    fun setTrainInfo(
        @Header("Authorization") authorization: String,
        @Body request: SetTrainInfoRequest
    ): Single<SetTrainInfoResponse>

    @POST("users/profile")
    @Headers("Content-Type: application/json")
    fun updateProfile(
        @Header("Authorization") authorization: String,
        @Body request: UpdateProfileRequest
    ): Single<UpdateProfileResponse>

    @GET("users/card-url")
    @Headers("Content-Type: application/json")
    fun getCardUrl(@Header("Authorization") authorization: String): Single<AddCardUrlResponse>


    /**
     * The title query parameter filters the airport list; it is declared non-null, so the
     * parameter is always present.
     */
    @GET("airports")
    @Headers("Content-Type: application/json")
    fun getAirports(
        @Header("Authorization") authorization: String,
        @Query("title") title: String
    ): Single<AirportResponse>


    @POST("users/airport")
    @Headers("Content-Type: application/json")
    fun setAirport(
        @Header("Authorization") authorization: String,
        @Body request: SetAirportRequest
    ): Single<AirportAddressInfoResponse>

    /**
     * The only call here with an API key in the query and no Authorization header. If apiKey is
     * null, Retrofit leaves the apikey parameter out.
     */
    @GET("1.x/")
    @Headers("Content-Type: application/json")
    fun geocode(
        @Query("geocode") geocode: String,
        @Query("apikey") apiKey: String?,
        @Query("format") format: String
    ): Single<GeocodeResponse>

    /**
     * As a Completable, the caller learns only whether the save succeeded; nothing from the reply
     * body is parsed.
     */
    @POST("users/address")
    @Headers("Content-Type: application/json")
    fun saveAddress(
        @Header("Authorization") authorization: String,
        @Body request: SaveAddressRequest
    ): Completable

    @DELETE("users/delete")
    @Headers("Content-Type: application/json")
    fun deleteAccount(@Header("Authorization") authorization: String): Completable

    /**
     * agent_id is sent as a Long in the query, for example agent_id=17.
     */
    @GET("agents/review")
    @Headers("Content-Type: application/json")
    fun getAgentReviews(
        @Header("Authorization") authorization: String,
        @Query("agent_id") agentId: Long
    ): Single<RestaurantReviewsResponse>

    @POST("orders/rating")
    @Headers("Content-Type: application/json")
    fun rateOrder(
        @Header("Authorization") authorization: String,
        @Body request: SetOrderRatingRequest
    ): Completable

    /**
     * The page number goes out as the page query parameter, for example page=2 for the second
     * request.
     */
    @GET("orders")
    @Headers("Content-Type: application/json")
    fun getOrders(
        @Header("Authorization") authorization: String,
        @Query("page") page: Int
    ): Single<GetOrdersResponse>

    @GET("orders/active")
    @Headers("Content-Type: application/json")
    fun getActiveOrder(@Header("Authorization") authorization: String): Single<ActiveOrderResponse>

    /**
     * Replies with CartProductsResponse, the same type getCart and addToCart return, so the caller
     * gets back a cart.
     */
    @POST("promo-codes")
    @Headers("Content-Type: application/json")
    fun applyPromoCode(
        @Header("Authorization") authorization: String,
        @Body request: SendPromoCodeRequest
    ): Single<CartProductsResponse>

    /**
     * getHouseRestaurants below uses the same path and parameters; only the helper methods feed
     * the two calls different delivery_type values.
     */
    @GET("agents")
    @Headers("Content-Type: application/json")
    fun getRestaurants(
        @Header("Authorization") authorization: String,
        @Query("product_category_id") productCategoryId: String,
        @Query("page") page: Int,
        @Query("delivery_type") deliveryType: String,
        @Query("expand") expand: String
    ): Single<RestaurantsResponse>

    @GET("agents")
    @Headers("Content-Type: application/json")
    fun getHouseRestaurants(
        @Header("Authorization") authorization: String,
        @Query("product_category_id") productCategoryId: String,
        @Query("page") page: Int,
        @Query("delivery_type") deliveryType: String,
        @Query("expand") expand: String
    ): Single<RestaurantsResponse>

    /**
     * Uses the airports/agents path but has the same parameter list and reply type as
     * getRestaurants.
     */
    @GET("airports/agents")
    @Headers("Content-Type: application/json")
    fun getAirportRestaurants(
        @Header("Authorization") authorization: String,
        @Query("product_category_id") productCategoryId: String,
        @Query("page") page: Int,
        @Query("delivery_type") deliveryType: String,
        @Query("expand") expand: String
    ): Single<RestaurantsResponse>

    // Helpers that fill in the delivery type and expand values
    fun getRestaurantsWithDefaults(
        authorization: String,
        productCategoryId: String,
        page: Int,
        flags: Int = 8
    ): Single<RestaurantsResponse> {
        // With the default flags of 8, the test flags and 8 is nonzero, so delivery_type becomes
        // "to_train". The expand argument is the same fixed list in all three helpers.
        return getRestaurants(
            authorization,
            productCategoryId,
            page,
            if ((flags and 8) != 0) "to_train" else "agent_pay_types,product_categories,agent_categories,product_promotions",
            "agent_pay_types,product_categories,agent_categories,location"
        )
    }

    /**
     * Has no flags parameter: delivery_type is always "to_house".
     */
    fun getHouseRestaurantsWithDefaults(
        authorization: String,
        productCategoryId: String,
        page: Int
    ): Single<RestaurantsResponse> {
        return getHouseRestaurants(
            authorization,
            productCategoryId,
            page,
            "to_house",
            "agent_pay_types,product_categories,agent_categories,location"
        )
    }

    /**
     * Always sends delivery_type "to_airport" to the airports/agents path.
     */
    fun getAirportRestaurantsWithDefaults(
        authorization: String,
        productCategoryId: String,
        page: Int
    ): Single<RestaurantsResponse> {
        return getAirportRestaurants(
            authorization,
            productCategoryId,
            page,
            "to_airport",
            "agent_pay_types,product_categories,agent_categories,location"
        )
    }

    /**
     * Unlike the agent listing helpers, this call takes no default expand value; the caller passes
     * it in.
     */
    @GET("products")
    @Headers("Content-Type: application/json")
    fun getRestaurantProducts(
        @Header("Authorization") authorization: String,
        @Query("agent_id") agentId: Long,
        @Query("expand") expand: String
    ): Single<RestaurantProductsResponse>

    @GET("promotions")
    @Headers("Content-Type: application/json")
    fun getPromotions(@Header("Authorization") authorization: String): Single<RestaurantPromotionsResponse>

    /**
     * Returns a Maybe, as getPromotionBanners does, while most other reads return Single. isTop is
     * sent as an integer query value.
     */
    @GET("product-categories")
    @Headers("Content-Type: application/json")
    fun getCategories(
        @Header("Authorization") authorization: String,
        @Query("is_top") isTop: Int
    ): Maybe<CategoryResponse>

    @GET("promotion-banners")
    @Headers("Content-Type: application/json")
    fun getPromotionBanners(@Header("Authorization") authorization: String): Maybe<PromotionBannersResponse>

    /**
     * GET, POST and DELETE on the same carts path read, add to and clear the cart; only the first
     * two reply with a cart.
     */
    @GET("carts")
    @Headers("Content-Type: application/json")
    fun getCart(@Header("Authorization") authorization: String): Single<CartProductsResponse>

    @POST("carts")
    @Headers("Content-Type: application/json")
    fun addToCart(
        @Header("Authorization") authorization: String,
        @Body request: AddToCartRequest
    ): Single<CartProductsResponse>

    @DELETE("carts")
    @Headers("Content-Type: application/json")
    fun clearCart(@Header("Authorization") authorization: String): Completable

    /**
     * Shops come back as RestaurantsResponse, the same type the agent listings use.
     */
    @GET("shops")
    @Headers("Content-Type: application/json")
    fun getShops(
        @Header("Authorization") authorization: String,
        @Query("page") page: Int,
        @Query("expand") expand: String
    ): Single<RestaurantsResponse>

    @GET("statics/question-answer")
    @Headers("Content-Type: application/json")
    fun getSupportInfo(@Header("Authorization") authorization: String): Single<SupportInfoResponse>

    @GET("banner-infos")
    @Headers("Content-Type: application/json")
    fun getBanners(@Header("Authorization") authorization: String): Single<BannersInfoResponse>

    @POST("orders/cancel")
    @Headers("Content-Type: application/json")
    fun cancelOrder(
        @Header("Authorization") authorization: String,
        @Body request: CancelOrderRequest
    ): Single<CancelOrderResponse>

    /**
     * A null name makes Retrofit omit the name parameter entirely.
     */
    @GET("trains/station")
    @Headers("Content-Type: application/json")
    fun getStations(
        @Header("Authorization") authorization: String,
        @Query("name") name: String?
    ): Single<GetStationsResponse>

    /**
     * The id replaces {id} in the path, so id 42 requests orders/42.
     */
    @GET("orders/{id}")
    @Headers("Content-Type: application/json")
    fun getOrder(
        @Header("Authorization") authorization: String,
        @Path("id") id: Long
    ): Single<OrderCreateResponse>

    /**
     * Replies with OrderCreateResponse, the same type getOrder returns for an existing order.
     */
    @POST("orders")
    @Headers("Content-Type: application/json")
    fun createOrder(
        @Header("Authorization") authorization: String,
        @Body request: CreateOrderRequest
    ): Single<OrderCreateResponse>

    @GET("statics/favorite-agent")
    @Headers("Content-Type: application/json")
    fun getFavoriteAddresses(@Header("Authorization") authorization: String): Single<FavoriteAddressesResponse>

    /**
     * Both name and available are always sent; available goes out as an integer.
     */
    @GET("cities")
    @Headers("Content-Type: application/json")
    fun getCities(
        @Header("Authorization") authorization: String,
        @Query("name") name: String,
        @Query("available") available: Int
    ): Single<GetCitiesResponse>

    /**
     * Like verifyTelegram, this call has no Authorization header.
     */
    @POST("telegram/auth")
    @Headers("Content-Type: application/json")
    fun authTelegram(@Body request: TelegramAuthRequest): Single<TelegramAuthResponse>

    @POST("telegram/verify")
    @Headers("Content-Type: application/json")
    fun verifyTelegram(@Body request: TelegramAuthVerifyRequest): Single<TelegramAuthVerifyResponse>

    /**
     * addCard and deleteCard both reply with SetCardActiveResponse.
     */
    @POST("users/card")
    @Headers("Content-Type: application/json")
    fun addCard(
        @Header("Authorization") authorization: String,
        @Body request: SetCardActiveRequest
    ): Single<SetCardActiveResponse>

    /**
     * A DELETE whose card id goes in the query string, not the path, and which still expects a
     * reply body.
     */
    @DELETE("users/card-delete")
    @Headers("Content-Type: application/json")
    fun deleteCard(
        @Header("Authorization") authorization: String,
        @Query("id") id: Long
    ): Single<SetCardActiveResponse>

}
