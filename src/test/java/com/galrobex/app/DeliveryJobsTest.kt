package com.galrobex.app

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galrobex.R
import com.galrobex.clean.presentation.appWelcome.AppWelcomeFragment
import com.galrobex.clean.presentation.deliverySelector.DeliverySelectorFragment
import com.galrobex.clean.presentation.map.MapFragment
import com.galrobex.clean.presentation.onboarding.OnboardingFragment
import com.galrobex.testing.AppDriver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Delivery type and location: train, home and airport, from the home tab. */
@RunWith(RobolectricTestRunner::class)
class DeliveryJobsTest {

    /** Starts the app and enters as a guest, on the home tab's delivery selector. */
    private fun home(): Pair<AppDriver, DeliverySelectorFragment> {
        val app = AppDriver.launch()
        app.tap(app.screen<OnboardingFragment>(), R.id.button)
        app.tap(app.screen<AppWelcomeFragment>(), R.id.btnPrimaryAppWelcome)
        return app to app.screen<DeliverySelectorFragment>()
    }

    /** A guest who started the app before and opens it again: the start loads the support info. */
    private fun returningGuest(): Pair<AppDriver, DeliverySelectorFragment> {
        val app = AppDriver.launch { home().first.controller.pause().stop().destroy() }
        return app to app.screen<DeliverySelectorFragment>()
    }

    @Test
    fun deliveryTypeShowsItsPanelBannersHelpAndSupport() {
        val (app, selector) = returningGuest()
        val binding = selector.binding!!
        app.tap(selector, R.id.airportSelector)
        assertEquals(View.VISIBLE, binding.includeAirport.container.visibility)
        assertEquals(View.GONE, binding.includeTrain.container.visibility)
        assertEquals(View.VISIBLE, binding.includeAirport.promoCard.visibility)
        assertEquals(1, binding.includeAirport.promoFlipper.adapter.count)

        app.tap(selector, R.id.helpButton)
        val help = ShadowDialog.getLatestDialog()
        assertEquals(selector.getString(R.string.delivery_selector_help_dialog_airport_text),
            help.findViewById<TextView>(R.id.dshdial_content).text.toString())
        help.findViewById<View>(R.id.dshdial_mapButton).performClick()
        app.idle()
        assertEquals("tel:%2B10000000000", shadowOf(app.activity).nextStartedActivity.data.toString())
        assertTrue(!help.isShowing)

        app.tap(selector, R.id.faq_card)
        assertEquals("https://t.me/example_support", shadowOf(app.activity).nextStartedActivity.dataString)
        app.tap(selector, R.id.phone_card)
        assertEquals(Intent.ACTION_DIAL, shadowOf(app.activity).nextStartedActivity.action)

        app.tap(selector, R.id.trainSelector)
        assertEquals(View.VISIBLE, binding.includeTrain.container.visibility)
        app.tap(selector, R.id.homeSelector)
        assertNotNull(app.screen<MapFragment>())
    }
}
