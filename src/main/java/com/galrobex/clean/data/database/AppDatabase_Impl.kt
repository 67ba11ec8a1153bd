/*
 * Defines the concrete Room database for the app's order, product, payment, user, card and
 * delivery-city data at schema version 3. Room calls createOpenDelegate while opening the file. A
 * new database gets createAllTables. An upgrade runs onPreMigrate, then the migrations, then
 * onValidateSchema and onPostMigrate, and every open ends in onOpen, which starts the invalidation
 * tracker. The eight table names appear in the same order in the create, drop, clear and tracker
 * lists, and each must match its validation block exactly. Callers reach data only through dao(),
 * which hands out one lazily built Dao_Impl per database instance.
 */
package com.galrobex.clean.data.database

import androidx.room.InvalidationTracker
import androidx.room.RoomOpenDelegate
import androidx.room.RoomOpenDelegateMarker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Column
import androidx.room.util.TableInfo.ForeignKey
import androidx.room.util.TableInfo.Index
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL
import kotlin.reflect.KClass

/**
 * Silences warnings for unchecked casts, deprecated calls and redundant type projections inside
 * the class; it changes no behaviour.
 */
@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION"])
class AppDatabase_Impl : AppDatabase() {

    /**
     * Kotlin's default lazy is synchronized, so the first dao() call builds Dao_Impl once, passing
     * this database, and later calls on any thread get that same instance. Nothing is built if
     * dao() is never called.
     */
    val daoLazy: Lazy<Dao> = lazy { Dao_Impl(this) }

    /**
     * Room asks for this delegate while opening the connection and calls the methods below in its
     * own order; the object holds no state and only works on the connection it is given.
     */
    public override fun createOpenDelegate(): RoomOpenDelegateMarker {
        // The first argument is the schema version, 3, which Room compares with the version stored
        // in the file to decide whether to migrate. The first hash must equal the value written to
        // room_master_table in createAllTables, because Room reads that row back on open; the
        // second is an alternate hash Room also accepts at that check. The table definitions, the
        // stored hash and these arguments form one set, so a change to any table belongs with a
        // new version and matching hashes.
        return object : RoomOpenDelegate(3, "50272186bc2265670de2efb18f80988b", "ae145532238661c86ff27341d7d2256f") {
            /**
             * Runs on a database that has no tables yet, or right after dropAllTables when Room
             * rebuilds instead of migrating. IF NOT EXISTS makes each statement do nothing for a
             * table already present, so it never fails on an existing table.
             */
            public open override fun createAllTables(connection: SQLiteConnection) {
                // OrderState, Product, PaymentType and SelectedRestaurant use AUTOINCREMENT, so
                // SQLite assigns ids above the largest ever used in that table and records them in
                // sqlite_sequence; the other four tables take the id the caller supplies. Boolean
                // fields such as toHouse and isPreOrder are stored as INTEGER NOT NULL, 1 for true
                // and 0 for false.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OrderState` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `cityId` INTEGER, `cityName` TEXT, `deliveryPrice` INTEGER, `toHouse` INTEGER NOT NULL, `toTrain` INTEGER NOT NULL, `trainDeliveryTimeWithDate` TEXT, `deliveryAddress` TEXT, `minOrderPrice` INTEGER, `isPreOrder` INTEGER NOT NULL, `selectedTrainDate` TEXT, `numOfCarriage` INTEGER, `selectedRestaurantId` INTEGER, `lastSessionTime` INTEGER, `freeShippingPrice` INTEGER)")
                // Every Product column except image is NOT NULL, so a row can only be written when
                // price, count, the three delivery flags and modifiers all have values.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Product` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `productId` INTEGER NOT NULL, `name` TEXT NOT NULL, `description` TEXT NOT NULL, `price` INTEGER NOT NULL, `image` TEXT, `count` INTEGER NOT NULL, `forPoints` INTEGER NOT NULL, `canDeliveryToHouse` INTEGER NOT NULL, `canDeliveryToTrain` INTEGER NOT NULL, `canDeliveryToAll` INTEGER NOT NULL, `modifiers` TEXT NOT NULL)")
                // Each payment row gets its own AUTOINCREMENT id apart from paymentId, and no
                // UNIQUE constraint exists, so the same paymentId can appear in several rows.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `PaymentType` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `paymentId` INTEGER NOT NULL, `paymentName` TEXT NOT NULL)")
                // No constraint limits this table to one row or to one restaurantId; any such rule
                // has to come from the callers.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `SelectedRestaurant` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `restaurantId` INTEGER NOT NULL)")
                // From UserInfo on, tables declare PRIMARY KEY(`id`) on a plain INTEGER id, so
                // each row's id comes from the inserted entity and two rows can never share one.
                // The four coordinate columns are REAL and every column but id may be NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`id` INTEGER NOT NULL, `userId` INTEGER, `username` TEXT, `phone` TEXT, `email` TEXT, `birthday` TEXT, `points` INTEGER, `lastUserLocationLat` REAL, `lastUserLocationLng` REAL, `deliveryAddressLat` REAL, `deliveryAddressLng` REAL, `deliveryAddress` TEXT, `deliveryEntrance` TEXT, `deliveryFloor` TEXT, `deliveryApartment` TEXT, PRIMARY KEY(`id`))")
                // deliveryDate and deliveryHours are nullable INTEGER columns, while the six
                // delivery and time flags are NOT NULL booleans stored as 0 or 1.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `OrderInfo` (`id` INTEGER NOT NULL, `paymentTypeId` INTEGER, `paymentTypeName` TEXT, `deliveryNote` TEXT, `isDeliveryHome` INTEGER NOT NULL, `isDeliveryPickup` INTEGER NOT NULL, `isPickupDeliveryTimeNearest` INTEGER NOT NULL, `isPickupDeliveryTimeDetermined` INTEGER NOT NULL, `isAddressDeliveryTimeNearest` INTEGER NOT NULL, `isAddressDeliveryTimeDetermined` INTEGER NOT NULL, `deliveryDate` INTEGER, `deliveryHours` INTEGER, PRIMARY KEY(`id`))")
                // Maps the Card entity field by field: Boolean isActive becomes INTEGER NOT NULL
                // and the three String fields become TEXT NOT NULL.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `Card` (`id` INTEGER NOT NULL, `pan` TEXT NOT NULL, `bankName` TEXT NOT NULL, `cardLogo` TEXT NOT NULL, `isActive` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // code is the only nullable column of DeliveryCity; cityId is separate from the id
                // key and is not marked UNIQUE.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `DeliveryCity` (`id` INTEGER NOT NULL, `cityId` INTEGER NOT NULL, `name` TEXT NOT NULL, `code` TEXT, `isAvailable` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                // room_master_table sits beside the app tables but is left out of dropAllTables,
                // clearAllTables and the invalidation tracker; Room reads it on open to compare
                // hashes.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE keeps a single row with key 42 and overwrites the stored hash
                // instead of failing when that row already exists; the literal must stay identical
                // to the first hash passed to RoomOpenDelegate.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '50272186bc2265670de2efb18f80988b')")
            }

            /**
             * Used when Room rebuilds the database instead of migrating. It removes only the eight
             * app tables and createAllTables then recreates them, so every stored row is lost. IF
             * EXISTS lets it run even when some tables were never created.
             */
            public open override fun dropAllTables(connection: SQLiteConnection) {
                // No table references another, so the drop order carries no constraint; it simply
                // follows createAllTables.
                connection.execSQL("DROP TABLE IF EXISTS `OrderState`")
                connection.execSQL("DROP TABLE IF EXISTS `Product`")
                connection.execSQL("DROP TABLE IF EXISTS `PaymentType`")
                connection.execSQL("DROP TABLE IF EXISTS `SelectedRestaurant`")
                connection.execSQL("DROP TABLE IF EXISTS `UserInfo`")
                connection.execSQL("DROP TABLE IF EXISTS `OrderInfo`")
                connection.execSQL("DROP TABLE IF EXISTS `Card`")
                connection.execSQL("DROP TABLE IF EXISTS `DeliveryCity`")
            }

            /**
             * Runs before any migration step; dropFtsSyncTriggers removes the triggers Room keeps
             * in step with FTS tables so a migration can alter tables without them firing.
             */
            public open override fun onPreMigrate(connection: SQLiteConnection) {
                dropFtsSyncTriggers(connection)
            }

            /**
             * Left empty: the shadow-table and view maps in createInvalidationTracker are empty,
             * so there are no FTS triggers or views to rebuild after a migration.
             */
            public open override fun onPostMigrate(connection: SQLiteConnection) {
            }

            /**
             * Called on each open, after any creation or migration has finished.
             */
            public open override fun onOpen(connection: SQLiteConnection) {
                // Hands the open connection to this database's invalidation tracker. Later writes
                // to the eight tables listed in createInvalidationTracker can then reach queries
                // that observe them; without this call those observers would not learn of changes.
                this@AppDatabase_Impl.internalInitInvalidationTracker(connection)
            }

            /**
             * No rows are seeded after createAllTables, so every table starts empty on a new
             * install.
             */
            public open override fun onCreate(connection: SQLiteConnection) {
            }

            /**
             * Room calls this after migrations, to confirm the migrated file matches the entities.
             * Each block builds the expected TableInfo, reads the actual one with TableInfo.read
             * and compares them. The first table that differs returns an invalid result, so each
             * check reports at most one table, and Room then refuses to open the database. Blocks
             * run in createAllTables order, OrderState first and DeliveryCity last.
             */
            public open override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // LinkedHashMap keeps insertion order, so the Expected text of a failure lists
                // columns in table order; map equality ignores order and matches columns by name.
                val _columnsOrderState: MutableMap<String, Column> = LinkedHashMap()
                // primaryKeyPosition 1 marks id as the first and only key column; every other
                // column uses 0, meaning not part of the key.
                _columnsOrderState.put(key = "id", value = Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                // cityId has notNull = false because its CREATE statement omits NOT NULL; a
                // migration that made it NOT NULL would read back as true and fail the comparison.
                _columnsOrderState.put(key = "cityId", value = Column(name = "cityId", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderState.put(key = "cityName", value = Column(name = "cityName", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderState.put(key = "deliveryPrice", value = Column(name = "deliveryPrice", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                // notNull = true here mirrors the INTEGER NOT NULL of toHouse in createAllTables;
                // the two must agree column by column.
                _columnsOrderState.put(key = "toHouse", value = Column(name = "toHouse", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderState.put(key = "toTrain", value = Column(name = "toTrain", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderState.put(key = "trainDeliveryTimeWithDate", value = Column(name = "trainDeliveryTimeWithDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderState.put(key = "deliveryAddress", value = Column(name = "deliveryAddress", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderState.put(key = "minOrderPrice", value = Column(name = "minOrderPrice", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderState.put(key = "isPreOrder", value = Column(name = "isPreOrder", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderState.put(key = "selectedTrainDate", value = Column(name = "selectedTrainDate", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderState.put(key = "numOfCarriage", value = Column(name = "numOfCarriage", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderState.put(key = "selectedRestaurantId", value = Column(name = "selectedRestaurantId", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderState.put(key = "lastSessionTime", value = Column(name = "lastSessionTime", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderState.put(key = "freeShippingPrice", value = Column(name = "freeShippingPrice", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                // Empty sets state that the table has no foreign keys and no indices, so an
                // existing OrderState that had gained a foreign key would read back a non-empty
                // set and fail.
                val _foreignKeysOrderState: MutableSet<ForeignKey> = LinkedHashSet()
                val _indicesOrderState: MutableSet<Index> = LinkedHashSet()
                val _infoOrderState: TableInfo = TableInfo(name = "OrderState", columns = _columnsOrderState, foreignKeys = _foreignKeysOrderState, indices = _indicesOrderState)
                // Reads the live definition from the open connection; a table that does not exist
                // reads back with no columns, which never equals the expected info.
                val _existingOrderState: TableInfo = TableInfo.read(connection, "OrderState")
                // Worked case: if an old file had OrderState without freeShippingPrice, read finds
                // 14 columns against the 15 expected, equals is false and the method returns
                // before looking at Product.
                if (!_infoOrderState.equals(other = _existingOrderState)) {
                    // The message names the table and its entity class, then prints the expected
                    // and found TableInfo so the differing column can be spotted.
                    return RoomOpenDelegate.ValidationResult(isValid = false, expectedFoundMsg = "OrderState(com.galrobex.clean.data.database.OrderState).\n Expected:\n" + _infoOrderState + "\n Found:\n" + _existingOrderState)
                }
                // Same pattern for Product: every column except image is NOT NULL, so a file where
                // image was created NOT NULL, or price nullable, fails at this block.
                val _columnsProduct: MutableMap<String, Column> = LinkedHashMap()
                _columnsProduct.put(key = "id", value = Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsProduct.put(key = "productId", value = Column(name = "productId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsProduct.put(key = "name", value = Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsProduct.put(key = "description", value = Column(name = "description", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsProduct.put(key = "price", value = Column(name = "price", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsProduct.put(key = "image", value = Column(name = "image", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsProduct.put(key = "count", value = Column(name = "count", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsProduct.put(key = "forPoints", value = Column(name = "forPoints", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsProduct.put(key = "canDeliveryToHouse", value = Column(name = "canDeliveryToHouse", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsProduct.put(key = "canDeliveryToTrain", value = Column(name = "canDeliveryToTrain", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsProduct.put(key = "canDeliveryToAll", value = Column(name = "canDeliveryToAll", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsProduct.put(key = "modifiers", value = Column(name = "modifiers", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysProduct: MutableSet<ForeignKey> = LinkedHashSet()
                val _indicesProduct: MutableSet<Index> = LinkedHashSet()
                val _infoProduct: TableInfo = TableInfo(name = "Product", columns = _columnsProduct, foreignKeys = _foreignKeysProduct, indices = _indicesProduct)
                val _existingProduct: TableInfo = TableInfo.read(connection, "Product")
                if (!_infoProduct.equals(other = _existingProduct)) {
                    return RoomOpenDelegate.ValidationResult(isValid = false, expectedFoundMsg = "Product(com.galrobex.clean.data.database.Product).\n Expected:\n" + _infoProduct + "\n Found:\n" + _existingProduct)
                }
                // PaymentType and SelectedRestaurant carry only an id plus one or two NOT NULL
                // fields, matching their three- and two-column CREATE statements.
                val _columnsPaymentType: MutableMap<String, Column> = LinkedHashMap()
                _columnsPaymentType.put(key = "id", value = Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentType.put(key = "paymentId", value = Column(name = "paymentId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsPaymentType.put(key = "paymentName", value = Column(name = "paymentName", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysPaymentType: MutableSet<ForeignKey> = LinkedHashSet()
                val _indicesPaymentType: MutableSet<Index> = LinkedHashSet()
                val _infoPaymentType: TableInfo = TableInfo(name = "PaymentType", columns = _columnsPaymentType, foreignKeys = _foreignKeysPaymentType, indices = _indicesPaymentType)
                val _existingPaymentType: TableInfo = TableInfo.read(connection, "PaymentType")
                if (!_infoPaymentType.equals(other = _existingPaymentType)) {
                    return RoomOpenDelegate.ValidationResult(isValid = false, expectedFoundMsg = "PaymentType(com.galrobex.clean.data.database.PaymentType).\n Expected:\n" + _infoPaymentType + "\n Found:\n" + _existingPaymentType)
                }
                val _columnsSelectedRestaurant: MutableMap<String, Column> = LinkedHashMap()
                _columnsSelectedRestaurant.put(key = "id", value = Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsSelectedRestaurant.put(key = "restaurantId", value = Column(name = "restaurantId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysSelectedRestaurant: MutableSet<ForeignKey> = LinkedHashSet()
                val _indicesSelectedRestaurant: MutableSet<Index> = LinkedHashSet()
                val _infoSelectedRestaurant: TableInfo = TableInfo(name = "SelectedRestaurant", columns = _columnsSelectedRestaurant, foreignKeys = _foreignKeysSelectedRestaurant, indices = _indicesSelectedRestaurant)
                val _existingSelectedRestaurant: TableInfo = TableInfo.read(connection, "SelectedRestaurant")
                if (!_infoSelectedRestaurant.equals(other = _existingSelectedRestaurant)) {
                    return RoomOpenDelegate.ValidationResult(isValid = false, expectedFoundMsg = "SelectedRestaurant(com.galrobex.clean.data.database.SelectedRestaurant).\n Expected:\n" + _infoSelectedRestaurant + "\n Found:\n" + _existingSelectedRestaurant)
                }
                // Only id is NOT NULL in UserInfo, and the four coordinates expect REAL, so a
                // table that stored them as TEXT or INTEGER would report a different type and
                // fail.
                val _columnsUserInfo: MutableMap<String, Column> = LinkedHashMap()
                _columnsUserInfo.put(key = "id", value = Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsUserInfo.put(key = "userId", value = Column(name = "userId", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsUserInfo.put(key = "username", value = Column(name = "username", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsUserInfo.put(key = "phone", value = Column(name = "phone", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsUserInfo.put(key = "email", value = Column(name = "email", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsUserInfo.put(key = "birthday", value = Column(name = "birthday", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsUserInfo.put(key = "points", value = Column(name = "points", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsUserInfo.put(key = "lastUserLocationLat", value = Column(name = "lastUserLocationLat", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsUserInfo.put(key = "lastUserLocationLng", value = Column(name = "lastUserLocationLng", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsUserInfo.put(key = "deliveryAddressLat", value = Column(name = "deliveryAddressLat", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsUserInfo.put(key = "deliveryAddressLng", value = Column(name = "deliveryAddressLng", type = "REAL", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsUserInfo.put(key = "deliveryAddress", value = Column(name = "deliveryAddress", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsUserInfo.put(key = "deliveryEntrance", value = Column(name = "deliveryEntrance", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsUserInfo.put(key = "deliveryFloor", value = Column(name = "deliveryFloor", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsUserInfo.put(key = "deliveryApartment", value = Column(name = "deliveryApartment", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysUserInfo: MutableSet<ForeignKey> = LinkedHashSet()
                val _indicesUserInfo: MutableSet<Index> = LinkedHashSet()
                val _infoUserInfo: TableInfo = TableInfo(name = "UserInfo", columns = _columnsUserInfo, foreignKeys = _foreignKeysUserInfo, indices = _indicesUserInfo)
                val _existingUserInfo: TableInfo = TableInfo.read(connection, "UserInfo")
                if (!_infoUserInfo.equals(other = _existingUserInfo)) {
                    return RoomOpenDelegate.ValidationResult(isValid = false, expectedFoundMsg = "UserInfo(com.galrobex.clean.data.database.UserInfo).\n Expected:\n" + _infoUserInfo + "\n Found:\n" + _existingUserInfo)
                }
                // OrderInfo pairs nullable payment and delivery details with six NOT NULL flag
                // columns; like UserInfo, its id has no AUTOINCREMENT.
                val _columnsOrderInfo: MutableMap<String, Column> = LinkedHashMap()
                _columnsOrderInfo.put(key = "id", value = Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderInfo.put(key = "paymentTypeId", value = Column(name = "paymentTypeId", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderInfo.put(key = "paymentTypeName", value = Column(name = "paymentTypeName", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderInfo.put(key = "deliveryNote", value = Column(name = "deliveryNote", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderInfo.put(key = "isDeliveryHome", value = Column(name = "isDeliveryHome", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderInfo.put(key = "isDeliveryPickup", value = Column(name = "isDeliveryPickup", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderInfo.put(key = "isPickupDeliveryTimeNearest", value = Column(name = "isPickupDeliveryTimeNearest", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderInfo.put(key = "isPickupDeliveryTimeDetermined", value = Column(name = "isPickupDeliveryTimeDetermined", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderInfo.put(key = "isAddressDeliveryTimeNearest", value = Column(name = "isAddressDeliveryTimeNearest", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderInfo.put(key = "isAddressDeliveryTimeDetermined", value = Column(name = "isAddressDeliveryTimeDetermined", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderInfo.put(key = "deliveryDate", value = Column(name = "deliveryDate", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsOrderInfo.put(key = "deliveryHours", value = Column(name = "deliveryHours", type = "INTEGER", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysOrderInfo: MutableSet<ForeignKey> = LinkedHashSet()
                val _indicesOrderInfo: MutableSet<Index> = LinkedHashSet()
                val _infoOrderInfo: TableInfo = TableInfo(name = "OrderInfo", columns = _columnsOrderInfo, foreignKeys = _foreignKeysOrderInfo, indices = _indicesOrderInfo)
                val _existingOrderInfo: TableInfo = TableInfo.read(connection, "OrderInfo")
                if (!_infoOrderInfo.equals(other = _existingOrderInfo)) {
                    return RoomOpenDelegate.ValidationResult(isValid = false, expectedFoundMsg = "OrderInfo(com.galrobex.clean.data.database.OrderInfo).\n Expected:\n" + _infoOrderInfo + "\n Found:\n" + _existingOrderInfo)
                }
                // Card expects exactly the five columns of the Card entity, all NOT NULL, with id
                // as the only key column.
                val _columnsCard: MutableMap<String, Column> = LinkedHashMap()
                _columnsCard.put(key = "id", value = Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsCard.put(key = "pan", value = Column(name = "pan", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsCard.put(key = "bankName", value = Column(name = "bankName", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsCard.put(key = "cardLogo", value = Column(name = "cardLogo", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsCard.put(key = "isActive", value = Column(name = "isActive", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysCard: MutableSet<ForeignKey> = LinkedHashSet()
                val _indicesCard: MutableSet<Index> = LinkedHashSet()
                val _infoCard: TableInfo = TableInfo(name = "Card", columns = _columnsCard, foreignKeys = _foreignKeysCard, indices = _indicesCard)
                val _existingCard: TableInfo = TableInfo.read(connection, "Card")
                if (!_infoCard.equals(other = _existingCard)) {
                    return RoomOpenDelegate.ValidationResult(isValid = false, expectedFoundMsg = "Card(com.galrobex.clean.data.database.Card).\n Expected:\n" + _infoCard + "\n Found:\n" + _existingCard)
                }
                // In DeliveryCity only code may be NULL; cityId, name and isAvailable must be NOT
                // NULL.
                val _columnsDeliveryCity: MutableMap<String, Column> = LinkedHashMap()
                _columnsDeliveryCity.put(key = "id", value = Column(name = "id", type = "INTEGER", notNull = true, primaryKeyPosition = 1, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsDeliveryCity.put(key = "cityId", value = Column(name = "cityId", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsDeliveryCity.put(key = "name", value = Column(name = "name", type = "TEXT", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsDeliveryCity.put(key = "code", value = Column(name = "code", type = "TEXT", notNull = false, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                _columnsDeliveryCity.put(key = "isAvailable", value = Column(name = "isAvailable", type = "INTEGER", notNull = true, primaryKeyPosition = 0, defaultValue = null, createdFrom = TableInfo.CREATED_FROM_ENTITY))
                val _foreignKeysDeliveryCity: MutableSet<ForeignKey> = LinkedHashSet()
                val _indicesDeliveryCity: MutableSet<Index> = LinkedHashSet()
                val _infoDeliveryCity: TableInfo = TableInfo(name = "DeliveryCity", columns = _columnsDeliveryCity, foreignKeys = _foreignKeysDeliveryCity, indices = _indicesDeliveryCity)
                val _existingDeliveryCity: TableInfo = TableInfo.read(connection, "DeliveryCity")
                if (!_infoDeliveryCity.equals(other = _existingDeliveryCity)) {
                    return RoomOpenDelegate.ValidationResult(isValid = false, expectedFoundMsg = "DeliveryCity(com.galrobex.clean.data.database.DeliveryCity).\n Expected:\n" + _infoDeliveryCity + "\n Found:\n" + _existingDeliveryCity)
                }
                // Reached only when all eight tables matched; a null message marks success.
                return RoomOpenDelegate.ValidationResult(isValid = true, expectedFoundMsg = null)
            }
        }
    }

    /**
     * Deletes every row from the eight tables while keeping their definitions and
     * room_master_table. The false argument tells performClear there are no foreign keys to defer,
     * which matches the empty foreign-key sets checked above.
     */
    public override fun clearAllTables() {
        super.performClear(false, "OrderState", "Product", "PaymentType", "SelectedRestaurant", "UserInfo", "OrderInfo", "Card", "DeliveryCity")
    }

    /**
     * Builds the tracker that onOpen initialises. It watches the listed tables by name, so a table
     * left off this list could change without notifying queries that observe it.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        // Both maps stay empty because the schema has no FTS shadow tables and no views whose
        // underlying tables need mapping.
        val shadowTablesMap: MutableMap<String, String> = LinkedHashMap()
        val _viewTables: MutableMap<String, Set<String>> = LinkedHashMap()
        return InvalidationTracker(this, shadowTablesMap, _viewTables, "OrderState", "Product", "PaymentType", "SelectedRestaurant", "UserInfo", "OrderInfo", "Card", "DeliveryCity")
    }

    /**
     * Lists, for each DAO, the type-converter classes it needs; Dao maps to an empty list, so none
     * has to be supplied when the database is built.
     */
    public override fun getRequiredTypeConverterClasses(): MutableMap<KClass<out Any>, List<KClass<out Any>>> {
        val _typeConvertersMap: MutableMap<KClass<out Any>, List<KClass<out Any>>> = LinkedHashMap()
        _typeConvertersMap.put(key = Dao::class, value = emptyList())
        return _typeConvertersMap
    }

    /**
     * No auto-migration specs are needed, so an empty set is returned.
     */
    public override fun getRequiredAutoMigrationSpecClasses(): MutableSet<KClass<out AutoMigrationSpec>> {
        return LinkedHashSet<KClass<out AutoMigrationSpec>>()
    }

    /**
     * Returns an empty list because no automatic migrations are defined. Moving an older file to
     * version 3 therefore relies on migrations or a destructive fallback given when the database
     * is built; with neither, Room fails the open.
     */
    public override fun createAutoMigrations(autoMigrationSpecs: Map<KClass<out AutoMigrationSpec>, AutoMigrationSpec>): MutableList<Migration> {
        val autoMigrations: MutableList<Migration> = ArrayList()
        return autoMigrations
    }

    /**
     * Returns the shared Dao_Impl from daoLazy; the first call pays the construction cost and
     * later calls return the same object.
     */
    public override fun dao(): Dao {
        return daoLazy.value
    }
}
