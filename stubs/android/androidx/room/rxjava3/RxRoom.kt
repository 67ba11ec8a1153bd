// Stand-in for androidx.room.rxjava3.RxRoom (room-rxjava3, not served): runs a block on the
// database's connection and hands its result on as an RxJava 3 Completable or Maybe.
package androidx.room.rxjava3

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

object RxRoom {
    @JvmStatic
    fun createCompletable(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean,
                          block: (SQLiteConnection) -> Unit): Completable =
        Completable.fromAction { performBlocking(db, isReadOnly, inTransaction, block) }

    @JvmStatic
    fun <T : Any> createMaybe(db: RoomDatabase, isReadOnly: Boolean, inTransaction: Boolean,
                              block: (SQLiteConnection) -> T?): Maybe<T> =
        Maybe.fromCallable { performBlocking(db, isReadOnly, inTransaction, block) }
}
