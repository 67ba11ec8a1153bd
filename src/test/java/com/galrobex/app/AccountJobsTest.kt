/*
 * Drives the app under Robolectric against the test backend through the account jobs: the push
 * token and notifications, the welcome screen's links, Telegram, SMS and Mobile ID sign-in and
 * registration, and the captcha. Each test starts the app with AppDriver, often after presetting
 * UserPreferences in the launch block, then moves between screens and checks both the UI and the
 * stored preferences. Outside stands in for everything beyond the device. It calls the backend
 * over plain HTTP, reads the SMS codes the server keeps through reflection, and plays the
 * operator's page by fetching its confirm URL and handing the result to the WebView's client.
 * Several tests hand AppDriver a phone as the nine digits after "79", so helpers add or strip that
 * prefix.
 */
package com.galrobex.app

import android.content.Intent
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.galrobex.NotificationService
import com.galrobex.R
import com.galrobex.clean.data.database.UserPreferences
import com.galrobex.clean.presentation.appWelcome.AppWelcomeFragment
import com.galrobex.clean.presentation.authorization.AuthorizationFragment
import com.galrobex.clean.presentation.authorization.mobileId.AuthorizationMobileIdFragment
import com.galrobex.clean.presentation.captcha.CaptchaFragment
import com.galrobex.clean.presentation.captcha.WebJsInterface
import com.galrobex.clean.presentation.confirmPhone.authorization.ConfirmAuthorizationPhoneFragment
import com.galrobex.clean.presentation.confirmPhone.registration.ConfirmRegistrationPhoneFragment
import com.galrobex.clean.presentation.deliverySelector.DeliverySelectorFragment
import com.galrobex.clean.presentation.main.MainActivity
import com.galrobex.clean.presentation.main.MainViewModel
import com.galrobex.clean.presentation.mobileIdVerification.MobileIdVerificationFragment
import com.galrobex.clean.presentation.onboarding.OnboardingFragment
import com.galrobex.clean.presentation.registration.RegistrationFragment
import com.galrobex.clean.presentation.registration.mobileId.RegistrationMobileIdFragment
import com.galrobex.databinding.FragmentRegistrationBinding
import com.galrobex.navigation.Screens
import com.galrobex.testing.AppDriver
import com.galrobex.testing.TestBackend
import com.github.terrakok.cicerone.androidx.FragmentScreen
import com.google.firebase.messaging.RemoteMessage
import `in`.aabhasjindal.otptextview.OtpTextView
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The push token, signing in and registering: the welcome screen's links, Telegram, SMS, Mobile ID and the captcha. */
@RunWith(RobolectricTestRunner::class)
class AccountJobsTest {

    /** A later start: onboarding was seen, so the splash leads to the welcome screen. */
    private fun welcome(): Pair<AppDriver, AppWelcomeFragment> {
        // The launch block runs before the app starts. commit() writes synchronously, so the
        // cleared first-start flag is already stored when the splash reads it and skips
        // onboarding.
        val app = AppDriver.launch { UserPreferences.preferences.edit().putBoolean("isFirstAppStart", false).commit() }
        return app to app.screen<AppWelcomeFragment>()
    }

    /** From the welcome screen, the Mobile ID login screen with [phone] entered and sent: the operator's page opens. */
    private fun mobileIdLogin(phone: String, beforeSending: () -> Unit = {}): AppDriver {
        // Each call starts a fresh app, so every Mobile ID test begins on its own welcome screen.
        val (app, _) = welcome()
        app.activity.router.navigateTo(Screens.authMobileIdScreen)
        val login = app.screen<AuthorizationMobileIdFragment>()
        // The phone field takes only the digits after the "79" prefix, so drop(2) turns
        // "79123456789" into "123456789".
        login.requireView().findViewById<EditText>(R.id.phoneEditText).setText(phone.drop(2))
        // The hook runs after the phone is typed and before Continue is pressed, so a test can
        // change stored state at exactly that point.
        beforeSending()
        app.tap(login, R.id.continueButton, 2)
        return app
    }

    @Test
    fun pushTokenArrivingDuringTheSplashContinuesTheLaunch() {
        // With the stored push token removed, the splash has nothing to continue with and has to
        // wait.
        val app = AppDriver.launch { UserPreferences.preferences.edit().remove("fcmToken").commit() }
        app.idle(3)
        // Three idle steps pass and onboarding has still not appeared, which shows the splash is
        // waiting for the token rather than already done.
        assertTrue(app.fragments().none { it is OnboardingFragment })
        // The service is created through Robolectric and given a token directly, as the messaging
        // library would deliver it.
        Robolectric.setupService(NotificationService::class.java).onNewToken("device-token")
        // Without the token the splash would go on by itself only after 25 s.
        Outside.until(app) { app.fragments().any { it is OnboardingFragment && it.isResumed } }
        // The service must store the token under the same key the launch block removed.
        assertEquals("device-token", UserPreferences.preferences.getString("fcmToken", null))
    }

    @Test
    fun pushMessageIsShownAsANotificationThatOpensTheApp() {
        val app = AppDriver.launch()
        // The permission is granted on the shadow application so the service may post a
        // notification on platform levels that require it at runtime.
        shadowOf(app.activity.application).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // The bundle uses the keys RemoteMessage reads for its notification payload, so the
        // service sees a title and a body.
        val message = RemoteMessage(android.os.Bundle().apply {
            putString("gcm.n.e", "1"); putString("gcm.n.title", "Order 7"); putString("gcm.n.body", "On the way")
        })
        Robolectric.setupService(NotificationService::class.java).onMessageReceived(message)
        val manager = app.activity.getSystemService(android.app.NotificationManager::class.java)
        // single() fails unless exactly one notification was posted.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Order 7", shadowOf(shown).contentTitle)
        // The notification's content intent must name MainActivity, so tapping it opens the app.
        assertEquals(MainActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun welcomeLinksOpenTheAgreementAndThePolicyInTheBrowser() {
        val (app, welcome) = welcome()
        val text = welcome.requireView().findViewById<TextView>(R.id.textAppWelcomeActions)
        // All clickable spans across the whole text are collected. Each is clicked in turn, and
        // the activity intent that click started is recorded.
        val links = (text.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }
        val opened = links.map {
            it.onClick(text)
            // nextStartedActivity takes the intent off the shadow's queue, so each click's intent
            // is read exactly once.
            shadowOf(app.activity).nextStartedActivity.let { intent -> intent.action to intent.dataString }
        }
        assertEquals(listOf(Intent.ACTION_VIEW to "https://app.example/agreement/", Intent.ACTION_VIEW to "https://app.example/politic/"), opened)
    }

    @Test
    fun telegramLoginOpensTheBotAndTheReturnLinkSignsIn() {
        val (app, welcome) = welcome()
        // The secondary welcome button starts Telegram sign-in. The started intent must be a VIEW
        // of the bot link carrying a key.
        app.tap(welcome, R.id.btnSecondaryAppWelcome, 3)
        val bot = shadowOf(app.activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, bot.action)
        assertTrue(bot.dataString!!.contains("telegram/bot?key="))

        // The bot's link comes back to the app, which a device hands to the running activity as a
        // new intent, then resumes it: both verify the key.
        val back = Intent(Intent.ACTION_VIEW, Uri.parse("https://service.example/telegram_auth/")).addCategory(Intent.CATEGORY_BROWSABLE)
        // The manifest must route the browsable return link to MainActivity; otherwise the link
        // would never reach the running app.
        assertEquals(MainActivity::class.java.name, app.activity.packageManager.resolveActivity(back, 0)!!.activityInfo.name)
        app.controller.pause().stop().newIntent(back).restart().resume()
        // After the key is verified, the app lands on the delivery selector, the home tab.
        val home = app.screen<DeliverySelectorFragment>()
        app.idle(2)
        // The sign-in flag, the success toast and the absence of an error on the shared
        // MainViewModel together show that the second check of the same key did not count as a
        // failure.
        assertTrue(UserPreferences.preferences.getBoolean("isUserAuthorized", false))
        assertEquals(app.activity.getString(R.string.login_success), ShadowToast.getTextOfLatestToast())
        assertEquals(null, ViewModelProvider(app.activity, app.activity.viewModelFactory)[MainViewModel::class.java].errorMessage.value)
        // The support links are there after a first sign-in too.
        app.tap(home, R.id.faq_card)
        assertEquals("https://t.me/example_support", shadowOf(app.activity).nextStartedActivity.dataString)
    }

    @Test
    fun smsLoginSignsInToTheAccountOfThePhone() {
        // registeredAccount gives the nine digits of an account made on another device; the prefix
        // makes the full phone the backend keys it by.
        val phone = "79" + Outside.registeredAccount("Ann")
        val (app, _) = welcome()
        // The SMS login screen is pushed straight onto the router.
        app.activity.router.navigateTo(FragmentScreen { AuthorizationFragment() })
        val login = app.screen<AuthorizationFragment>()
        login.requireView().findViewById<EditText>(R.id.phoneEditText).setText(phone.drop(2))
        app.tap(login, R.id.continueButton, 2)

        // The code is read from the backend for that phone and typed into the confirmation
        // screen's OTP field.
        Outside.enterCode(app, app.screen<ConfirmAuthorizationPhoneFragment>().binding!!.otpInput, Outside.smsCode(phone))
        app.screen<DeliverySelectorFragment>()
        // The app's own session must now carry the phone, so it belongs to that account and not to
        // a new one.
        assertEquals(phone, Outside.profile()["phone"])
    }

    @Test
    fun smsRegistrationCreatesTheAccount() {
        val (app, _) = welcome()
        app.activity.router.navigateTo(Screens.registrationScreen)
        val form = app.screen<RegistrationFragment>()
        form.binding!!.inputEditText.setText("Boris")
        // Fresh digits make an account with this phone unlikely, so registration should succeed.
        val digits = Outside.freshDigits()
        form.binding!!.maskedInput.setText(digits)
        app.tap(form, form.binding!!.submitButton.id, 2)

        // The backend keys the texted code by the full phone, prefix included.
        Outside.enterCode(app, app.screen<ConfirmRegistrationPhoneFragment>().binding!!.otpInput, Outside.smsCode("79$digits"))
        app.screen<DeliverySelectorFragment>()
        // The backend profile must show both the name typed into the form and the phone.
        assertEquals("Boris", Outside.profile()["username"])
        assertEquals("79$digits", Outside.profile()["phone"])
    }

    @Test
    fun mobileIdLoginConfirmedOnTheOperatorPageSignsIn() {
        val phone = "79" + Outside.registeredAccount("Vera")
        // The helper sends the phone from the Mobile ID screen, which then opens the operator's
        // page in the verification screen.
        val app = mobileIdLogin(phone)

        // Confirming on the operator's page redirects, and the verification screen's WebView
        // client gets the redirect target.
        Outside.confirmOperatorPage(app)
        app.screen<DeliverySelectorFragment>()
        assertEquals(phone, Outside.profile()["phone"])
    }

    @Test
    fun mobileIdLoginRefusesAPhoneWithNoAccountAndStaysOnItsScreen() {
        // A phone made from fresh digits has no account, so the backend refuses it. The refusal
        // arrives asynchronously, which is why the test waits for the toast.
        val app = mobileIdLogin("79" + Outside.freshDigits())
        Outside.untilToast(app, "No account has this phone")
        assertTrue(app.screen<AuthorizationMobileIdFragment>().isResumed)
    }

    @Test
    fun mobileIdLoginWithNoSessionOnTheDeviceLeavesItsScreenOnlyOnce() {
        // The hook clears the stored access token between typing the phone and pressing Continue.
        // The app must then end up on the welcome screen, with its activity not finishing.
        val app = mobileIdLogin("79" + Outside.freshDigits()) { UserPreferences.setAccessToken("") }
        app.screen<AppWelcomeFragment>()
        assertFalse(app.activity.isFinishing)
    }

    @Test
    fun mobileIdRegistrationConfirmedOnTheOperatorPageCreatesTheAccount() {
        val (app, _) = welcome()
        app.activity.router.navigateTo(Screens.registrationMobileIdScreen)
        val form = app.screen<RegistrationMobileIdFragment>()
        // The Mobile ID registration form is read through FragmentRegistrationBinding.bind, so it
        // has the same input, phone and submit views as the SMS form.
        val fields = FragmentRegistrationBinding.bind(form.requireView())
        fields.inputEditText.setText("Gleb")
        val digits = Outside.freshDigits()
        fields.maskedInput.setText(digits)
        app.tap(form, fields.submitButton.id, 2)

        Outside.confirmOperatorPage(app)
        app.screen<DeliverySelectorFragment>()
        assertEquals("79$digits", Outside.profile()["phone"])
        // Registering through Mobile ID must also leave the app marked as signed in.
        assertTrue(UserPreferences.preferences.getBoolean("isUserAuthorized", false))
    }

    @Test
    fun captchaTokenFromThePageOpensANewSession() {
        val (app, _) = welcome()
        // The token stored before the captcha is kept so the test can show it changes.
        val before = UserPreferences.preferences.getString("accessToken", null)
        app.activity.router.navigateTo(Screens.captchaScreen)
        val captcha = app.screen<CaptchaFragment>()
        val web = captcha.binding!!.webView
        // The WebView must have loaded a page under the backend's smart/ path. The test then calls
        // the JavaScript interface registered as NativeClient with a token, as the page's script
        // would.
        assertTrue(shadowOf(web).lastLoadedUrl.startsWith(TestBackend.server.url() + "smart/"))
        (shadowOf(web).getJavascriptInterface("NativeClient") as WebJsInterface).onGetToken("page-token")
        app.screen<DeliverySelectorFragment>()
        // The stored access token must differ from the one before, so the captcha token opened a
        // new session.
        assertTrue(UserPreferences.preferences.getString("accessToken", null) != before)
    }

    // ---- the rules and error paths the sign-in jobs rest on

    @Test
    fun expiredSessionAtLaunchIsDroppedForANewOneAtTheWelcomeScreen() {
        // The launch block presets a stale session: the app is marked signed in, with an access
        // token the backend will not accept.
        val app = AppDriver.launch {
            UserPreferences.preferences.edit().putBoolean("isFirstAppStart", false).putString("accessToken", "expired")
                .putBoolean("isUserAuthorized", true).commit()
        }
        app.screen<AppWelcomeFragment>()
        // The default here is true, so the assertion fails both when the flag stayed true and when
        // it is missing.
        assertFalse(UserPreferences.preferences.getBoolean("isUserAuthorized", true))
        // The replacement token must be accepted by the backend: its user answer contains an "id".
        assertTrue(Outside.http("GET", "api/v1/users", UserPreferences.preferences.getString("accessToken", null), null).contains("\"id\""))
    }

    @Test
    fun smsLoginRefusesAShortPhoneAndAPhoneWithNoAccount() {
        val (app, _) = welcome()
        app.activity.router.navigateTo(FragmentScreen { AuthorizationFragment() })
        val login = app.screen<AuthorizationFragment>()
        val phone = login.requireView().findViewById<EditText>(R.id.phoneEditText)
        // Five digits are too short, and the length check shows its toast straight after the tap,
        // with no backend round trip.
        phone.setText("00123")
        app.tap(login, R.id.continueButton, 2)
        assertEquals("Invalid phone number length", ShadowToast.getTextOfLatestToast())

        // Nine digits is the right length, but no account has the phone. The refusal comes from
        // the backend, so the test waits for the toast, and no confirmation screen may open.
        phone.setText("000000001")
        app.tap(login, R.id.continueButton, 2)
        Outside.untilToast(app, "No account has this phone")
        assertTrue(app.fragments().none { it is ConfirmAuthorizationPhoneFragment })
    }

    @Test
    fun wrongSmsCodeIsRefusedAndTheRightOneStillRegisters() {
        val (app, _) = welcome()
        app.activity.router.navigateTo(Screens.registrationScreen)
        val form = app.screen<RegistrationFragment>()
        val digits = Outside.freshDigits()
        form.binding!!.inputEditText.setText("Pavel")
        form.binding!!.maskedInput.setText(digits)
        app.tap(form, form.binding!!.submitButton.id, 2)
        val confirm = app.screen<ConfirmRegistrationPhoneFragment>()
        // The real code is read first so that a code certain to be wrong can be chosen.
        val code = Outside.smsCode("79$digits")

        // If the real code is "0000", "1111" is entered; otherwise "0000" is. Either way the first
        // entry never matches the real code.
        Outside.enterCode(app, confirm.binding!!.otpInput, if (code == "0000") "1111" else "0000")
        Outside.untilToast(app, "Wrong code")
        assertTrue(confirm.isResumed)
        // The same OTP field still takes the right code after the refusal, and registration
        // completes.
        Outside.enterCode(app, confirm.binding!!.otpInput, code)
        app.screen<DeliverySelectorFragment>()
        assertEquals("Pavel", Outside.profile()["username"])
    }

    @Test
    fun mobileIdCancelledOnTheOperatorPageReturnsWithAnError() {
        val phone = "79" + Outside.registeredAccount("Rita")
        val app = mobileIdLogin(phone)
        val web = app.screen<MobileIdVerificationFragment>().requireView().findViewById<WebView>(R.id.webView)
        // Cancelling is played by reporting a finished load of the error URL, built by swapping
        // the page path. For example, ".../mobileid/page?x=1" becomes ".../mobileid/error-url".
        shadowOf(web).webViewClient.onPageFinished(web, shadowOf(web).lastLoadedUrl.substringBefore("/page?") + "/error-url")
        app.idle(2)
        assertEquals(app.activity.getString(R.string.mobile_id_verification_error), ShadowToast.getTextOfLatestToast())
        app.screen<AuthorizationMobileIdFragment>()
        // The error must leave the app on the Mobile ID login screen and not signed in.
        assertFalse(UserPreferences.preferences.getBoolean("isUserAuthorized", false))
    }
}

/** The world outside the app: accounts made on other devices, the SMS a phone gets, the operator's page, the backend's records. */
internal object Outside {

    /**
     * Sends one request to the test backend and returns the redirect target if there is one,
     * otherwise the body.
     */
    fun http(method: String, path: String, token: String?, body: String?): String {
        val c = URL(TestBackend.server.url() + path).openConnection() as HttpURLConnection
        c.requestMethod = method
        // Redirects are not followed, so the caller receives the Location header.
        // confirmOperatorPage depends on this to learn where the operator's page leads.
        c.instanceFollowRedirects = false
        // A null token sends no Authorization header, as for a guest session being opened.
        token?.let { c.setRequestProperty("Authorization", "Bearer $it") }
        // doOutput must be set before the body stream is opened. The body is sent as JSON only
        // when one is given.
        body?.let { c.doOutput = true; c.setRequestProperty("Content-Type", "application/json"); c.outputStream.write(it.toByteArray()) }
        // Any response with a Location header returns that header instead of a body. For codes of
        // 400 and above, the error stream is read, so a refusal's body comes back instead of an
        // exception.
        return c.getHeaderField("Location") ?: (if (c.responseCode < 400) c.inputStream else c.errorStream).readBytes().decodeToString()
    }

    /** Registers an account on another device; gives the nine digits after 79 of its phone and its session. */
    fun account(name: String): Pair<String, String> {
        // Each account gets its own guest session and fresh digits, so accounts made in different
        // tests do not collide.
        val digits = freshDigits()
        val token = session()
        // The registration answer carries the texted code in its JSON; the regex takes the digits
        // after "code":". The !! fails the test if the answer has none.
        val code = Regex("\"code\":\"(\\d+)").find(http("POST", "api/v1/users", token, """{"phone":"79$digits","username":"$name"}"""))!!.groupValues[1]
        // Confirming with the registration scenario completes the account, so the app can later
        // sign in to it.
        http("POST", "api/v1/users/confirm", token, """{"phone":"79$digits","code":"$code","scenario_confirm":"registration"}""")
        return digits to token
    }

    /**
     * Only the digits are kept; the other device's session is dropped.
     */
    fun registeredAccount(name: String) = account(name).first

    /** A new guest session, as another device's launch opens one. */
    fun session() = Regex("\"access_token\":\"(\\w+)").find(http("POST", "api/v1/users/session", null, "{}"))!!.groupValues[1]

    /** Nine digits to follow 79 that no account is likely to have. */
    fun freshDigits() = (100000000 + (Math.random() * 899999999).toLong()).toString()

    /** The last code texted to the phone, as the phone shows it. */
    fun smsCode(phone: String): String {
        // The server's private codes map is read through reflection. It maps each full phone to
        // the last code sent to it.
        val codes = BackendServer::class.java.getDeclaredField("codes").apply { isAccessible = true }.get(TestBackend.server) as Map<*, *>
        // The !! fails the test when no code was ever sent to the phone.
        val code = codes[phone]!!
        // The stored value exposes its code through a method named code, also reached through
        // reflection.
        return code.javaClass.getDeclaredMethod("code").apply { isAccessible = true }.invoke(code) as String
    }

    /** Lets app time pass until [condition] holds, for up to 20 s of real time (the backend answers in real time). */
    fun until(app: AppDriver, condition: () -> Boolean) {
        // The deadline is measured in nanoseconds of real time: 20_000_000_000 ns is 20 s.
        val deadline = System.nanoTime() + 20_000_000_000L
        while (!condition()) {
            // If the deadline passes, check() fails with a message listing the resumed fragments,
            // which shows the screen the app got stuck on.
            check(System.nanoTime() < deadline) { "gave up waiting; shown: ${app.fragments().filter { it.isResumed }}" }
            app.idle()
        }
    }

    /**
     * The wait holds only once the latest toast has exactly this text; an earlier toast with the
     * same text does not count if another came after it.
     */
    fun untilToast(app: AppDriver, text: String) = until(app) { ShadowToast.getTextOfLatestToast() == text }

    /**
     * The OTP view's first child is used as its EditText. The whole code is set at once, and then
     * three idle steps let the app send it.
     */
    fun enterCode(app: AppDriver, otp: OtpTextView, code: String) {
        (otp.getChildAt(0) as EditText).setText(code)
        app.idle(3)
    }

    /** The user presses Confirm on the operator's page the verification screen shows; the page redirects. */
    fun confirmOperatorPage(app: AppDriver) {
        // The verification screen's WebView is the one showing the operator's page.
        val web = app.screen<MobileIdVerificationFragment>().requireView().findViewById<WebView>(R.id.webView)
        val page = shadowOf(web).lastLoadedUrl
        // The loaded URL's path after the server base, with "/page?" swapped for "/confirm?", is
        // fetched without following redirects. The result is the page the operator would send the
        // browser to.
        val next = http("GET", page.substringAfter(TestBackend.server.url()).replace("/page?", "/confirm?"), null, null)
        // That target is reported to the WebView's client as a finished load, which is how the app
        // learns the outcome.
        shadowOf(web).webViewClient.onPageFinished(web, next)
        app.idle(3)
    }

    /** The profile of the session (the app's by default), as the backend holds it. */
    fun profile(token: String? = UserPreferences.preferences.getString("accessToken", null)): Map<String, String?> {
        // With a null token, the profile is read without authorization.
        val json = http("GET", "api/v1/users", token, null)
        val p = com.google.gson.JsonParser.parseString(json).asJsonObject["data"].asJsonObject["profile"].asJsonObject
        // Every profile key is kept. JSON nulls become Kotlin null, and every other value is read
        // as a string.
        return p.keySet().associateWith { p[it].takeUnless { v -> v.isJsonNull }?.asString }
    }
}
