/*
 * Mutable data class whose equality and hashCode cover all four non-null Strings.
 */
package com.kh.callerid.models

data class CallContact(
    var name: String, var photoUri: String, var number: String, var numberLabel: String
)
