/*
 * RxJava Action for the main view model whose variant picks one of two steps: 0 starts a load and
 * 1 ends it by setting isLoading to false. Variant 0 clears info, then completes the order and
 * pairs that result with the order summary. It reports the outcome to a success or an error
 * consumer and passes the observer to the view model's addDisposable. It hands a variant 1
 * instance to doFinally, so the loading flag is reset after success, after an error and on
 * disposal.
 */
package com.galrobex.clean.presentation.main;

import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.functions.BiFunction;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Pair;

public final class MainLoadAction implements Action {
    public final int variant;
    public final MainViewModel viewModel;

    public MainLoadAction(MainViewModel mainViewModel, int i) {
        this.variant = i;
        this.viewModel = mainViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        switch (this.variant) {
            case 0:
                // Loads the user info; the finishing action resets the loading flag
                BiFunction<Boolean, Object, Pair<Boolean, Object>> zipper = Pair::new;
                MainViewModel mainViewModel = this.viewModel;
                OrderInteractor orderInteractor = mainViewModel.getOrderInteractor();
                Completable completable = orderInteractor.completeOrder();
                Boolean completionValue = Boolean.TRUE;
                Single<Boolean> toSingle = completable.toSingleDefault(completionValue);
                // Any error from completeOrder is turned into TRUE, so the pair always starts with
                // TRUE, and only a failing clearInfo or getOrderSummary reaches the error
                // consumer.
                Single zipped = Single.zip(toSingle.onErrorReturnItem(completionValue), orderInteractor.getOrderSummary(), zipper);
                CompositeDisposable compositeDisposable = mainViewModel.getCompositeDisposable();
                // Info is cleared first, then the zipped check and load run on the io scheduler, and
                // results arrive on the main thread.
                Single observed = mainViewModel.getInfoInteractor().clearInfo().andThen(zipped).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
                MainLoadAction finallyAction = new MainLoadAction(mainViewModel, 1);
                Single single = observed.doFinally(finallyAction);
                LoadUserInfoConsumer onSuccess = new LoadUserInfoConsumer(mainViewModel);
                LoadUserInfoErrorConsumer onError = new LoadUserInfoErrorConsumer(mainViewModel);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                single.subscribe(observer);
                mainViewModel.addDisposable(compositeDisposable, observer);
                return;
            default:
                this.viewModel.isLoading().setValue(Boolean.FALSE);
                return;
        }
    }
}
