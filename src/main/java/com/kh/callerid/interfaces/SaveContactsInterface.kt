/*
 * saveContact accepts a nullable name and number, so implementers must handle either missing.
 */
package com.kh.callerid.interfaces

interface SaveContactsInterface {
    fun saveContact(name: String? ,number: String?)
}
