/*
 * Subscribe-time callback of the user info request; the Disposable it gets is not stored, so
 * disposal stays with whoever subscribed.
 */
package com.galrobex.clean.presentation.mobileIdVerification

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class MobileIdVerificationLoadUserInfoStartConsumer(
  viewModel: MobileIdVerificationViewModel,
) : Consumer<Disposable> {
  private val viewModel: MobileIdVerificationViewModel = viewModel

  /**
   * Shows the loading indicator as soon as the user info request is subscribed.
   */
  public override fun accept(it: Disposable) {
    viewModel.showLoading()
  }
}
