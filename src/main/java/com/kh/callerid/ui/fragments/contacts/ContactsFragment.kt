/*
 * Shows the device's contacts in a RecyclerView and lets the user search them, open one, or dial
 * one. The full list comes from ContactsViewModel and is kept in myCurrentContactsList. Each
 * reload builds a new ContactsAdapter over that list, and the search watcher builds adapters over
 * filtered copies of it. Reloads come from onResume, a local "ACTION_UPDATE_CONTACTS" broadcast
 * and changes to the activity-scoped SharedViewModel, and each one needs READ_CONTACTS to be
 * granted. Every step uses the binding and receiver set up in onCreateView, so onCreateView must
 * run first.
 */
package com.kh.callerid.ui.fragments.contacts

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.callerid.phonedialer.databinding.FragmentContactsBinding
import com.example.callerid.phonedialer.databinding.SimSelectionBottomSheetBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.kh.callerid.adapter.ContactsAdapter
import com.kh.callerid.helper.MyContactsContentProvider
import com.kh.callerid.interfaces.ContactsClickListener
import com.kh.callerid.models.ContactModel
import com.kh.callerid.ui.activities.bottomNavigation.SharedViewModel
import com.kh.callerid.ui.activities.contactDetails.ContactDetailActivity
import com.kh.callerid.ui.activities.createContact.CreateContactActivity
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Passes itself as the ContactsClickListener to every ContactsAdapter it creates, so row taps and
 * call-button taps come back to the two overrides near the end.
 */
class ContactsFragment : Fragment(), ContactsClickListener {


    /**
     * Obtained from the activity rather than the fragment, so it is shared with whatever else in
     * that activity uses SharedViewModel.
     */
    lateinit var sharedViewModel: SharedViewModel
    private val coroutineScope = CoroutineScope(Dispatchers.Main)
    private lateinit var binding: FragmentContactsBinding

    lateinit var contactsViewModel: ContactsViewModel
    private lateinit var linearLayoutManager: LinearLayoutManager
    lateinit var contactsAdapter: ContactsAdapter
    private lateinit var localBroadcastManager: LocalBroadcastManager
    /**
     * Holds the latest search result, which starts empty in onActivityCreated; when the search
     * field's text is null, it points at the same object as myCurrentContactsList.
     */
    lateinit var listSearched: ArrayList<ContactModel>
    lateinit var bottomSheetDialog: BottomSheetDialog

    /**
     * The unfiltered contact list that the search filters; it is replaced, not mutated, on each
     * reload.
     */
    var myCurrentContactsList = ArrayList<ContactModel>()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Scoped to this fragment, so a new ContactsViewModel is created whenever the fragment
        // itself is recreated.
        contactsViewModel = ViewModelProvider(this).get(ContactsViewModel::class.java)
        linearLayoutManager = LinearLayoutManager(requireContext())
        binding = FragmentContactsBinding.inflate(inflater, container, false)
        sharedViewModel = ViewModelProvider(requireActivity()).get(SharedViewModel::class.java)
        localBroadcastManager = LocalBroadcastManager.getInstance(requireContext())
        // Registered here and unregistered in onDestroyView, so broadcasts only reach the fragment
        // while its view exists.
        localBroadcastManager.registerReceiver(mybroadcastReceiver, IntentFilter("ACTION_UPDATE_CONTACTS"))

        return binding.root
    }

    override fun onStart() {
        super.onStart()


    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so contacts added in CreateContactActivity or changed in
        // ContactDetailActivity appear on return.
        loadContactsInView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        localBroadcastManager.unregisterReceiver(mybroadcastReceiver)

    }

    /**
     * LocalBroadcastManager delivers onReceive on the main thread, which is why loadContactsInView
     * can touch the views directly here.
     */
    var mybroadcastReceiver : BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "ACTION_UPDATE_CONTACTS") {
                loadContactsInView()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Tied to viewLifecycleOwner, so the observer is removed with the view. The received text
        // is ignored; any change just triggers a full reload.
        sharedViewModel.changeValue.observe(viewLifecycleOwner, Observer { text ->
            Log.d("ddddd", "updated fragment: ${SharedViewModel.myContactList?.size}")
            loadContactsInView()
        })
       binding.prgressBar.visibility= View.GONE

       localBroadcastManager=LocalBroadcastManager.getInstance(requireContext())

        listSearched= ArrayList()


        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {


            // Only starts the load when READ_CONTACTS is already granted. Otherwise the request
            // below fires with code 101, and the list stays empty until a later broadcast,
            // observer update or resume finds the permission granted.
            GlobalScope.launch {
                withContext(Dispatchers.IO) {
                    // This first query runs off the main thread, but it still captures
                    // requireContext() for use on the IO dispatcher.
                    myCurrentContactsList = contactsViewModel.initeContacts(requireContext())

                }

                // Adapter and RecyclerView changes must happen on the UI thread, and are skipped
                // once the fragment has left its activity. If the list came back empty, the retry
                // below runs the contact query on the main thread before the adapter is set.
                activity?.runOnUiThread {
                    if (myCurrentContactsList.isEmpty()) {
                        // loading again
                        myCurrentContactsList = contactsViewModel.initeContacts(requireContext())

                    }
                    // loading contacts
                    contactsAdapter= ContactsAdapter(requireContext(),myCurrentContactsList,this@ContactsFragment)

                    binding.rvContactList.adapter = contactsAdapter

                    binding.rvContactList.layoutManager = linearLayoutManager
                }
            }
        } else {
            // Requesting the permission
            ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_CONTACTS), 101)

        }
        // A zero transition means CreateContactActivity opens without animation, and onResume
        // reloads the list when the user comes back.
        binding.btnAddContactFloating.setOnClickListener {
            startActivity(Intent(requireContext(), CreateContactActivity::class.java))
            requireActivity().overridePendingTransition(0,0)
        }




        binding.etContactName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                // When the text is non-empty, nothing happens here; only a null text resets
                // listSearched to the full list.
                if (binding.etContactName.text != null) {
                    if (binding.etContactName.text!!.isNotEmpty()) {

                    }
                } else {
                    listSearched = myCurrentContactsList


                }
            }


            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // A new list each keystroke: the adapter showing the last result keeps its own rows,
                // and myCurrentContactsList is never emptied through a shared object.
                listSearched = ArrayList()
                for (model in myCurrentContactsList)
                {
                    // Skips names shorter than the query, since they cannot contain it. An empty
                    // query has length 0, so it matches every name and the full list comes back.
                    // For example, "an" matches "Dan" and "ANNA" after lowercasing with the
                    // default locale.
                    if (binding.etContactName.text.length <= model.name.length) {
                        if (model.name.toLowerCase(Locale.getDefault()).contains(
                                binding.etContactName.text.toString().toLowerCase(
                                    Locale.getDefault()))
                        )
                        {
                            listSearched.add(model)
                        }
                    }
                }
                // With no matches, the previous adapter stays in place, so the list keeps showing
                // the last non-empty result rather than an empty view.
                if (listSearched.isNotEmpty())
                {
                   contactsAdapter=ContactsAdapter(requireContext(),listSearched,this@ContactsFragment)
                    // Uses a new LinearLayoutManager rather than the shared one;
                    // loadContactsInView sets the shared one back on the next reload.
                    binding.rvContactList.layoutManager=  LinearLayoutManager(requireContext())
                    binding.rvContactList.adapter=contactsAdapter
                    binding.rlSearch.visibility=View.VISIBLE
                }

            }

            override fun afterTextChanged(s: Editable) {
                if (binding.etContactName.text != null) {
                    if (binding.etContactName.text!!.isNotEmpty()) {

                    }
                } else {
                    listSearched = myCurrentContactsList


                }

            }
        })

    }

    /**
     * Runs the contact query on the calling thread, which is the main thread from onResume, the
     * receiver and the observer. It does nothing without READ_CONTACTS. The full list replaces any
     * filtered view, and the current search text is not applied again.
     */
    private fun loadContactsInView() {
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // loading again
            myCurrentContactsList = contactsViewModel.initeContacts(requireContext())

            contactsAdapter = ContactsAdapter(requireContext(), myCurrentContactsList, this)

            binding.rvContactList.adapter = contactsAdapter

            binding.rvContactList.layoutManager = linearLayoutManager
        }

    }

    override fun onItemClickListener(context: Context, contact: ContactModel) {




            val intent = Intent(requireContext(), ContactDetailActivity::class.java)
            // ContactDetailActivity reads these five extras by the keys "cId", "cType", "cName",
            // "cNum" and "cEmail".
            intent.putExtra("cId", contact.id)
            intent.putExtra("cType", contact.type)
            intent.putExtra("cName", contact.name)
            intent.putExtra("cNum", contact.num)
            intent.putExtra("cEmail", contact.email)
            startActivity(intent)
            requireActivity().overridePendingTransition(0,0)




    }

    override fun onItemCallButtonClickListener(context: Context, contact: ContactModel) {


        // Records the number in MyContactsContentProvider before leaving. ACTION_DIAL only opens
        // the dialer with the number filled in; it does not place the call.
        MyContactsContentProvider.setToCall(contact.num)
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:${contact.num}")
        startActivity(intent)

    }


    /**
     * Builds a new bottom sheet on each call. Either SIM choice stores index 0 or 1 plus the
     * number in MyContactsContentProvider, then sends a local "ACTION_CALL" broadcast, so any
     * receiver of that action finds both values already set.
     */
    fun showSimSelectionDialog(num: String) {
        bottomSheetDialog = BottomSheetDialog(requireContext())
        val simSelectionBinding = SimSelectionBottomSheetBinding.inflate(layoutInflater)
        bottomSheetDialog.setContentView(simSelectionBinding.root)

        simSelectionBinding.tvSim1.setOnClickListener {
            MyContactsContentProvider.setSimOption(0)
            MyContactsContentProvider.setToCall(num)
            localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))

            bottomSheetDialog.dismiss()
        }

        simSelectionBinding.tvSim2.setOnClickListener {


            MyContactsContentProvider.setSimOption(1)
            MyContactsContentProvider.setToCall(num)

            localBroadcastManager.sendBroadcast(Intent("ACTION_CALL"))
            bottomSheetDialog.dismiss()
        }
        bottomSheetDialog.show()
    }







}
