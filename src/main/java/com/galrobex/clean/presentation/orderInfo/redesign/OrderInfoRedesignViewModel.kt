package com.galrobex.clean.presentation.orderInfo.redesign

import android.app.Application
import com.galrobex.clean.domain.interactors.infoInteractor.InfoInteractor
import com.galrobex.clean.domain.interactors.orderInteractor.OrderInteractor
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.orderInfo.redesign.models.OrderInfoRedesignEffects
import com.galrobex.clean.presentation.orderInfo.redesign.models.OrderInfoRedesignState
import com.galrobex.core.BaseViewModel
import com.github.terrakok.cicerone.Router
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

class OrderInfoRedesignViewModel(
    application: Application,
    private val infoInteractor: InfoInteractor,
    private val orderInteractor: OrderInteractor,
    private val userInteractor: UserInteractor,
    private val router: Router,
) : BaseViewModel(application) {

    /**
     * State starts with a null payload, so collectors see a placeholder value until the first
     * update replaces it.
     */
    private val mutableState = MutableStateFlow(OrderInfoRedesignState(null))
    val state: StateFlow<OrderInfoRedesignState> = mutableState.asStateFlow()

    /**
     * One slot of extra buffer lets tryEmit hand over a single effect without suspending when no
     * collector is ready; a second pending effect would be dropped.
     */
    private val mutableEffects =
        MutableSharedFlow<OrderInfoRedesignEffects>(extraBufferCapacity = 1)
    /**
     * Exposed read-only so only this view model can emit effects.
     */
    val effects: SharedFlow<OrderInfoRedesignEffects> = mutableEffects.asSharedFlow()

}
