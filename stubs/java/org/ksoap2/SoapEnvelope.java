// Stand-in for ksoap2-android's org.ksoap2.SoapEnvelope (no registry serves ksoap2); written from
// the app's callers. It speaks SOAP 1.2 only, the one version the app asks for.
package org.ksoap2;

import java.io.IOException;
import java.io.InputStream;

public abstract class SoapEnvelope {
    public static final int VER12 = 120;

    /** The reply: the Body's first element, or a SoapFault. */
    public Object bodyIn;
    public Object bodyOut;

    /**
     * Ignores version here, whereas ksoap2 sets the envelope's namespaces from it.
     */
    protected SoapEnvelope(int version) {
    }

    /** The request envelope as UTF-8 bytes. */
    public abstract byte[] write() throws IOException;

    /** Reads a reply envelope into bodyIn. */
    public abstract void parse(InputStream in) throws IOException;
}
