// Stand-in for the XmlToJson library (fr.arnaudguyon.xmltojsonlib; no registry serves it), written
// from the app's callers: converts XML text to an org.json tree. The root element is the single
// key; a child met once is a value, repeated siblings a JSONArray; a text-only element is its
// String text; attributes are keys, their element's text then goes under "content".
package fr.arnaudguyon.xmltojsonlib;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

public class XmlToJson {
    private final JSONObject json;

    private XmlToJson(JSONObject json) {
        this.json = json;
    }

    /** The converted tree, or null when the text is not well-formed XML. */
    public JSONObject toJson() {
        return json;
    }

    /**
     * Takes only the XML text here, whereas the library's Builder also offers options such as
     * forceList, setContentName and skipTag.
     */
    public static class Builder {
        private final String xml;

        public Builder(String xml) {
            this.xml = xml;
        }

        public XmlToJson build() {
            try {
                DocumentBuilder db = DocumentBuilderFactory.newInstance().newDocumentBuilder();
                db.setErrorHandler(new DefaultHandler());
                Element root = db.parse(new InputSource(new StringReader(xml))).getDocumentElement();
                return new XmlToJson(new JSONObject().put(root.getNodeName(), convert(root)));
            } catch (Exception e) {
                return new XmlToJson(null);
            }
        }
    }

    private static Object convert(Element e) throws JSONException {
        Map<String, List<Element>> children = new LinkedHashMap<>();
        StringBuilder text = new StringBuilder();
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) {
                children.computeIfAbsent(n.getNodeName(), k -> new ArrayList<>()).add((Element) n);
            } else if (n.getNodeType() == Node.TEXT_NODE || n.getNodeType() == Node.CDATA_SECTION_NODE) {
                text.append(n.getNodeValue());
            }
        }
        JSONObject o = new JSONObject();
        NamedNodeMap attrs = e.getAttributes();
        for (int i = 0; i < attrs.getLength(); i++) {
            Attr a = (Attr) attrs.item(i);
            if (!a.getName().startsWith("xmlns")) {
                o.put(a.getName(), a.getValue());
            }
        }
        if (children.isEmpty() && o.length() == 0) {
            return text.toString();
        }
        for (Map.Entry<String, List<Element>> c : children.entrySet()) {
            if (c.getValue().size() == 1) {
                o.put(c.getKey(), convert(c.getValue().get(0)));
            } else {
                JSONArray array = new JSONArray();
                for (Element each : c.getValue()) {
                    array.put(convert(each));
                }
                o.put(c.getKey(), array);
            }
        }
        if (!text.toString().trim().isEmpty()) {
            o.put("content", text.toString().trim());
        }
        return o;
    }
}
