/*
 * Handles clicks on the welcome screen, with kind choosing the button. Kind 0 refreshes settings
 * from the user interactor and passes the outcome to the Telegram authorization consumers. Kind 1
 * continues without registration and opens the main pager, and any other kind opens the agreement
 * page. Work starts on the fragment's view model, and each subscription is kept in that view
 * model's composite disposable.
 */
package com.galrobex.clean.presentation.appWelcome;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.galrobex.clean.presentation.main.MainActivity;
import com.galrobex.clean.presentation.main.MainViewModel;
import com.my.tracker.MyTracker;
import com.yandex.metrica.YandexMetrica;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class AppWelcomeClickListener implements android.view.View.OnClickListener {

    public final int kind;

    public final AppWelcomeFragment fragment;

    public AppWelcomeClickListener(AppWelcomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;

    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {

                AppWelcomeViewModel viewmodel = fragment.getViewModel();
                viewmodel.showProgress();

                CompositeDisposable disposables = viewmodel.disposables;
                // The fetch is subscribed on the io scheduler and its result delivered on the main
                // thread; the order of subscribeOn and observeOn here does not change that.
                Single subscribeOn = viewmodel.userInteractor.fetchSettings(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io());
                Action hideProgress = () -> viewmodel.hideProgress();
                // doFinally runs hideProgress once after success, error or disposal, pairing it
                // with the showProgress above.
                Single single = new SingleDoFinally<>(subscribeOn, hideProgress);

                // The first consumer receives the fetched value, the second any error.
                ConsumerSingleObserver singleObserver = new ConsumerSingleObserver<>(
                        new AuthorizeWithTelegramSuccessConsumer(viewmodel),
                        new AuthorizeWithTelegramErrorConsumer(viewmodel));
                single.subscribe(singleObserver);

                // Holding the observer in the view model's disposables lets the request be
                // disposed together with them.
                viewmodel.addDisposable(disposables, singleObserver);

            } break;
            case 1: {

                AppWelcomeFragment fragment = this.fragment;
                AppWelcomeViewModel viewModelInto = fragment.getViewModel();

                YandexMetrica.reportEvent("withoutRegistrationLogin");
                MyTracker.trackEvent("withoutRegistrationLogin");

                viewModelInto.userInteractor.setNotificationsEnabled(true);

                // s0 may return null when the fragment is not attached; the pager is then not
                // shown, but the events above have already been reported. The support links are
                // loaded first, as the splash loads them, so that the pager's screens find them.
                MainActivity mainActivity = (MainActivity) fragment.getActivity();
                if (mainActivity != null) {
                    // onErrorComplete turns a failed clearInfo into completion, so showPager runs
                    // on the main thread whether or not clearing succeeded.
                    viewModelInto.addDisposable(viewModelInto.disposables,
                            new ViewModelProvider(mainActivity, mainActivity.getViewModelFactory()).get(MainViewModel.class)
                                    .getInfoInteractor().clearInfo().onErrorComplete()
                                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(mainActivity::showPager));
                }

            } break;
            default: {

                // Every kind other than 0 and 1 passes the agreement page address to the
                // fragment's openUrl.
                this.fragment.openUrl("https://shop.example/agreement/");

            } break;
        }

    }
}
