/*
 * Single object that runs the number lookup through ApiService, sending the number as the "phone"
 * parameter. It subscribes on the io scheduler and delivers results on the Android main thread.
 */
package com.kh.callerid.source.datamanager

import com.cybereast.tmdbapi.source.remote.retrofit.ApiService
import com.kh.callerid.models.LookupResponseModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

object DataManager : DataManagerImp {


    override fun lookUpNumber(num: String): Observable<Response<LookupResponseModel>> {

        val params = mapOf(
                "phone" to num
        )

        return ApiService.get().lookUpNumber(params).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
