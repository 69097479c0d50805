/*
 * Stand-in for ksoap2's SoapSerializationEnvelope (ksoap2 is served by no registry here): a SOAP
 * 1.1 envelope that writes bodyOut as XML and reads the answer's body into bodyIn.
 */
package org.ksoap2.serialization;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public class SoapSerializationEnvelope {

    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";

    public Object bodyOut;
    public Object bodyIn;
    private final int version;

    /**
     * In this stub the version is kept but never read, so every request uses the SOAP 1.1 envelope
     * namespace, whereas ksoap2 chooses the envelope namespace from the version.
     */
    public SoapSerializationEnvelope(int version) {
        this.version = version;
    }

    /** The first property of the answer; a SOAP fault is thrown as an IOException. */
    public Object getResponse() throws IOException {
        SoapObject body = (SoapObject) bodyIn;
        if ("Fault".equals(body.getName())) {
            throw new IOException("SOAP fault: " + body);
        }
        return body.getPropertyCount() == 0 ? null : body.getProperty(0);
    }

    /** bodyOut as a SOAP 1.1 request. */
    public String write() {
        SoapObject body = (SoapObject) bodyOut;
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:v=\"").append(ENV).append("\"><v:Body>")
                .append("<n0:").append(body.getName()).append(" xmlns:n0=\"")
                .append(escape(body.getNamespace())).append("\">");
        for (int i = 0; i < body.getPropertyCount(); i++) {
            String name = body.getPropertyName(i);
            Object value = body.getProperty(i);
            if (value == null) {
                xml.append('<').append(name).append(" i:nil=\"true\" xmlns:i=\"http://www.w3.org/2001/XMLSchema-instance\"/>");
            } else {
                xml.append('<').append(name).append('>').append(escape(value.toString()))
                        .append("</").append(name).append('>');
            }
        }
        return xml.append("</n0:").append(body.getName()).append("></v:Body></v:Envelope>").toString();
    }

    /** Reads the first element of the answer's Body into bodyIn, its children as properties. */
    public void parse(InputStream in) throws IOException {
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
            parser.setInput(in, "utf-8");
            while (!(parser.next() == XmlPullParser.START_TAG && "Body".equals(parser.getName())
                    && ENV.equals(parser.getNamespace()))) {
                if (parser.getEventType() == XmlPullParser.END_DOCUMENT) {
                    throw new IOException("no SOAP body in the answer");
                }
            }
            parser.nextTag();
            SoapObject result = new SoapObject(parser.getNamespace(), parser.getName());
            while (parser.nextTag() == XmlPullParser.START_TAG) {
                String name = parser.getName();
                // In this stub each child becomes a plain String, where ksoap2 gives SoapPrimitive
                // objects for simple values.
                result.addProperty(name, parser.nextText());
            }
            bodyIn = result;
        } catch (XmlPullParserException e) {
            throw new IOException(e.getMessage());
        }
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
