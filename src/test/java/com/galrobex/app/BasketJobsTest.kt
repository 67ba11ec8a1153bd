/*
 * Covers product details, the default and menu baskets, clearing a basket, the empty basket and
 * the promotion screens. It drives all of them through helpers from RestaurantJobsTest's
 * companion. Tests start from a restaurant menu or the home restaurant list and change the cart
 * through taps. They then read the cart back through cartQuantity, waiting with settle until the
 * value reaches the expected one, because the backend answers asynchronously. Basket clearing goes
 * through a confirmation dialog that each test reaches through ShadowDialog's latest dialog.
 */
package com.galrobex.app

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.app.RestaurantJobsTest.Companion.burgerYardAfterAMargherita
import com.galrobex.app.RestaurantJobsTest.Companion.cartQuantity
import com.galrobex.app.RestaurantJobsTest.Companion.find
import com.galrobex.app.RestaurantJobsTest.Companion.homeRestaurants
import com.galrobex.app.RestaurantJobsTest.Companion.openBasketTab
import com.galrobex.app.RestaurantJobsTest.Companion.openRestaurant
import com.galrobex.app.RestaurantJobsTest.Companion.rowView
import com.galrobex.app.RestaurantJobsTest.Companion.settle
import com.galrobex.app.RestaurantJobsTest.Companion.shown
import com.galrobex.app.RestaurantJobsTest.Companion.tapInRow
import com.galrobex.app.RestaurantJobsTest.Companion.tapText
import com.galrobex.app.RestaurantJobsTest.Companion.texts
import com.galrobex.clean.presentation.basket.basketDefault.BasketDefaultFragment
import com.galrobex.clean.presentation.basket.basketEmpty.BasketEmptyFragment
import com.galrobex.clean.presentation.basket.basketMenu.BasketMenuFragment
import com.galrobex.clean.presentation.productDetails.ProductDetailsFragment
import com.galrobex.clean.presentation.promotion.PromotionFragment
import com.galrobex.clean.presentation.restaurantDetails.RestaurantDetailsFragment
import com.galrobex.clean.presentation.trainPromotion.TrainPromotionFragment
import com.galrobex.navigation.Screens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** Product details, the baskets and the promotion screens, from the home tab. */
@RunWith(RobolectricTestRunner::class)
class BasketJobsTest {

    @Test
    fun productDetailsCountsTheProductAndOpensTheDefaultBasketWhichClears() {
        val (app, menu) = openRestaurant("Forno Rosso")
        tapText(menu.requireView(), "Margherita")
        // Tapping the product's name opens its details. Two idle steps let the screen appear
        // before it is looked up.
        val details = app.idle(2).screen<ProductDetailsFragment>()
        app.tap(details, R.id.increaseButton)
        app.tap(details, R.id.increaseButton)
        // Each increase updates the cart on the backend, so settle waits for the quantity to reach
        // 2 before asserting.
        assertEquals(2, settle(app, 2) { cartQuantity(101) })

        // The details screen's total must become positive once the cart holds the product.
        assertEquals(true, settle(app, true) { details.viewModel.cartTotal.value!! > 0f })

        // Adding to the cart from the details screen opens the default basket, which must list the
        // product.
        app.tap(details, R.id.addToCartButton, 2)
        val basket = app.screen<BasketDefaultFragment>()
        shown(app, basket.requireView(), "Margherita")

        // check() fails the test if performClick() found no click listener on the clear button.
        check(basket.binding!!.clearButton.performClick())
        // The confirmation dialog's button must also take the click, and only then is the cart
        // emptied.
        check(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick())
        assertEquals(null, settle(app, null) { cartQuantity(101) })
        // After clearing, no resumed default basket may remain.
        assertTrue("the basket closes", app.idle(2).fragments().none { it is BasketDefaultFragment && it.isResumed })
    }

    @Test
    fun productDetailsOfAnotherRestaurantStartsItsBasketAfresh() {
        // The helper starts with a Margherita in one restaurant's cart and then opens Burger
        // Yard's menu.
        val (app, burgers) = burgerYardAfterAMargherita()
        tapText(burgers.requireView(), "Fries")
        val details = app.idle(2).screen<ProductDetailsFragment>()
        app.tap(details, R.id.increaseButton)
        // The details screen shows a dialog, and its cancel view is pressed. Afterwards the cart
        // holds one item under 202 and nothing under 101, so the earlier basket is not kept.
        check(details.dialog!!.findViewById<View>(R.id.cancel)!!.performClick())
        assertEquals(1, settle(app, 1) { cartQuantity(202) })
        assertEquals(null, cartQuantity(101))
    }

    @Test
    fun clearedBasketShowsTheEmptyBasketWhoseButtonGoesShopping() {
        val (app, menu) = openRestaurant("Forno Rosso")
        // The plus button in the product's own row adds it without opening details.
        tapInRow(menu.requireView(), "Margherita", R.id.plusButton)
        settle(app, 1) { cartQuantity(101) }
        // The basket tab shows the menu basket.
        openBasketTab(app, menu)
        val basket = app.screen<BasketMenuFragment>()
        shown(app, basket.requireView(), "Margherita")

        check(basket.binding!!.clearButton.performClick())
        check(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnConfirm).performClick())
        // Once cleared, the basket tab switches to the empty basket screen, and the cart is gone
        // on the backend.
        val empty = app.idle(2).screen<BasketEmptyFragment>()
        assertEquals(null, cartQuantity(101))

        app.tap(empty, R.id.actionButton, 2)
        // The empty basket's button switches the bottom navigation to the home tab, where the
        // restaurant menu is showing again.
        assertEquals(R.id.menu_home, app.activity.binding!!.bottomNavigation.selectedItemId)
        app.screen<RestaurantDetailsFragment>()
    }

    @Test
    fun promotionsAndFeaturedTrainRestaurantsComeFromTheBackend() {
        val (app, home) = homeRestaurants()
        home.viewModel.router.navigateTo(Screens.promotionsScreen)
        // The promotions screen must show a promotion text the test backend serves.
        find(app.idle(2).screen<PromotionFragment>().requireView(), "Pepperoni at 20% off")

        home.viewModel.router.navigateTo(Screens.trainPromotionScreen)
        val featured = app.idle(2).screen<TrainPromotionFragment>()
        // The featured train list fills asynchronously; settle waits until its adapter reports
        // three rows.
        assertEquals(3, settle(app, 3) { featured.binding!!.promotionList.adapter?.itemCount })
    }

    @Test
    @Config(qualifiers = "h300dp")
    fun promotionRowsScrolledIntoViewOfferTheirOwnRestaurantsProducts() {
        val (app, home) = homeRestaurants()
        home.viewModel.router.navigateTo(Screens.promotionsScreen)
        val list = app.idle(2).screen<PromotionFragment>().requireView().findViewById<RecyclerView>(R.id.promotion_list)
        // The list must be filled with its six rows before scrolling.
        settle(app, 6) { list.adapter?.itemCount }
        // On a small screen the last row reuses the holder of a row scrolled away, Forno Rosso's.
        repeat(20) { list.scrollBy(0, 100) }
        // After scrolling, Station Bakery's row must not still show products left in the holder by
        // the row it reuses.
        assertTrue(texts(rowView<View>(list, "Station Bakery", R.id.products_list)).none { it == "Pepperoni" })
    }
}
