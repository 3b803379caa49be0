/*
 * Supplies the platform UUID factory by returning a new random UUID as a string.
 */
package com.galvemex.mobileapps.platformabstraction.uuid.impl

import java.util.UUID

class UuidFactory : com.galvemex.mobileapps.platformabstraction.UuidFactory() {
    override fun generateUuid(): String {
        return UUID.randomUUID().toString()
    }
}
