/*
 * Shows the device call log in a RecyclerView, filters it by name as the user types, and turns a
 * row tap into a call request. Rows come from the static SharedViewModel.myCallLogList, which
 * sharedViewModel.fetchCallLogs fills on an IO thread. The list is reloaded one second after every
 * resume and whenever a local "ACTION_UPDATE_CALL_LOG" broadcast arrives. onViewCreated must run
 * before the other callbacks, because it sets up the view models and the broadcast manager that
 * they use. A tap writes the number and SIM choice into static fields of
 * MyContactsContentProvider, then sends a local "ACTION_CALL" broadcast.
 */
package com.kh.callerid.ui.fragments.callLogs

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.example.callerid.phonedialer.databinding.FragmentCallLogsBinding
import com.example.callerid.phonedialer.databinding.SimSelectionBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kh.callerid.adapter.CallLogAdapter
import com.kh.callerid.helper.areMultipleSIMsAvailable
import com.kh.callerid.helper.MyContactsContentProvider
import com.kh.callerid.interfaces.CallLogClickListener
import com.kh.callerid.models.CallLogModel
import com.kh.callerid.ui.activities.bottomNavigation.SharedViewModel
import com.kh.callerid.ui.activities.dialpad.DialpadActivity

import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every adapter built here gets this fragment as its CallLogClickListener, so row taps come back
 * to onItemClickListener.
 */
class CallLogFragment : Fragment(), CallLogClickListener {
    lateinit var binding: FragmentCallLogsBinding
    lateinit var callLogViewModel: CallLogViewModel
    /**
     * Once a load finds data, this points at SharedViewModel.myCallLogList itself, because the
     * assignment copies the reference and not the elements.
     */
    lateinit var logList: ArrayList<CallLogModel>
    /**
     * Holds the rows that matched the latest search text.
     */
    lateinit var listSearchedLog: ArrayList<CallLogModel>
    lateinit var sharedViewModel: SharedViewModel
    lateinit var callLogAdapter: CallLogAdapter
    lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var bottomSheetDialog: BottomSheetDialog
    private lateinit var localBroadcastManager: LocalBroadcastManager
    var mybroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "ACTION_UPDATE_CALL_LOG") {
                loadCallLogView()
            }
        }
    }

    /**
     * Refetches on an IO thread, then rebuilds the adapter on the UI thread. If the list comes
     * back empty, the RecyclerView keeps whatever adapter it already had.
     */
    private fun loadCallLogView() {
        GlobalScope.launch {
            withContext(Dispatchers.IO) {
                // The fetch is skipped when currentActivity is null; onViewCreated and onResume
                // both set it first.
                SharedViewModel.currentActivity?.let {
                    sharedViewModel.fetchCallLogs(it)
                }
            }
            // activity is null once the fragment is detached, and then the UI step is skipped.
            activity?.runOnUiThread {
                if (SharedViewModel.myCallLogList != null) {
                    logList = SharedViewModel.myCallLogList!!
                }
                if (logList.isNotEmpty()) {
                    callLogAdapter = CallLogAdapter(
                        requireContext(),
                        requireActivity(),
                        logList,
                        this@CallLogFragment
                    )
                    binding.rvCallLogList.adapter = callLogAdapter
                    binding.rvCallLogList.layoutManager = linearLayoutManager
                } else {
                    if (SharedViewModel.myCallLogList != null) {
                        logList = SharedViewModel.myCallLogList!!
                    }
                }

            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = FragmentCallLogsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Depends on localBroadcastManager having been assigned in onViewCreated, which runs
        // before this callback.
        localBroadcastManager.unregisterReceiver(mybroadcastReceiver)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // callLogViewModel is scoped to this fragment, while sharedViewModel is scoped to the
        // activity and shared with anything else using the same activity.
        callLogViewModel = ViewModelProvider(this).get(CallLogViewModel::class.java)
        // loadCallLogView reads this static field to pass an activity to fetchCallLogs.
        SharedViewModel.currentActivity = requireActivity()
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)

        // The receiver is registered on every view creation and unregistered in onDestroyView, so
        // each "ACTION_UPDATE_CALL_LOG" broadcast triggers loadCallLogView once.
        localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // Register the BroadcastReceiver
        localBroadcastManager.registerReceiver(
            mybroadcastReceiver, IntentFilter("ACTION_UPDATE_CALL_LOG")
        )
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Created before either load path runs, because both attach it to the RecyclerView.
        linearLayoutManager = LinearLayoutManager(requireContext())
        setlistiner()
        // Starts empty, so the isNotEmpty checks below and in loadCallLogView never touch an
        // uninitialized list.
        logList = ArrayList()
        listSearchedLog = ArrayList()

        // With the permission granted, this only reuses a list that an earlier fetch already
        // filled. The fetch itself happens in loadCallLogView.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.READ_CALL_LOG
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    if (SharedViewModel.myCallLogList != null) {
                        logList = SharedViewModel.myCallLogList!!
                    }
                }
                requireActivity().runOnUiThread {
                    if (logList.isNotEmpty()) {
                        callLogAdapter = CallLogAdapter(
                            requireContext(),
                            requireActivity(),
                            logList,
                            this@CallLogFragment
                        )
                        binding.rvCallLogList.adapter = callLogAdapter
                        binding.rvCallLogList.layoutManager = linearLayoutManager
                    } else {
                        if (SharedViewModel.myCallLogList != null) {
                            logList = SharedViewModel.myCallLogList!!
                        }
                    }
                }
            }

        } else {
            // The request goes through the host activity, so the result arrives there with request
            // code 100.
            ActivityCompat.requestPermissions(
                requireActivity(), arrayOf(Manifest.permission.READ_CALL_LOG), 100
            )
        }

        binding.etContactName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                if (binding.etContactName.text != null && binding.etContactName.text != null) {
                } else {
                    listSearchedLog = logList
                }
            }

            // Rebuilds the matches from the full logList on each keystroke. An empty query matches
            // every name, because each string contains "".
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A new list each keystroke: the adapter showing the last result keeps its own rows,
                // and logList is never emptied through a shared object.
                listSearchedLog = ArrayList()
                for (data in logList) {
                    // Names shorter than the query cannot contain it, so they are skipped. For
                    // example, the query "ann" skips "Al".
                    if (binding.etContactName.text.length <= data.name.length) {
                        // Both sides are lowercased with the default locale, so the name "Ann"
                        // matches the query "aNN".
                        if (data.name.lowercase(Locale.getDefault()).contains(
                                binding.etContactName.text.toString().lowercase(Locale.getDefault()),
                                ignoreCase = false
                            )
                        ) {
                            listSearchedLog.add(data)
                        }
                    }
                }
                // When nothing matches, the previous adapter stays in place. Typing "zzz" with no
                // matching names leaves the last results on screen.
                if (listSearchedLog.isNotEmpty()) {
                    callLogAdapter = CallLogAdapter(
                        requireContext(),
                        requireActivity(),
                        listSearchedLog,
                        this@CallLogFragment
                    )
                    binding.rvCallLogList.layoutManager = LinearLayoutManager(requireContext())
                    binding.rvCallLogList.adapter = callLogAdapter
                    // The search area becomes visible on the first non-empty result, and nothing
                    // here hides it again.
                    binding.rlSearch.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable) {
                if (binding.etContactName.text != null && binding.etContactName.text != null) {
                } else {
                    listSearchedLog = logList
                }
            }
        })
    }

    /**
     * The floating button opens DialpadActivity through the fragment's context.
     */
    private fun setlistiner() {
        binding.btnFloating.setOnClickListener {
            val intent = Intent(requireContext(), DialpadActivity::class.java)
            requireContext().startActivity(intent)

        }
    }

    override fun onResume() {
        super.onResume()
        SharedViewModel.currentActivity = requireActivity()
        // Handler() binds to the looper of the calling thread, here the main thread. Each resume
        // schedules one reload, 1000 ms later.
        Handler().postDelayed({
            loadCallLogView()
        }, 1000)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Stores the number for the call before branching. With a single SIM it picks option 0 and
     * broadcasts "ACTION_CALL" at once; otherwise the SIM sheet decides.
     */
    override fun onItemClickListener(context: Context, contact: CallLogModel) {
        MyContactsContentProvider.toCall = contact.phoneNumber
        if (context.areMultipleSIMsAvailable()) {
            showSimSelectionDialog(contact.phoneNumber)

        } else {
            MyContactsContentProvider.simOption = 0
            localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))
        }
    }

    /**
     * Each option writes simOption (0 or 1) and toCall before sending "ACTION_CALL", so both
     * fields are already set when the broadcast goes out. The sheet is then dismissed.
     */
    private fun showSimSelectionDialog(num: String) {
        bottomSheetDialog = BottomSheetDialog(requireContext())
        val sheetBinding: SimSelectionBottomSheetBinding =
            SimSelectionBottomSheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(sheetBinding.root)
        sheetBinding.tvSim1.setOnClickListener {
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
        bottomSheetDialog.show()
    }
}
