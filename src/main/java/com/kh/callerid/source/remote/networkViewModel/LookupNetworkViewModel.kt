/*
 * ViewModel that runs a phone number lookup through DataManager and reports progress as
 * ApiResponseStatus values on one LiveData. Each getNumber call sets loading on subscribe, then
 * success or error, then complete from onRequestComplete. Values are set with .value, which relies
 * on DataManager delivering results on the main thread.
 */
package com.kh.callerid.source.remote.networkViewModel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.cybereast.tmdbapi.source.remote.rxjava.CustomError
import com.cybereast.tmdbapi.source.remote.rxjava.CustomObserver
import com.kh.callerid.models.ApiResponseStatus
import com.kh.callerid.models.ErrorResponse
import com.kh.callerid.models.LookupResponseModel
import com.kh.callerid.source.datamanager.DataManager
import retrofit2.Response

class LookupNetworkViewModel() :
    ViewModel() {

    val mDataManager: DataManager = DataManager
    var mNumLoopUpResponse = MutableLiveData<ApiResponseStatus>()

    /**
     * Setting this property replaces the LiveData that later results are written to, so observers
     * of the old instance stop receiving updates.
     */
    var lookupResponse: MutableLiveData<ApiResponseStatus>
        get() = mNumLoopUpResponse
        set(value) {
            mNumLoopUpResponse = value
        }

    fun getNumber(num: String) {
        mDataManager.lookUpNumber(num)
            .doOnSubscribe { mNumLoopUpResponse.value = ApiResponseStatus.loading() }
            .subscribe(object : CustomObserver<Response<LookupResponseModel>>() {
                override fun onSuccess(response: Response<LookupResponseModel>) {
                    // A response with a non-2xx code sets no value here. A successful response
                    // with a null body yields success with null data.
                    if (response.isSuccessful) {
                        val body = response.body()
                        mNumLoopUpResponse.value = ApiResponseStatus.success(body?.responseData)
                    }
                }

                override fun onError(
                    e: Throwable,
                    isInternetError: Boolean,
                    customError: CustomError?
                ) {
                    // When customError is null, error is posted with a null ErrorResponse.
                    val errorResponse = customError?.let {
                        ErrorResponse(false, it.message.toString(), it.code)
                    }
                    mNumLoopUpResponse.value = ApiResponseStatus.error(errorResponse)
                }

                override fun onRequestComplete() {
                    mNumLoopUpResponse.value = ApiResponseStatus.complete()
                }
            })
    }

}
