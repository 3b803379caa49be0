/*
 * Presents one metric as a row in the metrics list: its translated type, plus styled text of its
 * measurements that switches between a collapsed and an expanded form. Whether the row can expand
 * at all is decided once in the constructor from the metric's values. Tapping the row toggles the
 * form and tells data binding to re-read the text and the expanded flag.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.databinding.Bindable;

import com.galvemex.mobileapps.application.Metric;
import com.galvemex.mobileapps.application.MetricData;
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager;
import com.galvemex.mobileapps.userinterface.BR;
import com.galvemex.mobileapps.userinterface.common.framework.ViewModelBase;

/**
 * Controls the behaviour and state of the recycler item views in metrics.
 */
public final class MetricItemViewModel extends ViewModelBase {
    private TranslationManager translationManager;
    private Metric metric;
    /**
     * Fixed at construction: true when at least one value has non-empty details. It is not
     * recomputed, so values that change afterwards do not affect it.
     */
    private boolean hasDetailedInfo;
    private boolean isExpanded;


    /**
     * Creates an instance of MetricItemViewModel for the given metric.
     *
     * @param translationManager Translates the metric type.
     * @param metric The metric shown by this item.
     */
    public MetricItemViewModel(TranslationManager translationManager, Metric metric) {
        isExpanded = false;
        this.translationManager = translationManager;
        this.metric = metric;
        initializeHasDetailedInfo();
    }

    @Bindable
    public String getMetricType() {
        return translationManager.translate(metric.getType());
    }

    public String getMetricTag() {
        return metric.getTag();
    }

    @Bindable
    public Spanned getMetricData() {
        SpannableStringBuilder metricData = new SpannableStringBuilder();

        // The collapsed form needs the metric to hold at least one value, because it reads index
        // 0; it shows that measurement in black followed by a newline.
        if (!isExpanded) {
            // append the first measurement only
            String newestMeasurement = metric.getValues().get(0).getMeasurement();
            metricData.append(newestMeasurement);
            // The span runs from the builder length minus the appended text's length up to the
            // end, which covers exactly the text just appended.
            metricData.setSpan(new ForegroundColorSpan(Color.BLACK), metricData.length() - newestMeasurement.length(), metricData.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            metricData.append("\n");

        } else {
            // append all measurements that have details, each preceded by its details
            for (MetricData measurement : metric.getValues()) {
                // Values with empty details are left out of the expanded form. For the values
                // ("5", no details) and ("7", details "x"), the collapsed form gives "5\n" and the
                // expanded form gives "[x]\n7\n\n".
                if (!measurement.getDetails().isEmpty()) {
                    String details = "[" + measurement.getDetails() + "]";
                    metricData.append(details);
                    metricData.setSpan(new ForegroundColorSpan(Color.GRAY), metricData.length() - details.length(), metricData.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    metricData.append('\n');

                    String measurementStr = measurement.getMeasurement();
                    metricData.append(measurementStr);
                    metricData.setSpan(new ForegroundColorSpan(Color.BLACK), metricData.length() - measurementStr.length(), metricData.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    metricData.append("\n\n");
                }
            }
        }

        return metricData;
    }

    @Bindable
    public boolean getHasDetailedInfo() {
        return hasDetailedInfo;
    }

    @Bindable
    public boolean getIsExpanded() {
        return isExpanded;
    }

    public void onLayoutClicked(View view) {
        // Rows without details never expand, so a tap on them does nothing.
        if (!hasDetailedInfo) return;
        isExpanded = !isExpanded;
        // Both notifications are needed because getMetricData and getIsExpanded both depend on
        // isExpanded, and data binding would not otherwise refresh them.
        notifyPropertyChanged(BR.metricData);
        notifyPropertyChanged(BR.isExpanded);
    }

    private void initializeHasDetailedInfo() {
        for (MetricData measurement : metric.getValues()) {
            if (!measurement.getDetails().isEmpty()) {
                hasDetailedInfo = true;
                return;
            }
        }
        hasDetailedInfo = false;
    }
}
