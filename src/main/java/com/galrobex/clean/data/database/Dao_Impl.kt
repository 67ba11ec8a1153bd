/*
 * Implements the Dao on a RoomDatabase. Writes hand entities to per-table insert adapters. Reads
 * prepare SQL on a Room connection and map the first result row into an entity. The Completable
 * and Maybe methods build RxJava sources through RxRoom, so their SQL runs only when the result is
 * subscribed. Writes run read-write inside a transaction, and reads run read-only without one.
 * insertDeliveryCity instead runs at once on the calling thread. Every prepared statement is
 * closed in a finally block, so a failing step or mapping does not leave it open.
 */
package com.galrobex.clean.data.database

import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteStatement
import androidx.room.util.getColumnIndexOrThrow
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class Dao_Impl(
  broker: RoomDatabase,
) : Dao {
  private val __db: RoomDatabase

  /**
   * Each adapter is created once in init and reused on every call, and each holds the INSERT OR
   * REPLACE SQL for its table.
   */
  private val __insertAdapterOfCard: CardInsertAdapter

  private val __insertAdapterOfOrderInfo: OrderInfoInsertAdapter

  private val __insertAdapterOfDeliveryCity: DeliveryCityInsertAdapter
  init {
    this.__db = broker
    this.__insertAdapterOfCard = CardInsertAdapter()
    this.__insertAdapterOfOrderInfo = OrderInfoInsertAdapter()
    this.__insertAdapterOfDeliveryCity = DeliveryCityInsertAdapter()
  }

  /**
   * Saving an OrderInfo whose id is already stored replaces that row instead of adding a second
   * one.
   */
  public override fun insertOrderInfo(item: OrderInfo): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfOrderInfo.insert(_connection, item)
  }

  public fun getCard(): Maybe<Card> {
    // LIMIT 1 returns at most one card even when several are stored. With no ORDER BY, SQLite
    // chooses which one.
    val _sql: String = "SELECT * FROM card LIMIT 1"
    return RxRoom.createMaybe(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Column positions are fixed rather than looked up by name. They are right only while
        // SELECT * returns id, pan, bankName, cardLogo, isActive in that order, which is the order
        // CardInsertAdapter writes.
        val _columnIndexOfId: Int = 0
        val _columnIndexOfPan: Int = 1
        val _columnIndexOfBankName: Int = 2
        val _columnIndexOfCardLogo: Int = 3
        val _columnIndexOfIsActive: Int = 4
        val _result: Card?
        if (_stmt.step()) {
          _result = Card(_stmt.getLong(_columnIndexOfId), _stmt.getText(_columnIndexOfPan),
              _stmt.getText(_columnIndexOfBankName), _stmt.getText(_columnIndexOfCardLogo)
              ,_stmt.getBoolean(_columnIndexOfIsActive))
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public fun deleteOrderById(id: Long): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
    val _sql: String = "DELETE FROM orderinfo WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      // step runs the DELETE; an id with no matching row deletes nothing and the Completable still
      // completes.
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun getOrderInfo(): Maybe<OrderInfo> = RxRoom.createMaybe(__db, true, false) { _connection ->
    val stmt = _connection.prepare("SELECT * FROM OrderInfo")
    try {
      // Unlike getCard, positions here are looked up by column name, so a missing column throws
      // before any field is read.
      val _cursorIndexOfId = getColumnIndexOrThrow(stmt, "id")
      val _cursorIndexOfPaymentTypeId = getColumnIndexOrThrow(stmt, "paymentTypeId")
      val _cursorIndexOfPaymentTypeName = getColumnIndexOrThrow(stmt, "paymentTypeName")
      val _cursorIndexOfDeliveryNote = getColumnIndexOrThrow(stmt, "deliveryNote")
      val _cursorIndexOfIsDeliveryHome = getColumnIndexOrThrow(stmt, "isDeliveryHome")
      val _cursorIndexOfIsDeliveryPickup = getColumnIndexOrThrow(stmt, "isDeliveryPickup")
      val _cursorIndexOfIsPickupDeliveryTimeNearest = getColumnIndexOrThrow(stmt, "isPickupDeliveryTimeNearest")
      val _cursorIndexOfIsPickupDeliveryTimeDetermined = getColumnIndexOrThrow(stmt, "isPickupDeliveryTimeDetermined")
      val _cursorIndexOfIsAddressDeliveryTimeNearest = getColumnIndexOrThrow(stmt, "isAddressDeliveryTimeNearest")
      val _cursorIndexOfIsAddressDeliveryTimeDetermined = getColumnIndexOrThrow(stmt, "isAddressDeliveryTimeDetermined")
      val _cursorIndexOfDeliveryDate = getColumnIndexOrThrow(stmt, "deliveryDate")
      val _cursorIndexOfDeliveryHours = getColumnIndexOrThrow(stmt, "deliveryHours")
      val _result: OrderInfo?
      if (stmt.step()) {
        val _tmpId: Int
        // The id is read as a Long and narrowed with toInt to match the entity's Int id;
        // OrderInfoInsertAdapter widens it the other way.
        _tmpId = stmt.getLong(_cursorIndexOfId).toInt()
        val _tmpPaymentTypeId: Int?
        if (stmt.isNull(_cursorIndexOfPaymentTypeId)) {
          _tmpPaymentTypeId = null
        } else {
          _tmpPaymentTypeId = stmt.getLong(_cursorIndexOfPaymentTypeId).toInt()
        }
        val _tmpPaymentTypeName: String?
        if (stmt.isNull(_cursorIndexOfPaymentTypeName)) {
          _tmpPaymentTypeName = null
        } else {
          _tmpPaymentTypeName = stmt.getText(_cursorIndexOfPaymentTypeName)
        }
        val _tmpDeliveryNote: String?
        if (stmt.isNull(_cursorIndexOfDeliveryNote)) {
          _tmpDeliveryNote = null
        } else {
          _tmpDeliveryNote = stmt.getText(_cursorIndexOfDeliveryNote)
        }
        val _tmpIsDeliveryHome: Boolean
        // Flags are stored as integers and any non-zero value reads as true. For example, the 1
        // the adapter writes for true reads back as true, and 0 reads back as false.
        _tmpIsDeliveryHome = stmt.getLong(_cursorIndexOfIsDeliveryHome).toInt() != 0
        val _tmpIsDeliveryPickup: Boolean
        _tmpIsDeliveryPickup = stmt.getLong(_cursorIndexOfIsDeliveryPickup).toInt() != 0
        val _tmpIsPickupDeliveryTimeNearest: Boolean
        _tmpIsPickupDeliveryTimeNearest = stmt.getLong(_cursorIndexOfIsPickupDeliveryTimeNearest).toInt() != 0
        val _tmpIsPickupDeliveryTimeDetermined: Boolean
        _tmpIsPickupDeliveryTimeDetermined = stmt.getLong(_cursorIndexOfIsPickupDeliveryTimeDetermined).toInt() != 0
        val _tmpIsAddressDeliveryTimeNearest: Boolean
        _tmpIsAddressDeliveryTimeNearest = stmt.getLong(_cursorIndexOfIsAddressDeliveryTimeNearest).toInt() != 0
        val _tmpIsAddressDeliveryTimeDetermined: Boolean
        _tmpIsAddressDeliveryTimeDetermined = stmt.getLong(_cursorIndexOfIsAddressDeliveryTimeDetermined).toInt() != 0
        val _tmpDeliveryDate: Long?
        if (stmt.isNull(_cursorIndexOfDeliveryDate)) {
          _tmpDeliveryDate = null
        } else {
          _tmpDeliveryDate = stmt.getLong(_cursorIndexOfDeliveryDate)
        }
        val _tmpDeliveryHours: Long?
        if (stmt.isNull(_cursorIndexOfDeliveryHours)) {
          _tmpDeliveryHours = null
        } else {
          _tmpDeliveryHours = stmt.getLong(_cursorIndexOfDeliveryHours)
        }
        _result = OrderInfo(_tmpId,_tmpPaymentTypeId,_tmpPaymentTypeName,_tmpDeliveryNote,_tmpIsDeliveryHome,_tmpIsDeliveryPickup,_tmpIsPickupDeliveryTimeNearest,_tmpIsPickupDeliveryTimeDetermined,_tmpIsAddressDeliveryTimeNearest,_tmpIsAddressDeliveryTimeDetermined,_tmpDeliveryDate,_tmpDeliveryHours)
      } else {
        _result = null
      }
      _result
    } finally {
      stmt.close()
    }
  }

  public override fun deleteCard(id: Long): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
    val _stmt: SQLiteStatement = _connection.prepare("DELETE FROM Card WHERE id = ?")
    try {
      _stmt.bindLong(1, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  /**
   * The whole list is inserted through one adapter call inside one transaction, so an exception on
   * any item rolls back the items before it. An empty list writes nothing.
   */
  public override fun insertCards(items: ArrayList<Card>): Completable = RxRoom.createCompletable(__db, false, true) { _connection ->
    __insertAdapterOfCard.insert(_connection, items)
  }

  public override fun insertDeliveryCity(item: DeliveryCity) {
    // performBlocking runs the insert on the caller's thread and returns only after the write
    // finishes. There is no Rx wrapper here.
    performBlocking(__db, false, true) { _connection ->
      __insertAdapterOfDeliveryCity.insert(_connection, item)
    }
  }

  public companion object
}
