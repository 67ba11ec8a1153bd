/*
 * Fills faqs from infoInteractor.getPhones() at construction and, only when that list is empty,
 * runs clearInfo() on the io scheduler and reads getPhones() again on the main thread, reporting
 * failures through showError.
 */
package com.galrobex.clean.presentation.faq

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.presentation.faq.models.FaqUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class FaqViewModel(
    val router: Router,
    val infoInteractor: InfoInteractor,
    application: Application
) : BaseViewModel(application) {

    val faqs = MutableLiveData<List<FaqUiModel>>(listOf())

    init {
        faqs.value = infoInteractor.getPhones()

        // Nothing cached yet: load from the server, then refresh the list
        if (faqs.value?.isEmpty() == true) {
            // The value setter must run on the main thread, hence observeOn; the subscription goes
            // into compositeDisposable, and a non-empty cached list skips the request entirely.
            compositeDisposable.add(infoInteractor.clearInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { faqs.value = infoInteractor.getPhones() },
                    { showError(it.getErrorMessage()) }
                ))
        }
    }
}
