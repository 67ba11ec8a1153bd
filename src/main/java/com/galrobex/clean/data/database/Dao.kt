package com.galrobex.clean.data.database

import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCreate

@androidx.room.Dao
interface Dao {
  /**
   * Yields the OrderState row if one exists; the nullable type allows an empty result.
   */
  fun getOrderState(): MaybeCreate<OrderState?>

  fun insertProducts(products: ArrayList<Product>): CompletableCreate

  fun deleteCard(id: Long): CompletableCreate

  fun insertOrderInfo(orderInfo: OrderInfo): CompletableCreate

  /**
   * Unlike the other methods this returns nothing and runs on the calling thread.
   */
  fun insertDeliveryCity(deliveryCity: DeliveryCity)
}
