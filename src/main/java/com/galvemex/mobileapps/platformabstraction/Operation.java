/*
 * A unit of work handed to a dispatcher or a sequential queue to run.
 */
package com.galvemex.mobileapps.platformabstraction;

public interface Operation {
    void execute();
}
