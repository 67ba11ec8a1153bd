package com.galrobex.clean.presentation.orderInfo

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router

/**
 * Holds the order loaded for the info screen; consumers write into orderInfoLiveData.
 */
class OrderInfoViewModel(
    val router: Router,
    val orderInteractor: OrderInteractor,
    infoInteractor: InfoInteractor,
    application: Application
) : BaseViewModel(application) {
    val orderInfoLiveData: MutableLiveData<OrderInfoUiModel> = MutableLiveData()
    /**
     * Cities are requested once, when the view model is constructed.
     */
    val infoList = infoInteractor.getCities()
}
