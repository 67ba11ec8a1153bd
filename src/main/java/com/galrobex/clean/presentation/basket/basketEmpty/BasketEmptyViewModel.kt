/*
 * Holds no state of its own; everything comes from BaseViewModel.
 */
package com.galrobex.clean.presentation.basket.basketEmpty

import android.app.Application
import com.galrobex.core.BaseViewModel

class BasketEmptyViewModel(
    application: Application,
) : BaseViewModel(application) {

}
