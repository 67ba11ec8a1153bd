/*
 * Gson model for the body returned when an order is created: the outer wrapper holds a single
 * Order read from the "data" key, and Order nests its status, courier, pay type, delivery address,
 * train details, restaurant, product lines and rating. @SerializedName links each JSON key to a
 * property, so Kotlin names can differ from wire names (for example "agent" becomes restaurant and
 * "quantity" becomes count). Each class writes its own equals, hashCode and toString, which
 * replace the ones a data class would generate. Order's equality and hash work by calling the
 * nested classes' overrides, so adding or renaming a field means changing the constructor and all
 * three methods of that class together.
 */
package com.galrobex.clean.data.web

import com.google.gson.annotations.SerializedName

/**
 * Plain wrapper around the "data" object; it adds no fields of its own, and its equals, hashCode
 * and toString all delegate to order.
 */
class OrderCreateResponse(
    @SerializedName("data")
    val order: Order
) {

    /**
     * The payload carries both pay_type_id (paymentType) and a full pay_type object (payType), and
     * the two are separate fields that nothing here cross-checks. deliveryTime, note, address,
     * paymentUrl and rating are the only nullable fields at this level.
     */
    data class Order(
        @SerializedName("id")
        val id: Long,
        @SerializedName("pay_type_id")
        val paymentType: Int,
        @SerializedName("delivery_at")
        val deliveryTime: String?,
        @SerializedName("delivery_method")
        val deliveryMethod: String,
        @SerializedName("note")
        val note: String?,
        @SerializedName("to_preorder")
        val isPreOrder: Boolean,
        @SerializedName("products")
        val products: List<ProductShort>,
        @SerializedName("delivery_price")
        val deliveryPrice: Float,
        @SerializedName("agent")
        val restaurant: RestaurantShort,
        @SerializedName("order_status")
        val status: OrderStatus,
        @SerializedName("delivery_address")
        val address: DeliveryAddress?,
        @SerializedName("total_price")
        val totalPrice: Float,
        @SerializedName("pay_type")
        val payType: PayType,
        @SerializedName("created_at")
        val creationTime: String,
        @SerializedName("payment_url")
        val paymentUrl: String?,
        @SerializedName("rating")
        val rating: Rating?
    ) {

        /**
         * Status block of an order; code is the raw integer from "status", and averageTime and
         * courier may be absent, so both are nullable.
         */
        data class OrderStatus(
            @SerializedName("status")
            val code: Int,
            @SerializedName("average_time")
            val averageTime: String?,
            @SerializedName("courier")
            val courier: Courier?
        ) {

            data class Courier(
                @SerializedName("name")
                val name: String,
                @SerializedName("auto")
                val auto: String,
                @SerializedName("phone")
                val phone: String,
                @SerializedName("avatar")
                val avatar: String
            ) {

                /**
                 * All four fields are non-null Strings, so each != is a plain content comparison
                 * with no null handling; the identity check returns early when both references are
                 * the same object.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is Courier) return false

                    if (name != other.name) return false
                    if (auto != other.auto) return false
                    if (phone != other.phone) return false
                    if (avatar != other.avatar) return false

                    return true
                }

                /**
                 * Folds the fields in declaration order with multiplier 31, using exactly the
                 * fields equals compares, so equal couriers always hash alike.
                 */
                override fun hashCode(): Int {
                    var result = name.hashCode()
                    result = 31 * result + auto.hashCode()
                    result = 31 * result + phone.hashCode()
                    result = 31 * result + avatar.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Courier(name=$name, auto=$auto, phone=$phone, avatar=$avatar)"
                }
            }

            /**
             * Kotlin's != on nullable values is null-safe: two nulls count as equal, and a
             * non-null courier is compared through Courier.equals.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is OrderStatus) return false

                if (code != other.code) return false
                if (averageTime != other.averageTime) return false
                if (courier != other.courier) return false

                return true
            }

            /**
             * Starts from code itself because an Int hashes to its own value; nulls add 0.
             * Example: code 2 with no averageTime and no courier gives 2, then 31*2 = 62, then
             * 31*62 = 1922.
             */
            override fun hashCode(): Int {
                var result = code
                result = 31 * result + (averageTime?.hashCode() ?: 0)
                result = 31 * result + (courier?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "OrderStatus(code=$code, averageTime=$averageTime, courier=$courier)"
            }
        }

        data class PayType(
            @SerializedName("id")
            val id: Int,
            @SerializedName("type")
            val type: String,
            @SerializedName("name")
            val name: String
        ) {

            /**
             * Compares id first as the cheapest check, then the two non-null strings by content.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is PayType) return false

                if (id != other.id) return false
                if (type != other.type) return false
                if (name != other.name) return false

                return true
            }

            /**
             * With id 1 and type and name hashing to t and n, the result is 31*(31*1 + t) + n, so
             * the same strings under a different id give a different hash.
             */
            override fun hashCode(): Int {
                var result = id
                result = 31 * result + type.hashCode()
                result = 31 * result + name.hashCode()
                return result
            }

            override fun toString(): String {
                return "PayType(id=$id, type=$type, name=$name)"
            }
        }

        data class DeliveryAddress(
            @SerializedName("id")
            val id: Long,
            @SerializedName("lat")
            val lat: Float,
            @SerializedName("lng")
            val lng: Float,
            @SerializedName("address")
            val address: String,
            @SerializedName("entrance")
            val entrance: String?,
            @SerializedName("floor")
            val floor: String?,
            @SerializedName("apartment")
            val apartment: String?,
            @SerializedName("train_info")
            val trainInfo: TrainInfo?,
            @SerializedName("delivery_type")
            val deliveryType: String?
        ) {

            /**
             * Coordinates are compared with compareTo rather than ==, which uses the total order
             * of Float: NaN equals NaN, while 0.0 and -0.0 differ. That matches Float.hashCode,
             * which works on the bit pattern, so equal addresses always share a hash.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DeliveryAddress) return false

                if (id != other.id) return false
                // Only compareTo returning 0 counts as a match, so both coordinates must be
                // identical; nearby values are not treated as equal.
                if (lat.compareTo(other.lat) != 0) return false
                if (lng.compareTo(other.lng) != 0) return false
                if (address != other.address) return false
                if (entrance != other.entrance) return false
                if (floor != other.floor) return false
                if (apartment != other.apartment) return false
                // A nested TrainInfo is compared field by field through its own equals, and two
                // addresses with no train data match here.
                if (trainInfo != other.trainInfo) return false
                if (deliveryType != other.deliveryType) return false

                return true
            }

            /**
             * Long.hashCode folds the high and low 32 bits of id together, and the float hashes
             * use bit patterns, which keeps them in line with the compareTo checks in equals.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + lat.hashCode()
                result = 31 * result + lng.hashCode()
                result = 31 * result + address.hashCode()
                // Each nullable field adds 0 when absent, so its position in the fold still shifts
                // the later terms.
                result = 31 * result + (entrance?.hashCode() ?: 0)
                result = 31 * result + (floor?.hashCode() ?: 0)
                result = 31 * result + (apartment?.hashCode() ?: 0)
                result = 31 * result + (trainInfo?.hashCode() ?: 0)
                result = 31 * result + (deliveryType?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "DeliveryAddress(" +
                        "id=$id, " +
                        "lat=$lat, " +
                        "lng=$lng, " +
                        "address=$address, " +
                        "entrance=$entrance, " +
                        "floor=$floor, " +
                        "apartment=$apartment, " +
                        "trainInfo=$trainInfo, " +
                        "deliveryType=$deliveryType" +
                        ")"
            }
        }

        /**
         * Train details attached to a delivery address; every field is nullable, so Gson can leave
         * any of them unset.
         */
        data class TrainInfo(
            @SerializedName("time_stop")
            val timeStop: String?,
            @SerializedName("code_station")
            val codeStation: String?,
            @SerializedName("date_arrival")
            val dateArrival: String?,
            @SerializedName("number_train")
            val numberTrain: String?,
            @SerializedName("number_wagon")
            val numberWagon: String?,
            @SerializedName("time_arrival")
            val timeArrival: String?,
            @SerializedName("delivery_station_id")
            val teldeLixId: Long?,
            @SerializedName("delivery_station_name")
            val teldeLixName: String?
        ) {

            /**
             * Every field is nullable, so each comparison relies on Kotlin's null-safe equality,
             * where null matches only null.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is TrainInfo) return false

                if (timeStop != other.timeStop) return false
                if (codeStation != other.codeStation) return false
                if (dateArrival != other.dateArrival) return false
                if (numberTrain != other.numberTrain) return false
                if (numberWagon != other.numberWagon) return false
                if (timeArrival != other.timeArrival) return false
                // teldeLixId is a boxed Long?, so != compares values rather than
                // references.
                if (teldeLixId != other.teldeLixId) return false
                if (teldeLixName != other.teldeLixName) return false

                return true
            }

            /**
             * With all fields null, each step is 31*0 + 0, so an empty TrainInfo hashes to 0.
             */
            override fun hashCode(): Int {
                var result = timeStop?.hashCode() ?: 0
                result = 31 * result + (codeStation?.hashCode() ?: 0)
                result = 31 * result + (dateArrival?.hashCode() ?: 0)
                result = 31 * result + (numberTrain?.hashCode() ?: 0)
                result = 31 * result + (numberWagon?.hashCode() ?: 0)
                result = 31 * result + (timeArrival?.hashCode() ?: 0)
                // A non-null teldeLixId contributes the Long's value with its high and low halves
                // folded together, and a null one contributes 0.
                result = 31 * result + (teldeLixId?.hashCode() ?: 0)
                result = 31 * result + (teldeLixName?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "TrainInfo(" +
                        "timeStop=$timeStop, " +
                        "codeStation=$codeStation, " +
                        "dateArrival=$dateArrival, " +
                        "numberTrain=$numberTrain, " +
                        "numberWagon=$numberWagon, " +
                        "timeArrival=$timeArrival, " +
                        "teldeLixId=$teldeLixId, " +
                        "teldeLixName=$teldeLixName" +
                        ")"
            }
        }

        /**
         * Restaurant summary read from the "agent" key; all three fields are non-null, so equals
         * and hashCode need no null handling.
         */
        data class RestaurantShort(
            @SerializedName("id")
            val id: Long,
            @SerializedName("name")
            val name: String,
            @SerializedName("image")
            val image: String
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is RestaurantShort) return false

                if (id != other.id) return false
                if (name != other.name) return false
                if (image != other.image) return false

                return true
            }

            override fun hashCode(): Int {
                // Starts from the Long hash of id, then folds name and image with multiplier 31.
                var result = id.hashCode()
                result = 31 * result + name.hashCode()
                result = 31 * result + image.hashCode()
                return result
            }

            override fun toString(): String {
                return "RestaurantShort(id=$id, name=$name, image=$image)"
            }
        }

        /**
         * One ordered line item; count comes from "quantity", and only image may be missing.
         */
        data class ProductShort(
            @SerializedName("id")
            val id: Long,
            @SerializedName("name")
            val name: String,
            @SerializedName("quantity")
            val count: Int,
            @SerializedName("price")
            val price: Float,
            @SerializedName("image")
            val image: String?
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is ProductShort) return false

                if (id != other.id) return false
                if (name != other.name) return false
                if (count != other.count) return false
                // price uses compareTo for the same reason as the address coordinates: it keeps
                // equals consistent with the bit-based Float hash.
                if (price.compareTo(other.price) != 0) return false
                if (image != other.image) return false

                return true
            }

            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + name.hashCode()
                // count is added directly because an Int's hash is the value itself.
                result = 31 * result + count
                result = 31 * result + price.hashCode()
                result = 31 * result + (image?.hashCode() ?: 0)
                return result
            }

            override fun toString(): String {
                return "ProductShort(" +
                        "id=$id, " +
                        "name=$name, " +
                        "count=$count, " +
                        "price=$price, " +
                        "image=$image" +
                        ")"
            }
        }

        /**
         * Both ratings are non-null Floats, so this object is present only as a whole; the
         * nullable field is Order.rating.
         */
        data class Rating(
            @SerializedName("rating_agent")
            val ratingAgent: Float,
            @SerializedName("rating_courier")
            val ratingCourier: Float
        ) {

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is Rating) return false

                // Float compareTo treats NaN as equal to NaN, so two ratings that are both NaN
                // still match.
                if (ratingAgent.compareTo(other.ratingAgent) != 0) return false
                if (ratingCourier.compareTo(other.ratingCourier) != 0) return false

                return true
            }

            /**
             * Example: with ratingAgent hashing to a and ratingCourier to c, the result is 31*a +
             * c, so swapping the two values usually changes the hash.
             */
            override fun hashCode(): Int {
                var result = ratingAgent.hashCode()
                result = 31 * result + ratingCourier.hashCode()
                return result
            }

            override fun toString(): String {
                return "Rating(ratingAgent=$ratingAgent, ratingCourier=$ratingCourier)"
            }
        }

        /**
         * Checks run from cheap scalars toward the nested objects. products is compared as a List,
         * which checks order and size and calls ProductShort.equals on each pair.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Order) return false

            if (id != other.id) return false
            if (paymentType != other.paymentType) return false
            if (deliveryTime != other.deliveryTime) return false
            if (deliveryMethod != other.deliveryMethod) return false
            if (note != other.note) return false
            if (isPreOrder != other.isPreOrder) return false
            // List equality depends on order, so the same items in a different order make two
            // orders unequal.
            if (products != other.products) return false
            // Both prices use compareTo, which matches the bit-based hashes used for them in
            // hashCode.
            if (deliveryPrice.compareTo(other.deliveryPrice) != 0) return false
            if (restaurant != other.restaurant) return false
            if (status != other.status) return false
            if (address != other.address) return false
            if (totalPrice.compareTo(other.totalPrice) != 0) return false
            if (payType != other.payType) return false
            if (creationTime != other.creationTime) return false
            if (paymentUrl != other.paymentUrl) return false
            if (rating != other.rating) return false

            return true
        }

        /**
         * Uses the same sixteen fields in the same order as equals, which keeps equal orders
         * hashing alike.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + paymentType
            result = 31 * result + (deliveryTime?.hashCode() ?: 0)
            result = 31 * result + deliveryMethod.hashCode()
            result = 31 * result + (note?.hashCode() ?: 0)
            // A Boolean hashes to one of two fixed constants on the JVM, so isPreOrder only
            // toggles between them.
            result = 31 * result + isPreOrder.hashCode()
            // A List hash folds each element's hash in order with multiplier 31, so reordering the
            // products changes the result.
            result = 31 * result + products.hashCode()
            result = 31 * result + deliveryPrice.hashCode()
            result = 31 * result + restaurant.hashCode()
            result = 31 * result + status.hashCode()
            result = 31 * result + (address?.hashCode() ?: 0)
            result = 31 * result + totalPrice.hashCode()
            result = 31 * result + payType.hashCode()
            result = 31 * result + creationTime.hashCode()
            result = 31 * result + (paymentUrl?.hashCode() ?: 0)
            result = 31 * result + (rating?.hashCode() ?: 0)
            return result
        }

        /**
         * Nested objects print through their own toString, and the products list prints in List's
         * bracketed form, so one call renders the whole tree.
         */
        override fun toString(): String {
            return "Order(" +
                    "id=$id, " +
                    "paymentType=$paymentType, " +
                    "deliveryTime=$deliveryTime, " +
                    "deliveryMethod=$deliveryMethod, " +
                    "note=$note, " +
                    "isPreOrder=$isPreOrder, " +
                    "products=$products, " +
                    "deliveryPrice=$deliveryPrice, " +
                    "restaurant=$restaurant, " +
                    "status=$status, " +
                    "address=$address, " +
                    "totalPrice=$totalPrice, " +
                    "payType=$payType, " +
                    "creationTime=$creationTime, " +
                    "paymentUrl=$paymentUrl, " +
                    "rating=$rating" +
                    ")"
        }
    }

    /**
     * Two wrappers are equal exactly when their orders are equal under Order.equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrderCreateResponse) return false

        if (order != other.order) return false

        return true
    }

    /**
     * Returns the order's hash unchanged, matching the single-field equals.
     */
    override fun hashCode(): Int {
        return order.hashCode()
    }

    /**
     * Prints the full nested Order through its toString.
     */
    override fun toString(): String {
        return "OrderCreateResponse(order=$order)"
    }
}
