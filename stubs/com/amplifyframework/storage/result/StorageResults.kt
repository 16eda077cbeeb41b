// Stand-in for Amplify's Storage operation results (AWS Amplify for Android, com.amplifyframework:core), which
// aren't served here.
package com.amplifyframework.storage.result

import java.io.File

class StorageUploadFileResult internal constructor(val key: String)

class StorageDownloadFileResult internal constructor(val file: File)

class StorageRemoveResult internal constructor(val key: String)
