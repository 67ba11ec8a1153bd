/*
 * RxJava error callback for the user info request; it ignores the Throwable's type and message and
 * only signals completion on the view model.
 */
package com.galrobex.clean.presentation.mobileIdVerification

import io.reactivex.rxjava3.functions.Consumer

internal class MobileIdVerificationLoadUserInfoErrorCompletion(
  viewModel: MobileIdVerificationViewModel,
) : Consumer<Throwable> {
  private val viewModel: MobileIdVerificationViewModel = viewModel

  /**
   * Any error still sets completion, so the fragment shows the pager even when user info failed.
   */
  public override fun accept(it: Throwable) {
    viewModel.completion.value = Unit
  }
}
