/*
 * Starts the contact read as soon as the screen is created, either directly when READ_CONTACTS is
 * already granted or from the permission result. The start button does not wait for that read; it
 * opens the bottom-navigation screen and finishes the splash.
 */
package com.kh.callerid.ui.activities.splash

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.example.callerid.phonedialer.databinding.ActivitySplashBinding
import com.kh.callerid.ui.activities.bottomNavigation.BottomNavigationActivity

/**
 * The launcher: shows the splash, reads the phone's contacts in the background for speed dial
 * (after asking for the contacts permission when it is missing), and its start button opens the
 * main screen.
 */
class SplashActivity : AppCompatActivity() {
    private lateinit var mBinding: ActivitySplashBinding
    private lateinit var splashViewModel: SplashViewModel

    /**
     * The launcher is registered as a field, because result launchers must be registered before
     * the activity starts.
     */
    private val contactsPermission =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                // A denial fetches nothing and is not asked again on this screen.
                splashViewModel.fetchContacts(this)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        splashViewModel = ViewModelProvider(this)[SplashViewModel::class.java]

        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            splashViewModel.fetchContacts(this)
        } else {
            contactsPermission.launch(Manifest.permission.READ_CONTACTS)
        }

        mBinding.startBtn.setOnClickListener {
            startActivity(Intent(this, BottomNavigationActivity::class.java))
            // Finishing means Back from the main screen leaves the app instead of returning to the
            // splash.
            finish()
        }
    }
}
