package com.cybereast.tmdbapi.source.remote.retrofit

import com.example.callerid.phonedialer.R
import com.kh.callerid.app.CallerApp
import com.kh.callerid.source.remote.retrofit.ApiResponse
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Gives the Retrofit implementation of ApiResponse for the lookup server named by the string
 * resource lookup_base_url (it must end with "/"), or by the system property of that name when the
 * start or a test sets one. It is built once per base URL.
 */
object ApiService {
    /**
     * Cached instance, paired with the base URL it was built for.
     */
    private var apiResponse: ApiResponse? = null
    /**
     * Base URL the cached instance was built with; compared on every call.
     */
    private var apiBaseUrl: String? = null

    const val BASE_URL_PROPERTY = "lookup_base_url"

    fun get(): ApiResponse {
        // A set system property wins over the string resource, so a test can point lookups at
        // another server without touching resources.
        val baseUrl = System.getProperty(BASE_URL_PROPERTY)
            ?: CallerApp.getContext().getString(R.string.lookup_base_url)
        // Builds on first use and again whenever the base URL differs from the last one; otherwise
        // the cached instance is reused.
        if (apiResponse == null || apiBaseUrl != baseUrl) {
            apiResponse = Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiResponse::class.java)
            apiBaseUrl = baseUrl
        }
        // Not null here, because the branch above assigns it whenever it was null.
        return apiResponse!!
    }
}
