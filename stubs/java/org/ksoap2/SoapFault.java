// Stand-in for ksoap2-android's org.ksoap2.SoapFault: a SOAP Fault reply, kept checked as in ksoap2.
package org.ksoap2;

import java.io.IOException;

public class SoapFault extends IOException {
    /**
     * Keeps only the message here, whereas ksoap2's SoapFault also has fields such as faultcode,
     * faultstring and detail.
     */
    public SoapFault(String message) {
        super(message);
    }
}
