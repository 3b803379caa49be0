/*
 * Creates one MetricItemViewModel per Metric, and every item shares the single TranslationManager
 * the factory was built with.
 */
package com.galvemex.mobileapps.userinterface.settings.appsettings.developermenu.metrics;

import com.galvemex.mobileapps.application.Metric;
import com.galvemex.mobileapps.coreutilities.localization.TranslationManager;

/**
 * Builds the view model of each row of the metrics lists.
 */
public final class MetricItemViewModelFactory {
    /**
     * Set once in the constructor and passed unchanged to every item view model.
     */
    private final TranslationManager translationManager;

    public MetricItemViewModelFactory(TranslationManager translationManager) {
        this.translationManager = translationManager;
    }

    /**
     * Builds a new view model on each call; repeating the call for the same metric yields separate
     * instances.
     */
    public MetricItemViewModel createMetricItemViewModel(Metric metric) {
        return new MetricItemViewModel(translationManager, metric);
    }
}
