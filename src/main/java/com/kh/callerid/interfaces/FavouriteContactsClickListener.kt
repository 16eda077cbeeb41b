/*
 * Declares two callbacks with identical Context and FavoriteModel parameters; implementers
 * distinguish events solely by which method is invoked.
 */
package com.kh.callerid.interfaces

import android.content.Context
import com.kh.callerid.db.FavoriteModel

interface FavouriteContactsClickListener {
    fun onItemClickListener(context: Context,contact: FavoriteModel)
    fun onItemCallButtonClickListener(context: Context, contact: FavoriteModel)
}
