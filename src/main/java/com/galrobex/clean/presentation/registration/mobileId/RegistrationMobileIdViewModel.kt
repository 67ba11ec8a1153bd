/*
 * Holds the interactors and router that the registration callbacks reach through. It also holds a
 * flag that those callbacks share.
 */
package com.galrobex.clean.presentation.registration.mobileId

import android.app.Application
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router

class RegistrationMobileIdViewModel(
    application: Application,
    val orderInteractor: OrderInteractor,
    val userInteractor: UserInteractor,
    val router: Router
) : BaseViewModel(application) {

    /**
     * The error callback sets this, so its session reset runs at most once per view model.
     */
    var isRegistering = false

}
