/*
 * Immutable record keeping a number alongside its normalized and comparison forms.
 */
package com.kh.callerid.models

data class BlockedNumber(
    val id: Long,
    val number: String,
    val normalizedNumber: String,
    val numberToCompare: String
)
