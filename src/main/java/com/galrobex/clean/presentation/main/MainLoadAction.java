package com.galrobex.clean.presentation.main;

import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableToSingle;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeIgnoreElementCompletable;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleOnErrorReturn;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class MainLoadAction implements Action {
    public final int variant;
    public final MainViewModel viewModel;

    public MainLoadAction(MainViewModel mainViewModel, int i) {
        this.variant = i;
        this.viewModel = mainViewModel;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        // Variant 0 starts the load; variant 1 is its finally step and clears the loading flag.
        switch (this.variant) {
            case 0:
                // Loads the user info; the finishing action resets the loading flag
                androidx.compose.animation.core.a_2 zipper = new androidx.compose.animation.core.a_2(19);
                MainViewModel mainViewModel = this.viewModel;
                OrderInteractor orderInteractor = mainViewModel.orderInteractor;
                MaybeIgnoreElementCompletable completable = orderInteractor.checkOrders();
                Boolean completionValue = Boolean.TRUE;
                CompletableToSingle toSingle = new CompletableToSingle<>(completable, completionValue);
                // A checkOrders failure becomes a fallback value, so only a loadOrders error fails
                // the zip.
                Single zipped = Single.zip(new SingleOnErrorReturn<>(toSingle), orderInteractor.loadOrders(), zipper);
                CompositeDisposable compositeDisposable = mainViewModel.compositeDisposable;
                // Info is cleared first, then the zipped check and load run on Schedulers.c, and
                // results arrive on the main thread.
                Single observed = mainViewModel.infoInteractor.clearInfo().d(zipped).h(Schedulers.c).observeOn(AndroidSchedulers.mainThread());
                MainLoadAction finallyAction = new MainLoadAction(mainViewModel, 1);
                // The finally step runs on success, error or disposal, so isLoading never stays
                // true after this chain ends.
                Single single = new SingleDoFinally<>(observed, finallyAction);
                MainViewModel$loadUserInfo$2 onSuccess = new MainViewModel$loadUserInfo$2<>(mainViewModel);
                MainViewModel$loadUserInfo$3 onError = new MainViewModel$loadUserInfo$3<>(mainViewModel);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                single.a(observer);
                // Registered with the view model's disposables so clearing them cancels an
                // unfinished load.
                mainViewModel.addDisposable(compositeDisposable, observer);
                return;
            default:
                this.viewModel.isLoading.setValue(Boolean.FALSE);
                return;
        }
    }
}
