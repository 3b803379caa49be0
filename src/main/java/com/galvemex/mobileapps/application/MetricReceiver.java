/*
 * Callback that receives the list of Metric results MetricsService gathers.
 */
package com.galvemex.mobileapps.application;

import java.util.ArrayList;

public abstract class MetricReceiver {
    public abstract void receive(ArrayList<Metric> result);
}
