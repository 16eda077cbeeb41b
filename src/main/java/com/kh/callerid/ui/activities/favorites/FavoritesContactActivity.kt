/*
 * Shows the saved favorite contacts in a list and lets the user call or remove them. The favorites
 * are loaded off the main thread through FavoriteViewModel, and the screen then shows either the
 * list or an empty-state animation with text. Tapping a row stores the number in
 * MyContactsContentProvider, chooses a SIM index and sends a local "ACTION_CALL" broadcast. When
 * several SIMs are available, a bottom sheet asks which SIM to use first. The other row callback
 * opens a confirmation dialog that deletes the favorite and reloads the list.
 */
package com.kh.callerid.ui.activities.favorites

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.example.callerid.phonedialer.databinding.ActivityFavoritesContactActicvityBinding
import com.example.callerid.phonedialer.databinding.DiloagFvRemoveContactBinding
import com.example.callerid.phonedialer.databinding.SimSelectionBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kh.callerid.adapter.FavouriteContactsAdapter
import com.kh.callerid.db.FavoriteModel
import com.kh.callerid.helper.MyContactsContentProvider
import com.kh.callerid.helper.areMultipleSIMsAvailable
import com.kh.callerid.interfaces.FavouriteContactsClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FavoritesContactActivity : AppCompatActivity(), FavouriteContactsClickListener {
    lateinit var mBinding: ActivityFavoritesContactActicvityBinding
    lateinit var recyclerView: RecyclerView
    private lateinit var localBroadcastManager: LocalBroadcastManager
    lateinit var favoriteViewModel: FavoriteViewModel
    /**
     * Holds the most recently loaded favorites, and each setValues call replaces it. The adapter
     * receives this list object directly.
     */
    var favoriteList: ArrayList<FavoriteModel>? = null
    lateinit var mdiloagFvRemoveBinding: DiloagFvRemoveContactBinding

    lateinit var removeFvContactDiloag: Dialog
    lateinit var bottomSheetDialog: BottomSheetDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        favoriteViewModel = ViewModelProvider(this).get(FavoriteViewModel::class.java)
        mBinding = ActivityFavoritesContactActicvityBinding.inflate(layoutInflater)

        setContentView(mBinding.root)
        // Set before the load starts, so this empty list can't replace the loaded one.
        favoriteList = ArrayList()

        setValues()
        // This is assigned after setValues starts the load. The broadcasts that use it are sent
        // only from click handlers, so they run after onCreate returns.
        localBroadcastManager = LocalBroadcastManager.getInstance(this)

        mBinding.ivBack.setOnClickListener {
            finish()
        }

    }

    /**
     * Fetches the favorites on the IO dispatcher, then switches to the UI thread to update the
     * views. With three favorites, the recycler gets an adapter over all three and the animation
     * and text are hidden. With zero favorites, the recycler is hidden and the animation and text
     * are shown.
     */
    fun setValues() {
        GlobalScope.launch {

            withContext(Dispatchers.IO) {
                favoriteList = favoriteViewModel.getAllData(this@FavoritesContactActivity)

            }
            runOnUiThread {
                if (favoriteList!!.size > 0) {
                    for (model in favoriteList!!) {
                        mBinding.favRecyclerView.layoutManager =
                            LinearLayoutManager(this@FavoritesContactActivity)
                        mBinding.favRecyclerView.adapter = FavouriteContactsAdapter(
                            this@FavoritesContactActivity,
                            favoriteList!!,
                            this@FavoritesContactActivity
                        )

                        mBinding.favRecyclerView.visibility = View.VISIBLE
                        mBinding.animationView.visibility = View.GONE
                        mBinding.txtNoFav.visibility = View.GONE
                    }
                } else {
                    mBinding.animationView.visibility = View.VISIBLE
                    mBinding.favRecyclerView.visibility = View.GONE
                    mBinding.txtNoFav.visibility = View.VISIBLE

                }
            }
        }

    }


    /**
     * The number is stored before the SIM check, so the single-SIM path can broadcast right away.
     * The multi-SIM path stores it again when a SIM is picked.
     */
    override fun onItemClickListener(context: Context, contact: FavoriteModel) {

        MyContactsContentProvider.setToCall(contact.cNum)
        if (areMultipleSIMsAvailable()) {
            showSimSelectionDialog(contact.cName, contact.cNum)
        } else {
            // With a single SIM, index 0 is used without asking the user.
            MyContactsContentProvider.setSimOption(0)
            localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))

        }

    }

    /**
     * This callback does not place a call; it opens the remove-favorite confirmation for this
     * contact.
     */
    override fun onItemCallButtonClickListener(
        context: Context, contact: FavoriteModel
    ) {
        diloagFvRemoveContact(contact)
    }

    /**
     * Builds a new dialog and binding on each call and replaces the previous references.
     * Cancelling or tapping outside the dialog leaves the favorite in place.
     */
    private fun diloagFvRemoveContact(contact: FavoriteModel) {
        removeFvContactDiloag = Dialog(this@FavoritesContactActivity)
        removeFvContactDiloag.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        removeFvContactDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
        removeFvContactDiloag.setCancelable(true)
        mdiloagFvRemoveBinding = DiloagFvRemoveContactBinding.inflate(layoutInflater)
        removeFvContactDiloag.setContentView(mdiloagFvRemoveBinding.root)

        mdiloagFvRemoveBinding.btnDel.setOnClickListener {
            favoriteViewModel.deleteItem(contact, this@FavoritesContactActivity)
            // Reloads the list so the removed row disappears, or the empty state appears if it was
            // the last favorite.
            setValues()
            removeFvContactDiloag.dismiss()

        }


        mdiloagFvRemoveBinding.btnCancel.setOnClickListener {
            removeFvContactDiloag.dismiss()

        }

        removeFvContactDiloag.show()


    }
    /**
     * Picking the first SIM text sets index 0 and picking the second sets index 1. Each choice
     * stores the number, broadcasts "ACTION_CALL" and closes the sheet; dismissing the sheet
     * without a choice sends nothing.
     */
    private fun showSimSelectionDialog(cName: String?, cNum: String?) {
        bottomSheetDialog = BottomSheetDialog(this)
        val bottomSheetBinding = SimSelectionBottomSheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(bottomSheetBinding.root)

        bottomSheetBinding.tvSim1.setOnClickListener {
            MyContactsContentProvider.setSimOption(0)
            MyContactsContentProvider.setToCall(cNum)
            localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))
            bottomSheetDialog.dismiss()
        }

        bottomSheetBinding.tvSim2.setOnClickListener {
            MyContactsContentProvider.setSimOption(1)
            MyContactsContentProvider.setToCall(cNum)
            localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

}
