package com.kh.callerid.models

import com.google.gson.annotations.SerializedName

/**
 * Body of the lookup answer; an unknown number comes back with an empty responseData.
 */
data class LookupResponseModel(
    @SerializedName("responseData")
    var responseData: LookupResponseData? = null
)
