package com.galvemex.mobileapps.platformabstraction;

/**
 * Filled in by a PersistentStorage call that fails; stays empty (null type) otherwise.
 */
public final class PersistentStorageError {
    private PersistentStorageErrorType errorType;
    private String message;

    public void setError(PersistentStorageErrorType errorType, String message) {
        this.errorType = errorType;
        this.message = message;
    }

    public PersistentStorageErrorType getErrorType() {
        return errorType;
    }

    public String getMessage() {
        return message;
    }
}
