/*
 * Turns one string into the argument of one of three screens picked by index. The add-card page
 * receives it as a URL, while both phone-confirmation screens receive it under the shared
 * "smsCodeVerification" key. Indices 0 and 1 are matched exactly, and every other value opens the
 * authorization confirmation screen, so index 5 behaves like 2.
 */
package app.callbacks

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.galrobex.clean.presentation.addCard.AddCardFragment
import com.galrobex.clean.presentation.confirmPhone.authorization.ConfirmAuthorizationPhoneFragment
import com.galrobex.clean.presentation.confirmPhone.profile.ConfirmProfilePhoneFragment

class StringArgScreenFactory(val argument: String, val index: Int): (FragmentFactory) -> Fragment {
    override fun invoke(factory: FragmentFactory): Fragment {
        return when (index) {
            0 -> {
                val fragment: Fragment = AddCardFragment()
                val bundle = Bundle()
                bundle.putString("addCardUrl", argument)
                fragment.arguments = bundle
                fragment
            }
            1 -> {
                val fragment: Fragment = ConfirmProfilePhoneFragment()
                val bundle = Bundle()
                // Profile and authorization confirmation use this same key, so both fragments read
                // the string by one name.
                bundle.putString("smsCodeVerification", argument)
                fragment.arguments = bundle
                fragment
            }
            else -> {
                val fragment: Fragment = ConfirmAuthorizationPhoneFragment()
                val bundle = Bundle()
                bundle.putString("smsCodeVerification", argument)
                fragment.arguments = bundle
                fragment
            }
        }
    }
}
