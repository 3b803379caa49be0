/*
 * HTTP methods the client can send; POST is the only one defined.
 */
package com.galvemex.mobileapps.platformabstraction;

public enum HttpRequestType {
    POST
}
