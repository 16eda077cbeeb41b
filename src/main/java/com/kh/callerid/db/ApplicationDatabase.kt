package com.kh.callerid.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The app's one Room database. Callers query it on the main thread, as the adapters and view models do.
 */
@Database(
    entities = [MyContact::class, FavoriteModel::class, SpeedDialModel::class],
    version = 1,
    exportSchema = false
)
abstract class ApplicationDatabase : RoomDatabase() {
    abstract fun contactDao(): ContactDao
    abstract fun favouriteDao(): FavouriteDao
    abstract fun speedDialDao(): SpeedDialDao

    companion object {
        private var INSTANCE: ApplicationDatabase? = null

        fun getDBInstance(context: Context): ApplicationDatabase {
            if (INSTANCE == null) {
                // The application context keeps the singleton free of any activity.
                // allowMainThreadQueries lets DAO calls run on the main thread, where Room would
                // otherwise throw.
                INSTANCE = Room.databaseBuilder(context.applicationContext, ApplicationDatabase::class.java, "CallerIdDB")
                    .allowMainThreadQueries()
                    .build()
            }
            return INSTANCE!!
        }
    }
}
