/*
 * Supplies one object per kind as a no-argument function. invoke dispatches on kind to a provider,
 * and each provider casts source to the matching fragment, builds a ViewModelProvider with that
 * fragment's factory, fetches the view model class and registers it with the fragment's
 * observeViewModel. Kind 20 is the one exception: it wraps source, cast to the database
 * implementation, in a Dao_Impl. source must match the type the chosen branch expects, or the cast
 * throws; nothing checks it earlier. Instances hold no state beyond kind and source, so each call
 * repeats the whole lookup.
 */
package com.galrobex.clean.presentation.history

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.galrobex.clean.data.database.AppDatabase_Impl
import com.galrobex.clean.data.database.Dao_Impl
import com.galrobex.clean.presentation.basket.basketEmpty.BasketEmptyFragment
import com.galrobex.clean.presentation.basket.basketEmpty.BasketEmptyViewModel
import com.galrobex.clean.presentation.deliveryTerms.DeliveryTermsFragment
import com.galrobex.clean.presentation.deliveryTerms.DeliveryTermsViewModel
import com.galrobex.clean.presentation.loyalityProgram.LoyaltyProgramFragment
import com.galrobex.clean.presentation.loyalityProgram.LoyaltyProgramViewModel
import com.galrobex.clean.presentation.main.rootBasket.RootBasketFragment
import com.galrobex.clean.presentation.main.rootBasket.RootBasketViewModel
import com.galrobex.clean.presentation.main.rootMain.RootMainFragment
import com.galrobex.clean.presentation.main.rootMain.RootMainViewModel
import com.galrobex.clean.presentation.main.rootProfile.RootProfileFragment
import com.galrobex.clean.presentation.main.rootProfile.RootProfileViewModel
import com.galrobex.clean.presentation.main.rootPromotion.RootPromotionFragment
import com.galrobex.clean.presentation.main.rootPromotion.RootPromotionViewModel
import com.galrobex.clean.presentation.onboarding.OnboardingFragment
import com.galrobex.clean.presentation.onboarding.OnboardingViewModel
import com.galrobex.clean.presentation.orderInfo.OrderInfoFragment
import com.galrobex.clean.presentation.orderInfo.OrderInfoViewModel
import com.galrobex.clean.presentation.orderInfo.redesign.OrderInfoRedesignFragment
import com.galrobex.clean.presentation.orderInfo.redesign.OrderInfoRedesignViewModel
import com.galrobex.clean.presentation.productDetails.ProductDetailsFragment
import com.galrobex.clean.presentation.productDetails.ProductDetailsViewModel
import com.galrobex.clean.presentation.profile.ProfileFragment
import com.galrobex.clean.presentation.profile.ProfileViewModel
import com.galrobex.clean.presentation.profileEdit.ProfileEditFragment
import com.galrobex.clean.presentation.profileEdit.ProfileEditViewModel
import com.galrobex.clean.presentation.promotion.PromotionFragment
import com.galrobex.clean.presentation.promotion.PromotionViewModel
import com.galrobex.clean.presentation.registration.RegistrationFragment
import com.galrobex.clean.presentation.registration.RegistrationViewModel
import com.galrobex.clean.presentation.registration.mobileId.RegistrationMobileIdFragment
import com.galrobex.clean.presentation.registration.mobileId.RegistrationMobileIdViewModel
import com.galrobex.clean.presentation.restaurantDetails.RestaurantDetailsFragment
import com.galrobex.clean.presentation.restaurantDetails.RestaurantDetailsViewModel
import com.galrobex.clean.presentation.reviewCreation.ReviewCreationFragment
import com.galrobex.clean.presentation.reviewCreation.ReviewCreationViewModel
import com.galrobex.clean.presentation.reviews.ReviewsFragment
import com.galrobex.clean.presentation.reviews.ReviewsViewModel
import com.galrobex.clean.presentation.trainPromotion.TrainPromotionFragment
import com.galrobex.clean.presentation.trainPromotion.TrainPromotionViewModel
import com.galrobex.core.BaseViewModel

/**
 * kind selects the provider in invoke, and source is the object that provider casts. Both are
 * fixed at construction, and a null source makes the cast in any branch throw.
 */
class ModelSupplier(val kind: Int, val source: Any?) : () -> Any? {

    /**
     * Each view model provider follows the same order: take the factory from the fragment, resolve
     * the view model through ViewModelProvider scoped to that fragment, then hand the view model
     * to the fragment's observeViewModel before returning it. ViewModelProvider returns the stored
     * instance on later calls for the same owner, so repeated invocation does not create a second
     * view model.
     */
    fun provideHistoryViewModel() : Any? {
        // Reached for kind 0. source is cast to HistoryFragment here and again at each later use,
        // so a source of any other type fails at this first cast.
        var factory = (source as HistoryFragment).viewModelFactory
        // Passing the fragment as owner keeps the view model in that fragment's ViewModelStore, so
        // it is cleared when the fragment is destroyed for good, not on a configuration change.
        val vmStore = ViewModelProvider(source as HistoryFragment,factory)
        val viewModel = vmStore.get(HistoryViewModel::class.java)
        (source as HistoryFragment).observeViewModel(viewModel as BaseViewModel)
        // Returned as Any?, so the caller must cast it back to HistoryViewModel.
        return viewModel
    }

    fun provideLoyaltyProgramViewModel() : Any? {
        // Kind 1; the fragment's own store holds the view model, so it is cleared along with that
        // fragment.
        val factory = (source as LoyaltyProgramFragment).viewModelFactory
        val vmStore = ViewModelProvider((source as LoyaltyProgramFragment),factory)
        val viewModel = vmStore.get(LoyaltyProgramViewModel::class.java)
        (source as LoyaltyProgramFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideRootBasketViewModel() : Any? {
        // Kind 2; source must be a RootBasketFragment, otherwise this cast throws before any view
        // model is made.
        val factory = (source as RootBasketFragment).viewModelFactory
        val vmStore = ViewModelProvider(source as RootBasketFragment,factory)
        val viewModel = vmStore.get(RootBasketViewModel::class.java)
        (source as RootBasketFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideRootMainViewModel() : Any? {
        // Kind 3; the same fragment-scoped lookup, keyed by RootMainViewModel in the
        // RootMainFragment's store.
        val factory = (source as RootMainFragment).viewModelFactory
        val vmStore = ViewModelProvider(source as RootMainFragment,factory)
        val viewModel = vmStore.get(RootMainViewModel::class.java)
        (source as RootMainFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideRootProfileViewModel() : Any? {
        // Kind 4; RootProfileViewModel lives in the RootProfileFragment's store, separate from the
        // activity-scoped ProfileViewModel of kind 11.
        val factory = (source as RootProfileFragment).viewModelFactory
        val vmStore = ViewModelProvider(source as RootProfileFragment,factory)
        val viewModel = vmStore.get(RootProfileViewModel::class.java)
        (source as RootProfileFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideRootPromotionViewModel() : Any? {
        // Kind 5; this view model is fragment-scoped, unlike the activity-scoped
        // PromotionViewModel of kind 13, so the two never share a store.
        val factory = (source as RootPromotionFragment).viewModelFactory
        val vmStore = ViewModelProvider(source as RootPromotionFragment,factory)
        val viewModel = vmStore.get(RootPromotionViewModel::class.java)
        (source as RootPromotionFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideOnboardingViewModel() : Any? {
        // Kind 6; source must be an OnboardingFragment.
        val factory = (source as OnboardingFragment).viewModelFactory
        val vmStore = ViewModelProvider(source as OnboardingFragment,factory)
        val viewModel = vmStore.get(OnboardingViewModel::class.java)
        (source as OnboardingFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideOrderInfoViewModel() : Any? {
        // Kind 7; OrderInfoFragment and the redesign fragment of kind 8 each keep their own view
        // model in their own store.
        val factory = (source as OrderInfoFragment).viewModelFactory
        val vmStore = ViewModelProvider((source as OrderInfoFragment),factory)
        val viewModel = vmStore.get(OrderInfoViewModel::class.java)
        (source as OrderInfoFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideOrderInfoRedesignViewModel() : Any? {
        // Kind 8; fragment-scoped like kind 7.
        val factory = (source as OrderInfoRedesignFragment).viewModelFactory
        val vmStore = ViewModelProvider((source as OrderInfoRedesignFragment),factory)
        val viewModel = vmStore.get(OrderInfoRedesignViewModel::class.java)
        (source as OrderInfoRedesignFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideProductDetailsViewModel() : Any? {
        // Kind 10; there is no kind 9 branch, so a kind of 9 lands on the delivery terms provider
        // instead of this one.
        val factory = (source as ProductDetailsFragment).viewModelFactory
        val vmStore = ViewModelProvider((source as ProductDetailsFragment),factory)
        val viewModel = vmStore.get(ProductDetailsViewModel::class.java)
        (source as ProductDetailsFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    // scoped to the hosting activity
    fun provideProfileViewModel() : Any? {
        // Kind 11; source is cast once and held in a local, unlike in the fragment-scoped
        // providers.
        val fragment = (source as ProfileFragment)
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // provider must run only while the fragment is attached to an activity.
        val fragmentActivity: FragmentActivity = fragment.requireActivity()
        val factory = fragment.viewModelFactory
        // The owner is the activity, so every fragment in that activity that resolves
        // ProfileViewModel this way gets the same instance, and it outlives this fragment. Only
        // the factory of whichever fragment asks first creates it.
        val vmStore = ViewModelProvider(fragmentActivity,factory)
        val viewModel = vmStore.get(ProfileViewModel::class.java)
        // Registration still targets this fragment, even though the view model belongs to the
        // activity.
        fragment.observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideProfileEditViewModel() : Any? {
        // Kind 12; fragment-scoped, so it shares no store with the activity-scoped
        // ProfileViewModel of kind 11.
        val factory = (source as ProfileEditFragment).viewModelFactory
        val vmStore = ViewModelProvider((source as ProfileEditFragment),factory)
        val viewModel = vmStore.get(ProfileEditViewModel::class.java)
        (source as ProfileEditFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    // scoped to the hosting activity
    fun providePromotionViewModel() : Any? {
        // Kind 13; follows the same activity-scoped steps as kind 11, including the attachment
        // requirement of requireActivity.
        val fragment = (source as PromotionFragment)
        val fragmentActivity: FragmentActivity = fragment.requireActivity()
        val factory = fragment.viewModelFactory
        val vmStore = ViewModelProvider(fragmentActivity,factory)
        val viewModel = vmStore.get(PromotionViewModel::class.java)
        fragment.observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideRegistrationViewModel() : Any? {
        // Kind 14; source must be a RegistrationFragment.
        val factory = (source as RegistrationFragment).viewModelFactory
        val vmStore = ViewModelProvider((source as RegistrationFragment),factory)
        val viewModel = vmStore.get(RegistrationViewModel::class.java)
        (source as RegistrationFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideRegistrationMobileIdViewModel() : Any? {
        // Kind 15; kept in the RegistrationMobileIdFragment's store, apart from the kind 14 view
        // model.
        val factory = (source as RegistrationMobileIdFragment).viewModelFactory
        val vmStore = ViewModelProvider((source as RegistrationMobileIdFragment),factory)
        val viewModel = vmStore.get(RegistrationMobileIdViewModel::class.java)
        (source as RegistrationMobileIdFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideRestaurantDetailsViewModel() : Any? {
        // Kind 16; source must be a RestaurantDetailsFragment.
        val factory = (source as RestaurantDetailsFragment).viewModelFactory
        val vmStore = ViewModelProvider((source as RestaurantDetailsFragment),factory)
        val viewModel = vmStore.get(RestaurantDetailsViewModel::class.java)
        (source as RestaurantDetailsFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideReviewCreationViewModel() : Any? {
        // Kind 17; fragment-scoped lookup for ReviewCreationViewModel.
        val factory = (source as ReviewCreationFragment).viewModelFactory
        val vmStore = ViewModelProvider(source as ReviewCreationFragment,factory)
        val viewModel = vmStore.get(ReviewCreationViewModel::class.java)
        (source as ReviewCreationFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideReviewsViewModel() : Any? {
        // Kind 18; ReviewsViewModel is separate from the kind 17 view model, and each sits in its
        // own fragment's store.
        val factory = (source as ReviewsFragment).viewModelFactory
        val vmStore = ViewModelProvider((source as ReviewsFragment),factory)
        val viewModel = vmStore.get(ReviewsViewModel::class.java)
        (source as ReviewsFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideTrainPromotionViewModel() : Any? {
        // Kind 19; source must be a TrainPromotionFragment.
        val factory = (source as TrainPromotionFragment).viewModelFactory
        val vmStore = ViewModelProvider((source as TrainPromotionFragment),factory)
        val viewModel = vmStore.get(TrainPromotionViewModel::class.java)
        (source as TrainPromotionFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    /**
     * Kind 20; the only provider that builds a data object instead of resolving a view model, and
     * it skips both ViewModelProvider and observeViewModel.
     */
    fun createDao() : Any? {
        // A new Dao_Impl is built on every call from the AppDatabase_Impl passed as source.
        // Nothing is cached, so two invocations yield two distinct objects.
        return Dao_Impl((source as AppDatabase_Impl))
    }

    fun provideBasketEmptyViewModel() : Any? {
        // Kind 21; source must be a BasketEmptyFragment.
        val factory = (source as BasketEmptyFragment).viewModelFactory
        val vmStore = ViewModelProvider(source as BasketEmptyFragment,factory)
        val viewModel = vmStore.get(BasketEmptyViewModel::class.java)
        (source as BasketEmptyFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    fun provideDeliveryTermsViewModel() : Any? {
        // Reached for kind 9 and for every kind outside 0 to 21, so with any such kind source must
        // be a DeliveryTermsFragment.
        val factory = (source as DeliveryTermsFragment)!!.viewModelFactory
        val vmStore = ViewModelProvider((source as DeliveryTermsFragment),factory)
        val viewModel = vmStore.get(DeliveryTermsViewModel::class.java)
        (source as DeliveryTermsFragment).observeViewModel(viewModel as BaseViewModel)
        return viewModel
    }

    /**
     * Kinds 0 to 21 (but 9) map to fixed branches; every other value, including negatives, falls
     * through to the delivery terms view model, so an unknown kind never fails fast here.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> provideHistoryViewModel()
            1 -> provideLoyaltyProgramViewModel()
            2 -> provideRootBasketViewModel()
            3 -> provideRootMainViewModel()
            4 -> provideRootProfileViewModel()
            5 -> provideRootPromotionViewModel()
            6 -> provideOnboardingViewModel()
            7 -> provideOrderInfoViewModel()
            8 -> provideOrderInfoRedesignViewModel()
            10 -> provideProductDetailsViewModel()
            11 -> provideProfileViewModel()
            12 -> provideProfileEditViewModel()
            13 -> providePromotionViewModel()
            14 -> provideRegistrationViewModel()
            15 -> provideRegistrationMobileIdViewModel()
            16 -> provideRestaurantDetailsViewModel()
            17 -> provideReviewCreationViewModel()
            18 -> provideReviewsViewModel()
            19 -> provideTrainPromotionViewModel()
            // Callers receive Any? from every branch, so the kind 20 result must be cast to
            // Dao_Impl, while all other kinds give view models.
            20 -> createDao()
            21 -> provideBasketEmptyViewModel()
            else -> provideDeliveryTermsViewModel()
        }
    }

}
