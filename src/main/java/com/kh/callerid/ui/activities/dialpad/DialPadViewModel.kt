package com.kh.callerid.ui.activities.dialpad

import android.content.Context
import androidx.lifecycle.ViewModel
import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.db.SpeedDialModel

class DialPadViewModel : ViewModel() {
    lateinit var db: ApplicationDatabase

    /**
     * The stored speed-dial slots, each row carrying its slot digit in option.
     */
    fun getAllData(context: Context): ArrayList<SpeedDialModel> {
        // The query runs on the calling thread.
        db = ApplicationDatabase.getDBInstance(context)
        return ArrayList(db.speedDialDao().getAll())
    }
}
