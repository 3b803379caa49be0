/*
 * Immutable pair of an API key and a performance report endpoint, stored and returned exactly as
 * given; neither string is checked or parsed.
 */
package com.galvemex.mobileapps.application;

public final class BigDataWebConfigurator {
    private final String apiKey;
    private final String performanceReportEndpoint;

    public BigDataWebConfigurator(String apiKey, String performanceReportEndpoint) {
        this.apiKey = apiKey;
        this.performanceReportEndpoint = performanceReportEndpoint;
    }

    public String getApiKey() {
        return apiKey;
    }

    public String getPerformanceReportEndpoint() {
        return performanceReportEndpoint;
    }
}
