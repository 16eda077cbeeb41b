/*
 * Manages a SQLite database with one table of contacts. Each row stores a name, number and image
 * string plus an autoincrement id. addContact inserts one row and then closes the connection.
 * getAllContacts returns a cursor over every row, and the caller must close that cursor.
 */
package com.kh.callerid.ui.activities.signup

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

class DBHelper(context: Context, factory: SQLiteDatabase.CursorFactory?) :
    SQLiteOpenHelper(context, DATABASE_NAME, factory, DATABASE_VERSION) {

    override fun onCreate(db: SQLiteDatabase) {
        val query = ("CREATE TABLE " + TABLE_NAME + " (" +
                ID_COL + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
                NAME_COl + " TEXT," + NUMBER_COL  + " TEXT," + IMAGE_COL + " TEXT)")
        db.execSQL(query)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // An upgrade discards every stored contact and recreates an empty table.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        onCreate(db)
    }

    fun addContact(name: String, number: String, imageUri: String) {

        val values = ContentValues()

        values.put(NAME_COl, name)
        values.put(NUMBER_COL, number)
        values.put(IMAGE_COL, imageUri)

        val db = this.writableDatabase
        db.insert(TABLE_NAME, null, values)

        // Closes the shared connection; a cursor still open from getAllContacts may become unusable.
        db.close()
    }

    fun getAllContacts(): Cursor? {
        val db = this.readableDatabase
        // Columns come back in table order: id, name, number, image.
        return db.rawQuery("SELECT * FROM " + TABLE_NAME, null)
    }

    companion object {
        val DATABASE_NAME = "Contacts_DB"
        /**
         * Raising this number triggers onUpgrade, which wipes the table.
         */
        private val DATABASE_VERSION = 1
        val TABLE_NAME = "Contacts_table"
        val ID_COL = "id"
        val NAME_COl = "name"
        val NUMBER_COL = "number"
        val IMAGE_COL = "image"
    }

}
