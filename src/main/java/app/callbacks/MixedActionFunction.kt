/*
 * Packs five unrelated callbacks into one function object: the constructor's index picks the
 * behaviour, and left and right carry that case's inputs as untyped values that each branch casts
 * to what it needs. Cases 0 and 1 build a fragment, fill its arguments bundle from left and right,
 * and return it. Case 2, case 3 and every other index perform a side effect and return Unit. Only
 * case 3 reads the invoke argument. A caller must pair the index with values of the types its
 * branch casts to, or the cast throws when invoked.
 */
package app.callbacks

import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.galrobex.clean.presentation.basket.adapters.BasketAdapter
import com.galrobex.clean.presentation.chooseRestaurant.models.RestaurantUiModel
import com.galrobex.clean.presentation.map.MapFragment
import com.galrobex.clean.presentation.paymentWebPage.PaymentFragment
import com.galrobex.clean.presentation.restaurantDetails.RestaurantDetailsFragment
import com.galrobex.core.BaseFragment
import com.galrobex.core.BaseViewModel
import com.galrobex.databinding.ItemBasketPackagingBinding
import com.galrobex.models.DeliveryType
import com.galrobex.utils.extensions.show
import com.google.android.material.bottomsheet.BottomSheetBehavior

class MixedActionFunction(val left: Any?, val index: Int, val right: Any?) : (Any?) -> Any {
    override fun invoke(argument: Any?): Any {
        // Index 0 opens restaurant details, 1 opens the payment page, 2 handles the map back press
        // and 3 shows a toast. Any other value, negative ones included, runs the packaging branch,
        // so index 7 reveals packaging info.
        return when (index) {
            0 -> {
                val fragment: Fragment = RestaurantDetailsFragment()
                val bundle = Bundle()
                bundle.putParcelable("restaurantData", (left as RestaurantUiModel.Restaurant))
                bundle.putString("isTrainDelivery", (right as DeliveryType).isTrain)
                fragment.arguments = bundle
                fragment
            }
            1 -> {
                val fragment: Fragment = PaymentFragment()
                val bundle = Bundle()
                bundle.putString("paymentUrl", left as String)
                bundle.putString("orderSum", right as String)
                fragment.arguments = bundle
                fragment
            }
            2 -> {
                // Back press collapses an open sheet, otherwise it leaves the map
                val behavior = left as BottomSheetBehavior<*>
                val state = behavior.state
                // Any sheet state other than expanded or half-expanded, such as collapsed, hidden,
                // dragging or settling, leaves the map screen.
                if (state != BottomSheetBehavior.STATE_EXPANDED && state != BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    (right as MapFragment).viewModel.router.exit()
                } else {
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                }
                Unit
            }
            3 -> {
                // A null message is accepted and does nothing; an argument that is not a String
                // throws on this cast.
                val message = argument as String?
                if (message != null) {
                    val context = (left as BaseFragment).context
                    // A fragment without a context shows no toast and also skips the
                    // showMessage(null) call, so the message is left untouched.
                    if (context != null) {
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show()
                        (right as BaseViewModel).showMessage(null)
                    }
                }
                Unit
            }
            else -> {
                val holder = left as BasketAdapter.PackageViewHolder
                // The flag makes the reveal one-shot: once it is set, later calls neither change
                // it nor call show() again.
                if (!holder.isInfoVisible) {
                    holder.isInfoVisible = true
                    (right as ItemBasketPackagingBinding).tvInfoPackaging.show()
                }
                Unit
            }
        }
    }
}
