/*
 * Completion callbacks for ConfirmAuthorizationPhoneViewModel, chosen by case number. Case 0
 * starts a chain that logs the user out, then completes the order and fetches the order summary
 * together, and delivers the pair to the view model's consumers. Case 1 clears the timer value,
 * and cases 2, 3 and the default hide the loading state. Case 0 creates a case 3 instance as its
 * finally step, so loading is hidden however that chain ends.
 */
package com.galrobex.clean.presentation.confirmPhone.authorization;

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

public final class ConfirmAuthorizationPhoneAction implements Action {
    public final int caseId;
    public final ConfirmAuthorizationPhoneViewModel viewModel;

    public ConfirmAuthorizationPhoneAction(ConfirmAuthorizationPhoneViewModel confirmAuthorizationPhoneViewModel, int i) {
        this.caseId = i;
        this.viewModel = confirmAuthorizationPhoneViewModel;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 0:
                // The zipper combines the completion flag with the order summary.
                BiFunction<Boolean, Cart, Pair<Boolean, Cart>> zipper = Pair::new;
                final ConfirmAuthorizationPhoneViewModel confirmAuthorizationPhoneViewModel = this.viewModel;
                OrderInteractor orderInteractor = confirmAuthorizationPhoneViewModel.orderInteractor;
                Completable completable = orderInteractor.completeOrder();
                Boolean completionValue = Boolean.TRUE;
                // The order completion becomes a Single that emits true when it completes. With
                // onErrorReturnItem below, a failed completion yields false instead of failing the
                // whole chain.
                Single<Boolean> completableToSingle = completable.toSingleDefault(completionValue);
                // zip waits for both the completion flag and the order summary. An error from
                // getOrderSummary still fails the zipped Single. Example: if completeOrder fails
                // and the summary loads, the result is the pair (false, summary).
                Single single = Single.zip(completableToSingle.onErrorReturnItem(Boolean.FALSE), orderInteractor.getOrderSummary(), zipper);
                CompositeDisposable compositeDisposable = confirmAuthorizationPhoneViewModel.disposables;
                // andThen subscribes the zipped Single only after logout completes, so the order
                // is completed after logout. A logout error skips the order steps and reaches the
                // error path. The work runs on the io scheduler, and results arrive on the main
                // thread.
                Single observeOn = confirmAuthorizationPhoneViewModel.userInteractor.logout().andThen(single).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                ConfirmAuthorizationPhoneViewModel.LoadUserInfoStartConsumer onSubscribe = new ConfirmAuthorizationPhoneViewModel.LoadUserInfoStartConsumer(confirmAuthorizationPhoneViewModel);
                // The start consumer runs when the chain is subscribed below, on the thread that
                // calls subscribe, before any work is done.
                SingleDoOnSubscribe singleDoOnSubscribe = new SingleDoOnSubscribe<>(observeOn, onSubscribe);
                ConfirmAuthorizationPhoneAction confirmAuthorizationPhoneAction = new ConfirmAuthorizationPhoneAction(confirmAuthorizationPhoneViewModel, 3);
                // The finally step runs once after success, error or disposal and runs this action
                // as case 3, which hides loading.
                SingleDoFinally singleDoFinally = new SingleDoFinally<>(singleDoOnSubscribe, confirmAuthorizationPhoneAction);
                ConfirmAuthorizationPhoneViewModel.LoadUserInfoErrorCompletion onErrorCompletion = new ConfirmAuthorizationPhoneViewModel.LoadUserInfoErrorCompletion(confirmAuthorizationPhoneViewModel);
                // The error hook wraps the finally step. On error, the order is this hook, then
                // the error consumer, then hiding loading, because the finally step signals
                // downstream before running its action.
                Single singleDoOnError = new SingleDoOnError<>(singleDoFinally, onErrorCompletion);
                ConfirmAuthorizationPhoneViewModel.LoadUserInfoSuccessConsumer onSuccess = new ConfirmAuthorizationPhoneViewModel.LoadUserInfoSuccessConsumer(confirmAuthorizationPhoneViewModel);
                ConfirmAuthorizationPhoneViewModel.LoadUserInfoErrorConsumer onError = new ConfirmAuthorizationPhoneViewModel.LoadUserInfoErrorConsumer(confirmAuthorizationPhoneViewModel);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                singleDoOnError.subscribe(observer);
                // The observer is also the Disposable of the running chain; it is passed to
                // addDisposable together with the view model's composite.
                confirmAuthorizationPhoneViewModel.addDisposable(compositeDisposable, observer);
                return;
            case 1:
                // Sets the timer value to null rather than leaving the last value in place.
                this.viewModel.timerLiveData.setValue(null);
                return;
            case 2:
                this.viewModel.hideLoading();
                return;
            // Cases 2, 3 and the default do the same thing; case 3 is the instance that case 0
            // uses as its finally action.
            case 3:
                this.viewModel.hideLoading();
                return;
            default:
                this.viewModel.hideLoading();
                return;
        }
    }
}
