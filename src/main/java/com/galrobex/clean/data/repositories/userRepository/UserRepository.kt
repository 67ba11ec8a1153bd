/*
 * Declares the user account calls as RxJava types. Single calls emit one result or an error, and
 * Completable ones report only success or failure. Eleven take a token string. registerUser,
 * loginUser, confirmUserPhone, validateRegistration, saveUserAddresses, saveDeliveryAddress and
 * getTelegramAuthorization do not.
 */
package com.galrobex.clean.data.repositories.userRepository

import com.galrobex.clean.data.web.ConfirmPhoneRequest
import com.galrobex.clean.data.web.RegistrationRequest
import com.galrobex.clean.data.web.UpdateProfileRequest
import com.galrobex.clean.presentation.map.DeliveryAddress
import io.reactivex.rxjava3.core.Completable
import com.galrobex.clean.presentation.mobileIdVerification.RegisterMobileIdUiModel
import com.galrobex.clean.presentation.profile.ProfileUiModel
import com.galrobex.clean.presentation.profileEdit.UpdatedProfileUiModel
import com.galrobex.clean.presentation.registration.SmsSendLoginUiModel
import com.galrobex.clean.presentation.registration.SmsSendRegisterUiModel
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.TelegramAuthUiModel
import com.galrobex.models.TelegramAuthUserUiModel
import io.reactivex.rxjava3.core.Single

/**
 * The backend's user calls: sessions, sign-in, the profile, addresses, the airport and cards.
 */
interface UserRepository {
    fun registerUser(request: RegistrationRequest): Single<SmsSendRegisterUiModel>
    /**
     * password is nullable, so the signature allows a call with only an email.
     */
    fun loginUser(email: String, password: String?): Single<TelegramAuthUserUiModel>
    fun getUserProfile(token: String): Single<RegisterMobileIdUiModel>
    fun updateUserProfile(token: String, request: UpdateProfileRequest): Single<UpdatedProfileUiModel>
    fun getUserPreferences(token: String): Single<SmsSendLoginUiModel>
    fun confirmUserPhone(request: ConfirmPhoneRequest): Single<ProfileUiModel>
    /**
     * Completable, like deleteUserAccount, so no data comes back, only completion or an error.
     */
    fun logoutUser(token: String): Completable
    fun deleteUserAccount(token: String): Completable
    fun validateRegistration(request: RegistrationRequest): Single<RegisterMobileIdUiModel>
    /**
     * Takes Card values and emits nothing. The same Card type comes back from getUserByTimestamp
     * and getUserByVersion.
     */
    fun saveUserAddresses(addresses: List<ProfileUiModel.Card>): Completable
    fun getUserByTimestamp(timestamp: Long, token: String): Single<List<ProfileUiModel.Card>>
    fun getUserAddresses(token: String): Single<ProfileUiModel>
    /**
     * Emits a String rather than a profile model.
     */
    fun changeUserPassword(token: String, newPassword: String): Single<String>
    /**
     * A null sinceTimestamp is allowed. The result is AirportAddressUiModel, the type
     * OrderRepository.createOrderDraft also emits.
     */
    fun getUserOrdersSince(token: String, sinceTimestamp: Long?): Single<AirportAddressUiModel>
    fun saveDeliveryAddress(address: DeliveryAddress): Completable
    /**
     * The only call here that takes no arguments at all.
     */
    fun getTelegramAuthorization(): Single<TelegramAuthUiModel>
    fun loadUser(token: String): Single<String>
    fun getUserByVersion(version: Long, token: String): Single<List<ProfileUiModel.Card>>
}
