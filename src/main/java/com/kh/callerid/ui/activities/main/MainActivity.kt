/*
 * Sets up the tabbed main screen: a ViewPager whose pages come from ViewPagerAdapter, with a
 * TabLayout linked to it.
 */
package com.kh.callerid.ui.activities.main

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.callerid.phonedialer.databinding.ActivityMainNewBinding
import com.kh.callerid.adapter.ViewPagerAdapter

class MainActivity : AppCompatActivity() {
    lateinit var binding: ActivityMainNewBinding
    private lateinit var viewPagerAdapter: ViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainNewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, this)
        binding.mainViewpager.adapter = viewPagerAdapter
        // The ViewPager must have its adapter before this call, because the tabs are built from
        // the adapter's pages.
        binding.tabLayout.setupWithViewPager(binding.mainViewpager)
    }
}
