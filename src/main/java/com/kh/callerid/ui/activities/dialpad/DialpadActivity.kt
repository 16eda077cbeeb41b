/*
 * A dial pad screen loads the device's contacts, filters them as a number is typed, and starts
 * calls. Key presses rewrite the number field, and its text watcher reruns the search and swaps in
 * a new adapter. The call button and speed dial long presses store the number and SIM index in
 * shared MyContactsContentProvider fields, then send a local "ACTION_CALL" broadcast, or first
 * open a bottom sheet to pick the SIM when several SIMs exist. A contact row's call button builds
 * the call intent here instead, resolving a phone account handle. Permission requests park a
 * callback in MyContactsContentProvider that onRequestPermissionsResult hands back.
 */
package com.kh.callerid.ui.activities.dialpad

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.callerid.phonedialer.R
import com.example.callerid.phonedialer.databinding.ActivityTestBinding
import com.example.callerid.phonedialer.databinding.SimSelectionBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kh.callerid.adapter.ContactsAdapter
import com.kh.callerid.db.SpeedDialModel
import com.kh.callerid.dialogs.SelectSIMDialog
import com.kh.callerid.helper.MyContactsContentProvider
import com.kh.callerid.helper.PERMISSION_CALL_PHONE
import com.kh.callerid.helper.PERMISSION_READ_PHONE_STATE
import com.kh.callerid.helper.areMultipleSIMsAvailable
import com.kh.callerid.helper.availableSIMCardLabels
import com.kh.callerid.helper.config
import com.kh.callerid.helper.getPermissionString
import com.kh.callerid.helper.hasPermission
import com.kh.callerid.helper.isDefaultDialer
import com.kh.callerid.helper.isMarshmallowPlus
import com.kh.callerid.helper.launchActivityIntent
import com.kh.callerid.helper.telecomManager
import com.kh.callerid.helper.toast
import com.kh.callerid.interfaces.ContactsClickListener
import com.kh.callerid.models.ContactModel
import com.kh.callerid.ui.activities.createContact.CreateContactActivity
import com.kh.callerid.util.AppUtils
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DialpadActivity : AppCompatActivity(),
    ContactsClickListener {


    /**
     * View binding for the screen. It is set first in onCreate, and every listener and call path
     * reads the views through it.
     */
    private lateinit var mBinding: ActivityTestBinding

    /**
     * Speed dial entries loaded once in onCreate from the view model. Each entry's option is
     * matched against the long-pressed digit string.
     */
    lateinit var speedDialList: ArrayList<SpeedDialModel>

    /**
     * Full contact list, replaced when the background load finishes. The search in onTextChanged
     * always filters this list, never the previous result.
     */
    var myCurrentContactsList = ArrayList<ContactModel>()

    /**
     * Result of the latest search. A fresh list is created on each keystroke.
     */
    lateinit var listSearched: ArrayList<ContactModel>
    lateinit var linearLayoutManager : LinearLayoutManager
    /**
     * Set only by the search, so it is uninitialized until the user first types something that
     * matches. The first adapter built in onCreate is held only by the RecyclerView.
     */
    lateinit var contactsAdapter : ContactsAdapter
    private lateinit var localBroadcastManager: LocalBroadcastManager
    private lateinit var dialpadViewModel: DialPadViewModel
    lateinit var bottomSheetDialog: BottomSheetDialog



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityTestBinding.inflate(layoutInflater)
        setContentView(mBinding.root)


        linearLayoutManager = LinearLayoutManager(this)

        listSearched = ArrayList()


        // Contacts load on the IO dispatcher, and the list is attached to the RecyclerView only
        // afterwards on the UI thread. If the first load is empty, it is retried on the main
        // thread before the adapter is set.
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // load contacts off the main thread
                myCurrentContactsList = initeContacts(this@DialpadActivity)
            }


                runOnUiThread() {
                    if (myCurrentContactsList.isEmpty()) {
                        myCurrentContactsList = initeContacts(this@DialpadActivity)
                    }
                    val adapter =
                        ContactsAdapter(this@DialpadActivity, myCurrentContactsList, this@DialpadActivity)
                    val recycleView = mBinding.rvDialPadList
                    recycleView.adapter = adapter
                    recycleView.layoutManager = linearLayoutManager
                }


        }


        // Created before any listener is attached, so every "ACTION_CALL" broadcast sent from a
        // click has a manager to go through.
        localBroadcastManager = LocalBroadcastManager.getInstance(this@DialpadActivity)
        dialpadViewModel = ViewModelProvider(this).get(DialPadViewModel::class.java)
        // Loaded before setupCharClick attaches the long-press handlers, which read this lateinit
        // field.
        speedDialList = dialpadViewModel.getAllData(this@DialpadActivity)

        AppUtils.setStatusBarColor(
            this@DialpadActivity,
            R.color.white,
            R.color.white
        )
        setListener()
        // Long press on a digit dials its speed dial contact
        setupCharClick(mBinding.dialPad1Holder, "1")
        setupCharClick(mBinding.dialPad2Holder, "2")
        setupCharClick(mBinding.dialPad3Holder, "3")
        setupCharClick(mBinding.dialPad4Holder, "4")
        setupCharClick(mBinding.dialPad5Holder, "5")
        setupCharClick(mBinding.dialPad6Holder, "6")
        setupCharClick(mBinding.dialPad7Holder, "7")
        setupCharClick(mBinding.dialPad8Holder, "8")
        setupCharClick(mBinding.dialPad9Holder, "9")
        setupCharClick(mBinding.dialPad0Holder, "0")


    }



    /**
     * Builds the contact list from one provider query. It keeps only the first row seen for each
     * display name and returns an empty list when no rows match. Runs on the IO dispatcher from
     * onCreate, and again on the UI thread when that first result is empty.
     */
    fun initeContacts(
        context: Context,
    ): ArrayList<ContactModel> {
        val contacts = ArrayList<ContactModel>()
        val projectionFields = arrayOf(
            ContactsContract.Data.MIMETYPE,
            ContactsContract.Data.CONTACT_ID,
            ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME,
            ContactsContract.CommonDataKinds.Phone.PHOTO_URI,
            ContactsContract.Contacts.STARRED,
            ContactsContract.RawContacts.ACCOUNT_TYPE,
            ContactsContract.CommonDataKinds.Phone.NUMBER,
            ContactsContract.CommonDataKinds.Phone.TYPE
        )
        val selectionArgs = arrayOf(
            ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE,
            ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE
        )
        val contactUri: Uri
        // Contactables is used on API 18 and later. Older devices query the generic Data table
        // with the same projection and selection.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            contactUri = ContactsContract.CommonDataKinds.Contactables.CONTENT_URI
        } else {
            contactUri = ContactsContract.Data.CONTENT_URI
        }
        // The two placeholders are bound to the email and phone MIME types from selectionArgs, so
        // only those data rows come back, and only for contacts flagged as having a phone number.
        // Sorting by the alternative sort key keeps rows of the same contact next to each other,
        // which the duplicate check below relies on; the descending MIME type then puts a
        // contact's phone rows (".../phone_v2") before its email rows (".../email_v2").
        val cursor = context.contentResolver.query(
            contactUri, projectionFields,
            ContactsContract.Data.MIMETYPE + " in (?, ?) AND " + ContactsContract.Contacts.HAS_PHONE_NUMBER + " = '1'", selectionArgs,
            ContactsContract.Contacts.SORT_KEY_ALTERNATIVE + ", " + ContactsContract.Data.MIMETYPE + " DESC"
        )
        // The query may return null, and the non-null assertion then throws before any row is
        // read.
        val mimeTypeIndex =
            cursor!!.getColumnIndex(ContactsContract.Data.MIMETYPE)
        val contactIdIndex = cursor.getColumnIndex(ContactsContract.Data.CONTACT_ID)
        val nameIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Contactables.DISPLAY_NAME)
        val phoneNoIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
        val phoneTypeIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.TYPE)
        while (cursor.moveToNext()) {
            var mimeType: String
            // Defaults used when the name or number column is null: "Unknown" and an empty number.
            var diaplayName = "Unknown"
            var contactNumber = ""
            if (cursor.getString(nameIndex) != null) {
                diaplayName = cursor.getString(nameIndex)
            }
            if (cursor.getString(phoneNoIndex) != null) {
                contactNumber = cursor.getString(phoneNoIndex)
            }
            mimeType = cursor.getString(mimeTypeIndex)
            if (mimeType.equals(ContactsContract.CommonDataKinds.Email.CONTENT_ITEM_TYPE)) {
                if (contacts.size > 0) {
                    // A row is skipped when its name equals the last added contact's name. For
                    // example, rows Ann/111, Ann/222 and an Ann email row, in that order, produce
                    // one entry with number 111.
                    if (contacts[contacts.size - 1].name == diaplayName) {
                    } else {
                        contacts.add(
                            ContactModel(
                                cursor.getInt(contactIdIndex).toString(),
                                cursor.getInt(phoneTypeIndex).toString(),
                                diaplayName,
                                contactNumber,
                                contactNumber
                            )
                        )
                    }
                } else {
                    // On the first email row the last constructor argument is an empty string,
                    // while later email rows from new names pass the number there.
                    contacts.add(
                        ContactModel(
                            cursor.getInt(contactIdIndex).toString(),
                            cursor.getInt(phoneTypeIndex).toString(),
                            diaplayName,
                            contactNumber,
                            ""
                        )
                    )
                }
            } else {
                if (contacts.size > 0) {
                    if (contacts[contacts.size - 1].name == diaplayName) {
                    } else {
                        contacts.add(
                            ContactModel(
                                cursor.getInt(contactIdIndex).toString(),
                                cursor.getInt(phoneTypeIndex).toString(),
                                diaplayName,
                                contactNumber,
                                ""
                            )
                        )
                    }
                } else {
                    contacts.add(
                        ContactModel(
                            cursor.getInt(contactIdIndex).toString(),
                            cursor.getInt(phoneTypeIndex).toString(),
                            diaplayName,
                            contactNumber,
                            ""
                        )
                    )
                }
            }
        }
        // Closed after the whole result is copied into ContactModel objects, so the returned list
        // does not depend on the cursor.
        cursor.close()
        return contacts
    }

    /**
     * Returning true marks the long press as handled, so the view's normal click does not also
     * fire when the finger lifts.
     */
    private fun setupCharClick(view: View, digit: String) {
        view.setOnLongClickListener{
            speedClickDail(digit)
            return@setOnLongClickListener true
        }
    }

    /**
     * Does nothing when the list is empty or no entry's option equals the digit.
     */
    private fun speedClickDail(clickedValue: String) {
        if(speedDialList.isNotEmpty()) {
            speedDialList.forEach {data->
                if (data.option == clickedValue) {
                    // Found the specific contact
                    val num = data.cNum!!
                    // The number is stored before either branch, because the broadcast carries no
                    // extras and the SIM sheet sets it again on tap.
                    MyContactsContentProvider.toCall = num
                    if (areMultipleSIMsAvailable()) {
                        showSimSelectionDialog(num)
                    } else {
                        // With a single SIM the call goes out at once on SIM index 0.
                        MyContactsContentProvider.simOption = 0
                        localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))
                    }
                    // Returns from speedClickDail, not just from the lambda, so only the first
                    // matching entry is dialed.
                    return
                }

            }

        }
    }

    /**
     * Closes the screen directly instead of running the default back handling.
     */
    override fun onBackPressed() {
        finish()
    }

    private fun setListener() {
        mBinding.edtPhoneNo.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // search functionality: a new list each keystroke, so the adapter showing the last
                // result keeps its own rows
                listSearched = ArrayList()
                // A contact matches when its number contains the typed text, compared
                // case-insensitively. Numbers shorter than the text are skipped. Typing "55" keeps
                // "0551234" and skips "5".
                myCurrentContactsList.forEach { contact: ContactModel ->
                    if (mBinding.edtPhoneNo.text.length <= contact.num.length) {
                        if (contact.num.lowercase(Locale.getDefault())
                                .contains(mBinding.edtPhoneNo.text.toString().lowercase(Locale.getDefault()))
                        ) {
                            listSearched.add(contact)
                        }
                    }

                }
                // When nothing matches, the adapter is left as it was, so the previous rows stay
                // on screen.
                if (listSearched.isNotEmpty()) {
                    contactsAdapter =
                        ContactsAdapter(this@DialpadActivity, listSearched, this@DialpadActivity)
                    mBinding.rvDialPadList.layoutManager = linearLayoutManager
                    contactsAdapter.notifyDataSetChanged()
                    // The pool is cleared so that row views recycled from the old adapter are not
                    // reused by the new one.
                    mBinding.rvDialPadList.recycledViewPool.clear()
                    mBinding.rvDialPadList.adapter = contactsAdapter
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (mBinding.edtPhoneNo.text == null || mBinding.edtPhoneNo.text == null) {
                    listSearched = myCurrentContactsList
                }

            }
        })


        // back click listener
        mBinding.ivBack.setOnClickListener{
            finish()
        }


        // create new contact
        mBinding.txtCreateNewContact.setOnClickListener {
            // The typed number goes to CreateContactActivity in the "number" extra. An empty field
            // only shows a toast.
            if(mBinding.edtPhoneNo.text!= null && mBinding.edtPhoneNo.text.toString() !=""  ){
                val intent = Intent(this@DialpadActivity, CreateContactActivity::class.java)
                intent.putExtra("number", mBinding.edtPhoneNo.text.toString())
                startActivity(intent)
                // Zero animation resources switch to the new screen without a transition.
                overridePendingTransition(0,0)
            }else{
                toast("Please enter number")
            }
        }

    }

    /**
     * The field's text is read once before the switch, so each key builds its new value from that
     * snapshot. Every setText here fires the text watcher, which reruns the contact search.
     */
    fun buttonClickEvent(v: View) {
        var digits = mBinding.edtPhoneNo.getText().toString()
        try {
            when (v.id) {
                // Calls whatever is in the field, following the same SIM-choice and broadcast
                // route as a speed dial press.
                R.id.ivCall -> {
                    MyContactsContentProvider.toCall = mBinding.edtPhoneNo.text.toString()
                    if (areMultipleSIMsAvailable()) {
                        showSimSelectionDialog(mBinding.edtPhoneNo.text.toString())
                    } else {
                        MyContactsContentProvider.simOption = 0
                        localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))
                    }
                }
                R.id.btndel -> {
                    mBinding.lblinfo.setText("")
                    // Removes the last character. "123" becomes "12", and an empty field stays
                    // empty.
                    if (digits.length > 0) {
                        digits = digits.substring(0, digits.length - 1)
                    }
                    mBinding.edtPhoneNo.setText(digits)
                }
                R.id.dialPad0Holder -> {
                    mBinding.lblinfo.setText("")
                    mBinding.edtPhoneNo.setText(digits + "0")
                }

                R.id.dialPad1Holder -> {
                    mBinding.lblinfo.setText("")
                    mBinding.edtPhoneNo.setText(digits + "1")
                }

                R.id.dialPad2Holder -> {
                    mBinding.lblinfo.setText("")
                    mBinding.edtPhoneNo.setText(digits + "2")
                }

                R.id.dialPad3Holder -> {
                    mBinding.lblinfo.setText("")
                    mBinding.edtPhoneNo.setText(digits + "3")
                }


                R.id.dialPad4Holder -> {
                    mBinding.lblinfo.setText("")
                    mBinding.edtPhoneNo.setText(digits + "4")
                }
                R.id.dialPad5Holder -> {
                    mBinding.lblinfo.setText("")
                    mBinding.edtPhoneNo.setText(digits + "5")
                }
                R.id.dialPad6Holder -> {
                    mBinding.lblinfo.setText("")
                    mBinding.edtPhoneNo.setText(digits + "6")
                }
                R.id.dialPad7Holder -> {
                    mBinding.lblinfo.setText("")
                    mBinding.edtPhoneNo.setText(digits + "7")
                }
                R.id.dialPad8Holder -> {
                    mBinding.lblinfo.setText("")
                    mBinding.edtPhoneNo.setText(digits + "8")
                }
                R.id.dialPad9Holder -> {
                    mBinding.lblinfo.setText("")
                    mBinding.edtPhoneNo.setText(digits + "9")
                }
                R.id.dialPadAsteriskHolder -> {
                    mBinding.lblinfo.setText("")
                    mBinding.edtPhoneNo.setText(digits + "*")
                }
                R.id.dialPadHashtagHolder -> {
                    mBinding.lblinfo.setText("")
                    mBinding.edtPhoneNo.setText(digits + "#")
                }


            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Clearing the field first fires the watcher with empty text, which matches every contact. The
     * second setText then filters by the chosen number.
     */
    override fun onItemClickListener(context: Context, contact: ContactModel) {
        mBinding.edtPhoneNo.setText("")
        mBinding.edtPhoneNo.setText(contact.num)

    }

    /**
     * Index 0 selects the main SIM when several exist.
     */
    override fun onItemCallButtonClickListener(context: Context, contact: ContactModel) {
        initCall(contact.num,0)
    }

    /**
     * An empty number starts nothing. With several SIMs and an index other than -1, the SIM is
     * picked by index. Otherwise startCallIntent decides.
     */
    private fun initCall(number: String, handleIndex: Int) {
        if (number.isNotEmpty()) {
            if (handleIndex != -1 && areMultipleSIMsAvailable()) {
                callContactWithSim(number, handleIndex == 0)
            } else {
                startCallIntent(number)
            }
        }
    }

    private fun startCallIntent(recipient: String) {
        // Only the default dialer resolves a phone account handle. Other apps launch the intent
        // without one and let the system choose.
        if (isDefaultDialer()) {
            getHandleToUse(null, recipient) { handle ->
                launchCallIntent(recipient, handle)
            }
        } else {
            launchCallIntent(recipient, null)
        }
    }

    /**
     * SIM labels are sorted by id. The main SIM is the first and the other the second. If the list
     * is too short, getOrNull yields null and the call goes out without a handle.
     */
    private fun callContactWithSim(recipient: String, useMainSIM: Boolean) {
        handlePermission(PERMISSION_READ_PHONE_STATE) { granted ->
            val selectedSIM =
                availableSIMCardLabels.sortedBy { it.id }.getOrNull(if (useMainSIM) 0 else 1)
            val handle = selectedSIM?.handle
            launchCallIntent(recipient, handle)
        }
    }
    /**
     * Any action parked by an earlier request is dropped first, so at most one pending action
     * exists at a time. When the permission is already held, the callback runs synchronously with
     * true.
     */
    private fun handlePermission(permissionId: Int, callback: (granted: Boolean) -> Unit) {
        MyContactsContentProvider.actionOnPermission = null
        if (hasPermission(permissionId)) {
            callback(true)
        } else {
            // The flag and the parked callback are shared state read when the result arrives under
            // GENERIC_PERM_HANDLER.
            MyContactsContentProvider.askingPermissions = true
            MyContactsContentProvider.actionOnPermission = callback
            ActivityCompat.requestPermissions(this, arrayOf(getPermissionString(permissionId)), MyContactsContentProvider.GENERIC_PERM_HANDLER)
        }
    }
    // The answer to handlePermission's request runs the action it parked, once.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        MyContactsContentProvider.onPermissionResult(requestCode, grantResults)
    }
    /**
     * Needs CALL_PHONE. If granted, ACTION_CALL places the call at once. Otherwise ACTION_DIAL
     * only opens a dialer with the number filled in.
     */
    fun launchCallIntent(recipient: String, handle: PhoneAccountHandle? = null) {
        handlePermission(PERMISSION_CALL_PHONE) { granted ->
            val action = if (granted) Intent.ACTION_CALL else Intent.ACTION_DIAL
            Intent(action).apply {
                // fromParts encodes the number, so characters like '#' stay part of the number
                // instead of starting a URI fragment.
                data = Uri.fromParts("tel", recipient, null)
                // Check if marshmallow and add extra handle if necessary
                if (isMarshmallowPlus() && handle != null) {
                    // The handle is attached only on API 23 and later, and only when one was
                    // resolved.
                    putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
                }
                launchActivityIntent(this)
            }
        }
    }

    /**
     * Resolves the outgoing account in this order: a handle carried in the intent, then the
     * number's saved custom SIM, then the default outgoing account, and finally SelectSIMDialog.
     * If READ_PHONE_STATE is not granted, the callback is never invoked and no call starts.
     */
    fun getHandleToUse(intent: Intent?, phoneNumber: String, callback: (handle: PhoneAccountHandle?) -> Unit) {
        handlePermission(PERMISSION_READ_PHONE_STATE) { granted ->
            if (granted) {
                // Looked up before the intent check, even though only the last fallback uses it.
                val defaultHandle = telecomManager.getDefaultOutgoingPhoneAccount(PhoneAccount.SCHEME_TEL)

                // Check if intent has a special handle extra
                if (intent?.hasExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE) == true) {
                    val phoneAccountHandle = intent.getParcelableExtra<PhoneAccountHandle>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE)!!
                    callback(phoneAccountHandle)
                } else {
                    // Check if a custom SIM is set for the phone number
                    val customSimLabel = config.getCustomSIM(phoneNumber)
                    if (!customSimLabel.isNullOrEmpty()) {
                        // The saved label is URI-decoded before comparison. A stored "SIM%201"
                        // matches a SIM labelled "SIM 1".
                        val decodedSimLabel = Uri.decode(config.getCustomSIM(phoneNumber))
                        val simCardLabels = availableSIMCardLabels
                        // If the saved label no longer matches any SIM, the first available SIM is
                        // used. With no SIMs at all there is no handle and the system picks one.
                        val selectedSim = simCardLabels.firstOrNull { it.label == decodedSimLabel }?.handle
                            ?: simCardLabels.firstOrNull()?.handle
                        callback(selectedSim)
                    } else {
                        // Use the default handle if no custom SIM is set
                        if (defaultHandle != null) {
                            // With no custom SIM, the system's default outgoing account for tel:
                            // is used, and the user is not asked.
                            callback(defaultHandle)
                        } else {
                            // Show a dialog to select a SIM if no default handle is found
                            SelectSIMDialog(this, phoneNumber, callback)
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds a new sheet on every call and overwrites the field. Dismissing it without a tap sends
     * no broadcast.
     */
    fun showSimSelectionDialog(num: String) {
        // Initialize the BottomSheetDialog
        bottomSheetDialog = BottomSheetDialog(this)
        // Inflate the bottom sheet layout
        val sheetBinding = SimSelectionBottomSheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(sheetBinding.root)

        // Call through the chosen SIM
        sheetBinding.tvSim1.setOnClickListener {
            // SIM index 0 for the first option and 1 for the second. Each tap stores the number
            // again before broadcasting, then closes the sheet.
            MyContactsContentProvider.simOption = 0
            MyContactsContentProvider.toCall = num
            localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))
            bottomSheetDialog.dismiss()
        }

        sheetBinding.tvSim2.setOnClickListener {
            MyContactsContentProvider.simOption = 1
            MyContactsContentProvider.toCall = num
            localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))
            bottomSheetDialog.dismiss()
        }

        // Display the bottom sheet
        bottomSheetDialog.show()
    }

}
