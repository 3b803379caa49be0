/*
 * Reads a whole asset into memory by path through the Android asset manager. The use block closes
 * the stream afterwards.
 */
package com.galvemex.mobileapps.platformabstraction.embeddedcontents.impl

import android.content.res.AssetManager

class EmbeddedContentsProvider(private val assetManager: AssetManager) : com.galvemex.mobileapps.platformabstraction.EmbeddedContentsProvider() {
    override fun getContents(path: String): ByteArray = assetManager.open(path).use { it.readBytes() }
}
