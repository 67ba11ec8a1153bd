/*
 * Drives the app from a cold launch under Robolectric with AppDriver, checking both the screen it
 * lands on and what launch stores in UserPreferences. The first test taps through onboarding and
 * the welcome screen. The second cuts the network before launch. The third seeds the preferences
 * before launch so that start-up skips both intro screens.
 */
package com.galrobex.app

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import androidx.test.core.app.ApplicationProvider
import com.galrobex.R
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.presentation.appWelcome.AppWelcomeFragment
import com.galrobex.clean.presentation.deliverySelector.DeliverySelectorFragment
import com.galrobex.clean.presentation.onboarding.OnboardingFragment
import com.galrobex.clean.presentation.splash.SplashFragment
import com.galrobex.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Launch, onboarding and the guest entry, from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class LaunchJobsTest {

    @Test
    fun firstStartGetsSessionShowsOnboardingAndLetsGuestIn() {
        val app = AppDriver.launch()
        app.tap(app.screen<OnboardingFragment>(), R.id.button)
        // The token is read only after onboarding is passed, so by then a session must exist
        // without any sign-in.
        assertFalse(UserPreferences.preferences.getString("accessToken", null).isNullOrEmpty())

        app.tap(app.screen<AppWelcomeFragment>(), R.id.btnPrimaryAppWelcome)
        val home = app.screen<DeliverySelectorFragment>()
        // Skipping sign-in on the welcome screen is stored as isUserAuthorizedSkipped, the same
        // flag the returning-guest test seeds.
        assertTrue(UserPreferences.preferences.getBoolean("isUserAuthorizedSkipped", false))
        // The support links are there from the first start on.
        app.tap(home, R.id.faq_card)
        // The FAQ card hands its link to another app, so it is read from the data of the next
        // started activity.
        assertEquals("https://t.me/example_support", shadowOf(app.activity).nextStartedActivity.dataString)
    }

    @Test
    fun launchWithoutNetworkStaysOnTheSplashWithoutASession() {
        // The block runs before the activity starts, so the shadowed ConnectivityManager already
        // reports no active network when launch checks it.
        val app = AppDriver.launch {
            val context = ApplicationProvider.getApplicationContext<Context>()
            shadowOf(context.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        }
        // Five idle rounds give launch time to try. With no network it must still be on the
        // splash, resumed and showing its title, with no token saved.
        app.idle(5)
        val splash = app.fragments().filterIsInstance<SplashFragment>().single()
        assertTrue(splash.requireView().findViewById<View>(R.id.titleText).isShown)
        assertTrue(splash.isResumed)
        assertTrue(UserPreferences.preferences.getString("accessToken", null).isNullOrEmpty())
    }

    @Test
    fun returningGuestGoesStraightToTheHomeTab() {
        val token = Outside.session()
        val app = AppDriver.launch {
            // commit writes synchronously, unlike apply, so the values are in place before the
            // activity reads them.
            UserPreferences.preferences.edit().putBoolean("isFirstAppStart", false).putString("accessToken", token)
                .putBoolean("isUserAuthorizedSkipped", true).commit()
        }
        app.screen<DeliverySelectorFragment>()
        // Neither intro screen may appear on the way to the home tab, and the seeded token must be
        // kept rather than replaced.
        assertTrue(app.fragments().none { it is AppWelcomeFragment || it is OnboardingFragment })
        assertEquals(token, UserPreferences.preferences.getString("accessToken", null))
    }
}
