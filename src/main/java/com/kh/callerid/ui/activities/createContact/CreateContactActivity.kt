/*
 * Lets the user add a new contact or edit an existing one in a form whose mode comes from the
 * launching intent. onCreate inflates the layout, gets the view model, fills the fields from the
 * intent extras in setValues, and then wires up the buttons. Saving passes the typed values to
 * CreateContactViewModel, which writes them to the system contacts provider, and then closes the
 * screen at once. Back leaves without writing anything.
 */
package com.kh.callerid.ui.activities.createContact

import android.content.ContentProviderOperation
import android.content.ContentUris
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.example.callerid.phonedialer.R
import com.example.callerid.phonedialer.databinding.ActivityCreateContactBinding
import com.kh.callerid.util.AppUtils

class CreateContactActivity : AppCompatActivity() {

    lateinit var binding: ActivityCreateContactBinding
    lateinit var createContactViewModel: CreateContactViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityCreateContactBinding.inflate(layoutInflater)
        setContentView(binding.root)
        AppUtils.setStatusBarColor(this, R.color.white, R.color.white)
        // Because the view model is scoped to this activity, it survives configuration changes of
        // this screen.
        createContactViewModel = ViewModelProvider(this)[CreateContactViewModel::class.java]
        setValues()
        setListeners()
    }

    private fun setListeners() {

        binding.btnSave.setOnClickListener {
            // The "status" extra picks the mode, and any other value, including none, means add.
            // Edit mode reads the contact id from the "id1" extra. If that extra is missing,
            // toString turns null into the text "null", which matches no contact row.
            if (intent.getStringExtra("status") == "edit") {
                // The argument orders differ: updateContact takes number before email, while
                // addContact takes email before number. Only the add path trims the name and
                // number.
                createContactViewModel.updateContact(
                    this,
                    binding.etName.text.toString(),
                    binding.etNumber.text.toString(),
                    binding.etEmail.text.toString(),
                    intent.getStringExtra("id1").toString()
                )
            } else {
                createContactViewModel.addContact(
                    this, this,
                    binding.etName.text.toString().trim(),
                    binding.etEmail.text.toString(),
                    binding.etNumber.text.toString().trim(),
                )
            }
            // This runs right after the call returns. Both view model writes call applyBatch
            // synchronously on this thread, so the provider work is done before the screen closes.
            finish()
        }

        binding.ivBack.setOnClickListener {
            // This pops the screen the way the system back action would, and then
            // overridePendingTransition(0, 0) turns off the exit animation.
            super.onBackPressed()
            overridePendingTransition(0, 0)
        }
    }

    private fun updateContact() {
        if (intent.getStringExtra("id") == "-1") {
            val number = intent.getStringExtra("number")
            val addContactIntent: Intent = Intent(Intent.ACTION_INSERT)
            // Sets the MIME type to support the current platform
            addContactIntent.setType(ContactsContract.RawContacts.CONTENT_TYPE)
            // add the phone number to the intent
            addContactIntent.putExtra(ContactsContract.Intents.Insert.PHONE, number)
            // displays the Contacts app for the user to save the contact


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                if (addContactIntent.resolveActivity(packageManager) != null) {
                    startActivityForResult(addContactIntent, 100)
                }
            } else {
                if (addContactIntent.resolveActivity(packageManager) != null) {
                    startActivityForResult(addContactIntent, 100)
                }
            }
        } else {
            val intent = Intent(Intent.ACTION_EDIT)
            val uri: Uri? = this@CreateContactActivity.intent.getStringExtra("id")?.let {
                ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, it.toLong())
            }
            intent.data = uri
            intent.putExtra("finishActivityOnSaveCompleted", true)


            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {

                if (intent.resolveActivity(packageManager) != null) {
                    startActivityForResult(intent, 100)
                }
            } else {

                if (intent.resolveActivity(packageManager) != null) {
                    startActivityForResult(intent, 100)
                }
            }
        }
    }

    fun delete() {
        val ops = ArrayList<ContentProviderOperation>()

        ops.add(
            ContentProviderOperation.newDelete(
                ContactsContract.RawContacts.CONTENT_URI
            ).withSelection(
                ContactsContract.RawContacts.CONTACT_ID + "=?", arrayOf(
                    "contactId"
                )
            ).build()
        )

        try {
            // A failure is only logged and toasted, never rethrown.
            contentResolver.applyBatch(ContactsContract.AUTHORITY, ops)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(applicationContext, e.message, Toast.LENGTH_LONG).show()
        }
    }

    private fun setValues() {
        // Each field is filled from the extra of the same role. A missing extra passes null, which
        // leaves the field empty.
        binding.etNumber.setText(
            intent.getStringExtra("number")
        )
        binding.etName.setText(
            intent.getStringExtra("name")
        )
        binding.etEmail.setText(
            intent.getStringExtra("email")
        )

        // This is the same test the save button uses, so the title and button label always match
        // the branch that a click will take.
        if (intent.getStringExtra("status") == "edit") {
            binding.tvTitle.text = "Edit Contact"
            binding.tvSaveText.text = "Update"
        } else {
            binding.tvTitle.text = "Add Contact"
            binding.tvSaveText.text = "Save"
        }
    }
}
