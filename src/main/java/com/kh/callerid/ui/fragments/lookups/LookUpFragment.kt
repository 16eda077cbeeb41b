/*
 * Lets the user type a number, shows the region code it parses to while typing, and on the button
 * press sends it with a leading plus to a network view model for lookup. One observer on that view
 * model's response LiveData drives two dialogs: a searching dialog shown on LOADING and dismissed
 * on each other status, and a result dialog built from the response data on SUCCESS or ERROR.
 * onCreateView creates the view models and the phone number utility before calling setListener and
 * setObserver, which both depend on them.
 */
package com.kh.callerid.ui.fragments.lookups

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.example.callerid.phonedialer.R
import com.example.callerid.phonedialer.databinding.DialogFindoutContactsResultBinding
import com.example.callerid.phonedialer.databinding.DialogLookupContactsBinding
import com.example.callerid.phonedialer.databinding.FragmentLookupsBinding
import com.kh.callerid.enums.NetworkStatus
import com.kh.callerid.models.LookupResponseData
import com.kh.callerid.source.remote.networkViewModel.LookupNetworkViewModel
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber

class LookUpFragment : Fragment() {

    private lateinit var binding: FragmentLookupsBinding
    /**
     * A new Dialog replaces this on each LOADING, so later statuses dismiss only the latest one.
     */
    lateinit var looksupDialog: Dialog
    /**
     * Reassigned each time a SUCCESS or ERROR builds a result dialog.
     */
    lateinit var findOutResultDialog: Dialog
    private lateinit var lookupNetworkViewModel: LookupNetworkViewModel
    private lateinit var phoneNumberUtil: PhoneNumberUtil

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentLookupsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        val lookupViewModel =
            ViewModelProvider(this).get(LookUpViewModel::class.java)
        // Scoped to the fragment rather than its view, so the request and its last status outlive
        // view recreation.
        lookupNetworkViewModel =
            ViewModelProvider(this).get(LookupNetworkViewModel::class.java)
        // Must be ready before setListener, because the text watcher calls getCountryIsoCode,
        // which parses with it.
        phoneNumberUtil = PhoneNumberUtil.createInstance(requireActivity())
        setListener()
        setObserver()
        return root
    }

    private fun setObserver() {
        // Bound to viewLifecycleOwner so the observer is removed with each view and re-added for
        // the next one.
        lookupNetworkViewModel.mNumLoopUpResponse.observe(viewLifecycleOwner) {
            when (it.status) {
                NetworkStatus.LOADING -> {
                    showLookUpDialog()

                }
                NetworkStatus.SUCCESS -> {
                    // looksupDialog is only assigned in showLookUpDialog; a non-loading status
                    // that arrives before any LOADING, as the retained view model redelivers to a
                    // new view, has no dialog to dismiss.
                    if (::looksupDialog.isInitialized) looksupDialog.dismiss()
                    // A null payload is passed on as is, and the result dialog then fills its
                    // fields with placeholder text.
                    val mLookupData = it.data as LookupResponseData?
                    findOutResultDialog(mLookupData)
                    Log.d("TAGG", "onSuccess: " + mLookupData?.country)

                }
                NetworkStatus.ERROR -> {
                    if (::looksupDialog.isInitialized) looksupDialog.dismiss()
                    Log.d("TAGG", "onError:")
                    // An error still opens the result dialog, showing whatever data the error
                    // carries or the placeholders if it carries none.
                    val mLookupData = it.data as LookupResponseData?
                    findOutResultDialog(mLookupData)
                }
                NetworkStatus.COMPLETED -> {
                    if (::looksupDialog.isInitialized) looksupDialog.dismiss()
                    Log.d("TAGG", "onComplete:")
                }
                NetworkStatus.EXPIRE -> {
                    if (::looksupDialog.isInitialized) looksupDialog.dismiss()
                    Log.d("TAGG", "onExpire:")
                }
            }
        }
    }

    private fun setListener() {
        binding.numberEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every edit. For example, typing 4420 parses as +4420, country code 44,
            // and shows GB; a cleared field fails to parse and blanks the code.
            override fun afterTextChanged(editable: Editable?) {
                val phoneNumber = editable.toString()
                val isoCode =  getCountryIsoCode(phoneNumber)
                binding.txtCountryCode.setText(isoCode ?: "")
            }

        })
        binding.btnFindNmbr.setOnClickListener {
            val phone = binding.numberEt.text.toString()
            if (phone.isNotBlank() && phone.isNotEmpty()) {
                // The plus is added because the field holds digits only, the same assumption
                // getCountryIsoCode makes.
                val internationalNumber = "+$phone"
                lookupNetworkViewModel.getNumber(internationalNumber)
            } else {
                binding.numberEt.error = getString(R.string.error_empty1)
            }
        }
    }

    /**
     * Parsing with a null default region only succeeds for numbers that start with a plus, hence
     * the prefix. When a country code is shared by several regions, the library returns its main
     * region, so 1 gives US.
     */
    private fun getCountryIsoCode(rawNumber: String): String? {
        var rawNumber = rawNumber
        if (!rawNumber.startsWith("+")) {
            rawNumber = "+$rawNumber"
        }
        var parsedNumber: Phonenumber.PhoneNumber? = null
        try {
            parsedNumber = phoneNumberUtil.parse(rawNumber, null)
        } catch (e: NumberParseException) {
            Log.e("TAG", "error during parsing a number")
        }
        // A failed parse leaves this null, and the caller shows an empty code.
        parsedNumber ?: return null
        return phoneNumberUtil.getRegionCodeForCountryCode(parsedNumber.countryCode)
    }


    private fun showLookUpDialog() {
        looksupDialog = Dialog(requireContext())
        val dialogBinding = DialogLookupContactsBinding.inflate(layoutInflater)
        looksupDialog.setContentView(dialogBinding.root)
        // A transparent window lets the layout's own background shape show instead of the default
        // dialog frame.
        looksupDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)


        // Tapping the animation only hides the dialog; the request keeps running and its result
        // still opens the result dialog.
        dialogBinding.anilooupSearching.setOnClickListener {
            looksupDialog.dismiss()
        }

        looksupDialog.show()
    }

    private fun findOutResultDialog(mData: LookupResponseData?) {
        findOutResultDialog = Dialog(requireContext())
        val dialogBinding =
            DialogFindoutContactsResultBinding.inflate(layoutInflater)
        findOutResultDialog.setContentView(dialogBinding.root)
        findOutResultDialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)

        dialogBinding.txtName.setText(mData?.name ?: "Unidentified")
        dialogBinding.txtNumber.setText(mData?.phone ?: "")
        // This field shows the phone number itself when present, otherwise "Unavailable".
        dialogBinding.txtAvailable.setText(mData?.phone ?: "Unavailable")
        // The icon changes only when there is no phone; otherwise the image set in the layout
        // stays.
        if (mData?.phone==null){
            dialogBinding.ivContact.setImageResource(R.drawable.ic_unidentified)
        }


        dialogBinding.btnFindoutContactCancel.setOnClickListener {
            findOutResultDialog.dismiss()
        }

        dialogBinding.btnFindoutContactSave.setOnClickListener {
            findOutResultDialog.dismiss()
        }

        findOutResultDialog.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The searching dialog belongs to this view's window; a LOADING that the view model
        // redelivers to the next view shows it again.
        if (::looksupDialog.isInitialized) looksupDialog.dismiss()
    }
}
