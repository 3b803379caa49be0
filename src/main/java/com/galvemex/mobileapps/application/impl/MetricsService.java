/*
 * Answers metric requests for one side's aid and one traffic kind by enqueuing a task. The task
 * reads that aid's counters and hands the resulting Metric list to the receiver. The four public
 * methods differ only in the HearingDevice.Traffic value they pass to deliver.
 */
package com.galvemex.mobileapps.application.impl;

import com.galvemex.mobileapps.application.Metric;
import com.galvemex.mobileapps.application.MetricData;
import com.galvemex.mobileapps.application.MetricReceiver;
import com.galvemex.mobileapps.audiologicalcore.Side;
import com.galvemex.mobileapps.deviceabstractionhardware.HearingDevice;
import com.galvemex.mobileapps.platformabstraction.SequentialDispatchQueue;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * The communication counters of a side's aid, one metric per tag: its count, then its last value
 * with the time as details. The type is the translation key "metric_" + tag.
 */
public final class MetricsService extends com.galvemex.mobileapps.application.MetricsService {
    private final Fitting fitting;
    private final SequentialDispatchQueue queue;

    public MetricsService(Fitting fitting, SequentialDispatchQueue queue) {
        this.fitting = fitting;
        this.queue = queue;
    }

    @Override
    public void getReadMetricsAsync(Side side, MetricReceiver receiver) { deliver(side, HearingDevice.Traffic.READ, receiver); }

    @Override
    public void getWriteMetricsAsync(Side side, MetricReceiver receiver) { deliver(side, HearingDevice.Traffic.WRITE, receiver); }

    @Override
    public void getConnectionMetricsAsync(Side side, MetricReceiver receiver) { deliver(side, HearingDevice.Traffic.CONNECTION, receiver); }

    @Override
    public void getNotificationMetricsAsync(Side side, MetricReceiver receiver) { deliver(side, HearingDevice.Traffic.NOTIFICATION, receiver); }

    private void deliver(Side side, HearingDevice.Traffic traffic, MetricReceiver receiver) {
        queue.enqueue(() -> {
            ArrayList<Metric> metrics = new ArrayList<>();
            // Uses the served aid whether or not it is connected. With no aid on that side, the
            // receiver still gets one call with an empty list.
            HearingDevice device = fitting.getDevice(side);
            if (device != null) {
                // A new formatter is made per task because SimpleDateFormat is not thread-safe. It
                // formats in the default time zone.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT);
                for (HearingDevice.Counter counter : device.getCounters(traffic)) {
                    // Example: a counter tagged rx with count 12 gives type metric_rx, then rx,
                    // then data ("12", "") and (lastValue, "last at " plus its time of day).
                    // lastTime is read as epoch milliseconds.
                    metrics.add(new Metric("metric_" + counter.tag, counter.tag, new ArrayList<>(Arrays.asList(
                            new MetricData(String.valueOf(counter.count), ""),
                            new MetricData(counter.lastValue, "last at " + format.format(new Date(counter.lastTime)))))));
                }
            }
            receiver.receive(metrics);
        });
    }
}
