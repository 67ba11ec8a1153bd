package com.galrobex.app

import android.content.Intent
import android.net.Uri
import android.view.View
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
import com.galrobex.clean.presentation.paymentWebPage.PaymentFragment
import com.galrobex.clean.presentation.profile.ProfileFragment
import com.galrobex.models.DeliveryType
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

/** Checkout, payment, cards, order screens, history and ratings, from the launcher activity. */
@RunWith(RobolectricTestRunner::class)
class OrderJobsTest {

    /** The activity's view model, which holds the app's interactors. */
    private fun main(app: AppDriver) = MainActivity::class.java.getDeclaredField("viewModel")
        .apply { isAccessible = true }.get(app.activity) as MainViewModel

    /** A guest on the home tab with [count] of [product] in the basket, for delivery to airport 1. */
    private fun guestWithAirportBasket(product: Long = 201, count: Int = 1): AppDriver {
        val app = AppDriver.launch()
        app.tap(app.screen<OnboardingFragment>(), R.id.button)
        app.tap(app.screen<AppWelcomeFragment>(), R.id.btnPrimaryAppWelcome)
        app.screen<DeliverySelectorFragment>()
        val orders = main(app).orderInteractor
        main(app).userInteractor.updateAvatar(1).blockingAwait()
        orders.setDeliveryType(DeliveryType.TO_AIRPORTS)
        orders.timerDisposable
        app.idle()
        orders.addProduct(InteractionProductModel(product, count))
        return app.idle(8)
    }

    /** Signs in with Telegram as the app does when it comes back from the bot. */
    private fun signIn(app: AppDriver): AppDriver {
        main(app).userInteractor.fetchSettings(true).blockingGet()
        main(app).authTelegram()
        return app.idle(3)
    }

    /** The basket tab's checkout button, then the checkout screen. */
    private fun openCheckout(app: AppDriver): OrderCreationFragment {
        app.activity.binding!!.bottomNavigation.selectedItemId = R.id.menu_basket
        app.tap(app.screen<BasketMenuFragment>(), R.id.contentLayout)
        return app.screen()
    }

    /** A signed-in user's airport order of [count] x [product], placed at checkout: the payment page is open. */
    private fun placedOrder(product: Long = 201, count: Int = 1): AppDriver {
        val app = signIn(guestWithAirportBasket(product, count))
        app.tap(openCheckout(app), R.id.action_button, 3)
        return app
    }

    /** A call to the backend with the app's session, as JSON. */
    private fun api(path: String, method: String = "GET"): JsonObject {
        val c = URL(TestBackend.server.url() + "api/v1/" + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer " + UserPreferences.preferences.getString("accessToken", ""))
        return JsonParser.parseString(c.inputStream.reader().readText()).asJsonObject
    }

    /** Where a web page's button leads: the redirect the backend answers to [url]. */
    private fun redirect(url: String): String {
        val c = URL(url).openConnection() as HttpURLConnection
        c.instanceFollowRedirects = false
        assertEquals(302, c.responseCode)
        return c.getHeaderField("Location")
    }

    private fun lastOrder() = api("orders").getAsJsonArray("items")[0].asJsonObject

    private fun clickInDialog(id: Int) {
        check(ShadowDialog.getLatestDialog().findViewById<View>(id).performClick())
    }

    @Test
    fun guestCheckoutSignsInWithTelegramThenPlacesTheOrderAndOpensPayment() {
        val app = guestWithAirportBasket()
        val checkout = openCheckout(app)

        app.tap(checkout, R.id.action_button)
        clickInDialog(R.id.button_login)
        app.idle(2)
        val telegram = shadowOf(app.activity).nextStartedActivity
        assertTrue(telegram.dataString!!.contains("telegram/bot"))
        app.controller.newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/telegram_auth")))
        app.idle(3)

        app.tap(checkout, R.id.action_button, 3)
        val payment = app.screen<PaymentFragment>()
        val order = lastOrder()
        assertEquals("Burger Yard", order.getAsJsonObject("agent").get("name").asString)
        assertEquals("to_airport", order.getAsJsonObject("delivery_address").get("delivery_type").asString)
        assertEquals(order.get("payment_url").asString, payment.viewModel.paymentUrl.value)
    }

    @Test
    fun paymentPageSuccessPaysTheOrderAndReturnsToIt() {
        val app = placedOrder()
        val payment = app.screen<PaymentFragment>()
        val page = shadowOf(payment.binding!!.webView).lastLoadedUrl
        val done = redirect(page.replace("/page?", "/confirm?"))
        payment.webViewClient.onPageFinished(payment.binding!!.webView, done)
        app.idle(2)

        app.screen<OrderInfoFragment>()
        assertTrue(lastOrder().get("payment_url").isJsonNull)
    }

    @Test
    fun cardIsAddedOnTheBankPageThenMadeActiveAndRemoved() {
        val app = signIn(guestWithAirportBasket())
        app.activity.binding!!.bottomNavigation.selectedItemId = R.id.menu_profile
        app.tap(app.screen<ProfileFragment>(), R.id.tv_active_cards)
        val cards = app.screen<CardsFragment>()
        repeat(2) { n ->
            app.tap(cards, R.id.add_button, 2)
            val add = app.screen<AddCardFragment>()
            val webView = add.requireView().findViewById<android.webkit.WebView>(R.id.web_view)
            val page = shadowOf(webView).lastLoadedUrl
            val pan = listOf("4111111111111111", "5555555555554444")[n]
            val done = redirect(page.replace("/page?", "/confirm?") + "&pan=" + pan)
            shadowOf(webView).webViewClient.onPageFinished(webView, done)
            app.idle(2)
        }
        val list = app.screen<CardsFragment>().requireView().findViewById<RecyclerView>(R.id.cards_list)
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.card_switch).performClick()
        app.idle(2)
        val saved = api("users").getAsJsonObject("data").getAsJsonArray("cards").map { it.asJsonObject }
        assertEquals(listOf(false, true), saved.map { it.get("is_active").asBoolean })

        cards.viewModel.onRemoveItem(0)
        app.idle(2)
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals(listOf(saved[1].get("id")), api("users").getAsJsonObject("data").getAsJsonArray("cards").map { it.asJsonObject.get("id") })
    }

    @Test
    fun activeOrderShowsTheBadgeOnTheProfileTab() {
        val app = placedOrder()
        app.controller.pause().resume()
        app.idle(2)
        assertNotNull(app.activity.binding!!.bottomNavigation.getBadge(R.id.menu_profile))
    }
}
