/*
 * Supplies the pages of the main ViewPager2: four positions are reported, and the bottom
 * navigation moves between 0, 1 and 2 without animation.
 */
package com.galrobex.clean.presentation.main

import androidx.viewpager2.adapter.FragmentStateAdapter
import com.galrobex.clean.presentation.main.rootBasket.RootBasketFragment
import com.galrobex.clean.presentation.main.rootChooseRestaurant.RootChooseRestaurantFragment
import com.galrobex.clean.presentation.main.rootMain.RootMainFragment
import com.galrobex.clean.presentation.main.rootProfile.RootProfileFragment
import com.galrobex.core.BaseFragment

class MainViewPager(activity: MainActivity) : FragmentStateAdapter(activity) {

    override fun getItemCount() = 4

    /**
     * These instances are not handed to the pager; createFragment builds a new fragment on every
     * call.
     */
    private val rootMainFragment = RootMainFragment()
    private val rootChooseRestaurantFragment = RootChooseRestaurantFragment()
    private val rootBasketFragment = RootBasketFragment()
    private val rootProfileFragment = RootProfileFragment()

    /**
     * Position 0 gives the main root and 1 the basket root; the else branch gives a profile root
     * for 2, 3 or any other position, so no position yields the choose-restaurant root.
     */
    override fun createFragment(position: Int) = when (position) {
        0 -> RootMainFragment()
        1 -> RootBasketFragment()
        else -> RootProfileFragment()
    } as BaseFragment
}
