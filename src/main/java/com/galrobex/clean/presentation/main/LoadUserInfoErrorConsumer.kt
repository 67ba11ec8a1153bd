/*
 * Turns an HTTP failure into a message through the view model; any other throwable is dropped
 * without feedback.
 */
package com.galrobex.clean.presentation.main

import com.galrobex.utils.extensions.getErrorMessage
import io.reactivex.rxjava3.functions.Consumer
import retrofit2.HttpException

internal class LoadUserInfoErrorConsumer(private val viewModel: MainViewModel) :
    Consumer<Throwable> {

    override fun accept(err: Throwable) {
        if (err is HttpException)
            viewModel.message(err.getErrorMessage())
    }
}
