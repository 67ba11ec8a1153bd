/*
 * Checks that the order draft, a CreateOrderModel paired with a DeliveryStateModel, survives a
 * round trip through OrderRepositoryImpl and the Room database that the app's DI module builds.
 * Each test opens a new database and closes it afterwards, and every Rx call is subscribed on the
 * IO scheduler and blocked on.
 */
package com.galrobex.clean.data.database

import androidx.test.core.app.ApplicationProvider
import com.galrobex.clean.data.repositories.orderRepository.OrderRepositoryImpl
import com.galrobex.clean.domain.orderCreationEntity.CreateOrderModel
import com.galrobex.clean.domain.orderCreationEntity.DeliveryStateModel
import com.galrobex.di.modules.AppModule
import com.galrobex.di.modules.`AppModule_ProvideDatabase$com_galrobex_v3_11_46_56_gmsReleaseFactory`
import io.reactivex.rxjava3.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OrderDraftStorageTest {

    private lateinit var database: AppDatabase
    private lateinit var repository: OrderRepositoryImpl

    @Before
    fun openDatabase() {
        database = `AppModule_ProvideDatabase$com_galrobex_v3_11_46_56_gmsReleaseFactory`(
            AppModule(ApplicationProvider.getApplicationContext())
        ).get()
        repository = OrderRepositoryImpl(database.dao())
    }

    @After
    fun closeDatabase() = database.close()

    @Test
    fun savedDraftIsReadBack() {
        // Only some fields are set and the rest keep their defaults; assertEquals compares the
        // models through their equals.
        val draft = CreateOrderModel(paymentTypeId = 3, paymentTypeName = "online_payment", deliveryNote = "Gate 5")
        val delivery = DeliveryStateModel(isDeliveryHome = true, isAddressDeliveryTimeNearest = true)

        repository.saveOrderParams(Pair(draft, delivery)).subscribeOn(Schedulers.io()).blockingAwait()
        // blockingGet gives null when nothing is saved, as noDraftBeforeTheFirstSave shows, hence
        // the !!.
        val (readDraft, readDelivery) = repository.loadActiveOrder().subscribeOn(Schedulers.io()).blockingGet()!!

        assertEquals(draft, readDraft)
        assertEquals(delivery, readDelivery)
    }

    @Test
    fun noDraftBeforeTheFirstSave() {
        // A new database holds no draft.
        assertNull(repository.loadActiveOrder().subscribeOn(Schedulers.io()).blockingGet())
    }

    @Test
    fun aNewDraftReplacesTheOldOne() {
        repository.saveOrderParams(Pair(CreateOrderModel(paymentTypeId = 1), DeliveryStateModel())).subscribeOn(Schedulers.io()).blockingAwait()
        // The second save has to replace the first, so one draft is kept rather than a list.
        repository.saveOrderParams(Pair(CreateOrderModel(paymentTypeId = 2), DeliveryStateModel(isDeliveryPickup = true))).subscribeOn(Schedulers.io()).blockingAwait()

        val (readDraft, readDelivery) = repository.loadActiveOrder().subscribeOn(Schedulers.io()).blockingGet()!!
        // The first save had paymentTypeId 1 and no pickup; reading 2 and pickup true shows both
        // halves of the pair come from the second save.
        assertEquals(2, readDraft.paymentTypeId)
        assertEquals(true, readDelivery.isDeliveryPickup)
    }
}
