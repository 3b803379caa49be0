/*
 * Hands out PersistentStorage objects for a type and topic, rejecting null arguments with
 * IllegalArgumentException; each call builds a new instance, and instances for the same topic
 * share the directory filesDir/topic.
 */
package com.galvemex.mobileapps.platformabstraction.persistentstorage.impl

import android.content.Context
import com.galvemex.mobileapps.platformabstraction.PersistentStorageType

class PersistentStorageRepository(val context: Context) : com.galvemex.mobileapps.platformabstraction.PersistentStorageRepository() {

    override fun getStorage(type: PersistentStorageType?, topic: String?): com.galvemex.mobileapps.platformabstraction.PersistentStorage {
        require(type != null)
        require(topic != null)

        return com.galvemex.mobileapps.platformabstraction.persistentstorage.impl.PersistentStorage(type, topic, context)
    }
}
