package com.galrobex.clean.presentation.appWelcome;

import android.view.View;

import com.galrobex.clean.presentation.main.MainActivity;
import com.my.tracker.MyTracker;
import com.yandex.metrica.YandexMetrica;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver;
import io.reactivex.rxjava3.internal.operators.single.SingleDoFinally;
import io.reactivex.rxjava3.internal.operators.single.SingleSubscribeOn;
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

                AppWelcomeViewModel viewmodel = (AppWelcomeViewModel) fragment.viewModelLazy.getValue();
                // Progress is shown before the fetch; the SingleDoFinally below hides it on
                // success, error or disposal.
                viewmodel.showProgress();

                CompositeDisposable disposables = viewmodel.disposables;
                SingleSubscribeOn subscribeOn = viewmodel.userInteractor.fetchSettings(false)
                        .e(AndroidSchedulers.mainThread())
                        .h(Schedulers.c);
                Action hideProgress = () -> viewmodel.hideProgress();
                Single single = new SingleDoFinally<>(subscribeOn, hideProgress);

                ConsumerSingleObserver singleObserver = new ConsumerSingleObserver<>(
                        new AppWelcomeViewModel$authorizeWithTelegram$2(viewmodel),
                        new AppWelcomeViewModel$authorizeWithTelegram$3(viewmodel));
                single.a(singleObserver);

                // Registered with the view model's disposables, so clearing the view model cancels
                // a pending fetch.
                viewmodel.addDisposable(disposables, singleObserver);

            } break;
            case 1: {

                AppWelcomeFragment fragment = this.fragment;
                AppWelcomeViewModel viewModelInto = (AppWelcomeViewModel) fragment.viewModelLazy.getValue();

                YandexMetrica.reportEvent("withoutRegistrationLogin");
                MyTracker.trackEvent("withoutRegistrationLogin");

                viewModelInto.userInteractor.setNotificationsEnabled(true);

                // s0 may return null when the fragment is not attached; the pager is then not
                // shown, but the events above have already been reported.
                MainActivity mainActivity = (MainActivity) fragment.s0();
                if (mainActivity != null) {
                    mainActivity.showPager();
                }

            } break;
            // Any kind other than 0 or 1 opens the agreement page.
            default: {

                this.fragment.openUrl("https://shop.example/agreement/");

            } break;
        }

    }
}
