/*
 * Runnable that switches the captcha screen between a loading state and a content state, choosing
 * by the flag given at construction.
 */
package com.galrobex.clean.presentation.captcha;

import android.view.View;

import com.galrobex.databinding.FragmentCaptchaBinding;

public final class CaptchaVisibilityRunnable implements Runnable {
  public final boolean loading;
  public final CaptchaFragment fragment;

  public CaptchaVisibilityRunnable(boolean loading, CaptchaFragment fragment) {
    this.loading = loading;
    this.fragment = fragment;
  }

  @Override
  public final void run() {
    // Shows the progress view and hides the content while loading, and the other way round otherwise.
    if (this.loading) {
      // The binding and each view are null-checked before use, so a run after the binding has been
      // cleared skips that view instead of throwing.
      FragmentCaptchaBinding binding = this.fragment.binding;
      if (binding != null) {
        View progressView = binding.progressView;
        if (progressView != null) {
          progressView.setVisibility(View.VISIBLE);
        }
      }
      FragmentCaptchaBinding currentBinding = this.fragment.binding;
      if (currentBinding != null) {
        View contentView = currentBinding.contentView;
        if (contentView != null) {
          contentView.setVisibility(View.GONE);
        }
      }
    } else {
      // This mirrors the loading branch: progress goes GONE, which also frees its layout space,
      // and content becomes VISIBLE.
      FragmentCaptchaBinding binding = this.fragment.binding;
      if (binding != null) {
        View progressView = binding.progressView;
        if (progressView != null) {
          progressView.setVisibility(View.GONE);
        }
      }
      FragmentCaptchaBinding currentBinding = this.fragment.binding;
      if (currentBinding != null) {
        View contentView = currentBinding.contentView;
        if (contentView != null) {
          contentView.setVisibility(View.VISIBLE);
        }
      }
    }
  }
}
