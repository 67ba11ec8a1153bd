package com.galrobex.app

import com.galrobex.R
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.presentation.appWelcome.AppWelcomeFragment
import com.galrobex.clean.presentation.deliverySelector.DeliverySelectorFragment
import com.galrobex.clean.presentation.onboarding.OnboardingFragment
import com.galrobex.testing.AppDriver
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Launch, onboarding and the guest entry, from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class LaunchJobsTest {

    @Test
    fun firstStartGetsSessionShowsOnboardingAndLetsGuestIn() {
        val app = AppDriver.launch()
        app.tap(app.screen<OnboardingFragment>(), R.id.button)
        assertFalse(UserPreferences.preferences.getString("accessToken", null).isNullOrEmpty())

        app.tap(app.screen<AppWelcomeFragment>(), R.id.btnPrimaryAppWelcome)
        app.screen<DeliverySelectorFragment>()
        assertTrue(UserPreferences.preferences.getBoolean("isUserAuthorizedSkipped", false))
    }
}
