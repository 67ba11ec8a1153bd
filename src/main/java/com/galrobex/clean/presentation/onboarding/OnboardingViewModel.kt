/*
 * Holds the Cicerone Router the onboarding fragment uses to open the welcome screen.
 */
package com.galrobex.clean.presentation.onboarding

import android.app.Application
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router

class OnboardingViewModel(val router: Router, application: Application) : BaseViewModel(
    application
)
