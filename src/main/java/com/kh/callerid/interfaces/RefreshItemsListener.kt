/*
 * refreshItems takes an optional callback defaulting to null, so callers may omit it.
 */
package com.kh.callerid.interfaces

interface RefreshItemsListener {
    fun refreshItems(callback: (() -> Unit)? = null)
}
