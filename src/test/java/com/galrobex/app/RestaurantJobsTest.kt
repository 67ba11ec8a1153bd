/*
 * Robolectric tests that drive the app from onboarding, through the delivery choice, to the home
 * restaurant list. From there they check the listing, category filtering, pull to refresh, store
 * and restaurant menus, reviews and the cart. Every test begins with homeRestaurants, either
 * directly or through openRestaurant or burgerYardAfterAMargherita, which build on it in that
 * order. The companion helpers walk the view tree to find and tap views by their shown text or id.
 * Cart effects are checked against the test backend's carts endpoint over HTTP, and settle
 * repeatedly lets app time pass until a reading matches.
 */
package com.galrobex.app

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.galrobex.R
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.presentation.appWelcome.AppWelcomeFragment
import com.galrobex.clean.presentation.chooseRestaurant.adapters.RestaurantsAdapter
import com.galrobex.clean.presentation.chooseRestaurant.home.ChooseRestaurantHomeFragment
import com.galrobex.clean.presentation.chooseStore.ChooseStoreFragment
import com.galrobex.clean.presentation.deliverySelector.DeliverySelectorFragment
import com.galrobex.clean.presentation.main.MainViewModel
import com.galrobex.clean.presentation.onboarding.OnboardingFragment
import com.galrobex.clean.presentation.restaurantDetails.RestaurantDetailsFragment
import com.galrobex.clean.presentation.reviews.ReviewsFragment
import com.galrobex.models.GeocodeUiModel
import com.galrobex.models.Location
import com.galrobex.testing.AppDriver
import com.galrobex.testing.TestBackend
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.net.HttpURLConnection
import java.net.URL

/** Restaurant lists, menus, products, reviews and promotions, from the home tab. */
@RunWith(RobolectricTestRunner::class)
class RestaurantJobsTest {

    @Test
    fun homeDeliveryListsRestaurantsAndStoresAndFiltersByCategory() {
        val (app, home) = homeRestaurants()
        assertEquals("Moscow, Tverskaya Street, 1", home.binding!!.title.text.toString())
        assertEquals(listOf("Forno Rosso", "Burger Yard", "Soup and Bowl"), restaurantNames(home))
        assertTrue("Minimum order 600 ₽" in texts(home.requireView()))

        // The category bottom sheet only marks a choice; the list changes only once the filter
        // button is tapped.
        tapText(home.binding!!.categoriesBottomSheet.root, "Pizza")
        app.tap(home, R.id.filter_button, 2)
        assertEquals(listOf("Forno Rosso"), restaurantNames(home))
        // Pizza stays chosen when Burgers is added to the next filter.
        tapText(home.binding!!.categoriesBottomSheet.root, "Burgers")
        app.tap(home, R.id.filter_button, 2)
        assertEquals(listOf("Forno Rosso", "Burger Yard"), restaurantNames(home))
    }

    @Test
    fun pullToRefreshLoadsTheWholeListAgain() {
        val (app, home) = homeRestaurants()
        tapText(home.binding!!.categoriesBottomSheet.root, "Pizza")
        app.tap(home, R.id.filter_button, 2)
        val refresh = home.binding!!.swipeRefreshLayout
        // SwipeRefreshLayout keeps its listener in the private field mListener, so reflection
        // calls onRefresh directly instead of simulating a pull gesture.
        val pull = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (pull.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // The refresh drops the Pizza filter, so the list must grow back to all three restaurants.
        assertEquals(3, settle(app, 3) { restaurantNames(home).size })
        // The spinner must stop once the reload finishes, or the layout would stay in its
        // refreshing state.
        assertEquals(false, settle(app, false) { refresh.isRefreshing })
    }

    @Test
    fun storesRowOpensTheStoreListAndAStoreMenu() {
        val (app, home) = homeRestaurants()
        tapId(home.requireView(), R.id.stores_card)
        val stores = app.idle(2).screen<ChooseStoreFragment>()
        // The store row is found by its minimum order text, and tapText climbs to its clickable
        // ancestor.
        tapText(stores.requireView(), "Minimum order 600 ₽")
        val menu = app.idle(2).screen<RestaurantDetailsFragment>()
        assertTrue("Milk 1 l" in texts(menu.requireView()))
        tapInRow(menu.requireView(), "Bread", R.id.plusButton)
        assertEquals(1, settle(app, 1) { cartQuantity(602) })
        // The cart's delivery type follows the home delivery chosen in homeRestaurants.
        assertEquals("to_house", backend("carts")["data"].asJsonObject["delivery_type"].asString)
    }

    @Test
    fun restaurantShowsItsMenuByCategoryAndItsReviews() {
        val (app, menu) = openRestaurant("Forno Rosso")
        val shown = texts(menu.requireView())
        assertTrue(shown.toString(), "Margherita" in shown && "Pepperoni" in shown)
        val tabs = menu.binding!!.tabLayout
        assertEquals(listOf("Pizza", "Drinks"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // check throws if performClick returns false, which happens when the card has no click
        // listener.
        check(menu.binding!!.restaurantDeliveryInfoCardView.performClick())
        // single() fails unless the delivery info dialog holds exactly one RecyclerView.
        val ranges = views(ShadowDialog.getLatestDialog().window!!.decorView).filterIsInstance<RecyclerView>().single()
        assertEquals("a header, both delivery ranges and the button", 4, ranges.adapter!!.itemCount)
        ShadowDialog.getLatestDialog().dismiss()

        app.tap(menu, R.id.headerLayout, 2)
        val reviews = app.screen<ReviewsFragment>()
        // find scrolls the reviews list if needed and throws when the review text is absent.
        find(reviews.requireView(), "Hot and on time.")
    }

    @Test
    fun productsAddAndRemoveThroughBatchedCartPosts() {
        val (app, menu) = openRestaurant("Forno Rosso")
        tapInRow(menu.requireView(), "Margherita", R.id.plusButton)
        tapInRow(menu.requireView(), "Margherita", R.id.plusButton)
        // The two taps are posted to the backend in a batch, so the quantity is polled until it
        // reaches 2.
        assertEquals(2, settle(app, 2) { cartQuantity(101) })
        assertEquals("2", rowView<TextView>(menu.requireView(), "Margherita", R.id.counter).text.toString())
        assertEquals("2", settle(app, "2") { menu.binding!!.basketCountText.text.toString() })

        tapInRow(menu.requireView(), "Margherita", R.id.minusButton)
        tapInRow(menu.requireView(), "Margherita", R.id.minusButton)
        // Once both units are removed, the product leaves the backend cart, so cartQuantity gives
        // null rather than 0.
        assertEquals(null, settle(app, null) { cartQuantity(101) })
    }

    @Test
    fun anotherRestaurantsProductAsksToClearTheBasket() {
        val (app, burgers) = burgerYardAfterAMargherita()
        tapInRow(burgers.requireView(), "Fries", R.id.plusButton)
        // A product from a restaurant other than the basket's opens changeRestaurantDialog instead
        // of adding it.
        app.idle()
        burgers.changeRestaurantDialog!!.findViewById<View>(R.id.confirm)!!.performClick()
        assertEquals(1, settle(app, 1) { cartQuantity(202) })
        // Confirming replaced the basket, so Forno Rosso's Margherita is gone.
        assertEquals(null, cartQuantity(101))
    }

    companion object {
        /** A guest with a saved home address who picks home delivery and goes on to the restaurants. */
        fun homeRestaurants(): Pair<AppDriver, ChooseRestaurantHomeFragment> {
            val app = AppDriver.launch()
            app.tap(app.screen<OnboardingFragment>(), R.id.button)
            val welcome = app.screen<AppWelcomeFragment>()
            // A ViewModelProvider built on the activity with its own factory returns the
            // activity's MainViewModel. blockingAwait makes sure the address is stored before the
            // welcome button is tapped.
            ViewModelProvider(app.activity, app.activity.viewModelFactory)[MainViewModel::class.java].userInteractor
                .saveAddress(GeocodeUiModel(Location(55.7575, 37.6135), "Moscow, Tverskaya Street, 1")).blockingAwait()
            app.tap(welcome, R.id.btnPrimaryAppWelcome)
            val selector = app.screen<DeliverySelectorFragment>()
            app.tap(selector, R.id.homeSelector)
            selector.binding!!.includeHome.nextButton.performClick()
            return app to app.idle(2).screen<ChooseRestaurantHomeFragment>()
        }

        /** The home list, then the menu of [name]. */
        fun openRestaurant(name: String): Pair<AppDriver, RestaurantDetailsFragment> {
            val (app, home) = homeRestaurants()
            tapText(home.requireView(), name)
            return app to app.idle(2).screen<RestaurantDetailsFragment>()
        }

        /** A Margherita in Forno Rosso's basket, then back on the home list, Burger Yard's menu. */
        fun burgerYardAfterAMargherita(): Pair<AppDriver, RestaurantDetailsFragment> {
            val (app, menu) = openRestaurant("Forno Rosso")
            tapInRow(menu.requireView(), "Margherita", R.id.plusButton)
            // Waiting for the Margherita to reach the backend cart means Burger Yard's menu opens
            // against a non-empty Forno Rosso basket.
            settle(app, 1) { cartQuantity(101) }
            // Leaving through the router returns to the home list, from which Burger Yard is
            // tapped.
            menu.viewModel.router.exit()
            tapText(app.idle().screen<ChooseRestaurantHomeFragment>().requireView(), "Burger Yard")
            return app to app.idle(2).screen<RestaurantDetailsFragment>()
        }

        /**
         * The names come from the adapter's differ list, which holds the submitted data, including
         * rows not laid out on screen.
         */
        fun restaurantNames(home: ChooseRestaurantHomeFragment) =
            (home.binding!!.restaurantsRecycler.adapter as RestaurantsAdapter).differ.currentList.map { it.name }

        /** Every text shown under [view], depth first. */
        fun texts(view: View): List<String> = views(view).filterIsInstance<TextView>().map { it.text.toString() }

        /**
         * Pre-order walk: each view comes before its children, and the children are taken in index
         * order.
         */
        fun views(view: View): List<View> =
            listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

        /** Scrolls every list under [root] until a view showing [text] is laid out, and returns it. */
        fun find(root: View, text: String): TextView {
            // Fast path for text that is already laid out.
            views(root).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }?.let { return it }
            // Views are collected once, so only the lists present before scrolling are searched.
            // Each position is scrolled to, then measured and laid out at the list's current size,
            // so the row is bound before its texts are read.
            for (list in views(root).filterIsInstance<RecyclerView>()) {
                for (i in 0 until (list.adapter?.itemCount ?: 0)) {
                    list.scrollToPosition(i)
                    list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.height, View.MeasureSpec.EXACTLY))
                    list.layout(list.left, list.top, list.right, list.bottom)
                    views(list).filterIsInstance<TextView>().firstOrNull { it.text.toString() == text }?.let { return it }
                }
            }
            // The error lists every text that was shown, so a failing test reports what was there
            // instead.
            error("no \"$text\" in ${texts(root)}")
        }

        /** [find], once the list under [root] has been filled from the backend (in real time), at most 20 s. */
        fun shown(app: AppDriver, root: View, text: String): TextView {
            // runCatching turns find's error into false while polling. Once the polling stops,
            // find is called again and throws if the text never appeared.
            settle(app, true) { runCatching { find(root, text) }.isSuccess }
            return find(root, text)
        }

        /** Taps the nearest clickable view around the text [text]. */
        fun tapText(root: View, text: String) {
            var view: View = find(root, text)
            // If no ancestor is clickable, the climb reaches the root and the cast of its parent
            // fails.
            while (!view.isClickable) view = view.parent as View
            check(view.performClick())
        }

        fun tapId(root: View, id: Int) = check(root.findViewById<View>(id).performClick())

        /** The view [id] in the list row that shows [text]. */
        fun <T : View> rowView(root: View, text: String, id: Int): T {
            var row: View = find(root, text)
            // The climb stops at the nearest ancestor holding [id], which is the row itself, so
            // the button comes from the row showing [text] and not from a neighbouring row.
            while (row.findViewById<View>(id) == null) row = row.parent as View
            return row.findViewById(id)
        }

        fun tapInRow(root: View, text: String, id: Int) = check(rowView<View>(root, text, id).performClick())

        /** Lets app time pass until [read] gives [expected] (the cart is posted in batches, in real time), at most 20 s. */
        fun <T> settle(app: AppDriver, expected: T, read: () -> T): T {
            // The reading is tried up to 20 times with app.idle() between tries. If it never
            // matches, the last reading is returned, so assertEquals reports the actual value.
            repeat(20) { if (read() == expected) return expected; app.idle() }
            return read()
        }

        /** GET [path] of the backend as this device's session. */
        fun backend(path: String): JsonObject {
            val connection = URL(TestBackend.server.url() + "api/v1/" + path).openConnection() as HttpURLConnection
            // The access token the app stored in its preferences is sent, so the backend answers
            // with this device's cart.
            connection.setRequestProperty("Authorization", "Bearer " + UserPreferences.preferences.getString("accessToken", ""))
            // use closes the reader after parsing, and the whole body must be a JSON object.
            return connection.inputStream.reader().use { JsonParser.parseReader(it).asJsonObject }
        }

        /** The basket tab, once the cart of [menu] has reached the app (before that, the tab shows the empty basket). */
        fun openBasketTab(app: AppDriver, menu: RestaurantDetailsFragment) {
            settle(app, true) { menu.viewModel.orderInteractor.observeCities().value?.info != null }
            app.activity.binding!!.bottomNavigation.selectedItemId = R.id.menu_basket
        }

        /** The quantity of [productId] in the backend's cart, or null. */
        fun cartQuantity(productId: Long): Int? {
            val cart = backend("carts").get("data")
            // A missing or JSON null data field means there is no cart.
            if (cart == null || cart.isJsonNull) return null
            // A product that is absent from the cart gives null through the safe calls.
            return cart.asJsonObject.getAsJsonArray("products").map { it.asJsonObject }
                .firstOrNull { it.get("id").asLong == productId }?.get("quantity")?.asInt
        }
    }
}
