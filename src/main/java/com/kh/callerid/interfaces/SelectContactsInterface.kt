package com.kh.callerid.interfaces

interface SelectContactsInterface {
    /**
     * isChecked carries the checkbox state, so one callback covers both selecting and
     * unselecting.
     */
    fun selectedContacts(name: String, number: String, image: String?, isChecked : Boolean)
}
