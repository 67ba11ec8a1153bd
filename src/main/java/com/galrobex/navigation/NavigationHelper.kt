/*
 * Builds a Cicerone navigator that swaps fragments inside one container of the given activity and
 * applies the app's default navigation animations to each fragment transaction. The helper holds
 * no state beyond its constructor arguments.
 */
package com.galrobex.navigation

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.galrobex.R
import com.github.terrakok.cicerone.androidx.AppNavigator
import com.github.terrakok.cicerone.androidx.FragmentScreen

class NavigationHelper(
    private val activity: FragmentActivity,
    private val containerId: Int,
    private val fragmentManager: FragmentManager
) {

    /**
     * Returns a new anonymous AppNavigator on each call, bound to this helper's activity,
     * container and fragment manager.
     */
    fun createNavigator(): AppNavigator {
        return object : AppNavigator(activity, containerId, fragmentManager) {
            // Same enter/exit animations for forward and back navigation
            override fun setupFragmentTransaction(
                screen: FragmentScreen,
                fragmentTransaction: FragmentTransaction,
                currentFragment: Fragment?,
                nextFragment: Fragment
            ) {
                // Argument order is enter, exit, popEnter, popExit.
                fragmentTransaction.setCustomAnimations(
                    R.anim.nav_default_enter_anim,
                    R.anim.nav_default_exit_anim,
                    R.anim.nav_default_enter_anim,
                    R.anim.nav_default_exit_anim
                )
            }
        }
    }

}
