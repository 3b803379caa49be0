/*
 * One event with a category, an action, its payload list and a preformatted timestamp string.
 * Nothing checks that the payload types match the action.
 */
package com.galvemex.mobileapps.application.impl.EventReport;

import com.galvemex.mobileapps.application.impl.EventReport.Payload.Payload;
import java.util.List;

public final class Event {
    private final Category category;
    private final Action action;
    private final List<Payload> payloads;
    private final String timestamp;

    public Event(Category category, Action action, List<Payload> payloads, String timestamp) {
        this.category = category;
        this.action = action;
        this.payloads = payloads;
        this.timestamp = timestamp;
    }
}
