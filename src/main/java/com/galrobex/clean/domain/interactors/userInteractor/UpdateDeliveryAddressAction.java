/*
 * Applies a new home delivery address to the user interactor's shared state. It rebuilds the
 * cached profile with the address coordinates and text, then emits the address on the home
 * delivery address subject.
 */
package com.galrobex.clean.domain.interactors.userInteractor;

import com.galrobex.clean.presentation.map.DeliveryAddress;
import com.galrobex.clean.presentation.profile.ProfileUiModel;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public final class UpdateDeliveryAddressAction implements Action {
    /**
     * Supplies both subjects that run updates; anything subscribed to them through the interactor
     * sees the new values.
     */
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
        ProfileUiModel profile = (ProfileUiModel)profileSubject.getValue();
        // getValue is null when the profile subject has not emitted yet; then no profile is
        // emitted, and only the address subject below is updated.
        if (profile != null) {
            // Every field of the current profile is kept except the address ones.
            profileSubject.onNext(new ProfileUiModel(profile.getId(), profile.getUsername(), profile.getPhone(),
                    profile.getEmail(), profile.getBirthday(), profile.getPoints(), profile.getLastUserLocationLat(),
                    profile.getLastUserLocationLng(), this.address.getLat(), this.address.getLng(),
                    this.address.getAddress(), profile.getDeliveryEntrance(), profile.getDeliveryFloor(),
                    profile.getDeliveryApartment(), profile.getTrainDeliveryAddress(), profile.getAirportAddress(),
                    profile.getCards()));
        }

        // Runs whether or not a profile exists, so address subscribers get every new address.
        this.interactor.homeDeliveryAddressSubject.onNext(this.address);
    }
}
