/*
 * Runs one view-model side effect as an RxJava Action, chosen by the index fixed at construction.
 * It can clear the timer value, hide the loading state, or return the router to the profile
 * screen. Each instance holds one view model and one index, so this one class serves several
 * callbacks.
 */
package com.galrobex.clean.presentation.confirmPhone.profile;

import com.galrobex.navigation.Screens;

import io.reactivex.rxjava3.functions.Action;

public final class ConfirmProfilePhoneAction implements Action {
    // Selects which of the bodies in run() runs.
    public final int index;
    public final ConfirmProfilePhoneViewModel viewModel;

    public ConfirmProfilePhoneAction(ConfirmProfilePhoneViewModel confirmProfilePhoneViewModel, int i) {
        this.index = i;
        this.viewModel = confirmProfilePhoneViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.index;
        ConfirmProfilePhoneViewModel confirmProfilePhoneViewModel = this.viewModel;
        switch (i) {
            case 0:
                // LiveData.setValue must be called on the main thread, so this case needs run() to
                // be invoked there.
                confirmProfilePhoneViewModel.timerLiveData.setValue(null);
                return;
            case 1:
                confirmProfilePhoneViewModel.hideLoading();
                return;
            case 2:
                confirmProfilePhoneViewModel.router.backTo(Screens.profileScreen);
                return;
            // Any index other than 0 and 2, including 1, ends up hiding the loading state.
            default:
                confirmProfilePhoneViewModel.hideLoading();
                return;
        }
    }
}
