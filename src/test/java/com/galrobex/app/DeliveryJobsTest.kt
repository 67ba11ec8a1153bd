/*
 * Drives the delivery setup from the home tab: train stations, date, train and delivery station,
 * the home address on the map, airport, time slot and city, and ordering from a train basket. Each
 * test starts a fresh app, usually as a guest. Helpers build up the steps, so trainJourney leads
 * into trainChosen, which leads into trainBasket. Results are checked both on screen and in what
 * the backend or the local database holds for the session. Compose screens are reached through
 * their semantics tree: the helpers scroll lazy lists by index and invoke click and set-text
 * actions directly. Every launched app is recorded in launched and destroyed in closeApp after the
 * test.
 */
package com.galrobex.app

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.presentation.appWelcome.AppWelcomeFragment
import com.galrobex.clean.presentation.basket.basketMenu.BasketMenuFragment
import com.galrobex.clean.presentation.basket.basketRedesign.BasketRedesignFragment
import com.galrobex.clean.presentation.chooseAirport.ChooseAirportFragment
import com.galrobex.clean.presentation.chooseAirportDeliveryTime.ChooseAirportDeliveryTimeFragment
import com.galrobex.clean.presentation.chooseCityOrder.ChooseDeliveryCityFragment
import com.galrobex.clean.presentation.chooseRestaurant.airport.ChooseRestaurantAirportFragment
import com.galrobex.clean.presentation.chooseRestaurant.train.ChooseRestaurantTrainFragment
import com.galrobex.clean.presentation.chooseStation.ChooseStationFragment
import com.galrobex.clean.presentation.chooseTeldeLix.ChooseTeldeLixFragment
import com.galrobex.clean.presentation.deliverySelector.DeliverySelectorFragment
import com.galrobex.clean.presentation.main.MainViewModel
import com.galrobex.clean.presentation.map.MapFragment
import com.galrobex.clean.presentation.onboarding.OnboardingFragment
import com.galrobex.clean.presentation.paymentWebPage.PaymentFragment
import com.galrobex.clean.presentation.restaurantDetails.RestaurantDetailsFragment
import com.galrobex.clean.presentation.valviTro.ValviTroFragment
import com.galrobex.navigation.Screens
import com.galrobex.testing.AppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate
import kotlin.math.abs

/**
 * Delivery type and location: train, home and airport, from the home tab. Compose screens keep
 * updating only in the first test of a JVM that shows one (Compose's UI dispatcher stays with that
 * test's main-thread setup), so one test here drives the Compose basket.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryJobsTest {

    /**
     * Each app a test starts is recorded here, including the ones helpers start.
     */
    private val launched = mutableListOf<AppDriver>()

    /** Closes the app after each test, so that its screens stop their work before the next test. */
    @After
    fun closeApp() = launched.filter { !it.activity.isDestroyed }.forEach { it.controller.pause().stop().destroy() }

    /** Starts the app and enters as a guest, on the home tab's delivery selector. */
    private fun home(): Pair<AppDriver, DeliverySelectorFragment> {
        val app = AppDriver.launch().also(launched::add)
        // Onboarding's button and then the welcome screen's primary button enter the app as a
        // guest.
        app.tap(app.screen<OnboardingFragment>(), R.id.button)
        app.tap(app.screen<AppWelcomeFragment>(), R.id.btnPrimaryAppWelcome)
        return app to app.screen<DeliverySelectorFragment>()
    }

    /** A guest who started the app before and opens it again: the start loads the support info. */
    private fun returningGuest(): Pair<AppDriver, DeliverySelectorFragment> {
        // The launch block runs a whole first start as a guest and destroys it, so the launched
        // app is the second start. That first app is added to launched too.
        val app = AppDriver.launch { home().first.controller.pause().stop().destroy() }.also(launched::add)
        return app to app.screen<DeliverySelectorFragment>()
    }

    /** What the backend holds for this device's session: the "data" of GET [path]. */
    private fun backend(path: String) = RestaurantJobsTest.backend(path)["data"].asJsonObject

    /** The first row of [list] once a search has filled it (searches wait for half a second of quiet typing). */
    private fun firstRow(app: AppDriver, list: RecyclerView): View {
        // settle waits until the first row is bound, since searches fill the list only after a
        // pause in typing.
        RestaurantJobsTest.settle(app, true) { list.findViewHolderForAdapterPosition(0) != null }
        return list.findViewHolderForAdapterPosition(0)!!.itemView
    }

    /** Searches [query] on the station screen that [field] opens and picks the first station found. */
    private fun pickStation(app: AppDriver, selector: DeliverySelectorFragment, field: Int, query: String) {
        app.tap(selector, field)
        val stations = app.screen<ChooseStationFragment>()
        stations.binding!!.searchField.setText(query)
        // Picking the first row found chooses the station, and two idle steps let the selector
        // return.
        firstRow(app, stations.binding!!.stationsRecyclerView).performClick()
        app.idle(2)
    }

    /** Taps [view] and lets a second of app time pass (for views whose id another panel shares). */
    private fun tap(app: AppDriver, view: View) = app.also { check(view.performClick()) }.idle()

    /** Picks [date] in the date picker that [field] opens. */
    private fun pickDate(app: AppDriver, field: View, date: LocalDate) {
        tap(app, field)
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog counts months from zero, so a date in March is set as month 2.
        picker.updateDate(date.year, date.monthValue - 1, date.dayOfMonth)
        // Pressing the positive button delivers the date to the app, as a user's OK would.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.idle(2)
    }

    /** The train journey up to the date: Moscow Leningradsky to Saint Petersburg Moskovsky, tomorrow. */
    private fun trainJourney(): Pair<AppDriver, DeliverySelectorFragment> {
        val (app, selector) = home()
        pickStation(app, selector, R.id.firstTrainText, "Leningr")
        pickStation(app, selector, R.id.secondTrainText, "Peters")
        pickDate(app, selector.binding!!.includeTrain.dateText, LocalDate.now().plusDays(1))
        // The next step is used only once the view model marks the train selection valid, after
        // both stations and the date.
        RestaurantJobsTest.settle(app, true) { selector.viewModel.isTrainSelectionValid.value }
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
        // Both ends of the journey the server keeps are compared as one pair of station ids.
        assertEquals(1L to 4L, journey["station_departure"].asJsonObject["id"].asLong to journey["station_arrival"].asJsonObject["id"].asLong)
    }

    @Test
    fun travelDateIsSentAndOpensTheTrainList() {
        val (app, selector) = trainJourney()
        // The date field shows the picked date in ISO form, for example 2030-01-02.
        assertEquals(LocalDate.now().plusDays(1).toString(), selector.binding!!.includeTrain.dateText.text.toString())
        app.tap(selector, R.id.nextButton)
        val trains = app.screen<ValviTroFragment>()
        assertEquals("Moscow Leningradsky - Saint Petersburg Moskovsky", trains.binding!!.titleText.text.toString())
        // The test backend offers three trains for the route.
        assertEquals(3, trains.binding!!.recycler.adapter!!.itemCount)
    }

    /** The whole journey up to the train: the first train the list shows is taken. */
    private fun trainChosen(): Pair<AppDriver, ChooseTeldeLixFragment> {
        val (app, selector) = trainJourney()
        app.tap(selector, R.id.nextButton)
        val trains = app.screen<ValviTroFragment>()
        // The first train's select button is pressed.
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
        // The tab titles must follow the journey's station list, in the same order.
        assertEquals(names, (0 until stops.binding!!.tabLayout.tabCount).map { stops.binding!!.tabLayout.getTabAt(it)!!.text.toString() })
        assertEquals("Moscow Leningradsky", stops.binding!!.departureStationView.text.toString())
    }

    @Test
    fun deliveryStationIsChosenAndOpensItsRestaurants() {
        val (app, stops) = trainChosen()
        // The stop at position 1 is picked by its name text, so the delivery station must become
        // the second entry of the station list.
        stops.binding!!.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.nameText).performClick()
        app.idle(2)
        RestaurantJobsTest.find(app.screen<ChooseRestaurantTrainFragment>().requireView(), "Forno Rosso")
        val journey = backend("users/train")
        // The departure date must be present in the journey once a delivery station is chosen.
        assertEquals(journey["station_list"].asJsonArray[1].asJsonObject["id"].asLong, journey["delivery_station"].asJsonObject["id"].asLong)
        assertNotNull(journey["departure_date_train"].asString)

        // The station's "all restaurants" card opens its restaurant list, not its first restaurant.
        app.activity.onBackPressedDispatcher.onBackPressed()
        // Going back returns to the stop list, whose row at position 1 also holds the card reached
        // by its "all restaurants" text.
        val again = app.idle().screen<ChooseTeldeLixFragment>()
        val row = again.binding!!.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        RestaurantJobsTest.tapText(row, again.getString(R.string.all_restaurants))
        app.idle(2).screen<ChooseRestaurantTrainFragment>()
        assertTrue(app.fragments().none { it is RestaurantDetailsFragment })
    }

    /** The semantics owner of the Compose view under [root]. */
    private fun composeOwner(root: View) = RestaurantJobsTest.views(root).filterIsInstance<RootForTest>().first().semanticsOwner

    /** [node] and every node under it, depth first. */
    private fun semantics(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::semantics)

    /**
     * Nodes without a Text property count as showing nothing, not as an error.
     */
    private fun showsText(node: SemanticsNode, text: String) =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text }

    /** Runs the click of the Compose element under [root] whose merged texts hold [text], scrolling the list to it. */
    private fun tapCompose(app: AppDriver, root: View, text: String) {
        val owner = composeOwner(root)
        // The target is looked up again on each call, since scrolling rebuilds the nodes.
        fun target() = semantics(owner.rootSemanticsNode).firstOrNull { showsText(it, text) && SemanticsActions.OnClick in it.config }
        scrollUntil(app, { owner.rootSemanticsNode }) { target() != null }
        // The OnClick action is invoked directly instead of a touch being simulated.
        target()!!.config[SemanticsActions.OnClick].action!!.invoke()
    }

    /** Scrolls the lazy list under [root] row by row, then waits at its end, until [found] holds (at most 40 steps). */
    private fun scrollUntil(app: AppDriver, root: () -> SemanticsNode, found: () -> Boolean) {
        // The row to scroll to next.
        var row = 0
        repeat(40) {
            // Checking first means nothing is scrolled when the target is already shown.
            if (found()) return
            // first() fails the test when no node under root can scroll to an index.
            val list = semantics(root()).first { SemanticsActions.ScrollToIndex in it.config }
            // The row advances only while scrolling succeeds. Past the end the action fails, row
            // stays put, and the remaining steps only let app time pass. For example, a target
            // found after two scrolls is reached at the third check.
            if (runCatching { list.config[SemanticsActions.ScrollToIndex].action!!.invoke(row) }.isSuccess) row++
            app.idle()
        }
    }

    /** Types [value] into the Compose text field nearest to the text [label], scrolling the list to it. */
    private fun typeCompose(app: AppDriver, root: View, label: String, value: String) {
        val owner = composeOwner(root)
        // The unmerged tree keeps a label and its text field as separate nodes, so both can be
        // found.
        scrollUntil(app, { owner.unmergedRootSemanticsNode }) { semantics(owner.unmergedRootSemanticsNode).any { showsText(it, label) } }
        val shown = semantics(owner.unmergedRootSemanticsNode)
        val at = shown.indexOfFirst { showsText(it, label) }
        // The field nearest to the label in depth-first order is used. With the label at index 10
        // and fields at 4 and 12, the field at 12 wins, 2 nodes away against 6.
        shown.withIndex().filter { SemanticsActions.SetText in it.value.config }.minBy { abs(it.index - at) }
            .value.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
        // One idle step lets the app react to the new text.
        app.idle()
    }

    /** The whole train journey, then a Margherita from Forno Rosso at the delivery station in the basket. */
    private fun trainBasket(): AppDriver {
        val (app, stops) = trainChosen()
        RestaurantJobsTest.tapText(stops.requireView(), "Forno Rosso")
        val menu = app.idle(2).screen<RestaurantDetailsFragment>()
        RestaurantJobsTest.tapInRow(menu.requireView(), "Margherita", R.id.plusButton)
        // settle waits until the cart on the backend holds the product.
        assertEquals(1, RestaurantJobsTest.settle(app, 1) { RestaurantJobsTest.cartQuantity(101) })
        // The app's own copy of the cart follows the backend's answer.
        val orders = ViewModelProvider(app.activity, app.activity.viewModelFactory)[MainViewModel::class.java].orderInteractor
        // Waiting until the order interactor's cities carry info keeps the basket tab from opening
        // before the app has the cart.
        RestaurantJobsTest.settle(app, true) { orders.observeCities().value?.info != null }
        return app
    }

    @Test
    fun guestTrainBasketSignsInThenOrdersToTheCarriageAndOpensPayment() {
        val app = trainBasket()
        // Selecting the basket item in the bottom navigation opens the Compose basket.
        app.activity.binding!!.bottomNavigation.selectedItemId = R.id.menu_basket
        val basket = app.screen<BasketRedesignFragment>()
        app.idle(2)
        // As a guest, the first tap on the order button shows a sign-in dialog instead of
        // ordering.
        tapCompose(app, basket.requireView(), "ЗАКАЗАТЬ")
        app.idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.button_login).performClick()
        // The dialog's login button starts Telegram sign-in; the wait ends once the bot link has
        // been started.
        assertTrue(RestaurantJobsTest.settle(app, true) { shadowOf(app.activity).nextStartedActivity?.dataString.orEmpty().contains("telegram/bot") })
        // The return link reaches the running activity as a new intent, as it would from the bot.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/telegram_auth")))
        val main = ViewModelProvider(app.activity, app.activity.viewModelFactory)[MainViewModel::class.java]
        // The wait lasts until the user interactor has pending requests and the main view model
        // has stopped loading.
        assertTrue(RestaurantJobsTest.settle(app, true) { main.userInteractor.hasPendingRequests() && !main.isLoading.value })
        typeCompose(app, basket.requireView(), "Промокод", "TRAIN15")
        typeCompose(app, basket.requireView(), "Комментарий к заказу", "Ring twice")
        // The promo code must be accepted by the basket's state and stored on the backend's cart.
        assertEquals(true, RestaurantJobsTest.settle(app, true) { basket.viewModel.state.value.isPromoValid })
        assertEquals("TRAIN15", RestaurantJobsTest.backend("carts")["data"].asJsonObject["promo_code"].asString)

        // Now signed in, the second tap on the order button asks for the carriage number.
        tapCompose(app, basket.requireView(), "ЗАКАЗАТЬ")
        app.idle()
        val carriage = ShadowDialog.getLatestDialog()
        carriage.findViewById<EditText>(R.id.et_carriage).setText("7")
        carriage.findViewById<View>(R.id.btn_done).performClick()
        app.idle(2)
        // toString() of a JSON element keeps the quotes of a string, so trimming them compares the
        // string "7" and the number 7 alike.
        assertEquals("7", RestaurantJobsTest.settle(app, "7") { backend("users/train")["number_wagon"].toString().trim('"') })
        // Done must close the carriage dialog.
        assertFalse(carriage.isShowing)
        // With the carriage set, the third tap places the order and opens payment.
        tapCompose(app, basket.requireView(), "ЗАКАЗАТЬ")
        app.idle(2)
        app.screen<PaymentFragment>()
        val order = RestaurantJobsTest.backend("orders")["items"].asJsonArray[0].asJsonObject
        assertEquals("Forno Rosso", order["agent"].asJsonObject["name"].asString)
        assertEquals("Ring twice", order["note"].asString)
        // The order must carry the restaurant and the typed comment, and placing it empties the
        // cart.
        assertEquals(null, RestaurantJobsTest.cartQuantity(101))
    }

    @Test
    fun changedRouteAsksToClearTheTrainBasketAndYesClearsIt() {
        val app = trainBasket()
        // Four back presses leave the restaurant screens and return to the delivery selector.
        repeat(4) { app.activity.onBackPressedDispatcher.onBackPressed(); app.idle() }
        val selector = app.screen<DeliverySelectorFragment>()
        val date = LocalDate.now().plusDays(3)
        pickDate(app, selector.binding!!.includeTrain.dateText, date)
        // Changing the date alone does not touch the cart; it only asks first.
        assertNotNull(RestaurantJobsTest.cartQuantity(101))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(selector.getString(R.string.clear_basket_info_text) in RestaurantJobsTest.texts(dialog.window!!.decorView))
        // Yes clears the cart and keeps the new date.
        dialog.findViewById<View>(R.id.yesButton).performClick()
        app.idle(2)
        assertFalse(dialog.isShowing)
        assertEquals(null, RestaurantJobsTest.settle(app, null) { RestaurantJobsTest.cartQuantity(101) })
        // The backend's departure date may carry a time, so only its first ten characters, the ISO
        // date, are compared.
        assertEquals(date.toString(), backend("users/train")["departure_date"].asString.take(10))
        assertEquals(date.toString(), selector.binding!!.includeTrain.dateText.text.toString())
    }

    @Test
    fun anotherDeliveryStationAsksToEmptyTheBasketThenMovesThere() {
        val app = trainBasket()
        // Two back presses return to the stop list.
        repeat(2) { app.activity.onBackPressedDispatcher.onBackPressed(); app.idle() }
        val stops = app.screen<ChooseTeldeLixFragment>()
        stops.binding!!.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.nameText).performClick()
        // Picking another stop first asks through a dialog, and the cart stays until it is
        // confirmed.
        app.idle()
        assertNotNull(RestaurantJobsTest.cartQuantity(101))
        // Confirming empties the cart and moves the delivery station to the stop at position 0.
        stops.dialog!!.findViewById<View>(R.id.confirm)!!.performClick()
        app.idle(3)
        assertEquals(null, RestaurantJobsTest.settle(app, null) { RestaurantJobsTest.cartQuantity(101) })
        val journey = backend("users/train")
        assertEquals(journey["station_list"].asJsonArray[0].asJsonObject["id"].asLong, journey["delivery_station"].asJsonObject["id"].asLong)
        app.screen<ChooseRestaurantTrainFragment>()
    }

    @Test
    fun homeAddressIsFoundOnTheMapAndSaved() {
        val (app, selector) = home()
        app.tap(selector, R.id.homeSelector)
        val map = app.screen<MapFragment>()
        // The camera rests on the default point, which is looked up.
        assertEquals("Russia, Moscow, Red Square", RestaurantJobsTest.settle(app, "Russia, Moscow, Red Square") { map.binding!!.addressText.text.toString() })
        // Typing into the address picker searches, and the first result is picked.
        map.binding!!.addressPicker.searchInput.setText("Tverskaya")
        firstRow(app, map.binding!!.addressPicker.addressList).performClick()
        app.idle(2)
        // Saving stores the address on the backend and returns to the selector, which shows it.
        app.tap(map, R.id.saveButton, 2)
        val address = backend("users?expand=address")["address"].asJsonObject
        assertEquals("Russia, Moscow, Tverskaya Street, 7", address["address"].asString)
        // Coordinates are compared within 1e-6 degrees.
        assertEquals(55.759037, address["lat"].asDouble, 1e-6)
        val shown = app.screen<DeliverySelectorFragment>()
        assertEquals("Russia, Moscow, Tverskaya Street, 7", shown.binding!!.includeHome.addressText.text.toString())
    }

    /** Airport delivery with Sheremetyevo chosen on the airport screen. */
    private fun airportChosen(): Pair<AppDriver, DeliverySelectorFragment> {
        val (app, selector) = home()
        // The airport delivery type is chosen first, and its airport field opens the search.
        app.tap(selector, R.id.airportSelector)
        app.tap(selector, R.id.airportText)
        val airports = app.screen<ChooseAirportFragment>()
        airports.binding!!.searchEditText.setText("Sherem")
        firstRow(app, airports.binding!!.airportsList).performClick()
        app.idle(2)
        return app to app.screen<DeliverySelectorFragment>()
    }

    @Test
    fun airportIsSearchedAndChosen() {
        val (_, selector) = airportChosen()
        assertEquals("Sheremetyevo", selector.binding!!.includeAirport.airportText.text.toString())
        // The airport id the backend keeps for the session is checked.
        assertEquals(1L, backend("users")["airport"].asJsonObject["airport_id"].asLong)
        // Without a departure date the next step stays closed.
        assertFalse(selector.binding!!.includeAirport.nextButton.performClick())
    }

    @Test
    fun departureDateNeedsAnAirportAndThenOpensItsRestaurants() {
        val (first, before) = home()
        first.tap(before, R.id.airportSelector)
        // With no airport chosen yet, the date field refuses and shows a toast instead of a
        // picker.
        tap(first, before.binding!!.includeAirport.dateText)
        assertEquals(before.getString(R.string.delsel_airport_enter_airport), ShadowToast.getTextOfLatestToast())

        // airportChosen starts a second app. Both apps are in launched and are closed after the
        // test.
        val (app, selector) = airportChosen()
        val date = LocalDate.now().plusDays(2)
        pickDate(app, selector.binding!!.includeAirport.dateText, date)
        // settle waits until the backend's departure date, with quotes trimmed and cut to its
        // ten-character date, matches the picked day.
        assertEquals(date.toString(), RestaurantJobsTest.settle(app, date.toString()) { backend("users")["airport"].asJsonObject["departure_date"].toString().trim('"').take(10) })
        // The field shows the date in a format other than ISO, so only the day of the month is
        // looked for.
        assertTrue(selector.binding!!.includeAirport.dateText.text.contains(date.dayOfMonth.toString()))
        // With airport and date set, the next button opens the airport's restaurant list.
        tap(app, selector.binding!!.includeAirport.nextButton)
        RestaurantJobsTest.shown(app, app.screen<ChooseRestaurantAirportFragment>().requireView(), "Burger Yard")
    }

    @Test
    fun airportBasketShowsItsProductAboveTheTimeSlotsAndPackaging() {
        val (app, selector) = airportChosen()
        pickDate(app, selector.binding!!.includeAirport.dateText, LocalDate.now().plusDays(2))
        tap(app, selector.binding!!.includeAirport.nextButton)
        val restaurants = app.screen<ChooseRestaurantAirportFragment>().requireView()
        RestaurantJobsTest.shown(app, restaurants, "Burger Yard")
        RestaurantJobsTest.tapText(restaurants, "Burger Yard")
        val menu = app.idle(2).screen<RestaurantDetailsFragment>()
        RestaurantJobsTest.tapInRow(menu.requireView(), "Fries", R.id.plusButton)
        assertEquals(1, RestaurantJobsTest.settle(app, 1) { RestaurantJobsTest.cartQuantity(202) })
        RestaurantJobsTest.openBasketTab(app, menu)
        // The airport basket opens as the menu basket and must list the product.
        RestaurantJobsTest.shown(app, app.screen<BasketMenuFragment>().requireView(), "Fries")
    }

    @Test
    fun airportDeliveryTimeSlotIsSentAndOpensTheRestaurants() {
        val (app, selector) = airportChosen()
        pickDate(app, selector.binding!!.includeAirport.dateText, LocalDate.now().plusDays(2))
        // Nothing in the app links to this screen; it is opened through the app's router.
        app.activity.router.navigateTo(Screens.chooseDeliveryTimeScreen)
        val slots = app.screen<ChooseAirportDeliveryTimeFragment>()
        // The slot at position 1 is picked.
        val slot = slots.binding!!.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        // The first five characters of the slot's text are taken as its start time, which the
        // backend must store as the order time.
        val start = slot.findViewById<TextView>(R.id.timeText).text.substring(0, 5)
        slot.performClick()
        app.idle(2)
        app.screen<ChooseRestaurantAirportFragment>()
        assertEquals(start, backend("users")["airport"].asJsonObject["order_time"].asString)
    }

    @Test
    fun deliveryCityIsSearchedAmongAvailableOnesAndKept() {
        val (app, _) = home()
        // Nothing in the app links to this screen; it is opened through the app's router.
        app.activity.router.navigateTo(Screens.chooseDeliveryCityScreen)
        val cities = app.screen<ChooseDeliveryCityFragment>()
        // A city outside the available ones must leave an adapter with no rows.
        cities.binding!!.searchEditText.setText("Novgorod")
        // Waiting for the adapter to be set first keeps a zero count from passing before the
        // search has run.
        RestaurantJobsTest.settle(app, true) { cities.binding!!.citiesList.adapter != null }
        assertEquals(0, cities.binding!!.citiesList.adapter!!.itemCount)
        cities.binding!!.searchEditText.setText("Peters")
        // Picking the first city found opens the train restaurant list.
        firstRow(app, cities.binding!!.citiesList).performClick()
        app.idle(2)
        app.screen<ChooseRestaurantTrainFragment>()
        // The chosen city is checked in the app's local database, opened read-only straight from
        // its file.
        val db = SQLiteDatabase.openDatabase(app.activity.getDatabasePath("GalroBexDatabase").path, null, SQLiteDatabase.OPEN_READONLY)
        // use closes the cursor even when an assertion fails.
        db.rawQuery("SELECT name FROM DeliveryCity", null).use {
            assertTrue(it.moveToFirst())
            assertEquals("Saint Petersburg", it.getString(0))
        }
        db.close()
    }

    @Test
    fun deliveryTypeShowsItsPanelBannersHelpAndSupport() {
        // A returning guest's start loads the support info that the promo card and the help dialog
        // need.
        val (app, selector) = returningGuest()
        val binding = selector.binding!!
        app.tap(selector, R.id.airportSelector)
        assertEquals(View.VISIBLE, binding.includeAirport.container.visibility)
        assertEquals(View.GONE, binding.includeTrain.container.visibility)
        assertEquals(View.VISIBLE, binding.includeAirport.promoCard.visibility)
        // The airport promo card must hold one banner.
        assertEquals(1, binding.includeAirport.promoFlipper.adapter.count)

        app.tap(selector, R.id.helpButton)
        val help = ShadowDialog.getLatestDialog()
        assertEquals(selector.getString(R.string.delivery_selector_help_dialog_airport_text),
            help.findViewById<TextView>(R.id.dshdial_content).text.toString())
        // The help dialog's map button opens a phone call to the support number. The "+" appears
        // URL-encoded as %2B, and the dialog closes.
        help.findViewById<View>(R.id.dshdial_mapButton).performClick()
        app.idle()
        assertEquals("tel:%2B10000000000", shadowOf(app.activity).nextStartedActivity.data.toString())
        assertFalse(help.isShowing)

        app.tap(selector, R.id.faq_card)
        assertEquals("https://t.me/example_support", shadowOf(app.activity).nextStartedActivity.dataString)
        // The phone card starts a dial intent, not a view of a link.
        app.tap(selector, R.id.phone_card)
        assertEquals(Intent.ACTION_DIAL, shadowOf(app.activity).nextStartedActivity.action)

        app.tap(selector, R.id.trainSelector)
        assertEquals(View.VISIBLE, binding.includeTrain.container.visibility)
        app.tap(selector, R.id.homeSelector)
        // Choosing home delivery opens the map screen instead of a panel.
        assertNotNull(app.screen<MapFragment>())
    }

    @Test
    fun supportCardsOpenWhatTheirLabelsName() {
        val (app, selector) = airportChosen()
        supportOpensWhatItSays(app, selector.requireView())
        // Nothing in the app links to the airport time slots; they are opened through the app's router.
        app.activity.router.navigateTo(Screens.chooseDeliveryTimeScreen)
        // In a list, the support block sits in the last row.
        supportOpensWhatItSays(app, app.screen<ChooseAirportDeliveryTimeFragment>().binding!!.recyclerView)
        val (train, journey) = trainJourney()
        train.tap(journey, R.id.nextButton)
        // The train list also ends with a support block.
        supportOpensWhatItSays(train, train.screen<ValviTroFragment>().binding!!.recycler)
    }

    companion object {
        /** Taps each card of the support block in [view] (or in the last row of a list) and checks that it opens what its label names. */
        fun supportOpensWhatItSays(app: AppDriver, view: View) {
            // For a list, it scrolls to the last position and lets the row bind, so its holder
            // exists; any other view is searched as it is.
            val block = if (view !is RecyclerView) view else (view.adapter!!.itemCount - 1).let {
                view.scrollToPosition(it)
                app.idle()
                view.findViewHolderForAdapterPosition(it)!!.itemView
            }
            // Labels map to what their cards must open. A dial intent is recorded as "dial", since
            // it carries no link to compare.
            val opens = mapOf("Telegram" to "https://t.me/example_support", "WhatsApp" to "https://wa.me/10000000000",
                "Viber" to "viber://chat?number=%2B10000000000", "Call support" to "dial")
            for (id in listOf(R.id.email_card, R.id.chat_card, R.id.faq_card, R.id.phone_card)) {
                val card = block.findViewById<ViewGroup>(id)
                // Each card's first child is its label.
                val label = (card.getChildAt(0) as TextView).text.toString()
                app.also { check(card.performClick()) }.idle()
                val started = shadowOf(app.activity).nextStartedActivity
                // The label is the assertion's message, so a failure names the card. A label
                // missing from the map yields null and fails.
                assertEquals(label, opens[label], if (started.action == Intent.ACTION_DIAL) "dial" else started.dataString)
            }
        }
    }
}
