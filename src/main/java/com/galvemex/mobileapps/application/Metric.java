/*
 * Named group of measurements: a type string, a tag string and a list of MetricData. The list is
 * kept by reference, so later changes to it show through getValues.
 */
package com.galvemex.mobileapps.application;

import java.util.ArrayList;

public final class Metric {
    private final String type;
    private final String tag;
    private final ArrayList<MetricData> values;

    public Metric(String type, String tag, ArrayList<MetricData> values) {
        this.type = type;
        this.tag = tag;
        this.values = values;
    }

    public String getType() {
        return type;
    }

    public String getTag() {
        return tag;
    }

    public ArrayList<MetricData> getValues() {
        return values;
    }
}
