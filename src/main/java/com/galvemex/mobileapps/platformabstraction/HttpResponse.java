/*
 * Immutable result of an HTTP request: the status as an enum value, the accompanying message and
 * the body text, all fixed at construction.
 */
package com.galvemex.mobileapps.platformabstraction;

public final class HttpResponse {
    private final HttpStatusCode status;
    private final String message;
    private final String body;

    public HttpResponse(HttpStatusCode status, String message, String body) {
        this.status = status;
        this.message = message;
        this.body = body;
    }

    public HttpStatusCode getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getBody() {
        return body;
    }
}
