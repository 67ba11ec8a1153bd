/*
 * Keeps login state in a private SharedPreferences file, opened once through the application
 * context when the object is first used.
 */
package com.galrobex.clean.data.database

import android.content.Context
import android.content.SharedPreferences
import com.galrobex.core.BaseApplication

object UserPreferences {
    val preferences: SharedPreferences = BaseApplication.appContext.getSharedPreferences("userPreferences", Context.MODE_PRIVATE)

    /**
     * Prefixes the stored accessToken with Bearer. When no token has been saved, the default value
     * is used, so this never returns null.
     */
    fun getBearerToken() = "Bearer ${preferences.getString("accessToken", "")!!}"

    fun setUserAuthorized(isUserAuthorized: Boolean) = preferences.edit().putBoolean("isUserAuthorized", isUserAuthorized).apply()

    /**
     * apply writes asynchronously, and passing null removes the accessToken key.
     */
    fun setAccessToken(accessToken: String?) = preferences.edit().putString("accessToken", accessToken).apply()
}
