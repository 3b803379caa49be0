/*
 * Enumerates the two communication error sources, CONNECTION and INFO; no behaviour is attached
 * here.
 */
package com.galvemex.mobileapps.application;

public enum CommunicationErrorSource {
    CONNECTION,
    INFO
}
