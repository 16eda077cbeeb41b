/*
 * Error body: a status flag, a message and a numeric code.
 */
package com.kh.callerid.models

data class ErrorResponse(
    val status: Boolean,
    val message: String,
    val code: Int
)
