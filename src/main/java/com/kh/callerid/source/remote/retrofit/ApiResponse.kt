/*
 * Declares the Retrofit POST call that sends a string map as the request body and returns the
 * lookup result as an Observable.
 */
package com.kh.callerid.source.remote.retrofit

import com.kh.callerid.models.LookupResponseModel

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiResponse {

    @POST("Appinators_exleno")
    fun lookUpNumber(@Body body:Map<String, String>):
            Observable<Response<LookupResponseModel>>
}
