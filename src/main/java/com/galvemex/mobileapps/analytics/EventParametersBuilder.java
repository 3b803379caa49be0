/*
 * Chainable parameter builder: withString adds one string and returns a builder for the next call.
 */
package com.galvemex.mobileapps.analytics;

public abstract class EventParametersBuilder {
    public abstract EventParametersBuilder withString(Parameter parameter, String value);
}
