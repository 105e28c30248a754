// Stand-in for ksoap2-android's org.ksoap2.transport.HttpTransportSE, written from the app's
// callers: call() POSTs the envelope as SOAP 1.2 with HttpURLConnection and parses the reply
// into envelope.bodyIn.
package org.ksoap2.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.zip.GZIPInputStream;
import org.ksoap2.SoapEnvelope;

public class HttpTransportSE {
    private String url;
    private final int timeout;
    /** When set, the last request and reply texts are kept in requestDump / responseDump. */
    public boolean debug;
    public String requestDump;
    public String responseDump;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void call(String soapAction, SoapEnvelope envelope) throws IOException {
        byte[] request = envelope.write();
        HttpURLConnection con = (HttpURLConnection) new URL(url).openConnection();
        try {
            con.setConnectTimeout(timeout);
            con.setReadTimeout(timeout);
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            // Every request goes out as SOAP 1.2 with the action inside the Content-Type, whatever
            // the envelope's version; ksoap2 instead chooses by the envelope's version and, for
            // SOAP 1.1 envelopes, sends text/xml with a separate SOAPAction header.
            con.setRequestProperty("Content-Type", "application/soap+xml;charset=utf-8;action=\"" + soapAction + "\"");
            con.setRequestProperty("Accept-Encoding", "gzip");
            con.setFixedLengthStreamingMode(request.length);
            try (OutputStream out = con.getOutputStream()) {
                out.write(request);
            }
            int status = con.getResponseCode();
            InputStream in = status < 400 ? con.getInputStream() : con.getErrorStream();
            byte[] reply = new byte[0];
            if (in != null) {
                if ("gzip".equalsIgnoreCase(con.getContentEncoding())) {
                    in = new GZIPInputStream(in);
                }
                try (InputStream body = in) {
                    reply = readAll(body);
                }
            }
            if (debug) {
                requestDump = new String(request, StandardCharsets.UTF_8);
                responseDump = new String(reply, StandardCharsets.UTF_8);
            }
            if (status == 200 || status == 202) {
                envelope.parse(new ByteArrayInputStream(reply));
                return;
            }
            // Another status: a SOAP Fault in the body still reaches bodyIn, anything else is an HTTP error.
            try {
                envelope.parse(new ByteArrayInputStream(reply));
            } catch (IOException notSoap) {
                throw new HttpResponseException("HTTP request failed, HTTP status: " + status, status);
            }
        } finally {
            con.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }
}
