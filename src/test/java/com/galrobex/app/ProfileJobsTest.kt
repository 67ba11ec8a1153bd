/*
 * Robolectric tests that drive the profile tab and the screens reached from it, each on a freshly
 * launched app whose preferences are seeded before start. Most tests make an account through
 * Outside, sign in with its token through signedIn, tap through fragments via AppDriver, then
 * check views, started intents or the backend's own record through Outside.http and
 * Outside.profile. Screens that log out or leave as a guest restart the activity, and restarted
 * carries the stored preferences over into the next launch so the test goes on as on the same
 * device.
 */
package com.galrobex.app

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.galrobex.R
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.presentation.appWelcome.AppWelcomeFragment
import com.galrobex.clean.presentation.confirmPhone.profile.ConfirmProfilePhoneFragment
import com.galrobex.clean.presentation.deleteAccount.DeleteAccountFragment
import com.galrobex.clean.presentation.deliverySelector.DeliverySelectorFragment
import com.galrobex.clean.presentation.deliveryTerms.DeliveryTermsFragment
import com.galrobex.clean.presentation.faq.FaqFragment
import com.galrobex.clean.presentation.loyalityProgram.LoyaltyProgramFragment
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.profile.ProfileFragment
import com.galrobex.clean.presentation.profileEdit.ProfileEditFragment
import com.galrobex.clean.presentation.support.SupportFragment
import com.galrobex.navigation.Screens
import com.galrobex.testing.AppDriver
import com.galrobex.testing.TestBackend
import java.time.Duration
import net.cachapa.expandablelayout.ExpandableLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The profile tab and the screens it leads to. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    /** A later start of a device where [token]'s account is signed in, on the profile tab. */
    private fun signedIn(token: String): Pair<AppDriver, ProfileFragment> {
        // The block runs before the app starts, so the app first reads a signed-in,
        // not-first-start state; commit writes synchronously, so the values are in place before
        // launch goes on.
        val app = AppDriver.launch {
            UserPreferences.preferences.edit().putBoolean("isFirstAppStart", false).putString("accessToken", token)
                .putBoolean("isUserAuthorized", true).commit()
        }
        return app to profileTab(app)
    }

    private fun profileTab(app: AppDriver): ProfileFragment {
        // The delivery selector must be the current screen before the tab switch, so the bottom
        // navigation exists when its selected item is set.
        app.screen<DeliverySelectorFragment>()
        app.activity.binding!!.bottomNavigation.selectedItemId = R.id.menu_profile
        return app.screen<ProfileFragment>()
    }

    /** The app restarted itself: the new activity, on the same device. */
    private fun restarted(app: AppDriver): AppDriver {
        // The snapshot of preferences is taken before the old activity is destroyed, then replayed
        // into a cleared store for the new launch, so only what the old run saved survives.
        Outside.until(app) { app.activity.isFinishing }
        assertEquals(MainActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
        val saved = UserPreferences.preferences.all
        app.controller.pause().stop().destroy()
        return AppDriver.launch {
            val edit = UserPreferences.preferences.edit().clear()
            // Only Boolean and String values are carried over; a value of any other type fails the
            // String cast here.
            saved.forEach { (k, v) -> if (v is Boolean) edit.putBoolean(k, v) else edit.putString(k, v as String?) }
            edit.commit()
        }
    }

    /**
     * isShown is true only when the view and every ancestor are visible and attached, so a hidden
     * parent card also counts as not shown.
     */
    private fun shown(fragment: androidx.fragment.app.Fragment, id: Int) = fragment.requireView().findViewById<View>(id).isShown

    @Test
    fun guestProfileOffersSignInWhichLeadsToTheWelcomeScreen() {
        // No token is stored, so the welcome screen comes first and its primary button leads on as
        // a guest.
        val app = AppDriver.launch { UserPreferences.preferences.edit().putBoolean("isFirstAppStart", false).commit() }
        app.tap(app.screen<AppWelcomeFragment>(), R.id.btnPrimaryAppWelcome)
        val profile = profileTab(app)
        assertTrue(shown(profile, R.id.empty_card))
        assertFalse(shown(profile, R.id.btn_logout))

        // For a guest the empty card restarts the app, which then opens on the welcome screen
        // again.
        app.tap(profile, R.id.empty_card)
        restarted(app).screen<AppWelcomeFragment>()
    }

    @Test
    fun signedInProfileShowsTheAccountsName() {
        val (_, profile) = signedIn(Outside.account("Dina").second)
        assertTrue(shown(profile, R.id.btn_logout))
        assertFalse(shown(profile, R.id.empty_card))
        assertTrue(profile.requireView().findViewById<TextView>(R.id.username).text.contains("Dina"))
    }

    @Test
    fun editingTheProfileSavesNameAndBirthdayAndConfirmsTheNewPhone() {
        val (_, token) = Outside.account("Egor")
        val (app, profile) = signedIn(token)
        app.tap(profile, R.id.btn_edit, 2)
        val edit = app.screen<ProfileEditFragment>()
        // Fresh digits after "79" give a phone that no account holds yet, so saving leads to phone
        // confirmation rather than a refusal.
        val newPhone = "79" + Outside.freshDigits()
        edit.requireView().findViewById<EditText>(R.id.name_input).setText("Egor P")
        edit.requireView().findViewById<EditText>(R.id.phone_input).setText(newPhone)
        app.tap(edit, R.id.calendar_icon)
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(1990, 4, 17) }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the date callback fill the field before save reads it.
        app.idle()
        app.tap(edit, R.id.save_button, 2)

        val otp = app.screen<ConfirmProfilePhoneFragment>().binding!!.otpInput
        Outside.enterCode(app, otp, Outside.smsCode(newPhone))
        // The profile is polled until the new phone appears, since it is checked only after the
        // code is accepted; name and birthday are then read from that same saved profile.
        Outside.until(app) { Outside.profile(token)["phone"] == newPhone }
        assertEquals("Egor P", Outside.profile(token)["username"])
        assertEquals("1990-05-17", Outside.profile(token)["birthday"])
    }

    @Test
    fun profileEditRefusesThePhoneOfAnotherAccount() {
        val (_, token) = Outside.account("Sasha")
        // This phone already belongs to another registered account, so the backend should refuse
        // it.
        val taken = "79" + Outside.registeredAccount("Tima")
        val (app, profile) = signedIn(token)
        app.tap(profile, R.id.btn_edit, 2)
        val edit = app.screen<ProfileEditFragment>()
        val before = Outside.profile(token)["phone"]
        edit.requireView().findViewById<EditText>(R.id.phone_input).setText(taken)
        app.tap(edit, R.id.save_button, 2)
        Outside.untilToast(app, "This phone belongs to another account")
        // The editor stays resumed, so a refused save does not navigate away, and the stored phone
        // is unchanged.
        assertTrue(edit.isResumed)
        assertEquals(before, Outside.profile(token)["phone"])
    }

    @Test
    fun logoutEndsTheSessionAndLeadsToTheWelcomeScreen() {
        val (_, token) = Outside.account("Fedor")
        val (app, profile) = signedIn(token)
        app.tap(profile, R.id.btn_logout)
        // The logout confirmation dialog must be confirmed before anything happens; two idle
        // passes let the logout request and restart run.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.action_confirm).performClick()
        app.idle(2)
        restarted(app).screen<AppWelcomeFragment>()
        // The new launch must not hold the old token, and the backend must now reject it.
        assertTrue(UserPreferences.preferences.getString("accessToken", null) != token)
        assertTrue(Outside.http("GET", "api/v1/users", token, null).contains("Unauthorized"))
    }

    @Test
    fun deletingTheAccountFromTheProfileEditorDeletesItOnTheDeletionPage() {
        val (digits, token) = Outside.account("Mila")
        val (app, profile) = signedIn(token)
        app.tap(profile, R.id.btn_edit, 2)
        app.tap(app.screen<ProfileEditFragment>(), R.id.delete_account)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.yes).performClick()
        val web = app.screen<DeleteAccountFragment>().requireView().findViewById<WebView>(R.id.web_view)
        val page = shadowOf(web).lastLoadedUrl
        // The deletion page is loaded from the test server with the account's token as a query
        // parameter.
        assertTrue(page.startsWith(TestBackend.server.url() + "api/v1/users/delete-account?token=$token"))
        // The user taps Delete on the page, which leads to its confirm-delete address.
        shadowOf(web).webViewClient.onPageFinished(web, page.replace("delete-account?", "delete-account/confirm-delete?"))
        Outside.until(app) { Outside.http("GET", "api/v1/users", token, null).contains("Unauthorized") }
        // A second account's token asks to log in with the deleted account's phone; the backend
        // answering "No account" shows the phone is free again.
        assertTrue(Outside.http("POST", "api/v1/users/login", Outside.account("Nina").second, """{"phone":"79$digits"}""").contains("No account"))
    }

    @Test
    fun walletTabShowsThePointsOfDeliveredOrders() {
        val (_, token) = Outside.account("Gala")
        // An order paid in cash, placed earlier and delivered since: 5 % of its total comes back as points.
        Outside.http("POST", "api/v1/users/airport", token, """{"airport_id":1}""")
        Outside.http("POST", "api/v1/carts", token, """{"product_id":301,"quantity":2,"delivery_type":"to_airport"}""")
        val order = Outside.http("POST", "api/v1/orders", token, """{"pay_type_id":3}""")
        // Points are the order total cut to whole units, then 5 % by integer division: a total of
        // 1999.9 becomes 1999, and 1999 * 5 / 100 gives 99, shown as "99.0" in the balance text.
        val points = Regex("\"total_price\":([\\d.]+)").find(order)!!.groupValues[1].toDouble().toLong() * 5 / 100
        // The backend clock moves an hour on before sign-in, so the app first loads the balance
        // after this.
        TestBackend.server.passTime(Duration.ofHours(1))
        val (app, profile) = signedIn(token)
        app.activity.binding!!.bottomNavigation.selectedItemId = R.id.menu_wallet
        val loyalty = app.screen<LoyaltyProgramFragment>()
        Outside.until(app) { loyalty.requireView().findViewById<TextView>(R.id.balance).text.toString() == "Ваш баланс: $points.0 баллов" }
        assertTrue(loyalty.requireView().isShown)
        // Back on the profile tab, its page shows again and still leads on to its screens.
        app.activity.binding!!.bottomNavigation.selectedItemId = R.id.menu_profile
        // The same profile fragment from before the tab switch must still take taps and open the
        // editor.
        app.tap(profile, R.id.btn_edit, 2)
        assertTrue(app.screen<ProfileEditFragment>().requireView().isShown)
    }

    @Test
    fun supportLinksOpenTheMessengersAndTheDialler() {
        val (app, profile) = signedIn(Outside.account("Hana").second)
        app.tap(profile, R.id.cv_telegram)
        assertTrue(shadowOf(app.activity).nextStartedActivity.dataString!!.contains("t.me"))
        app.tap(profile, R.id.cv_support)
        // The support card starts a dial intent whose tel URI carries the number as its
        // scheme-specific part.
        shadowOf(app.activity).nextStartedActivity.let { assertEquals(Intent.ACTION_DIAL to "+10000000000", it.action to it.data!!.schemeSpecificPart) }

        // The support screen is opened straight through the router, not from a profile card, to
        // check its own chat link.
        app.activity.router.navigateTo(Screens.supportScreen)
        app.tap(app.screen<SupportFragment>(), R.id.chat_image)
        assertTrue(shadowOf(app.activity).nextStartedActivity.dataString!!.contains("t.me"))
    }

    @Test
    fun faqListsTheBackendsQuestionsAndUnfoldsAnAnswer() {
        val (app, profile) = signedIn(Outside.account("Ilya").second)
        app.tap(profile, R.id.cv_faq, 2)
        val list = app.screen<FaqFragment>().requireView().findViewById<RecyclerView>(R.id.faq_list)
        // Rows appear only after the question list loads, so the test waits for the first child.
        Outside.until(app) { list.childCount > 0 }
        val faq = Outside.http("GET", "api/v1/statics/question-answer", UserPreferences.preferences.getString("accessToken", null), null)
        val row = list.getChildAt(0)
        // The first row's question text must occur somewhere in the backend's raw FAQ response,
        // fetched with the same stored token.
        assertTrue(faq.contains(row.findViewById<TextView>(R.id.question_text).text.toString()))
        row.findViewById<View>(R.id.arrow_image).performClick()
        assertTrue(row.findViewById<ExpandableLayout>(R.id.expandable_layout).isExpanded)
    }

    @Test
    fun deliveryTermsCardUnfoldsTheTerms() {
        val (app, profile) = signedIn(Outside.account("Kira").second)
        app.tap(profile, R.id.cv_delivery_terms)
        val terms = app.screen<DeliveryTermsFragment>()
        // Only a change in visibility is checked, so the test holds whether the terms start shown
        // or hidden.
        val before = terms.requireView().findViewById<View>(R.id.tv_privacy_polity).visibility
        app.tap(terms, R.id.first_card)
        assertTrue(before != terms.requireView().findViewById<View>(R.id.tv_privacy_polity).visibility)
    }
}
