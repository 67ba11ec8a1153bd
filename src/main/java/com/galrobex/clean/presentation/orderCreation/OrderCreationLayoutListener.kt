/*
 * On every global layout pass, hides the fragment's action button while the root view is more than
 * 200 dp shorter than the window's root view, and shows it again otherwise.
 */
package com.galrobex.clean.presentation.orderCreation

import android.view.ViewTreeObserver
import com.galrobex.utils.extensions.dpToPx
import com.galrobex.utils.extensions.invisible
import com.galrobex.utils.extensions.show

class OrderCreationLayoutListener(val fragment: OrderCreationFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        // Layout passes can still arrive after the binding has been cleared; the safe call makes
        // them do nothing then.
        fragment.binding?.apply {
            val contentView = root
            val heightDiff: Int = contentView.rootView.height - contentView.height
            // A large height difference means the soft keyboard is open
            if (heightDiff > dpToPx(fragment.resources, 200)) {
                actionButton.invisible()
            } else {
                actionButton.show()
            }
        }
    }
}
