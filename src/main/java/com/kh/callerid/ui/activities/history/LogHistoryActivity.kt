/*
 * Shows one contact's call history and starts calls to that contact or to a number tapped in the
 * list. onCreate builds the view binding and LogHistoryViewModel, fills the header from the
 * "number" and "contactTitle" extras, then loads the log on a background thread and hands it to
 * LogHistoryAdapter on the UI thread. Every call path stores the number and a SIM index through
 * MyContactsContentProvider and then sends a local "ACTION_CALL" broadcast. When
 * areMultipleSIMsAvailable is true, the SIM index is picked in a bottom sheet instead of being set
 * to 0.
 */
package com.kh.callerid.ui.activities.history

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.callerid.phonedialer.databinding.ActivityLogHistoryBinding
import com.example.callerid.phonedialer.databinding.SimSelectionBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kh.callerid.adapter.LogHistoryAdapter
import com.kh.callerid.helper.MyContactsContentProvider
import com.kh.callerid.helper.areMultipleSIMsAvailable
import com.kh.callerid.interfaces.CallLogClickListener
import com.kh.callerid.models.CallLogModel

class LogHistoryActivity : AppCompatActivity(), CallLogClickListener {

    /**
     * Replaced by the fetched list, but stays the empty list from setValues if the fetch throws
     * NameNotFoundException.
     */
    lateinit var logList: ArrayList<CallLogModel>
    lateinit var binding: ActivityLogHistoryBinding
    private lateinit var logHistoryAdapter: LogHistoryAdapter
    lateinit var logHistoryViewModel: LogHistoryViewModel

    private lateinit var localBroadcastManager: LocalBroadcastManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogHistoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        logHistoryViewModel = ViewModelProvider(this).get(LogHistoryViewModel::class.java)

        // Every call path sends its "ACTION_CALL" broadcast through this manager, so it must be
        // set before any click can fire.
        localBroadcastManager = LocalBroadcastManager.getInstance(this)

        setValues()
        setListeners()

    }


    private fun setListeners() {

        binding.ivBack.setOnClickListener {
            finish()
        }

        binding.call.setOnClickListener {
            // The number is stored before the SIM check, so the single-SIM branch only has to add
            // SIM index 0.
            MyContactsContentProvider.setToCall(intent.getStringExtra("number"))

            if (areMultipleSIMsAvailable()) {
                showSimSelectionDialog(intent.getStringExtra("number")!!)
            } else {
                MyContactsContentProvider.setSimOption(0)
                localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))
            }
        }

    }


    private fun setValues() {
        logList = ArrayList()

        binding.txtNum.setText(intent.getStringExtra("number"))
        binding.txtName.setText(intent.getStringExtra("contactTitle"))

        loadCallLogView()

    }



    /**
     * The query runs off the main thread, and the adapter and layout manager are attached
     * afterwards on the UI thread, so the list stays empty until the fetch returns. Both intent
     * extras must be present, since they are forced non-null here.
     */
    private fun loadCallLogView() {
        object : Thread() {
            override fun run() {
                try {
                    logList = logHistoryViewModel.fetchCallLogs(
                        this@LogHistoryActivity,
                        intent.getStringExtra("contactTitle")!!,
                        intent.getStringExtra("number")!!
                    )

                } catch (e: PackageManager.NameNotFoundException) {
                    e.printStackTrace()
                }

                runOnUiThread {
                    logHistoryAdapter =
                        LogHistoryAdapter(this@LogHistoryActivity, this@LogHistoryActivity, logList,
                            this@LogHistoryActivity)
                    binding.rvCallHistory.adapter = logHistoryAdapter
                    binding.rvCallHistory.layoutManager = LinearLayoutManager(this@LogHistoryActivity)

                }
            }
        }.start()
    }


    /**
     * Same flow as the call button, but it uses the tapped row's number instead of the intent
     * extra.
     */
    override fun onItemClickListener(context : Context, contact: CallLogModel) {

        MyContactsContentProvider.setToCall(contact.phoneNumber)

        if (context.areMultipleSIMsAvailable()) {
            showSimSelectionDialog(contact.phoneNumber)
        } else {
            MyContactsContentProvider.setSimOption(0)
            localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))
        }
            

    }

    /**
     * tvSim1 maps to SIM index 0 and tvSim2 to index 1. Each tap stores the number again, sends
     * the broadcast and closes the sheet. Closing the sheet without a tap sends nothing.
     */
    private fun showSimSelectionDialog(num : String) {
        val dialog = BottomSheetDialog(this)
        val bottomSheetBinding = SimSelectionBottomSheetBinding.inflate(layoutInflater)
        dialog.setContentView(bottomSheetBinding.root)

        bottomSheetBinding.tvSim1.setOnClickListener {
            MyContactsContentProvider.setSimOption(0)
            MyContactsContentProvider.setToCall(num)
            localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))
            dialog.dismiss()
        }

        bottomSheetBinding.tvSim2.setOnClickListener {
            MyContactsContentProvider.setSimOption(1)
            MyContactsContentProvider.setToCall(num)
            localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))
            dialog.dismiss()
        }

        dialog.show()
    }


}
