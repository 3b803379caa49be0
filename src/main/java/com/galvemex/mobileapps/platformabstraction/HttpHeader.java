/*
 * Immutable name and value pair for one HTTP header. Requests pass these to the HTTP client in a
 * list.
 */
package com.galvemex.mobileapps.platformabstraction;

public final class HttpHeader {
    private final String headerName;
    private final String headerValue;

    public HttpHeader(String headerName, String headerValue) {
        this.headerName = headerName;
        this.headerValue = headerValue;
    }

    public String getHeaderName() {
        return headerName;
    }

    public String getHeaderValue() {
        return headerValue;
    }
}
