/*
 * A caller found by a lookup; Gson fills name, phone and country from same-named keys.
 */
package com.kh.callerid.models

import com.google.gson.annotations.SerializedName

data class LookupResponseData(
    @SerializedName("name")
    var name: String? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("country")
    var country: String? = null
)
