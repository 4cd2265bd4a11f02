/*
 * Routes every request under /api/ by method and slash-split path to a handler, where braced
 * segments become path variables, a path that matches only under another method gives 405 and an
 * unknown path gives 404. Each handler reads its fields from the query string, a urlencoded body
 * or the non-file multipart parts, and resolves the caller from the Bearer token. It then calls
 * the shared in-memory Backend, or the Renderer for image endpoints, and replies with JSON or raw
 * bytes. ApiException and other runtime failures become a JSON body with error_message and
 * error_code, and HEAD is answered as GET with headers only.
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's backend server (not rebuilt here): a small HTTP server on loopback that
 * answers every call of the app's LaikaApi from in-memory state ({@link Backend}), with plain
 * renderers for the image endpoints ({@link Renderer}). The caller is the user whose uuid the
 * {@code Authorization: Bearer} token carries (the Firebase Auth stand-in's ID token).
 *
 * <p>Start it with {@code mvn -q exec:java -Dexec.classpathScope=test -Dexec.mainClass=backend.LaikaServer
 * [-Dlaika.server.port=PORT]} and point the app at the printed URL with {@code -Dlaika.api.url=...};
 * tests start it in-process with {@link #start(int)} on port 0.
 */
public final class LaikaServer implements AutoCloseable {

    private static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor;
    private final Backend backend;
    private final List<Route> routes = new ArrayList<>();

    private LaikaServer(HttpServer server, ExecutorService executor) {
        this.server = server;
        this.executor = executor;
        this.backend = new Backend(
                "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/api/");
        addRoutes();
        server.createContext("/api/", this::handle);
    }

    /** Starts a server on loopback; port 0 takes a free port. */
    public static LaikaServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "laika-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        LaikaServer server = new LaikaServer(http, executor);
        http.start();
        return server;
    }

    /** The API's base URL, the value for {@code laika.api.url}. */
    public String url() {
        return backend.baseUrl();
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("laika.server.port", 8080);
        LaikaServer server = start(port);
        System.out.println("Laika backend stand-in: " + server.url());
        System.out.println("Point the app at it with -Dlaika.api.url=" + server.url());
        new CountDownLatch(1).await();
    }

    // ---- routes ----

    private interface Handler {
        Reply handle(Request request) throws IOException;
    }

    private static final class Route {
        final String method;
        final String[] segments;
        final Handler handler;

        Route(String method, String path, Handler handler) {
            this.method = method;
            this.segments = path.split("/");
            this.handler = handler;
        }

        /** The path's {variables}, or null when the route doesn't take the path. */
        Map<String, String> match(String[] path) {
            if (path.length != segments.length) {
                return null;
            }
            Map<String, String> variables = new HashMap<>();
            for (int i = 0; i < segments.length; i++) {
                if (segments[i].startsWith("{")) {
                    variables.put(segments[i].substring(1, segments[i].length() - 1), path[i]);
                } else if (!segments[i].equals(path[i])) {
                    return null;
                }
            }
            return variables;
        }
    }

    private void route(String method, String path, Handler handler) {
        routes.add(new Route(method, path, handler));
    }

    private void addRoutes() {
        Backend b = backend;
        route("POST", "auth/authorize", r -> json(b.authorize(r.field("uuid"), r.field("user_name"),
                r.field("user_email"), r.field("user_image_url"), r.field("fcm_token"))));
        route("POST", "auth/logout", r -> json(b.logout(r.caller, r.field("fcm_token"))));

        route("GET", "posts/feed", r -> json(b.feed(r.caller, r.field("type"), r.intField("page"))));
        route("POST", "posts", r -> {
            Multipart.Part image = r.file();
            return json(b.makePost(r.caller, r.field("text"), image == null ? null : image.contentType,
                    image == null ? null : image.body));
        });
        route("POST", "posts/{postId}/like", r -> json(b.likePost(r.caller, r.longVar("postId"))));
        route("DELETE", "posts/{postId}", r -> json(b.deletePost(r.caller, r.longVar("postId"))));
        route("POST", "posts/{postId}/report", r -> json(b.reportPost(r.caller, r.longVar("postId"))));
        route("GET", "posts/{postId}/comments", r -> json(b.comments(r.caller, r.longVar("postId"))));
        route("POST", "posts/{postId}/comments",
                r -> json(b.postComment(r.caller, r.longVar("postId"), r.field("text"))));

        route("GET", "hashtags/posts", r -> json(b.postsByHashTag(r.caller, r.field("hash_tag"))));
        route("GET", "hashtags/search", r -> json(b.searchHashTags(r.caller, r.field("query"))));

        route("GET", "users/search", r -> json(b.searchUsers(r.caller, r.field("user_name"))));
        route("GET", "users/{userId}", r -> json(b.userDetails(r.caller, r.longVar("userId"))));
        route("GET", "users/{userId}/followers", r -> json(b.followers(r.caller, r.longVar("userId"))));
        route("GET", "users/{userId}/following", r -> json(b.following(r.caller, r.longVar("userId"))));
        route("POST", "users/{userId}/subscribe", r -> json(b.subscribe(r.caller, r.longVar("userId"))));
        route("POST", "users/{userId}/block", r -> json(b.blockUser(r.caller, r.longVar("userId"))));

        route("GET", "profile", r -> json(b.myProfile(r.caller)));
        route("PUT", "profile", r -> json(b.updateProfile(r.caller, r.field("user_name"), r.field("about"),
                r.boolField("notification_comment_enabled"), r.boolField("notification_like_enabled"),
                r.boolField("notification_follow_enabled"))));
        route("POST", "profile/avatar", r -> {
            Multipart.Part image = r.file();
            return json(b.updateAvatar(r.caller, image == null ? null : image.contentType,
                    image == null ? null : image.body));
        });
        route("GET", "profile/actions", r -> json(b.profileActions(r.caller)));
        route("POST", "achievements/sync", r -> json(b.synchronizeAchievements(r.caller, r.jsonBody())));

        route("POST", "referrals/install", r -> {
            b.setRefererInstall(r.field("referral_id"), r.field("device_id"));
            return json(new JsonObject());
        });
        route("GET", "referrals/info", r -> json(b.refererInfo(r.field("device_id"))));
        route("POST", "referrals/activate", r -> json(b.activateRefererPremium(r.field("device_id"))));

        route("GET", "ai/inspiration-prompt", r -> json(b.inspirationPrompt()));
        route("GET", "ai/style-presets", r -> json(b.stylePresets()));
        route("GET", "ai/style-presets/{id}/preview.png", r -> {
            if (!Backend.isStylePreset(r.var("id"))) {
                throw new Backend.ApiException(404, "No style preset " + r.var("id"));
            }
            return new Reply(200, "image/png", Renderer.swatch("preset " + r.var("id"), 256, 256));
        });
        route("GET", "ai/avatar/categories", r -> json(b.avatarCategories(r.intField("audience"))));
        route("GET", "ai/avatar/models",
                r -> json(b.avatarModels(r.longField("category_id"), r.intField("audience"))));
        route("GET", "ai/avatar/models/{id}/file/{name}",
                r -> new Reply(200, "application/octet-stream", Renderer.modelFile(avatarModel(r))));
        route("GET", "ai/avatar/models/{id}/background.png",
                r -> new Reply(200, "image/png", Renderer.swatch("background " + avatarModel(r), 400, 200)));
        route("GET", "ai/avatar/models/{id}/avatar.png",
                r -> new Reply(200, "image/png", Renderer.swatch("avatar " + avatarModel(r), 180, 180)));
        route("POST", "ai/nsfw-check", r -> {
            image(r.part("original_image"));
            return new Reply(200, null, new byte[0]);
        });
        route("POST", "ai/restore-face", r -> new Reply(200, "image/jpeg", Renderer.restoreFace(image(r.file()))));
        route("POST", "ai/text-to-image", r -> {
            String prompt = prompt(r);
            String ratioId = r.field("ratio_id");
            if (!Renderer.RATIOS.containsKey(ratioId)) {
                throw new Backend.ApiException(400, "Unknown ratio " + ratioId);
            }
            r.boolField("premium_active");
            return json(sdResult(Renderer.textToImage(prompt, ratioId), prompt, ratioId));
        });
        route("POST", "ai/image-to-image", r -> {
            String prompt = prompt(r);
            double strength = r.doubleField("image_strength");
            r.boolField("premium_active");
            BufferedImage image = image(r.file());
            return json(sdResult(Renderer.imageToImage(image, prompt, strength), prompt,
                    Renderer.nearestRatio(image.getWidth(), image.getHeight())));
        });

        route("GET", "images/{id}", r -> {
            Backend.StoredFile file = b.file(r.longVar("id"));
            return new Reply(200, file.contentType, file.bytes);
        });
    }

    private static long avatarModel(Request r) {
        long id = r.longVar("id");
        if (!Backend.isAvatarModel(id)) {
            throw new Backend.ApiException(404, "No avatar model " + id);
        }
        return id;
    }

    private static BufferedImage image(Multipart.Part part) {
        BufferedImage image = part == null ? null : Renderer.decode(part.body);
        if (image == null) {
            throw new Backend.ApiException(400, "An image is required");
        }
        return image;
    }

    private static String prompt(Request r) {
        String prompt = r.field("prompt");
        if (prompt == null || prompt.trim().isEmpty()) {
            throw new Backend.ApiException(400, "The prompt is empty");
        }
        String preset = r.field("style_preset");
        if (!Backend.isStylePreset(preset)) {
            throw new Backend.ApiException(400, "Unknown style preset " + preset);
        }
        return prompt;
    }

    private static JsonObject sdResult(byte[] png, String prompt, String ratioId) {
        JsonObject artifact = new JsonObject();
        artifact.addProperty("base64", Base64.getEncoder().encodeToString(png));
        artifact.addProperty("finishReason", "SUCCESS");
        artifact.addProperty("seed", prompt.hashCode() & 0xffffffffL);
        com.google.gson.JsonArray artifacts = new com.google.gson.JsonArray();
        artifacts.add(artifact);
        JsonObject result = new JsonObject();
        result.add("artifacts", artifacts);
        result.addProperty("aspect_ratio_id", ratioId);
        return result;
    }

    // ---- requests and replies ----

    private static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    private static Reply json(JsonElement json) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
    }

    /** One call: its path variables, query and form fields, multipart parts, body and caller. */
    private final class Request {
        final Map<String, String> variables;
        final Map<String, String> fields = new HashMap<>();
        final List<Multipart.Part> parts;
        final byte[] body;
        final Backend.User caller;

        Request(HttpExchange exchange, Map<String, String> variables, byte[] body) {
            this.variables = variables;
            this.body = body;
            parseForm(exchange.getRequestURI().getRawQuery());
            String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
            String boundary = Multipart.boundary(contentType);
            if (boundary != null) {
                parts = Multipart.parse(body, boundary);
                for (Multipart.Part part : parts) {
                    if (part.fileName == null && part.name != null) {
                        fields.put(part.name, partValue(part));
                    }
                }
            } else {
                parts = Collections.emptyList();
                if (contentType != null && contentType.toLowerCase(Locale.ROOT)
                        .startsWith("application/x-www-form-urlencoded")) {
                    parseForm(new String(body, StandardCharsets.UTF_8));
                }
            }
            caller = backend.userByUuid(bearer(exchange.getRequestHeaders().getFirst("Authorization")));
        }

        private void parseForm(String encoded) {
            if (encoded == null || encoded.isEmpty()) {
                return;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
        }

        /** A field part's value: JSON parts (what Retrofit's Gson converter sends) are decoded. */
        private String partValue(Multipart.Part part) {
            String text = part.text();
            if (part.contentType != null && part.contentType.toLowerCase(Locale.ROOT).contains("json")) {
                JsonElement json = JsonParser.parseString(text);
                return json.isJsonPrimitive() ? json.getAsString() : json.toString();
            }
            return text;
        }

        String var(String name) {
            return variables.get(name);
        }

        long longVar(String name) {
            try {
                return Long.parseLong(var(name));
            } catch (NumberFormatException e) {
                throw new Backend.ApiException(400, name + " must be a number");
            }
        }

        String field(String name) {
            return fields.get(name);
        }

        long longField(String name) {
            try {
                return Long.parseLong(required(name));
            } catch (NumberFormatException e) {
                throw new Backend.ApiException(400, name + " must be a number");
            }
        }

        int intField(String name) {
            try {
                return Integer.parseInt(required(name));
            } catch (NumberFormatException e) {
                throw new Backend.ApiException(400, name + " must be a number");
            }
        }

        double doubleField(String name) {
            try {
                return Double.parseDouble(required(name));
            } catch (NumberFormatException e) {
                throw new Backend.ApiException(400, name + " must be a number");
            }
        }

        boolean boolField(String name) {
            String value = required(name);
            if (!value.equals("true") && !value.equals("false")) {
                throw new Backend.ApiException(400, name + " must be true or false");
            }
            return value.equals("true");
        }

        private String required(String name) {
            String value = field(name);
            if (value == null) {
                throw new Backend.ApiException(400, name + " is required");
            }
            return value;
        }

        /** The named part, or null. */
        Multipart.Part part(String name) {
            for (Multipart.Part part : parts) {
                if (name.equals(part.name)) {
                    return part;
                }
            }
            return null;
        }

        /** The first file part, or null. */
        Multipart.Part file() {
            for (Multipart.Part part : parts) {
                if (part.fileName != null) {
                    return part;
                }
            }
            return null;
        }

        JsonObject jsonBody() {
            try {
                JsonElement json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                if (!json.isJsonObject()) {
                    throw new Backend.ApiException(400, "A JSON object is required");
                }
                return json.getAsJsonObject();
            } catch (com.google.gson.JsonParseException e) {
                throw new Backend.ApiException(400, "A JSON object is required");
            }
        }
    }

    private static String bearer(String authorization) {
        if (authorization == null || !authorization.startsWith("Bearer ")) {
            return null;
        }
        return authorization.substring("Bearer ".length()).trim();
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        boolean head = exchange.getRequestMethod().equals("HEAD");
        try {
            String path = exchange.getRequestURI().getPath().substring("/api/".length());
            String[] segments = path.split("/");
            String method = head ? "GET" : exchange.getRequestMethod();
            Route found = null;
            Map<String, String> variables = null;
            boolean pathKnown = false;
            for (Route route : routes) {
                Map<String, String> match = route.match(segments);
                if (match != null) {
                    pathKnown = true;
                    if (route.method.equals(method)) {
                        found = route;
                        variables = match;
                        break;
                    }
                }
            }
            if (found == null) {
                throw new Backend.ApiException(pathKnown ? 405 : 404, "No call " + method + " " + path);
            }
            reply = found.handler.handle(new Request(exchange, variables, readAll(exchange.getRequestBody())));
        } catch (Backend.ApiException e) {
            reply = error(e.status, e.getMessage());
        } catch (RuntimeException e) {
            reply = error(500, String.valueOf(e));
        }
        if (reply.contentType != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.contentType);
        }
        if (head) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(reply.body.length));
            exchange.sendResponseHeaders(reply.status, -1);
        } else {
            exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(reply.body);
            }
        }
        exchange.close();
    }

    private static Reply error(int status, String message) {
        JsonObject json = new JsonObject();
        json.addProperty("error_message", message);
        json.addProperty("error_code", status);
        Reply body = json(json);
        return new Reply(status, body.contentType, body.body);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        in.transferTo(out);
        return out.toByteArray();
    }
}
