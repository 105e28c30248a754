// Stand-in for ksoap2-android's org.ksoap2.serialization.SoapSerializationEnvelope, written from
// the app's callers: it writes the request as a SOAP 1.2 envelope and reads the reply into
// SoapObject / SoapPrimitive trees (javax.xml DOM, present on Android and on the JVM).
package org.ksoap2.serialization;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.helpers.DefaultHandler;

public class SoapSerializationEnvelope extends SoapEnvelope {
    private static final String ENV = "http://www.w3.org/2003/05/soap-envelope";
    private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    /**
     * Nothing reads this here, and write never adds i:type attributes, whereas ksoap2 writes them
     * unless implicitTypes is true.
     */
    public boolean implicitTypes;
    /** .NET style: the operation element takes its namespace as the default one, unprefixed. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }

    /** The first property of bodyIn; a Fault is thrown, no reply gives null. */
    public Object getResponse() throws SoapFault {
        if (bodyIn instanceof SoapFault) {
            throw (SoapFault) bodyIn;
        }
        if (bodyIn instanceof SoapObject) {
            SoapObject body = (SoapObject) bodyIn;
            // Returns only the first property even when there are several, whereas ksoap2 then
            // returns all of them in a Vector.
            return body.getPropertyCount() == 0 ? null : body.getProperty(0);
        }
        return bodyIn;
    }

    @Override
    public byte[] write() {
        SoapObject op = (SoapObject) bodyOut;
        StringBuilder sb = new StringBuilder("<v:Envelope xmlns:i=\"").append(XSI)
                .append("\" xmlns:d=\"http://www.w3.org/2001/XMLSchema\" xmlns:c=\"http://www.w3.org/2003/05/soap-encoding\" xmlns:v=\"")
                .append(ENV).append("\"><v:Header /><v:Body>");
        String tag = dotNet ? op.getName() : "n0:" + op.getName();
        sb.append('<').append(tag).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"")
                .append(escape(op.getNamespace())).append("\">");
        writeProperties(sb, op);
        sb.append("</").append(tag).append("></v:Body></v:Envelope>");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static void writeProperties(StringBuilder sb, SoapObject o) {
        for (int i = 0; i < o.getPropertyCount(); i++) {
            String name = o.names.get(i);
            Object value = o.values.get(i);
            if (value == null) {
                sb.append('<').append(name).append(" i:nil=\"true\" />");
                continue;
            }
            sb.append('<').append(name).append('>');
            if (value instanceof SoapObject) {
                writeProperties(sb, (SoapObject) value);
            } else {
                sb.append(escape(value.toString()));
            }
            sb.append("</").append(name).append('>');
        }
    }

    private static String escape(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    @Override
    public void parse(InputStream in) throws IOException {
        bodyIn = null;
        Element root;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            DocumentBuilder db = f.newDocumentBuilder();
            db.setErrorHandler(new DefaultHandler());
            root = db.parse(in).getDocumentElement();
        } catch (Exception e) {
            throw new IOException("Unreadable SOAP reply: " + e.getMessage(), e);
        }
        Element body = child(root, "Body");
        if (!ENV.equals(root.getNamespaceURI()) || !"Envelope".equals(root.getLocalName()) || body == null) {
            throw new IOException("Not a SOAP 1.2 envelope: " + root.getNodeName());
        }
        Element first = child(body, null);
        if (first == null) {
            return;
        }
        if (ENV.equals(first.getNamespaceURI()) && "Fault".equals(first.getLocalName())) {
            Element text = child(child(first, "Reason"), "Text");
            bodyIn = new SoapFault(text == null ? first.getTextContent().trim() : text.getTextContent());
        } else {
            bodyIn = read(first);
        }
    }

    /** Child elements become properties by local name; text alone a primitive; nothing "anyType{}". */
    private static Object read(Element e) {
        if ("true".equals(e.getAttributeNS(XSI, "nil"))) {
            return null;
        }
        if (child(e, null) == null) {
            String text = e.getTextContent();
            return text.isEmpty() ? new SoapObject(e.getNamespaceURI(), "anyType") : new SoapPrimitive(text);
        }
        SoapObject o = new SoapObject(e.getNamespaceURI(), e.getLocalName());
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                o.addProperty(n.getLocalName(), read((Element) n));
            }
        }
        return o;
    }

    /** The first child element with that local name (any name when null). */
    private static Element child(Element parent, String localName) {
        if (parent == null) {
            return null;
        }
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
                return (Element) n;
            }
        }
        return null;
    }
}
