package com.galrobex.clean.domain.interactors.userInteractor

import com.galrobex.clean.data.web.ConfirmPhoneRequest
import com.galrobex.clean.data.web.RegistrationRequest
import com.galrobex.clean.data.web.UpdateProfileRequest
import com.galrobex.clean.presentation.profile.ProfileUiModel
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.GeocodeUiModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.internal.operators.completable.CompletableFromSingle
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMap
import io.reactivex.rxjava3.internal.operators.single.SingleFlatMapCompletable
import io.reactivex.rxjava3.internal.operators.single.SingleMap
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

/**
 * Several methods return RxJava internal operator types, so implementations must build each result
 * with the matching operator.
 */
interface UserInteractor {

    fun register(request: RegistrationRequest): Single<*>

    fun login(login: String, password: String): SingleMap<*, *>

    fun requestSmsCode(phone: String): Single<*>

    fun confirmPhone(request: ConfirmPhoneRequest): SingleMap<*, *>

    fun getProfile(tenantId: Long): Single<*>

    /**
     * Synchronous check that makes no network call.
     */
    fun isLoggedIn(): Boolean

    /**
     * The result comes from a Single, so it completes only after that Single succeeds.
     */
    fun logout(): CompletableFromSingle<*>

    fun clearSession(): CompletableFromSingle<*>

    fun observeProfile(): BehaviorSubject<*>

    fun signUp(request: RegistrationRequest): Single<*>

    fun observeAuthState(): BehaviorSubject<*>

    /**
     * Non-null; an implementation must return a string even when there is no session.
     */
    fun getToken(): String

    fun updateProfile(profile: ProfileUiModel): SingleFlatMapCompletable<*>

    fun updateAvatar(imageId: Long?): SingleFlatMapCompletable<*>

    fun isPhoneConfirmed(): Boolean

    fun getUserById(userId: Long): Single<*>

    fun getUserInfo(): Single<*>
    fun saveAddress(address: GeocodeUiModel): Completable

    fun submitProfileUpdate(request: UpdateProfileRequest): SingleFlatMap<*, *>

    fun getCurrentUser(): Single<*>

    fun observeLoading(): BehaviorSubject<*>

    fun observeErrors(): PublishSubject<*>

    fun hasPendingRequests(): Boolean

    fun setNotificationsEnabled(enabled: Boolean)

    fun getPhoneNumber(): String

    fun observeSession(): BehaviorSubject<*>

    fun clearCache(): Completable

    fun setToken(token: String)

    fun refreshToken(): Completable

    fun refreshProfile(): SingleFlatMapCompletable<*>

    fun resetState()

    fun loadUserSettings(): Single<*>

    /**
     * forceRefresh set to true asks for fresh data instead of a cached result.
     */
    fun fetchSettings(forceRefresh: Boolean): SingleMap<*, *>

    fun observeUser(): BehaviorSubject<*>

    fun saveFavorites(addresses: List<Any>): Completable

    fun checkPhone(phone: String): Single<*>

    fun setHomeAirport(airportAddress: AirportAddressUiModel)
}
