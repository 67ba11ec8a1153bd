/*
 * Holds order-creation state in three BehaviorSubjects that replay the latest value. Two start
 * with default models, and notifySubject starts empty.
 */
package com.galrobex.clean.domain.orderCreationEntity

import com.galrobex.models.DeliveryType
import io.reactivex.rxjava3.subjects.BehaviorSubject

class OrderCreationEntity {
    val notifySubject = BehaviorSubject.create<DeliveryType>()
    val deliveryStateSubject = BehaviorSubject.createDefault(DeliveryStateModel())
    val createOrderSubject = BehaviorSubject.createDefault(CreateOrderModel())
}
