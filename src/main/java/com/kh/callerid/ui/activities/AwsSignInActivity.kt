/*
 * Shows the activity_aws_sign_in layout when the activity is created; onCreate does nothing else.
 */
package com.kh.callerid.ui.activities

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.example.callerid.phonedialer.R

class AwsSignInActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aws_sign_in)


    }

}
