package com.kh.callerid.interfaces

interface SelectContactsInterface {
    /**
     * cb_contact carries the checkbox state, so one callback covers both selecting and
     * unselecting.
     */
    fun selectedContacts(name: String, number: String, image: String?, cb_contact : Boolean)
}
