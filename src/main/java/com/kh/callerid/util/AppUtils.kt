package com.kh.callerid.util

import android.app.Activity
import android.content.Intent
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.view.WindowInsetsControllerCompat

object AppUtils {

    /**
     * Colours the status bar and the navigation bar with the given colour resources. On a light
     * status bar the icons are drawn dark so they stay visible.
     */
    fun setStatusBarColor(activity: Activity, statusBarColorRes: Int, navigationBarColorRes: Int) {
        val window = activity.window
        val statusBarColor = ContextCompat.getColor(activity, statusBarColorRes)
        // Both flags are needed for the window to paint statusBarColor itself; a translucent
        // status bar would ignore the colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = statusBarColor
        window.navigationBarColor = ContextCompat.getColor(activity, navigationBarColorRes)
        // Luminance above 0.5 counts as a light bar. For example, white (1.0) gets dark icons and
        // black (0.0) gets light ones.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
            ColorUtils.calculateLuminance(statusBarColor) > 0.5
    }

    /**
     * Opens the system share sheet with the text as plain text.
     */
    fun shareApp(activity: Activity, text: String) {
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        // A null title leaves the chooser with the system's own heading.
        activity.startActivity(Intent.createChooser(intent, null))
    }
}
