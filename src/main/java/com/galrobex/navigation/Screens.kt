/*
 * Defines the app's Cicerone screens. Each entry pairs a string key with a lambda that the
 * navigator runs when the screen is opened, so a new fragment is built on every navigation. The
 * lambda receives the FragmentFactory as `it`. Nearly every fragment comes from a numbered factory
 * call in app.callbacks. The exceptions are the splash screen, which uses newInstance, and the
 * review screen, whose factory returns a whole FragmentScreen. Properties are created once and
 * reused, while functions build a new screen on each call and capture their arguments in the
 * lambda. Entries marked @JvmField become plain static fields for Java callers.
 */
package com.galrobex.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.callbacks.DispatchFunction
import app.callbacks.MixedActionFunction
import app.callbacks.MobileIdVerificationScreenFactory
import app.callbacks.OrderInfoScreenFactory
import app.callbacks.ScreenAndSerializerFunction
import app.callbacks.ScreenFactory
import app.callbacks.StringArgScreenFactory
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.registration.SmsSendRegisterUiModel
import com.galrobex.clean.presentation.basket.basketRedesign.ui.ReviewScreenFactory
import com.galrobex.clean.presentation.splash.SplashFragment
import com.galrobex.models.DeliveryType
import com.github.terrakok.cicerone.Screen
import com.github.terrakok.cicerone.androidx.FragmentScreen

object Screens {
    /**
     * Only screen here built directly from its fragment class instead of through a factory.
     */
    val splashScreen = FragmentScreen("SplashFragment") {
        SplashFragment.newInstance()
    }

    val introductionScreen = FragmentScreen("IntroductionFragment") {
        // The integer picks the fragment that ScreenFactory returns. Every index from 0 to 28
        // appears exactly once in this object, so a new screen that reuses one would get another
        // screen's fragment.
        ScreenFactory(7)(it)
    }

    val registrationScreen = FragmentScreen("RegistrationFragment") {
        ScreenFactory(18)(it)
    }

    val registrationMobileIdScreen = FragmentScreen("RegistrationMobileIdFragment") {
        ScreenFactory(22)(it)
    }

    val appWelcomeScreen = FragmentScreen("AppWelcomeFragment") {
        ScreenFactory(23)(it)
    }

    val authMobileIdScreen = FragmentScreen("AuthorizationMobileIdFragment") {
        ScreenFactory(24)(it)
    }

    @JvmField
    val chooseRestaurantTrainScreen = FragmentScreen("ChooseRestaurantTrainFragment") {
        ScreenFactory(25)(it)
    }

    @JvmField
    val chooseRestaurantHomeScreen = FragmentScreen("ChooseRestaurantHomeFragment") {
        ScreenFactory(26)(it)
    }

    @JvmField
    val profileScreen = FragmentScreen("ProfileFragment") {
        ScreenFactory(27)(it)
    }

    val profileEditScreen = FragmentScreen("ProfileEditFragment") {
        ScreenFactory(28)(it)
    }

    /**
     * The basket, menu, map, payment and details fragments come from the factories in
     * app.callbacks rather than from newInstance.
     */
    val basketDefaultScreen = FragmentScreen("BasketDefaultFragment") { ScreenAndSerializerFunction(0)(it) as Fragment }

    /**
     * The cast throws ClassCastException if the factory returns anything other than a Fragment.
     */
    val basketMenuScreen = FragmentScreen("BasketMenuFragment") { ScreenAndSerializerFunction(1)(it) as Fragment }

    val mapScreen = FragmentScreen("MapFragment") { ScreenAndSerializerFunction(2)(it) as Fragment }

    @JvmField
    val emptyBasketScreen = FragmentScreen("EmptyBasketFragment") {
        ScreenFactory(0)(it)
    }

    val historyScreen = FragmentScreen("HistoryFragment") {
        ScreenFactory(1)(it)
    }

    val loyaltyProgramScreen = FragmentScreen("LoyaltyProgramFragment") {
        ScreenFactory(2)(it)
    }

    val supportScreen = FragmentScreen("SupportFragment") {
        ScreenFactory(3)(it)
    }

    @JvmField
    val promotionsScreen = FragmentScreen("PromotionsScreen") {
        ScreenFactory(4)(it)
    }

    val faqScreen = FragmentScreen("FaqScreen") {
        ScreenFactory(5)(it)
    }

    val cardsScreen = FragmentScreen("CardsScreen") {
        ScreenFactory(6)(it)
    }

    /**
     * Shares OrderInfoScreenFactory with orderInfoRedesignScreen, which passes 1 instead of 0
     * under its own key.
     */
    fun orderInfoScreen(orderInfoUiModel: OrderInfoUiModel) = FragmentScreen("OrderInfoFragment") {
        OrderInfoScreenFactory(orderInfoUiModel, 0)(it)
    }

    val trainPromotionScreen = FragmentScreen("TrainPromotion") {
        ScreenFactory(8)(it)
    }

    @JvmField
    val trainSelectorScreen = FragmentScreen("TrainSelector") {
        ScreenFactory(9)(it)
    }

    val valviTroScreen = FragmentScreen("ValviTro") {
        ScreenFactory(10)(it)
    }

    val chooseTeldeLixScreen = FragmentScreen("ChooseTeldeLix") {
        ScreenFactory(11)(it)
    }

    /**
     * The new Bundle replaces any arguments the factory already set. isTrain is stored with
     * putString under "isTrainDelivery", and each call captures its own deliveryType.
     */
    fun chooseStoreScreen(deliveryType: DeliveryType) = FragmentScreen("ChooseStore") {
        ScreenFactory(12)(it).apply { arguments = Bundle().apply { putString("isTrainDelivery", deliveryType.isTrain) } }
    }

    val deliveryTermsScreen = FragmentScreen("DeliveryTerms") {
        ScreenFactory(13)(it)
    }

    val chooseDeliveryCityScreen = FragmentScreen("ChooseDeliveryCity") {
        ScreenFactory(14)(it)
    }

    val chooseAirportScreen = FragmentScreen("ChooseAirport") {
        ScreenFactory(15)(it)
    }

    val chooseDeliveryTimeScreen = FragmentScreen("ChooseAirportDeliveryTimeFragment") {
        ScreenFactory(16)(it)
    }

    val chooseRestaurantAirportDeliveryScreen = FragmentScreen("ChooseRestaurantAirportDeliveryFragment") {
        ScreenFactory(17)(it)
    }

    val deleteAccountScreen = FragmentScreen("DeleteAccountScreen") {
        ScreenFactory(19)(it)
    }

    /**
     * MixedActionFunction takes different argument types per call. Here it gets a URL and sum with
     * 1, while restaurantDetailsScreen passes a restaurant model and DeliveryType with 0.
     */
    fun paymentScreen(
        url: String,
        orderSum: String
    ) =
        FragmentScreen("PaymentScreen") { MixedActionFunction(url, 1, orderSum)(it) as Fragment }

    fun restaurantDetailsScreen(
        restaurant: RestaurantUiModel.Restaurant,
        deliveryType: DeliveryType
    ): FragmentScreen =
        FragmentScreen("RestaurantDetailsFragment") {
            MixedActionFunction(restaurant, 0, deliveryType)(it) as Fragment
        }

    /**
     * Returns the screen built by ReviewScreenFactory as is, so its key and fragment creation are
     * set there rather than in this object.
     */
    fun reviewCreationScreen(
        orderId: Long,
        restaurantName: String
    ): FragmentScreen = ReviewScreenFactory(orderId, restaurantName)

    val captchaScreen = FragmentScreen("CaptchaScreen") {
        ScreenFactory(20)(it)
    }

    val basketRedesignScreen = FragmentScreen("BasketRedesignScreen") {
        ScreenFactory(21)(it)
    }

    fun orderInfoRedesignScreen(orderInfoUiModel: OrderInfoUiModel) = FragmentScreen("OrderInfoRedesignFragment") {
        OrderInfoScreenFactory(orderInfoUiModel, 1)(it)
    }

    /**
     * DispatchFunction is also used by confirmPhoneScreen with 0 and an SMS model, while this call
     * passes 1 and the captured previous screen.
     */
    fun orderCreationScreen(previousScreen: Screen) =
        FragmentScreen("OrderCreationFragment") { DispatchFunction(1, previousScreen)(it) as Fragment }

    fun confirmPhoneScreen(model: SmsSendRegisterUiModel) =
        FragmentScreen("ConfirmRegistrationPhoneFragment") { DispatchFunction(0, model)(it) as Fragment }

    /**
     * Shares StringArgScreenFactory with addNewCardScreen. This call passes the phone with 1, and
     * that one passes a URL with 0.
     */
    fun confirmPhone(phone: String) =
        FragmentScreen("ConfirmProfilePhoneFragment") { StringArgScreenFactory(phone, 1)(it) }

    fun addNewCardScreen(url: String) = FragmentScreen("AddCardFragment") { StringArgScreenFactory(url, 0)(it) }

    fun mobileIdRegistrationScreen(confirmUrl: String, registration: Boolean) =
        FragmentScreen("MobileIdVerificationFragment") { MobileIdVerificationScreenFactory(confirmUrl, registration)(it) }
}
