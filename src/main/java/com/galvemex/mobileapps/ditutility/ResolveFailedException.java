/*
 * Unchecked exception for a resolve that fails, keeping the failure's cause.
 */
package com.galvemex.mobileapps.ditutility;

public class ResolveFailedException extends RuntimeException {
    public ResolveFailedException(String message, Throwable cause) {
        super(message, cause);
    }
}
