/*
 * Click handler for the captcha screen that leaves the screen by calling exit on the router held
 * by the fragment's view model.
 */
package com.galrobex.clean.presentation.captcha;

import android.view.View;

public final class CaptchaButtonClickListener implements View.OnClickListener {
  public final CaptchaFragment fragment;

  public CaptchaButtonClickListener(CaptchaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    this.fragment.getViewModel().router.exit();
  }
}
