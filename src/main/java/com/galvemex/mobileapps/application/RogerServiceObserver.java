/*
 * Callback with each side's RogerLicense list and its RogerStatus, ACTIVE or INACTIVE.
 */
package com.galvemex.mobileapps.application;

import java.util.ArrayList;

public abstract class RogerServiceObserver {
    public abstract void onStateChanged(ArrayList<RogerLicense> leftLicenses, ArrayList<RogerLicense> rightLicenses, RogerStatus leftStatus, RogerStatus rightStatus);
}
