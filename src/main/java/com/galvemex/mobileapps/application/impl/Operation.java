/*
 * Marker subtype of the platform-abstraction Operation that adds no members of its own.
 */
package com.galvemex.mobileapps.application.impl;

public interface Operation extends com.galvemex.mobileapps.platformabstraction.Operation {
}
