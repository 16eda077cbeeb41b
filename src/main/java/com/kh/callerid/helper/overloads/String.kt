package com.kh.callerid.helper.overloads

/**
 * Repeats the receiver x times, so "ab" * 3 gives "ababab"; zero or a negative x gives "".
 */
operator fun String.times(x: Int) : String {
    val stringBuilder = StringBuilder()
    for (i in 1..x) stringBuilder.append(this)

    return stringBuilder.toString()
}
