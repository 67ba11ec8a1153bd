/*
 * RxJava action that, when run, pushes true into the user interactor's error stream, reaching it
 * through the captcha view model.
 */
package com.galrobex.clean.presentation.captcha;

import io.reactivex.rxjava3.functions.Action;

public final class CaptchaSubmitAction implements Action {
  public final CaptchaViewModel viewModel;

  public CaptchaSubmitAction(CaptchaViewModel model) {
    this.viewModel = model;
  }

  @Override
  public final void run() {
    this.viewModel.userInteractor.observeErrors().onNext(true);
  }
}
