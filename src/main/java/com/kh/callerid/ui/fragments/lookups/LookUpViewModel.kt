/*
 * Holds one string in LiveData, set when the view model is created and exposed only read-only
 * through text.
 */
package com.kh.callerid.ui.fragments.lookups

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class LookUpViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
}
