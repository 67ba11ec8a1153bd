/*
 * Handles clicks on the order-creation screen, with each listener bound at construction to one
 * clickId that selects the action in onClick. The checkout action picks an order flow from the
 * order interactor's current values and runs the view model's prepared Single. That Single
 * subscribes on the io scheduler and delivers results on the main thread. Each subscription is
 * registered through addDisposable. Other ids exit through the router, open the clear-basket
 * dialog or request carriage selection.
 */
package com.galrobex.clean.presentation.orderCreation

import android.view.View
import com.galrobex.R
import com.galrobex.clean.presentation.basket.ClearBasketDialog
import com.galrobex.clean.presentation.basket.basketRedesign.DeliveryErrorSupplier
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.models.DeliveryType
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

//ClickListeners
class OrderCreationClickListener(private val fragment: OrderCreationFragment, private val clickId: Int) :
    View.OnClickListener {
    override fun onClick(view: View) {
        when (clickId) {
            0 -> {
                val model = fragment.viewModel
                val disposables = model.disposables
                val interactor = model.orderInteractor
                // Without a progress value the click is ignored entirely, before authorization or
                // delivery type is checked.
                val state = interactor.observeProgress().value ?: return
                // Branch order matters: the authorization check runs first, then train, then
                // airport, and only then pickup. A train or airport address therefore wins even
                // when the progress state marks pickup.
                when {
                    !model.userInteractor.hasPendingRequests() -> {
                        // An unauthorized user places no order and is offered the sign-in dialog.
                        model.showAuthorizationDialog.value = true
                    }
                    interactor.observeAddress().value == DeliveryType.TO_TRAIN -> {
                        // Each flow has its own subscribe hook and its own success and error
                        // handlers. doFinally runs an OrderCreationAction after success, error or
                        // disposal, with index 1 for train, 0 for airport and 2 for pickup.
                        model.prepareOrder().doOnSubscribe(model.trainOrderOnSubscribe())
                            .doFinally(OrderCreationAction(model, 1))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(model.trainOrderSuccess(), model.trainOrderError())
                            .also { model.addDisposable(disposables, it) }
                    }
                    interactor.observeAddress().value == DeliveryType.TO_AIRPORTS -> {
                        model.prepareOrder().doOnSubscribe(model.airportOrderOnSubscribe())
                            .doFinally(OrderCreationAction(model, 0))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(model.airportOrderSuccess(), model.airportOrderError())
                            .also { model.addDisposable(disposables, it) }
                    }
                    state.isDeliveryPickup -> {
                        val pickup = when {
                            // Either a "nearest" or a determined pickup time lets the order be
                            // prepared.
                            state.isPickupDeliveryTimeNearest || state.isPickupDeliveryTimeDetermined -> {
                                model.prepareOrder()
                            }
                            // A pickup time that is neither "nearest" nor determined shows the error
                            // and goes through the same chain as a failed Single, so
                            // pickupOrderError receives DeliveryErrorSupplier(1).
                            else -> {
                                model.showMessage(model.context().getString(R.string.pickup_time_error))
                                Single.error<OrderInfoUiModel>(DeliveryErrorSupplier(1).get() as Throwable)
                            }
                        }

                        pickup.doOnSubscribe(model.pickupOrderOnSubscribe())
                            .doFinally(OrderCreationAction(model, 2))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(model.pickupOrderSuccess(), model.pickupOrderError())
                            .also { model.addDisposable(disposables, it) }
                    }
                    else -> {
                        // With no matching delivery type and no pickup, only an error message is
                        // shown and no request starts.
                        model.showMessage(model.context().getString(R.string.delivery_type_error))
                    }
                }
            }
            1 -> {
                fragment.viewModel.router.exit()
            }
            2 -> {
                if (fragment.basketDialog == null) {
                    // The clear-basket dialog is created on the first click, cached in
                    // basketDialog and reshown on later clicks.
                    fragment.basketDialog = ClearBasketDialog(fragment.requireActivity(), fragment).showDialog()
                } else {
                    fragment.basketDialog?.show()
                }
            }
            else -> {
                // Any clickId other than 0, 1 and 2 sets showCarriageSelection to true, leaving
                // the reaction to its observers.
                fragment.viewModel.showCarriageSelection.value = true
            }
        }
    }
}
