/*
 * Runs one of nineteen completion callbacks for RxJava streams, chosen by an integer kind fixed at
 * construction. The callbacks reset an order cart count, hide a screen's progress, navigate with a
 * router, or update a view model's values. One class serves many screens, so target is held as
 * Object and cast to the type the kind expects. Callers must pair kind and target correctly; a
 * mismatch shows up only when run casts and throws ClassCastException.
 */
package com.galrobex.clean.domain.interactors.orderInteractor;

import com.galrobex.clean.presentation.authorization.AuthorizationViewModel;
import com.galrobex.clean.presentation.authorization.mobileId.AuthorizationMobileIdViewModel;
import com.galrobex.clean.presentation.chooseAirportDeliveryTime.ChooseAirportDeliveryTimeViewModel;
import com.galrobex.clean.presentation.chooseCityOrder.ChooseDeliveryCityViewModel;
import com.galrobex.clean.presentation.chooseStore.ChooseStoreViewModel;
import com.galrobex.clean.presentation.valviTro.ValviTroViewModel;
import com.galrobex.clean.presentation.deleteAccount.DeleteAccountViewModel;
import com.galrobex.clean.presentation.faq.FaqViewModel;
import com.galrobex.clean.presentation.history.HistoryViewModel;
import com.galrobex.clean.presentation.main.rootMain.RootMainViewModel;
import com.galrobex.clean.presentation.main.rootProfile.RootProfileViewModel;
import com.galrobex.clean.presentation.main.rootPromotion.RootPromotionViewModel;
import com.galrobex.clean.presentation.orderInfo.OrderInfoViewModel;
import com.galrobex.clean.presentation.productDetails.ProductDetailsViewModel;
import com.galrobex.clean.presentation.profile.ProfileViewModel;
import com.galrobex.clean.presentation.registration.RegistrationViewModel;
import com.galrobex.clean.presentation.registration.mobileId.RegistrationMobileIdViewModel;
import com.galrobex.clean.presentation.reviews.ReviewsViewModel;
import com.galrobex.navigation.Screens;

import io.reactivex.rxjava3.functions.Action;

import kotlin.Unit;

public final class OrderInteractorAction implements Action {
    /**
     * Selects the branch in run: 0 to 17 have their own cases, and every other value, negative
     * ones included, falls to the reviews branch.
     */
    public final int kind;
    /**
     * Receiver of the callback; its runtime type must match the kind, e.g. kind 4 needs a
     * ChooseDeliveryCityViewModel whose router is then used.
     */
    public final Object target;

    public OrderInteractorAction(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Shared Action body; kind selects the target type and the call to run.
    @Override
    public final void run() {

        switch (kind) {
            // Publishes a count of 0 to subscribers of the cart count subject.
            case 0: {
                ((OrderInteractorImpl) target).getCartCountSubject().onNext(0);
            } break;
            case 1: {
                ((AuthorizationViewModel) target).hideProgress();
            } break;
            case 2: {
                ((AuthorizationMobileIdViewModel) target).hideProgress();
            } break;
            case 3: {
                ((ChooseAirportDeliveryTimeViewModel) target).hideProgress();
            } break;
            // replaceScreen swaps the current screen for the restaurant train screen, so back
            // navigation does not return to the city choice.
            case 4: {
                ((ChooseDeliveryCityViewModel) target).router.replaceScreen(Screens.chooseRestaurantTrainScreen);
            } break;
            case 5: {
                ((ChooseStoreViewModel) target).getLoading().setValue(false);
            } break;
            case 6: {
                ValviTroViewModel viewModel = (ValviTroViewModel) target;
                viewModel.hideProgress();
            } break;
            case 7: {
                DeleteAccountViewModel viewModel = (DeleteAccountViewModel) target;

                // The three steps run in order on one call: the notification setting changes
                // first, then progress hides, and the delete error event fires last.
                viewModel.getUserInteractor().setNotificationsEnabled(false);
                viewModel.hideProgress();
                viewModel.getDeleteErrorEvent().postValue(Unit.INSTANCE);
            } break;
            case 8: {
                FaqViewModel viewModel = (FaqViewModel) target;
                // Sets the faqs value to whatever getPhones returns from the info interactor.
                viewModel.getFaqs().setValue(viewModel.getInfoInteractor().getPhones());
            } break;
            case 9: {
                ((HistoryViewModel) target).isLoading().setValue(false);
            } break;
            // Cases 10 to 12 reset their tab's navigation with newRootScreen, which clears the
            // router's stack before showing the given screen.
            case 10: {
                ((RootMainViewModel) target).getRouter().newRootScreen(Screens.trainSelectorScreen);
            } break;
            case 11: {
                ((RootProfileViewModel) target).getRouter().newRootScreen(Screens.profileScreen);
            } break;
            case 12: {
                ((RootPromotionViewModel) target).getRouter().newRootScreen(Screens.promotionsScreen);
            } break;
            // Goes back through the router's stack to the profile screen.
            case 13: {
                OrderInfoViewModel viewModel = (OrderInfoViewModel) target;
                viewModel.getRouter().backTo(Screens.profileScreen);
            } break;
            case 14: {
                ProductDetailsViewModel viewModel = (ProductDetailsViewModel) target;
                viewModel.setSelectedProduct(null);
                viewModel.hideProgress();
            } break;
            case 15: {
                ProfileViewModel viewModel = (ProfileViewModel) target;
                viewModel.hideProgress();
                // Progress is hidden before Unit is posted to the dialog live data, which
                // observers receive as a bare signal carrying no data.
                viewModel.getDialogLiveData().postValue(Unit.INSTANCE);
            } break;
            case 16: {
                ((RegistrationViewModel) target).hideProgress();
            } break;
            case 17: {
                ((RegistrationMobileIdViewModel) target).hideProgress();
            } break;
            // Catches every kind not listed above, so an unexpected kind still casts target to
            // ReviewsViewModel.
            default: {
                ((ReviewsViewModel) target).hideProgress();
            } break;
        }
    }
}
