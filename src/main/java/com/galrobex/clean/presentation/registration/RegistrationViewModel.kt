package com.galrobex.clean.presentation.registration

import android.app.Application
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router

/**
 * Exposes the router and user interactor publicly so the registration listener and consumers can
 * navigate and register through it.
 */
class RegistrationViewModel(
    val router: Router,
    val userInteractor: UserInteractor,
    application: Application
) : BaseViewModel(application)
