/*
 * Exercises checkout, payment, saved cards, order screens, history and ratings end to end:
 * AppDriver runs MainActivity under Robolectric, while TestBackend.server answers the app's HTTP
 * calls and can move its own clock forward. Helpers build state in layers. guestWithBasket passes
 * the intro screens and fills the basket through interactors read by reflection from
 * MainViewModel, signIn completes sign-in, and openCheckout or placedOrder reach the checkout or
 * payment screen. Outcomes are checked on both sides: in the UI, and through api, which reads the
 * backend with the token saved in UserPreferences. until polls a condition between idle steps
 * because much of the app's work finishes asynchronously.
 */
package com.galrobex.app

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RatingBar
import android.widget.TextView
import app.callbacks.DispatchFunction
import com.github.terrakok.cicerone.androidx.FragmentScreen
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.presentation.addCard.AddCardFragment
import com.galrobex.clean.presentation.appWelcome.AppWelcomeFragment
import com.galrobex.clean.presentation.basket.basketMenu.BasketMenuFragment
import com.galrobex.clean.presentation.basket.models.InteractionProductModel
import com.galrobex.clean.presentation.cards.CardsFragment
import com.galrobex.clean.presentation.deliverySelector.DeliverySelectorFragment
import com.galrobex.clean.presentation.history.HistoryFragment
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.main.MainViewModel
import com.galrobex.clean.presentation.onboarding.OnboardingFragment
import com.galrobex.clean.presentation.orderCreation.OrderCreationFragment
import com.galrobex.clean.presentation.orderInfo.OrderInfoFragment
import com.galrobex.clean.presentation.orderInfo.redesign.OrderInfoRedesignFragment
import com.galrobex.clean.presentation.orderInfo.redesign.models.OrderInfoRedesignClickAction
import com.galrobex.clean.presentation.orderStatus.OrderStatusFragment
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.paymentWebPage.PaymentFragment
import com.galrobex.clean.presentation.profile.ProfileFragment
import com.galrobex.clean.presentation.reviewCreation.ReviewCreationFragment
import com.galrobex.models.DeliveryType
import com.galrobex.models.GeocodeUiModel
import com.galrobex.models.Location
import com.galrobex.testing.AppDriver
import com.galrobex.testing.TestBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.net.HttpURLConnection
import java.time.LocalDate
import java.time.Duration
import java.net.URL

/** Checkout, payment, cards, order screens, history and ratings, from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    /** Lets app time pass until [done] holds, for [seconds] of app time and at least 20 s of real time; whether it held. */
    private fun until(app: AppDriver, seconds: Int = 30, done: () -> Boolean): Boolean {
        // Twenty seconds in nanoseconds, counted from the call.
        val deadline = System.nanoTime() + 20_000_000_000L
        var waits = 0
        // The loop goes on while the round count is below seconds or the deadline is still ahead,
        // so it stops only when both are used up. With the default 30, a condition that never
        // holds gets at least 30 idle rounds and keeps idling until 20 s of real time have passed.
        // A condition that holds returns true at once, before the next idle.
        while (waits++ < seconds || System.nanoTime() < deadline) if (done()) return true else app.idle()
        // One last check after the final idle, so a condition met by that idle still counts.
        return done()
    }

    /** The activity's view model, which holds the app's interactors. */
    private fun main(app: AppDriver) = MainActivity::class.java.getDeclaredField("viewModel")
        .apply { isAccessible = true }.get(app.activity) as MainViewModel

    /** A guest on the home tab with [count] of [product] in the basket, for delivery to airport 1 (or by [type], home to Tverskaya 1). */
    private fun guestWithBasket(product: Long = 201, count: Int = 1, type: DeliveryType = DeliveryType.TO_AIRPORTS): AppDriver {
        val app = AppDriver.launch()
        app.tap(app.screen<OnboardingFragment>(), R.id.button)
        app.tap(app.screen<AppWelcomeFragment>(), R.id.btnPrimaryAppWelcome)
        app.screen<DeliverySelectorFragment>()
        // Setup from here on goes through the interactors, not the UI, and keeps this one
        // orderInteractor for every step.
        val orders = main(app).orderInteractor
        // blockingAwait makes each setup call finish before the next one runs; an error from the
        // call is thrown here and fails the test.
        main(app).userInteractor.updateAvatar(1).blockingAwait()
        // Only home delivery gets a saved address; the other delivery types go without one.
        if (type == DeliveryType.TO_HOUSE) main(app).userInteractor.saveAddress(GeocodeUiModel(Location(55.7575, 37.6135), "Moscow, Tverskaya Street, 1")).blockingAwait()
        orders.setDeliveryType(type)
        orders.timerDisposable
        app.idle()
        orders.addProduct(InteractionProductModel(product, count))
        // The basket counts as ready once city info computed for it arrives; check throws if until
        // gives up first.
        check(until(app) { orders.observeCities().value?.info != null })
        return app
    }

    /** Signs in with Telegram as the app does when it comes back from the bot. */
    private fun signIn(app: AppDriver): AppDriver {
        // fetchSettings(true) is awaited first, then authTelegram runs the app's own
        // return-from-the-bot path, so no browser step is needed.
        main(app).userInteractor.fetchSettings(true).blockingGet()
        main(app).authTelegram()
        // Sign-in counts as done when the user interactor reports pending requests and the
        // activity is no longer loading; the guest checkout test waits on the same condition.
        check(until(app) { main(app).userInteractor.hasPendingRequests() && !main(app).isLoading.value })
        return app
    }

    /** The basket tab's checkout button, then the checkout screen. */
    private fun openCheckout(app: AppDriver): OrderCreationFragment {
        app.activity.binding!!.bottomNavigation.selectedItemId = R.id.menu_basket
        val basket = app.screen<BasketMenuFragment>()
        // The checkout button is tapped only after the basket's cart info has loaded.
        check(until(app) { basket.viewModel.cartInfo.value?.info != null })
        app.tap(basket, R.id.contentLayout)
        val checkout = app.screen<OrderCreationFragment>()
        // Callers pick a payment type only after the list has been filled.
        check(until(app) { checkout.viewModel.paymentTypes.value!!.isNotEmpty() })
        return checkout
    }

    /** A signed-in user's airport order of a burger, placed at checkout: the payment page is open. */
    private fun placedOrder(): AppDriver {
        val app = signIn(guestWithBasket())
        // For a signed-in user, action_button places the order. The guest checkout test shows that
        // a guest gets a sign-in dialog instead.
        app.tap(openCheckout(app), R.id.action_button)
        app.screen<PaymentFragment>()
        return app
    }

    /** Pays the placed order on its open payment page, as the page's pay button does. */
    private fun payOnThePage(app: AppDriver) =
        redirect(shadowOf(app.screen<PaymentFragment>().binding!!.webView).lastLoadedUrl.replace("/page?", "/confirm?"))

    /** Pays the placed order, lets it be delivered, then opens the home tab's restaurant list. */
    private fun deliveredThenRestaurantList(app: AppDriver) {
        payOnThePage(app)
        // The backend's clock moves an hour ahead, not the device's, so the paid order can count
        // as delivered.
        TestBackend.server.passTime(Duration.ofHours(1))
        app.activity.binding!!.bottomNavigation.selectedItemId = R.id.menu_home
        // The next button on the home screen opens the restaurant list, where the rating prompt is
        // expected.
        app.screen<DeliverySelectorFragment>().binding!!.includeHome.nextButton.performClick()
    }

    /** A call to the backend with the app's session, as JSON. */
    private fun api(path: String): JsonObject {
        // The path is appended to the backend's base URL under api/v1/.
        val c = URL(TestBackend.server.url() + "api/v1/" + path).openConnection() as HttpURLConnection
        // The Authorization header carries the token the app saved, so the backend answers as the
        // app's user.
        c.setRequestProperty("Authorization", "Bearer " + UserPreferences.preferences.getString("accessToken", ""))
        // The whole body is parsed as one JSON object. An error status makes inputStream throw.
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** Where a web page's button leads: the redirect the backend answers to [url]. */
    private fun redirect(url: String): String {
        val c = URL(url).openConnection() as HttpURLConnection
        // Redirects are not followed, so the 302 itself and its Location header can be read. Any
        // other status fails the test.
        c.instanceFollowRedirects = false
        assertEquals(302, c.responseCode)
        return c.getHeaderField("Location")
    }

    /** [n] more orders like the last one, placed as the checkout places them. */
    private fun moreOrders(app: AppDriver, n: Int) = repeat(n) {
        val orders = main(app).orderInteractor
        // Each round pushes a fresh estimate for one of product 201 to the airport into the cities
        // subject. loadDeliveryOptions then uses that estimate to place one more order.
        orders.observeCities().onNext(orders.estimateDelivery(201, 1, false, DeliveryType.TO_AIRPORTS).blockingGet())
        orders.loadDeliveryOptions().blockingGet()
    }

    /** A signed-in user's train order of Forno Rosso, delivered at Bologoye, placed as the train basket places it. */
    private fun trainOrder(): AppDriver {
        val app = signIn(guestWithBasket(101, 1, DeliveryType.TO_TRAIN))
        val orders = main(app).orderInteractor
        // Tomorrow's date as ISO yyyy-MM-dd text, which is what LocalDate.toString gives.
        val date = LocalDate.now().plusDays(1).toString()
        // The steps run in list order, and each result's trainFullInfo is stored with setTrainInfo
        // before the next step runs. A step that returns no trainFullInfo fails on !!.
        listOf({ orders.loadOrderHistory(1, false) }, { orders.createOrder(4, false) }, { orders.loadTrainFullInfo(date, false) },
            { orders.fetchTrainInfo("752A", false) }, { orders.checkAvailability(3, date, false) })
            .forEach { step -> orders.setTrainInfo(step().blockingGet().trainFullInfo!!) }
        // The payment type is set directly to online payment; the loadDeliveryOptions call after
        // it places the order.
        orders.setPaymentType(RestaurantUiModel.Restaurant.PaymentType(1, "Card online", "online_payment"))
        orders.loadDeliveryOptions().blockingGet()
        return app
    }

    /** Profile tab, its cards, then each of [pans] added on the bank page: the cards screen. */
    private fun addCards(app: AppDriver, vararg pans: String): CardsFragment {
        app.activity.binding!!.bottomNavigation.selectedItemId = R.id.menu_profile
        app.tap(app.screen<ProfileFragment>(), R.id.tv_active_cards)
        for (pan in pans) {
            // add_button opens the bank page in AddCardFragment, once for each card.
            app.tap(app.screen<CardsFragment>(), R.id.add_button, 2)
            val webView = app.screen<AddCardFragment>().requireView().findViewById<android.webkit.WebView>(R.id.web_view)
            // The card number goes in the pan parameter of the confirm address, so the backend's
            // redirect decides whether the card is accepted.
            val done = redirect(shadowOf(webView).lastLoadedUrl.replace("/page?", "/confirm?") + "&pan=" + pan)
            // AddCardFragment learns the outcome only when its page is reported as finished at the
            // redirect target.
            shadowOf(webView).webViewClient.onPageFinished(webView, done)
            app.idle(2)
        }
        // The type argument is inferred from the return type, CardsFragment.
        return app.screen()
    }

    /** Profile tab, then its order history. */
    private fun openHistory(app: AppDriver): HistoryFragment {
        app.activity.binding!!.bottomNavigation.selectedItemId = R.id.menu_profile
        app.tap(app.screen<ProfileFragment>(), R.id.btn_history, 2)
        return app.screen()
    }

    /** The row view with [id] of [position] in [list], scrolled into view. */
    private fun rowView(app: AppDriver, list: RecyclerView, position: Int, id: Int): View {
        // Scrolling and idling first lets the list bind a holder for the position.
        // findViewHolderForAdapterPosition returns null for an unbound row, which !! turns into a
        // failure.
        list.scrollToPosition(position)
        app.idle()
        // An id of 0 returns the row's whole item view; any other id returns the child with that
        // id.
        return list.findViewHolderForAdapterPosition(position)!!.itemView.let { if (id == 0) it else it.findViewById(id) }
    }

    /** A tap on a link in a web page. */
    private class WebResourceRequestStub(private val link: Uri) : WebResourceRequest {
        override fun getUrl() = link
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    /**
     * The first item of the backend's order list, which these tests take as the latest order.
     */
    private fun lastOrder() = api("orders").getAsJsonArray("items")[0].asJsonObject

    /** Taps the payment type of [type] in the open checkout's list. */
    private fun choosePaymentType(app: AppDriver, checkout: OrderCreationFragment, type: String) {
        // The row position is the index of the first payment type whose type matches.
        val position = checkout.viewModel.paymentTypes.value!!.indexOfFirst { it.type == type }
        rowView(app, checkout.requireView().findViewById(R.id.payment_types_list), position, 0).performClick()
        app.idle()
    }

    private fun clickInDialog(id: Int) {
        // check fails the test when performClick returns false, that is, when the view has no
        // click listener.
        check(ShadowDialog.getLatestDialog().findViewById<View>(id).performClick())
    }

    @Test
    fun guestCheckoutSignsInWithTelegramThenPlacesTheOrderAndOpensPayment() {
        // A guest who has not signed in, so the first checkout tap asks for sign-in.
        val app = guestWithBasket()
        val checkout = openCheckout(app)

        app.tap(checkout, R.id.action_button)
        clickInDialog(R.id.button_login)
        // The login button hands off to another app, recognised by a started activity whose data
        // contains telegram/bot.
        assertTrue(until(app) { shadowOf(app.activity).nextStartedActivity?.dataString.orEmpty().contains("telegram/bot") })
        // newIntent delivers to the running activity the VIEW intent the app receives when it
        // comes back from the bot.
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/telegram_auth")))
        assertTrue(until(app) { main(app).userInteractor.hasPendingRequests() && !main(app).isLoading.value })

        // With sign-in done, the same button now places the order and opens payment.
        app.tap(checkout, R.id.action_button, 3)
        val payment = app.screen<PaymentFragment>()
        val order = lastOrder()
        assertEquals("Burger Yard", order.getAsJsonObject("agent").get("name").asString)
        assertEquals("to_airport", order.getAsJsonObject("delivery_address").get("delivery_type").asString)
        // A JSON null note means the order went out without one.
        assertTrue("no note was typed", order.get("note").isJsonNull)
        // The payment screen must show exactly the payment_url the backend stored for the order.
        assertEquals(order.get("payment_url").asString, payment.viewModel.paymentUrl.value)
    }

    @Test
    fun paymentPageSuccessPaysTheOrderAndReturnsToIt() {
        val app = placedOrder()
        val payment = app.screen<PaymentFragment>()
        val page = shadowOf(payment.binding!!.webView).lastLoadedUrl
        val bankApp = Uri.parse("bankapp://pay?order=1")
        // For a non-web scheme, the client must take over the load by returning true and start an
        // activity for it.
        assertTrue(payment.webViewClient.shouldOverrideUrlLoading(payment.binding!!.webView, WebResourceRequestStub(bankApp)))
        assertEquals(bankApp, shadowOf(app.activity).nextStartedActivity.data)
        // Drains the queue of started activities, which generateSequence ends at its first null,
        // to prove the bank app was started only once.
        assertFalse(generateSequence { shadowOf(app.activity).nextStartedActivity }.any { it.data == bankApp })
        // The confirm redirect's target is where the page would end up after a successful payment.
        val done = redirect(page.replace("/page?", "/confirm?"))
        payment.webViewClient.onPageFinished(payment.binding!!.webView, done)
        app.idle(2)

        app.screen<OrderInfoFragment>()
        // Once paid, the order no longer has a payment_url.
        assertTrue(lastOrder().get("payment_url").isJsonNull)
    }

    @Test
    fun cardIsAddedOnTheBankPageThenMadeActiveAndRemoved() {
        val app = signIn(guestWithBasket())
        val cards = addCards(app, "4111111111111111", "5555555555554444")
        val list = cards.requireView().findViewById<RecyclerView>(R.id.cards_list)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.card_switch).performClick()
        app.idle(2)
        val saved = api("users").getAsJsonObject("data").getAsJsonArray("cards").map { it.asJsonObject }
        // Switching on position 1 makes the second card active and leaves the first inactive:
        // false, true.
        assertEquals(listOf(false, true), saved.map { it.get("is_active").asBoolean })

        // Removing position 0 through the view model must leave only the second card, matched on
        // the backend by its saved id.
        cards.viewModel.onRemoveItem(0)
        app.idle(2)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(listOf(saved[1].get("id")), api("users").getAsJsonObject("data").getAsJsonArray("cards").map { it.asJsonObject.get("id") })
    }

    @Test
    fun activeOrderShowsTheBadgeOnTheProfileTab() {
        val app = placedOrder()
        // The activity goes through pause and resume, and the test then waits for a badge on the
        // profile tab.
        app.controller.pause().resume()
        assertTrue(until(app) { app.activity.binding!!.bottomNavigation.getBadge(R.id.menu_profile) != null })
    }

    @Test
    fun historyOpensTheOrderWhereSupportIsCalledAndTheOrderCancelled() {
        val app = placedOrder()
        val history = openHistory(app)
        val list = history.requireView().findViewById<RecyclerView>(R.id.history_list)
        // An id of 0 taps the whole first row, which opens the order.
        rowView(app, list, 0, 0).performClick()
        app.idle(2)
        val info = app.screen<OrderInfoFragment>()
        val items = info.requireView().findViewById<RecyclerView>(R.id.items_list)
        // The support rows are checked by a helper shared with DeliveryJobsTest.
        DeliveryJobsTest.supportOpensWhatItSays(app, items)
        // The phone card in the last row must start a dial with the support number.
        rowView(app, items, items.adapter!!.itemCount - 1, R.id.phone_card).performClick()
        assertEquals("+15555550100", shadowOf(app.activity).nextStartedActivity.data!!.schemeSpecificPart)
        // Tapping repeat_button in the second-to-last row must leave the backend's order at status
        // 6, the same status the train cancel test expects, and return the app to the profile
        // screen.
        rowView(app, items, items.adapter!!.itemCount - 2, R.id.repeat_button).performClick()
        app.idle(2)

        assertEquals(6, lastOrder().getAsJsonObject("order_status").get("status").asInt)
        app.screen<ProfileFragment>()
    }

    @Test
    fun historyLoadsTheNextPageAtTheEndOfTheList() {
        val app = placedOrder()
        moreOrders(app, 10)
        val list = openHistory(app).requireView().findViewById<RecyclerView>(R.id.history_list)
        // One order from placedOrder plus 10 more makes 11, and the first page shows 10 of them.
        assertEquals(10, list.adapter!!.itemCount)
        list.scrollToPosition(9)
        app.idle(2)
        // Scrolling to row 9, the tenth and last shown, loads the next page and adds the 11th.
        assertEquals(11, list.adapter!!.itemCount)
    }

    @Test
    fun deliveredOrderIsRatedFromThePromptOnTheRestaurantList() {
        val app = placedOrder()
        deliveredThenRestaurantList(app)
        // Three idle rounds let the rating prompt appear before its button is tapped.
        app.idle(3)
        clickInDialog(R.id.buttonRate)
        app.idle()

        val review = app.screen<ReviewCreationFragment>().requireView()
        review.findViewById<RatingBar>(R.id.rating_bar).rating = 4f
        review.findViewById<EditText>(R.id.et_review_text).setText("Hot and on time")
        review.findViewById<View>(R.id.btn_create_review).performClick()
        app.idle(2)
        // The 4 stars go to the order's agent rating, and the text goes to the restaurant's review
        // list, read with agent_id=2.
        assertEquals(4.0, lastOrder().getAsJsonObject("rating").get("rating_agent").asDouble, 0.0)
        assertEquals("Hot and on time", api("agents/review?agent_id=2").getAsJsonArray("items")[0].asJsonObject.get("text").asString)
    }

    @Test
    fun trainOrderOpensInTheRedesignedScreenAndIsCancelledThere() {
        val app = trainOrder()
        val list = openHistory(app).requireView().findViewById<RecyclerView>(R.id.history_list)
        rowView(app, list, 0, 0).performClick()
        val info = app.screen<OrderInfoRedesignFragment>()
        // A train order opens the redesigned info screen, whose state holds the restaurant.
        assertEquals("Forno Rosso", info.viewModel.state.value.orderInfo!!.restaurant.name)

        // CancelOrder is dispatched to the screen through DispatchFunction, and the confirming
        // dialog that follows is answered next.
        DispatchFunction(21, info).invoke(OrderInfoRedesignClickAction.CancelOrder)
        app.idle()
        clickInDialog(R.id.tag_order_dialog_positive)
        app.idle(2)
        assertEquals(6, lastOrder().getAsJsonObject("order_status").get("status").asInt)
        // After the cancel the app is back on the history screen.
        app.screen<HistoryFragment>()
    }

    @Test
    fun orderStatusScreenFollowsTheOrderUntilDeliveredThenLeaves() {
        val app = placedOrder()
        payOnThePage(app)
        // The details are fetched right after payment, so the status screen starts from that
        // state.
        val order = main(app).orderInteractor.getOrderDetails(lastOrder().get("id").asLong).blockingGet()
        // 15 minutes on the backend clock bring the order to the stage the first checks expect.
        TestBackend.server.passTime(Duration.ofMinutes(15))
        // The status screen is pushed straight onto the router with the order as its orderInfo
        // argument.
        app.activity.router.navigateTo(FragmentScreen("OrderStatus") {
            OrderStatusFragment().apply { arguments = Bundle().apply { putParcelable("orderInfo", order) } }
        })
        val screen = app.screen<OrderStatusFragment>().binding!!
        val status = screen.orderStatusOnTheWay
        assertTrue(until(app) { status.text == app.activity.getString(R.string.being_courierDown) })
        // At this stage progress is 50, with the restaurant panel shown and the courier panel
        // hidden.
        assertEquals(50, screen.detailsProgress.progress)
        assertTrue(screen.includeOrderStatusRestaurant.root.isShown && !screen.includeOrderStatusCourier.root.isShown)

        // Another 10 minutes, 25 in all, move the order on: the courier panel replaces the
        // restaurant panel and progress reads 75.
        TestBackend.server.passTime(Duration.ofMinutes(10))
        assertTrue(until(app) { status.text == app.activity.getString(R.string.on_the_road_incoming) })
        val courier = lastOrder().getAsJsonObject("order_status").getAsJsonObject("courier")
        // The courier name and car number must match the courier object on the backend.
        assertTrue(until(app) { screen.includeOrderStatusCourier.courierNameText.text == courier.get("name").asString })
        assertEquals(courier.get("auto").asString, screen.includeOrderStatusCourier.courierCarNumber.text.toString())
        assertEquals(75, screen.detailsProgress.progress)
        assertTrue(screen.includeOrderStatusCourier.root.isShown && !screen.includeOrderStatusRestaurant.root.isShown)
        // The call button starts an ACTION_DIAL with the courier's phone.
        assertTrue(screen.includeOrderStatusCourier.callCourier.performClick())
        val dial = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals(courier.get("phone").asString, dial.data!!.schemeSpecificPart)

        TestBackend.server.passTime(Duration.ofMinutes(15))
        // Another 15 minutes make 40 in all. Up to 60 idle rounds are allowed for the delivered
        // text, and then the screen must close itself.
        assertTrue(until(app, 60) { status.text == app.activity.getString(R.string.successfully_delivered) })
        assertTrue(until(app) { app.fragments().none { it is OrderStatusFragment } })
    }

    @Test
    fun promoCodeAtCheckoutLowersThePriceAndAnUnknownCodeIsIgnoredQuietly() {
        val app = guestWithBasket()
        val checkout = openCheckout(app)
        // The code is typed into the checkout's comment_input field.
        val code = checkout.requireView().findViewById<EditText>(R.id.comment_input)
        code.setText("NOSUCHCODE")
        app.idle(3)
        // An unknown code leaves the price at 499 and shows no toast.
        assertEquals(499f, checkout.viewModel.price.value)
        assertEquals(null, ShadowToast.getTextOfLatestToast())

        code.setText("WELCOME10")
        // A known code applies while it is typed: the price falls to 464, a close button appears,
        // and the backend's cart keeps the code.
        assertTrue(until(app) { checkout.viewModel.price.value == 464f })
        assertTrue(checkout.requireView().findViewById<View>(R.id.close_button).isShown)
        assertEquals("WELCOME10", api("carts").getAsJsonObject("data").get("promo_code").asString)
    }

    @Test
    fun checkoutDraftIsRestoredFromTheDatabaseWhenTheAppStartsAgain() {
        val app = signIn(guestWithBasket())
        openCheckout(app)
        // Five idle rounds let the draft reach the database before the activity is torn down.
        app.idle(5)
        app.controller.pause().stop().destroy()

        // A new MainActivity is built and set up as on a fresh start, and its own interactor is
        // read by the same reflection main uses.
        val again = Robolectric.buildActivity(MainActivity::class.java).setup()
        val orders = (MainActivity::class.java.getDeclaredField("viewModel").apply { isAccessible = true }
            .get(again.get()) as MainViewModel).orderInteractor
        // The restored draft must carry online_payment as its payment type name.
        assertTrue(until(app) { orders.observeLoading().value?.paymentTypeName == "online_payment" })
    }

    @Test
    fun cancelledPaymentLeavesTheOrderUnpaidWithItsPayButton() {
        val app = placedOrder()
        val payment = app.screen<PaymentFragment>()
        val page = shadowOf(payment.binding!!.webView).lastLoadedUrl
        // A finish at an error-url next to the payment page counts as a failed payment: order info
        // opens and the order keeps its original payment_url.
        payment.webViewClient.onPageFinished(payment.binding!!.webView, page.substringBefore("page?") + "error-url")
        val info = app.screen<OrderInfoFragment>()
        assertEquals(page, lastOrder().get("payment_url").asString)

        val items = info.requireView().findViewById<RecyclerView>(R.id.items_list)
        // cancel_button in the second-to-last row reopens payment on that same page.
        rowView(app, items, items.adapter!!.itemCount - 2, R.id.cancel_button).performClick()
        assertEquals(page, shadowOf(app.screen<PaymentFragment>().binding!!.webView).lastLoadedUrl)
    }

    @Test
    fun cardRefusedByTheBankPageIsNotAdded() {
        val app = signIn(guestWithBasket())
        // The card is offered on the bank page but refused, which shows as the failure toast and
        // an empty card list.
        addCards(app, "4111111111111112")
        assertEquals(app.activity.getString(R.string.add_card_failed), ShadowToast.getTextOfLatestToast())
        assertEquals(0, api("users").getAsJsonObject("data").getAsJsonArray("cards").size())
    }

    @Test
    fun laterOnTheRatingPromptIsRememberedAndNotAskedAgain() {
        val app = placedOrder()
        deliveredThenRestaurantList(app)
        app.idle(3)
        // Later instead of Rate: the backend no longer has an active order, and the rating stays
        // 0.
        clickInDialog(R.id.buttonLater)
        app.idle(2)
        assertTrue(api("orders/active").get("data").isJsonNull)
        assertEquals(0.0, lastOrder().getAsJsonObject("rating").get("rating_agent").asDouble, 0.0)
    }

    @Test
    fun homeDeliveryCheckoutDisablesPointsBelowThePriceAndAsksForTheDeliveryType() {
        // Two of product 401 for home delivery, an order whose price is expected to leave points
        // payment unavailable.
        val app = signIn(guestWithBasket(401, 2, DeliveryType.TO_HOUSE))
        val checkout = openCheckout(app)
        val types = checkout.viewModel.paymentTypes.value!!.associateBy { it.type }
        // Online payment is the preselected type.
        assertEquals("online_payment", main(app).orderInteractor.observeLoading().value!!.paymentTypeName)
        assertFalse(types.getValue("point_payment").isActive)

        // Placing the order without choosing a delivery method shows delivery_type_error and
        // creates no order.
        app.tap(checkout, R.id.action_button, 2)
        assertEquals(app.activity.getString(R.string.delivery_type_error), ShadowToast.getTextOfLatestToast())
        assertEquals(0, api("orders").getAsJsonArray("items").size())
    }

    /** A home basket paid in cash and picked up at the time [time] (then [choose]), placed at checkout: the backend's order. */
    private fun cashPickupOrder(time: Int, choose: () -> Unit = {}): JsonObject {
        val app = signIn(guestWithBasket(401, 2, DeliveryType.TO_HOUSE))
        val checkout = openCheckout(app)
        // Two idle rounds let the payment list bind before a row is tapped.
        app.idle(2)
        choosePaymentType(app, checkout, "cash")
        checkout.requireView().findViewById<RadioButton>(R.id.delivery_pickup_button).performClick()
        checkout.requireView().findViewById<RadioButton>(time).performClick()
        // choose runs after the time button, so it can answer a dialog that button opened.
        choose()

        // With cash chosen, placing the order goes straight to order info without a payment page.
        app.tap(checkout, R.id.action_button, 3)
        app.screen<OrderInfoFragment>()
        return lastOrder()
    }

    @Test
    fun homeOrderPickedUpAtTheNearestTimeIsPaidOnDelivery() {
        val order = cashPickupOrder(R.id.delivery_time_nearest_button)
        // Cash arrives as pay_type_id 3, and the nearest time sends no delivery_at.
        assertEquals(3, order.get("pay_type_id").asInt)
        assertEquals("pick_up", order.get("delivery_method").asString)
        assertTrue(order.get("delivery_at").isJsonNull)
        assertEquals("to_house", order.getAsJsonObject("delivery_address").get("delivery_type").asString)
    }

    @Test
    fun homeOrderPickedUpOnAChosenDayIsPlacedForThatDay() {
        // Setting a time opens a DatePickerDialog. Its positive button accepts the preselected
        // day, so delivery_at is set.
        val order = cashPickupOrder(R.id.delivery_time_set_button) {
            (ShadowDialog.getLatestDialog() as DatePickerDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        assertEquals("pick_up", order.get("delivery_method").asString)
        assertFalse(order.get("delivery_at").isJsonNull)
    }

    @Test
    fun airportOrderIsPaidWithTheChosenSavedCard() {
        val app = signIn(guestWithBasket())
        addCards(app, "4111111111111111", "5555555555554444")
        // The id of the second saved card, which the checkout's card list is expected to show at
        // position 1.
        val chosen = api("users").getAsJsonObject("data").getAsJsonArray("cards")[1].asJsonObject.get("id").asLong
        val checkout = openCheckout(app)
        app.idle(2)
        choosePaymentType(app, checkout, "online_payment")
        // Tapping row 1 of the checkout's card list selects the second card.
        rowView(app, checkout.requireView().findViewById(R.id.payment_cards_list), 1, 0).performClick()

        app.tap(checkout, R.id.action_button, 3)
        app.screen<OrderInfoFragment>()
        val order = lastOrder()
        assertEquals(1, order.get("pay_type_id").asInt)
        // The order must carry the chosen card's id.
        assertEquals(chosen, order.get("user_card_id").asLong)
        assertEquals("pick_up", order.get("delivery_method").asString)
        assertTrue(order.get("delivery_at").isJsonNull)
        assertTrue("the saved card is charged at once", order.get("payment_url").isJsonNull)
    }
}
