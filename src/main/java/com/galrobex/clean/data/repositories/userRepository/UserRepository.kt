package com.galrobex.clean.data.repositories.userRepository

import com.galrobex.clean.data.web.ConfirmPhoneRequest
import com.galrobex.clean.data.web.RegistrationRequest
import com.galrobex.clean.data.web.UpdateProfileRequest
import com.galrobex.clean.presentation.map.DeliveryAddress
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.internal.operators.single.SingleDelayWithCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap

/**
 * Results are mapped streams with star-projected types, so callers must cast the emitted values.
 */
interface UserRepository {
    fun registerUser(request: RegistrationRequest): SingleMap<*, *>
    fun loginUser(email: String, password: String): SingleMap<*, *>
    fun getUserProfile(token: String): SingleMap<*, *>
    fun updateUserProfile(token: String, request: UpdateProfileRequest): SingleMap<*, *>
    fun getUserPreferences(token: String): SingleMap<*, *>
    fun confirmUserPhone(request: ConfirmPhoneRequest): SingleMap<*, *>
    /**
     * These Completables report only completion or an error and carry no result value.
     */
    fun logoutUser(token: String): Completable
    fun deleteUserAccount(token: String): Completable
    fun validateRegistration(request: RegistrationRequest): SingleMap<*, *>
    fun saveUserAddresses(addresses: List<*>): Completable
    /**
     * The Single is delayed by a Completable, so its value is emitted only after that Completable
     * completes, and an error from it fails the whole call.
     */
    fun getUserByTimestamp(timestamp: Long, token: String): SingleDelayWithCompletable<*>
    fun getUserAddresses(token: String): SingleMap<*, *>
    fun changeUserPassword(token: String, newPassword: String): SingleMap<*, *>
    /**
     * sinceTimestamp is nullable, so callers can pass null instead of a timestamp.
     */
    fun getUserOrdersSince(token: String, sinceTimestamp: Long?): SingleMap<*, *>
    fun saveDeliveryAddress(address: DeliveryAddress): Completable
    fun getCurrentUser(): SingleMap<*, *>
    fun loadUser(token: String): SingleMap<*, *>
    fun getUserByVersion(version: Long, token: String): SingleMap<*, *>
}
