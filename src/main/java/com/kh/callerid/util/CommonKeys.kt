/*
 * Groups string key constants in one object so callers share identical values.
 */
package com.kh.callerid.util

object CommonKeys {

    // keys
    const val FIRST_COME = "first_come"
    const val KEY_FIRST_USE = "KEY_FIRST_USE"
    const val KEY_LANGUAGES = "language"
}
