/*
 * Shows the contacts the user has blocked and lets them unblock one. `BlockViewModel` loads the
 * list on a background coroutine, and the result is then applied on the UI thread. The result sets
 * which of the list, progress bar or empty-state views is visible, and it binds a fresh
 * `Contacts2Adapter`. A tap whose option is "unblock" stores the contact and opens a confirmation
 * dialog. Confirming asks the view model to remove that contact and then reruns the same load, so
 * the list is rebuilt.
 */
package com.kh.callerid.ui.activities.block

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.example.callerid.phonedialer.R
import com.example.callerid.phonedialer.databinding.ActivityBlockNotificationBinding
import com.example.callerid.phonedialer.databinding.DialogUnblockContactBinding
import com.kh.callerid.adapter.Contacts2Adapter
import com.kh.callerid.db.MyContact
import com.kh.callerid.interfaces.Contacts2ClickListener
import com.kh.callerid.models.ContactModel
import com.kh.callerid.util.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BlockedListActivity : AppCompatActivity(), Contacts2ClickListener {
    private lateinit var mBinding: ActivityBlockNotificationBinding
    var blockList: ArrayList<MyContact>? = null
    lateinit var itemToRemove: MyContact
    lateinit var blockViewModel: BlockViewModel
    var contactAdapter: Contacts2Adapter? = null
    private lateinit var removeDialog: Dialog
    var currentList: ArrayList<ContactModel>? = null
    private var dialog11: Dialog? = null
    companion object {
        private const val ANIMATION_DURATION = 250L
        /**
         * `FLAG_ACTIVITY_NEW_TASK` lets this intent be started from a non-activity context.
         * `REORDER_TO_FRONT` brings an existing instance forward instead of stacking another.
         */
        fun getStartIntent(context: Context): Intent {
            Log.d("jkkk", "call activity")
            val intent = Intent(context, BlockedListActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            return intent
        }
    }
    /**
     * The binding and `blockViewModel` are assigned before `manageBlockList()` because its
     * coroutine reads both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        mBinding = ActivityBlockNotificationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        AppUtils.setStatusBarColor(this@BlockedListActivity,R.color.white,R.color.white)
        blockViewModel = ViewModelProvider(this)[BlockViewModel::class.java]
        manageBlockList()
        setListeners()
        AppUtils.setStatusBarColor(this@BlockedListActivity,R.color.md_blue,R.color.white)
        val gridLayoutManger = GridLayoutManager(this.applicationContext, 1)
        mBinding.rvBlockedContacts.layoutManager = gridLayoutManger
        // These are only the loading state. The load result later resets all three views from
        // `runOnUiThread`.
        mBinding.rvBlockedContacts.visibility = View.GONE
        mBinding.progressBar.visibility = View.VISIBLE

    }

    private fun setListeners() {

        // Back leaves through `onBackPressed`, and `overridePendingTransition(0, 0)` drops the
        // exit animation.
        mBinding.btnBack.setOnClickListener {
            super.onBackPressed()
            overridePendingTransition(
                0,
                0
            )
        }

    }
    /**
     * Each call waits 100 ms on the IO dispatcher and stores `getAllData`'s result in `blockList`.
     * It then swaps in a new adapter, so calling it again after an unblock redraws the whole list.
     * `blockList` must be non-null by the UI step because it is force-unwrapped there.
     */
    private fun manageBlockList() {
        mBinding.progressBar.visibility=View.GONE
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                    delay(100)
                blockList = blockViewModel.getAllData(this@BlockedListActivity)

            }
            runOnUiThread {
                // A non-empty list shows the RecyclerView. An empty one shows `llNoContacts`
                // instead, and the progress bar is hidden either way.
                if (blockList!!.isNotEmpty()) {
                    mBinding.rvBlockedContacts.visibility = View.VISIBLE
                    mBinding.progressBar.visibility = View.GONE
                    mBinding.llNoContacts.visibility = View.GONE
                } else {
                    mBinding.rvBlockedContacts.visibility = View.GONE
                    mBinding.progressBar.visibility = View.GONE
                    mBinding.llNoContacts.visibility = View.VISIBLE
                }

                // Only entries with a non-null `cName` are copied, with that name in three fields.
                // For example, 3 blocked entries with one null name give 2 models.
                currentList = ArrayList()
                blockList?.let {
                    if (it.isNotEmpty()) {
                        for (blockedContact in blockList!!) {
                            if (blockedContact.cName != null) {
                                currentList!!.add(ContactModel(
                                    "",
                                    "",
                                    blockedContact.cName,
                                    blockedContact.cName,
                                    blockedContact.cName,
                                ))
                            }
                        }
                    }
                }

                // Passing this activity as the listener routes row taps back to
                // `onItemClickListener`.
                contactAdapter = Contacts2Adapter(this@BlockedListActivity,
                    blockList!!, this@BlockedListActivity)

                val gridLayoutManger = GridLayoutManager(this@BlockedListActivity.applicationContext, 1)
                mBinding.rvBlockedContacts.layoutManager = gridLayoutManger
                mBinding.rvBlockedContacts.adapter = contactAdapter
                mBinding.progressBar.visibility = View.GONE

            }
        }

    }

    override fun onResume() {
        super.onResume()

    }

    /**
     * Only the "unblock" option acts. The contact is saved in `itemToRemove` because the dialog's
     * confirm handler reads it later.
     */
    override fun onItemClickListener(context: Context, contact: MyContact, option: String) {

            if (option== "unblock"){
                itemToRemove=contact
                dialogRemoveContact()
            }

    }

    /**
     * A new dialog is built per request. The transparent window background leaves only the
     * inflated layout visible.
     */
    private fun dialogRemoveContact() {
    removeDialog = Dialog(this)
        val dialogBinding = DialogUnblockContactBinding.inflate(layoutInflater)
        removeDialog.setContentView(dialogBinding.root)
        removeDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        removeDialog.setCancelable(true)
        dialogBinding.btnUnblockNumber.setOnClickListener {
            // Removal is requested before contacts are refetched and the list reloaded, and the
            // dialog closes last.
            blockViewModel.removeFromBlockList(this, itemToRemove)
            blockViewModel.fetchContacts(this)
            manageBlockList()
            removeDialog.dismiss()
        }
        // Cancelling only closes the dialog, so the block list and `itemToRemove`'s entry stay as
        // they were.
        dialogBinding.btnDeleteAccountCancel.setOnClickListener {
            removeDialog.dismiss()
        }
        removeDialog.show()
    }

}
