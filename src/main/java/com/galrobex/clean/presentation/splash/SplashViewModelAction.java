/*
 * RxJava Action whose kind also decides the type of its target. Kind 0 finishes the
 * SplashViewModel's request, and kind 1 pushes true into the user interactor's error stream. Any
 * other kind invokes target as a Function0, so a target of the wrong type for its kind throws
 * ClassCastException.
 */
package com.galrobex.clean.presentation.splash;

import io.reactivex.rxjava3.functions.Action;

import kotlin.jvm.functions.Function0;

public final class SplashViewModelAction implements Action {
    public final int kind;
    public final Object target;

    public SplashViewModelAction(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // io.reactivex.rxjava3.functions.Action
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((SplashViewModel) obj).onRequestFinished();
                return;
            case 1:
                ((SplashViewModel) obj).userInteractor.observeErrors().onNext(Boolean.TRUE);
                return;
            default:
                ((Function0) obj).invoke();
                return;
        }
    }
}
