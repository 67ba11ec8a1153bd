package com.galrobex.clean.presentation.main

import android.view.MenuItem
import com.galrobex.R
import com.google.android.material.bottomnavigation.BottomNavigationView

class MainNavigationListener(private val activity: MainActivity) :
    BottomNavigationView.OnNavigationItemSelectedListener {

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        // Returning false on the already selected tab skips redundant page switches.
        if (activity.selectedTabId == item.itemId) return false
        // Leaving the wallet brings the pages back over the loyalty screen.
        if (activity.selectedTabId == R.id.menu_wallet) activity.showPager()

        activity.selectedTabId = item.itemId
        when (item.itemId) {
            R.id.menu_home -> {
                activity.binding?.pager?.setCurrentItem(0, false)
                return true
            }
            R.id.menu_basket -> {
                activity.binding?.pager?.setCurrentItem(1, false)
                return true
            }
            R.id.menu_wallet -> {
                activity.showLoyaltyProgram()
                return true
            }
            else -> {
                // Every tab other than main, basket and wallet opens page 2. Pages switch without
                // animation.
                activity.binding?.pager?.setCurrentItem(2, false)
                return true
            }
        }
    }
}
