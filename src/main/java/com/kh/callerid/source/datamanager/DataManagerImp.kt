/*
 * Implemented by the DataManager object; callers receive the Retrofit Response inside an RxJava
 * Observable.
 */
package com.kh.callerid.source.datamanager

import com.kh.callerid.models.LookupResponseModel
import io.reactivex.Observable
import retrofit2.Response

/**
 * Contract for phone number lookup.
 */
interface DataManagerImp {

    fun lookUpNumber(num: String): Observable<Response<LookupResponseModel>>
}
