/*
 * Runs one network task, trying hosts in turn until a request succeeds, the task declines another
 * host, the core stops or the backoff policy forbids another attempt. Each pass asks the task to
 * prepare the request, builds an HTTPS request from the underlying task's URL and request data,
 * and executes it. It then stores code, headers and, when valid, the body in the response holder.
 * Outcomes go to the task through onRequestComplete or onRequestError, and to the backoff policy
 * after each host and once at the end. The core's running flag is always read under a lock on the
 * core.
 */
package com.yandex.metrica.networktasks.impl

import android.text.TextUtils
import com.yandex.metrica.network.NetworkClient
import com.yandex.metrica.network.Request
import com.yandex.metrica.networktasks.api.NetworkCore
import com.yandex.metrica.networktasks.api.NetworkTask
import java.util.concurrent.TimeUnit

internal class NetworkTaskRunnable(
        private val task: NetworkTask,
        private val core: NetworkCore
) : Runnable {

    override fun run() {
        val networkStrategy = task.exponentialBackoffPolicy
        val taskExecutionPolicy = task.executionPolicy

        val isAlive = synchronized(core) { core.isRunning }
        // If the core has stopped or either policy refuses, the task only gets onExecutionRejected
        // and no host is tried.
        if (!isAlive || !taskExecutionPolicy.canBeExecuted() || !networkStrategy.canBeExecuted(task.underlyingTask.getRetryPolicyConfig())) {
            task.onExecutionRejected()
            return
        }

        var needHostOverride = task.startTask()
        var isTaskSuccessful: Boolean? = null

        // The core flag and the backoff policy are checked again before each host, so a stop or
        // backoff ends the attempts midway.
        while (synchronized(core) { core.isRunning } && needHostOverride && networkStrategy.canBeExecuted(task.underlyingTask.getRetryPolicyConfig())) {
            val networkTask = task.underlyingTask
            val hostsSelectionResult = task.prepareRequest()

            needHostOverride = true

            // A failed request preparation counts as an unsuccessful attempt reported with a null
            // error.
            val isSuccessful = if (!hostsSelectionResult) {
                task.onRequestError(null)
                false
            } else {
                val fullUrlFormer = networkTask.getFullUrlFormer()
                val fullUrl = fullUrlFormer.fullUrl

                // The URL is upgraded from http to https first; a null or blank result is reported
                // as an error naming the task and all hosts.
                val secureUrl = SecureUrl(fullUrl).url
                if (secureUrl == null || TextUtils.isEmpty(secureUrl.trim())) {
                    task.onRequestError(
                            IllegalArgumentException(
                                    "Task ${networkTask.description()} url is `$secureUrl`." +
                                    " All hosts = ${networkTask.getFullUrlFormer().allHosts}"
                            )
                    )
                    false
                } else {
                    val requestBuilder = Request.Builder(secureUrl)
                    requestBuilder.addHeader("Accept", "application/json")
                    requestBuilder.addHeader("User-Agent", task.userAgent)

                    val requestDataHolder = networkTask.getRequestDataHolder()
                    for ((key, value) in requestDataHolder.headers) {
                        // A header with several values is sent as one comma-joined value.
                        requestBuilder.addHeader(key, value.joinToString(","))
                    }

                    if (NetworkTask.Method.POST == requestDataHolder.method) {
                        val requestBody = requestDataHolder.body
                        // A POST with a null or empty body sends no body and no POST method, and
                        // the timestamp and timezone headers go out only with a body.
                        if (requestBody != null && requestBody.size > 0) {
                            requestBuilder.body = requestBody
                            requestBuilder.method = "POST"
                            val sendAt = requestDataHolder.sendAt
                            if (sendAt != null) {
                                // sendAt is converted from milliseconds to whole seconds by
                                // truncation, so 12345 becomes 12.
                                requestBuilder.addHeader(
                                        "Send-Timestamp",
                                        TimeUnit.MILLISECONDS.toSeconds(sendAt).toString()
                                )
                            }
                            val tz = requestDataHolder.tz
                            if (tz != null) {
                                requestBuilder.addHeader("Send-Timezone", tz.toString())
                            }
                        }
                    }

                    val clientBuilder = NetworkClient.Builder()
                    // The connection timeout constant serves as both the connect and the read
                    // timeout.
                    clientBuilder.connectTimeout = NetworkTimeouts.CONNECTION_TIMEOUT
                    clientBuilder.readTimeout = NetworkTimeouts.CONNECTION_TIMEOUT
                    clientBuilder.sslSocketFactory = networkTask.getSslSocketFactory()
                    val client = clientBuilder.build()

                    val response = client.newCall(requestBuilder.build()).execute()
                    val statusCode = response.code
                    val responseDataHolder = networkTask.getResponseDataHolder()
                    responseDataHolder.responseCode = statusCode
                    responseDataHolder.responseHeaders = response.headers
                    // Code and headers are stored on every response, but the body only when the
                    // holder's checker accepts the status code.
                    if (responseDataHolder.responseValidityChecker.isResponseValid(statusCode)) {
                        responseDataHolder.responseData = response.responseData
                    }

                    // A completed response takes its success from onRequestComplete; an incomplete
                    // one reports its exception and counts as failed.
                    if (response.isCompleted) {
                        task.onRequestComplete()
                    } else {
                        task.onRequestError(response.exception)
                        false
                    }
                }
            }

            isTaskSuccessful = isSuccessful
            // A success ends the loop; a failure ends it unless the task agrees to try another
            // host.
            if (isSuccessful || !task.shouldTryNextHost()) {
                needHostOverride = false
            }
            networkStrategy.onHostAttemptFinished(isSuccessful)
        }

        // The final outcome is reported only if at least one attempt ran, and it uses the last
        // attempt's result.
        isTaskSuccessful?.let { networkStrategy.onAllHostsAttemptsFinished(it) }
    }
}
