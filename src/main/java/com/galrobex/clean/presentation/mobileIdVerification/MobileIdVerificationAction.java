package com.galrobex.clean.presentation.mobileIdVerification;

import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor;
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
                BiFunction<Boolean, Cart, Pair<Boolean, Cart>> zipFunction = Pair::new;
                MobileIdVerificationViewModel mobileIdVerificationViewModel = this.viewModel;
                OrderInteractor orderInteractor = mobileIdVerificationViewModel.orderInteractor;
                Completable maybeIgnoreElementCompletable = orderInteractor.completeOrder();
                Boolean boolTrue = Boolean.TRUE;
                // Completion is turned into TRUE so that it can be zipped with the summary.
                Single<Boolean> completableToSingle = maybeIgnoreElementCompletable.toSingleDefault(boolTrue);
                // Errors from completeOrder are recovered here, so a failed completion does not
                // cancel fetching the summary.
                Single<Boolean> singleOnErrorReturn = completableToSingle.onErrorReturnItem(Boolean.FALSE);
                Single zippedSingle = Single.zip(singleOnErrorReturn, orderInteractor.getOrderSummary(), zipFunction);
                CompositeDisposable compositeDisposable = mobileIdVerificationViewModel.disposables;
                InfoInteractor infoInteractor = mobileIdVerificationViewModel.infoInteractor;
                // clearInfo runs first and the zipped work starts only after it completes; the
                // chain then subscribes on a background scheduler and delivers results on the
                // Android main thread.
                Single observedSingle = infoInteractor.clearInfo().andThen(zippedSingle).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                MobileIdVerificationLoadUserInfoStartConsumer onSubscribe = new MobileIdVerificationLoadUserInfoStartConsumer(mobileIdVerificationViewModel);
                SingleDoOnSubscribe singleDoOnSubscribe = new SingleDoOnSubscribe(observedSingle, onSubscribe);
                // Type 2 is used as the finally step, so loading is hidden on success, on error
                // and on disposal alike.
                MobileIdVerificationAction mobileIdVerificationAction = new MobileIdVerificationAction(mobileIdVerificationViewModel, 2);
                SingleDoFinally singleDoFinally = new SingleDoFinally(singleDoOnSubscribe, mobileIdVerificationAction);
                MobileIdVerificationLoadUserInfoErrorCompletion onErrorHandler = new MobileIdVerificationLoadUserInfoErrorCompletion(mobileIdVerificationViewModel);
                // This error hook runs before the subscriber's own error callback, so both
                // handlers see any failure.
                Single errorHandledSingle = new SingleDoOnError(singleDoFinally, onErrorHandler);
                MobileIdVerificationLoadUserInfoSuccessConsumer onSuccess = new MobileIdVerificationLoadUserInfoSuccessConsumer(mobileIdVerificationViewModel);
                MobileIdVerificationLoadUserInfoErrorConsumer onError = new MobileIdVerificationLoadUserInfoErrorConsumer(mobileIdVerificationViewModel);
                ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(onSuccess, onError);
                errorHandledSingle.subscribe(consumerSingleObserver);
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
