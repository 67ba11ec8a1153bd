/*
 * Wraps a UserRepository with Rx streams and keeps in-memory BehaviorSubjects that screens observe
 * for the profile, the home delivery address, the airport address and the train address.
 * Repository results reach these subjects as side effects inside map or flatMapCompletable, so a
 * subject changes only after the returned Single or Completable is subscribed and succeeds. Login,
 * phone confirmation and setToken write the access token and authorization flags in
 * UserPreferences, while clearCache and resetState clear them. Many calls read the bearer token
 * when the method is called, not at subscription, so they depend on those writes happening first.
 */
package com.galrobex.clean.domain.interactors.userInteractor

import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.data.repositories.userRepository.UserRepository
import com.galrobex.clean.data.web.ConfirmPhoneRequest
import com.galrobex.clean.data.web.RegistrationRequest
import com.galrobex.clean.data.web.UpdateProfileRequest
import com.galrobex.clean.presentation.map.DeliveryAddress
import com.galrobex.clean.presentation.profile.ProfileUiModel
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.GeocodeUiModel
import com.galrobex.models.TelegramAuthUiModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import io.reactivex.rxjava3.subjects.PublishSubject

class UserInteractorImpl(private val repository: UserRepository) : UserInteractor {
    
    /**
     * Starts with an empty string, so observeAuthState subscribers get a value at once;
     * clearSession also pushes an empty string when the server sends no train address.
     */
    private val trainAddressSubject = BehaviorSubject.createDefault("")
    /**
     * Exposed as a public field and also returned by observeSession, so both paths reach the same
     * subject instance.
     */
    @JvmField
    val profileSubject = BehaviorSubject.create<ProfileUiModel>()
    @JvmField
    val homeDeliveryAddressSubject = BehaviorSubject.create<DeliveryAddress>()
    private val airportAddressSubject = BehaviorSubject.create<AirportAddressUiModel>()
    private val statusSubject = BehaviorSubject.create<Any>()
    private val eventsSubject = PublishSubject.create<Any>()

    /**
     * The strict comparison with true treats a null success as failure, leaving
     * TelegramAuthContainer untouched; the response passes through unchanged either way.
     */
    override fun fetchSettings(defaultValue: Boolean): Single<TelegramAuthUiModel> {
        return repository.getTelegramAuthorization().map { response ->
            if (response.success == true) {
                TelegramAuthContainer.telegramToken = response.key
                TelegramAuthContainer.telegramAuthRequested = defaultValue
            }
            response
        }
    }

    override fun saveAddress(geocodeUiModel: GeocodeUiModel): Completable {
        // With no location the method completes at once without calling the repository; a missing
        // formatted name becomes an empty string, and entrance, floor and apartment start as null.
        geocodeUiModel.location?.let { location ->
            val newAddress = DeliveryAddress(
                location.lat,
                location.lng,
                geocodeUiModel.formattedName ?: "",
                null,
                null,
                null
            )
            // UpdateDeliveryAddressAction runs only after the save completes, never on error.
            return repository.saveDeliveryAddress(newAddress)
                .doOnComplete(UpdateDeliveryAddressAction(this, newAddress))
        } ?: return Completable.complete()
    }

    override fun signUp(request: RegistrationRequest) = repository.validateRegistration(request)

    /**
     * Reads the "isUserAuthorizedSkipped" key, defaulting to false; setNotificationsEnabled writes
     * it, while setToken and confirmPhone reset it to false.
     */
    override fun isPhoneConfirmed(): Boolean = UserPreferences.preferences.getBoolean("isUserAuthorizedSkipped", false)

    override fun updateProfile(profile: ProfileUiModel): Completable {
        val updateRequest = UpdateProfileRequest(
            phoneNumber = profile.phone,
            userName = profile.username,
            email = profile.email,
            birthday = profile.birthday
        )
        // The merged profile is emitted only if profileSubject already holds a value; otherwise
        // the server update still succeeds but nothing is emitted. Fields absent from the response
        // keep their cached values.
        return repository.updateUserProfile(UserPreferences.getBearerToken(), updateRequest)
            .flatMapCompletable { response ->
                val updatedProfile = profileSubject.value?.copy(
                    username = response.username,
                    phone = response.phone,
                    email = response.email,
                    birthday = response.birthday,
                    points = response.points
                )
                updatedProfile?.let { profileSubject.onNext(it) }
                Completable.complete()
            }
    }

    /**
     * Local flags are cleared synchronously when the method is called, even if the returned
     * Completable is never subscribed or the delete fails.
     */
    override fun clearCache(): Completable {
        val token = UserPreferences.getBearerToken()
        UserPreferences.setUserAuthorized(false)
        UserPreferences.setAccessToken("")
        return repository.deleteUserAccount(token)
    }

    /**
     * On success setToken stores the token and marks the user authorized, and any Telegram state
     * from fetchSettings is discarded.
     */
    override fun login(key: String, password: String?) = repository.loginUser(key, password)
        .map { response ->
            setToken(response.token)
            TelegramAuthContainer.telegramToken = null
            TelegramAuthContainer.telegramAuthRequested = false
            response
        }

    override fun saveFavorites(cards: List<ProfileUiModel.Card>): Completable = repository.saveUserAddresses(cards)

    override fun setHomeAirport(airportAddressUiModel: AirportAddressUiModel) {
        airportAddressSubject.onNext(airportAddressUiModel)
    }

    override fun checkPhone(phone: String) = repository.getUserPreferences(phone)

    override fun requestSmsCode(phone: String) = repository.getUserProfile(phone)

    override fun setNotificationsEnabled(value: Boolean) {
        UserPreferences.preferences.edit().putBoolean("isUserAuthorizedSkipped", value).apply()
    }

    override fun getToken(): String? = UserPreferences.preferences.getString("accessToken", null)

    override fun observeSession(): BehaviorSubject<ProfileUiModel> = profileSubject

    override fun setToken(token: String) {
        UserPreferences.setAccessToken(token)
        UserPreferences.setUserAuthorized(true)
        UserPreferences.preferences.edit().putBoolean("isUserAuthorizedSkipped", false).apply()
    }

    override fun hasPendingRequests(): Boolean = UserPreferences.preferences.getBoolean("isUserAuthorized", false)

    /**
     * Fetches the server profile and spreads it over the subjects; fromSingle then discards the
     * mapped value and completes.
     */
    override fun logout(): Completable {
        return Completable.fromSingle(
            repository.getUserAddresses(UserPreferences.getBearerToken()).map { address ->
                address.deliveryAddressLng?.let { lng ->
                    address.deliveryAddressLat?.let { lat ->
                        address.deliveryHomeAddress?.let { formattedName ->
                            homeDeliveryAddressSubject.onNext(
                                DeliveryAddress(
                                    lat,
                                    lng,
                                    formattedName,
                                    address.deliveryEntrance,
                                    address.deliveryFloor,
                                    address.deliveryApartment
                                )
                            )
                        }
                    }
                }
                address.airportAddress?.let { airportAddressSubject.onNext(it) }
                // The profile is emitted on every successful response, whatever the address checks
                // gave.
                profileSubject.onNext(address)
            }
        )
    }

    override fun updateAvatar(id: Long?): Completable {
        // Whatever model the repository returns is pushed into the airport subject as is.
        return repository.getUserOrdersSince(UserPreferences.getBearerToken(), id)
            .flatMapCompletable { model ->
                airportAddressSubject.onNext(model)
                Completable.complete()
            }
    }

    override fun confirmPhone(request: ConfirmPhoneRequest) = repository.confirmUserPhone(request)
        .map { response ->
            UserPreferences.setUserAuthorized(true)
            UserPreferences.preferences.edit().putBoolean("isUserAuthorizedSkipped", false).apply()
            response
        }

    override fun resetState() {
        UserPreferences.setUserAuthorized(false)
        // Stores null, while clearCache stores an empty string; isLoggedIn treats both as logged
        // out.
        UserPreferences.setAccessToken(null)
    }

    override fun observeErrors(): PublishSubject<Any> = eventsSubject

    override fun getUserById(id: Long) = repository.getUserByVersion(id, UserPreferences.getBearerToken())

    /**
     * The update is sent here and then again through updateProfile, built from the first response;
     * the Single emits that first response once the second call completes.
     */
    override fun submitProfileUpdate(request: UpdateProfileRequest) = repository.updateUserProfile(UserPreferences.getBearerToken(), request)
        .flatMap { response ->
            updateProfile(
                ProfileUiModel(response.id, response.username, response.phone, response.email, response.birthday, response.points, null, null, null, null, null, null, null, null, null, null, null)
            ).toSingleDefault(response)
        }

    override fun clearSession(): Completable {
        return Completable.fromSingle(
            repository.getUserAddresses(UserPreferences.getBearerToken()).map { address ->
                profileSubject.onNext(address)
                // A null train address is mapped to an empty string, matching the subject's
                // default.
                trainAddressSubject.onNext(address.trainDeliveryAddress ?: "")
            }
        )
    }

    override fun isLoggedIn(): Boolean {
        val token = UserPreferences.preferences.getString("accessToken", null)
        // Null and empty strings both count as logged out, covering the values written by
        // resetState and clearCache.
        return !token.isNullOrEmpty()
    }

    override fun loadUserSettings() = repository.getUserAddresses(UserPreferences.getBearerToken())

    override fun register(request: RegistrationRequest) = repository.registerUser(request)

    override fun getCurrentUser() = repository.getUserPreferences(UserPreferences.getBearerToken())

    override fun getUserInfo(): Single<ProfileUiModel> {
        // A cached profile is returned without a network call; hasValue guarantees the non-null
        // assertion holds. Only the first call, while the subject is empty, fetches and caches.
        return if (profileSubject.hasValue()) {
            Single.just(profileSubject.value!!)
        } else {
            repository.getUserAddresses(UserPreferences.getBearerToken())
                .map { address ->
                    profileSubject.onNext(address)
                    address
                }
        }
    }

    override fun refreshToken() = repository.logoutUser(UserPreferences.getBearerToken())

    override fun refreshProfile(): Completable {
        // The non-null assertions rely on the empty-string defaults, so missing keys send empty
        // strings to the repository.
        val tokenType = UserPreferences.preferences.getString("tokenType", "")!!
        val fcmToken = UserPreferences.preferences.getString("fcmToken", "")!!
        return repository.changeUserPassword(tokenType, fcmToken)
            .flatMapCompletable { baseToken ->
                UserPreferences.setAccessToken(baseToken)
                Completable.complete()
            }
    }

    /**
     * Returns the same "fcmToken" entry that refreshProfile sends, or an empty string when it is
     * absent.
     */
    override fun getPhoneNumber(): String = UserPreferences.preferences.getString("fcmToken", "")!!

    override fun observeUser(): BehaviorSubject<Any> = statusSubject

    override fun getProfile(id: Long) = repository.getUserByTimestamp(id, UserPreferences.getBearerToken())

    override fun observeProfile(): BehaviorSubject<DeliveryAddress> = homeDeliveryAddressSubject

    /**
     * New subscribers receive the latest train address at once, or an empty string before
     * clearSession has run.
     */
    override fun observeAuthState(): BehaviorSubject<String> = trainAddressSubject

    override fun observeLoading(): BehaviorSubject<AirportAddressUiModel> = airportAddressSubject

    override fun activeSession() = repository.loadUser(UserPreferences.getBearerToken())
}
