/*
 * Log entry holding every value, including date, time and duration, as String.
 */
package com.kh.callerid.models

data class CallLogModel(
    var phoneNumber: String,
    var name: String,
    var duration: String,
    var type: String,
    val simID: String,
    val date: String,
    val time: String
)
