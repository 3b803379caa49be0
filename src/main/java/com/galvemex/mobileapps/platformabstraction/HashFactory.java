/*
 * Abstract hashing service whose hash256 turns a byte message into a string.
 */
package com.galvemex.mobileapps.platformabstraction;

public abstract class HashFactory {
    public abstract String hash256(byte[] message);
}
