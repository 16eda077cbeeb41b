/*
 * Shows one contact's name, number and email taken from the launching intent, and lets the user
 * call, share, edit, favorite, block, unblock or delete it. onCreate fills the views through
 * setData and wires the button listeners, then checks the blocked list against the shown number to
 * choose between two toolbar menus. Favorite, block and delete actions go through dialogs to
 * ContactDetailViewModel, and the isFavorite flag keeps the favorite and unfavorite buttons in
 * step with what was stored. Calls are not placed here: the number and SIM slot are stored on
 * MyContactsContentProvider and a local ACTION_CALL broadcast is sent.
 */
package com.kh.callerid.ui.activities.contactDetails

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.callerid.phonedialer.R
import com.example.callerid.phonedialer.databinding.ActivityContactDetailBinding
import com.example.callerid.phonedialer.databinding.DialogBlockContactBinding
import com.example.callerid.phonedialer.databinding.DialogDeleteContactBinding
import com.example.callerid.phonedialer.databinding.DiloagFvRemoveContactBinding
import com.example.callerid.phonedialer.databinding.SimSelectionBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kh.callerid.db.FavoriteModel
import com.kh.callerid.db.MyContact
import com.kh.callerid.helper.MyContactsContentProvider
import com.kh.callerid.helper.areMultipleSIMsAvailable
import com.kh.callerid.util.AppUtils

class ContactDetailActivity : AppCompatActivity() {
    /**
     * Sends the ACTION_CALL broadcasts; it is set in onCreate before any click listener can fire.
     */
    private lateinit var localBroadcastManager: LocalBroadcastManager
    private lateinit var removeDialog: Dialog
    private lateinit var blockDialog: Dialog
    /**
     * Replaced by a fresh binding each time the favorite-removal dialog opens.
     */
    lateinit var mdiloagFvRemoveBinding: DiloagFvRemoveContactBinding
    lateinit var binding: ActivityContactDetailBinding
    lateinit var contactDetailViewModel: ContactDetailViewModel
    lateinit var bottomSheetDialog: BottomSheetDialog
    lateinit var removeFvContactDiloag: Dialog
    /**
     * Set only when onCreate finds the shown number in the blocked list; it keeps that entry's
     * uid, name and number for the unblock action.
     */
    var blockedContact: MyContact? = null
    /**
     * Decides whether tapping tvFavorite adds the contact or only shows a toast.
     */
    var isFavorite: Boolean = false
    /**
     * Getting a missing cId extra as a String? and calling toString gives the text "null" rather
     * than throwing.
     */
    lateinit var contact_id: String


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding and the ViewModel must exist before setData, which reads both.
        binding = ActivityContactDetailBinding.inflate(layoutInflater)
        contactDetailViewModel =
            ViewModelProvider(this@ContactDetailActivity)[ContactDetailViewModel::class.java]
        setContentView(binding.root)
        AppUtils.setStatusBarColor(this@ContactDetailActivity, R.color.white, R.color.white)
        localBroadcastManager = LocalBroadcastManager.getInstance(this@ContactDetailActivity)
        // setData has to run before the blocked-list loop, because the loop compares against the
        // number it puts in tvContactNumValue.
        setData()
        setListeners()

        Log.d("uuuuss12", intent.getStringExtra("cId").toString())

        contact_id = intent.getStringExtra("cId").toString()
        // The shown number decides which toolbar menu (block or unblock) is used
        var blockStatus = "unblocked"
        // Only a match breaks out; the else branch merely resets to "unblocked". So an empty list
        // or no match leaves "unblocked". With entries A and B where B matches, A sets
        // "unblocked", then B sets "blocked" and stores its copy.
        for (contact in contactDetailViewModel.getBlockedLIst(this@ContactDetailActivity)) {
            if (contact.cNum == binding.tvContactNumValue.text.toString()) {
                blockStatus = "blocked"
                blockedContact = MyContact(contact.uid, contact.cName, contact.cNum)
                break
            } else {
                blockStatus = "unblocked"

            }

        }
        // This menu's tvBlock has no unblock path and always opens the block dialog.
        if (blockStatus.equals("unblocked")) {
            binding.toolbar.inflateMenu(R.menu.menu_item)
            binding.toolbar.setOnMenuItemClickListener { menuItem: MenuItem? ->
                when (menuItem!!.itemId) {

                    R.id.tvShare -> {
                        funShareNumber()
                        true
                    }

                    R.id.tvEdit -> {
                        funEditNmb()
                        true
                    }

                    R.id.tvBlock -> {
                        dialogBlockContact()
                        true
                    }

                    else -> {
                        false
                    }
                }

            }
        } else {
            // blockStatus is a local var captured by the listener below, so it reads and updates
            // the value the loop left.
            binding.toolbar.inflateMenu(R.menu.menu_item_unblock)
            binding.toolbar.setOnMenuItemClickListener { menuItem: MenuItem? ->
                when (menuItem!!.itemId) {

                    R.id.tvShare -> {
                        funShareNumber()
                        true
                    }

                    R.id.tvEdit -> {
                        funEditNmb()
                        // Unlike the edit item of the other menu, this one also closes the screen.
                        finish()
                        true
                    }

                    R.id.tvBlock -> {
                        if (blockStatus == "blocked") {
                            // When no blocked entry matched, blockedContact stays null and nothing is
                            // removed.
                            blockedContact?.let { contactDetailViewModel.removeFromBlockedLIst(this@ContactDetailActivity, it) }
                            // The unblock items give way to menu_item's; this listener stays set,
                            // and its tvBlock now blocks, as the other listener's does.
                            binding.toolbar.menu.clear()
                            binding.toolbar.inflateMenu(R.menu.menu_item)
                            // A second tvBlock tap now reaches the else branch and opens the block
                            // dialog.
                            blockStatus = "unblocked"
                        } else {
                            dialogBlockContact()
                        }
                        true
                    }

                    else -> {
                        false
                    }
                }

            }
        }

    }

    /**
     * Fills the three text views from the cName, cNum and cEmail extras, then marks the contact
     * favorite if any stored favorite matches it.
     */
    private fun setData() {
        binding.tvContactName.text = intent.getStringExtra("cName")
        binding.tvContactNumValue.text = intent.getStringExtra("cNum")
        binding.tvContactEmailValue.text = intent.getStringExtra("cEmail")
        // The !! makes a null list throw here. A match on either field counts, so a favorite with
        // the same name but another number marks this contact too.
        for (model in contactDetailViewModel.getFavList(this@ContactDetailActivity)!!) {
            if (binding.tvContactNumValue.text.toString()== model.cNum || binding.tvContactName.text.toString()== model.cName) {
                isFavorite = true
                break
            } else {
                isFavorite = false
            }

        }
        // Exactly one of the two favorite buttons is left visible.
        if (!isFavorite) {
            binding.tvFavorite.visibility = View.VISIBLE
            binding.tvUnFavorite.visibility= View.GONE
        } else {
            binding.tvFavorite.visibility = View.GONE
            binding.tvUnFavorite.visibility = View.VISIBLE

        }

    }

    private fun setListeners() {
        binding.ivBack.setOnClickListener {
            // overridePendingTransition(0, 0) removes the exit animation for this close.
            super.onBackPressed()
            this@ContactDetailActivity.overridePendingTransition(0, 0)
        }
        binding.tvCall.setOnClickListener {
            // The number is stored before the SIM check so the single-SIM path can broadcast at
            // once; the sheet path stores it again with the chosen slot.
            MyContactsContentProvider.setToCall(binding.tvContactNumValue.text.toString())
            if (this@ContactDetailActivity.areMultipleSIMsAvailable()) {
                showSimSelectionDialog(binding.tvContactNumValue.text.toString())
            } else {
                // Slot 0 is used when only one SIM is available.
                MyContactsContentProvider.setSimOption(0)
                localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))
            }
        }
        binding.tvFavorite.setOnClickListener {
            // isFavorite is set in setData and follows each add and remove made here.
            if (isFavorite)
            {
                Log.d("fav","Already Added")
                Toast.makeText(this@ContactDetailActivity,"Already Added",Toast.LENGTH_SHORT).show()
            }else
            {
                addToFv()
            }

        }
        binding.tvUnFavorite.setOnClickListener {
            diloagFvRemoveContact()
        }
        binding.tvDelete.setOnClickListener {
            dialogRemoveContact()
        }
    }

    /**
     * Builds a new dialog on each tap. Confirming removes the favorite built from the shown name
     * and number with id 0, then swaps the buttons back.
     */
    private fun diloagFvRemoveContact() {
        removeFvContactDiloag = Dialog(this)
        removeFvContactDiloag.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        // Android requires requestWindowFeature to be called before setContentView below, or it
        // throws.
        removeFvContactDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
        removeFvContactDiloag.setCancelable(true)

        mdiloagFvRemoveBinding = DiloagFvRemoveContactBinding.inflate(layoutInflater)
        removeFvContactDiloag.setContentView(mdiloagFvRemoveBinding.root)
        mdiloagFvRemoveBinding.btnDel.setOnClickListener {
           // An exception from the delete is caught and ignored, so the buttons and isFavorite
           // change only if deleteConFvItem returns normally.
           try {
                contactDetailViewModel.deleteConFvItem(FavoriteModel(0,binding.tvContactName.text.toString(),binding.tvContactNumValue.text.toString()),this@ContactDetailActivity)
               binding.tvFavorite.visibility= View.VISIBLE
               binding.tvUnFavorite.visibility= View.GONE
               isFavorite = false
            }catch (e : Exception)
            {

            }

            // Runs whether or not the delete threw.
            removeFvContactDiloag.dismiss()
        }
        mdiloagFvRemoveBinding.btnCancel.setOnClickListener {
            removeFvContactDiloag.dismiss()
        }
        removeFvContactDiloag.show()
    }

    /**
     * Stores a FavoriteModel with id 0 and the shown name and number. The buttons and isFavorite
     * switch only when addToFvDB returns without throwing; an exception leaves the screen as it
     * was.
     */
    private fun addToFv()
    {
        try {
            contactDetailViewModel.addToFvDB(
                this@ContactDetailActivity,
                FavoriteModel(0, binding.tvContactName.text.toString(), binding.tvContactNumValue.text.toString())
            )
            binding.tvFavorite.visibility= View.GONE
            binding.tvUnFavorite.visibility= View.VISIBLE
            isFavorite = true

        }catch (e : Exception)
        {

        }

    }

    private fun funShareNumber() {
        // The shared text is the name and the number on two lines.
        AppUtils.shareApp(this@ContactDetailActivity,"${binding.tvContactName.text}\n${binding.tvContactNumValue.text}")
    }

    /**
     * ACTION_INSERT_OR_EDIT lets the contacts app pick an existing contact or create one,
     * prefilled with the shown name, email and phone.
     */
    private fun funEditNmb() {
        val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
        intent.type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
        intent.putExtra(ContactsContract.Intents.Insert.NAME, binding.tvContactName.text.toString())
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, binding.tvContactEmailValue.text.toString())
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, binding.tvContactNumValue.text.toString())
        startActivity(intent)

    }

    /**
     * Each option stores slot 0 or 1 together with the number, broadcasts ACTION_CALL and closes
     * the sheet. Closing the sheet without a choice sends nothing.
     */
    private fun showSimSelectionDialog(num : String) {
        bottomSheetDialog = BottomSheetDialog(this@ContactDetailActivity)
        val dialogbinding = SimSelectionBottomSheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(dialogbinding.root)
        dialogbinding.tvSim1.setOnClickListener {
            MyContactsContentProvider.setSimOption(0)
            MyContactsContentProvider.setToCall(num)
                localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))
                bottomSheetDialog.dismiss()
        }

        dialogbinding.tvSim2.setOnClickListener {
            MyContactsContentProvider.setSimOption(1)
            MyContactsContentProvider.setToCall(num)
                localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))
                bottomSheetDialog.dismiss()
        }


        bottomSheetDialog.show()
    }

    /**
     * Confirming passes the shown name, number and email, with this activity given twice, to
     * deleteContact. The toast follows whenever that call returns.
     */
    private fun dialogRemoveContact() {
        removeDialog = Dialog(this)
        val dialogbinding = DialogDeleteContactBinding.inflate(layoutInflater)
        removeDialog.setContentView(dialogbinding.root)
        removeDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        removeDialog.setCancelable(true)

        dialogbinding.btnDel.setOnClickListener {
            contactDetailViewModel.deleteContact(binding.tvContactName.text.toString(),binding.tvContactNumValue.text.toString(),binding.tvContactEmailValue.text.toString(),this@ContactDetailActivity,this@ContactDetailActivity)
            Toast.makeText(this@ContactDetailActivity,"Contact deleted",Toast.LENGTH_SHORT).show()
            removeDialog.dismiss()
            // The detail screen closes because the contact was just deleted.
            finish()

        }
        dialogbinding.btnCancel.setOnClickListener {
            removeDialog.dismiss()

        }

        removeDialog.show()
    }

    /**
     * Confirming stores a MyContact with uid 0 and the shown name and number, then finishes. The
     * toolbar menu is only chosen again when the screen is next opened and onCreate re-reads the
     * blocked list.
     */
    private fun dialogBlockContact() {
        blockDialog = Dialog(this)
        val dialogbinding = DialogBlockContactBinding.inflate(layoutInflater)
        blockDialog.setContentView(dialogbinding.root)
        blockDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        blockDialog.setCancelable(true)

        dialogbinding.btnBlock.setOnClickListener {
            contactDetailViewModel.addToBlockListDB(this@ContactDetailActivity,MyContact(0,binding.tvContactName.text.toString(),binding.tvContactNumValue.text.toString()))

            blockDialog.dismiss()
            finish()

        }
        dialogbinding.btnCancleBlock.setOnClickListener {
            blockDialog.dismiss()

        }

        blockDialog.show()
    }

}
