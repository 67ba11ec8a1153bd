/*
 * Runs one RxJava callback for the registration phone-confirmation view model, chosen by the
 * stored index. Index 0 starts the post-confirmation load: it clears stored info, tries to
 * complete the order and fetches the order summary. It then reports start, success and failure
 * through the LoadUserInfo consumers. Index 1 clears the timer value, and every other index hides
 * the loading state, which is how index 4 serves as the load's finally step.
 */
package com.galrobex.clean.presentation.confirmPhone.registration;

import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor;
import com.galrobex.clean.presentation.restaurantDetails.models.Cart;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Pair;

public final class ConfirmRegistrationPhoneAction implements Action {
    // Selects which of the bodies in run() runs.
    public final int index;
    public final ConfirmRegistrationPhoneViewModel viewModel;

    public ConfirmRegistrationPhoneAction(ConfirmRegistrationPhoneViewModel confirmRegistrationPhoneViewModel, int i) {
        this.index = i;
        this.viewModel = confirmRegistrationPhoneViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.index;
        ConfirmRegistrationPhoneViewModel confirmRegistrationPhoneViewModel = this.viewModel;
        switch (i) {
            case 0:
                BiFunction<Boolean, Cart, Pair<Boolean, Cart>> zipper = Pair::new;
                OrderInteractor orderInteractor = confirmRegistrationPhoneViewModel.orderInteractor;
                Completable completable = orderInteractor.completeOrder();
                // A completed order becomes TRUE and a failed one FALSE, so an order failure never
                // fails the zip. For example, completion plus a summary cart gives Pair(TRUE,
                // cart), and a failed completion gives Pair(FALSE, cart). A failing summary still
                // fails the whole Single.
                Single<Boolean> single = completable.toSingleDefault(Boolean.TRUE);
                Single zipped = Single.zip(single.onErrorReturnItem(Boolean.FALSE), orderInteractor.getOrderSummary(), zipper);
                CompositeDisposable compositeDisposable = confirmRegistrationPhoneViewModel.disposables;
                // clearInfo must finish before the zipped work is subscribed; if it fails, the zip
                // never runs and the error reaches the error consumers. The work runs on the io
                // scheduler, and results are delivered on the main thread.
                Single on = confirmRegistrationPhoneViewModel.infoInteractor.clearInfo().andThen(zipped).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                LoadUserInfoStartConsumer onSubscribe = new LoadUserInfoStartConsumer(confirmRegistrationPhoneViewModel);
                SingleDoOnSubscribe doOnSubscribe = new SingleDoOnSubscribe<>(on, onSubscribe);
                ConfirmRegistrationPhoneAction finallyAction = new ConfirmRegistrationPhoneAction(confirmRegistrationPhoneViewModel, 4);
                SingleDoFinally doFinally = new SingleDoFinally<>(doOnSubscribe, finallyAction);
                LoadUserInfoErrorConsumer onError = new LoadUserInfoErrorConsumer(confirmRegistrationPhoneViewModel);
                // doOnError wraps doFinally, so the hide-loading action runs after the success or
                // error consumers have been called, or on dispose.
                Single single1 = new SingleDoOnError<>(doFinally, onError);
                LoadUserInfoSuccessConsumer onSuccess = new LoadUserInfoSuccessConsumer(confirmRegistrationPhoneViewModel);
                LoadUserInfoHttpErrorConsumer onFailure = new LoadUserInfoHttpErrorConsumer(confirmRegistrationPhoneViewModel);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onFailure);
                single1.subscribe(observer);
                // Tracks the observer with the view model's disposables. Disposing it cancels the
                // load and still runs the finally action.
                confirmRegistrationPhoneViewModel.addDisposable(compositeDisposable, observer);
                return;
            case 1:
                confirmRegistrationPhoneViewModel.timerLiveData.setValue(null);
                return;
            case 2:
                confirmRegistrationPhoneViewModel.hideLoading();
                return;
            case 3:
                confirmRegistrationPhoneViewModel.hideLoading();
                return;
            default:
                confirmRegistrationPhoneViewModel.hideLoading();
                return;
        }
    }
}
