/*
 * Declares a ViewModel that holds no state and defines no methods.
 */
package com.kh.callerid.ui.activities.call

import androidx.lifecycle.ViewModel

class CallViewModel : ViewModel() {

}
