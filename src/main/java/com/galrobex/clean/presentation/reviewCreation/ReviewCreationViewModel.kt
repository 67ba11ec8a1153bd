/*
 * Holds the order and restaurant name for the review screen and sends a rating for that order
 * through OrderInteractor on an IO thread, with a loading state while it runs and an error message
 * if it fails.
 */
package com.galrobex.clean.presentation.reviewCreation

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.presentation.rating.RatingUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ReviewCreationViewModel(
    val router: Router,
    val orderInteractor: OrderInteractor,
    application: Application
) : BaseViewModel(application) {

    var orderId: Long? = null

    val restaurantName = MutableLiveData("")
    /**
     * Same object as restaurantName, exposed under a second name for observers.
     */
    val restaurantNameLiveData = restaurantName

    // Sends the rating only once an order is known; the name is not part of the request
    fun onCreateReviewClicked(name: String, text: String, rating: Float) {
        val orderId = this.orderId ?: return
        val disposable = orderInteractor.submitRating(RatingUiModel(orderId, rating, text))
            .doOnSubscribe { showLoading() }
            .doFinally { hideLoading() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ReviewCreationAction(this, 1),
                { showError(it.getErrorMessage()) }
            )
        addDisposable(compositeDisposable, disposable)
    }
}
