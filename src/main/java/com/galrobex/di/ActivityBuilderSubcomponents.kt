/*
 * Declares an AndroidInjector interface and its Factory for each activity and fragment, each pair
 * nested in its own abstract holder class. dagger-android picks a factory by the class of the
 * object being injected and calls create with that object to get an injector. It then calls
 * inject, which fills the object's @Inject members. Each pair is tied to exactly one class through
 * its type argument. A screen with no pair here cannot be injected this way, and a holder's name
 * need not match the type inside it.
 */
package com.galrobex.di

import com.galrobex.clean.presentation.addCard.AddCardFragment
import com.galrobex.clean.presentation.appWelcome.AppWelcomeFragment
import com.galrobex.clean.presentation.authorization.AuthorizationFragment
import com.galrobex.clean.presentation.authorization.mobileId.AuthorizationMobileIdFragment
import com.galrobex.clean.presentation.basket.basketDefault.BasketDefaultFragment
import com.galrobex.clean.presentation.basket.basketEmpty.BasketEmptyFragment
import com.galrobex.clean.presentation.basket.basketMenu.BasketMenuFragment
import com.galrobex.clean.presentation.basket.basketRedesign.BasketRedesignFragment
import com.galrobex.clean.presentation.captcha.CaptchaFragment
import com.galrobex.clean.presentation.cards.CardsFragment
import com.galrobex.clean.presentation.chooseAirport.ChooseAirportFragment
import com.galrobex.clean.presentation.chooseAirportDeliveryTime.ChooseAirportDeliveryTimeFragment
import com.galrobex.clean.presentation.chooseCityOrder.ChooseDeliveryCityFragment
import com.galrobex.clean.presentation.chooseRestaurant.airport.ChooseRestaurantAirportFragment
import com.galrobex.clean.presentation.chooseRestaurant.home.ChooseRestaurantHomeFragment
import com.galrobex.clean.presentation.chooseRestaurant.train.ChooseRestaurantTrainFragment
import com.galrobex.clean.presentation.chooseStation.ChooseStationFragment
import com.galrobex.clean.presentation.chooseStore.ChooseStoreFragment
import com.galrobex.clean.presentation.chooseTeldeLix.ChooseTeldeLixFragment
import com.galrobex.clean.presentation.confirmPhone.authorization.ConfirmAuthorizationPhoneFragment
import com.galrobex.clean.presentation.confirmPhone.profile.ConfirmProfilePhoneFragment
import com.galrobex.clean.presentation.confirmPhone.registration.ConfirmRegistrationPhoneFragment
import com.galrobex.clean.presentation.deleteAccount.DeleteAccountFragment
import com.galrobex.clean.presentation.deliverySelector.DeliverySelectorFragment
import com.galrobex.clean.presentation.deliveryTerms.DeliveryTermsFragment
import com.galrobex.clean.presentation.faq.FaqFragment
import com.galrobex.clean.presentation.history.HistoryFragment
import com.galrobex.clean.presentation.loyalityProgram.LoyaltyProgramFragment
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.main.rootBasket.RootBasketFragment
import com.galrobex.clean.presentation.main.rootChooseRestaurant.RootChooseRestaurantFragment
import com.galrobex.clean.presentation.main.rootMain.RootMainFragment
import com.galrobex.clean.presentation.main.rootProfile.RootProfileFragment
import com.galrobex.clean.presentation.main.rootPromotion.RootPromotionFragment
import com.galrobex.clean.presentation.map.MapFragment
import com.galrobex.clean.presentation.mobileIdVerification.MobileIdVerificationFragment
import com.galrobex.clean.presentation.onboarding.OnboardingFragment
import com.galrobex.clean.presentation.orderCreation.OrderCreationFragment
import com.galrobex.clean.presentation.orderInfo.OrderInfoFragment
import com.galrobex.clean.presentation.orderInfo.redesign.OrderInfoRedesignFragment
import com.galrobex.clean.presentation.orderStatus.OrderStatusFragment
import com.galrobex.clean.presentation.paymentWebPage.PaymentFragment
import com.galrobex.clean.presentation.productDetails.ProductDetailsFragment
import com.galrobex.clean.presentation.profile.ProfileFragment
import com.galrobex.clean.presentation.profileEdit.ProfileEditFragment
import com.galrobex.clean.presentation.promotion.PromotionFragment
import com.galrobex.clean.presentation.registration.RegistrationFragment
import com.galrobex.clean.presentation.registration.mobileId.RegistrationMobileIdFragment
import com.galrobex.clean.presentation.restaurantDetails.RestaurantDetailsFragment
import com.galrobex.clean.presentation.reviewCreation.ReviewCreationFragment
import com.galrobex.clean.presentation.reviews.ReviewsFragment
import com.galrobex.clean.presentation.splash.SplashFragment
import com.galrobex.clean.presentation.support.SupportFragment
import com.galrobex.clean.presentation.trainPromotion.TrainPromotionFragment
import com.galrobex.clean.presentation.valviTro.ValviTroFragment
import dagger.android.AndroidInjector

// What dagger-android's @ContributesAndroidInjector generates for ActivityBuilder: one subcomponent,
// with its factory, for each activity and fragment that DaggerAppComponent injects.

abstract class ActivityBuilder_BindMainActivity {
    /**
     * This is the only activity injector declared here. Each fragment's injector sits in its own
     * top-level holder, not inside this interface, so no fragment pair is nested under
     * MainActivity's.
     */
    interface MainActivitySubcomponent : AndroidInjector<MainActivity> {
        /**
         * Adds no methods of its own and inherits create from AndroidInjector.Factory. create
         * takes the MainActivity instance being injected and returns the injector used for that
         * one instance.
         */
        interface Factory : AndroidInjector.Factory<MainActivity>
    }
}

/**
 * Holder classes are abstract and declare nothing beyond the nested interface. They only group a
 * subcomponent with its factory under one name.
 */
abstract class ActivityBuilder_ProvideSplashFragment {
    interface SplashFragmentSubcomponent : AndroidInjector<SplashFragment> {
        /**
         * The Factory's type argument must be the same class the subcomponent injects, because
         * create for a given type returns an AndroidInjector of that same type.
         */
        interface Factory : AndroidInjector.Factory<SplashFragment>
    }
}

abstract class ActivityBuilder_ProvideAuthorizationFragment {
    /**
     * AuthorizationFragment and AuthorizationMobileIdFragment are different classes, so each has
     * its own subcomponent. Bindings added to one subcomponent are not visible to the other.
     */
    interface AuthorizationFragmentSubcomponent : AndroidInjector<AuthorizationFragment> {
        interface Factory : AndroidInjector.Factory<AuthorizationFragment>
    }
}

abstract class ActivityBuilder_ProvideAuthorizationMobileIdFragment {
    interface AuthorizationMobileIdFragmentSubcomponent : AndroidInjector<AuthorizationMobileIdFragment> {
        interface Factory : AndroidInjector.Factory<AuthorizationMobileIdFragment>
    }
}

abstract class ActivityBuilder_ProvideRegistrationFragment {
    interface RegistrationFragmentSubcomponent : AndroidInjector<RegistrationFragment> {
        interface Factory : AndroidInjector.Factory<RegistrationFragment>
    }
}

abstract class ActivityBuilder_ProvideRegistrationMobileIdFragment {
    /**
     * RegistrationMobileIdFragment sits beside AuthorizationMobileIdFragment but is its own class,
     * so it has its own pair and does not share that one.
     */
    interface RegistrationMobileIdFragmentSubcomponent : AndroidInjector<RegistrationMobileIdFragment> {
        interface Factory : AndroidInjector.Factory<RegistrationMobileIdFragment>
    }
}

abstract class ActivityBuilder_ProvideConfirmRegistrationPhoneFragment {
    /**
     * ConfirmRegistrationPhoneFragment, ConfirmAuthorizationPhoneFragment and
     * ConfirmProfilePhoneFragment come from three packages and are distinct classes. Each
     * therefore needs its own pair, and injecting one never goes through another's factory.
     */
    interface ConfirmRegistrationPhoneFragmentSubcomponent : AndroidInjector<ConfirmRegistrationPhoneFragment> {
        interface Factory : AndroidInjector.Factory<ConfirmRegistrationPhoneFragment>
    }
}

abstract class ActivityBuilder_ProvideConfirmAuthorizationPhoneFragment {
    interface ConfirmAuthorizationPhoneFragmentSubcomponent : AndroidInjector<ConfirmAuthorizationPhoneFragment> {
        interface Factory : AndroidInjector.Factory<ConfirmAuthorizationPhoneFragment>
    }
}

abstract class ActivityBuilder_ProvideChooseRestaurantTrainFragment {
    /**
     * The train, home and airport restaurant choosers are three separate classes.
     * ChooseRestaurantAirportFragment's pair appears further down.
     */
    interface ChooseRestaurantTrainFragmentSubcomponent : AndroidInjector<ChooseRestaurantTrainFragment> {
        interface Factory : AndroidInjector.Factory<ChooseRestaurantTrainFragment>
    }
}

abstract class ActivityBuilder_ProvideChooseRestaurantHomeFragment {
    interface ChooseRestaurantHomeFragmentSubcomponent : AndroidInjector<ChooseRestaurantHomeFragment> {
        interface Factory : AndroidInjector.Factory<ChooseRestaurantHomeFragment>
    }
}

abstract class ActivityBuilder_ProvideBasketDefaultFragment {
    /**
     * Four basket fragment classes get pairs in this list: default and menu here, and empty and
     * redesign further on.
     */
    interface BasketDefaultFragmentSubcomponent : AndroidInjector<BasketDefaultFragment> {
        interface Factory : AndroidInjector.Factory<BasketDefaultFragment>
    }
}

abstract class ActivityBuilder_ProvideBasketMenuFragment {
    interface BasketMenuFragmentSubcomponent : AndroidInjector<BasketMenuFragment> {
        interface Factory : AndroidInjector.Factory<BasketMenuFragment>
    }
}

abstract class ActivityBuilder_ProvideProfileFragment {
    interface ProfileFragmentSubcomponent : AndroidInjector<ProfileFragment> {
        interface Factory : AndroidInjector.Factory<ProfileFragment>
    }
}

abstract class ActivityBuilder_ProvideProductDetailsFragment {
    interface ProductDetailsFragmentSubcomponent : AndroidInjector<ProductDetailsFragment> {
        interface Factory : AndroidInjector.Factory<ProductDetailsFragment>
    }
}

/**
 * The holder is named IntroductionFragment, but the type injected is OnboardingFragment. Lookup
 * goes by the injected type, so the holder name has no effect on which fragment this pair serves.
 */
abstract class ActivityBuilder_ProvideIntroductionFragment {
    interface OnboardingFragmentSubcomponent : AndroidInjector<OnboardingFragment> {
        interface Factory : AndroidInjector.Factory<OnboardingFragment>
    }
}

abstract class ActivityBuilder_ProvideAppWelcomeFragment {
    interface AppWelcomeFragmentSubcomponent : AndroidInjector<AppWelcomeFragment> {
        interface Factory : AndroidInjector.Factory<AppWelcomeFragment>
    }
}

/**
 * The holder is named RootTrainFragment, while the injector is for RootMainFragment, imported from
 * the rootMain package. Only the type argument decides which fragment uses this pair.
 */
abstract class ActivityBuilder_ProvideRootTrainFragment {
    interface RootMainFragmentSubcomponent : AndroidInjector<RootMainFragment> {
        interface Factory : AndroidInjector.Factory<RootMainFragment>
    }
}

/**
 * RootProfileFragment, RootBasketFragment, RootChooseRestaurantFragment and RootPromotionFragment,
 * together with RootMainFragment above, each get a pair. They come from subpackages of the main
 * activity's package, but none of them is injected through MainActivity's injector.
 */
abstract class ActivityBuilder_ProvideRootProfileFragment {
    interface RootProfileFragmentSubcomponent : AndroidInjector<RootProfileFragment> {
        interface Factory : AndroidInjector.Factory<RootProfileFragment>
    }
}

abstract class ActivityBuilder_ProvideRootBasketFragment {
    interface RootBasketFragmentSubcomponent : AndroidInjector<RootBasketFragment> {
        interface Factory : AndroidInjector.Factory<RootBasketFragment>
    }
}

abstract class ActivityBuilder_ProvideProfileEditFragment {
    interface ProfileEditFragmentSubcomponent : AndroidInjector<ProfileEditFragment> {
        interface Factory : AndroidInjector.Factory<ProfileEditFragment>
    }
}

abstract class ActivityBuilder_ProvideConfirmProfilePhoneFragment {
    interface ConfirmProfilePhoneFragmentSubcomponent : AndroidInjector<ConfirmProfilePhoneFragment> {
        interface Factory : AndroidInjector.Factory<ConfirmProfilePhoneFragment>
    }
}

abstract class ActivityBuilder_ProvideRootChooseRestaurantFragment {
    interface RootChooseRestaurantFragmentSubcomponent : AndroidInjector<RootChooseRestaurantFragment> {
        interface Factory : AndroidInjector.Factory<RootChooseRestaurantFragment>
    }
}

abstract class ActivityBuilder_ProvideRootPromotionFragment {
    interface RootPromotionFragmentSubcomponent : AndroidInjector<RootPromotionFragment> {
        interface Factory : AndroidInjector.Factory<RootPromotionFragment>
    }
}

abstract class ActivityBuilder_ProvideRestaurantDetailsFragment {
    interface RestaurantDetailsFragmentSubcomponent : AndroidInjector<RestaurantDetailsFragment> {
        interface Factory : AndroidInjector.Factory<RestaurantDetailsFragment>
    }
}

abstract class ActivityBuilder_ProvideMapFragment {
    interface MapFragmentSubcomponent : AndroidInjector<MapFragment> {
        interface Factory : AndroidInjector.Factory<MapFragment>
    }
}

/**
 * Order creation, order info, order status and history each get their own pair.
 * OrderInfoRedesignFragment's pair is the last one in the list.
 */
abstract class ActivityBuilder_ProvideOrderCreationFragment {
    interface OrderCreationFragmentSubcomponent : AndroidInjector<OrderCreationFragment> {
        interface Factory : AndroidInjector.Factory<OrderCreationFragment>
    }
}

abstract class ActivityBuilder_ProvideOrderInfoFragment {
    interface OrderInfoFragmentSubcomponent : AndroidInjector<OrderInfoFragment> {
        interface Factory : AndroidInjector.Factory<OrderInfoFragment>
    }
}

abstract class ActivityBuilder_ProvideBasketEmptyFragment {
    interface BasketEmptyFragmentSubcomponent : AndroidInjector<BasketEmptyFragment> {
        interface Factory : AndroidInjector.Factory<BasketEmptyFragment>
    }
}

abstract class ActivityBuilder_ProvideOrderStatusFragment {
    interface OrderStatusFragmentSubcomponent : AndroidInjector<OrderStatusFragment> {
        interface Factory : AndroidInjector.Factory<OrderStatusFragment>
    }
}

abstract class ActivityBuilder_ProvideHistoryFragment {
    interface HistoryFragmentSubcomponent : AndroidInjector<HistoryFragment> {
        interface Factory : AndroidInjector.Factory<HistoryFragment>
    }
}

abstract class ActivityBuilder_ProvideLoyaltyProgramFragment {
    interface LoyaltyProgramFragmentSubcomponent : AndroidInjector<LoyaltyProgramFragment> {
        interface Factory : AndroidInjector.Factory<LoyaltyProgramFragment>
    }
}

abstract class ActivityBuilder_ProvideSupportFragment {
    interface SupportFragmentSubcomponent : AndroidInjector<SupportFragment> {
        interface Factory : AndroidInjector.Factory<SupportFragment>
    }
}

abstract class ActivityBuilder_ProvidePromotionFragment {
    interface PromotionFragmentSubcomponent : AndroidInjector<PromotionFragment> {
        interface Factory : AndroidInjector.Factory<PromotionFragment>
    }
}

abstract class ActivityBuilder_ProvideFaqFragment {
    interface FaqFragmentSubcomponent : AndroidInjector<FaqFragment> {
        interface Factory : AndroidInjector.Factory<FaqFragment>
    }
}

abstract class ActivityBuilder_ProvidePaymentFragment {
    interface PaymentFragmentSubcomponent : AndroidInjector<PaymentFragment> {
        interface Factory : AndroidInjector.Factory<PaymentFragment>
    }
}

/**
 * AddCardFragment and CardsFragment are distinct classes and need separate factories. Lookup uses
 * the exact runtime class, so even a subclass of CardsFragment would not reach this factory.
 */
abstract class ActivityBuilder_ProvideAddCardFragment {
    interface AddCardFragmentSubcomponent : AndroidInjector<AddCardFragment> {
        interface Factory : AndroidInjector.Factory<AddCardFragment>
    }
}

abstract class ActivityBuilder_ProvideCardsFragment {
    interface CardsFragmentSubcomponent : AndroidInjector<CardsFragment> {
        interface Factory : AndroidInjector.Factory<CardsFragment>
    }
}

/**
 * TrainPromotionFragment, PromotionFragment and RootPromotionFragment are three separate classes
 * with three injectors.
 */
abstract class ActivityBuilder_ProvideTrainPromotionFragment {
    interface TrainPromotionFragmentSubcomponent : AndroidInjector<TrainPromotionFragment> {
        interface Factory : AndroidInjector.Factory<TrainPromotionFragment>
    }
}

/**
 * The holder is named TrainSelectorFragment, but the injector is for DeliverySelectorFragment. The
 * pair is found by that type argument, not by the holder's name.
 */
abstract class ActivityBuilder_ProvideTrainSelectorFragment {
    interface DeliverySelectorFragmentSubcomponent : AndroidInjector<DeliverySelectorFragment> {
        interface Factory : AndroidInjector.Factory<DeliverySelectorFragment>
    }
}

abstract class ActivityBuilder_ProvideChooseStationFragment {
    interface ChooseStationFragmentSubcomponent : AndroidInjector<ChooseStationFragment> {
        interface Factory : AndroidInjector.Factory<ChooseStationFragment>
    }
}

/**
 * ValviTroFragment and ChooseTeldeLixFragment below are injected like the rest: the type argument
 * alone ties each pair to its fragment.
 */
abstract class ActivityBuilder_ProvideValviTroFragment {
    interface ValviTroFragmentSubcomponent : AndroidInjector<ValviTroFragment> {
        interface Factory : AndroidInjector.Factory<ValviTroFragment>
    }
}

abstract class ActivityBuilder_ProvideChooseTeldeLixFragment {
    interface ChooseTeldeLixFragmentSubcomponent : AndroidInjector<ChooseTeldeLixFragment> {
        interface Factory : AndroidInjector.Factory<ChooseTeldeLixFragment>
    }
}

abstract class ActivityBuilder_ProvideChooseStoreFragment {
    interface ChooseStoreFragmentSubcomponent : AndroidInjector<ChooseStoreFragment> {
        interface Factory : AndroidInjector.Factory<ChooseStoreFragment>
    }
}

abstract class ActivityBuilder_ProvideDeliveryTermsFragment {
    interface DeliveryTermsFragmentSubcomponent : AndroidInjector<DeliveryTermsFragment> {
        interface Factory : AndroidInjector.Factory<DeliveryTermsFragment>
    }
}

abstract class ActivityBuilder_ProvideChooseDeliveryCityFragment {
    interface ChooseDeliveryCityFragmentSubcomponent : AndroidInjector<ChooseDeliveryCityFragment> {
        interface Factory : AndroidInjector.Factory<ChooseDeliveryCityFragment>
    }
}

/**
 * ReviewsFragment and ReviewCreationFragment are separate screens with separate subcomponents, so
 * neither one shares bindings with the other.
 */
abstract class ActivityBuilder_ProvideReviewsFragment {
    interface ReviewsFragmentSubcomponent : AndroidInjector<ReviewsFragment> {
        interface Factory : AndroidInjector.Factory<ReviewsFragment>
    }
}

abstract class ActivityBuilder_ProvideReviewCreationFragment {
    interface ReviewCreationFragmentSubcomponent : AndroidInjector<ReviewCreationFragment> {
        interface Factory : AndroidInjector.Factory<ReviewCreationFragment>
    }
}

/**
 * Three airport screens follow: ChooseAirportFragment, ChooseRestaurantAirportFragment and
 * ChooseAirportDeliveryTimeFragment. Each resolves only through its own factory.
 */
abstract class ActivityBuilder_ProvideChooseAirportFragment {
    interface ChooseAirportFragmentSubcomponent : AndroidInjector<ChooseAirportFragment> {
        interface Factory : AndroidInjector.Factory<ChooseAirportFragment>
    }
}

abstract class ActivityBuilder_ProvideChooseRestaurantAirportFragment {
    interface ChooseRestaurantAirportFragmentSubcomponent : AndroidInjector<ChooseRestaurantAirportFragment> {
        interface Factory : AndroidInjector.Factory<ChooseRestaurantAirportFragment>
    }
}

abstract class ActivityBuilder_ProvideChooseAirportDeliveryTimeFragment {
    interface ChooseAirportDeliveryTimeFragmentSubcomponent : AndroidInjector<ChooseAirportDeliveryTimeFragment> {
        interface Factory : AndroidInjector.Factory<ChooseAirportDeliveryTimeFragment>
    }
}

/**
 * The holder is named MobileIdRegistrationFragment, but the injector is for
 * MobileIdVerificationFragment. That is a third class, distinct from both MobileId fragments
 * above.
 */
abstract class ActivityBuilder_ProvideMobileIdRegistrationFragment {
    interface MobileIdVerificationFragmentSubcomponent : AndroidInjector<MobileIdVerificationFragment> {
        interface Factory : AndroidInjector.Factory<MobileIdVerificationFragment>
    }
}

/**
 * DeleteAccountFragment, CaptchaFragment and the two redesign fragments close the list. Their
 * position has no effect, since each pair is found by its type argument.
 */
abstract class ActivityBuilder_ProvideDeleteAccountFragment {
    interface DeleteAccountFragmentSubcomponent : AndroidInjector<DeleteAccountFragment> {
        interface Factory : AndroidInjector.Factory<DeleteAccountFragment>
    }
}

abstract class ActivityBuilder_ProvideCaptchaFragment {
    interface CaptchaFragmentSubcomponent : AndroidInjector<CaptchaFragment> {
        interface Factory : AndroidInjector.Factory<CaptchaFragment>
    }
}

/**
 * BasketRedesignFragment is a different class from BasketDefaultFragment, so a
 * BasketRedesignFragment instance is served by this pair and never by the default basket's.
 */
abstract class ActivityBuilder_ProvideBasketRedesignFragment {
    interface BasketRedesignFragmentSubcomponent : AndroidInjector<BasketRedesignFragment> {
        interface Factory : AndroidInjector.Factory<BasketRedesignFragment>
    }
}

/**
 * OrderInfoRedesignFragment has this pair of its own, separate from OrderInfoFragment's. inject
 * through it fills only the fragment instance that was passed to create.
 */
abstract class ActivityBuilder_ProvideOrderInfoRedesignFragment {
    interface OrderInfoRedesignFragmentSubcomponent : AndroidInjector<OrderInfoRedesignFragment> {
        interface Factory : AndroidInjector.Factory<OrderInfoRedesignFragment>
    }
}
