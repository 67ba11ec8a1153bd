/*
 * Supplies the connection's response body stream only when called; a failure while opening it
 * lands in StreamReader's catch.
 */
package com.yandex.metrica.network.impl

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

internal class InputStreamGetter(
    private val connection: HttpsURLConnection
) : Function0<InputStream?> {
    override fun invoke(): InputStream? = connection.inputStream
}
