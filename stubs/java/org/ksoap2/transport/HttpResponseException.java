// Stand-in for ksoap2-android's org.ksoap2.transport.HttpResponseException: an HTTP status other
// than 200/202 whose body is no SOAP envelope.
package org.ksoap2.transport;

import java.io.IOException;

/**
 * Unlike ksoap2's class, this stub keeps no response headers.
 */
public class HttpResponseException extends IOException {
    private final int statusCode;

    public HttpResponseException(String message, int statusCode) {
        super(message);
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
