/*
 * Builds a dialog with no title and a transparent background from CustomProgressbarBinding, with
 * the message in its text view; the constructor does all the set-up and alertDialogShow only shows
 * it.
 */
package com.kh.callerid.util

import android.app.Dialog
import android.content.Context
import android.view.Window
import com.example.callerid.phonedialer.databinding.CustomProgressbarBinding

/**
 * A non-cancellable progress dialog showing the message; callers close it through dialog.
 */
class Progressbar(context: Context, message: String) {
    val dialog: Dialog = Dialog(context)

    init {
        val binding = CustomProgressbarBinding.inflate(dialog.layoutInflater)
        binding.txtProgressbar.text = message
        // This must run before setContentView, because the framework rejects feature requests once
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.setCancelable(false)
    }

    fun alertDialogShow() {
        dialog.show()
    }
}
