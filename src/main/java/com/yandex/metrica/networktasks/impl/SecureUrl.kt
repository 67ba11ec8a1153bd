/*
 * Null, empty and non-http URLs pass through unchanged; http ones are parsed and rebuilt with the
 * https scheme.
 */
package com.yandex.metrica.networktasks.impl

import android.net.Uri

// Upgrades plain http URLs to https
internal class SecureUrl(url: String?) {

    val url: String?

    init {
        var resultUrl = url
        if (url != null && url.isNotEmpty()) {
            val uri = Uri.parse(url)
            if ("http" == uri.scheme) {
                resultUrl = uri.buildUpon().scheme("https").build().toString()
            }
        }
        this.url = resultUrl
    }
}
