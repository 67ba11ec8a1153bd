/*
 * An Rx Action for the profile editing view model, with its effect picked by the kind given at
 * construction. Kinds 0 and 1 both call onRequestFinished, and any other kind signals the finish
 * event.
 */
package com.galrobex.clean.presentation.profileEdit;

import io.reactivex.rxjava3.functions.Action;

import kotlin.Unit;

public final class ProfileEditAction implements Action {

    public final int kind;
    public final ProfileEditViewModel model;

    public ProfileEditAction(ProfileEditViewModel profileEditViewModel, int i) {
        this.kind = i;
        this.model = profileEditViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.kind) {
            case 0:
                this.model.onRequestFinished();
                return;

            case 1:
                this.model.onRequestFinished();
                return;

            default:
                // postValue rather than setValue lets this run off the main thread. Observers
                // receive Unit later on the main thread.
                this.model.getFinishEvent().postValue(Unit.INSTANCE);
                return;
        }
    }
}
