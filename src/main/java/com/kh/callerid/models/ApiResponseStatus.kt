package com.kh.callerid.models

import com.kh.callerid.enums.NetworkStatus

/**
 * The private constructor leaves the factory methods as the only way in; data is set only by
 * success and error only by error or expire.
 */
class ApiResponseStatus private constructor(val status: NetworkStatus, var data: Any?, val error: ErrorResponse?) {

    companion object {
        fun loading(): ApiResponseStatus {
            return ApiResponseStatus(NetworkStatus.LOADING, null, null)
        }

        fun success(data: Any?): ApiResponseStatus {
            return ApiResponseStatus(NetworkStatus.SUCCESS, data, null)
        }

        fun error(error: ErrorResponse?): ApiResponseStatus {
            return ApiResponseStatus(NetworkStatus.ERROR, null, error)
        }

        fun complete(): ApiResponseStatus {
            return ApiResponseStatus(NetworkStatus.COMPLETED, null, null)
        }

        /**
         * EXPIRE carries an error like ERROR does, so handlers can tell the two apart by status
         * alone.
         */
        fun expire(error: ErrorResponse?): ApiResponseStatus {
            return ApiResponseStatus(NetworkStatus.EXPIRE, null, error)
        }

    }


}
