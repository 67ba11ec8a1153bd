package com.galrobex.clean.data.database

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

@androidx.room.Dao
interface Dao {
  /**
   * Yields the saved order draft if one exists; an empty table completes without a value.
   */
  fun getOrderInfo(): Maybe<OrderInfo>

  fun insertCards(cards: ArrayList<Card>): Completable

  fun deleteCard(id: Long): Completable

  fun insertOrderInfo(orderInfo: OrderInfo): Completable

  /**
   * Unlike the other methods this returns nothing and runs on the calling thread.
   */
  fun insertDeliveryCity(deliveryCity: DeliveryCity)
}
