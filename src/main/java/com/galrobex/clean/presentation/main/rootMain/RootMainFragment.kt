/*
 * Hosts a nested navigation stack: each onResume builds a navigator over trainContainer in
 * childFragmentManager and attaches it to navigatorHolder, each onPause detaches it, and
 * onViewCreated checks the layout before first touching the lazy view model.
 */
package com.galrobex.clean.presentation.main.rootMain

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.galrobex.R
import com.galrobex.clean.presentation.history.ModelSupplier
import com.galrobex.core.BaseFragment
import com.galrobex.navigation.NavigationHelper
import com.github.terrakok.cicerone.NavigatorHolder

class RootMainFragment : BaseFragment(R.layout.fragment_train_root) {

    /**
     * Must be assigned before onResume or onPause runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var navigatorHolder: NavigatorHolder

    /**
     * A wrong type from ModelSupplier fails here with ClassCastException on first access.
     */
    private val viewModel by lazy { ModelSupplier(3, this).invoke() as RootMainViewModel }

    override fun onStart() {
        super.onStart()
    }

    override fun onPause() {
        navigatorHolder.removeNavigator()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val navigator = NavigationHelper(requireActivity(), R.id.trainContainer, childFragmentManager).createNavigator()
        navigatorHolder.setNavigator(navigator)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout must contain the navigation container
        if (ViewBindings.findChildViewById<FrameLayout>(view, R.id.trainContainer) == null) {
            val resourceName = view.resources.getResourceName(R.id.trainContainer)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        // The result is discarded; this only throws ClassCastException if the root is not a
        // ConstraintLayout.
        view as ConstraintLayout
        // Creates the view model together with the view
        viewModel
    }

}
