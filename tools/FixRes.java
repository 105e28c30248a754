/*
 * Rewrites every XML file under the given resource folders in place so that aapt accepts them
 * against the supplied framework APK. main first reads the framework's resource names from `aapt
 * dump` into `framework`. It then parses all files, collects `<macro>` values from every document,
 * and rewrites each file: values folders through fixValues, and every other folder through
 * fixFile. The fix methods share the static `framework`, `macros` and `localAttrs` maps, so these
 * must be filled before any file is fixed. Names gathered in `localAttrs` are written out last as
 * one extra values file.
 */
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

/**
 * Build step (run by tools/aars.sh): rewrites copies of AAR res/ folders in place so that Debian's aapt v1,
 * whose framework-res.apk is API 29, accepts them. Usage: java FixRes.java framework-res.apk resDir...
 */
public class FixRes {
    static final Pattern FW_REF = Pattern.compile("[@?]\\*?android:(?:(\\w+)/)?([\\w.]+)");
    static final Set<String> framework = new HashSet<>();   // public "type/name" of framework-res
    /**
     * Macro name to trimmed text, gathered from all documents; a name defined twice keeps the last
     * one parsed.
     */
    static final Map<String, String> macros = new HashMap<>();
    /**
     * A TreeMap, so the generated file lists the attrs sorted by name.
     */
    static final Map<String, String> localAttrs = new TreeMap<>(); // android_X -> format

    public static void main(String[] args) throws Exception {
        // Standard error is merged into the output, so any error lines simply fail the spec regex
        // below.
        Process p = new ProcessBuilder("aapt", "dump", "resources", args[0]).redirectErrorStream(true).start();
        Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+/[\\w.]+): flags=0x(\\w+)").matcher("");
        for (String line : new String(p.getInputStream().readAllBytes()).split("\n")) {
            // Only spec entries whose flags have bit 0x40000000 set enter `framework`, stored as
            // "type/name".
            if (m.reset(line).find() && (Long.parseLong(m.group(2), 16) & 0x40000000L) != 0) framework.add(m.group(1));
        }
        List<File> files = new ArrayList<>();
        for (int i = 1; i < args.length; i++) {
            try (var s = Files.walk(Path.of(args[i]))) {
                files.addAll(s.filter(f -> f.toString().endsWith(".xml")).map(Path::toFile).collect(Collectors.toList()));
            }
        }
        // Every file is parsed before any is changed, so macros defined in one file can expand
        // references in another; the linked map keeps the walk order for rewriting.
        Map<File, Document> docs = new LinkedHashMap<>();
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        for (File file : files) docs.put(file, f.newDocumentBuilder().parse(file));
        // This has to run before fixValues, which deletes the `<macro>` elements.
        for (Document d : docs.values()) {   // macros, used as @macro/x
            for (Element e : FixRes.<Element>list(d.getElementsByTagName("macro"))) macros.put(e.getAttribute("name"), e.getTextContent().trim());
        }
        for (Map.Entry<File, Document> e : docs.entrySet()) {
            String folder = e.getKey().getParentFile().getName();
            Element root = e.getValue().getDocumentElement();
            // The classification uses only the parent folder name, so "values-v21" goes to
            // fixValues and "layout-land" is treated as a layout.
            if (folder.startsWith("values")) fixValues(root); else fixFile(root, folder.startsWith("layout"));
            write(e.getValue(), e.getKey());
        }
        if (!localAttrs.isEmpty()) {   // local stand-ins for framework attrs named in styleables
            StringBuilder sb = new StringBuilder("<resources>\n");
            localAttrs.forEach((n, fmt) -> sb.append("  <attr name=\"").append(n).append('"')
                    .append(fmt.isEmpty() ? "" : " format=\"" + fmt + "\"").append("/>\n"));
            // Written under the first resource folder given, after all styleables have been seen.
            Files.writeString(Path.of(args[1], "values", "fixres_attrs.xml"), sb.append("</resources>\n"));
        }
    }

    static void fixValues(Element root) {
        // children returns a snapshot list, so removing or renaming elements inside this loop does
        // not disturb the iteration.
        for (Element e : children(root)) {
            String tag = e.getTagName();
            // Macros are expanded first, so the missing-reference check below tests the expanded
            // text.
            replaceMacros(e);
            if (tag.equals("macro")) root.removeChild(e);
            else if (tag.equals("id")) rename(e, "item").setAttribute("type", "id");           // <id> becomes <item type="id">
            else if (tag.equals("dimen") && e.getTextContent().trim().endsWith("%")) {          // a percent dimen becomes a fraction
                Element n = rename(e, "item");
                n.setAttribute("type", "dimen");
                n.setAttribute("format", "fraction");
            } else if (tag.equals("declare-styleable")) fixStyleable(e);
            else if (tag.equals("style")) fixStyle(e);
            else if (tag.equals("attr") || tag.equals("eat-comment")) continue;
            else if (missingRef(e.getTextContent().trim())) e.setTextContent(placeholder(e));   // a missing reference gets a placeholder
        }
    }

    static void fixStyleable(Element styleable) {   // repeats go; framework attrs aapt lacks become local
        Set<String> seen = new HashSet<>();
        for (Element a : children(styleable)) {
            String name = a.getAttribute("name");
            // The first occurrence of a name is kept and later repeats are removed.
            if (!seen.add(name)) { styleable.removeChild(a); continue; }
            if (!name.startsWith("android:")) continue;
            String fmt = a.getAttribute("format");
            a.removeAttribute("format");
            if (!framework.contains("attr/" + name.substring(8))) {
                String local = "android_" + name.substring(8);
                a.setAttribute("name", local);
                // An attr with a format replaces an earlier empty one, but a later empty format
                // never overwrites a known one.
                if (!fmt.isEmpty() || !localAttrs.containsKey(local)) localAttrs.put(local, fmt);
            }
        }
    }

    static void fixStyle(Element style) {   // parents and items aapt lacks go
        String parent = style.getAttribute("parent");
        if (parent.startsWith("android:") || parent.startsWith("@android:")) {
            // Both "@android:style/Theme.X" and "android:Theme.X" reduce to "Theme.X" before the
            // lookup.
            String n = parent.substring(parent.indexOf(':') + 1).replaceFirst("^style/", "");
            if (!framework.contains("style/" + n)) style.removeAttribute("parent");
        }
        for (Element item : children(style)) {
            String n = item.getAttribute("name");
            // && binds tighter than ||, so an item is removed either for an unknown android: name
            // or for a value that points to a missing framework resource.
            if (n.startsWith("android:") && !framework.contains("attr/" + n.substring(8))
                    || missingRef(item.getTextContent().trim())) style.removeChild(item);
        }
    }

    static void fixFile(Element e, boolean layout) {
        // A copy is needed, because removeAttribute changes the live attribute map being walked.
        for (Attr a : new ArrayList<>(attrs(e))) {
            String n = a.getName(), v = a.getValue();
            for (Map.Entry<String, String> m : macros.entrySet()) v = v.replace("@macro/" + m.getKey(), m.getValue());
            // For example, "@id/title" becomes "@+id/title".
            if (layout && v.startsWith("@id/")) v = "@+" + v.substring(1);                   // @id/ in a layout declares the id
            if (n.startsWith("android:") && !framework.contains("attr/" + n.substring(8)) || missingRef(v)) {
                e.removeAttribute(n);                                                        // attributes aapt lacks go
            } else a.setValue(v);
        }
        for (Element c : children(e)) fixFile(c, layout);
    }

    static void replaceMacros(Element e) {
        // Child elements are handled first; the loop below then looks only at this element's own
        // text nodes.
        for (Element c : children(e)) replaceMacros(c);
        for (Node n : list(e.getChildNodes())) {
            if (n.getNodeType() == Node.TEXT_NODE && n.getNodeValue().trim().startsWith("@macro/")) {
                // An unknown macro name leaves the original, untrimmed text in place.
                n.setNodeValue(macros.getOrDefault(n.getNodeValue().trim().substring(7), n.getNodeValue()));
            }
        }
    }

    static boolean missingRef(String v) {
        Matcher m = FW_REF.matcher(v);
        // A framework reference embedded inside longer text does not match, so it is reported as
        // not missing.
        if (!m.matches()) return false;
        String type = m.group(1) == null ? "attr" : m.group(1);
        return !framework.contains(type + "/" + m.group(2));
    }

    static String placeholder(Element e) {
        // A generic `<item>` takes its type from the type attribute, so `<item type="dimen">` gets
        // "0dp"; unlisted types get empty text.
        String type = e.getTagName().equals("item") ? e.getAttribute("type") : e.getTagName();
        switch (type) {
            case "color": return "#00000000";
            case "dimen": return "0dp";
            case "integer": return "0";
            case "bool": return "false";
            default: return "";
        }
    }

    static Element rename(Element e, String tag) {
        return (Element) e.getOwnerDocument().renameNode(e, null, tag);
    }

    static List<Element> children(Element e) {
        List<Element> r = new ArrayList<>();
        for (Node n : list(e.getChildNodes())) if (n instanceof Element) r.add((Element) n);
        return r;
    }

    static List<Attr> attrs(Element e) {
        List<Attr> r = new ArrayList<>();
        NamedNodeMap m = e.getAttributes();
        for (int i = 0; i < m.getLength(); i++) r.add((Attr) m.item(i));
        return r;
    }

    static <T extends Node> List<T> list(NodeList l) {
        List<T> r = new ArrayList<>();
        // This is an unchecked cast: callers choose T and must only request a node type the list
        // really holds.
        for (int i = 0; i < l.getLength(); i++) r.add((T) l.item(i));
        return r;
    }

    static void write(Document d, File f) throws Exception {
        // The default transformer serialises the whole document over the original file.
        TransformerFactory.newInstance().newTransformer().transform(new DOMSource(d), new StreamResult(f));
    }
}
