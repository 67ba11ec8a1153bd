/*
 * Declares the user contract over RxJava. Asynchronous calls return Single or Completable, and
 * synchronous members read or write session values directly. State streams are exposed as Behavior
 * or Publish subjects that any holder can both subscribe to and emit into.
 */
package com.galrobex.clean.domain.interactors.userInteractor

import com.galrobex.clean.data.web.ConfirmPhoneRequest
import com.galrobex.clean.data.web.RegistrationRequest
import com.galrobex.clean.data.web.UpdateProfileRequest
import com.galrobex.clean.presentation.profile.ProfileUiModel
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.GeocodeUiModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import com.galrobex.clean.presentation.map.DeliveryAddress
import com.galrobex.clean.presentation.mobileIdVerification.RegisterMobileIdUiModel
import com.galrobex.clean.presentation.profileEdit.UpdatedProfileUiModel
import com.galrobex.clean.presentation.registration.SmsSendLoginUiModel
import com.galrobex.clean.presentation.registration.SmsSendRegisterUiModel
import com.galrobex.models.TelegramAuthUiModel
import com.galrobex.models.TelegramAuthUserUiModel
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * The user's session, profile, addresses and sign-in flows, over the user repository and the
 * stored preferences.
 */
interface UserInteractor {

    fun register(request: RegistrationRequest): Single<SmsSendRegisterUiModel>

    /**
     * The password is nullable, so implementations must accept a login without one.
     */
    fun login(login: String, password: String?): Single<TelegramAuthUserUiModel>

    fun requestSmsCode(phone: String): Single<RegisterMobileIdUiModel>

    fun confirmPhone(request: ConfirmPhoneRequest): Single<ProfileUiModel>

    fun getProfile(tenantId: Long): Single<List<ProfileUiModel.Card>>

    /**
     * Synchronous, so screens can branch on it without subscribing.
     */
    fun isLoggedIn(): Boolean

    fun logout(): Completable

    fun clearSession(): Completable

    /**
     * A BehaviorSubject replays its latest value, so a new subscriber gets the current address at
     * once if one has been emitted.
     */
    fun observeProfile(): BehaviorSubject<DeliveryAddress>

    fun signUp(request: RegistrationRequest): Single<RegisterMobileIdUiModel>

    fun observeAuthState(): BehaviorSubject<String>

    /**
     * The stored access token, null when there is no session.
     */
    fun getToken(): String?

    fun updateProfile(profile: ProfileUiModel): Completable

    /**
     * A null imageId must be accepted.
     */
    fun updateAvatar(imageId: Long?): Completable

    fun isPhoneConfirmed(): Boolean

    fun getUserById(userId: Long): Single<List<ProfileUiModel.Card>>

    fun getUserInfo(): Single<ProfileUiModel>
    fun saveAddress(address: GeocodeUiModel): Completable

    fun submitProfileUpdate(request: UpdateProfileRequest): Single<UpdatedProfileUiModel>

    fun getCurrentUser(): Single<SmsSendLoginUiModel>

    fun observeLoading(): BehaviorSubject<AirportAddressUiModel>

    /**
     * Errors of type Any on a PublishSubject: only those emitted after subscribing arrive, and
     * each must be cast.
     */
    fun observeErrors(): PublishSubject<Any>

    fun hasPendingRequests(): Boolean

    fun setNotificationsEnabled(enabled: Boolean)

    /**
     * Non-null, unlike getToken, so implementations must return some String even without a
     * session.
     */
    fun getPhoneNumber(): String

    fun observeSession(): BehaviorSubject<ProfileUiModel>

    fun clearCache(): Completable

    /**
     * Synchronous counterpart of getToken, taking a non-null token.
     */
    fun setToken(token: String)

    fun refreshToken(): Completable

    fun refreshProfile(): Completable

    fun resetState()

    fun loadUserSettings(): Single<ProfileUiModel>

    fun fetchSettings(forceRefresh: Boolean): Single<TelegramAuthUiModel>

    fun observeUser(): BehaviorSubject<Any>

    /**
     * Takes the whole list in one call and completes without a value.
     */
    fun saveFavorites(addresses: List<ProfileUiModel.Card>): Completable

    fun checkPhone(phone: String): Single<SmsSendLoginUiModel>

    fun setHomeAirport(airportAddress: AirportAddressUiModel)

    /**
     * The address of the bank's page for adding a card (GET users/card-url).
     */
    fun activeSession(): Single<String>
}
