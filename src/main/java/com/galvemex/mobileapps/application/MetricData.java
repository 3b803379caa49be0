/*
 * One measurement string together with its details string; both are free text, stored without
 * checks.
 */
package com.galvemex.mobileapps.application;

public final class MetricData {
    private final String measurement;
    private final String details;

    public MetricData(String measurement, String details) {
        this.measurement = measurement;
        this.details = details;
    }

    public String getMeasurement() {
        return measurement;
    }

    public String getDetails() {
        return details;
    }
}
