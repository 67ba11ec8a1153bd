package com.galrobex.clean.presentation.basket.basketRedesign;

import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.functions.Functions;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableDoFinally;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import io.reactivex.rxjava3.internal.operators.completable.CompletablePeek;
import io.reactivex.rxjava3.internal.operators.completable.CompletableSubscribeOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class BasketRedesignClearBasketClickListener implements View.OnClickListener {
    public final BasketRedesignFragment fragment;

    public BasketRedesignClearBasketClickListener(BasketRedesignFragment basketRedesignFragment) {
        this.fragment = basketRedesignFragment;
    }

    @Override
    public final void onClick(View view) {
        // Clears the basket in the background and handles the result on the main thread
        BasketRedesignViewModel viewModel = fragment.getViewModel();
        CompositeDisposable disposables = viewModel.disposables;
        Completable completable = viewModel.orderInteractor.clearBasket();
        BasketRedesignViewModel$clearBasket$1 onSubscribe = new BasketRedesignViewModel$clearBasket$1<>(viewModel);
        // The peek runs the view model's subscribe callback before the clear starts; the other
        // peek slots take library functions.
        CompletablePeek peek = new CompletablePeek(completable, onSubscribe, Functions.c);
        // Kind 0 hides loading in doFinally, so it runs after completion, error or disposal alike.
        BasketRedesignAction onFinally = new BasketRedesignAction(viewModel, 0);
        // Up to here the chain runs on the scheduler given to subscribeOn, so clearBasket does not
        // block the UI thread.
        CompletableSubscribeOn subscribedOn = new CompletableDoFinally(peek, onFinally).f(Schedulers.c);
        Scheduler scheduler = AndroidSchedulers.mainThread();
        // Completion and error callbacks are moved to the Android main thread, where the router
        // and cart subject are used.
        Completable observedOn = new CompletableObserveOn(subscribedOn, scheduler);
        // Kind 1 clears the cart and navigates on success; errors go to the clearBasket$4 handler
        // instead.
        BasketRedesignAction onComplete = new BasketRedesignAction(viewModel, 1);
        BasketRedesignViewModel$clearBasket$4 onError = new BasketRedesignViewModel$clearBasket$4<>(viewModel);
        CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
        observedOn.a(observer);
        // The observer is added to the view model's disposables, so the request can be cancelled
        // with the view model.
        viewModel.addDisposable(disposables, observer);
    }
}
