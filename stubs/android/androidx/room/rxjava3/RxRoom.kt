// Stand-in for RxRoom of androidx.room:room-rxjava3, which the registry does not serve: runs a
// block on the Room database when the Completable or Maybe is subscribed to.
package androidx.room.rxjava3

import androidx.room.RoomDatabase
import androidx.room.util.performBlocking
import androidx.sqlite.SQLiteConnection
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe

object RxRoom {
    /** Completes once the block has run; its error, if any, is the Completable's error. */
    @JvmStatic
    fun createCompletable(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> Unit
    ): Completable = Completable.fromAction {
        performBlocking(db, isReadOnly, inTransaction, block)
    }

    /** Emits the block's result, or completes empty when the block gives null. */
    @JvmStatic
    fun <T : Any> createMaybe(
        db: RoomDatabase,
        isReadOnly: Boolean,
        inTransaction: Boolean,
        block: (SQLiteConnection) -> T?
    ): Maybe<T> = Maybe.fromCallable {
        performBlocking(db, isReadOnly, inTransaction, block)
    }
}
