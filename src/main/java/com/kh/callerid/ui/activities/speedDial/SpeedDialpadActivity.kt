/*
 * Shows and edits ten speed dial slots, each keyed by one of the strings "0" to "9". setValues
 * loads the saved rows on an IO thread through loadSpeedDialList into speedDialList, then on the
 * main thread writes each row's name and number into the matching slot and shows its delete icon.
 * Tapping a slot's text or delete icon stores the slot index in selectedAddOption or
 * selectedDelOption and opens a dialog, whose callbacks read that index later. The add dialog
 * lists contacts with a search box and passes the picked contact to onItemClickListener; the
 * remove dialog clears a slot. Both paths call the view model and update the slot's views
 * directly, without reloading.
 */
package com.kh.callerid.ui.activities.speedDial

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.callerid.phonedialer.R
import com.example.callerid.phonedialer.databinding.ActivitySpeedDialpadBinding
import com.example.callerid.phonedialer.databinding.DiloagAddSpeedDialContactBinding
import com.example.callerid.phonedialer.databinding.DiloagRemoveContactBinding
import com.kh.callerid.adapter.ContactsAdapter
import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.db.SpeedDialModel
import com.kh.callerid.helper.MyContactsContentProvider
import com.kh.callerid.interfaces.ContactsClickListener
import com.kh.callerid.models.ContactModel
import java.util.ArrayList
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Implements ContactsClickListener so it can be passed as the listener to each ContactsAdapter it
 * creates; picks from the add dialog come back through onItemClickListener.
 */
class SpeedDialpadActivity : AppCompatActivity(), ContactsClickListener {
    private lateinit var mBinding: ActivitySpeedDialpadBinding
    /**
     * Obtained from ViewModelProvider in onCreate; every database write and delete on this screen
     * goes through its deleteItem and addToDB calls.
     */
    internal lateinit var speedDialViewModel: SpeedDialViewModel
    /**
     * Null until the first loadSpeedDialList finishes; each load replaces it with a new list
     * rather than adding to the old one.
     */
    var speedDialList: ArrayList<SpeedDialModel>? = null
    /**
     * Slot index 0 to 9 chosen by textClickAddEvent; it is stored before the add dialog opens and
     * read only later, when a contact is picked, so it must not change while that dialog is up.
     */
    var selectedAddOption: Int = 0
    /**
     * Slot index 0 to 9 chosen by buttonClickDelEvent; the remove dialog's delete button reads it
     * when pressed, not when the dialog is built.
     */
    var selectedDelOption: Int = 0

    lateinit var mdiloagRemoveBinding: DiloagRemoveContactBinding

    /**
     * Recreated on every add click; onItemClickListener dismisses whatever dialog this field holds
     * at that moment.
     */
    lateinit var addSpeedDialContactDiloag: Dialog
    lateinit var mdiloagAddBinding: DiloagAddSpeedDialContactBinding
    /**
     * Filled from MyContactsContentProvider each time the add dialog opens and used as the source
     * for every search.
     */
    lateinit var allContacts: ArrayList<ContactModel>
    /**
     * Holds the current search result; onTextChanged replaces it with a new list on each
     * keystroke.
     */
    lateinit var listSearched: ArrayList<ContactModel>

    lateinit var removeDiloag: Dialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before setValues, since later click and dialog handlers use the view model and
        // rely on this lateinit being set.
        speedDialViewModel = ViewModelProvider(this)[SpeedDialViewModel::class.java]
        mBinding = ActivitySpeedDialpadBinding.inflate(
            this.layoutInflater
        )
        setContentView(mBinding.root)
        // On a fresh start this load runs here and again from onResume, so two background loads
        // fill speedDialList; each one replaces the list and rewrites the same slots.
        setValues()

        // Gives the lateinit a value before any search has run.
        listSearched = ArrayList()

        // Created here so the lateinit holds a dialog before any add click; diloagAddContact swaps
        // in a fresh one each time the add dialog opens.
        addSpeedDialContactDiloag = Dialog(this@SpeedDialpadActivity)

        mBinding.btnBack.setOnClickListener {
            finish()
        }
    }

    // Loads the saved speed dial entries in the background and shows them on the pad.
    fun setValues() {
        // A launch with no dispatcher runs on Dispatchers.Default, so the database work and the
        // view updates below each pick their own thread explicitly.
        GlobalScope.launch {
            // withContext suspends until the load returns, so speedDialList is already filled when
            // the main-thread block below reads it.
            withContext(Dispatchers.IO) { loadSpeedDialList(this@SpeedDialpadActivity) }
            // Views may only be touched on the main thread, which is why the slot updates are
            // posted here instead of running in the coroutine.
            runOnUiThread {
                Log.d("uuuuu", speedDialList?.size.toString())
                // An empty list changes nothing. Slots with no saved row keep whatever they
                // already show; only the remove dialog clears a slot's text.
                if (speedDialList!!.size > 0) {
                    for (i in speedDialList!!.indices) {
                        // The option string picks the slot; a value outside "0" to "9" matches no
                        // branch and is skipped. For example, a row with option "3" fills txtName3
                        // and txtNum3 and shows imgDel3. If two rows share an option, the later
                        // one in the list is written last and stays visible.
                        when (speedDialList!![i].option) {
                            "0" -> {
                                mBinding.txtName0.text = speedDialList!![i].cName
                                mBinding.txtNum0.text = speedDialList!![i].cNum
                                mBinding.imgDel0.visibility = View.VISIBLE
                            }
                            "1" -> {
                                mBinding.txtName1.text = speedDialList!![i].cName
                                mBinding.txtNum1.text = speedDialList!![i].cNum
                                mBinding.imgDel1.visibility = View.VISIBLE
                            }
                            "2" -> {
                                mBinding.txtName2.text = speedDialList!![i].cName
                                mBinding.txtNum2.text = speedDialList!![i].cNum
                                mBinding.imgDel2.visibility = View.VISIBLE
                            }
                            "3" -> {
                                mBinding.txtName3.text = speedDialList!![i].cName
                                mBinding.txtNum3.text = speedDialList!![i].cNum
                                mBinding.imgDel3.visibility = View.VISIBLE
                            }
                            "4" -> {
                                mBinding.txtName4.text = speedDialList!![i].cName
                                mBinding.txtNum4.text = speedDialList!![i].cNum
                                mBinding.imgDel4.visibility = View.VISIBLE
                            }
                            "5" -> {
                                mBinding.txtName5.text = speedDialList!![i].cName
                                mBinding.txtNum5.text = speedDialList!![i].cNum
                                mBinding.imgDel5.visibility = View.VISIBLE
                            }
                            "6" -> {
                                mBinding.txtName6.text = speedDialList!![i].cName
                                mBinding.txtNum6.text = speedDialList!![i].cNum
                                mBinding.imgDel6.visibility = View.VISIBLE
                            }
                            "7" -> {
                                mBinding.txtName7.text = speedDialList!![i].cName
                                mBinding.txtNum7.text = speedDialList!![i].cNum
                                mBinding.imgDel7.visibility = View.VISIBLE
                            }
                            "8" -> {
                                mBinding.txtName8.text = speedDialList!![i].cName
                                mBinding.txtNum8.text = speedDialList!![i].cNum
                                mBinding.imgDel8.visibility = View.VISIBLE
                            }
                            "9" -> {
                                mBinding.txtName9.text = speedDialList!![i].cName
                                mBinding.txtNum9.text = speedDialList!![i].cNum
                                mBinding.imgDel9.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloading on every resume brings the slots back in line with the database after the
        // activity returns to the foreground.
        setValues()
    }

    // Reads the saved speed dial rows; called off the main thread by setValues.
    fun loadSpeedDialList(context: Context) {
        // Wraps whatever getAll returns in a new ArrayList. It blocks the calling thread, which is
        // why setValues runs it inside Dispatchers.IO.
        speedDialList = ArrayList(ApplicationDatabase.getDBInstance(context).speedDialDao().getAll())
    }

    /**
     * Maps the clicked delete icon's id to a slot index 0 to 9, stores it in selectedDelOption and
     * opens the remove dialog. Any exception thrown while doing so is caught and dropped, so the
     * click then has no visible effect.
     */
    fun buttonClickDelEvent(v: View) {
        try {
            // An id that is not one of imgDel0 to imgDel9 matches no branch, and then neither the
            // index nor the dialog changes.
            when (v.id) {
                R.id.imgDel0 -> {
                    selectedDelOption = 0
                    diloagRemoveContact()
                }

                R.id.imgDel1 -> {
                    selectedDelOption = 1
                    diloagRemoveContact()
                }

                R.id.imgDel2 -> {
                    selectedDelOption = 2
                    diloagRemoveContact()
                }

                R.id.imgDel3 -> {
                    selectedDelOption = 3
                    diloagRemoveContact()
                }

                R.id.imgDel4 -> {
                    selectedDelOption = 4
                    diloagRemoveContact()
                }

                R.id.imgDel5 -> {
                    selectedDelOption = 5
                    diloagRemoveContact()
                }

                R.id.imgDel6 -> {
                    selectedDelOption = 6
                    diloagRemoveContact()
                }

                R.id.imgDel7 -> {
                    selectedDelOption = 7
                    diloagRemoveContact()
                }

                R.id.imgDel8 -> {
                    selectedDelOption = 8
                    diloagRemoveContact()
                }

                R.id.imgDel9 -> {
                    selectedDelOption = 9
                    diloagRemoveContact()
                }

            }
        } catch (e: Exception) {
        }

    }

    /**
     * Same mapping for the slot labels txtSpeedDial0 to txtSpeedDial9. It sets selectedAddOption
     * and then opens the contact picker; exceptions are swallowed in the same way as in
     * buttonClickDelEvent.
     */
    fun textClickAddEvent(v: View) {
        try {
            when (v.id) {
                R.id.txtSpeedDial0 -> {
                    selectedAddOption = 0
                    diloagAddContact()
                }

                R.id.txtSpeedDial1 -> {
                    selectedAddOption = 1
                    diloagAddContact()
                }

                R.id.txtSpeedDial2 -> {
                    selectedAddOption = 2
                    diloagAddContact()
                }

                R.id.txtSpeedDial3 -> {
                    selectedAddOption = 3
                    diloagAddContact()
                }

                R.id.txtSpeedDial4 -> {
                    selectedAddOption = 4
                    diloagAddContact()
                }

                R.id.txtSpeedDial5 -> {
                    selectedAddOption = 5
                    diloagAddContact()
                }

                R.id.txtSpeedDial6 -> {
                    selectedAddOption = 6
                    diloagAddContact()
                }

                R.id.txtSpeedDial7 -> {
                    selectedAddOption = 7
                    diloagAddContact()
                }

                R.id.txtSpeedDial8 -> {
                    selectedAddOption = 8
                    diloagAddContact()
                }

                R.id.txtSpeedDial9 -> {
                    selectedAddOption = 9
                    diloagAddContact()
                }

            }
        } catch (e: Exception) {

        }
    }

    private fun diloagAddContact() {
        // allContacts is the shared list object itself, not a copy, and the !! throws if the
        // provider has not loaded contacts yet. That throw is caught and dropped by
        // textClickAddEvent, so the dialog then simply does not open.
        allContacts = MyContactsContentProvider.contactList!!
        val mContext: Context = this@SpeedDialpadActivity
        // A new Dialog and binding are built on every open, so the search watchers from an earlier
        // open stay attached only to that earlier, discarded view.
        addSpeedDialContactDiloag = Dialog(mContext)
        mdiloagAddBinding =
            DiloagAddSpeedDialContactBinding.inflate(
                this.layoutInflater
            )
        addSpeedDialContactDiloag.setContentView(mdiloagAddBinding.root)
        addSpeedDialContactDiloag.setCancelable(true)

        // With no contacts, the dialog still opens but its list gets no adapter, and no search
        // watcher is attached.
        if (allContacts.isNotEmpty()) {
            val contactsAdapter = ContactsAdapter(mContext, allContacts, this)
            val manager = LinearLayoutManager(mContext)
            mdiloagAddBinding.rvAdSpeedContacts.adapter = contactsAdapter
            mdiloagAddBinding.rvAdSpeedContacts.layoutManager = manager
            mdiloagAddBinding.etSpeedContactName.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                    override fun afterTextChanged(s: Editable?) {}
                }
            )
            // Filters allContacts by a case-insensitive substring match on the name as the user
            // types.
            mdiloagAddBinding.etSpeedContactName.addTextChangedListener(
                object : TextWatcher {
                    override fun beforeTextChanged(
                        s: CharSequence,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                        // Both operands are the same text, and an EditText's text is never null in
                        // practice, so the else branch that points listSearched at allContacts is
                        // not expected to run.
                        if (mdiloagAddBinding.etSpeedContactName.text != null && mdiloagAddBinding.etSpeedContactName.text != null) {
                        } else {
                            listSearched = allContacts
                        }
                    }

                    override fun onTextChanged(
                        s: CharSequence,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                        // listSearched is rebuilt from allContacts on every keystroke, as a new
                        // list, so the adapter showing the last result keeps its own rows and
                        // allContacts is never emptied through a shared object.
                        listSearched = ArrayList()
                        for (contactModel in allContacts) {
                            // Both sides are lowercased with the default locale. For example,
                            // typing "an" keeps "Dana" ("dana" contains "an", and 2 is not more
                            // than 4) but drops "Al". An empty field matches every name, so
                            // clearing the box brings back the full list as a new copy.
                            if (mdiloagAddBinding.etSpeedContactName.text.length <= contactModel.name.length) if (contactModel.name.lowercase(
                                    Locale.getDefault()
                                ).contains(
                                    mdiloagAddBinding.etSpeedContactName.text.toString().lowercase(
                                        Locale.getDefault()
                                    )
                                )
                            ) listSearched.add(contactModel)
                        }
                        // When nothing matches, the adapter is left as it was, so the list keeps
                        // showing the previous results instead of going empty.
                        if (listSearched.isNotEmpty()) {
                            // A new adapter and layout manager are built on every keystroke that
                            // has matches, and this activity is passed again as the click
                            // listener.
                            val contactsAdapter = ContactsAdapter(this@SpeedDialpadActivity, listSearched, this@SpeedDialpadActivity)
                            mdiloagAddBinding.rvAdSpeedContacts.layoutManager =
                                LinearLayoutManager(
                                    this@SpeedDialpadActivity
                                )
                            mdiloagAddBinding.rvAdSpeedContacts.adapter = contactsAdapter
                        }
                    }


                    override fun afterTextChanged(s: Editable) {
                        if (mdiloagAddBinding.etSpeedContactName.text != null && mdiloagAddBinding.etSpeedContactName.text != null) {
                        } else {
                            listSearched = allContacts
                        }
                    }
                })
        }

        addSpeedDialContactDiloag.show()
    }

    private fun diloagRemoveContact() {
        // A new dialog and binding are built on every open; the button listeners below capture
        // this instance through the removeDiloag field.
        removeDiloag = Dialog(this@SpeedDialpadActivity)
        // A transparent window background lets only the inflated layout draw. requestWindowFeature
        // has to come before setContentView, because Android rejects window feature requests once
        // content has been set.
        removeDiloag.window?.setBackgroundDrawableResource(android.R.color.transparent)
        removeDiloag.requestWindowFeature(Window.FEATURE_NO_TITLE)
        removeDiloag.setCancelable(true)

        mdiloagRemoveBinding =
            DiloagRemoveContactBinding.inflate(
                this.layoutInflater
            )
        removeDiloag.setContentView(mdiloagRemoveBinding.root)

        // Deletes the selected slot's row through the view model and blanks that slot's views at
        // once, without waiting for a reload; the slot key is the index as a string, for example 4
        // becomes "4".
        mdiloagRemoveBinding.btnDel.setOnClickListener {
            when (selectedDelOption) {
                0 -> {
                    speedDialViewModel.deleteItem("0", this)
                    mBinding.txtName0.text = ""
                    mBinding.txtNum0.text = ""
                    mBinding.imgDel0.visibility = View.GONE
                }
                1 -> {
                    speedDialViewModel.deleteItem("1", this)
                    mBinding.txtName1.text = ""
                    mBinding.txtNum1.text = ""
                    mBinding.imgDel1.visibility = View.GONE
                }
                2 -> {
                    speedDialViewModel.deleteItem("2", this)
                    mBinding.txtName2.text = ""
                    mBinding.txtNum2.text = ""
                    mBinding.imgDel2.visibility = View.GONE
                }
                3 -> {
                    speedDialViewModel.deleteItem("3", this)
                    mBinding.txtName3.text = ""
                    mBinding.txtNum3.text = ""
                    mBinding.imgDel3.visibility = View.GONE
                }
                4 -> {
                    speedDialViewModel.deleteItem("4", this)
                    mBinding.txtName4.text = ""
                    mBinding.txtNum4.text = ""
                    mBinding.imgDel4.visibility = View.GONE
                }
                5 -> {
                    speedDialViewModel.deleteItem("5", this)
                    mBinding.txtName5.text = ""
                    mBinding.txtNum5.text = ""
                    mBinding.imgDel5.visibility = View.GONE
                }
                6 -> {
                    speedDialViewModel.deleteItem("6", this)
                    mBinding.txtName6.text = ""
                    mBinding.txtNum6.text = ""
                    mBinding.imgDel6.visibility = View.GONE
                }
                7 -> {
                    speedDialViewModel.deleteItem("7", this)
                    mBinding.txtName7.text = ""
                    mBinding.txtNum7.text = ""
                    mBinding.imgDel7.visibility = View.GONE
                }
                8 -> {
                    speedDialViewModel.deleteItem("8", this)
                    mBinding.txtName8.text = ""
                    mBinding.txtNum8.text = ""
                    mBinding.imgDel8.visibility = View.GONE
                }
                9 -> {
                    speedDialViewModel.deleteItem("9", this)
                    mBinding.txtName9.text = ""
                    mBinding.txtNum9.text = ""
                    mBinding.imgDel9.visibility = View.GONE
                }
            }
            // Dismissal comes after the when, so the dialog closes even if the index matched no
            // branch.
            removeDiloag.dismiss()
        }
        // Cancel only closes the dialog; selectedDelOption keeps its value until the next delete
        // icon is tapped.
        mdiloagRemoveBinding.btnCancel.setOnClickListener { removeDiloag.dismiss() }

        removeDiloag.show()
    }


    /**
     * Reached when a contact row is picked in the add dialog. It writes the contact into the slot
     * recorded in selectedAddOption, both through the view model and on screen.
     */
    override fun onItemClickListener(
        context: Context,
        contact: ContactModel
    ) {
        // Each branch does the same thing for its own slot: deleteItem with the slot key, then
        // addToDB with a new SpeedDialModel whose option is selectedAddOption as a string, then
        // the slot's views. For example, after tapping txtSpeedDial7 and picking a contact,
        // deleteItem("7") runs before a row with option "7" is added.
        when (selectedAddOption) {
            0 -> {
                // The delete runs before the add, so the stored row for this key is cleared before
                // the new row is written; doing it the other way round could clear the row just
                // saved.
                speedDialViewModel.deleteItem("0", this)
                speedDialViewModel.addToDB(
                    this,
                    SpeedDialModel(0, contact.name, contact.num, selectedAddOption.toString())
                )
                // The slot's views are updated directly, so the new entry appears without waiting
                // for setValues to reload.
                mBinding.txtName0.text = contact.name
                mBinding.txtNum0.text = contact.num
                mBinding.imgDel0.visibility = View.VISIBLE
            }
            1 -> {
                speedDialViewModel.deleteItem("1", this)
                speedDialViewModel.addToDB(
                    this,
                    SpeedDialModel(0, contact.name, contact.num, selectedAddOption.toString())
                )
                mBinding.txtName1.text = contact.name
                mBinding.txtNum1.text = contact.num
                mBinding.imgDel1.visibility = View.VISIBLE
            }
            2 -> {
                speedDialViewModel.deleteItem("2", this)
                speedDialViewModel.addToDB(
                    this,
                    SpeedDialModel(0, contact.name, contact.num, selectedAddOption.toString())
                )
                mBinding.txtName2.text = contact.name
                mBinding.txtNum2.text = contact.num
                mBinding.imgDel2.visibility = View.VISIBLE
            }
            3 -> {
                speedDialViewModel.deleteItem("3", this)
                speedDialViewModel.addToDB(
                    this,
                    SpeedDialModel(0, contact.name, contact.num, selectedAddOption.toString())
                )
                mBinding.txtName3.text = contact.name
                mBinding.txtNum3.text = contact.num
                mBinding.imgDel3.visibility = View.VISIBLE
            }
            4 -> {
                speedDialViewModel.deleteItem("4", this)
                speedDialViewModel.addToDB(
                    this,
                    SpeedDialModel(0, contact.name, contact.num, selectedAddOption.toString())
                )
                mBinding.txtName4.text = contact.name
                mBinding.txtNum4.text = contact.num
                mBinding.imgDel4.visibility = View.VISIBLE
            }
            5 -> {
                speedDialViewModel.deleteItem("5", this)
                speedDialViewModel.addToDB(
                    this,
                    SpeedDialModel(0, contact.name, contact.num, selectedAddOption.toString())
                )
                mBinding.txtName5.text = contact.name
                mBinding.txtNum5.text = contact.num
                mBinding.imgDel5.visibility = View.VISIBLE
            }
            6 -> {
                speedDialViewModel.deleteItem("6", this)
                speedDialViewModel.addToDB(
                    this,
                    SpeedDialModel(0, contact.name, contact.num, selectedAddOption.toString())
                )
                mBinding.txtName6.text = contact.name
                mBinding.txtNum6.text = contact.num
                mBinding.imgDel6.visibility = View.VISIBLE
            }
            7 -> {
                speedDialViewModel.deleteItem("7", this)
                speedDialViewModel.addToDB(
                    this,
                    SpeedDialModel(0, contact.name, contact.num, selectedAddOption.toString())
                )
                mBinding.txtName7.text = contact.name
                mBinding.txtNum7.text = contact.num
                mBinding.imgDel7.visibility = View.VISIBLE
            }
            8 -> {
                speedDialViewModel.deleteItem("8", this)
                speedDialViewModel.addToDB(
                    this,
                    SpeedDialModel(0, contact.name, contact.num, selectedAddOption.toString())
                )
                mBinding.txtName8.text = contact.name
                mBinding.txtNum8.text = contact.num
                mBinding.imgDel8.visibility = View.VISIBLE
            }
            9 -> {
                speedDialViewModel.deleteItem("9", this)
                speedDialViewModel.addToDB(
                    this,
                    SpeedDialModel(0, contact.name, contact.num, selectedAddOption.toString())
                )
                mBinding.txtName9.text = contact.name
                mBinding.txtNum9.text = contact.num
                mBinding.imgDel9.visibility = View.VISIBLE
            }

        }


        // Runs whatever the slot index, closing the dialog that the latest diloagAddContact call
        // stored in this field.
        addSpeedDialContactDiloag.dismiss()
    }

    override fun onItemCallButtonClickListener(
        context: Context,
        contact: ContactModel
    ) {

    }

}
