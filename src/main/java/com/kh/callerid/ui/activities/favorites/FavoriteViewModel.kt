package com.kh.callerid.ui.activities.favorites

import android.content.Context
import androidx.lifecycle.ViewModel
import com.kh.callerid.db.ApplicationDatabase
import com.kh.callerid.db.FavoriteModel

class FavoriteViewModel : ViewModel() {
    lateinit var db: ApplicationDatabase

    fun getAllData(context: Context): ArrayList<FavoriteModel> {
        db = ApplicationDatabase.getDBInstance(context)
        // Copied into a new ArrayList, so callers can change the list without touching the DAO's
        // result.
        return ArrayList(db.favouriteDao().getAll())
    }

    /**
     * Removes every favourite with this name and number. A row with no name or number can't be
     * matched by the DAO's query, so nothing is deleted for it.
     */
    fun deleteItem(model: FavoriteModel, context: Context) {
        db = ApplicationDatabase.getDBInstance(context)
        val name = model.cName
        val num = model.cNum
        if (name != null && num != null) {
            // Deletes by name and number, so duplicate favourites go together.
            db.favouriteDao().delete(name, num)
        }
    }
}
