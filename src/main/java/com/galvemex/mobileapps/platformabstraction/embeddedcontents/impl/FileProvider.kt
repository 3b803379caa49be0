package com.galvemex.mobileapps.platformabstraction.embeddedcontents.impl

import android.content.Context
import java.io.File

/**
 * Copies an asset into the app's files folder on first use and gives that file's path.
 */
class FileProvider(private val context: Context) : com.galvemex.mobileapps.platformabstraction.embeddedcontents.FileProvider() {
    override fun getFilePath(path: String): String {
        val file = File(context.filesDir, path)
        if (!file.exists()) {
            file.parentFile?.mkdirs()
            context.assets.open(path).use { input -> file.outputStream().use { input.copyTo(it) } }
        }
        return file.absolutePath
    }
}
