/*
 * Holds the card list for CardsFragment and performs its actions through UserInteractor, using Rx
 * calls that subscribe on background schedulers and deliver on the main thread. cards is filled on
 * creation by a one-time getUserInfo read and then by every observeSession emission, and each
 * action that changes cards replaces the whole list. Calls triggered by the user show loading on
 * subscribe and hide it in doFinally, and each subscription is registered with addDisposable.
 */
package com.galrobex.clean.presentation.cards

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.galrobex.R
import com.galrobex.clean.domain.interactors.userInteractor.UserInteractor
import com.galrobex.clean.presentation.profile.ProfileUiModel
import com.galrobex.core.BaseViewModel
import com.galrobex.navigation.Screens
import com.galrobex.utils.extensions.getErrorMessage
import com.github.terrakok.cicerone.Router
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class CardsViewModel(
    val router: Router,
    private val userInteractor: UserInteractor,
    application: Application
) :
    BaseViewModel(application) {

    val cards: MutableLiveData<List<ProfileUiModel.Card>> = MutableLiveData()
    val selectedPosition: MutableLiveData<Int?> = MutableLiveData(null)

    init {
        // A null card list becomes an empty one, so observers always receive a list. Errors from
        // both streams are swallowed.
        userInteractor
            .getUserInfo()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user ->
                    cards.value = user.cards ?: emptyList()
                },
                {}
            )
            .run { addDisposable(disposables, this) }

        userInteractor
            .observeSession()
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { user ->
                    cards.value = user.cards ?: emptyList()
                },
                {}
            )
            .run { addDisposable(disposables, this) }
    }

    fun back() = router.exit()

    fun onRemoveItem(position: Int) {
        // An out-of-range position or a card with a null id does nothing. The list returned by
        // getProfile replaces cards; on failure the error is shown and the screen is left.
        cards.value?.getOrNull(position)?.id?.let { id ->
            userInteractor
                .getProfile(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showLoading() }
                .doFinally(::hideLoading)
                .subscribe(
                    { list ->
                        cards.value = list
                    },
                    { throwable ->
                        showError(throwable.getErrorMessage())
                        router.exit()
                    }
                ).also { addDisposable(disposables, it) }
        }
    }

    fun onCardSwitched(card: ProfileUiModel.Card, isChecked: Boolean) {
        val cardId = card.id
        // Switching a card off is not sent anywhere: a hint is shown and selectedPosition is set
        // to that card's index, or to the last match if ids repeat.
        if (!isChecked) {
            showError(getApplication<Application>().getString(R.string.card_hint))
            cards.value?.forEachIndexed { i, profile ->
                if (profile.id == cardId) selectedPosition.value = i
            }
            return
        }
        userInteractor.getUserById(cardId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally(::hideLoading)
            .subscribe(
                { profile ->
                    userInteractor.saveFavorites(profile)
                        .subscribeOn(Schedulers.io())
                        .subscribe({}, { router.exit() })
                        .run { addDisposable(disposables, this) }
                    cards.value = profile
                },
                { throwable ->
                    cards.value = cards.value
                    showError(throwable.getErrorMessage())
                }
            )
            .run { addDisposable(disposables, this) }
    }

    /**
     * Fetches the active session first, because the add-card screen is built from it.
     */
    fun onAddCardClicked() {
        userInteractor
            .activeSession()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { showLoading() }
            .doFinally(::hideLoading)
            .subscribe(
                { session ->
                    router.navigateTo(Screens.addNewCardScreen(session))
                },
                { throwable ->
                    showError(throwable.getErrorMessage())
                }
            )
            .run { addDisposable(disposables, this) }
    }
}
