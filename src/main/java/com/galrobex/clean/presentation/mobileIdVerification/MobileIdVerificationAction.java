package com.galrobex.clean.presentation.mobileIdVerification;

import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor;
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
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.rxjava3.internal.operators.single.SingleZipArray;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * One class serves several Rx callbacks; actionType selects the behaviour, and values 1 and any
 * other number both just end loading.
 */
public final class MobileIdVerificationAction implements Action {
    public final int actionType;
    public final MobileIdVerificationViewModel viewModel;

    public MobileIdVerificationAction(MobileIdVerificationViewModel mobileIdVerificationViewModel, int i) {
        this.actionType = i;
        this.viewModel = mobileIdVerificationViewModel;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                // This instance combines the two zipped results; the argument 20 picks its
                // behaviour.
                androidx.compose.animation.core.a_2 zipFunction = new androidx.compose.animation.core.a_2(20);
                MobileIdVerificationViewModel mobileIdVerificationViewModel = this.viewModel;
                OrderInteractor orderInteractor = mobileIdVerificationViewModel.orderInteractor;
                MaybeIgnoreElementCompletable maybeIgnoreElementCompletable = orderInteractor.completeOrder();
                Boolean boolTrue = Boolean.TRUE;
                // Completion is turned into TRUE so that it can be zipped with the summary.
                CompletableToSingle completableToSingle = new CompletableToSingle(maybeIgnoreElementCompletable, boolTrue);
                // Errors from completeOrder are recovered here, so a failed completion does not
                // cancel fetching the summary.
                SingleOnErrorReturn singleOnErrorReturn = new SingleOnErrorReturn(completableToSingle);
                SingleZipArray zippedSingle = Single.i(singleOnErrorReturn, orderInteractor.getOrderSummary(), zipFunction);
                CompositeDisposable compositeDisposable = mobileIdVerificationViewModel.disposables;
                InfoInteractor infoInteractor = mobileIdVerificationViewModel.infoInteractor;
                // clearInfo runs first and the zipped work starts only after it completes; the
                // chain then subscribes on a background scheduler and delivers results on the
                // Android main thread.
                SingleObserveOn observedSingle = infoInteractor.clearInfo().d(zippedSingle).h(Schedulers.c).e(AndroidSchedulers.a());
                MobileIdVerificationViewModel$loadUserInfo$1 onSubscribe = new MobileIdVerificationViewModel$loadUserInfo$1(mobileIdVerificationViewModel);
                SingleDoOnSubscribe singleDoOnSubscribe = new SingleDoOnSubscribe(observedSingle, onSubscribe);
                // Type 2 is used as the finally step, so loading is hidden on success, on error
                // and on disposal alike.
                MobileIdVerificationAction mobileIdVerificationAction = new MobileIdVerificationAction(mobileIdVerificationViewModel, 2);
                SingleDoFinally singleDoFinally = new SingleDoFinally(singleDoOnSubscribe, mobileIdVerificationAction);
                MobileIdVerificationViewModel$loadUserInfo$3 onErrorHandler = new MobileIdVerificationViewModel$loadUserInfo$3(mobileIdVerificationViewModel);
                // This error hook runs before the subscriber's own error callback, so both
                // handlers see any failure.
                Single errorHandledSingle = new SingleDoOnError(singleDoFinally, onErrorHandler);
                MobileIdVerificationViewModel$loadUserInfo$4 onSuccess = new MobileIdVerificationViewModel$loadUserInfo$4(mobileIdVerificationViewModel);
                MobileIdVerificationViewModel$loadUserInfo$5 onError = new MobileIdVerificationViewModel$loadUserInfo$5(mobileIdVerificationViewModel);
                ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(onSuccess, onError);
                errorHandledSingle.a(consumerSingleObserver);
                // The subscription is tracked in the view model's disposables, so it is disposed
                // together with them and leaves no callback pending.
                mobileIdVerificationViewModel.addDisposable(compositeDisposable, consumerSingleObserver);
                return;
            case 1:
                MobileIdVerificationViewModel mobileIdVerificationViewModel2 = this.viewModel;
                mobileIdVerificationViewModel2.hideLoading();
                return;
            default:
                MobileIdVerificationViewModel mobileIdVerificationViewModel3 = this.viewModel;
                mobileIdVerificationViewModel3.hideLoading();
                return;
        }
    }
}
