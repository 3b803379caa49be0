/*
 * Hashes bytes with SHA-256 and returns the digest as Base64 text using flag 0 (DEFAULT, which
 * appends a newline); a null input yields an empty string.
 */
package com.galvemex.mobileapps.platformabstraction.hashing.impl

import android.util.Base64
import java.security.MessageDigest

class HashFactory : com.galvemex.mobileapps.platformabstraction.HashFactory() {
    override fun hash256(message: ByteArray?): String {
        val digest = MessageDigest.getInstance("SHA-256")
        return if (message != null)
            Base64.encodeToString(digest.digest(message), 0)
        else ""
    }
}
