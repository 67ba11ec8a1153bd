package com.galrobex.navigation

import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.splash.SplashFragment
import com.galrobex.models.DeliveryType
import com.github.terrakok.cicerone.androidx.FragmentScreen

/**
 * Each screen key is the string the navigator uses to tell screens apart, so two screens sharing a
 * key cannot be told apart in the back stack.
 */
object Screens {
    val splashScreen = FragmentScreen("SplashFragment") {
        SplashFragment.newInstance()
    }

    val introductionScreen = FragmentScreen("IntroductionFragment") {
        IntroductionFragment.newInstance()
    }

    val registrationScreen = FragmentScreen("RegistrationFragment") {
        RegistrationFragment.newInstance()
    }

    val registrationMobileIdScreen = FragmentScreen("RegistrationMobileIdFragment") {
        RegistrationMobileIdFragment.newInstance()
    }

    val appWelcomeScreen = FragmentScreen("AppWelcomeFragment") {
        AppWelcomeFragment.newInstance()
    }

    val authMobileIdScreen = FragmentScreen("AuthorizationMobileIdFragment") {
        AuthorizationMobileIdFragment.newInstance()
    }

    /**
     * This key names the train flow but the factory builds ChooseRestaurantStationFragment, the
     * same fragment chooseStoreScreen builds.
     */
    val chooseRestaurantTrainScreen = FragmentScreen("ChooseRestaurantTrainFragment") {
        ChooseRestaurantStationFragment.newInstance()
    }

    /**
     * Its key names the home flow while the fragment it builds is ChooseRestaurantAddressFragment.
     */
    val chooseRestaurantHomeScreen = FragmentScreen("ChooseRestaurantHomeFragment") {
        ChooseRestaurantAddressFragment.newInstance()
    }

    val profileScreen = FragmentScreen("ProfileFragment") {
        ProfileFragment.newInstance()
    }

    val profileEditScreen = FragmentScreen("ProfileEditFragment") {
        ProfileEditFragment.newInstance()
    }

    /**
     * The basket, menu, map, payment and details fragments come from SerializationFactory rather
     * than from newInstance.
     */
    val basketDefaultScreen = FragmentScreen("BasketDefaultFragment") { SerializationFactory.basketDefaultFragment() }

    val basketMenuScreen = FragmentScreen("BasketMenuFragment") { SerializationFactory.basketMenuFragment() }

    val mapScreen = FragmentScreen("MapFragment") { SerializationFactory.mapFragment() }

    val emptyBasketScreen = FragmentScreen("EmptyBasketFragment") {
        EmptyBasketFragment.newInstance()
    }

    val historyScreen = FragmentScreen("HistoryFragment") {
        OrderHistoryFragment.newInstance()
    }

    val loyaltyProgramScreen = FragmentScreen("LoyaltyProgramFragment") {
        LoyaltyProgramFragment.newInstance()
    }

    val supportScreen = FragmentScreen("SupportFragment") {
        SupportFragment.newInstance()
    }

    val promotionsScreen = FragmentScreen("PromotionsScreen") {
        PromotionsFragment.newInstance()
    }

    val faqScreen = FragmentScreen("FaqScreen") {
        FaqFragment.newInstance()
    }

    val cardsScreen = FragmentScreen("CardsScreen") {
        CardsFragment.newInstance()
    }

    /**
     * A new screen is built per call so the fragment gets the given order model; every result
     * shares one key.
     */
    fun orderInfoScreen(orderInfoUiModel: OrderInfoUiModel) = FragmentScreen("OrderInfoFragment") {
        OrderInfoFragment.newInstance(orderInfoUiModel)
    }

    val trainPromotionScreen = FragmentScreen("TrainPromotion") {
        TrainPromotionFragment.newInstance()
    }

    val trainSelectorScreen = FragmentScreen("TrainSelector") {
        TrainSelectorFragment.newInstance()
    }

    val valviTroScreen = FragmentScreen("ValviTro") {
        ValviTroFragment.newInstance()
    }

    val chooseTeldeLixScreen = FragmentScreen("ChooseTeldeLix") {
        ChooseTeldeLixFragment.newInstance()
    }

    /**
     * Builds the same fragment as chooseRestaurantTrainScreen but under a different key, so the
     * two are separate back stack entries.
     */
    val chooseStoreScreen = FragmentScreen("ChooseStore") {
        ChooseRestaurantStationFragment.newInstance()
    }

    val deliveryTermsScreen = FragmentScreen("DeliveryTerms") {
        DeliveryTermsFragment.newInstance()
    }

    val chooseDeliveryCityScreen = FragmentScreen("ChooseDeliveryCity") {
        ChooseDeliveryCityFragment.newInstance()
    }

    val chooseAirportScreen = FragmentScreen("ChooseAirport") {
        ChooseAirportFragment.newInstance()
    }

    val chooseDeliveryTimeScreen = FragmentScreen("ChooseAirportDeliveryTimeFragment") {
        ChooseDeliveryTimeFragment.newInstance()
    }

    val chooseRestaurantAirportDeliveryScreen = FragmentScreen("ChooseRestaurantAirportDeliveryFragment") {
        ChooseRestaurantAirportDeliveryFragment.newInstance()
    }

    val deleteAccountScreen = FragmentScreen("DeleteAccountScreen") {
        DeleteAccountFragment.newInstance()
    }

    /**
     * The url and order sum are captured and passed to the fragment only when the navigator
     * creates it.
     */
    fun paymentScreen(
        url: String,
        orderSum: String
    ) =
        FragmentScreen("PaymentScreen") { SerializationFactory.paymentFragment(url, orderSum) }

    fun restaurantDetailsScreen(
        restaurant: RestaurantUiModel.Restaurant,
        deliveryType: DeliveryType
    ): FragmentScreen =
        FragmentScreen("RestaurantDetailsFragment") {
            SerializationFactory.restaurantDetailsFragment(restaurant, deliveryType)
        }

    /**
     * The order of arguments differs here: newInstance takes the restaurant name first and the
     * order id second.
     */
    fun reviewCreationScreen(
        orderId: Long,
        restaurantName: String
    ) = FragmentScreen("ReviewCreationScreen") {
        ReviewCreationFragment.newInstance(restaurantName, orderId)
    }

    val captchaScreen = FragmentScreen("CaptchaScreen") {
        CaptchaFragment.newInstance()
    }

    val basketRedesignScreen = FragmentScreen("BasketRedesignScreen") {
        BasketRedesignFragment.newInstance()
    }

    fun orderInfoRedesignScreen(orderInfoUiModel: OrderInfoUiModel) = FragmentScreen("OrderInfoRedesignFragment") {
        OrderInfoRedesignFragment.newInstance(orderInfoUiModel)
    }
}
