/*
 * The settings screen sends each row to another screen or to a confirmation dialog. Tapping backup
 * opens a consent dialog that goes to the contacts screen when the "User" preferences hold both a
 * username and an email, and to sign-up otherwise. Accepting account deletion shows a progress
 * dialog and asks Amplify Storage to remove the contacts CSV stored under the email. On success
 * the preferences and the local Contacts_table are wiped. Both outcomes cancel the progress dialog
 * and close the database opened before the request.
 */
package com.kh.callerid.ui.activities.setting

import android.app.Dialog
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.amplifyframework.core.Amplify
import com.example.callerid.phonedialer.databinding.ActivitySettingBinding
import com.example.callerid.phonedialer.databinding.DialogBackupContactsBinding
import com.example.callerid.phonedialer.databinding.DialogDeleteAccountBinding
import com.example.callerid.phonedialer.databinding.DialogPermissionsBackupBinding
import com.example.callerid.phonedialer.databinding.DialogRestoreContactsBinding
import com.kh.callerid.ui.activities.block.BlockedListActivity
import com.kh.callerid.ui.activities.signup.ContactsActivity
import com.kh.callerid.ui.activities.signup.DBHelper
import com.kh.callerid.ui.activities.signup.SignUpActivity
import com.kh.callerid.ui.activities.speedDial.SpeedDialpadActivity
import com.kh.callerid.util.Progressbar

class SettingActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivitySettingBinding
    private lateinit var viewModel: SettingViewModel
    /**
     * These dialogs are built fresh on each call of their methods, so each show uses new views and
     * listeners.
     */
    private lateinit var deleteAcountDialog: Dialog
    private lateinit var restoreContactDialog: Dialog
    private lateinit var backUpContactDialog: Dialog
    var connected: Boolean = false
    /**
     * This stays null until setProgressDialog runs, which is why the storage callbacks check it
     * before cancelling.
     */
    private var progressbar: Progressbar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySettingBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        // ViewModelProvider scopes the instance to this activity, so it survives configuration
        // changes.
        viewModel = ViewModelProvider(this)[SettingViewModel::class.java]

        setListiner()

    }

    private fun setListiner() {
        mBinding.backbutton.setOnClickListener {
            finish()

        }

        mBinding.blockContactClick.setOnClickListener {
            val intent = Intent(this, BlockedListActivity::class.java)
            startActivity(intent)

        }

        mBinding.speedDialClick.setOnClickListener {
            val intent = Intent(this, SpeedDialpadActivity::class.java)
            startActivity(intent)
        }

        mBinding.backupContactClick.setOnClickListener {
            dialogBackUpPermission()
        }

        mBinding.deleteAccountClick.setOnClickListener {
            deleteaccount()
        }

    }

    private fun deleteaccount() {
        deleteAcountDialog = Dialog(this)
        val binding = DialogDeleteAccountBinding.inflate(layoutInflater)
        deleteAcountDialog.setContentView(binding.root)
        // A transparent window background leaves only the inflated layout's own drawn shape
        // visible.
        deleteAcountDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        deleteAcountDialog.setCancelable(true)
        binding.btnDeleteAccountCancel.setOnClickListener {
            deleteAcountDialog.dismiss()
        }

        binding.btnDeleteAccountAccept.setOnClickListener {

            // The deletion finishes asynchronously, so once this dialog closes the progress dialog
            // is the only feedback.
            deleteAwsAccount()
            deleteAcountDialog.dismiss()


        }

        deleteAcountDialog.show()
    }
    private fun setProgressDialog() {
        progressbar = Progressbar(this, "Please Wait")
        progressbar!!.alertDialogShow()

    }
    private fun dialogBackUpPermission() {
        val dialog = Dialog(this)
        val binding = DialogPermissionsBackupBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        // Back presses and outside taps are ignored, so the dialog closes only through Agree or
        // Cancel.
        dialog.setCancelable(false)

        binding.tvAgree.setOnClickListener {
            val sharedprefrences: SharedPreferences =
                getSharedPreferences("User", MODE_PRIVATE)
            var email = sharedprefrences.getString("user", null)
            var token = sharedprefrences.getString("token", null)
            var username = sharedprefrences.getString("username", null)
            var image = sharedprefrences.getString("image", null)

            dialog.dismiss()
            // Both values are required. With an email stored but no username, for example, the
            // user goes to sign-up.
            if (username != null && email != null) {
                val intent = Intent(applicationContext, ContactsActivity::class.java)
                startActivity(intent)
            } else {
                val intent = Intent(applicationContext, SignUpActivity::class.java)
                startActivity(intent)
            }
        }
        binding.tvCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()

    }

    private fun deleteAwsAccount() {
        setProgressDialog()
        // The database is opened before the request because the success and failure callbacks both
        // close it.
        val db = DBHelper(this, null).readableDatabase
        val sharedprefrences: SharedPreferences =
            getSharedPreferences("User", MODE_PRIVATE)
        // With no stored email, Kotlin concatenation puts the text null into the storage key.
        var email = sharedprefrences.getString("user", null)
        // Remove the uploaded contacts file, then clear local user data
        Amplify.Storage.remove(
            "users/emails/" + email + "/ContactsFile.csv",
            {
                // Clearing the preferences removes the stored email and username, so the next
                // backup tap goes to sign-up.
                sharedprefrences.edit().clear().apply()
                // This deletes every row but keeps the table itself.
                db.execSQL("delete from Contacts_table")
                db.close()
                if (progressbar != null) {
                    // The dialog is cancelled only if it is still on screen.
                    if (progressbar!!.dialog.isShowing) {
                        progressbar!!.dialog.cancel()
                    }
                }

            },
            {
                // On failure the preferences and the contacts table are left as they were.
                if (progressbar != null) {
                    if (progressbar!!.dialog.isShowing) {
                        progressbar!!.dialog.cancel()
                    }
                }
                Log.d("TAGG", "deleteAwsAccount: $it")
                db.close()
            }
        )
    }

    private fun restoreContact() {
        // Each call inflates a new layout and replaces the previous dialog reference.
        restoreContactDialog = Dialog(this)
        val binding = DialogRestoreContactsBinding.inflate(layoutInflater)
        restoreContactDialog.setContentView(binding.root)
        restoreContactDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        restoreContactDialog.setCancelable(true)
        binding.btnCancel.setOnClickListener {
            restoreContactDialog.dismiss()
        }
        binding.btnDel.setOnClickListener {
            val sharedprefrences: SharedPreferences =
                getSharedPreferences("User", MODE_PRIVATE)
            var email = sharedprefrences.getString("user", null)
            restoreContactDialog.dismiss()
        }
        restoreContactDialog.show()
    }
    private fun backUpContact() {

        backUpContactDialog = Dialog(this)
        val binding = DialogBackupContactsBinding.inflate(layoutInflater)
        backUpContactDialog.setContentView(binding.root)
        backUpContactDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        backUpContactDialog.setCancelable(true)
        binding.btnCancle.setOnClickListener {
            backUpContactDialog.dismiss()
        }
        // Unlike the permission dialog, accepting here goes to sign-up without checking any stored
        // user data.
        binding.btnAccept.setOnClickListener {
            backUpContactDialog.dismiss()
            val intent = Intent(applicationContext, SignUpActivity::class.java)
            startActivity(intent)
        }
        backUpContactDialog.show()
    }

}
