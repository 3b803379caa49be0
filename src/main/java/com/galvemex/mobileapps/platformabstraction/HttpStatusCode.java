package com.galvemex.mobileapps.platformabstraction;

/**
 * Ordered by code: HttpClient reads a body only for statuses from OK up to MULTIPLE_CHOICES.
 */
public enum HttpStatusCode {
    UNSPECIFIED,
    OK,
    MULTIPLE_CHOICES,
    MOVED_PERMANENTLY,
    BAD_REQUEST,
    FORBIDDEN,
    NOT_FOUND,
    METHOD_NOT_ALLOWED,
    PAYLOAD_TOO_LARGE
}
