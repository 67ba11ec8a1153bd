/*
 * No-argument Kotlin function whose kind decides both how target is cast and what runs. Kinds 0 to
 * 2 act on a SplashViewModel: kind 0 refreshes the profile off the main thread, and kinds 1 and 2
 * mark the user as not loaded and reset navigation to the introduction or the welcome screen. Any
 * other kind treats target as a SplashFragment, obtains its SplashViewModel through a
 * ViewModelProvider, starts observing it and returns it.
 */
package com.galrobex.clean.presentation.splash;

import androidx.lifecycle.ViewModelProvider;

import com.galrobex.core.BaseViewModel;
import com.galrobex.navigation.Screens;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.internal.observers.CallbackCompletableObserver;
import io.reactivex.rxjava3.internal.operators.completable.CompletableObserveOn;
import io.reactivex.rxjava3.schedulers.Schedulers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SplashViewModelSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public SplashViewModelSupplier(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SplashViewModel splashViewModel = (SplashViewModel) this.target;
                CompositeDisposable compositeDisposable = splashViewModel.disposables;
                // refreshProfile is subscribed on the io scheduler. The next lines wrap it in
                // CompletableObserveOn with the main-thread scheduler, so completion and error
                // callbacks run on the Android main thread.
                Completable subscribeOn = splashViewModel.userInteractor.refreshProfile().subscribeOn(Schedulers.io());
                Scheduler scheduler = AndroidSchedulers.mainThread();
                Completable observeOn = new CompletableObserveOn(subscribeOn, scheduler);
                // On success, SplashViewModelAction kind 1 pushes true into the user interactor's
                // error stream. Failures go to OnReceiveTokenErrorConsumer instead.
                SplashViewModelAction onComplete = new SplashViewModelAction(1, splashViewModel);
                SplashViewModel.OnReceiveTokenErrorConsumer onError = new SplashViewModel.OnReceiveTokenErrorConsumer(splashViewModel);
                CallbackCompletableObserver observer = new CallbackCompletableObserver(onError, onComplete);
                observeOn.subscribe(observer);
                // Adding the observer to the view model's CompositeDisposable ties disposal of
                // this subscription to that container.
                splashViewModel.addDisposable(compositeDisposable, observer);
                return Unit.INSTANCE;
            case 1:
                SplashViewModel splashViewModel2 = (SplashViewModel) this.target;
                // userLoaded is set to false before newRootScreen replaces the navigation stack
                // with the introduction screen. Kind 2 below does the same with the welcome
                // screen.
                splashViewModel2.userLoaded.setValue(Boolean.FALSE);
                splashViewModel2.router.newRootScreen(Screens.INSTANCE.getIntroductionScreen());
                return Unit.INSTANCE;
            case 2:
                SplashViewModel splashViewModel3 = (SplashViewModel) this.target;
                splashViewModel3.userLoaded.setValue(Boolean.FALSE);
                splashViewModel3.router.newRootScreen(Screens.INSTANCE.getAppWelcomeScreen());
                return Unit.INSTANCE;
            default:
                SplashFragment splashFragment = (SplashFragment) this.target;
                // ViewModelProvider returns the SplashViewModel already held for this fragment, or
                // creates one with the fragment's factory if none exists yet.
                BaseViewModel baseViewModel = (BaseViewModel) new ViewModelProvider(splashFragment, splashFragment.getViewModelFactory()).get(SplashViewModel.class);
                splashFragment.observeViewModel(baseViewModel);
                // Returns the same instance that observeViewModel has just started observing.
                return (SplashViewModel) baseViewModel;
        }
    }
}
