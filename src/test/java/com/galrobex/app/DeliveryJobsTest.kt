package com.galrobex.app

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.galrobex.R
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.presentation.appWelcome.AppWelcomeFragment
import com.galrobex.clean.presentation.chooseRestaurant.train.ChooseRestaurantTrainFragment
import com.galrobex.clean.presentation.chooseStation.ChooseStationFragment
import com.galrobex.clean.presentation.chooseTeldeLix.ChooseTeldeLixFragment
import com.galrobex.clean.presentation.deliverySelector.DeliverySelectorFragment
import com.galrobex.clean.presentation.map.MapFragment
import com.galrobex.clean.presentation.onboarding.OnboardingFragment
import com.galrobex.clean.presentation.valviTro.ValviTroFragment
import com.galrobex.testing.AppDriver
import com.galrobex.testing.TestBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate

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

    /** What the backend holds for this device's session: the "data" of GET [path]. */
    private fun backend(path: String): JsonObject =
        (URL(TestBackend.server.url() + "api/v1/" + path).openConnection() as HttpURLConnection).run {
            setRequestProperty("Authorization", UserPreferences.getBearerToken())
            JsonParser.parseString(inputStream.reader().readText()).asJsonObject["data"].asJsonObject
        }

    /** Searches [query] on the station screen that [field] opens and picks the first station found. */
    private fun pickStation(app: AppDriver, selector: DeliverySelectorFragment, field: Int, query: String) {
        app.tap(selector, field)
        val stations = app.screen<ChooseStationFragment>()
        stations.binding!!.searchField.setText(query)
        app.idle(6) // the search waits for half a second of quiet typing
        stations.binding!!.stationsRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        app.idle(2)
    }

    /** Picks [date] in the date picker that [field] opens. */
    private fun pickDate(app: AppDriver, selector: DeliverySelectorFragment, field: Int, date: LocalDate) {
        app.tap(selector, field)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle(2)
    }

    /** The train journey up to the date: Moscow Leningradsky to Saint Petersburg Moskovsky, tomorrow. */
    private fun trainJourney(): Pair<AppDriver, DeliverySelectorFragment> {
        val (app, selector) = home()
        pickStation(app, selector, R.id.firstTrainText, "Leningr")
        pickStation(app, selector, R.id.secondTrainText, "Peters")
        pickDate(app, selector, R.id.dateText, LocalDate.now().plusDays(1))
        return app to selector
    }

    @Test
    fun trainStationsAreSearchedAndKeptOnTheServer() {
        val (app, selector) = home()
        pickStation(app, selector, R.id.firstTrainText, "Leningr")
        app.screen<DeliverySelectorFragment>()
        assertEquals("Moscow Leningradsky", selector.binding!!.includeTrain.firstTrainText.text.toString())
        pickStation(app, selector, R.id.secondTrainText, "Peters")
        assertEquals("Saint Petersburg Moskovsky", selector.binding!!.includeTrain.secondTrainText.text.toString())
        val journey = backend("users/train")
        assertEquals(1L to 4L, journey["station_departure"].asJsonObject["id"].asLong to journey["station_arrival"].asJsonObject["id"].asLong)
    }

    @Test
    fun travelDateIsSentAndOpensTheTrainList() {
        val (app, selector) = trainJourney()
        assertEquals(LocalDate.now().plusDays(1).toString(), selector.binding!!.includeTrain.dateText.text.toString())
        app.tap(selector, R.id.nextButton)
        val trains = app.screen<ValviTroFragment>()
        assertEquals("Moscow Leningradsky - Saint Petersburg Moskovsky", trains.binding!!.titleText.text.toString())
        assertEquals(3, trains.binding!!.recycler.adapter!!.itemCount)
    }

    /** The whole journey up to the train: the first train the list shows is taken. */
    private fun trainChosen(): Pair<AppDriver, ChooseTeldeLixFragment> {
        val (app, selector) = trainJourney()
        app.tap(selector, R.id.nextButton)
        val trains = app.screen<ValviTroFragment>()
        trains.binding!!.recycler.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.btnSelect).performClick()
        app.idle(2)
        return app to app.screen<ChooseTeldeLixFragment>()
    }

    @Test
    fun trainIsChosenAndItsStopsAreShown() {
        val (app, stops) = trainChosen()
        val journey = backend("users/train")
        assertEquals(journey["number_train"].asString, stops.viewModel.trainInfo.value!!.trainNumber)
        val names = journey["station_list"].asJsonArray.map { it.asJsonObject["name_station"].asString }
        assertEquals(names, (0 until stops.binding!!.tabLayout.tabCount).map { stops.binding!!.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals("Moscow Leningradsky", stops.binding!!.departureStationView.text.toString())
    }

    @Test
    fun deliveryStationIsChosenAndOpensItsRestaurants() {
        val (app, stops) = trainChosen()
        stops.binding!!.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.nameText).performClick()
        app.idle(2)
        app.screen<ChooseRestaurantTrainFragment>()
        val journey = backend("users/train")
        assertEquals(journey["station_list"].asJsonArray[1].asJsonObject["id"].asLong, journey["delivery_station"].asJsonObject["id"].asLong)
        assertNotNull(journey["departure_date_train"].asString)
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
