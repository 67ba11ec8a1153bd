/*
 * Turns user, card, address and sign-in operations into network calls or local database writes,
 * and maps each reply into a UI model. Almost every method builds an API client with createApi,
 * calls one endpoint, and maps the reply's data into the model the screens use. Calls that take a
 * token parameter send that token. The others send the stored bearer token, and the Telegram calls
 * send no token at all. Only two methods use the Dao: one saves cards, and one deletes a card
 * locally before asking the server to delete it.
 */
package com.galrobex.clean.data.repositories.userRepository

import com.galrobex.clean.data.database.Card
import com.galrobex.clean.data.database.Dao
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.data.web.ConfirmPhoneRequest
import com.galrobex.clean.data.web.GetTokenRequest
import com.galrobex.clean.data.web.LoginRequest
import com.galrobex.clean.data.web.RegistrationRequest
import com.galrobex.clean.data.web.SaveAddressRequest
import com.galrobex.clean.data.web.SetAirportRequest
import com.galrobex.clean.data.web.SetCardActiveRequest
import com.galrobex.clean.data.web.TelegramAuthRequest
import com.galrobex.clean.data.web.TelegramAuthVerifyRequest
import com.galrobex.clean.data.web.UpdateProfileRequest
import com.galrobex.clean.data.web.createApi
import com.galrobex.clean.presentation.confirmPhone.registration.toCardUiModel
import com.galrobex.clean.presentation.confirmPhone.registration.toProfileUiModel
import com.galrobex.clean.presentation.map.DeliveryAddress
import com.galrobex.clean.presentation.mobileIdVerification.RegisterMobileIdUiModel
import com.galrobex.clean.presentation.profile.ProfileUiModel
import com.galrobex.clean.presentation.profileEdit.UpdatedProfileUiModel
import com.galrobex.clean.presentation.registration.SmsSendLoginUiModel
import com.galrobex.clean.presentation.registration.SmsSendRegisterUiModel
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.TelegramAuthUiModel
import com.galrobex.models.TelegramAuthUserUiModel
import com.galrobex.models.toAirportAddressUiModel
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * The dao is used only by saveUserAddresses and getUserByTimestamp; every other method works
 * purely over the network.
 */
class UserRepositoryImpl(private val dao: Dao) : UserRepository {

    /**
     * Name, email and birthday come back from the request itself, while phone and code come from
     * the reply, so the model mixes what was sent with what the server assigned.
     */
    override fun registerUser(request: RegistrationRequest): Single<SmsSendRegisterUiModel> {
        // Each call builds its API client from the same base path; calls that take no token use
        // UserPreferences.getBearerToken(), read at the moment the call is built.
        return createApi("https://api.example/api/v1/")
            .register(UserPreferences.getBearerToken(), request)
            .map { dto ->
                SmsSendRegisterUiModel(
                    request.userName,
                    request.email,
                    request.birthday,
                    dto.data.phone,
                    dto.data.code
                )
            }
    }

    /**
     * The result carries only the user's access token; other fields of the reply are dropped.
     */
    override fun loginUser(key: String, code: String?): Single<TelegramAuthUserUiModel> {
        // Neither a bearer token nor a stored token is sent; the key and the optional code are the
        // only inputs.
        val request = TelegramAuthVerifyRequest(key, code)

        return createApi("https://api.example/api/v1/")
            .verifyTelegram(request)
            .map { dto ->
                TelegramAuthUserUiModel(
                    token = dto.data.token
                )
            }
    }

    /**
     * Sends the phone as a LoginRequest to the mobile login endpoint and returns the phone and url
     * the server replies with.
     */
    override fun getUserProfile(phone: String): Single<RegisterMobileIdUiModel> {
        val request = LoginRequest(phoneNumber = phone)

        return createApi("https://api.example/api/v1/")
            .loginMobile(UserPreferences.getBearerToken(), request)
            .map { dto ->
                RegisterMobileIdUiModel(
                    phone = dto.data.phone,
                    url = dto.data.url
                )
            }
    }

    /**
     * accessToken is the token passed in, not one read from the reply, so callers keep using the
     * same token. isPhoneChanged is copied from the reply's isChangePhone.
     */
    override fun updateUserProfile(
        token: String,
        request: UpdateProfileRequest
    ): Single<UpdatedProfileUiModel> {
        return createApi("https://api.example/api/v1/")
            .updateProfile(token, request)
            .map { dto ->
                UpdatedProfileUiModel(
                    id = dto.data.id,
                    accessToken = token,
                    username = dto.data.username,
                    phone = dto.data.phone,
                    email = dto.data.email,
                    birthday = dto.data.birthday,
                    points = dto.data.points,
                    isPhoneChanged = dto.data.isChangePhone
                )
            }
    }

    /**
     * The reply's code is returned in the model's message field.
     */
    override fun getUserPreferences(phone: String): Single<SmsSendLoginUiModel> {
        val request = LoginRequest(phoneNumber = phone)

        return createApi("https://api.example/api/v1/")
            .login(UserPreferences.getBearerToken(), request)
            .map { dto ->
                SmsSendLoginUiModel(
                    phone = dto.data.phone,
                    message = dto.data.code
                )
            }
    }

    /**
     * The reply's data goes through the same toProfileUiModel mapping that getUserAddresses uses.
     */
    override fun confirmUserPhone(request: ConfirmPhoneRequest): Single<ProfileUiModel> {
        return createApi("https://api.example/api/v1/")
            .confirmPhone(UserPreferences.getBearerToken(), request)
            .map { dto ->
                dto.data.toProfileUiModel()
            }
    }

    /**
     * The endpoint's Completable is returned unchanged, using the token given by the caller.
     */
    override fun logoutUser(token: String): Completable {
        return createApi("https://api.example/api/v1/")
            .logout(token)
    }

    /**
     * Like logoutUser, this uses the caller's token and adds no mapping.
     */
    override fun deleteUserAccount(token: String): Completable {
        return createApi("https://api.example/api/v1/")
            .deleteAccount(token)
    }

    /**
     * Sends the same RegistrationRequest type as registerUser, but to the mobile registration
     * endpoint, and returns only the phone and url from the reply.
     */
    override fun validateRegistration(request: RegistrationRequest): Single<RegisterMobileIdUiModel> {
        return createApi("https://api.example/api/v1/")
            .registerMobile(UserPreferences.getBearerToken(), request)
            .map { dto ->
                RegisterMobileIdUiModel(
                    phone = dto.data.phone,
                    url = dto.data.url
                )
            }
    }

    /**
     * Each UI card is copied field by field into a Card entity. An empty list becomes an empty
     * ArrayList that is still passed to insertCards.
     */
    override fun saveUserAddresses(cards: List<ProfileUiModel.Card>): Completable {
        val cardEntities = cards.map { card ->
            Card(
                id = card.id,
                pan = card.pan,
                bankName = card.bankName,
                cardLogo = card.cardLogo,
                isActive = card.isActive
            )
        }

        return dao.insertCards(ArrayList(cardEntities))
    }

    // Removes the card locally first, then on the server, and returns the cards left.
    override fun getUserByTimestamp(
        timestamp: Long,
        token: String
    ): Single<List<ProfileUiModel.Card>> {
        // Because of andThen, the server call starts only after the local delete completes. If the
        // local delete fails, the server is never called. If the server call fails, the card is
        // already gone locally. A null cards list in the reply yields an empty list.
        return dao.deleteCard(timestamp)
            .andThen(
                createApi("https://api.example/api/v1/")
                    .deleteCard(token, timestamp)
                    .map { dto ->
                        dto.cards?.map { cardDto -> cardDto.toCardUiModel() } ?: emptyList()
                    }
            )
    }

    /**
     * The second argument is fixed to "address", so every call asks the profile endpoint with the
     * same value.
     */
    override fun getUserAddresses(token: String): Single<ProfileUiModel> {
        return createApi("https://api.example/api/v1/")
            .getProfile(token, "address")
            .map { dto ->
                dto.data.toProfileUiModel()
            }
    }

    override fun changeUserPassword(
        token: String,
        newPassword: String
    ): Single<String> {
        // GetTokenRequest is built with its defaults, and the result is the token string found
        // under the reply's data.
        val request = GetTokenRequest()

        return createApi("https://api.example/api/v1/")
            .getSessionToken(request)
            .map { dto ->
                dto.data.token
            }
    }

    /**
     * For example, from = 5 sends airportId 5 with a null date and a null order time.
     */
    override fun getUserOrdersSince(token: String, from: Long?): Single<AirportAddressUiModel> {
        // Only the airport is sent; date and order time are sent as null, and from may itself be
        // null.
        val request = SetAirportRequest(
            airportId = from,
            departureDate = null,
            orderTime = null
        )

        // A reply with null data does not fail; it yields a model whose four fields are all null.
        return createApi("https://api.example/api/v1/")
            .setAirport(token, request)
            .map { dto ->
                dto.data?.toAirportAddressUiModel() ?: AirportAddressUiModel(
                    id = null,
                    title = null,
                    date = null,
                    openTime = null
                )
            }
    }

    /**
     * apartment is sent as flatNumber, and lat and lng are sent as latitude and longitude. The
     * stored bearer token is used instead of a caller-supplied one.
     */
    override fun saveDeliveryAddress(address: DeliveryAddress): Completable {
        val request = SaveAddressRequest(
            latitude = address.lat,
            longitude = address.lng,
            address = address.address,
            entrance = address.entrance,
            floor = address.floor,
            flatNumber = address.apartment
        )

        return createApi("https://api.example/api/v1/")
            .saveAddress(UserPreferences.getBearerToken(), request)
    }

    /**
     * No token is sent. The five fields are copied as they are from the reply's data.
     */
    override fun getTelegramAuthorization(): Single<TelegramAuthUiModel> {
        val request = TelegramAuthRequest()

        return createApi("https://api.example/api/v1/")
            .authTelegram(request)
            .map { dto ->
                TelegramAuthUiModel(
                    key = dto.data.key,
                    redirectUrl = dto.data.redirectUrl,
                    verifyUrl = dto.data.verifyUrl,
                    botUrl = dto.data.botUrl,
                    success = dto.data.success
                )
            }
    }

    /**
     * The url is read straight from the reply, not from a data wrapper as in the other methods.
     */
    override fun loadUser(token: String): Single<String> {
        return createApi("https://api.example/api/v1/")
            .getCardUrl(token)
            .map { it.url }
    }

    /**
     * version is sent as cardId to the add-card endpoint, and the reply's card list is mapped to
     * UI cards. A null list becomes an empty list, the same as in getUserByTimestamp.
     */
    override fun getUserByVersion(version: Long, token: String): Single<List<ProfileUiModel.Card>> {
        val request = SetCardActiveRequest(cardId = version)

        return createApi("https://api.example/api/v1/")
            .addCard(token, request)
            .map { dto ->
                dto.cards?.map { cardDto -> cardDto.toCardUiModel() } ?: emptyList()
            }
    }
}
