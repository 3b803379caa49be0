/*
 * Abstract service that fetches read, write, connection or notification metrics for one Side and
 * hands them to the given MetricReceiver instead of returning them.
 */
package com.galvemex.mobileapps.application;

import com.galvemex.mobileapps.audiologicalcore.Side;

public abstract class MetricsService {
    public abstract void getReadMetricsAsync(Side side, MetricReceiver receiver);
    public abstract void getWriteMetricsAsync(Side side, MetricReceiver receiver);
    public abstract void getConnectionMetricsAsync(Side side, MetricReceiver receiver);
    public abstract void getNotificationMetricsAsync(Side side, MetricReceiver receiver);
}
