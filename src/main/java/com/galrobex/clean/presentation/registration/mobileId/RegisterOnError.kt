/*
 * On a sign-up failure, always shows an error message. On the first failure of this view model
 * only, it also resets user state, empties the basket, clears the user cache and restarts
 * navigation at the splash screen.
 */
package com.galrobex.clean.presentation.registration.mobileId

import com.galrobex.navigation.Screens
import io.reactivex.rxjava3.functions.Consumer

class RegisterOnError(private val viewModel: RegistrationMobileIdViewModel) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        viewModel.showError("Возникла ошибка при регистрации, попробуйте через минуту снова")

        with(viewModel) {
            val userInteractor = userInteractor
            // Reset the session and return to the start screen only once
            if (!isRegistering) {
                // The flag lives on the shared view model, so every later error skips this block.
                isRegistering = true
                userInteractor.resetState()
                orderInteractor.clearBasket()
                userInteractor.clearCache()
                router.newRootScreen(Screens.splashScreen)
            }
        }
    }

}
