/*
 * Speed-dial slots in the app database; a slot is known by its digit in option.
 */
package com.kh.callerid.ui.activities.speedDial

import android.content.Context
import androidx.lifecycle.ViewModel
import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.db.SpeedDialModel

class SpeedDialViewModel : ViewModel() {
    lateinit var db: ApplicationDatabase

    /**
     * Clears the slot: every row whose option is this slot digit is deleted.
     */
    fun deleteItem(option: String, context: Context) {
        db = ApplicationDatabase.getDBInstance(context)
        val dao = db.speedDialDao()
        // Every row is read and filtered here, so any duplicates in a slot are all removed, and an
        // unused slot deletes nothing.
        for (model in dao.getAll()) {
            if (model.option == option) {
                dao.delete(model)
            }
        }
    }

    fun addToDB(context: Context, model: SpeedDialModel) {
        db = ApplicationDatabase.getDBInstance(context)
        db.speedDialDao().insertAll(model)
    }
}
