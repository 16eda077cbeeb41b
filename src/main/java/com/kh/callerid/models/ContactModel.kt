/*
 * Serializable record where num and email stay mutable while id, type and name are fixed.
 */
package com.kh.callerid.models

import java.io.Serializable

data class ContactModel(
    val id: String,
    val type: String,
    val name: String,
    var num: String,
    var email: String
) : Serializable
