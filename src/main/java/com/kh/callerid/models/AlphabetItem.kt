/*
 * Mutable holder pairing a position and word with an active flag.
 */
package com.kh.callerid.models

class AlphabetItem(var position: Int, var word: String, var isActive: Boolean)
