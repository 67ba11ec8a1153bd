/*
 * Forwards page script calls to Kotlin callbacks. A token goes to tokenCallback, and a challenge
 * being shown or hidden calls visibilityCallback with true or false.
 */
package com.galrobex.clean.presentation.captcha

import android.webkit.JavascriptInterface

class WebJsInterface(
    private val tokenCallback: (token: String) -> Unit,
    private val visibilityCallback: (isVisible: Boolean) -> Unit
) {

    @JavascriptInterface
    fun onGetToken(token: String) {
        tokenCallback(token)
    }

    @JavascriptInterface
    fun onChallengeVisible() {
        visibilityCallback(true)
    }

    @JavascriptInterface
    fun onChallengeHidden() {
        visibilityCallback(false)
    }
}
