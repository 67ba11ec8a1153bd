/*
 * Handles the captcha outcome and, when it passed, runs the register call with the request built
 * at submit time. Work runs on the io scheduler and results come back on the main thread. Loading
 * is shown on subscribe and hidden in doFinally after success, error or disposal.
 */
package com.galrobex.clean.presentation.registration

import com.galrobex.clean.data.web.RegistrationRequest
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

internal class CaptchaResultConsumer(
    private val viewModel: RegistrationViewModel,
    private val request: RegistrationRequest
) : Consumer<Boolean> {
    override fun accept(result: Boolean) {
        // Leaves the current screen for both true and false results, before any registration
        // starts.
        viewModel.router.exit()

        if (result) {
            val disposable = viewModel.userInteractor.register(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(RegisterSubscribeConsumer(viewModel))
                .doFinally { viewModel.hideLoading() }
                .subscribe(
                    RegisterNavigationConsumer(viewModel),
                    RegisterErrorConsumer(viewModel)
                )
            // Kept in the view model's composite so an unfinished call is disposed along with it.
            viewModel.addDisposable(viewModel.compositeDisposable, disposable)
        }
    }
}
