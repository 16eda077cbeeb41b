/*
 * Builds one new fragment per page and looks up each page's title from a string resource, both
 * chosen by position, for a pager that keeps its fragments once made.
 */
package com.kh.callerid.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.example.callerid.phonedialer.R
import com.kh.callerid.ui.fragments.callLogs.CallLogFragment
import com.kh.callerid.ui.fragments.contacts.ContactsFragment
import com.kh.callerid.ui.fragments.lookups.LookUpFragment

/**
 * The main screen's three pages, in the order the tabs are labelled: find numbers, recent calls,
 * contacts.
 */
class ViewPagerAdapter(fragmentManager: FragmentManager, private val context: Context) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    /**
     * The length of this array sets the page count, so a title added here without a new case in
     * getItem shows as another ContactsFragment.
     */
    private val titles = intArrayOf(R.string.FindNumbers, R.string.Recent, R.string.Contacts)

    override fun getCount(): Int {
        return titles.size
    }

    override fun getItem(position: Int): Fragment {
        // Any position other than 0 or 1 falls through to ContactsFragment.
        return when (position) {
            0 -> LookUpFragment()
            1 -> CallLogFragment()
            else -> ContactsFragment()
        }
    }

    override fun getPageTitle(position: Int): CharSequence {
        // A position outside 0 to 2 throws ArrayIndexOutOfBoundsException here.
        return context.getString(titles[position])
    }
}
