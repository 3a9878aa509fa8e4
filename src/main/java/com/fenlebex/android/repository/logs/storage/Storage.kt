/*
 * Keeps the log files in the app's own external files directory. Storage.instance is created on
 * first use, so callers need no setup. A file is named inside that directory; when the directory
 * is unavailable there is no file, writing does nothing, reading gives null and deleting false.
 */
package com.fenlebex.android.repository.logs.storage

import android.content.Context
import java.io.File

class Storage private constructor() {

    val externalStorage = ExternalStorage()

    class ExternalStorage {

        fun getFile(context: Context, name: String): File? =
            context.getExternalFilesDir(null)?.let { File(it, name) }

        fun write(file: File?, text: String) {
            file?.writeText(text)
        }

        /**
         * A missing file reads as null rather than throwing.
         */
        fun read(file: File?): String? =
            if (file != null && file.exists()) file.readText() else null

        fun deleteExternalFile(context: Context, name: String): Boolean =
            getFile(context, name)?.delete() ?: false
    }

    companion object {
        val instance: Storage by lazy { Storage() }
    }
}
