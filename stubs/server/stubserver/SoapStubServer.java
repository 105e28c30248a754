/*
 * Stand-in for the courier web service (a .NET-style SOAP 1.2 service, namespace http://tempuri.org/)
 * that the app reaches through ksoap2, and for the Google Directions web API, on one HTTP port of this
 * machine. The real service can't be had here; this one keeps its data in memory, seeded from a plain
 * text file (stubs/server/seed.tsv), and answers every method the app calls from that data and the
 * request. A restart reseeds.
 *
 * SOAP: POST on any path. The Body's first element names the method (local name), its children are
 * the parameters (by local name, any order, all optional, i:nil = absent). Replies are SOAP 1.2:
 * plain values, .NET DataSets (xs:schema + diffgr:diffgram/NewDataSet/Table rows), XML held in a
 * string (the state catalogues), an empty response element for a void method, or a SOAP 1.2 Fault
 * (HTTP 500) for an unknown method or a bad argument.
 *
 * Directions: GET /maps/api/directions/json?origin=LAT,LNG&destination=LAT,LNG&key=K answers
 * routes[0].legs[0] with the great-circle (haversine) distance times a road factor of 1.3 and the
 * duration at 40 km/h. An address instead of coordinates is placed at the seeded city it names.
 * Status INVALID_REQUEST (missing or bad coordinates), NOT_FOUND (unknown address), REQUEST_DENIED
 * (no key), each with an empty routes array.
 *
 * Run: java stubs/server/stubserver/SoapStubServer.java [port] [seedfile]   (8095, stubs/server/seed.tsv)
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.Normalizer;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class SoapStubServer {

    // Guide state codes the service itself moves guides through; seed.tsv keeps them in "estados".
    static final String GENERADA = "100", EN_REPARTO = "300", CARGADA = "350", DESPACHADA = "380";
    // WMS state under which an unknown serial is registered (goods received).
    static final String WMS_RECIBIDO = "1";
    static final double ROAD_FACTOR = 1.3, KMH = 40;

    private final Map<String, List<Map<String, String>>> db;
    private final Map<String, Function<Req, String>> methods = new HashMap<>();
    private final Map<String, List<byte[]>> images = new HashMap<>();
    private final List<String> calls = new ArrayList<>();
    private HttpServer http;
    private ExecutorService pool;
    boolean verbose;

    // ---------------------------------------------------------------- test API

    public static SoapStubServer start(int port, Path seed) throws IOException {
        SoapStubServer s = new SoapStubServer(load(seed));
        s.http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.http.createContext("/", s::serve);
        s.pool = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        s.http.setExecutor(s.pool);
        s.http.start();
        return s;
    }

    public int port() { return http.getAddress().getPort(); }

    /** Base address, e.g. http://127.0.0.1:8095 (the Directions stand-in lives under it). */
    public String baseUrl() { return "http://127.0.0.1:" + port(); }

    /** SOAP endpoint URL (any path is accepted). */
    public String url() { return baseUrl() + "/ws.asmx"; }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The strError texts received by LogError, oldest first. */
    public synchronized List<String> loggedErrors() {
        return t("errores").stream().map(r -> r.get("ERROR")).collect(Collectors.toList());
    }

    /** A copy of a kept table: guias, eventos, clientes, destinatarios, respuestas, inventario, movimientos, rotulos, errores, ... */
    public synchronized List<Map<String, String>> rows(String table) {
        return t(table).stream().map(LinkedHashMap::new).collect(Collectors.toList());
    }

    /** Method names received, in order. */
    public synchronized List<String> calls() { return new ArrayList<>(calls); }

    /** Decoded images received for a guide (GeneracionDeGuia and ActualizarEstado). */
    public synchronized List<byte[]> images(String guia) { return new ArrayList<>(images.getOrDefault(guia, List.of())); }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8095;
        Path seed = Paths.get(args.length > 1 ? args[1] : "stubs/server/seed.tsv");
        SoapStubServer s = start(port, seed);
        s.verbose = true;
        System.out.println("Web service stand-in (SOAP 1.2) on " + s.url());
        System.out.println("Directions stand-in on " + s.baseUrl() + "/maps/api/directions/json");
    }

    // ---------------------------------------------------------------- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            // Only the JSON output is imitated: a GET on Google's /maps/api/directions/xml path
            // gets 405 here. The path is matched by prefix, so longer paths that start with the
            // JSON one are answered too.
            if ("GET".equals(ex.getRequestMethod()) && path.startsWith("/maps/api/directions/json")) {
                String json;
                synchronized (this) { json = directions(query(ex.getRequestURI().getRawQuery())); }
                send(ex, 200, "application/json; charset=UTF-8", json);
            } else if (!"POST".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain; charset=utf-8", "POST a SOAP envelope");
            } else {
                byte[] body = ex.getRequestBody().readAllBytes();
                String out;
                int status = 200;
                try {
                    out = soap(body);
                } catch (Fault f) {
                    status = 500;
                    out = fault(f.code, f.getMessage());
                } catch (RuntimeException e) {
                    status = 500;
                    out = fault("soap:Receiver", String.valueOf(e));
                }
                send(ex, status, "application/soap+xml; charset=utf-8", out);
            }
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] b = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream os = ex.getResponseBody()) { os.write(b); }
    }

    private String soap(byte[] body) {
        Element method;
        try {
            DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
            f.setNamespaceAware(true);
            Element env = f.newDocumentBuilder().parse(new ByteArrayInputStream(body)).getDocumentElement();
            Element b = child(env, "Body");
            method = b == null ? null : child(b, null);
        } catch (Exception e) {
            throw new Fault("soap:Sender", "Mensaje SOAP invalido: " + e.getMessage());
        }
        if (method == null) throw new Fault("soap:Sender", "El mensaje no trae metodo en soap:Body");
        Req r = new Req(method.getLocalName());
        for (Node n = method.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof Element)) continue;
            Element e = (Element) n;
            boolean nil = "true".equals(e.getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil"));
            r.p.put(e.getLocalName(), nil ? null : e.getTextContent());
        }
        synchronized (this) {
            calls.add(r.method);
            Function<Req, String> m = methods.get(r.method);
            if (m == null) throw new Fault("soap:Sender", "Metodo desconocido: " + r.method);
            if (verbose) System.out.println(LocalDateTime.now().withNano(0) + " " + r.method + " " + r.brief());
            String result = m.apply(r);
            return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\""
                    + " xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\" xmlns:xsd=\"http://www.w3.org/2001/XMLSchema\"><soap:Body>"
                    + "<" + r.method + "Response xmlns=\"http://tempuri.org/\""
                    + (result == null ? " />" : "><" + r.method + "Result>" + result + "</" + r.method + "Result></" + r.method + "Response>")
                    + "</soap:Body></soap:Envelope>";
        }
    }

    private static String fault(String code, String reason) {
        return "<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://www.w3.org/2003/05/soap-envelope\"><soap:Body>"
                + "<soap:Fault><soap:Code><soap:Value>" + code + "</soap:Value></soap:Code><soap:Reason><soap:Text xml:lang=\"es\">"
                + esc(reason) + "</soap:Text></soap:Reason></soap:Fault></soap:Body></soap:Envelope>";
    }

    private static Element child(Element e, String local) {
        for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && (local == null || local.equals(n.getLocalName()))) return (Element) n;
        return null;
    }

    /** A SOAP 1.2 Fault sent with HTTP 500. */
    static class Fault extends RuntimeException {
        final String code;
        Fault(String code, String msg) { super(msg); this.code = code; }
        Fault(String msg) { this("soap:Sender", msg); }
    }

    /** A call's parameters by local name; absent and nil read as "" (and 0). */
    static class Req {
        final String method;
        final Map<String, String> p = new LinkedHashMap<>();
        Req(String method) { this.method = method; }
        String s(String n) { String v = p.get(n); return v == null ? "" : v.trim(); }
        /** A person is named, a company (NIT: the app hides the name field) by its company name. */
        boolean sinNombre() { return s("strNombre").isEmpty() && s("strCompania").isEmpty(); }
        int i(String n) {
            String v = s(n);
            try { return v.isEmpty() ? 0 : Integer.parseInt(v); }
            catch (NumberFormatException e) { throw new Fault("Parametro " + n + " invalido: " + v); }
        }
        double d(String n) {
            String v = s(n);
            try { return v.isEmpty() ? 0 : Double.parseDouble(v); }
            catch (NumberFormatException e) { throw new Fault("Parametro " + n + " invalido: " + v); }
        }
        String brief() {
            return p.entrySet().stream().map(e -> e.getKey() + "=" + (e.getValue() == null ? "nil"
                    : e.getValue().length() > 40 ? e.getValue().substring(0, 40) + "..." : e.getValue()))
                    .collect(Collectors.joining(" "));
        }
    }

    // ---------------------------------------------------------------- data

    /**
     * Seed format: "@table" starts a table, its next line holds the tab-separated column names, the
     * lines after it the rows. "#" starts a comment line. "{HOY}" in a cell stands for today's date.
     */
    static Map<String, List<Map<String, String>>> load(Path seed) throws IOException {
        Map<String, List<Map<String, String>>> db = new LinkedHashMap<>();
        String today = LocalDate.now().toString();
        List<Map<String, String>> table = null;
        String[] head = null;
        for (String line : Files.readAllLines(seed, StandardCharsets.UTF_8)) {
            if (line.isBlank() || line.startsWith("#")) continue;
            if (line.startsWith("@")) {
                table = db.computeIfAbsent(line.substring(1).trim(), k -> new ArrayList<>());
                head = null;
                continue;
            }
            String[] cells = line.split("\t", -1);
            if (table == null) throw new IOException("Fila fuera de tabla en " + seed + ": " + line);
            if (head == null) { head = cells; continue; }
            Map<String, String> row = new LinkedHashMap<>();
            for (int i = 0; i < head.length; i++) row.put(head[i].trim(), i < cells.length ? cells[i].trim().replace("{HOY}", today) : "");
            table.add(row);
        }
        return db;
    }

    private List<Map<String, String>> t(String name) { return db.computeIfAbsent(name, k -> new ArrayList<>()); }

    private List<Map<String, String>> where(String table, Predicate<Map<String, String>> p) {
        return t(table).stream().filter(p).collect(Collectors.toList());
    }

    private Map<String, String> find(String table, String col, Object val) {
        String v = String.valueOf(val);
        return t(table).stream().filter(r -> v.equals(r.get(col))).findFirst().orElse(null);
    }

    /** Next integer key of a table (max + 1). */
    private String next(String table, String col) {
        return String.valueOf(t(table).stream().mapToLong(r -> num(r.get(col))).max().orElse(0) + 1);
    }

    static Map<String, String> row(String... kv) {
        Map<String, String> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1] == null ? "" : kv[i + 1]);
        return m;
    }

    static String g(Map<String, String> r, String col) { return r == null ? "" : r.getOrDefault(col, ""); }

    static long num(String s) {
        String d = s == null ? "" : s.replaceAll("[^0-9]", "");
        return d.isEmpty() ? 0 : Long.parseLong(d);
    }

    static boolean has(String text, String filter) {
        return filter == null || text.toUpperCase(Locale.ROOT).contains(filter.trim().toUpperCase(Locale.ROOT));
    }

    static String nz(String a, String b) { return a == null || a.isEmpty() ? b : a; }

    static String money(long v) { return "$" + String.format(Locale.ROOT, "%,d", v).replace(',', '.'); }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    // ---------------------------------------------------------------- reply shapes

    /** A .NET DataSet: schema, then the diffgram with one Table element per row (no rows: empty diffgram). */
    static String ds(List<Map<String, String>> rows, String... cols) {
        StringBuilder sb = new StringBuilder("<xs:schema id=\"NewDataSet\" xmlns=\"\" xmlns:xs=\"http://www.w3.org/2001/XMLSchema\""
                + " xmlns:msdata=\"urn:schemas-microsoft-com:xml-msdata\"><xs:element name=\"NewDataSet\" msdata:IsDataSet=\"true\""
                + " msdata:UseCurrentLocale=\"true\"><xs:complexType><xs:choice minOccurs=\"0\" maxOccurs=\"unbounded\">"
                + "<xs:element name=\"Table\"><xs:complexType><xs:sequence>");
        for (String c : cols) sb.append("<xs:element name=\"").append(c).append("\" type=\"xs:string\" minOccurs=\"0\" />");
        sb.append("</xs:sequence></xs:complexType></xs:element></xs:choice></xs:complexType></xs:element></xs:schema>"
                + "<diffgr:diffgram xmlns:msdata=\"urn:schemas-microsoft-com:xml-msdata\" xmlns:diffgr=\"urn:schemas-microsoft-com:xml-diffgram-v1\"");
        if (rows.isEmpty()) return sb.append(" />").toString();
        sb.append("><NewDataSet xmlns=\"\">");
        int n = 0;
        for (Map<String, String> r : rows) {
            sb.append("<Table diffgr:id=\"Table").append(n + 1).append("\" msdata:rowOrder=\"").append(n++).append("\">");
            for (String c : cols) {
                String v = r.get(c);
                // A missing value is dropped like a DBNull column; an empty one is an empty element.
                if (v != null) sb.append(v.isEmpty() ? "<" + c + " />" : "<" + c + ">" + esc(v) + "</" + c + ">");
            }
            sb.append("</Table>");
        }
        return sb.append("</NewDataSet></diffgr:diffgram>").toString();
    }

    /** DataSet XML carried inside a string result (the state catalogues). */
    static String xmlString(List<Map<String, String>> rows, String element, String... cols) {
        StringBuilder sb = new StringBuilder("<NewDataSet>");
        for (Map<String, String> r : rows) {
            sb.append('<').append(element).append('>');
            for (String c : cols) sb.append('<').append(c).append('>').append(esc(g(r, c))).append("</").append(c).append('>');
            sb.append("</").append(element).append('>');
        }
        return esc(sb.append("</NewDataSet>").toString());
    }

    static String prim(Object v) { return esc(String.valueOf(v)); }

    // ---------------------------------------------------------------- the service

    private void on(String name, Function<Req, String> f) { methods.put(name, f); }

    SoapStubServer(Map<String, List<Map<String, String>>> seed) {
        db = seed;
        for (Map<String, String> gu : t("guias")) { snapshot(gu); labels(gu); }

        // Destinations: the seeded cities that have a route from the user's office.
        on("ListaCiudadesDestinoBusqueda", r -> {
            String ofi = g(find("usuarios", "CODUSU", r.i("intIdUsuario")), "CODOFI");
            List<Map<String, String>> out = new ArrayList<>();
            for (Map<String, String> ru : where("rutas", x -> x.get("CODOFI").equals(ofi))) {
                Map<String, String> c = find("ciudades", "CODCIU", ru.get("CODCIU"));
                if (c != null && has(c.get("NOMCIU"), r.s("strNomciu")))
                    out.add(row("CODCIU", c.get("CODCIU"), "NOMCIU", c.get("NOMCIU"), "CODOFIORI", ofi));
            }
            return ds(out, "CODCIU", "NOMCIU", "CODOFIORI");
        });
        on("ListaProductos", r -> ds(where("productos", p -> has(p.get("NOMPRD"), r.s("strFiltro"))), "CODPRD", "NOMPRD"));
        on("ListaEnvios", r -> ds(route(r.s("strOficina"), r.s("strCiudad")) == null ? List.of()
                : where("envios", e -> e.get("CODPRD").equals(r.s("strCodPrdo")) && has(e.get("NOMTIPENV"), r.s("strNomTien"))),
                "CODTIPENV", "NOMTIPENV", "MINPIEZAS"));
        on("TasaVolumetricaEnvio", r -> prim(nz(g(envio(r.i("intCodTienv"), r.i("intCodProd")), "FACTORVOL"), "0")));
        on("TarifaEnvio", this::tarifa);
        on("ExisteBono", r -> {
            String why = bonoCheck(r.s("strBono"), r.i("intCodProd"), r.i("intCodTipEnv"), r.i("intCorp") == 1, r.i("intPiezas"));
            return prim(why == null ? "true" : why);
        });
        on("DatosBono", r -> ds(where("bonos", b -> b.get("BONO").equalsIgnoreCase(r.s("strBono"))), "BONO", "UTILIZADO", "REUTILIZABLE"));

        // Senders (clients).
        on("ListaClientesParametros", r -> ds(where("clientes", c -> has(c.get("NOMCLI") + " " + c.get("APECLI") + "|" + c.get("IDECLI")
                + "|" + c.get("NOMBRE_COMPANIA"), r.s("strParametroCli"))), "NOMCLI", "CODCLI", "IDECLI", "FECCRECLI", "DIRCLI",
                "TELCLI", "CELCLI", "CODCIU", "APECLI", "NOMBRE_COMPANIA"));
        on("DatosClienteCorp", r -> ds(where("clientes", c -> c.get("CODCLI").equals(r.s("CodCli"))), "ID_IDENTIFICACION", "NOMCLI",
                "CODCLI", "IDECLI", "DIRCLI", "CELCLI", "CORELECLI", "NOMBRE_COMPANIA", "APECLI"));
        on("ClienteCodigo", r -> ds(where("clientes", c -> c.get("CODCLI").equals(String.valueOf(r.i("CodCli")))), "INDCLIEST", "CODCLI",
                "INDCLICON", "INDCLICOR", "IDECLI", "NOMBRE_COMPANIA", "APECLI", "NOMCLI", "DIRCLI", "CELCLI"));
        on("ValidarDocumento", r -> prim(r.s("strDocumento").isEmpty() ? "Documento vacio"
                : find("clientes", "IDECLI", r.s("strDocumento")) != null ? "Registrado" : "Disponible"));
        on("CrearCliente", r -> {
            String doc = r.s("strDocumento");
            // -2: missing name (or company) or document, document already registered, or unknown city.
            if (doc.isEmpty() || r.sinNombre() || find("clientes", "IDECLI", doc) != null
                    || find("ciudades", "CODCIU", r.s("strCodCiu")) == null) return prim(-2);
            String cod = next("clientes", "CODCLI");
            // A client registered from the app starts active, not known and not corporate.
            t("clientes").add(row("CODCLI", cod, "ID_IDENTIFICACION", String.valueOf(r.i("intTipoIdentificacion")), "IDECLI", doc,
                    "NOMCLI", r.s("strNombre"), "APECLI", r.s("strApellido"), "NOMBRE_COMPANIA", r.s("strCompania"),
                    "DIRCLI", r.s("strDireccion"), "TELCLI", r.s("strTelefono"), "CELCLI", r.s("strTelefono"), "CORELECLI", r.s("strEmail"),
                    "CODCIU", r.s("strCodCiu"), "FECCRECLI", LocalDate.now().toString(), "INDCLIEST", "true", "INDCLICON", "false",
                    "INDCLICOR", "false", "CODUSU", String.valueOf(r.i("intCodusu"))));
            return prim(cod);
        });
        on("ActualizarCliente", r -> {
            Map<String, String> c = find("clientes", "CODCLI", r.i("codcli"));
            Map<String, String> other = find("clientes", "IDECLI", r.s("strDocumento"));
            if (c == null || r.sinNombre() || (other != null && other != c)) return prim(false);
            c.putAll(row("NOMCLI", r.s("strNombre"), "APECLI", r.s("strApellido"), "IDECLI", nz(r.s("strDocumento"), c.get("IDECLI")),
                    "CELCLI", r.s("strTelefono"), "TELCLI", r.s("strTelefono"), "CORELECLI", r.s("strCorreo"), "DIRCLI", r.s("strDireccion"),
                    "NOMBRE_COMPANIA", r.s("strCompania"), "ID_IDENTIFICACION", String.valueOf(r.i("intTipoId"))));
            if (find("ciudades", "CODCIU", r.s("strCodCiu")) != null) c.put("CODCIU", r.s("strCodCiu"));
            return prim(true);
        });

        // Receivers, each owned by a sender and living in a city.
        on("ListaClientesDestinatarioCorporativos", r -> ds(where("destinatarios", d -> d.get("CODCLI").equals(String.valueOf(r.i("intCodCli")))
                && d.get("CODCIU").equals(r.s("strNomDest"))), "CODDES", "NOMDES", "APEDES", "NOMBRE_COMPANIADES", "IDEDES", "FECCREDES",
                "DIRDES", "TELDES"));
        on("DatosClienteCorpDestinatario", r -> ds(where("destinatarios", d -> d.get("CODDES").equals(r.s("CodCli"))), "ID_IDENTIFICACION",
                "NOMDES", "CODDES", "IDEDES", "DIRDES", "TELDES", "MAILDES", "NOMBRE_COMPANIADES", "APEDES", "DETALLE", "LATITUD", "LONGITUD"));
        on("CrearDestinatario", r -> {
            // 0: unknown sender or city, or neither name nor company.
            if (find("clientes", "CODCLI", r.i("intCodCli")) == null || find("ciudades", "CODCIU", r.s("strCodiCiu")) == null
                    || r.sinNombre()) return prim(0);
            String cod = next("destinatarios", "CODDES");
            t("destinatarios").add(row("CODDES", cod, "CODCLI", String.valueOf(r.i("intCodCli")), "CODCIU", r.s("strCodiCiu"),
                    "ID_IDENTIFICACION", String.valueOf(r.i("intTipoIdentificacion")), "IDEDES", r.s("strCedula"), "NOMDES", r.s("strNombre"),
                    "APEDES", r.s("strApellido"), "NOMBRE_COMPANIADES", r.s("strCompania"), "DIRDES", r.s("strDireccion"),
                    "TELDES", r.s("strCelular"), "MAILDES", r.s("strEmail"), "DETALLE", r.s("strDetalle"),
                    "LATITUD", String.valueOf(r.d("latitud")), "LONGITUD", String.valueOf(r.d("longitud")), "FECCREDES", LocalDate.now().toString()));
            return prim(cod);
        });
        on("ActualizarClienteDestinatario", r -> {
            Map<String, String> d = find("destinatarios", "CODDES", r.i("codcli"));
            if (d == null || r.sinNombre()) return prim(false);
            d.putAll(row("ID_IDENTIFICACION", String.valueOf(r.i("intCodIde")), "NOMDES", r.s("strNombre"), "APEDES", r.s("strApellido"),
                    "IDEDES", r.s("strDocumento"), "TELDES", r.s("strTelefono"), "MAILDES", r.s("strCorreo"), "DIRDES", r.s("strDireccion"),
                    "NOMBRE_COMPANIADES", r.s("strCompania"), "DETALLE", r.s("strDetalle")));
            // Nil coordinates keep the stored ones.
            if (!r.s("latitud").isEmpty()) d.put("LATITUD", String.valueOf(r.d("latitud")));
            if (!r.s("longitud").isEmpty()) d.put("LONGITUD", String.valueOf(r.d("longitud")));
            return prim(true);
        });

        // Guides.
        on("ListaFormaPagosCiudad", r -> ds(where("formaspago", f -> f.get("CODCIU").equals(r.s("strCodCiuDest"))), "CODFORPAG", "NOMFORPAG"));
        on("GeneracionDeGuia", this::generarGuia);
        on("ListRecogidas", r -> ds(where("recogidas", x -> x.get("CODUSU").equals(String.valueOf(r.i("intIdUsuario")))
                && x.get("ESTADO").equals("PENDIENTE")).stream().map(x -> {
                    Map<String, String> c = find("clientes", "CODCLI", x.get("CODCLI"));
                    Map<String, String> v = new LinkedHashMap<>(x);
                    v.put("NOMCIU", g(find("ciudades", "CODCIU", x.get("CODCIU")), "NOMCIU"));
                    v.put("CLIENTE", nz(g(c, "NOMBRE_COMPANIA"), g(c, "NOMCLI") + " " + g(c, "APECLI")));
                    return v;
                }).collect(Collectors.toList()),
                "ID_RECOGIDA", "FECPROGRAMADA", "NOMCIU", "CODCIU", "DIRREC", "OBSERVACION", "CLIENTE", "CODCLI"));
        on("HistoricoOperario", r -> ds(where("guias", x -> x.get("CODUSU").equals(String.valueOf(r.i("intCodusu")))
                && x.get("FECHA").equals(r.s("strFecha"))).stream().map(x -> guiaView(x, false)).collect(Collectors.toList()),
                "CODUSU", "CANTIDAD", "PEDIDO1", "DESTINO", "ORIGEN", "NOMBRE_COMPANIAORI", "NOMBRE_COMPANIADES", "NOMFORPAG", "DIRCLI",
                "DIRDES", "VALPAG", "VALORUNICO", "FECHA", "CELCLI", "NOMPRD", "DESCON", "PESPAQ", "VALDEC", "PUERTA_EMBARQUE_IMAGE",
                "CODCLI", "CELDES", "QR", "VALFLETE"));
        on("DespachoGuias", r -> {
            String usu = String.valueOf(r.i("IdUsuario"));
            List<String> fails = new ArrayList<>();
            for (String nro : r.s("lstGuias").split(",")) {
                if (nro.isBlank()) continue;
                Map<String, String> gu = find("guias", "PEDIDO1", nro.trim());
                if (gu == null) fails.add(nro.trim() + " (no existe)");
                else if (!gu.get("CODUSU").equals(usu)) fails.add(nro.trim() + " (no es del usuario)");
                else if (!gu.get("CODEST").equals(GENERADA)) fails.add(nro.trim() + " (" + nomEst(gu.get("CODEST")) + ")");
                else setEstado(gu, DESPACHADA, usu, row());
            }
            return prim(fails.isEmpty() ? "true" : "No se despacharon las guias: " + String.join(", ", fails));
        });
        on("CambiarEstadoGuia", r -> {
            Map<String, String> gu = find("guias", "PEDIDO1", r.s("strPedido1"));
            if (gu == null || find("estados", "CODEST", r.i("intEstado")) == null) return prim(false);
            setEstado(gu, String.valueOf(r.i("intEstado")), String.valueOf(r.i("IdUsuario")), row());
            return prim(true);
        });
        on("ActualizarPiezasGuia", r -> {
            // A void method: success is an empty response, a refusal a Fault.
            Map<String, String> gu = find("guias", "PEDIDO1", r.s("Guia"));
            int n = r.i("cantidadPiezas");
            if (gu == null) throw new Fault("La guia " + r.s("Guia") + " no existe");
            if (n < 1 || n > 100) throw new Fault("Cantidad de piezas invalida: " + n);
            gu.put("CANTIDAD", String.valueOf(n));
            labels(gu);
            return null;
        });

        // Loading guides into shipments.
        on("ListaRegional", r -> ds(t("regionales"), "CODREG", "NOMREG", "PUERTA_EMBARQUE"));
        on("ListaCarguesDestino", r -> ds(where("cargues", c -> c.get("CODUSU").equals(String.valueOf(r.i("intIdUsuario")))
                && c.get("ESTADO").equals("ABIERTO")), "CODCARGUE"));
        on("ListaGuiasDestino", r -> {
            // Guides not yet loaded, in a state that leaves them in the warehouse, bound for the given regions (none: all).
            List<String> regs = List.of(r.s("strCodReg").split(",")).stream().map(String::trim).filter(s -> !s.isEmpty()).collect(Collectors.toList());
            if (find("usuarios", "CODUSU", r.i("intIdUsuario")) == null) return ds(List.of(), "CANTIDAD", "PEDIDO1", "DESTINO", "ORIGEN");
            return ds(where("guias", x -> g(x, "CODCARGUE").isEmpty() && estado(x, "DISPONIBLE")
                    && (regs.isEmpty() || regs.contains(g(find("ciudades", "CODCIU", x.get("DESTINO")), "CODREG"))))
                    .stream().map(x -> guiaView(x, false)).collect(Collectors.toList()), "CANTIDAD", "PEDIDO1", "DESTINO", "ORIGEN");
        });
        on("CargarGuia", r -> {
            Map<String, String> gu = find("guias", "PEDIDO1", r.s("DocumentoReferencia"));
            Map<String, String> c = find("cargues", "CODCARGUE", r.s("strCodCargue"));
            if (gu == null) return prim("Guia " + r.s("DocumentoReferencia") + " no existe");
            if (c == null) return prim("Cargue " + r.s("strCodCargue") + " no existe");
            if (!c.get("ESTADO").equals("ABIERTO")) return prim("Cargue " + c.get("CODCARGUE") + " cerrado");
            if (!gu.get("CODCARGUE").isEmpty()) return prim("Guia ya cargada en " + gu.get("CODCARGUE"));
            if (estado(gu, "FINAL"))
                return prim("Guia " + gu.get("PEDIDO1") + " en estado " + nomEst(gu.get("CODEST")));
            gu.put("CODCARGUE", c.get("CODCARGUE"));
            setEstado(gu, CARGADA, String.valueOf(r.i("IdUsuario")), row());
            return prim(true);
        });

        // Delivery.
        on("ListaGuiasLogistic", r -> ds(where("guias", x -> x.get("CODREP").equals(String.valueOf(r.i("idUsuario")))
                && !estado(x, "FINAL")).stream().map(x -> guiaView(x, true)).collect(Collectors.toList()),
                "GUIA", "DESCON", "DESTINATARIO", "VALPAG", "PESPAQ", "DIRDES", "REMITENTE", "TELDES", "DIRCLI", "NOMPRD", "NOMFORPAG",
                "ESTADO", "CODEST", "IMGWEB", "TELCLI", "VALDEC", "OBSGEN"));
        on("Estados", r -> xmlString(where("estados", e -> e.get("LISTA").contains("R")), "ENV_ESTADO", "CODEST", "NOMEST"));
        on("EstadosEscaneo", r -> xmlString(where("estados", e -> e.get("LISTA").contains("E")), "ENV_ESTADO", "CODEST", "NOMEST"));
        on("ActualizarEstado", this::actualizarEstado);

        // Warehouse (WMS).
        on("EstadosWMSEscaneo", r -> xmlString(t("estadoswms"), "ENV_ESTADOWMS", "ID", "NOMBRE"));
        on("ActualizarEstadoInventario", r -> {
            String serial = r.s("strSerial"), est = r.s("idEst");
            if (find("estadoswms", "ID", est) == null) return prim("Estado " + est + " no existe");
            Map<String, String> s = where("inventario", x -> x.get("SERIAL").equals(serial) && x.get("IDPRD").equals(String.valueOf(r.i("idPrd"))))
                    .stream().findFirst().orElse(null);
            if (s == null && !est.equals(WMS_RECIBIDO)) return prim("Could not find serial " + serial);
            if (s == null) t("inventario").add(s = row("SERIAL", serial, "IDPRD", String.valueOf(r.i("idPrd")), "IDEST", est, "CANTIDAD", "1"));
            s.put("IDEST", est);
            if (!r.s("intCantidad").isEmpty()) s.put("CANTIDAD", String.valueOf(r.i("intCantidad")));
            t("movimientos").add(row("SERIAL", serial, "IDPRD", s.get("IDPRD"), "IDEST", est, "CANTIDAD", r.s("intCantidad"),
                    "CODUSU", String.valueOf(r.i("idCodUsu")), "FECHA", LocalDateTime.now().withNano(0).toString()));
            return prim(true);
        });

        // Vehicle pre-operational checklist (PESV) and the driver's data.
        on("ListadoPreguntasPESV", r -> {
            // The questions for every vehicle and those for its type; an unknown vehicle has none.
            String tipo = g(find("vehiculos", "IDVEH", r.i("idVehiculo")), "TIPO");
            return ds(tipo.isEmpty() ? List.of() : where("preguntas", q -> q.get("TIPO").equals("TODOS") || q.get("TIPO").equals(tipo)),
                    "ID", "DESCRIPCION");
        });
        on("AdicionarCheckListPESV", r -> {
            if (find("preguntas", "ID", r.i("intIdpreguta")) == null) return prim("Pregunta " + r.s("intIdpreguta") + " no existe");
            if (find("vehiculos", "IDVEH", r.i("idVehiculo")) == null) return prim("Vehiculo " + r.s("idVehiculo") + " no existe");
            t("respuestas").add(row("CODUSU", String.valueOf(r.i("intCodusu")), "IDVEH", String.valueOf(r.i("idVehiculo")),
                    "ID", String.valueOf(r.i("intIdpreguta")), "CUMPLE", String.valueOf(Boolean.parseBoolean(r.s("blCumple"))),
                    "FECHA", r.s("dtFechaReg"), "OBS", r.s("strObs")));
            return prim(true);
        });
        on("TraerDatosImagen", r -> ds(where("usuarios", u -> u.get("CODUSU").equals(String.valueOf(r.i("intCodusu")))),
                "CODUSU", "NOMUSU", "APEUSU"));

        // General.
        on("TraerParametroGen", r -> {
            Map<String, String> p = find("parametros", "ID", r.s("strIdParamGen"));
            if (p == null) throw new Fault("Parametro " + r.s("strIdParamGen") + " no existe");
            return prim(p.get("VALOR"));
        });
        on("LogError", r -> {
            t("errores").add(row("FECHA", LocalDateTime.now().withNano(0).toString(), "CODUSU", String.valueOf(r.i("IdUsuario")),
                    "PANTALLA", r.s("strpantalla"), "ERROR", r.s("strError")));
            return prim(true);
        });
    }

    private Map<String, String> route(String office, String city) {
        return where("rutas", x -> x.get("CODOFI").equals(office) && x.get("CODCIU").equals(city)).stream().findFirst().orElse(null);
    }

    private Map<String, String> envio(int type, int product) {
        return where("envios", e -> e.get("CODTIPENV").equals(String.valueOf(type)) && e.get("CODPRD").equals(String.valueOf(product)))
                .stream().findFirst().orElse(null);
    }

    /** A flag (FINAL, DISPONIBLE) of the guide's current state. */
    private boolean estado(Map<String, String> gu, String flag) { return "1".equals(g(find("estados", "CODEST", gu.get("CODEST")), flag)); }

    private String nomEst(String cod) { return nz(g(find("estados", "CODEST", cod), "NOMEST"), cod); }

    /** Why a discount code can't be used for this quote, or null when it can. */
    private String bonoCheck(String code, int product, int type, boolean corp, int pieces) {
        Map<String, String> b = where("bonos", x -> x.get("BONO").equalsIgnoreCase(code)).stream().findFirst().orElse(null);
        if (b == null) return "El bono " + code + " no existe";
        if (b.get("UTILIZADO").equals("true") && !b.get("REUTILIZABLE").equals("true")) return "El bono " + code + " ya fue utilizado";
        if (!b.get("CODPRD").equals("0") && !b.get("CODPRD").equals(String.valueOf(product))) return "El bono no aplica para este producto";
        if (!b.get("CODTIPENV").equals("0") && !b.get("CODTIPENV").equals(String.valueOf(type))) return "El bono no aplica para este tipo de envio";
        if (b.get("CORP").equals("1") && !corp) return "El bono es solo para clientes corporativos";
        if (pieces < num(b.get("MINPIEZAS"))) return "El bono requiere minimo " + b.get("MINPIEZAS") + " piezas";
        return null;
    }

    /**
     * The quote. Freight = BASE of the shipping type + PORKG x billable kg (the weight sent, rounded up,
     * at least 1) + PIEZA x each piece after the first + the route's RECARGO. Insurance = SEGPCT % of the
     * insured (else declared) value, at least the product's SEGMIN. A discount code takes its PCT % off
     * the freight. TOTALPAGAR = freight after discount + insurance; TOTALCONDESCUENTO is the discount
     * amount when a code applies, else the total (the client echoes it back as strValorTotalPrimario).
     * No route, product or shipping type: no row.
     */
    private String tarifa(Req r) {
        String[] cols = {"SUBIMPUESTOS", "TOTALIMPUESTOS", "TOTALPAGAR", "TOTALCONDESCUENTO", "SUBIMPUESTOSSINSIGNO",
                "TOTALIMPUESTOSSINSIGNO", "TOTALPAGARSINSIGNO", "TOTALCONDESCUENTOSINSIGNO"};
        Map<String, String> ruta = route(r.s("strOficina"), r.s("strCiudadDest")), env = envio(r.i("intCodTienv"), r.i("intCodProd"));
        Map<String, String> prod = find("productos", "CODPRD", r.i("intCodProd"));
        if (ruta == null || env == null || prod == null) return ds(List.of(), cols);
        double kg = Math.max(1, Math.ceil(r.d("strPeso")));
        int pieces = Math.max(1, r.i("intCantidad"));
        long value = num(nz(r.s("strValorAse"), r.s("strValorDec")));
        long flete = num(env.get("BASE")) + Math.round(num(env.get("PORKG")) * kg) + num(env.get("PIEZA")) * (pieces - 1) + num(ruta.get("RECARGO"));
        long seguro = Math.max(num(prod.get("SEGMIN")), Math.round(value * Double.parseDouble(prod.get("SEGPCT")) / 100));
        long desc = 0;
        String bono = r.s("strBono");
        if (!bono.isEmpty() && !bono.equals("0")) {
            boolean corp = "true".equals(g(find("clientes", "CODCLI", r.i("intCodCli")), "INDCLICOR"));
            String why = bonoCheck(bono, r.i("intCodProd"), r.i("intCodTienv"), corp, pieces);
            if (why != null) throw new Fault(why);
            desc = Math.round(flete * Double.parseDouble(g(find("bonos", "BONO", bono.toUpperCase(Locale.ROOT)), "PCT")) / 100);
        }
        long sub = flete - desc, total = sub + seguro, con = desc > 0 ? desc : total;
        return ds(List.of(row(cols[0], money(sub), cols[1], money(seguro), cols[2], money(total), cols[3], money(con),
                cols[4], String.valueOf(sub), cols[5], String.valueOf(seguro), cols[6], String.valueOf(total), cols[7], String.valueOf(con))), cols);
    }

    private String generarGuia(Req r) {
        String usu = String.valueOf(r.i("intCodusu"));
        Map<String, String> user = find("usuarios", "CODUSU", usu);
        Map<String, String> cli = find("clientes", "CODCLI", r.i("intCodCli")), des = find("destinatarios", "CODDES", r.i("intCoddest"));
        String nro = nz(r.s("strNoPedido"), next("guias", "PEDIDO1")), bono = r.s("strBono_G");
        if (user == null) return prim("Usuario " + usu + " no existe");
        if (cli == null) return prim("El remitente " + r.s("intCodCli") + " no existe");
        if (des == null) return prim("El destinatario " + r.s("intCoddest") + " no existe");
        if (find("ciudades", "CODCIU", r.s("strCiudadDest")) == null) return prim("La ciudad destino " + r.s("strCiudadDest") + " no existe");
        if (envio(r.i("intCodTienv"), r.i("intCodProd")) == null) return prim("Producto o tipo de envio invalido");
        if (r.i("intCantidad") < 1) return prim("La cantidad de piezas debe ser mayor a cero");
        if (find("guias", "PEDIDO1", nro) != null) return prim("La guia " + nro + " ya existe");
        Map<String, String> bon = bono.isEmpty() ? null : find("bonos", "BONO", bono.toUpperCase(Locale.ROOT));
        if (!bono.isEmpty() && (bon == null || (bon.get("UTILIZADO").equals("true") && !bon.get("REUTILIZABLE").equals("true"))))
            return prim("El bono " + bono + " no es valido");
        Map<String, String> rec = r.i("intRecogida") == 0 ? null : find("recogidas", "ID_RECOGIDA", r.i("intRecogida"));
        if (r.i("intRecogida") != 0 && (rec == null || !rec.get("ESTADO").equals("PENDIENTE")))
            return prim("La recogida " + r.s("intRecogida") + " no existe o ya fue realizada");
        Map<String, String> gu = row("PEDIDO1", nro, "CODUSU", usu, "CODREP", "", "FECHA", LocalDate.now().toString(),
                "CODCLI", cli.get("CODCLI"), "CODDES", des.get("CODDES"), "ORIGEN", user.get("CODCIU"), "DESTINO", r.s("strCiudadDest"),
                "CODPRD", String.valueOf(r.i("intCodProd")), "CODTIPENV", String.valueOf(r.i("intCodTienv")), "CANTIDAD", String.valueOf(r.i("intCantidad")),
                "PESPAQ", r.s("strPeso"), "PESVOL", r.s("strPesoVolumetrico"), "ANCHO", r.s("strPesoAncho"), "LARGO", r.s("strPesoLargo"),
                "ALTO", r.s("strPesoAlto"), "VALDEC", String.valueOf(num(r.s("strValorDecl"))), "VALPAG", String.valueOf(num(r.s("strValorTotal"))),
                "VALFLETE", String.valueOf(num(r.s("strValorFlete"))), "CODFORPAG", String.valueOf(r.i("intFormaPago")), "NOMFORPAG", r.s("strNomForPag"),
                "DESCON", r.s("strContenido"), "OBSGEN", r.s("strObservaciones"), "CODEST", GENERADA, "CODCARGUE", "", "BONO", bono,
                "PCTDESC", r.s("decPorcentual"), "RECOGIDA", String.valueOf(r.i("intRecogida")), "FACTURAE", r.s("blFacturaE"));
        // The sender and receiver as the app sent them; what it left empty comes from the records.
        String[][] sent = {{"NOMCLI", "strNombreCli"}, {"APECLI", "strApellidoCli"}, {"DIRCLI", "strDirCli"}, {"CELCLI", "strTelefonoCLi"},
                {"CORELECLI", "strEmailCli"}, {"IDECLI", "strIdentificacionCli"}, {"NOMBRE_COMPANIA", "strCompaniaCli"}, {"NOMDES", "strNombreDest"},
                {"APEDES", "strApellidoDest"}, {"NOMBRE_COMPANIADES", "strCompaniaDest"}, {"TELDES", "strTelefonoDest"},
                {"IDEDES", "strIdentificacionDest"}, {"MAILDES", "strEmailDest"}, {"DIRDES", "strDirDest"}};
        for (String[] s : sent) if (!r.s(s[1]).isEmpty()) gu.put(s[0], r.s(s[1]));
        List<byte[]> imgs = decode(nro, r.s("lstImagenes"));
        snapshot(gu);
        t("guias").add(gu);
        labels(gu);
        images.computeIfAbsent(nro, k -> new ArrayList<>()).addAll(imgs);
        if (bon != null && !bon.get("REUTILIZABLE").equals("true")) bon.put("UTILIZADO", "true");
        if (rec != null) { rec.put("ESTADO", "REALIZADA"); rec.put("PEDIDO1", nro); }
        t("eventos").add(row("PEDIDO1", nro, "CODUSU", usu, "FECHA", LocalDateTime.now().withNano(0).toString(), "CODEST", GENERADA));
        return prim("Guía generada correctamente. No. " + nro);
    }

    private String actualizarEstado(Req r) {
        String nro = r.s("DocumentoReferencia"), est = String.valueOf(r.i("Estado")), usu = String.valueOf(r.i("IdUsuario"));
        Map<String, String> gu = find("guias", "PEDIDO1", nro), e = find("estados", "CODEST", est);
        if (gu == null) return prim("La guia " + nro + " no existe");
        if (e == null) return prim("El estado " + est + " no existe");
        if (find("usuarios", "CODUSU", usu) == null) return prim("Usuario " + usu + " no existe");
        if (estado(gu, "FINAL"))
            return prim("La guia " + nro + " ya esta " + nomEst(gu.get("CODEST")));
        List<byte[]> imgs = decode(nro, r.s("Imagen") + "," + r.s("ImgenGuia") + "," + r.s("lstImagenes"));
        images.computeIfAbsent(nro, k -> new ArrayList<>()).addAll(imgs);
        // Scanning a guide out for delivery hands it to the courier who scanned it.
        if (est.equals(EN_REPARTO)) gu.put("CODREP", usu);
        setEstado(gu, est, usu, row("FECHA", r.s("Fecha"), "LATITUD", r.s("Latitud"), "LONGITUD", r.s("Longitud"), "RECIBE", r.s("srtRecibido"),
                "OBS", r.s("strObs"), "PIEZAS", r.s("strPieces"), "FIRMA", String.valueOf(!r.s("Imagen").isEmpty()),
                "IMAGENES", String.valueOf(imgs.size())));
        return prim(true);
    }

    private void setEstado(Map<String, String> gu, String est, String usu, Map<String, String> extra) {
        gu.put("CODEST", est);
        Map<String, String> ev = row("PEDIDO1", gu.get("PEDIDO1"), "CODUSU", usu, "FECHA", LocalDateTime.now().withNano(0).toString(), "CODEST", est);
        extra.forEach((k, v) -> { if (!v.isEmpty()) ev.put(k, v); });
        t("eventos").add(ev);
    }

    /** The JPEGs of a comma-joined list of Base64 texts (line breaks allowed). */
    private static List<byte[]> decode(String nro, String base64List) {
        List<byte[]> out = new ArrayList<>();
        for (String b : base64List.split(","))
            if (!b.isBlank()) {
                try { out.add(Base64.getMimeDecoder().decode(b.trim())); }
                catch (IllegalArgumentException ex) { throw new Fault("Imagen invalida para la guia " + nro); }
            }
        return out;
    }

    /** Copies the sender's and receiver's data into a guide where it has none of its own. */
    private void snapshot(Map<String, String> gu) {
        Map<String, String> c = find("clientes", "CODCLI", gu.get("CODCLI")), d = find("destinatarios", "CODDES", gu.get("CODDES"));
        for (String k : new String[]{"NOMCLI", "APECLI", "DIRCLI", "CELCLI", "TELCLI", "CORELECLI", "IDECLI", "NOMBRE_COMPANIA"})
            if (g(gu, k).isEmpty()) gu.put(k, g(c, k));
        for (String k : new String[]{"NOMDES", "APEDES", "DIRDES", "TELDES", "MAILDES", "IDEDES", "NOMBRE_COMPANIADES"})
            if (g(gu, k).isEmpty()) gu.put(k, g(d, k));
    }

    /** One label per piece: PEDIDO1/n, the code printed as the piece's QR and read by the scanner. */
    private void labels(Map<String, String> gu) {
        t("rotulos").removeIf(x -> x.get("PEDIDO1").equals(gu.get("PEDIDO1")));
        for (int i = 1; i <= num(gu.get("CANTIDAD")); i++)
            t("rotulos").add(row("PEDIDO1", gu.get("PEDIDO1"), "PIEZA", String.valueOf(i), "CODIGO", gu.get("PEDIDO1") + "/" + i));
    }

    /** A guide with the joined names and values the list methods read. */
    private Map<String, String> guiaView(Map<String, String> gu, boolean delivery) {
        Map<String, String> v = new LinkedHashMap<>(gu);
        Map<String, String> pago = find("formaspago", "CODFORPAG", gu.get("CODFORPAG"));
        String remitente = nz(gu.get("NOMBRE_COMPANIA"), (gu.get("NOMCLI") + " " + gu.get("APECLI")).trim());
        String destinatario = nz(gu.get("NOMBRE_COMPANIADES"), (gu.get("NOMDES") + " " + gu.get("APEDES")).trim());
        long total = num(gu.get("VALPAG"));
        v.putAll(row("GUIA", gu.get("PEDIDO1"), "QR", gu.get("PEDIDO1"), "DESTINO", g(find("ciudades", "CODCIU", gu.get("DESTINO")), "NOMCIU"),
                "ORIGEN", g(find("ciudades", "CODCIU", gu.get("ORIGEN")), "NOMCIU"), "NOMPRD", g(find("productos", "CODPRD", gu.get("CODPRD")), "NOMPRD"),
                "NOMBRE_COMPANIAORI", remitente, "REMITENTE", remitente, "NOMBRE_COMPANIADES", destinatario, "DESTINATARIO", destinatario,
                "CELDES", gu.get("TELDES"), "NOMFORPAG", nz(gu.get("NOMFORPAG"), g(pago, "NOMFORPAG")), "ESTADO", nomEst(gu.get("CODEST")),
                "VALORUNICO", String.valueOf(total), "IMGWEB", String.valueOf(images.getOrDefault(gu.get("PEDIDO1"), List.of()).size())));
        // The guide history shows money text; the courier's list shows what is to be collected on delivery.
        v.put("VALPAG", delivery ? ("1".equals(g(pago, "ALCOBRO")) ? String.valueOf(total) : "0") : money(total));
        v.put("VALDEC", delivery ? String.valueOf(num(gu.get("VALDEC"))) : money(num(gu.get("VALDEC"))));
        v.remove("PUERTA_EMBARQUE_IMAGE");
        return v;
    }

    // ---------------------------------------------------------------- Directions stand-in

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) q.put(kv.substring(0, i), URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    /**
     * Every parameter other than key, origin and destination is ignored, so mode, waypoints,
     * alternatives, avoid, units and language change nothing. The reply is always one route with
     * one leg at a fixed speed, whereas Google honours those parameters and can return several
     * routes or one leg per waypoint.
     */
    private String directions(Map<String, String> q) {
        // Any non-blank key passes here, whereas Google also answers REQUEST_DENIED for a key that
        // is invalid or not enabled for the API.
        if (q.getOrDefault("key", "").isBlank()) return noRoute("REQUEST_DENIED", "You must use an API key to authenticate each request.");
        String o = q.getOrDefault("origin", ""), d = q.getOrDefault("destination", "");
        if (o.isBlank() || d.isBlank()) return noRoute("INVALID_REQUEST", "Invalid request. Missing the 'origin' or 'destination' parameter.");
        double[] a = place(o), b = place(d);
        if (a == null || b == null) return noRoute("INVALID_REQUEST", "Invalid request. Invalid 'origin' or 'destination' parameter.");
        if (a.length == 0 || b.length == 0) return noRoute("NOT_FOUND", null);
        // Every pair of points gets a straight-line estimate, even across an ocean, where Google
        // answers ZERO_RESULTS when it finds no route. Because waypoints are ignored and no quota
        // is kept, OVER_QUERY_LIMIT and MAX_WAYPOINTS_EXCEEDED never occur here either.
        double r = Math.toRadians(b[0] - a[0]), s = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(r / 2) * Math.sin(r / 2) + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.sin(s / 2) * Math.sin(s / 2);
        long meters = Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)) * ROAD_FACTOR);
        long secs = Math.round(meters / (KMH * 1000 / 3600));
        long mins = Math.round(secs / 60.0);
        String dist = meters < 1000 ? meters + " m" : String.format(Locale.ROOT, meters < 100000 ? "%.1f km" : "%.0f km", meters / 1000.0);
        // Distance and duration texts are always English, while Google writes them in the language
        // the request asks for.
        String dur = mins < 60 ? Math.max(1, mins) + (mins == 1 ? " min" : " mins")
                : (mins / 60) + (mins / 60 == 1 ? " hour" : " hours") + (mins % 60 == 0 ? "" : " " + mins % 60 + (mins % 60 == 1 ? " min" : " mins"));
        return String.format(Locale.ROOT, "{\"geocoded_waypoints\":[],\"routes\":[{\"summary\":\"Ruta estimada\",\"legs\":[{"
                        + "\"distance\":{\"text\":\"%s\",\"value\":%d},\"duration\":{\"text\":\"%s\",\"value\":%d},"
                        + "\"start_address\":\"%s\",\"end_address\":\"%s\",\"start_location\":{\"lat\":%s,\"lng\":%s},"
                        + "\"end_location\":{\"lat\":%s,\"lng\":%s},\"steps\":[]}],\"warnings\":[]}],\"status\":\"OK\"}",
                dist, meters, dur, secs, jsonEsc(address(a)), jsonEsc(address(b)), a[0], a[1], b[0], b[1]);
    }

    private static String noRoute(String status, String message) {
        // For NOT_FOUND, Google's reply names the waypoint that failed in geocoded_waypoints; here
        // that array stays empty for every status.
        return "{\"geocoded_waypoints\":[],\"routes\":[],\"status\":\"" + status + "\""
                + (message == null ? "" : ",\"error_message\":\"" + message + "\"") + "}";
    }

    /** "lat,lng" (null if out of range), else the seeded city the address names (empty if none). */
    private double[] place(String text) {
        // A place_id: origin or destination, which Google accepts, is not recognised here and ends
        // in NOT_FOUND unless its text happens to contain a seeded city name.
        String[] p = text.split(",");
        if (p.length == 2 && p[0].trim().matches("-?[0-9.]+") && p[1].trim().matches("-?[0-9.]+")) {
            try {
                double lat = Double.parseDouble(p[0].trim()), lng = Double.parseDouble(p[1].trim());
                return Math.abs(lat) <= 90 && Math.abs(lng) <= 180 ? new double[]{lat, lng} : null;
            } catch (NumberFormatException e) {
                return null;
            }
        }
        // Google geocodes an address down to the street, but here every address naming a seeded
        // city lands on that city's LAT/LNG. Two addresses in one city therefore give equal
        // points, h is 0 and the route is 0 m.
        String up = " " + Normalizer.normalize(text, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toUpperCase(Locale.ROOT)
                .replaceAll("[^A-Z0-9]+", " ") + " ";
        return t("ciudades").stream().filter(c -> up.contains(" " + c.get("NOMCIU") + " ")).findFirst()
                .map(c -> new double[]{Double.parseDouble(c.get("LAT")), Double.parseDouble(c.get("LNG"))}).orElse(new double[0]);
    }

    /** The nearest seeded city within 30 km, else the coordinates. */
    private String address(double[] p) {
        // Google returns the geocoded, formatted address of each end. Here the name is rebuilt
        // from the coordinates, so an address sent as text comes back as the first seeded city
        // within reach, not as the street sent.
        for (Map<String, String> c : t("ciudades"))
            if (Math.hypot(Double.parseDouble(c.get("LAT")) - p[0], Double.parseDouble(c.get("LNG")) - p[1]) < 0.27)
                return c.get("NOMCIU") + ", Colombia";
        return p[0] + "," + p[1];
    }

    private static String jsonEsc(String s) { return s.replace("\\", "\\\\").replace("\"", "\\\""); }
}
