/*
 * Runs one of several click actions chosen by an integer code, casting the single stored parameter
 * to the type that code expects. Most codes call exit on a screen view model's router. The others
 * toggle a layout, dismiss a dialog, notify a dialog or adapter listener, switch to the home tab,
 * or open a URL. The caller must pair each code with a parameter of the matching type, or the cast
 * throws ClassCastException on click. There is no branch for 18, so 18, negative values and any
 * value above 27 all reach the else branch and are cast to RatingDialog.
 */
package com.galrobex.clean.presentation.authorization

import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.galrobex.clean.presentation.authorization.mobileId.AuthorizationMobileIdFragment
import com.galrobex.clean.presentation.basket.GetAirportOrderInfoBasketDialog
import com.galrobex.clean.presentation.basket.basketEmpty.BasketEmptyFragment
import com.galrobex.clean.presentation.chooseAirport.ChooseAirportFragment
import com.galrobex.clean.presentation.chooseAirportDeliveryTime.ChooseAirportDeliveryTimeFragment
import com.galrobex.clean.presentation.chooseTeldeLix.adapters.StationRestaurantsAdapter
import com.galrobex.clean.presentation.chooseRestaurant.adapters.RestaurantsAdapter
import com.galrobex.clean.presentation.chooseStation.ChooseStationFragment
import com.galrobex.clean.presentation.chooseStore.ChooseStoreFragment
import com.galrobex.clean.presentation.valviTro.ValviTroFragment
import com.galrobex.clean.presentation.deleteAccount.DeleteAccountFragment
import com.galrobex.clean.presentation.deliverySelector.dialogs.FillingErrorDialog
import com.galrobex.clean.presentation.faq.FaqFragment
import com.galrobex.clean.presentation.history.HistoryFragment
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.orderCreation.dialog.CarriageNumDialog
import com.galrobex.clean.presentation.orderCreation.dialog.PromoInfoDialog
import com.galrobex.clean.presentation.orderInfo.OrderInfoFragment
import com.galrobex.clean.presentation.profile.ExitDialog
import com.galrobex.clean.presentation.promotion.adapters.PromotionProductsAdapter
import com.galrobex.clean.presentation.rating.RatingDialog
import com.galrobex.clean.presentation.registration.RegistrationFragment
import com.galrobex.clean.presentation.registration.mobileId.RegistrationMobileIdFragment
import com.galrobex.clean.presentation.reviews.ReviewsFragment
import com.galrobex.clean.presentation.trainPromotion.TrainPromotionFragment
import com.galrobex.databinding.FragmentDeliverySelectorBinding
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.hideKeyboard

/**
 * The code and parameter are fixed at construction, so one instance always repeats the same
 * action.
 */
class ActionClickListener(private val position: Int, private val parameter: Any): View.OnClickListener {
    override fun onClick(view: View?) {
        when (position) {
            0 -> (parameter as AuthorizationFragment).viewModel.router.exit()
            1 -> (parameter as AuthorizationMobileIdFragment).viewModel.router.exit()
            2 -> (parameter as ChooseAirportFragment).viewModel.router.exit()
            3 -> (parameter as ChooseAirportDeliveryTimeFragment).viewModel.router.exit()
            4 -> (parameter as ChooseStationFragment).viewModel.router.exit()
            5 -> (parameter as ChooseStoreFragment).viewModel.router.exit()
            6 -> (parameter as ValviTroFragment).viewModel.router.exit()
            7 -> (parameter as DeleteAccountFragment).viewModel.router.exit()
            // Code 8 takes a view binding rather than a fragment, and only toggles its selector
            // layout with no navigation.
            8 -> (parameter as FragmentDeliverySelectorBinding).selectorLayout.toggle()
            9 -> (parameter as FaqFragment).viewModel.router.exit()
            10 -> (parameter as HistoryFragment).viewModel.router.exit()
            11 -> (parameter as OrderInfoFragment).viewModel.router.exit()
            12 -> (parameter as ExitDialog).listener.onExitConfirm()
            13 -> (parameter as AlertDialog).dismiss()
            // The keyboard is hidden before leaving, while the fragment still has a view; view!!
            // throws if it has already been destroyed.
            14 -> {
                (parameter as RegistrationFragment).apply {
                    view!!.hideKeyboard()
                    viewModel.router.exit()
                }
            }
            // This is the same sequence as code 14, for the mobile ID registration screen.
            15 -> {
                (parameter as RegistrationMobileIdFragment).apply {
                    view!!.hideKeyboard()
                    viewModel.router.exit()
                }
            }
            16 -> (parameter as ReviewsFragment).viewModel.router.exit()
            17 -> (parameter as TrainPromotionFragment).viewModel.router.navigateTo(
                Screens.trainSelectorScreen)
            19 -> (parameter as GetAirportOrderInfoBasketDialog).listener.onContinueClicked()
            20 -> {
                // A null activity makes this a no-op through the safe call, but an activity that
                // is not a MainActivity still makes the cast throw.
                with(parameter as BasketEmptyFragment) {
                    (activity as MainActivity?)?.selectHomeTab()
                }
            }
            // The adapter's own station is passed back to its station listener, with null as the
            // second argument.
            21 -> (parameter as StationRestaurantsAdapter).listenerStation.onStationClicked(
                (parameter as StationRestaurantsAdapter).station, null)
            22 -> (parameter as RestaurantsAdapter).onOldRestaurantClickListener.onRetry()
            23 -> {
                val url = parameter as String
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                // The clicked view supplies the context, so a null view throws. startActivity
                // throws ActivityNotFoundException if no app can open the URL.
                view!!.context.startActivity(browserIntent)
            }
            24 -> (parameter as FillingErrorDialog).listener.onErrorConfirmed()
            25 -> (parameter as CarriageNumDialog).listener.onCancel()
            26 -> (parameter as PromoInfoDialog).listener.onPromoDismissed()
            27 -> (parameter as PromotionProductsAdapter).listener.onRestaurantSelected(
                (parameter as PromotionProductsAdapter).restaurant
            )
            else -> (parameter as RatingDialog).listener.onRateConfirmed()
        }
    }
}
