/*
 * Turns a tap on a support button into one of three actions, chosen by the type given at
 * construction: leaving the screen through the fragment's view model router, or opening a contact
 * URL from the fragment's contact list. The fragment's contactList is read at click time, not at
 * construction, so entries loaded later are still found. The viber branch moves on to the next
 * ACTION_VIEW intent only when no activity can handle the one before.
 */
package app.support

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import com.galrobex.clean.presentation.support.SupportFragment

/**
 * Type 0 goes to the router, 1 opens the telegram agent, and any other value opens the viber
 * agent. A null contact list or no matching entry does nothing.
 */
class SupportClickListener(
    private val fragment: SupportFragment,
    private val type: Int
) : View.OnClickListener {

    override fun onClick(anyView: View) {
        when (type) {
            TYPE_AND -> {
                fragment.viewModel.router.exit()
            }
            TYPE_IPHONE -> {
                // find takes the first entry whose type is exactly "telegram"; later duplicates
                // are ignored.
                fragment.contactList
                    ?.find { it.type == "telegram" }
                    ?.also { data ->
                        val browserIntent =
                            Intent(Intent.ACTION_VIEW, Uri.parse(data.url))
                        // When no installed app handles the URL, the exception is caught and the
                        // tap does nothing.
                        try {
                            fragment.startActivity(browserIntent)
                        } catch (e: ActivityNotFoundException) {
                        }
                    }
            }
            else -> {
                fragment.contactList?.find { it.type == "viber" }?.also { data ->

                    try {
                        // context is null while the fragment is detached, and then no intent
                        // starts.
                        fragment.context?.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(data.url)
                            )
                        )
                    } catch (e1: ActivityNotFoundException) {
                        // When the contact URL cannot be opened, the store app page is tried, then
                        // the store web page.
                        try {
                            fragment.context?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW, Uri.parse("market://details?id=com.viber.voip")
                                )
                            )
                        } catch (e2: ActivityNotFoundException) {
                            fragment.context?.startActivity(
                                Intent(
                                    Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.viber.voip")
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Only 0 and 1 are named here; every other type value takes the else branch.
     */
    companion object {
        private const val TYPE_AND = 0
        private const val TYPE_IPHONE = 1
    }
}
