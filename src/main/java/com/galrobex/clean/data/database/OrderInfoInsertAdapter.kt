/*
 * Writes OrderInfo entities to the OrderInfo table, binding twelve placeholders in the same column
 * order that Dao_Impl.getOrderInfo reads back by name. INSERT OR REPLACE means that saving an
 * existing id overwrites that row.
 */
package com.galrobex.clean.data.database

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

@Suppress("UNCHECKED_CAST", "LocalVariableName", "DEPRECATION")
public class OrderInfoInsertAdapter : EntityInsertAdapter<OrderInfo>() {
    public override fun createQuery(): String =
        "INSERT OR REPLACE INTO `OrderInfo` (`id`,`paymentTypeId`,`paymentTypeName`,`deliveryNote`,`isDeliveryHome`,`isDeliveryPickup`,`isPickupDeliveryTimeNearest`,`isPickupDeliveryTimeDetermined`,`isAddressDeliveryTimeNearest`,`isAddressDeliveryTimeDetermined`,`deliveryDate`,`deliveryHours`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(statement: SQLiteStatement, entity: OrderInfo) {
        // The Int id is widened to Long, and getOrderInfo narrows it back with toInt, so the value
        // round-trips unchanged.
        statement.bindLong(index = 1, value = entity.id.toLong())
        val _tmpPaymentTypeId: Int? = entity.paymentTypeId
        // Each nullable field binds SQL NULL when it is null, so getOrderInfo's isNull check can
        // restore null. Binding a default such as 0 would read back as a real value.
        if (_tmpPaymentTypeId == null) {
            statement.bindNull(index = 2)
        } else {
            statement.bindLong(index = 2, value = _tmpPaymentTypeId.toLong())
        }
        val _tmpPaymentTypeName: String? = entity.paymentTypeName
        if (_tmpPaymentTypeName == null) {
            statement.bindNull(index = 3)
        } else {
            statement.bindText(index = 3, value = _tmpPaymentTypeName)
        }
        val _tmpDeliveryNote: String? = entity.deliveryNote
        if (_tmpDeliveryNote == null) {
            statement.bindNull(index = 4)
        } else {
            statement.bindText(index = 4, value = _tmpDeliveryNote)
        }
        // The six flags go into placeholders 5 to 10 as 1 or 0. For example, isDeliveryPickup true
        // binds 1, and getOrderInfo reads any non-zero value as true.
        val _tmp: Long = if (entity.isDeliveryHome) 1 else 0
        statement.bindLong(index = 5, value = _tmp)
        val _tmp_1: Long = if (entity.isDeliveryPickup) 1 else 0
        statement.bindLong(index = 6, value = _tmp_1)
        val _tmp_2: Long = if (entity.isPickupDeliveryTimeNearest) 1 else 0
        statement.bindLong(index = 7, value = _tmp_2)
        val _tmp_3: Long = if (entity.isPickupDeliveryTimeDetermined) 1 else 0
        statement.bindLong(index = 8, value = _tmp_3)
        val _tmp_4: Long = if (entity.isAddressDeliveryTimeNearest) 1 else 0
        statement.bindLong(index = 9, value = _tmp_4)
        val _tmp_5: Long = if (entity.isAddressDeliveryTimeDetermined) 1 else 0
        statement.bindLong(index = 10, value = _tmp_5)
        val _tmpDeliveryDate: Long? = entity.deliveryDate
        // deliveryDate and deliveryHours bind as integers into placeholders 11 and 12. The
        // placeholder order must match the column list in createQuery.
        if (_tmpDeliveryDate == null) {
            statement.bindNull(index = 11)
        } else {
            statement.bindLong(index = 11, value = _tmpDeliveryDate)
        }
        val _tmpDeliveryHours: Long? = entity.deliveryHours
        if (_tmpDeliveryHours == null) {
            statement.bindNull(index = 12)
        } else {
            statement.bindLong(index = 12, value = _tmpDeliveryHours)
        }
    }
}
