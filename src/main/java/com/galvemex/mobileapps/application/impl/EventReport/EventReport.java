/*
 * Bundles the context, the event and the device identification into one report, stored as given.
 */
package com.galvemex.mobileapps.application.impl.EventReport;

public final class EventReport {
    private final Context context;
    private final Event event;
    private final Identification identification;

    public EventReport(Context context, Event event, Identification identification) {
        this.context = context;
        this.event = event;
        this.identification = identification;
    }
}
