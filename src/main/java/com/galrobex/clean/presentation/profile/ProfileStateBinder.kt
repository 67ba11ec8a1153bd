/*
 * Applies one kind of view-model value to the profile fragment, and the field code picks which
 * kind. Code 0 expects a ProfileUiModel and fills the username text. Code 1 treats any non-null
 * value as a finished exit. Every other code expects a Boolean that switches between the filled
 * and empty layouts.
 */
package com.galrobex.clean.presentation.profile

import com.galrobex.R
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.utils.extensions.hide
import com.galrobex.utils.extensions.show

class ProfileStateBinder(
    private val fragment: ProfileFragment,
    private val field: Int,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (field) {
            PROFILE_LIVE_DATA -> {
                // The cast throws on null, so this branch needs a value that is already loaded.
                val user = value as ProfileUiModel
                val nameExample = String.format(
                    fragment.getString(R.string.username_and_ip),
                    user.username
                )
                fragment.binding?.filled?.username?.text = nameExample
            }

            DIALOG_LIVE_DATA -> {
                // dialogLiveData starts as null, so its first emission is ignored and only the
                // Unit set after logout acts.
                if (value != null) {
                    // Dismissing before the restart uses the dialog that ProfileActionListener
                    // stored, and it is skipped if none was shown.
                    fragment.exitDialog?.dismiss()
                    (fragment.activity as MainActivity?)?.run {
                        restartActivity()
                    }
                }
            }

            else -> {
                // A null or non-Boolean value makes this cast throw.
                val isLoggedIn = value as Boolean
                fragment.binding?.let {
                    if (isLoggedIn) {
                        it.filled.root.hide()
                        it.empty.root.show()
                    } else {
                        it.filled.root.show()
                        it.empty.root.hide()
                    }
                }
            }
        }
    }

    companion object {
        const val PROFILE_LIVE_DATA = 0
        const val DIALOG_LIVE_DATA = 1
    }
}
