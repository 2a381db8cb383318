// Stand-in for FirebaseApp: plain, holds the context, the data-collection default and a deleted flag.
package com.google.firebase

import android.content.Context

class FirebaseApp(val applicationContext: Context) {
    @JvmField
    var deleted = false

    @JvmField
    var dataCollectionDefaultEnabled = true

    fun checkNotDeleted() = check(!deleted) { "FirebaseApp was deleted" }

    fun isDataCollectionDefaultEnabled() = dataCollectionDefaultEnabled
}
