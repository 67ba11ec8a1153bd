/*
 * Serves as the doOnSubscribe hook of the register call: it shows loading at subscription and
 * ignores the Disposable.
 */
package com.galrobex.clean.presentation.registration

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class RegisterSubscribeConsumer(
    private val viewModel: RegistrationViewModel) : Consumer<Disposable> {
        override fun accept(it: Disposable) {
            viewModel.showLoading()
        }
    }
