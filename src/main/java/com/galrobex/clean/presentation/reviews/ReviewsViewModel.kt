/*
 * Loads the reviews of one restaurant and exposes that restaurant and its reviews as LiveData.
 * getReviews runs the interactor call on the io scheduler and delivers on the main thread. It
 * routes start, success and error to three nested consumers that call back into the view model.
 * The subscription joins disposables, so it ends with the view model.
 */
package com.galrobex.clean.presentation.reviews

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.restaurantInteractor.RestaurantInteractor
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.schedulers.Schedulers

class ReviewsViewModel(
        val router: Router,
        private val restaurantInteractor: RestaurantInteractor,
        application: Application,
) : BaseViewModel(application) {

    /**
     * Stays null until getReviews is called. Both LiveData start with an explicit null, which
     * observers receive when they start observing.
     */
    private val mutableRestaurant = MutableLiveData<RestaurantUiModel.Restaurant?>(null)
    val restaurant: LiveData<RestaurantUiModel.Restaurant?> = mutableRestaurant

    private val mutableReviews = MutableLiveData<List<ReviewUiModel>?>(null)
    val reviews: LiveData<List<ReviewUiModel>?> = mutableReviews

    fun getReviews(restaurant: RestaurantUiModel.Restaurant) {
        val getReviewsSubscription = restaurantInteractor.getRestaurantMenu(restaurant.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe(GetReviewsStartConsumer(this))
            .subscribe(
                GetReviewsSuccessConsumer(this),
                GetReviewsErrorConsumer(this)
            )
        disposables.addDisposable(getReviewsSubscription)
        // Set after subscribing but within the same main-thread call, so it is already non-null
        // when the result arrives in a later main-thread message.
        mutableRestaurant.value = restaurant
    }

    private class GetReviewsStartConsumer(private val viewModel: ReviewsViewModel)
        : Consumer<Disposable> {

        override fun accept(t: Disposable) = viewModel.showLoading()

    }

    private class GetReviewsSuccessConsumer(private val viewModel: ReviewsViewModel)
        : Consumer<List<ReviewUiModel>> {

        override fun accept(t: List<ReviewUiModel>) {
            // setValue is allowed here only because observeOn delivers on the main thread.
            viewModel.mutableReviews.value = t
        }

    }

    private class GetReviewsErrorConsumer(private val viewModel: ReviewsViewModel)
        : Consumer<Throwable> {

        override fun accept(t: Throwable) {
            viewModel.showError(t.getErrorMessage())
        }

    }

}
