/*
 * Exposes the support contact list as LiveData, filled once at construction from
 * infoInteractor.getCities(). The router is public so the fragment can navigate.
 */
package com.galrobex.clean.presentation.support

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.presentation.faq.models.SocialUrlUiModel
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router

class SupportViewModel(
    val router: Router,
    private val infoInteractor: InfoInteractor,
    app: Application
) : BaseViewModel(app) {
    /**
     * Starts empty, but init replaces the value synchronously, so the first delivery already
     * carries the interactor's list.
     */
    private val _contacts = MutableLiveData<List<SocialUrlUiModel>>(emptyList())

    val contacts: LiveData<List<SocialUrlUiModel>> get() = _contacts

    init {
        _contacts.value = infoInteractor.getCities()
    }
}
