package com.dordevex.player

import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import org.robolectric.Robolectric

/** The device's media store for tests: the rows it is given, or a failing read. */
class FakeMediaStore : ContentProvider() {
    companion object {
        /**
         * The state lives in the companion so the instance Robolectric creates sees what install
         * set. Each install replaces it.
         */
        var rows = listOf<Array<Any>>()
        var failing = false

        /** Registers it for the "media" authority; a row is (_id, _display_name, duration, _size, _data, date_added). */
        fun install(vararg videos: Array<Any>, fail: Boolean = false) {
            rows = videos.toList(); failing = fail
            Robolectric.setupContentProvider(FakeMediaStore::class.java, "media")
        }
    }

    /**
     * The uri, selection and sort are ignored, and rows come back in the order given. Each row
     * needs one value per projected column, or addRow throws.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        if (failing) throw IllegalStateException("media store unavailable") else MatrixCursor(projection).apply { rows.forEach(::addRow) }

    override fun onCreate() = true
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
