/*
 * Performs one blocking HTTPS exchange for a Request using a NetworkClient's settings and packs
 * the outcome into a Response. execute opens the URL, rejects connections that are not HTTPS, and
 * applies headers and client settings through configureConnection. For POST it then writes the
 * body, and it reads status, headers, body and error body. Failures before a connection exists
 * return Response(e) at once. Later failures are recorded as the error and leave success false,
 * while fields already read are kept.
 */
package com.yandex.metrica.network.impl

import com.yandex.metrica.network.Call
import com.yandex.metrica.network.NetworkClient
import com.yandex.metrica.network.Request
import com.yandex.metrica.network.Response
import java.net.ProtocolException
import java.net.URL
import java.net.URLConnection
import javax.net.ssl.HttpsURLConnection

internal class HttpsCall(
    private val client: NetworkClient,
    private val request: Request
) : Call {

    /**
     * Client settings left null keep the connection's own defaults; setting requestMethod throws
     * ProtocolException for a method the connection rejects.
     */
    @Throws(ProtocolException::class)
    fun configureConnection(connection: HttpsURLConnection) {
        for ((key, value) in request.headers) {
            connection.addRequestProperty(key, value)
        }
        client.readTimeout?.let { connection.readTimeout = it }
        client.connectTimeout?.let { connection.connectTimeout = it }
        client.useCaches?.let { connection.useCaches = it }
        client.instanceFollowRedirects?.let { connection.instanceFollowRedirects = it }
        connection.requestMethod = request.method
        client.sslSocketFactory?.let { connection.sslSocketFactory = it }
    }

    override fun execute(): Response {
        val maxResponseLengthInBytes = client.maxResponseSize
        val urlString = request.url
        val urlConnection: URLConnection = try {
            URL(urlString).openConnection()
        } catch (e: Throwable) {
            return Response(e)
        }
        val connection = urlConnection as? HttpsURLConnection
            ?: return Response(
                IllegalArgumentException(
                    "Connection created for $urlString does not represent https connection"
                )
            )
        var error: Throwable? = null
        var responseBytes = ByteArray(0)
        var errorBytes = ByteArray(0)
        var responseCode = 0
        var responseHeaders: Map<String, List<String>>? = null
        var success = false
        try {
            configureConnection(connection)
            // The body is written only for POST, and doOutput must be set before outputStream is
            // requested.
            if (request.method == "POST") {
                connection.doOutput = true
                connection.outputStream?.use { outputStream ->
                    outputStream.write(request.body)
                    outputStream.flush()
                }
            }
            responseCode = connection.responseCode
            responseHeaders = connection.headerFields
            // Both bodies are capped by maxResponseSize, and a missing or failing stream becomes
            // an empty array rather than failing the call.
            responseBytes = StreamReader.readBytes(maxResponseLengthInBytes, InputStreamGetter(connection))
            errorBytes = StreamReader.readBytes(maxResponseLengthInBytes, ErrorStreamGetter(connection))
            success = true
        } catch (e: Throwable) {
            error = e
        }
        try {
            // Disconnect runs whether or not the exchange succeeded, before the Response is built.
            connection.disconnect()
        } catch (e: Throwable) {
            // failures on disconnect are ignored
        }
        return Response(success, responseCode, responseBytes, errorBytes, responseHeaders, error)
    }
}
