package com.galrobex.clean.presentation.cards;

import android.view.View;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleDoOnSubscribe;
import io.reactivex.rxjava3.internal.operators.single.SingleObserveOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Type 0 adds a card; any other value sends the router through c().
 */
public final class CardsClickListener implements View.OnClickListener {
  public final int type;
  public final CardsFragment fragment;

  public CardsClickListener(CardsFragment cardsFragment, int type) {
    this.type = type;
    this.fragment = cardsFragment;
  }

  @Override
  public final void onClick(View view) {
    switch (this.type) {
      case 0: {
        // Requests a new card and keeps the subscription in the view model's disposables.
        CardsViewModel model = this.fragment.getViewModel();
        CompositeDisposable disposables = model.disposables;
        // The work runs on the Schedulers.c scheduler, and results come back on the main thread
        // before the view model's callbacks touch state.
        SingleObserveOn observeOn = model.userInteractor.addCard().h(Schedulers.c).e(AndroidSchedulers.mainThread());
        CardsViewModel$onAddCardClicked$1 onSubscribe = new CardsViewModel$onAddCardClicked$1<>(model);
        SingleDoOnSubscribe doOnSubscribe = new SingleDoOnSubscribe<>(observeOn, onSubscribe);
        // The finally action is wrapped outside doOnSubscribe, so loading is hidden on success, on
        // error and on disposal.
        CardsRefreshAction finallyAction = new CardsRefreshAction(model, 1);
        Single single = new SingleDoFinally<>(doOnSubscribe, finallyAction);
        CardsViewModel$onAddCardClicked$3 onSuccess = new CardsViewModel$onAddCardClicked$3<>(model);
        CardsViewModel$onAddCardClicked$4 onError = new CardsViewModel$onAddCardClicked$4<>(model);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        single.a(observer);
        // Keeping the observer in the view model's disposables lets the request be dropped when
        // the view model is cleared.
        model.addDisposable(disposables, observer);
        return;
      }
      default:
        this.fragment.getViewModel().router.c();
        return;
    }
  }
}
