/*
 * Describes the reporting device by four strings: operating system, its version, device and
 * locale. All are stored as given, with no validation.
 */
package com.galvemex.mobileapps.application.impl.EventReport;

public final class Identification {
    private final String operatingSystem;
    private final String operatingSystemVersion;
    private final String device;
    private final String locale;

    public Identification(String operatingSystem, String operatingSystemVersion, String device, String locale) {
        this.operatingSystem = operatingSystem;
        this.operatingSystemVersion = operatingSystemVersion;
        this.device = device;
        this.locale = locale;
    }
}
