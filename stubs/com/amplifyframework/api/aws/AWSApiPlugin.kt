// Stand-in for AWSApiPlugin (AWS Amplify for Android, com.amplifyframework:aws-api), which isn't served here.
// The app adds it but makes no API calls, so it only takes its place among the plugins.
package com.amplifyframework.api.aws

import com.amplifyframework.core.plugin.Plugin

class AWSApiPlugin : Plugin<Unit>() {
    override val pluginKey: String = "awsAPIPlugin"

    override val escapeHatch: Unit? = null
}
