/*
 * Builds the mobile ID verification screen and stores its confirmation URL and registration flag
 * in the arguments bundle under fixed keys, which the fragment must read back by the same names;
 * the FragmentFactory parameter is unused.
 */
package app.callbacks

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.galrobex.clean.presentation.mobileIdVerification.MobileIdVerificationFragment

class MobileIdVerificationScreenFactory(val confirmUrl: String,
                                        val registration: Boolean): (FragmentFactory) -> Fragment {
    override fun invoke(factory: FragmentFactory): Fragment {
        val fragment: Fragment = MobileIdVerificationFragment()
        val bundle = Bundle()
        bundle.putString("confirmUrl", confirmUrl)
        bundle.putBoolean("registration", registration)
        fragment.arguments = bundle
        return fragment
    }
}
