/*
 * Lets the user choose the app language (English, German or French) and applies it. On create it
 * reads the saved "language" preference, makes that the default Locale and the locale of this
 * activity's resources, then ticks the matching row. Each language row saves its code and restarts
 * this screen, so the next onCreate applies the new locale. Continue opens the bottom navigation
 * screen, and back just closes.
 */
package com.kh.callerid.ui.activities.languages

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.callerid.phonedialer.R
import com.example.callerid.phonedialer.databinding.ActivityLanguagesBinding
import com.kh.callerid.ui.activities.bottomNavigation.BottomNavigationActivity
import com.kh.callerid.util.PrefUtils
import java.util.Locale

class LanguageActivity : AppCompatActivity() {
    lateinit var mBinding: ActivityLanguagesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = ActivityLanguagesBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(mBinding.root)

        newUserSetting()
        // If no language is saved, English is used. A code other than de, fr or en still sets a
        // locale, but no row gets a tick.
        var lang = PrefUtils.getString(this, "language") ?: "en"
        val config = resources.configuration
        val locale = Locale(lang)
        Locale.setDefault(locale)
        config.setLocale(locale)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            createConfigurationContext(config)
        }
        // Updating this activity's own resources is what makes the getString calls below return
        // text in the chosen language.
        resources.updateConfiguration(config, resources.displayMetrics)
        val prefs = this.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
        // This sets isFirstRun to true each time the screen opens, in a separate preferences file
        // named PREFERENCE.
        prefs.edit().putBoolean("isFirstRun", true).apply()


        when (lang) {
            "de" -> {
                // The labels are reloaded after the locale change. The branches differ only in
                // which tick is shown.
                mBinding.germanText.text = resources.getString(R.string.german)
                mBinding.englishText.text = resources.getString(R.string.english)
                mBinding.frenchText.text = resources.getString(R.string.french)
                mBinding.germanTick.setImageResource(R.drawable.tick)
            }

            "fr" -> {
                mBinding.germanText.text = resources.getString(R.string.german)
                mBinding.englishText.text = resources.getString(R.string.english)
                mBinding.frenchText.text = resources.getString(R.string.french)
                mBinding.frenchTick.setImageResource(R.drawable.tick)
            }

            "en" -> {
                mBinding.germanText.text = resources.getString(R.string.german)
                mBinding.englishText.text = resources.getString(R.string.english)
                mBinding.frenchText.text = resources.getString(R.string.french)
                mBinding.englishTick.setImageResource(R.drawable.tick)
            }
        }

        mBinding.english.setOnClickListener {
            PrefUtils.setString(this, "language", "en")
            // Finishing before starting swaps this screen for a fresh instance that rereads the
            // saved language, rather than stacking a second copy.
            finish()
            startActivity(Intent(this, LanguageActivity::class.java))
        }
        mBinding.german.setOnClickListener {
            PrefUtils.setString(this, "language", "de")
            finish()
            startActivity(
                Intent(
                    this, LanguageActivity::class.java
                )
            )
        }
        mBinding.french.setOnClickListener {
            PrefUtils.setString(this, "language", "fr")
            finish()
            startActivity(Intent(this, LanguageActivity::class.java))
        }
        mBinding.continueButton.setOnClickListener {
            val intent = Intent(this, BottomNavigationActivity::class.java)
            // CLEAR_TOP closes this screen and opens the main screen anew, in the chosen language.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
            finish()
        }

        // Nothing needs saving here, since each language tap has already stored its choice.
        mBinding.backbutton.setOnClickListener {
            finish()
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * This writes KEY_FIRST_USE as true, then reads it back to decide whether to reset the
     * language to English.
     */
    private fun newUserSetting() {
        PrefUtils.setBoolean(this, "KEY_FIRST_USE", true)
        if (!PrefUtils.getBoolean(this, "KEY_FIRST_USE"))
            PrefUtils.setString(this, "language", "en")
    }

}
