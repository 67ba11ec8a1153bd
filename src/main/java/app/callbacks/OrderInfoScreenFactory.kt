/*
 * Creates an order information screen, choosing between the original and the redesigned fragment
 * by index. Both get the same parcelable order model under the "orderInfo" key. Only index 0
 * selects the original layout; any other value, such as 1 or -1, produces the redesigned one. The
 * FragmentFactory argument is ignored.
 */
package app.callbacks

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.galrobex.clean.presentation.orderInfo.OrderInfoFragment
import com.galrobex.clean.presentation.orderInfo.OrderInfoUiModel
import com.galrobex.clean.presentation.orderInfo.redesign.OrderInfoRedesignFragment

class OrderInfoScreenFactory(val orderInfo: OrderInfoUiModel, val index: Int) :
    (FragmentFactory) -> Fragment {
    override fun invoke(factory: FragmentFactory): Fragment {
        return when (index) {
            0 -> {
                val fragment: Fragment = OrderInfoFragment()
                val bundle = Bundle()
                bundle.putParcelable("orderInfo", orderInfo)
                fragment.arguments = bundle
                fragment
            }
            else -> {
                val fragment: Fragment = OrderInfoRedesignFragment()
                val bundle = Bundle()
                bundle.putParcelable("orderInfo", orderInfo)
                fragment.arguments = bundle
                fragment
            }
        }
    }
}
