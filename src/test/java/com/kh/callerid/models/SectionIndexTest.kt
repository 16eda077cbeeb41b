/*
 * Checks BackupContactAdapter's section index. getPositionForSection maps a letter to its first
 * contact or, when no name starts with it, to the next letter that has one; the # section maps to
 * the name starting with a digit. For example, C has no contact and maps to 3, the row of Dan. Z
 * has none and no letter follows, so it maps to 4, the 9 Lives row.
 */
package com.kh.callerid.models

import com.kh.callerid.interfaces.SelectContactsInterface
import com.kh.callerid.ui.activities.signup.BackupContactAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SectionIndexTest {
    @Test
    fun aSectionJumpsToItsFirstContactOrTheNextLetterFound() {
        val names = listOf("Ann", "Al", "Bob", "Dan", "9 Lives")
        // The selection callback is empty because this test only reads positions.
        val adapter = BackupContactAdapter(names.map { ContactModelContacts(it, "1") }, object : SelectContactsInterface {
            override fun selectedContacts(name: String, number: String, image: String?, isChecked: Boolean) {}
        }, arrayListOf())
        // Sections are read as strings so rowFor can find each one by its letter.
        val sections = adapter.sections!!.map { it.toString() }
        fun rowFor(section: String) = adapter.getPositionForSection(sections.indexOf(section))

        assertEquals(0, rowFor("A"))
        assertEquals(2, rowFor("B"))
        assertEquals(3, rowFor("C"))
        assertEquals(4, rowFor("#"))
        assertEquals(4, rowFor("Z"))
    }
}
