/*
 * Hosts the main screen: a three-tab pager, a side drawer with the signed-in user's details and
 * links, and a toolbar menu. It also places outgoing calls that other screens ask for. A call
 * request arrives as a local ACTION_CALL broadcast, and the number and SIM choice sit in static
 * fields of MyContactsContentProvider. initCall sends the request either straight to
 * launchCallIntent or through SIM selection first. Every step that needs a runtime permission goes
 * through handlePermission, which either runs its callback at once or parks it in the provider's
 * actionOnPermission slot until onRequestPermissionsResult relays the answer.
 */
package com.kh.callerid.ui.activities.bottomNavigation

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.telecom.PhoneAccount
import android.telecom.PhoneAccountHandle
import android.telecom.TelecomManager
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.example.callerid.phonedialer.R
import com.example.callerid.phonedialer.databinding.ActivityNavigationBinding
import com.google.android.material.tabs.TabLayout
import com.kh.callerid.adapter.ViewPagerAdapter
import com.kh.callerid.dialogs.SelectSIMDialog
import com.kh.callerid.helper.areMultipleSIMsAvailable
import com.kh.callerid.helper.availableSIMCardLabels
import com.kh.callerid.helper.config
import com.kh.callerid.helper.getPermissionString
import com.kh.callerid.helper.telecomManager
import com.kh.callerid.helper.hasPermission
import com.kh.callerid.helper.isDefaultDialer
import com.kh.callerid.helper.isMarshmallowPlus
import com.kh.callerid.helper.launchActivityIntent
import com.kh.callerid.helper.MyContactsContentProvider
import com.kh.callerid.helper.PERMISSION_CALL_PHONE
import com.kh.callerid.helper.PERMISSION_READ_PHONE_STATE
import com.kh.callerid.ui.activities.block.BlockedListActivity
import com.kh.callerid.ui.activities.favorites.FavoritesContactActivity
import com.kh.callerid.ui.activities.languages.LanguageActivity
import com.kh.callerid.ui.activities.premium.PremiumScreen
import com.kh.callerid.ui.activities.setting.SettingActivity
import com.kh.callerid.ui.activities.userprofile.UserProfileActivity
import com.kh.callerid.util.AppUtils

class BottomNavigationActivity : AppCompatActivity() {
    /**
     * Scoped to this activity through ViewModelProvider, so it outlives configuration changes;
     * onCreate asks it to fetch call logs each time the activity is created.
     */
    lateinit var sharedViewModel: SharedViewModel
    private lateinit var viewPagerAdapter: ViewPagerAdapter
    private lateinit var mDrawerLayout: DrawerLayout
    private lateinit var mBinding: ActivityNavigationBinding
    /**
     * Set in onCreate and used by onDestroy to unregister the receiver, so onDestroy depends on
     * onCreate having reached this assignment.
     */
    lateinit var localBroadcastManager: LocalBroadcastManager
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityNavigationBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        sharedViewModel = ViewModelProvider(this)[SharedViewModel::class.java]
        // The observer only logs the size of the shared static contact list and changes no UI.
        sharedViewModel.changeValue.observe(this) {
            Log.d("ddddd", "updated in activity : ${SharedViewModel.myContactList?.size}")
        }
        sharedViewModel.fetchCallLogs(this)
        loadUserProfile()
        AppUtils.setStatusBarColor(this, R.color.white, R.color.white)
        localBroadcastManager = LocalBroadcastManager.getInstance(this)
        val filter = IntentFilter()
        filter.addAction("ACTION_CALL")
        // Registered here and removed in onDestroy, so the receiver is active for the lifetime of
        // this activity instance.
        localBroadcastManager.registerReceiver(mybroadcastReceiver, filter)
        mDrawerLayout = findViewById(R.id.drawerLayout)
        viewPagerAdapter = ViewPagerAdapter(supportFragmentManager, this)
        mBinding.activityMain.mainViewpager.adapter = viewPagerAdapter
        mBinding.activityMain.tabLayout.setupWithViewPager(mBinding.activityMain.mainViewpager)
        // Must follow setupWithViewPager, because that call builds the tabs from the adapter, and
        // createTabIcons then labels those tabs.
        createTabIcons()
        // Index 1 is the tab labelled Recent in createTabIcons, so the call log is shown first.
        mBinding.activityMain.mainViewpager.currentItem = 1
        setListener()
        setMenuListener()
        mBinding.activityMain.toolbar.inflateMenu(R.menu.menu_main_screen)
        // Returning true marks the item as handled; any other item id falls through to false.
        mBinding.activityMain.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.tvFav -> {
                    val intent = Intent(this, FavoritesContactActivity::class.java)
                    startActivity(intent)
                    true
                }

                R.id.tvBlock -> {
                    val intent = Intent(this, BlockedListActivity::class.java)
                    startActivity(intent)
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Both username and user must be present for them to be shown. Otherwise the header shows the
     * not-signed-in text, a blank name and the default picture. The picture is then loaded from
     * the stored image path regardless of sign-in state.
     */
    private fun loadUserProfile() {
        val sharedPreferencesLogin =
            getSharedPreferences("User", MODE_PRIVATE)
        val email = sharedPreferencesLogin.getString("user", null)
        val token = sharedPreferencesLogin.getString("token", null)
        val name = sharedPreferencesLogin.getString("username", null)
        val imagePath = sharedPreferencesLogin.getString("image", null)
        if (name != null && email != null) {
            mBinding.leftDrawerMenu.userEmailTV.text = email
            mBinding.leftDrawerMenu.userNameTv.text = name
        }else{
            mBinding.leftDrawerMenu.userEmailTV.text = getString(R.string.not_signed_in)
            mBinding.leftDrawerMenu.userNameTv.text = ""
            mBinding.leftDrawerMenu.drawerLogo.setImageResource(R.drawable.profile_image)
        }
        Glide.with(this)
            .load(imagePath).listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    mBinding.leftDrawerMenu.drawerLogo.setImageResource(R.drawable.profile_image)
                    return true
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    mBinding.leftDrawerMenu.drawerLogo.setImageDrawable(resource)
                    return true
                }

            })
            .into(mBinding.leftDrawerMenu.drawerLogo)
    }
    /**
     * Reads the number and SIM choice from static fields rather than from intent extras. A sender
     * therefore has to set MyContactsContentProvider.toCall and simOption before sending
     * ACTION_CALL. A null toCall is ignored.
     */
    var mybroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == "ACTION_CALL") {
                MyContactsContentProvider.toCall?.let { initCall(it, MyContactsContentProvider.simOption) }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        localBroadcastManager.unregisterReceiver(mybroadcastReceiver)
    }

    // The answer to handlePermission's request runs the action it parked, once.
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        MyContactsContentProvider.onPermissionResult(requestCode, grantResults)
    }

    private fun setListener() {
        mBinding.activityMain.imgMenuLeft.setOnClickListener {
            val drawerOpen = mDrawerLayout.isDrawerOpen(Gravity.LEFT)
            if (drawerOpen) {
                mDrawerLayout.closeDrawer(Gravity.LEFT)
            } else {
                mDrawerLayout.openDrawer(Gravity.LEFT)
            }
        }
        mBinding.drawerLayout.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Reloading on each slide event keeps the header in step with profile changes made
                // in other screens before the drawer is fully open.
                loadUserProfile()

            }

            override fun onDrawerOpened(drawerView: View) {

            }

            override fun onDrawerClosed(drawerView: View) {

            }

            override fun onDrawerStateChanged(newState: Int) {

            }
        })

    }

    /**
     * The null-safe calls skip any tab index that does not exist instead of failing; GRAVITY_FILL
     * stretches the tabs across the bar's width.
     */
    private fun createTabIcons() {
        mBinding.activityMain.tabLayout.getTabAt(0)?.setText(R.string.FindNumbers)
            ?.setIcon(R.drawable.ic_find_num)
        mBinding.activityMain.tabLayout.getTabAt(1)?.setText(R.string.Recent)
            ?.setIcon(R.drawable.ic_call_log)
        mBinding.activityMain.tabLayout.getTabAt(2)?.setText(R.string.Contacts)
            ?.setIcon(R.drawable.ic_contact_tab)
        mBinding.activityMain.tabLayout.tabGravity = TabLayout.GRAVITY_FILL
    }

    private fun setMenuListener() {

        mBinding.leftDrawerMenu.privacyBtn.setOnClickListener {
            val uri =
                Uri.parse("https://policy.example/privacy-policy")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // If no app can handle ACTION_VIEW for the link, startActivity throws
            // ActivityNotFoundException; it is caught and shown as a toast so the activity does
            // not crash.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    this,
                    "Impossible to find an application for the market", Toast.LENGTH_LONG
                ).show()

            }

        }
        mBinding.leftDrawerMenu.premiumBtn.setOnClickListener {
            val intent = Intent(this, PremiumScreen::class.java)
            startActivity(intent)
        }
        mBinding.leftDrawerMenu.languagesTv.setOnClickListener {
            val intent = Intent(this, LanguageActivity::class.java)
            startActivity(intent)
        }
        mBinding.leftDrawerMenu.tvSetting.setOnClickListener {
            val intent = Intent(this, SettingActivity::class.java)
            startActivity(intent)
        }
        mBinding.leftDrawerMenu.txtProfile.setOnClickListener {
            val intent = Intent(this, UserProfileActivity::class.java)
            startActivity(intent)
        }
    }

    /**
     * An empty number does nothing. An index of -1, or a device without multiple SIMs, takes the
     * normal path. Otherwise index 0 means the main SIM and any other index means the second SIM.
     * For example, simOption 1 on a dual-SIM phone calls callContactWithSim(number, false), which
     * picks the second SIM by id.
     */
    private fun initCall(number: String, handleIndex: Int) {
        if (number.isNotEmpty()) {
            if (handleIndex == -1 || !areMultipleSIMsAvailable()) {
                startCallIntent(number)
            } else {
                callContactWithSim(number, handleIndex == 0)
            }
        }
    }
    /**
     * When the app is the default dialer, it chooses the phone account itself through
     * getHandleToUse. No intent is passed, so only the saved-SIM, default-account and dialog
     * choices apply. Otherwise no handle is attached and the system decides.
     */
    private fun startCallIntent(recipient: String) {
        if (isDefaultDialer()) {
            getHandleToUse(null, recipient) { handle ->
                launchCallIntent(recipient, handle)
            }
        } else {
            launchCallIntent(recipient)
        }
    }
    private fun callContactWithSim(recipient: String, useMainSIM: Boolean) {
        handlePermission(PERMISSION_READ_PHONE_STATE) {
            // Sorting by id makes index 0 the main SIM and index 1 the second. Because of
            // getOrNull, a missing SIM gives a null handle, and the call goes out with no account
            // set.
            val sims = availableSIMCardLabels.sortedBy { it.id }
            val selectedSim = if (useMainSIM) sims.getOrNull(0) else sims.getOrNull(1)
            val handle = selectedSim?.handle
            launchCallIntent(recipient, handle)
        }
    }

    /**
     * Runs callback(true) synchronously when the permission is already held; otherwise it parks
     * callback for onRequestPermissionsResult. There is one shared slot, and it is cleared first,
     * so a newer request replaces an older parked action. Calls nest: startCallIntent asks for
     * phone-state access, and inside that callback launchCallIntent asks for call permission. Each
     * wait parks only the current step.
     */
    private fun handlePermission(permissionId: Int, callback: (Boolean) -> Unit) {
        MyContactsContentProvider.actionOnPermission = null

        if (hasPermission(permissionId)) {
            callback(true)
        } else {
            MyContactsContentProvider.askingPermissions = true
            MyContactsContentProvider.actionOnPermission = callback
            ActivityCompat.requestPermissions(
                this,
                arrayOf(getPermissionString(permissionId)),
                MyContactsContentProvider.GENERIC_PERM_HANDLER
            )
        }
    }
    /**
     * When the callback receives false, ACTION_DIAL is used, which opens the dialer with the
     * number filled in instead of placing the call.
     */
    private fun launchCallIntent(recipient: String, handle: PhoneAccountHandle? = null) {
        handlePermission(PERMISSION_CALL_PHONE) {
            val action =
                if (it) Intent.ACTION_CALL else Intent.ACTION_DIAL
            val intent = Intent(action).apply {
                data = Uri.fromParts("tel", recipient, null)
                // The account handle is attached only on Marshmallow and later, and only when one
                // was chosen; otherwise the system picks the account.
                if (isMarshmallowPlus()) {
                    if (handle != null) {
                        putExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
                    }
                }
            }
            launchActivityIntent(intent)
        }
    }
    @SuppressLint("MissingPermission")
    fun getHandleToUse(intent: Intent?, phoneNumber: String, callback: (handle: PhoneAccountHandle?) -> Unit) {
        handlePermission(PERMISSION_READ_PHONE_STATE) {
            if (it) {
                val defaultHandle = telecomManager.getDefaultOutgoingPhoneAccount(PhoneAccount.SCHEME_TEL)
                if (intent?.hasExtra(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE) == true) {
                    val handle = intent.getParcelableExtra<Parcelable>(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE)
                    callback(handle as PhoneAccountHandle)
                } else if (!config.getCustomSIM(phoneNumber)
                        .isNullOrEmpty()
                ) {
                    // The saved label is passed through Uri.decode before it is compared with each
                    // SIM's label.
                    val savedLabel = Uri.decode(config.getCustomSIM(phoneNumber))
                    val sims = availableSIMCardLabels
                    // If the saved label no longer matches any SIM, the first listed SIM is used;
                    // with no SIM at all there is no handle and the system picks the account.
                    val sim = sims.firstOrNull { sim ->
                        sim.label == savedLabel
                    } ?: sims.firstOrNull()

                    callback(sim?.handle)
                } else if (defaultHandle != null) {
                    callback(defaultHandle)
                } else {
                    // Reached only when no handle came from the intent, no SIM is saved for the
                    // number and no default account is set; the dialog receives the lambda that
                    // forwards its chosen handle to callback.
                    SelectSIMDialog(this,phoneNumber) { handle ->
                        callback(handle)
                    }
                }
            }
        }
    }
}
