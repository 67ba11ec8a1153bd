/*
 * Builds the app's Retrofit API service. The base URL first passes through backendUrl, so one
 * system property can move every request to another server.
 */
package com.galrobex.clean.data.web

import okhttp3.HttpUrl.Companion.toHttpUrl
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Setting that points every backend URL of the app at one server, for example
 * http://127.0.0.1:8080/ for the replacement backend in stubs/backend. When it is unset the URLs
 * written in the code are used as they are.
 */
const val BACKEND_PROPERTY = "galrobex.backend"

/**
 * Rewrites the scheme, host and port of url to those of the backend setting, keeping its path and
 * query.
 */
fun backendUrl(url: String): String {
    // If the property is unset or empty, url is returned untouched. A value that OkHttp cannot
    // parse as an HTTP URL makes toHttpUrl throw.
    val backend = System.getProperty(BACKEND_PROPERTY)?.takeIf { it.isNotEmpty() }?.toHttpUrl() ?: return url
    // Path and query are kept. For example, an https URL on port 443 moved to an http backend on
    // port 8080 keeps both.
    return url.toHttpUrl().newBuilder().scheme(backend.scheme).host(backend.host).port(backend.port).build().toString()
}

/**
 * A Retrofit service for the API under baseUrl, with Gson bodies and RxJava 3 results.
 */
fun createApi(baseUrl: String): API = Retrofit.Builder()
    .baseUrl(backendUrl(baseUrl))
    .addConverterFactory(GsonConverterFactory.create())
    .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
    .build()
    .create(API::class.java)
