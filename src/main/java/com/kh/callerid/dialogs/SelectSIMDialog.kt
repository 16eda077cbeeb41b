/*
 * Fills the dialog's radio group with one button per available SIM and shows the dialog as soon as
 * the object is constructed, so creating it is enough to ask. Tapping a button acts at once: there
 * is no confirm button, and that tap saves, calls back and closes.
 */
package com.kh.callerid.dialogs

import android.app.Activity
import android.telecom.PhoneAccountHandle
import android.view.ViewGroup
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import com.example.callerid.phonedialer.R
import com.example.callerid.phonedialer.databinding.DialogSelectSimBinding
import com.example.callerid.phonedialer.databinding.RadioButtonBinding
import com.kh.callerid.helper.SIMAccount
import com.kh.callerid.helper.availableSIMCardLabels
import com.kh.callerid.helper.config

/**
 * Asks which SIM calls the number. The chosen SIM's handle goes to the callback; with "remember"
 * ticked, the SIM is also saved for this number. Cancelling calls nothing.
 */
class SelectSIMDialog(
    private val activity: Activity,
    private val phoneNumber: String,
    private val callback: (handle: PhoneAccountHandle) -> Unit
) {
    private val binding = DialogSelectSimBinding.inflate(activity.layoutInflater)
    private val dialog: AlertDialog

    init {
        binding.selectSimLabel.setText(R.string.select_sim)
        // Tapping anywhere on the row flips the checkbox, which selectedSIM reads only at the
        // moment a SIM is picked.
        binding.selectSimRememberHolder.setOnClickListener { binding.selectSimRemember.toggle() }

        activity.availableSIMCardLabels.forEachIndexed { index, sim ->
            val radioButton = RadioButtonBinding.inflate(activity.layoutInflater).dialogRadioButton
            // Labels are numbered from 1 while ids start at 0, so the second SIM shows "2 - "
            // before its label and has id 1.
            radioButton.text = "${index + 1} - ${sim.label}"
            radioButton.id = index
            radioButton.setOnClickListener { selectedSIM(sim) }
            binding.selectSimRadioGroup.addView(
                radioButton,
                RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }

        dialog = AlertDialog.Builder(activity).setView(binding.root).create()
        dialog.show()
    }

    /**
     * The choice is saved before the callback runs, and the dialog is dismissed only after it
     * returns.
     */
    private fun selectedSIM(sim: SIMAccount) {
        if (binding.selectSimRemember.isChecked) {
            activity.config.saveCustomSIM(phoneNumber, sim.label)
        }
        callback(sim.handle)
        dialog.dismiss()
    }
}
