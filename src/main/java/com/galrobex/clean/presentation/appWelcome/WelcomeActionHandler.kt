/*
 * Routes callbacks from the welcome fragment by an action id fixed at construction. Ids 0 and 1
 * ignore args. Id 2 and any other id act only on a non-null args, so the observers' initial null
 * values do nothing.
 */
package com.galrobex.clean.presentation.appWelcome

import android.content.Intent
import android.net.Uri
import com.galrobex.clean.presentation.main.MainActivity

// 0 and 1 open the legal documents, 2 opens an emitted URL, any other id forwards to MainActivity
class WelcomeActionHandler(private val fragment: AppWelcomeFragment, private val actionId: Int) : (Any?) -> Unit {
    override fun invoke(args: Any?) {
        when (actionId) {
            0 -> fragment.openUrl("https://app.example/agreement/")
            1 -> fragment.openUrl("https://app.example/politic/")
            2 -> (args as String?)?.let {
                try {
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                } catch (e: Exception) {
                }
            }

            else -> if ((args as Unit?) != null) {
                (fragment.activity as MainActivity?)?.showPager()
            }
        }
    }
}
