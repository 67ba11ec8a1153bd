/*
 * RxJava error callback that turns a Retrofit HttpException into a message through getErrorMessage
 * and shows it through the view model.
 */
package com.galrobex.clean.presentation.mobileIdVerification

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException

internal class MobileIdVerificationLoadUserInfoErrorConsumer(
  viewModel: MobileIdVerificationViewModel,
) : Consumer<Throwable> {
  private val viewModel: MobileIdVerificationViewModel = viewModel

  /**
   * Only HTTP errors show a message; other errors stay silent here, although completion was
   * already set.
   */
  public override fun accept(e: Throwable) {
    // A network timeout or a parse error is not an HttpException, so it shows nothing.
    if (e is HttpException) {
      viewModel.showError(e.getErrorMessage())
    }
  }
}
