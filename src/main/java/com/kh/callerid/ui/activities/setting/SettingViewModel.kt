/*
 * The settings screen's view model, with no state or logic of its own.
 */
package com.kh.callerid.ui.activities.setting

import androidx.lifecycle.ViewModel

class SettingViewModel : ViewModel() {}
