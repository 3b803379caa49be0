package com.galvemex.mobileapps.platformabstraction;

/**
 * The contents shipped inside the app (its assets).
 */
public abstract class EmbeddedContentsProvider {
    public abstract byte[] getContents(String path);
}
