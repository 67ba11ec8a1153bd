/*
 * Holds the Cicerone router that the delivery terms screen uses to exit, and reads terms once from
 * infoInteractor.getCities() at construction.
 */
package com.galrobex.clean.presentation.deliveryTerms

import android.app.Application
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router

class DeliveryTermsViewModel(
    val router: Router,
    private val infoInteractor: InfoInteractor,
    application: Application
) : BaseViewModel(application) {

    val terms = infoInteractor.getCities()
}
