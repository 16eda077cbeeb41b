package com.kh.callerid.helper

import android.content.Context
import android.net.Uri
import android.telephony.PhoneNumberUtils

/**
 * Call settings kept in SharedPreferences: the SIM remembered per number and whether an incoming
 * call always opens the full call screen.
 */
class Config(context: Context) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /** The URI-encoded label of the SIM remembered for this number, or "" when none is. */
    fun getCustomSIM(number: String): String? = prefs.getString(simKey(number), "")

    fun saveCustomSIM(number: String, simLabel: String) {
        // Stored encoded, in the same form getCustomSIM returns.
        prefs.edit().putString(simKey(number), Uri.encode(simLabel)).apply()
    }

    var alwaysShowFullscreen: Boolean
        get() = prefs.getBoolean(ALWAYS_SHOW_FULLSCREEN, false)
        set(value) = prefs.edit().putBoolean(ALWAYS_SHOW_FULLSCREEN, value).apply()

    // Formatting ("+1 555-0100" against "+15550100") does not split one number into two keys.
    private fun simKey(number: String) = REMEMBER_SIM_PREFIX + PhoneNumberUtils.normalizeNumber(number)

    companion object {
        private const val PREFS_NAME = "Config"
        private const val REMEMBER_SIM_PREFIX = "remember_sim_"
        private const val ALWAYS_SHOW_FULLSCREEN = "always_show_fullscreen"
    }
}
