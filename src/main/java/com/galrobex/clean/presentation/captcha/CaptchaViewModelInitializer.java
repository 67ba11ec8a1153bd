/*
 * Supplies the captcha view model: it is fetched from a fragment-scoped ViewModelProvider using
 * the fragment's factory, and the fragment starts observing it before it is returned.
 */
package com.galrobex.clean.presentation.captcha;

import androidx.lifecycle.ViewModelProvider;

import com.galrobex.core.BaseFragment;
import com.galrobex.core.BaseViewModel;

import kotlin.jvm.functions.Function0;

public final class CaptchaViewModelInitializer implements Function0 {
  public final CaptchaFragment fragment;

  public CaptchaViewModelInitializer(CaptchaFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object invoke() {
    BaseFragment fragment = this.fragment;
    // The provider reuses a model already stored for this fragment instead of building a new one.
    BaseViewModel model = (BaseViewModel) new ViewModelProvider(fragment, fragment.getViewModelFactory()).get(CaptchaViewModel.class);
    fragment.observeViewModel(model);
    return (CaptchaViewModel) model;
  }
}
