/*
 * Loads the promotion entries once, when the view model is created, and exposes them as LiveData
 * of UI models. infoInteractor.getStatus() is subscribed on the IO scheduler, and its result is
 * mapped on the main thread. A failure goes to showError with the text from getErrorMessage.
 */
package com.galrobex.clean.presentation.trainPromotion

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.presentation.trainPromotion.models.TrainPromotionRestaurantUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.internal.observers.ConsumerSingleObserver
import io.reactivex.rxjava3.schedulers.Schedulers

class TrainPromotionViewModel(
    val router: Router,
    private val infoInteractor: InfoInteractor,
    app: Application
) : BaseViewModel(app) {

    /**
     * Starts as an empty list, so observers have a value before the load completes.
     */
    private val _favoriteAgents = MutableLiveData<List<TrainPromotionRestaurantUiModel>>(emptyList())

    val favoriteAgents: LiveData<List<TrainPromotionRestaurantUiModel>> get() = _favoriteAgents

    init {
        infoInteractor.getStatus()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                ConsumerSingleObserver(
                    Consumer { list ->
                        _favoriteAgents.value = (list.map { category ->
                            TrainPromotionRestaurantUiModel(category)
                        })
                    },
                    Consumer {
                        showError(it.getErrorMessage())
                    }
                )
            )
    }
}
