/*
 * Wraps SharedPreferences get and put calls for booleans, ints and strings; every call fetches the
 * same private file by name and writes through apply().
 */
package com.kh.callerid.util

import android.content.Context
import android.content.SharedPreferences

/**
 * All app settings live in one preferences file. A key never written reads as false, 0 or null.
 */
object PrefUtils {
    private const val PREFS_NAME = "CallerIdPrefs"

    private fun prefs(context: Context): SharedPreferences {
        // MODE_PRIVATE limits the file to this app. The framework caches the instance per name, so
        // fetching it on each call reads one shared in-memory map.
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    }

    fun setBoolean(context: Context, key: String, value: Boolean) {
        // apply() updates the in-memory map at once and writes to disk in the background, so a
        // following get sees the value even before it is on disk.
        prefs(context).edit().putBoolean(key, value).apply()
    }

    fun getBoolean(context: Context, key: String): Boolean {
        return prefs(context).getBoolean(key, false)
    }

    fun setInt(context: Context, key: String, value: Int) {
        prefs(context).edit().putInt(key, value).apply()
    }

    fun getInt(context: Context, key: String): Int {
        return prefs(context).getInt(key, 0)
    }

    fun setString(context: Context, key: String, value: String?) {
        // A null value removes the key, so getString returns null again afterwards.
        prefs(context).edit().putString(key, value).apply()
    }

    fun getString(context: Context, key: String): String? {
        return prefs(context).getString(key, null)
    }
}
