package com.galrobex.clean.presentation.basket.basketRedesign;

import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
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
        Disposable observer = viewModel.getOrderInteractor().placeOrder()
                // The view model's subscribe callback runs before the clear starts.
                .doOnSubscribe(new ClearBasketStartConsumer(viewModel))
                // Kind 0 hides loading in doFinally, so it runs after completion, error or
                // disposal alike.
                .doFinally(new BasketRedesignAction(viewModel, 0))
                // Up to here the chain runs on the scheduler given to subscribeOn, so the request
                // does not block the UI thread.
                .subscribeOn(Schedulers.io())
                // Completion and error callbacks are moved to the Android main thread, where the
                // router and cart subject are used.
                .observeOn(AndroidSchedulers.mainThread())
                // Kind 1 clears the cart and navigates on success; errors go to
                // ClearBasketErrorConsumer instead.
                .subscribe(new BasketRedesignAction(viewModel, 1), new ClearBasketErrorConsumer(viewModel));
        // The observer is added to the view model's disposables, so the request can be cancelled
        // with the view model.
        viewModel.addDisposableTo(disposables, observer);
    }
}
