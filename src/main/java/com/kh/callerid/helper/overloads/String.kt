package com.kh.callerid.helper.overloads

/**
 * Repeats the receiver count times, so "ab" * 3 gives "ababab"; zero or a negative count gives "".
 */
operator fun String.times(count: Int) : String {
    val stringBuilder = StringBuilder()
    for (i in 1..count) stringBuilder.append(this)

    return stringBuilder.toString()
}
