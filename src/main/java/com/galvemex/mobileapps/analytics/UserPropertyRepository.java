/*
 * Supplies the user properties as a list and keeps the observers to be told of changes.
 */
package com.galvemex.mobileapps.analytics;

import java.util.ArrayList;

public abstract class UserPropertyRepository {
    public abstract ArrayList<UserProperty> getUserProperties();

    public abstract void registerObserver(UserPropertyObserver observer);

    public abstract void unregisterObserver(UserPropertyObserver observer);
}
