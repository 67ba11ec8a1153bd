/*
 * Holds the welcome screen's two events as LiveData that start at null. The fragment's observers
 * skip null, so only values set later cause an action.
 */
package com.galrobex.clean.presentation.appWelcome

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.core.BaseViewModel

class AppWelcomeViewModel(
    @JvmField val userInteractor: UserInteractor,
    application: Application,
) : BaseViewModel(application) {
    val openUrlEvent = MutableLiveData<String?>(null)
    val navigateEvent = MutableLiveData<Unit?>(null)
}
