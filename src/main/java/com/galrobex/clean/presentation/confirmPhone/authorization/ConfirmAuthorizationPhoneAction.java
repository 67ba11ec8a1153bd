package com.galrobex.clean.presentation.confirmPhone.authorization;

import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableToSingle;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeIgnoreElementCompletable;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnError;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Rx action selected by caseId; cases 2, 3 and the default all just hide loading.
 */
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
                // The zipper, built with id 15, combines the completion flag with the order
                // summary.
                androidx.compose.animation.core.a_2 zipper = new androidx.compose.animation.core.a_2(15);
                final ConfirmAuthorizationPhoneViewModel confirmAuthorizationPhoneViewModel = this.viewModel;
                OrderInteractor orderInteractor = confirmAuthorizationPhoneViewModel.orderInteractor;
                MaybeIgnoreElementCompletable completable = orderInteractor.completeOrder();
                Boolean completionValue = Boolean.TRUE;
                // Turns the completed order into a Single that emits TRUE, so it can be zipped
                // with the summary.
                CompletableToSingle completableToSingle = new CompletableToSingle<>(completable, completionValue);
                // onErrorReturn lets a failed completeOrder still produce a value, so the zip goes
                // ahead with the summary.
                Single single = Single.zip(new SingleOnErrorReturn<>(completableToSingle), orderInteractor.getOrderSummary(), zipper);
                CompositeDisposable compositeDisposable = confirmAuthorizationPhoneViewModel.disposables;
                // The user refresh has to finish before the zipped order step starts; the work
                // runs on a background scheduler and results arrive on the main thread.
                Single observeOn = confirmAuthorizationPhoneViewModel.userInteractor.refreshUser().d(single).h(Schedulers.c).observeOn(AndroidSchedulers.mainThread());
                ConfirmAuthorizationPhoneViewModel$loadUserInfo$1 confirmAuthorizationPhoneViewModel$loadUserInfo$1 = new ConfirmAuthorizationPhoneViewModel$loadUserInfo$1(confirmAuthorizationPhoneViewModel);
                SingleDoOnSubscribe singleDoOnSubscribe = new SingleDoOnSubscribe<>(observeOn, confirmAuthorizationPhoneViewModel$loadUserInfo$1);
                ConfirmAuthorizationPhoneAction confirmAuthorizationPhoneAction = new ConfirmAuthorizationPhoneAction(confirmAuthorizationPhoneViewModel, 3);
                // doFinally runs case 3 (hide loading) on success, error or dispose alike.
                SingleDoFinally singleDoFinally = new SingleDoFinally<>(singleDoOnSubscribe, confirmAuthorizationPhoneAction);
                ConfirmAuthorizationPhoneViewModel$loadUserInfo$3 confirmAuthorizationPhoneViewModel$loadUserInfo$3 = new ConfirmAuthorizationPhoneViewModel$loadUserInfo$3(confirmAuthorizationPhoneViewModel);
                // The error hook runs after the finally stage is attached, then the subscriber's
                // error consumer sees the same error.
                Single singleDoOnError = new SingleDoOnError<>(singleDoFinally, confirmAuthorizationPhoneViewModel$loadUserInfo$3);
                ConfirmAuthorizationPhoneViewModel$loadUserInfo$4 confirmAuthorizationPhoneViewModel$loadUserInfo$4 = new ConfirmAuthorizationPhoneViewModel$loadUserInfo$4(confirmAuthorizationPhoneViewModel);
                ConfirmAuthorizationPhoneViewModel$loadUserInfo$5 confirmAuthorizationPhoneViewModel$loadUserInfo$5 = new ConfirmAuthorizationPhoneViewModel$loadUserInfo$5(confirmAuthorizationPhoneViewModel);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(confirmAuthorizationPhoneViewModel$loadUserInfo$4, confirmAuthorizationPhoneViewModel$loadUserInfo$5);
                // Subscribes right away; the observer is also the disposable that gets stored.
                singleDoOnError.a(observer);
                // Registered with disposables so the view model can cancel the request when it is
                // cleared.
                confirmAuthorizationPhoneViewModel.addDisposable(compositeDisposable, observer);
                return;
            case 1:
                // Null is only a signal that the session expired.
                this.viewModel.sessionExpired.k(null);
                return;
            case 2:
                this.viewModel.hideLoading();
                return;
            case 3:
                this.viewModel.hideLoading();
                return;
            default:
                this.viewModel.hideLoading();
                return;
        }
    }
}
