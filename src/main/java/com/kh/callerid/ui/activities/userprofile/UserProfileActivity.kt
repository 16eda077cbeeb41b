/*
 * Shows the signed-in user's name, email and image from the "User" shared preferences, or a
 * not-signed-in placeholder, along with three contact counts. onCreate inflates the binding, then
 * loads the profile and wires the back button. The profile load first refreshes the stored synced
 * count from the local database, then reads that count and the stored total. The unsynced count
 * shown is the difference between the two.
 */
package com.kh.callerid.ui.activities.userprofile

import android.database.Cursor
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.bumptech.glide.Glide
import com.example.callerid.phonedialer.R
import com.example.callerid.phonedialer.databinding.ActivityUserProfileBinding
import com.kh.callerid.models.ContactModelContacts
import com.kh.callerid.ui.activities.signup.DBHelper
import com.kh.callerid.util.PrefUtils

class UserProfileActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivityUserProfileBinding
    var dblist: ArrayList<ContactModelContacts> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityUserProfileBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        loadProfileData()
        setListeners()
    }

    private fun loadProfileData() {
        // Load user profile data from SharedPreferences
        val sharedPreferences = getSharedPreferences("User", MODE_PRIVATE)
        val userEmail = sharedPreferences.getString("user", null)
        sharedPreferences.getString("token", null)
        val userName = sharedPreferences.getString("username", null)
        val userImageUrl = sharedPreferences.getString("image", null)

        // Update UI with user profile data
        if (userName != null && userEmail != null) {

            mBinding.userEmailTV.setText(userEmail)
            mBinding.userNameTv.setText(userName)
            Glide.with(this).load(userImageUrl).into(mBinding.ivUseProfile)
        } else mBinding.apply {

            userEmailTV.setText(getString(R.string.not_signed_in))
            userNameTv.setText("")
            ivUseProfile.setImageResource(R.drawable.profile_image)
            // Handle the case where user profile data is not available
        }

        // Must run before SYNCED_CONTACTS is read on the next line, so the hint shows the current
        // database row count rather than a stale one.
        getSyncedContacts()
        val syncedContacts = PrefUtils.getInt(this, "SYNCED_CONTACTS")
        val totalContacts = PrefUtils.getInt(this, "TOTAL_CONTACTS")

        mBinding.etNumber.setHint("Total Number    " + totalContacts)
        mBinding.etSynNumber.setHint("Sync Number       " + syncedContacts)
        // For example, a total of 120 and 95 synced shows 25; the result goes negative if the
        // database holds more rows than the stored total.
        mBinding.etUnsynNumber.setHint("Unsynced Number    " + (totalContacts - syncedContacts))

    }

    private fun getSyncedContacts() {
        // Cleared on every call, so repeated profile loads do not pile up entries.
        dblist.clear()
        val dbHelper = DBHelper(this, null)
        val cursor: Cursor? = dbHelper.getAllContacts()

        // When the helper returns no cursor, the stored count is left unchanged from its previous
        // value.
        if (cursor != null) {
            // The stored count follows the rows, down to zero once none are left.
            PrefUtils.setInt(this, "SYNCED_CONTACTS", cursor.count)
            cursor.close()
        }
        // The helper is closed only after its cursor has been closed.
        dbHelper.close()

        for (contact in dblist) {
            Log.e("TESTTAG", "dbContacts  " + contact.name + "\n")
        }

    }

    private fun setListeners() {
        mBinding.apply {
            // Back only finishes this activity; nothing is written back to preferences.
            ivBack.setOnClickListener {
                finish()
            }

        }

    }
}
