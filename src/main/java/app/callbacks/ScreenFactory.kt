/*
 * Maps a numeric screen index to a new fragment with no arguments on each invocation, so one
 * factory object can be handed out repeatedly and still produce fresh screens. The FragmentFactory
 * passed to invoke is never used. Indices 0 through 28 each select one fixed screen. Any other
 * value, negative or above 28, falls back to the splash screen instead of failing. Callers refer
 * to screens only by these bare numbers, so renumbering or reordering a case changes which screen
 * every existing caller opens.
 */
package app.callbacks

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.galrobex.clean.presentation.appWelcome.AppWelcomeFragment
import com.galrobex.clean.presentation.authorization.mobileId.AuthorizationMobileIdFragment
import com.galrobex.clean.presentation.basket.basketEmpty.BasketEmptyFragment
import com.galrobex.clean.presentation.basket.basketRedesign.BasketRedesignFragment
import com.galrobex.clean.presentation.captcha.CaptchaFragment
import com.galrobex.clean.presentation.cards.CardsFragment
import com.galrobex.clean.presentation.chooseAirport.ChooseAirportFragment
import com.galrobex.clean.presentation.chooseAirportDeliveryTime.ChooseAirportDeliveryTimeFragment
import com.galrobex.clean.presentation.chooseCityOrder.ChooseDeliveryCityFragment
import com.galrobex.clean.presentation.chooseTeldeLix.ChooseTeldeLixFragment
import com.galrobex.clean.presentation.chooseRestaurant.airport.ChooseRestaurantAirportFragment
import com.galrobex.clean.presentation.chooseRestaurant.home.ChooseRestaurantHomeFragment
import com.galrobex.clean.presentation.chooseRestaurant.train.ChooseRestaurantTrainFragment
import com.galrobex.clean.presentation.chooseStore.ChooseStoreFragment
import com.galrobex.clean.presentation.valviTro.ValviTroFragment
import com.galrobex.clean.presentation.deleteAccount.DeleteAccountFragment
import com.galrobex.clean.presentation.deliverySelector.DeliverySelectorFragment
import com.galrobex.clean.presentation.deliveryTerms.DeliveryTermsFragment
import com.galrobex.clean.presentation.faq.FaqFragment
import com.galrobex.clean.presentation.history.HistoryFragment
import com.galrobex.clean.presentation.loyalityProgram.LoyaltyProgramFragment
import com.galrobex.clean.presentation.onboarding.OnboardingFragment
import com.galrobex.clean.presentation.profile.ProfileFragment
import com.galrobex.clean.presentation.profileEdit.ProfileEditFragment
import com.galrobex.clean.presentation.promotion.PromotionFragment
import com.galrobex.clean.presentation.registration.RegistrationFragment
import com.galrobex.clean.presentation.registration.mobileId.RegistrationMobileIdFragment
import com.galrobex.clean.presentation.splash.SplashFragment
import com.galrobex.clean.presentation.support.SupportFragment
import com.galrobex.clean.presentation.trainPromotion.TrainPromotionFragment

class ScreenFactory(val index: Int): (FragmentFactory) -> Fragment {
    override fun invoke(it: FragmentFactory): Fragment {
        // The branches are checked top to bottom for exact equality, so index 12 gives
        // ChooseStoreFragment, while 29 or -1 reach the else branch and give SplashFragment.
        return when (index) {
            // None of these screens gets an arguments bundle here; the screens that need inputs
            // are built by the other factories in this package.
            0 -> BasketEmptyFragment()
            1 -> HistoryFragment()
            2 -> LoyaltyProgramFragment()
            3 -> SupportFragment()
            4 -> PromotionFragment()
            5 -> FaqFragment()
            6 -> CardsFragment()
            7 -> OnboardingFragment()
            8 -> TrainPromotionFragment()
            9 -> DeliverySelectorFragment()
            10 -> ValviTroFragment()
            11 -> ChooseTeldeLixFragment()
            12 -> ChooseStoreFragment()
            13 -> DeliveryTermsFragment()
            14 -> ChooseDeliveryCityFragment()
            15 -> ChooseAirportFragment()
            16 -> ChooseAirportDeliveryTimeFragment()
            17 -> ChooseRestaurantAirportFragment()
            18 -> RegistrationFragment()
            19 -> DeleteAccountFragment()
            20 -> CaptchaFragment()
            // Index 21 and index 0 both open basket screens, so which basket a caller sees depends
            // only on the number it passes.
            21 -> BasketRedesignFragment()
            22 -> RegistrationMobileIdFragment()
            23 -> AppWelcomeFragment()
            24 -> AuthorizationMobileIdFragment()
            25 -> ChooseRestaurantTrainFragment()
            26 -> ChooseRestaurantHomeFragment()
            27 -> ProfileFragment()
            // 28 is the highest mapped index, so a new screen should take 29 so that the current
            // numbers keep their meaning.
            28 -> ProfileEditFragment()
            else -> SplashFragment()
        }
    }
}
