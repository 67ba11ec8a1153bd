/*
 * Backs the delivery selection screen by holding LiveData state for train, house and airport
 * delivery and filling it from interactor streams. The init block subscribes once to the cart,
 * profile, loading and info streams. Each of these writes into the matching LiveData on the main
 * thread and drops its errors. Train data reaches the screen only while the interactor's three
 * flag subjects read false. setDate routes by the current deliveryType: train dates are stored in
 * selectedDate and reloaded through onDepartureDateChange, and airport dates are validated against
 * airportAddress.
 */
package com.galrobex.clean.presentation.deliverySelector

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.R
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.domain.interactors.locationInteractor.LocationInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.chooseStation.models.StationUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.models.AirportAddressUiModel
import com.galrobex.models.DeliveryType
import com.galrobex.models.Location
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import com.squareup.picasso.Picasso
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import retrofit2.HttpException

class DeliverySelectorViewModel(
    val router: Router,
    private val orderInteractor: OrderInteractor,
    private val infoInteractor: InfoInteractor,
    private val userInteractor: UserInteractor,
    private val locationInteractor: LocationInteractor,
    application: Application,
) : BaseViewModel(application) {

    val firstTrainData = MutableLiveData<StationUiModel?>(null)
    val secondTrainData = MutableLiveData<StationUiModel?>(null)
    val thirdTrainData = MutableLiveData<String?>(null)
    val isTrainSelectionValid = MutableLiveData(false)
    val isAirportSelectionValid = MutableLiveData(false)
    val sessionExpired = MutableLiveData(false)
    val isFirstTrainLoading = MutableLiveData(false)
    val isSecondTrainLoading = MutableLiveData(false)
    val isThirdTrainLoading = MutableLiveData(false)
    val isDateLoading = MutableLiveData(false)
    val isAirportDateSet = MutableLiveData(false)
    val isAddressLoading = MutableLiveData(false)
    /**
     * Fixed list of the numbers 1 to 50, which is fifty entries, built once at construction.
     */
    val dates = MutableLiveData((1..50).toList())
    /**
     * Read once from the info interactor when the view model is built; this class never refreshes
     * it.
     */
    val timeSlots = infoInteractor.getCities()
    val deliveryType = MutableLiveData(DeliveryType.TO_TRAIN)
    val deliveryAddress = MutableLiveData<String?>(null)
    val airportAddress = MutableLiveData<AirportAddressUiModel?>(null)
    val houseBanners = MutableLiveData<List<Pair<String, String?>>?>(null)
    val trainBanners = MutableLiveData<List<Pair<String, String?>>?>(null)
    val airportBanners = MutableLiveData<List<Pair<String, String?>>?>(null)
    /**
     * Train departure date last passed to setDate; onDepartureDateChange does nothing while this
     * is null.
     */
    var selectedDate: String? = null

    init {
        compositeDisposable.add(orderInteractor
            .observeCartCount()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { trainFullInfoUiModel ->
                    if (orderInteractor.observeRestaurant().value == false) {
                        // Each field is updated only when its flag subject holds exactly false; a
                        // null or true value leaves the previous LiveData value in place.
                        firstTrainData.value = trainFullInfoUiModel.departureStation
                    }
                    if (orderInteractor.observeTime().value == false) {
                        secondTrainData.value = trainFullInfoUiModel.destinationStation
                    }
                    if (orderInteractor.observePaymentType().value == false) {
                        thirdTrainData.value = trainFullInfoUiModel.departureDate
                    }
                    if (orderInteractor.observeRestaurant().value == false && orderInteractor.observeTime()
                            .value == false && orderInteractor.observePaymentType().value == false
                    ) {
                        // Validity is recomputed only when all three flags are false, and it then
                        // needs all three values to be non-null; for example, a missing
                        // departureDate gives false even with both stations set.
                        isTrainSelectionValid.value =
                            trainFullInfoUiModel.departureDate != null && trainFullInfoUiModel.departureStation != null &&
                                trainFullInfoUiModel.destinationStation != null
                    }
                },
                { }
            ))

        // The profile is observed only after logout completes; each profile emission copies its
        // address into deliveryAddress, and errors are dropped.
        compositeDisposable.add(userInteractor
            .logout()
            .andThen(userInteractor.observeProfile())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { deliveryAddress.value = it.address },
                { }
            ))

        // There is no subscribeOn here, so the subscription is made on the thread that builds the
        // view model and only delivery moves to the main thread.
        compositeDisposable.add(userInteractor
            .observeLoading()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    airportAddress.value = it
                    // The airport choice counts as valid only when both id and date are set.
                    isAirportSelectionValid.value = it.id != null && it.date != null
                },
                { }
            ))

        compositeDisposable.add(infoInteractor.loadInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                {
                    // Each banner image is passed to Picasso's fetch() to warm its cache and then
                    // kept as an (image, url) pair; the house and train lists are built the same
                    // way.
                    airportBanners.value = it.toAirportBanners.map { banners ->
                        Picasso.get().load(banners.image).fetch()
                        Pair(banners.image, banners.url)
                    }
                    houseBanners.value = it.toHouseBanners.map { banners ->
                        Picasso.get().load(banners.image).fetch()
                        Pair(banners.image, banners.url)
                    }
                    trainBanners.value = it.toTrainBanners.map { banners ->
                        Picasso.get().load(banners.image).fetch()
                        Pair(banners.image, banners.url)
                    }
                },
                { }
            ))
    }

    fun onDepartureDateChange(shouldNavigate: Boolean) {
        selectedDate?.let {
            // Loads train info for the stored date, with the loader shown from subscription until
            // the stream ends on success or failure.
            compositeDisposable.add(orderInteractor.loadTrainFullInfo(it, shouldNavigate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally(::hideLoading)
                .subscribe(
                    {
                        it.trainFullInfo?.let {
                            // Setting the payment-type flag to false lets the cart subscription in
                            // init resume writing thirdTrainData.
                            orderInteractor.observePaymentType().onNext(false)
                            orderInteractor.setTrainInfo(it)
                        }
                        // When the basket was cleared on the server (is_clear), the local cart is
                        // emptied too, even when trainFullInfo is null.
                        if (shouldNavigate) orderInteractor.resetOrder()
                    },
                    {
                        // Only HTTP 419 raises sessionExpired, and it is posted through postValue;
                        // every other error is ignored.
                        if (it is HttpException && it.code() == 419) sessionExpired.postValue(true)
                    }
                ))
        }
    }

    fun setDeliveryType(type: DeliveryType) {
        // The type is stored first for every choice; only TO_HOUSE triggers extra work, and only
        // when the profile subject has no value yet.
        deliveryType.value = type
        if (type == DeliveryType.TO_HOUSE) {
            if (!userInteractor.observeProfile().hasValue()) {
                if (userInteractor.observeUser().hasValue()) {
                    // The loader is shown before subscribing and hidden in doFinally after either
                    // success or failure.
                    showLoading()
                    // A known user location is reverse-geocoded using the app's language string
                    // and saved as the address; failures surface through showError.
                    compositeDisposable.add(locationInteractor
                        .geocodePoint(
                            userInteractor.observeUser().value as Location,
                            getApplication<Application>().getString(R.string.lang)
                        )
                        .subscribeOn(Schedulers.io())
                        .flatMapCompletable { userInteractor.saveAddress(it) }
                        .doFinally(::hideLoading)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { },
                            { throwable -> showError(throwable.getErrorMessage()) }
                        ))
                } else {
                    // With neither a profile nor a user location, the map screen is opened
                    // instead.
                    router.navigateTo(Screens.mapScreen)
                }
            }
        }
    }

    fun setDate(date: String) {
        // deliveryType decides the route; TO_HOUSE and any other type ignore the date.
        if (deliveryType.value == DeliveryType.TO_TRAIN) {
            isAirportDateSet.value = false
            // selectedDate must be set before the reload because onDepartureDateChange reads it;
            // passing shouldNavigate false means resetOrder is not called.
            selectedDate = date
            onDepartureDateChange(shouldNavigate = false)
        } else if (deliveryType.value == DeliveryType.TO_AIRPORTS) {
            // The current airportAddress, which may be null, is validated together with the date;
            // an airport date is never stored in selectedDate.
            compositeDisposable.add(orderInteractor.validateAirportAddress(airportAddress.value, date)
                .doOnSubscribe { showLoading() }
                .doFinally(::hideLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // The validated result becomes the home airport; validation errors are
                        // ignored and give no feedback.
                        userInteractor.setHomeAirport(it)
                    },
                    {}
                ))
        }
    }
}
