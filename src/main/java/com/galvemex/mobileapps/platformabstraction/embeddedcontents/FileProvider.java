package com.galvemex.mobileapps.platformabstraction.embeddedcontents;

/**
 * Gives an embedded content as a file on the device, for code that reads files by path.
 */
public abstract class FileProvider {
    public abstract String getFilePath(String path);
}
