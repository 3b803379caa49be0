/*
 * Abstract HTTP transport that sends one request with its headers and body and returns the
 * response.
 */
package com.galvemex.mobileapps.platformabstraction;

import java.util.ArrayList;

public abstract class HttpClient {
    public abstract HttpResponse executeRequest(HttpRequestType requestType, Url url, ArrayList<HttpHeader> headers, String body);
}
