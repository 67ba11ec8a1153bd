/*
 * Supplies the connection's error stream only when called, so StreamReader opens it inside its own
 * exception handling.
 */
package com.yandex.metrica.network.impl

import java.io.InputStream
import javax.net.ssl.HttpsURLConnection

internal class ErrorStreamGetter(
    private val connection: HttpsURLConnection
) : Function0<InputStream?> {
    override fun invoke(): InputStream? = connection.errorStream
}
