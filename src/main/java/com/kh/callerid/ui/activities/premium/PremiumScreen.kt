/*
 * Shows the premium offer. Close finishes the screen, and the purchase button starts an in-app
 * purchase through BillingUtilsIAP.
 */
package com.kh.callerid.ui.activities.premium

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.example.callerid.phonedialer.databinding.ActivityPremiumScreenBinding
import com.kh.callerid.billing.BillingUtilsIAP

class PremiumScreen : AppCompatActivity() {
    private lateinit var mBinding: ActivityPremiumScreenBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = ActivityPremiumScreenBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        mBinding.close.setOnClickListener {
            finish()
        }

        mBinding.goToPremium.setOnClickListener {
            // A new BillingUtilsIAP is made on each tap, and the fixed product id
            // "com.removeallads" is passed.
            BillingUtilsIAP(this).purchase(this, "com.removeallads")

        }
    }
}
