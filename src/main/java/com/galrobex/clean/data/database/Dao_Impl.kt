package com.galrobex.clean.data.database

import androidx.room.RoomDatabase
import androidx.room.rxjava3.RxRoom
import androidx.room.util.DBUtil
import androidx.sqlite.SQLiteStatement
import io.reactivex.rxjava3.internal.operators.completable.CompletableCreate
import io.reactivex.rxjava3.internal.operators.maybe.MaybeCreate

@Suppress("UNCHECKED_CAST", "LocalVariableName")
public class Dao_Impl(
  broker: RoomDatabase,
) : Dao {
  private val __db: RoomDatabase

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
   * Completes once the OrderInfo row is written; an existing row with the same id is replaced, not
   * kept.
   */
  public override fun insertOrderInfo(item: OrderInfo): CompletableCreate = RxRoom.a(__db) { _connection ->
    __insertAdapterOfOrderInfo.insert(_connection, item)
  }

  /**
   * Emits the first card row if any; an empty table completes the Maybe without a value.
   */
  public override fun getCard(): MaybeCreate<Card> {
    val _sql: String = "SELECT * FROM card LIMIT 1"
    return RxRoom.b(__db) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // Fixed column positions assume the card table's column order is id, pan, bankName,
        // cardLogo, isActive; reordering the entity breaks these reads.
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
          // A null result lets the Maybe complete empty instead of failing.
          _result = null
        }
        _result
      } finally {
        // Closing in finally releases the statement even when reading a column throws.
        _stmt.close()
      }
    }
  }

  /**
   * Deleting an id that has no row still completes without error.
   */
  public override fun deleteOrderById(id: Long): CompletableCreate = RxRoom.a(__db) { _connection ->
    val _sql: String = "DELETE FROM orderinfo WHERE id = ?"
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    try {
      // Bind indexes start at 1, matching the single placeholder.
      var _argIndex: Int = 1
      _stmt.bindLong(_argIndex, id)
      _stmt.step()
    } finally {
      _stmt.close()
    }
  }

  public override fun insertCards(items: ArrayList<Card>): CompletableCreate = RxRoom.a(__db) { _connection ->
    __insertAdapterOfCard.insert(_connection, items)
  }

  /**
   * Runs on the calling thread and blocks until the write finishes.
   */
  public override fun saveDeliveryCity(item: DeliveryCity) {
    DBUtil.c(__db) { _connection ->
      __insertAdapterOfDeliveryCity.insert(_connection, item)
    }
  }

  public companion object
}
