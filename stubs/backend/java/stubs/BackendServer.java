// Stand-in for the app's back end: every call of services/RestService (/ws/... and /version.php on
// BuildConfig.SERVICE_DOMAIN). A small HTTP server on 127.0.0.1 whose in-memory state is seeded
// from stubs/seed.json on the class path; every answer is computed from that state and the request.
// The card-token gateway (CardGateway) is served by the same server under /tokens.
package stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

public class BackendServer implements HttpHandler {

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private final HttpServer mServer;
    private final ExecutorService mExecutor;
    /**
     * The seed's lists plus usuarios, pacientes and ordenes written since; guarded by this.
     */
    private final JsonObject mState;
    private long mSequence;
    private int mCodigoAtencion;

    /**
     * Binds 127.0.0.1 on the given port (0 = a free one), with a fresh state from the seed.
     */
    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the back-end stand-in", e);
        }
    }

    private BackendServer(int port) throws IOException {
        mState = loadSeed();
        for (String list : new String[]{"usuarios", "pacientes", "ordenes"}) {
            if (!mState.has(list)) mState.add(list, new JsonArray());
        }
        mServer = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        mServer.createContext("/", this);
        mServer.createContext("/tokens", new CardGateway());
        mExecutor = Executors.newCachedThreadPool(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable r) {
                Thread thread = new Thread(r, "backend-stub");
                thread.setDaemon(true);
                return thread;
            }
        });
        mServer.setExecutor(mExecutor);
        mServer.start();
    }

    public String url() {
        return "http://127.0.0.1:" + mServer.getAddress().getPort();
    }

    public void stop() {
        mServer.stop(0);
        mExecutor.shutdownNow();
    }

    private static JsonObject loadSeed() throws IOException {
        InputStream in = BackendServer.class.getResourceAsStream("/stubs/seed.json");
        if (in == null) throw new IOException("stubs/seed.json is not on the class path");
        try {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } finally {
            in.close();
        }
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        try {
            JsonObject body = readBody(exchange);
            JsonElement answer;
            synchronized (this) {
                answer = route(exchange.getRequestMethod(), exchange.getRequestURI().getPath(), body);
            }
            send(exchange, 200, answer);
        } catch (Refusal refusal) {
            send(exchange, refusal.status, message(refusal.getMessage()));
        } catch (RuntimeException e) {
            send(exchange, 500, message(String.valueOf(e)));
        } finally {
            exchange.close();
        }
    }

    private JsonElement route(String method, String path, JsonObject body) {
        String[] s = path.split("/");
        if ("GET".equals(method)) {
            if ("/version.php".equals(path)) {
                JsonObject version = new JsonObject();
                version.add("version", mState.get("version"));
                return version;
            }
            if ("/ws/terminoslegales".equals(path)) return data(mState.get("terminos"));
            if ("/ws/causas".equals(path)) return data(mState.get("causas"));
            if ("/ws/centros".equals(path)) return data(mState.get("centros"));
            if ("/ws/emergencia".equals(path)) return data(mState.get("emergencias"));
            if ("/ws/molestias".equals(path)) return data(mState.get("molestias"));
            if ("/ws/servicios/diagnostico".equals(path)) return data(mState.get("diagnosticos"));
            if ("/ws/riesgos".equals(path)) return data(mState.get("riesgos"));
            if ("/ws/servicios".equals(path)) return data(mState.get("servicios"));
            if (is(s, "precios", "servicio", null)) return precios(s[4]);
            if (is(s, "pacientes", "usuario", null)) return pacientes(s[4]);
            if (is(s, "ordenesdecompra", "usuario", null)) return ordenes(s[4]);
            if (is(s, "ordenesdecompra", null)) return orden(s[3]);
        } else if ("POST".equals(method)) {
            if ("/ws/usuario/signin".equals(path)) return signUp(body);
            if ("/ws/usuario/login".equals(path)) return login(body);
            if ("/ws/usuario/recuperarpassword".equals(path)) return recoverPassword(body);
            if ("/ws/pacientes".equals(path)) return addPaciente(body);
            if ("/ws/ordenesdecompra".equals(path)) return addOrden(body);
            if ("/ws/citas/ocupados-por-dia".equals(path)) return citaFrame(body);
            if ("/ws/citas/proximas".equals(path)) return citasProximas(body);
            if ("/ws/citas".equals(path)) return addCitas(body);
            if ("/ws/culqi".equals(path)) return charge(body);
        } else if ("PUT".equals(method)) {
            if (is(s, "usuario", null)) return updateUser(s[3], body);
        }
        throw new Refusal(404, "No existe " + method + " " + path);
    }

    // Users

    private JsonObject signUp(JsonObject body) {
        String email = str(body, "email");
        JsonObject answer = new JsonObject();
        if (isEmpty(email) || isEmpty(str(body, "clave"))) {
            answer.addProperty("ok", false);
            answer.addProperty("status", 400);
        } else if (userByEmail(email) != null) {
            answer.addProperty("ok", false);
            answer.addProperty("status", 409);
        } else {
            JsonObject user = copy(body, "nombre", "apellido", "email", "clave", "celular");
            String id = newId();
            user.addProperty("_id", id);
            list("usuarios").add(user);
            answer.addProperty("ok", true);
            answer.addProperty("status", 200);
            answer.addProperty("usuarios_id", id);
        }
        return answer;
    }

    private JsonObject login(JsonObject body) {
        JsonObject user = userByEmail(str(body, "email"));
        String clave = str(body, "clave");
        boolean right = user != null && clave != null && clave.equals(str(user, "clave"));
        return data(right ? userView(user) : null);
    }

    private JsonObject recoverPassword(JsonObject body) {
        return ok(userByEmail(str(body, "email")) != null);
    }

    private JsonObject updateUser(String userId, JsonObject body) {
        JsonObject user = find("usuarios", "_id", userId);
        if (user == null) return ok(false);
        for (String field : new String[]{"nombre", "apellido", "email", "celular", "genero", "fechaNacimiento"}) {
            if (str(body, field) != null) user.addProperty(field, str(body, field));
        }
        return ok(true);
    }

    private JsonObject userByEmail(String email) {
        if (email == null) return null;
        for (JsonElement e : list("usuarios")) {
            if (email.trim().equalsIgnoreCase(str(e.getAsJsonObject(), "email"))) return e.getAsJsonObject();
        }
        return null;
    }

    private static JsonObject userView(JsonObject user) {
        return copy(user, "_id", "nombre", "apellido", "email", "celular", "genero", "fechaNacimiento");
    }

    // Prices and patients

    private JsonObject precios(String serviceId) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : list("precios")) {
            JsonObject precio = e.getAsJsonObject();
            if (serviceId.equals(str(precio, "servicios_id")) && find("centros", "_id", str(precio, "centros_id")) != null) {
                answer.add(copy(precio, "precios_id", "centros_id", "precio", "precioPromocion"));
            }
        }
        return data(answer);
    }

    private JsonObject addPaciente(JsonObject body) {
        String userId = str(body, "usuarios_id");
        if (find("usuarios", "_id", userId) == null) return data(null);
        JsonObject paciente = copy(body, "usuarios_id", "nombre", "apellido", "dni", "genero");
        paciente.addProperty("fechaNacimiento", str(body, "fecha_nacimiento"));
        String id = newId();
        paciente.addProperty("_id", id);
        list("pacientes").add(paciente);
        JsonObject created = new JsonObject();
        created.addProperty("pacientes_id", id);
        return data(created);
    }

    private JsonObject pacientes(String userId) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : list("pacientes")) {
            if (userId.equals(str(e.getAsJsonObject(), "usuarios_id"))) answer.add(pacienteView(e.getAsJsonObject()));
        }
        return data(answer);
    }

    private static JsonObject pacienteView(JsonObject paciente) {
        return copy(paciente, "_id", "nombre", "apellido", "dni", "genero", "fechaNacimiento");
    }

    // Purchase orders

    private JsonObject addOrden(JsonObject body) {
        String userId = str(body, "usuarios_id");
        JsonObject paciente = find("pacientes", "_id", str(body, "pacientes_id"));
        JsonArray requested = body.has("items") && body.get("items").isJsonArray() ? body.getAsJsonArray("items") : new JsonArray();
        JsonObject answer = new JsonObject();
        if (find("usuarios", "_id", userId) == null || paciente == null
                || !userId.equals(str(paciente, "usuarios_id")) || requested.size() == 0) {
            answer.addProperty("ok", false);
            answer.add("data", null);
            return answer;
        }
        JsonArray items = new JsonArray();
        double sum = 0;
        for (JsonElement e : requested) {
            JsonObject item = copy(e.getAsJsonObject(), "servicios_id", "centros_id");
            double precio = number(str(e.getAsJsonObject(), "precio"), 0);
            sum += precio;
            item.addProperty("_id", newId());
            item.addProperty("precio", precio);
            item.add("fechaHoraAtencion", null);
            items.add(item);
        }
        JsonObject orden = copy(body, "usuarios_id", "pacientes_id", "tipoPago", "ubicacion");
        String id = newId();
        orden.addProperty("_id", id);
        orden.addProperty("precioTotal", number(str(body, "precioTotal"), sum));
        orden.addProperty("estadoPago", (int) number(str(body, "estadoPago"), 0));
        orden.add("items", items);
        orden.addProperty("codigoAtencion", String.format(Locale.US, "%06d", ++mCodigoAtencion));
        orden.addProperty("fechaHoraRegistro", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        orden.add("cargos", new JsonArray());
        list("ordenes").add(orden);
        answer.addProperty("ok", true);
        JsonObject created = new JsonObject();
        created.addProperty("_id", id);
        answer.add("data", created);
        return answer;
    }

    private JsonObject ordenes(String userId) {
        JsonArray answer = new JsonArray();
        for (JsonElement e : list("ordenes")) {
            JsonObject orden = e.getAsJsonObject();
            if (userId.equals(str(orden, "usuarios_id"))) {
                answer.add(copy(orden, "_id", "fechaHoraRegistro", "precioTotal", "tipoPago"));
            }
        }
        return data(answer);
    }

    private JsonObject orden(String orderId) {
        JsonObject orden = find("ordenes", "_id", orderId);
        if (orden == null) throw new Refusal(404, "No existe la orden " + orderId);
        JsonObject answer = copy(orden, "codigoAtencion", "precioTotal");
        JsonObject paciente = find("pacientes", "_id", str(orden, "pacientes_id"));
        answer.add("paciente", paciente == null ? null : pacienteView(paciente));
        JsonArray items = new JsonArray();
        for (JsonElement e : orden.getAsJsonArray("items")) {
            items.add(copy(e.getAsJsonObject(), "_id", "servicios_id", "centros_id", "precio", "fechaHoraAtencion"));
        }
        answer.add("items", items);
        return data(answer);
    }

    private JsonObject charge(JsonObject body) {
        JsonObject orden = find("ordenes", "_id", str(body, "order_id"));
        if (orden == null) return ok(false);
        orden.getAsJsonArray("cargos").add(copy(body, "token_id", "amount", "first_name", "last_name", "email"));
        orden.addProperty("estadoPago", 1);
        return ok(true);
    }

    // Appointments

    /**
     * The attention frame of one day for a service at a centre: the centre's hours and the
     * service's interval there.
     */
    private JsonObject citaFrame(JsonObject body) {
        JsonObject centro = find("centros", "_id", str(body, "centros_id"));
        JsonObject precio = null;
        for (JsonElement e : list("precios")) {
            JsonObject p = e.getAsJsonObject();
            if (p.get("servicios_id").getAsString().equals(str(body, "servicios_id"))
                    && p.get("centros_id").getAsString().equals(str(body, "centros_id"))) precio = p;
        }
        if (centro == null || precio == null) throw new Refusal(404, "El centro no atiende ese servicio");
        JsonObject frame = copy(centro, "horaInicio", "horaFin");
        frame.add("intervaloAtencion", precio.get("intervaloAtencion"));
        return data(frame);
    }

    private JsonObject addCitas(JsonObject body) {
        JsonObject orden = find("ordenes", "_id", str(body, "ordenesDeCompra_id"));
        JsonArray citas = body.has("citas") && body.get("citas").isJsonArray() ? body.getAsJsonArray("citas") : new JsonArray();
        if (orden == null || citas.size() == 0) return ok(false);
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : citas) {
            JsonObject item = null;
            for (JsonElement i : orden.getAsJsonArray("items")) {
                if (i.getAsJsonObject().get("_id").getAsString().equals(str(e.getAsJsonObject(), "items_id"))) item = i.getAsJsonObject();
            }
            if (item == null || isEmpty(str(e.getAsJsonObject(), "fechaHoraAtencion"))) return ok(false);
            items.add(item);
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).addProperty("fechaHoraAtencion", str(citas.get(i).getAsJsonObject(), "fechaHoraAtencion"));
        }
        return ok(true);
    }

    /**
     * The user's booked items whose day is the given fecha ("yyyy-MM-dd") or later, soonest first.
     */
    private JsonObject citasProximas(JsonObject body) {
        String userId = str(body, "usuario_id");
        String fecha = str(body, "fecha");
        List<JsonObject> citas = new ArrayList<>();
        for (JsonElement e : list("ordenes")) {
            JsonObject orden = e.getAsJsonObject();
            if (userId == null || !userId.equals(str(orden, "usuarios_id"))) continue;
            JsonObject paciente = find("pacientes", "_id", str(orden, "pacientes_id"));
            for (JsonElement i : orden.getAsJsonArray("items")) {
                JsonObject item = i.getAsJsonObject();
                String fechaHora = str(item, "fechaHoraAtencion");
                if (fechaHora == null || (fecha != null && fechaHora.compareTo(fecha) < 0)) continue;
                JsonObject servicio = find("servicios", "_id", str(item, "servicios_id"));
                JsonObject cita = new JsonObject();
                cita.addProperty("orden_id", str(orden, "_id"));
                cita.addProperty("servicio", servicio == null ? null : str(servicio, "nombre"));
                cita.addProperty("paciente", paciente == null ? null : str(paciente, "nombre") + " " + str(paciente, "apellido"));
                cita.addProperty("fechaHoraAtencion", fechaHora);
                cita.add("precio", item.get("precio"));
                cita.addProperty("tipoPago", str(orden, "tipoPago"));
                cita.addProperty("estadoPago", str(orden, "estadoPago"));
                citas.add(cita);
            }
        }
        Collections.sort(citas, new Comparator<JsonObject>() {
            @Override
            public int compare(JsonObject a, JsonObject b) {
                return str(a, "fechaHoraAtencion").compareTo(str(b, "fechaHoraAtencion"));
            }
        });
        JsonArray answer = new JsonArray();
        for (JsonObject cita : citas) answer.add(cita);
        return data(answer);
    }

    // Helpers

    private String newId() {
        return String.format(Locale.US, "%08x%016x", System.currentTimeMillis() / 1000, ++mSequence);
    }

    private JsonArray list(String name) {
        return mState.getAsJsonArray(name);
    }

    private JsonObject find(String list, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list(list)) {
            if (value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        }
        return null;
    }

    /**
     * A new object with the named members of source that it has (the values are shared).
     */
    private static JsonObject copy(JsonObject source, String... fields) {
        JsonObject target = new JsonObject();
        for (String field : fields) {
            if (source.has(field)) target.add(field, source.get(field));
        }
        return target;
    }

    static String str(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static boolean isEmpty(String value) {
        return value == null || value.trim().isEmpty();
    }

    private static double number(String value, double fallback) {
        try {
            return Double.parseDouble(value.trim());
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private static JsonObject data(JsonElement value) {
        JsonObject answer = new JsonObject();
        answer.add("data", value);
        return answer;
    }

    private static JsonObject ok(boolean ok) {
        JsonObject answer = new JsonObject();
        answer.addProperty("ok", ok);
        return answer;
    }

    static JsonObject message(String message) {
        JsonObject answer = new JsonObject();
        answer.add("message", new JsonPrimitive(message));
        return answer;
    }

    private static boolean is(String[] segments, String... after) {
        if (segments.length != after.length + 2 || !"ws".equals(segments[1])) return false;
        for (int i = 0; i < after.length; i++) {
            if (after[i] != null ? !after[i].equals(segments[i + 2]) : segments[i + 2].isEmpty()) return false;
        }
        return true;
    }

    /**
     * The request body as a JSON object; an empty body gives an empty object.
     */
    static JsonObject readBody(HttpExchange exchange) {
        try {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) bytes.write(buffer, 0, n);
            String text = new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            if (text.trim().isEmpty()) return new JsonObject();
            JsonElement json = new JsonParser().parse(text);
            if (!json.isJsonObject()) throw new Refusal(400, "El cuerpo debe ser un objeto JSON");
            return json.getAsJsonObject();
        } catch (IOException | JsonParseException e) {
            throw new Refusal(400, "Cuerpo JSON ilegible: " + e.getMessage());
        }
    }

    static void send(HttpExchange exchange, int status, JsonElement json) throws IOException {
        byte[] bytes = GSON.toJson(json).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        OutputStream out = exchange.getResponseBody();
        out.write(bytes);
        out.close();
    }

    /**
     * An error answer: HTTP status and a JSON {"message": ...}.
     */
    static class Refusal extends RuntimeException {
        final int status;

        Refusal(int status, String message) {
            super(message);
            this.status = status;
        }
    }
}
