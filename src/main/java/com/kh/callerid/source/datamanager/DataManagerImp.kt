package com.kh.callerid.source.datamanager

import com.kh.callerid.models.LookupResponseModel
import io.reactivex.Observable
import retrofit2.Response

/**
 * Contract for phone number lookup; the method name does not reflect that it queries a number.
 */
interface DataManagerImp {

    fun getMovieList(num: String): Observable<Response<LookupResponseModel>>
}
