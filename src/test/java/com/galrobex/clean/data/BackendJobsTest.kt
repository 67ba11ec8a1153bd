/*
 * Exercises the app's data layer with no UI: before each test the device state is reset, a new
 * database comes from the app's DI module, and the user and order interactors are built on its
 * dao, while the restaurant and location interactors take no database. Every Rx call is blocked on
 * through io, which first moves the subscription to the IO scheduler. The session is opened in
 * newDevice, so each test starts signed in, and tests that need an account sign up their own phone
 * number.
 */
package com.galrobex.clean.data

import androidx.test.core.app.ApplicationProvider
import com.galrobex.clean.data.database.AppDatabase
import com.galrobex.clean.data.repositories.locationRepository.LocationRepositoryImpl
import com.galrobex.clean.data.repositories.orderRepository.OrderRepositoryImpl
import com.galrobex.clean.data.repositories.restaurantRepository.RestaurantRepositoryImpl
import com.galrobex.clean.data.repositories.userRepository.UserRepositoryImpl
import com.galrobex.clean.data.web.ConfirmPhoneRequest
import com.galrobex.clean.data.web.RegistrationRequest
import com.galrobex.clean.data.web.UpdateProfileRequest
import com.galrobex.clean.domain.interactors.locationInteractor.LocationInteractorImpl
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractorImpl
import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractorImpl
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractorImpl
import com.galrobex.clean.presentation.orderInfo.OrderStatus
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.di.modules.AppModule
import com.galrobex.di.modules.`AppModule_ProvideDatabase$com_galrobex_v3_11_46_56_gmsReleaseFactory`
import com.galrobex.models.DeliveryType
import com.galrobex.models.GeocodeUiModel
import com.galrobex.models.Location
import com.galrobex.testing.TestBackend
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.HttpException

/**
 * The data jobs through the app's own interactors and repositories, wired as the DI graph wires
 * them, against the backend replacement.
 */
@RunWith(RobolectricTestRunner::class)
class BackendJobsTest {

    private lateinit var database: AppDatabase
    private lateinit var users: UserInteractorImpl
    private lateinit var orders: OrderInteractorImpl
    /**
     * Built once per test instance with no database, since its repository takes none.
     */
    private val restaurants = RestaurantInteractorImpl(RestaurantRepositoryImpl())

    @Before
    fun newDevice() {
        // Clears stored preferences first, so the profile refresh below opens a new session rather
        // than reusing an earlier test's.
        TestBackend.freshDevice()
        // The database comes from the same provider the app uses, so its setup matches the app's.
        database = `AppModule_ProvideDatabase$com_galrobex_v3_11_46_56_gmsReleaseFactory`(
            AppModule(ApplicationProvider.getApplicationContext())
        ).get()
        users = UserInteractorImpl(UserRepositoryImpl(database.dao()))
        orders = OrderInteractorImpl(OrderRepositoryImpl(database.dao()))
        users.refreshProfile().io()
    }

    /**
     * Closing the database lets the next test's newDevice open a new one.
     */
    @After
    fun close() = database.close()

    /**
     * Room refuses database work on the main thread, which under Robolectric is the test thread,
     * so the work runs on the IO scheduler while the test blocks.
     */
    private fun <T : Any> Single<T>.io(): T = subscribeOn(Schedulers.io()).blockingGet()
    private fun Completable.io() = subscribeOn(Schedulers.io()).blockingAwait()

    private fun signUp(phone: String, name: String) {
        // The registration answer gives the phone and message that the confirmation sends back
        // with the registration purpose.
        val sms = users.register(RegistrationRequest(phone, name, null, null)).io()
        users.confirmPhone(ConfirmPhoneRequest(sms.phone, sms.message, "registration", null)).io()
    }

    /**
     * first throws NoSuchElementException when no restaurant has that name.
     */
    private fun firstRestaurant(list: RestaurantUiModel, name: String) = list.items!!.first { it.name == name }

    @Test
    fun sessionRegistrationAndProfileEdit() {
        assertTrue(users.isLoggedIn())

        signUp("79001110001", "Anna")
        val profile = users.getUserInfo().io()
        assertEquals("Anna", profile.username)
        assertEquals("79001110001", profile.phone)
        assertTrue(users.hasPendingRequests())

        // A name-only update leaves isPhoneChanged false, while the next update, with a new phone,
        // sets it.
        val sameName = users.submitProfileUpdate(UpdateProfileRequest(null, "Anna K", null, null)).io()
        assertEquals(false, sameName.isPhoneChanged)
        val newPhone = users.submitProfileUpdate(UpdateProfileRequest("79009998877", null, null, null)).io()
        assertEquals(true, newPhone.isPhoneChanged)
        // The cached session took the name from the first update, even though the second changed
        // only the phone.
        assertEquals("Anna K", users.observeSession().value!!.username)
    }

    @Test
    fun catalogueByDeliveryTypeCategoryAndAgent() {
        // Each list is checked for a restaurant it holds and one it leaves out, so a list
        // returning the whole catalogue fails.
        val house = restaurants.getFavoriteRestaurants().io().items!!.map { it.name }
        assertTrue("Forno Rosso" in house && "Sushi Line" !in house)
        val train = restaurants.getDiscountedRestaurants().io().items!!.map { it.name }
        assertTrue("Sushi Line" in train && "Burger Yard" !in train)

        // This Maybe is blocked on without io, which is defined only for Single and Completable.
        val categories = restaurants.getDefaultRestaurant().blockingGet()!!
        val pizza = categories.first { it.name == "Pizza" }
        // The category id comes from the catalogue itself, not from a fixed number.
        val filtered = restaurants.getRestaurantsByIds(listOf(pizza.id)).io().items!!.map { it.name }
        assertEquals(listOf("Forno Rosso"), filtered)

        val menu = restaurants.getRestaurantById(1).io()
        // isNotEmpty guards the all check, which is true for an empty list.
        assertTrue(menu.isNotEmpty() && menu.all { it.agentId == 1L })
    }

    @Test
    fun cartKeepsOneRestaurantAndRefusesAnother() {
        // Product 101, quantity 2, into an empty cart, with the replace flag false.
        val cart = orders.estimateDelivery(101, 2, false, DeliveryType.TO_HOUSE).io()
        assertEquals(2, cart.info!!.totalQuantity)

        // Product 201 is from another restaurant, so without the flag the server refuses and the
        // error arrives as an HttpException.
        val conflict = runCatching { orders.estimateDelivery(201, 1, false, DeliveryType.TO_HOUSE).io() }
        assertEquals(420, (conflict.exceptionOrNull() as HttpException).code())

        // With the flag set the cart is replaced, so the total is 1 rather than 3.
        val replaced = orders.estimateDelivery(201, 1, true, DeliveryType.TO_HOUSE).io()
        assertEquals(1, replaced.info!!.totalQuantity)
    }

    @Test
    fun orderFromTheCartAndItsCancellation() {
        // Each step below sets one thing the order is built from, before loadDeliveryOptions
        // places it.
        signUp("79004445566", "Boris")
        users.saveAddress(GeocodeUiModel(Location(55.75, 37.61), "Tverskaya 1")).io()
        orders.setDeliveryType(DeliveryType.TO_HOUSE)
        orders.estimateDelivery(102, 2, false, DeliveryType.TO_HOUSE).io()
        val restaurant = firstRestaurant(restaurants.getFavoriteRestaurants().io(), "Forno Rosso")
        orders.setPaymentType(restaurant.paymentTypes.first { it.type != "online_payment" })

        // The returned order's id is used below to cancel and to reread the same order.
        val order = orders.loadDeliveryOptions().io()
        assertEquals(OrderStatus.NEW, order.status.orderStatus)
        // Once the order is placed, the summary has no info.
        assertEquals(null, orders.getOrderSummary().io().info)

        orders.cancelOrder(order.id).io()
        // Reread from the server, the status shows the client's cancellation.
        assertEquals(OrderStatus.CANCELED_BY_CLIENT, orders.getOrderDetails(order.id).io().status.orderStatus)
    }

    @Test
    fun addressesFoundByTextAndByPoint() {
        val locations = LocationInteractorImpl(LocationRepositoryImpl())
        // Both the addresses list and its entries are nullable, hence the two !! operators.
        val found = locations.searchLocations("Tverskaya", null).io().addresses!!
        assertEquals(listOf("Russia, Moscow, Tverskaya Street, 7"), found.map { it!!.formattedName })

        val nearRedSquare = locations.geocodePoint(Location(55.7539, 37.6208), "ru_RU").io()
        assertEquals("Russia, Moscow, Red Square", nearRedSquare.formattedName)
    }
}
