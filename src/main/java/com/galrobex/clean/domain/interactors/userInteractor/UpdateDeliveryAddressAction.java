package com.galrobex.clean.domain.interactors.userInteractor;

import com.galrobex.clean.presentation.map.DeliveryAddress;
import com.galrobex.clean.presentation.profile.ProfileUiModel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class UpdateDeliveryAddressAction implements Action {
    public final UserInteractorImpl interactor;

    public final DeliveryAddress address;

    public UpdateDeliveryAddressAction(UserInteractorImpl interactor,
                                       DeliveryAddress address) {
        this.interactor = interactor;
        this.address = address;
    }
    @Override
    public final void run() {
        BehaviorSubject profileSubject = this.interactor.profileSubject;
        // No profile emitted yet means null; the profile update is then skipped but the address is
        // still published.
        ProfileUiModel profile = (ProfileUiModel)profileSubject.getValue();
        if (profile != null) {
            // The mask keeps every field of the current profile except the address ones.
            profileSubject.onNext(ProfileUiModel.copy$default(profile, null, null, null, null, 0L, this.address.latitude, this.address.longitude, this.address.address, null, null, null, 129279));
        }

        // Published even when no profile exists, so address subscribers always get the new value.
        this.interactor.homeDeliveryAddressSubject.onNext(this.address);
    }
}
