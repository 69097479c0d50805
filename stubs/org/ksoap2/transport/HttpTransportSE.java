/*
 * Stand-in for ksoap2's HttpTransportSE (ksoap2 is served by no registry here): posts a SOAP 1.1
 * envelope over HttpURLConnection and reads the answer into the envelope.
 */
package org.ksoap2.transport;

import org.ksoap2.serialization.SoapSerializationEnvelope;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class HttpTransportSE {

    private final String url;
    private final int timeout;
    public boolean debug;

    public HttpTransportSE(String url, int timeout) {
        this.url = url;
        this.timeout = timeout;
    }

    public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
        byte[] request = envelope.write().getBytes("utf-8");
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setDoOutput(true);
            conn.setRequestMethod("POST");
            conn.setRequestProperty("SOAPAction", soapAction == null ? "" : soapAction);
            conn.setRequestProperty("Content-Type", "text/xml;charset=utf-8");
            conn.setFixedLengthStreamingMode(request.length);
            OutputStream out = conn.getOutputStream();
            out.write(request);
            out.close();
            // A SOAP fault comes with status 500 and is read from the error stream.
            InputStream in = conn.getResponseCode() >= 400 ? conn.getErrorStream() : conn.getInputStream();
            if (in == null) {
                throw new IOException("HTTP " + conn.getResponseCode());
            }
            try {
                envelope.parse(in);
            } finally {
                in.close();
            }
        } finally {
            conn.disconnect();
        }
    }
}
