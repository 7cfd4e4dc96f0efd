/*
 * Stand-in for the app's back end, which cannot be reached here: the HTTP API that
 * com.vallavel.business.net.BaseApi calls under <endpoint>/api/, plus the pictures, audio streams
 * and web pages its answers link to. Answers are computed from the request and from the classpath
 * resource /backend-data.json (no hosts in it: URLs are built from the loopback address and port
 * the server listens on). Radio lists are sorted by Rank, highest first, then by name. A radio
 * with a playlist is IsVallavel and plays it in a loop by the wall clock (from the Unix epoch),
 * each track for its Duration. Favorites live in memory, per server instance.
 * Run: java -cp <classes>:<resources>:gson-2.5.jar com.vallavel.stubs.backend.BackendServer [port]
 */
package com.vallavel.stubs.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

public final class BackendServer {

    private static final int MAX_LAST_TRACKS = 10;
    private static final long STREAM_MAX_MILLIS = 3 * 60 * 1000;
    /** 4 silent MPEG-1 Layer III frames (32 kbit/s, 44.1 kHz, mono): 104.5 ms of audio. */
    private static final byte[] SILENCE = silence(4);
    private static final Comparator<JsonObject> BY_RANK = Comparator
            .comparingInt((JsonObject r) -> -r.get("rank").getAsInt()).thenComparing(r -> str(r, "name"));

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer server;
    private final ExecutorService executor;
    private final String root;
    /** The data file; each account's "favorites" array is changed in place, under this lock. */
    private final JsonObject data;
    private volatile boolean stopped;

    /** Answered as HTTP status with a {"Message"} body. */
    private static final class HttpError extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    private BackendServer(HttpServer server, ExecutorService executor, JsonObject data) {
        this.server = server;
        this.executor = executor;
        this.data = data;
        this.root = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** Starts a server on 127.0.0.1:port (0 = a free port) with fresh data and favorites. */
    public static BackendServer start(int port) throws IOException {
        System.setProperty("java.awt.headless", "true");
        JsonObject data;
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend-data.json")) {
            if (in == null) {
                throw new IOException("resource /backend-data.json is not on the classpath");
            }
            data = new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "backend-stand-in");
            thread.setDaemon(true);
            return thread;
        });
        BackendServer backend = new BackendServer(http, executor, data);
        http.createContext("/", backend::handle);
        http.setExecutor(executor);
        http.start();
        return backend;
    }

    /** The endpoint to give the app, e.g. http://127.0.0.1:PORT/api/ */
    public String getBaseUrl() {
        return root + "/api/";
    }

    public void stop() {
        stopped = true;
        server.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        BackendServer backend = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        Runtime.getRuntime().addShutdownHook(new Thread(backend::stop));
        System.out.println(backend.getBaseUrl());
        System.out.flush();
        Thread.currentThread().join();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String[] parts = path.split("/");
            if (path.startsWith("/api/")) {
                send(ex, 200, "application/json; charset=utf-8", gson.toJson(api(lower(path.substring(5)), query(ex), ex)));
            } else if (path.startsWith("/img/") && parts.length >= 4) {
                send(ex, 200, "image/png", png(parts[2], parts[3]));
            } else if (path.startsWith("/stream/") && parts.length == 3) {
                stream(ex, radio(parts[2]));
            } else if (path.startsWith("/site/") && parts.length == 3) {
                JsonObject radio = radio(parts[2]);
                send(ex, 200, "text/html; charset=utf-8", "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>"
                        + html(str(radio, "name")) + "</title></head><body><h1>" + html(str(radio, "name"))
                        + "</h1><p>" + html(str(radio, "description")) + "</p></body></html>");
            } else {
                throw new HttpError(404, "no such path: " + path);
            }
        } catch (HttpError e) {
            JsonObject error = new JsonObject();
            error.addProperty("Message", e.getMessage());
            send(ex, e.status, "application/json; charset=utf-8", gson.toJson(error));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 500, "text/plain; charset=utf-8", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    /** Answers one BaseApi call; call is the path after /api/ in lower case. */
    private JsonElement api(String call, Map<String, String> q, HttpExchange ex) throws IOException {
        String method = call.equals("contact/signin") ? "POST" : "GET";
        if (!ex.getRequestMethod().equals(method)) {
            throw new HttpError(405, "use " + method + " for " + call);
        }
        long now = System.currentTimeMillis();
        switch (call) {
            case "radio/getfeaturedradios":
                return radioList(r -> r.get("featured").getAsBoolean() && inCountry(r, q), now);
            case "radio/getnearestradios":
                return radioList(r -> inCountry(r, q), now);
            case "radio/getradio":
                return radioJson(radio(param(q, "radiouid")), now);
            case "radio/getsimilarradios": {
                JsonObject radio = radio(param(q, "radiouid"));
                return radioList(r -> r != radio && styles(r).stream().anyMatch(styles(radio)::contains), now);
            }
            case "radio/getradiosbystyle": {
                int id = intParam(q, "styleId");
                return radioList(r -> styles(r).stream().anyMatch(s -> s == id || parentOf(s) == id), now);
            }
            case "radio/searchradios": {
                String needle = lower(param(q, "q"));
                return radioList(r -> lower(str(r, "name")).contains(needle) || lower(str(r, "description")).contains(needle)
                        || styles(r).stream().anyMatch(s -> lower(str(genre(s), "name")).contains(needle)), now);
            }
            case "radio/searchradiosbyartist": {
                String needle = lower(param(q, "q"));
                JsonArray list = new JsonArray();
                for (JsonObject radio : sorted(r -> true)) {
                    JsonObject track = firstTrackBy(radio, artist -> lower(artist).contains(needle));
                    if (track != null) {
                        JsonObject json = radioJson(radio, now);
                        json.addProperty("TrackTitle", str(track, "title"));
                        json.addProperty("ArtistName", str(track, "artist"));
                        list.add(json);
                    }
                }
                return list;
            }
            case "radio/getfavoritesradios":
                return favorites(account(q), null, false, now);
            case "radio/addradiotofavorites":
                return favorites(account(q), radio(param(q, "radiouid")), true, now);
            case "radio/removeradiofromfavorites":
                return favorites(account(q), radio(param(q, "radiouid")), false, now);
            case "style/getparentstyles":
                return genreList(-1);
            case "style/getstyles":
                return genreList(intParam(q, "parentid"));
            case "track/getcurrentsong": {
                JsonObject radio = radio(param(q, "radiouid"));
                JsonObject current = new JsonObject();
                long[] onAir = onAir(radio, now);
                if (onAir != null) {
                    JsonObject track = trackJson(playlist(radio).get((int) onAir[0]).getAsJsonObject());
                    track.addProperty("CallbackDelay", onAir[1]);
                    current.add("Track", track);
                }
                current.addProperty("RadUrl", streamUrl(radio));
                return current;
            }
            case "track/getlasttracksbyradio": {
                JsonObject radio = radio(param(q, "radiouid"));
                JsonArray playlist = playlist(radio);
                long[] onAir = onAir(radio, now);
                JsonArray list = new JsonArray();
                // Newest first: at most ten, and at most one loop of the playlist (no repeats).
                for (int i = 0; onAir != null && i < Math.min(MAX_LAST_TRACKS, playlist.size()); i++) {
                    list.add(trackJson(playlist.get((int) (onAir[0] - i + playlist.size()) % playlist.size()).getAsJsonObject()));
                }
                return list;
            }
            case "artist/gettopartistsbyradio": {
                Map<String, Integer> counts = new HashMap<>();
                for (JsonElement track : playlist(radio(param(q, "radiouid")))) {
                    counts.merge(str(track.getAsJsonObject(), "artist"), 1, Integer::sum);
                }
                List<String> names = new ArrayList<>(counts.keySet());
                names.sort(Comparator.comparingInt((String n) -> -counts.get(n)).thenComparing(n -> n));
                JsonArray list = new JsonArray();
                names.forEach(name -> list.add(artistJson(name, now)));
                return list;
            }
            case "artist":
                return artistJson(str(find("artists", a -> str(a, "name").equalsIgnoreCase(param(q, "name")),
                        "unknown artist " + q.get("name"), 404), "name"), now);
            case "contact/signin": {
                JsonObject body;
                try (Reader reader = new InputStreamReader(ex.getRequestBody(), StandardCharsets.UTF_8)) {
                    body = new JsonParser().parse(reader).getAsJsonObject();
                } catch (RuntimeException e) {
                    throw new HttpError(400, "the body must be a JSON object {email, password}");
                }
                return accountJson(find("accounts", a -> str(a, "email").equalsIgnoreCase(str(body, "email"))
                        && str(a, "password").equals(str(body, "password")), "wrong email or password", 401));
            }
            case "contact/signinfacebook":
                return accountJson(find("accounts", a -> str(a, "facebookToken").equals(param(q, "accesstoken")),
                        "no account linked to this access token", 401));
            default:
                throw new HttpError(404, "no such call: " + call);
        }
    }

    /** The first object of the data array name that matches; else null without a message, else HttpError. */
    private JsonObject find(String name, Predicate<JsonObject> match, String message, int status) {
        for (JsonElement e : data.getAsJsonArray(name)) {
            if (match.test(e.getAsJsonObject())) {
                return e.getAsJsonObject();
            }
        }
        if (message == null) {
            return null;
        }
        throw new HttpError(status, message);
    }

    private JsonObject radio(String uid) {
        return find("radios", r -> str(r, "uid").equals(uid), "unknown radio " + uid, 404);
    }

    private List<JsonObject> sorted(Predicate<JsonObject> filter) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray("radios")) {
            if (filter.test(e.getAsJsonObject())) {
                list.add(e.getAsJsonObject());
            }
        }
        list.sort(BY_RANK);
        return list;
    }

    private JsonArray radioList(Predicate<JsonObject> filter, long now) {
        JsonArray list = new JsonArray();
        sorted(filter).forEach(radio -> list.add(radioJson(radio, now)));
        return list;
    }

    /** Without a countryCode parameter any country matches. */
    private static boolean inCountry(JsonObject radio, Map<String, String> q) {
        return !q.containsKey("countrycode") || str(radio, "country").equalsIgnoreCase(q.get("countrycode"));
    }

    private JsonObject radioJson(JsonObject radio, long now) {
        String uid = str(radio, "uid");
        JsonObject json = new JsonObject();
        json.addProperty("UID", uid);
        json.addProperty("Name", str(radio, "name"));
        json.addProperty("Description", str(radio, "description"));
        json.addProperty("ImageUrl", imageUrl("radio-" + uid));
        json.addProperty("StreamUrl", streamUrl(radio));
        json.addProperty("VallavelWebsiteUrl", root + "/site/" + uid);
        json.addProperty("IsVallavel", playlist(radio).size() > 0);
        json.addProperty("Rank", radio.get("rank").getAsInt());
        JsonArray styles = new JsonArray();
        styles(radio).forEach(id -> styles.add(genreJson(genre(id))));
        json.add("Styles", styles);
        long[] onAir = onAir(radio, now);
        if (onAir != null) {
            JsonObject track = playlist(radio).get((int) onAir[0]).getAsJsonObject();
            json.addProperty("TrackTitle", str(track, "title"));
            json.addProperty("ArtistName", str(track, "artist"));
        }
        return json;
    }

    private String streamUrl(JsonObject radio) {
        return root + "/stream/" + str(radio, "uid");
    }

    private static JsonArray playlist(JsonObject radio) {
        return radio.has("playlist") ? radio.getAsJsonArray("playlist") : new JsonArray();
    }

    private static JsonObject firstTrackBy(JsonObject radio, Predicate<String> artist) {
        for (JsonElement track : playlist(radio)) {
            if (artist.test(str(track.getAsJsonObject(), "artist"))) {
                return track.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<Integer> styles(JsonObject radio) {
        List<Integer> ids = new ArrayList<>();
        radio.getAsJsonArray("styles").forEach(id -> ids.add(id.getAsInt()));
        return ids;
    }

    /** {playlist index, milliseconds left} of the track on air at now; null without a playlist. */
    private static long[] onAir(JsonObject radio, long now) {
        JsonArray playlist = playlist(radio);
        long loop = 0;
        for (JsonElement track : playlist) {
            loop += millis(track.getAsJsonObject());
        }
        if (loop == 0) {
            return null;
        }
        long t = now % loop;
        int i = 0;
        while (t >= millis(playlist.get(i).getAsJsonObject())) {
            t -= millis(playlist.get(i++).getAsJsonObject());
        }
        return new long[] {i, millis(playlist.get(i).getAsJsonObject()) - t};
    }

    private static long millis(JsonObject track) {
        return track.get("duration").getAsLong() * 1000;
    }

    private JsonObject trackJson(JsonObject track) {
        JsonObject json = new JsonObject();
        json.addProperty("Title", str(track, "title"));
        json.addProperty("Artist", str(track, "artist"));
        json.addProperty("TitleArtist", str(track, "title") + " - " + str(track, "artist"));
        json.addProperty("Cover", imageUrl("cover-" + slug(str(track, "artist") + " " + str(track, "title"))));
        json.addProperty("Duration", millis(track));
        return json;
    }

    /** An artist of the data; one only named in playlists gets a name, a picture and its stations. */
    private JsonObject artistJson(String name, long now) {
        JsonObject artist = find("artists", a -> str(a, "name").equalsIgnoreCase(name), null, 0);
        if (artist == null) {
            artist = new JsonObject();
            artist.addProperty("name", name);
        }
        String key = "artist-" + slug(name);
        JsonObject json = new JsonObject();
        json.addProperty("Name", str(artist, "name"));
        json.addProperty("ImageUrl", imageUrl(key));
        json.addProperty("Biography", str(artist, "biography"));
        JsonArray albums = new JsonArray();
        if (artist.has("albums")) {
            artist.getAsJsonArray("albums").forEach(title -> {
                JsonObject album = new JsonObject();
                album.addProperty("Name", title.getAsString());
                album.addProperty("ImageUrl", imageUrl("album-" + slug(title.getAsString())));
                albums.add(album);
            });
        }
        json.add("Albums", albums);
        JsonArray pictures = new JsonArray();
        for (int i = 0; artist.has("pictures") && i < artist.get("pictures").getAsInt(); i++) {
            JsonObject picture = new JsonObject();
            picture.addProperty("Main", i == 0);
            picture.addProperty("Url", imageUrl(i == 0 ? key : key + "-" + (i + 1)));
            pictures.add(picture);
        }
        json.add("Pictures", pictures);
        json.add("PlayingStations", radioList(r -> firstTrackBy(r, name::equalsIgnoreCase) != null, now));
        return json;
    }

    private JsonObject genre(int id) {
        return find("genres", g -> g.get("id").getAsInt() == id, "unknown genre " + id, 404);
    }

    private int parentOf(int id) {
        JsonObject genre = genre(id);
        return genre.has("parent") ? genre.get("parent").getAsInt() : -1;
    }

    /** The genres whose parent is parentId (-1: the root genres), in data order. */
    private JsonArray genreList(int parentId) {
        JsonArray list = new JsonArray();
        for (JsonElement genre : data.getAsJsonArray("genres")) {
            if (parentOf(genre.getAsJsonObject().get("id").getAsInt()) == parentId) {
                list.add(genreJson(genre.getAsJsonObject()));
            }
        }
        return list;
    }

    private JsonObject genreJson(JsonObject genre) {
        JsonObject json = new JsonObject();
        json.addProperty("ID", genre.get("id").getAsInt());
        json.addProperty("Name", str(genre, "name"));
        json.addProperty("ImageUrl", imageUrl("genre-" + genre.get("id").getAsInt()));
        return json;
    }

    private JsonObject accountJson(JsonObject account) {
        JsonObject json = new JsonObject();
        json.addProperty("UID", str(account, "uid"));
        json.addProperty("FirstName", str(account, "firstName"));
        json.addProperty("LastName", str(account, "lastName"));
        json.addProperty("NickName", str(account, "nickName"));
        json.addProperty("Email", str(account, "email"));
        json.addProperty("Token", str(account, "token"));
        json.addProperty("BackgroundImageUrl", imageUrl("account-" + str(account, "uid")));
        return json;
    }

    /** The account that has both the request's token and contactuid, else 401. */
    private JsonObject account(Map<String, String> q) {
        return find("accounts", a -> str(a, "token").equals(q.get("token")) && str(a, "uid").equals(q.get("contactuid")),
                "token and contactuid do not match an account", 401);
    }

    /** Adds (add) or removes (!add) radio, unless it is null, then answers the account's favorites. */
    private JsonArray favorites(JsonObject account, JsonObject radio, boolean add, long now) {
        List<String> uids = new ArrayList<>();
        synchronized (data) {
            JsonArray favorites = account.getAsJsonArray("favorites");
            favorites.forEach(uid -> uids.add(uid.getAsString()));
            if (radio != null) {
                uids.remove(str(radio, "uid"));
                if (add) {
                    uids.add(str(radio, "uid"));
                }
                JsonArray changed = new JsonArray();
                uids.forEach(changed::add);
                account.add("favorites", changed);
            }
        }
        JsonArray list = new JsonArray();
        uids.forEach(uid -> list.add(radioJson(radio(uid), now)));
        return list;
    }

    /** The /400/ segment is the size that the app's Image.getUrl rewrites. */
    private String imageUrl(String key) {
        return root + "/img/" + key + "/400/picture.png";
    }

    /** A size x size PNG of one colour, chosen from the key. */
    private static byte[] png(String key, String size) throws IOException {
        int side;
        try {
            side = Math.max(1, Math.min(1024, Integer.parseInt(size)));
        } catch (NumberFormatException e) {
            throw new HttpError(404, "no size in the picture URL");
        }
        BufferedImage image = new BufferedImage(side, side, BufferedImage.TYPE_INT_RGB);
        Graphics graphics = image.getGraphics();
        graphics.setColor(Color.getHSBColor((key.hashCode() & 0xffff) / 65536f, 0.45f, 0.8f));
        graphics.fillRect(0, 0, side, side);
        graphics.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Silent MP3 in real time until the client leaves, the server stops or time is up. */
    private void stream(HttpExchange ex, JsonObject radio) throws IOException {
        ex.getResponseHeaders().set("Content-Type", "audio/mpeg");
        ex.getResponseHeaders().set("Cache-Control", "no-cache");
        ex.sendResponseHeaders(200, 0);
        long end = System.currentTimeMillis() + STREAM_MAX_MILLIS;
        try (OutputStream out = ex.getResponseBody()) {
            while (!stopped && System.currentTimeMillis() < end) {
                out.write(SILENCE);
                out.flush();
                Thread.sleep(104);
            }
        } catch (IOException e) {
            // The client went away.
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private static byte[] silence(int frames) {
        int length = 144 * 32000 / 44100; // 104 bytes: a header, then zero side info and main data
        byte[] bytes = new byte[frames * length];
        for (int i = 0; i < bytes.length; i += length) {
            bytes[i] = (byte) 0xFF;
            bytes[i + 1] = (byte) 0xFB; // MPEG-1 Layer III, no CRC
            bytes[i + 2] = (byte) 0x10; // 32 kbit/s, 44.1 kHz, no padding
            bytes[i + 3] = (byte) 0xC0; // mono
        }
        return bytes;
    }

    /** Query parameters: names in lower case, values decoded. */
    private static Map<String, String> query(HttpExchange ex) throws IOException {
        Map<String, String> q = new HashMap<>();
        String raw = ex.getRequestURI().getRawQuery();
        for (String pair : raw == null ? new String[0] : raw.split("&")) {
            int eq = pair.indexOf('=');
            q.put(lower(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8")),
                    eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return q;
    }

    private static String param(Map<String, String> q, String name) {
        String value = q.get(lower(name));
        if (value == null) {
            throw new HttpError(400, "missing parameter " + name);
        }
        return value;
    }

    private static int intParam(Map<String, String> q, String name) {
        try {
            return Integer.parseInt(param(q, name).trim());
        } catch (NumberFormatException e) {
            throw new HttpError(400, "parameter " + name + " is not a number");
        }
    }

    private static String str(JsonObject object, String key) {
        JsonElement value = object.get(key);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    private static String lower(String s) {
        return s.toLowerCase(Locale.ROOT);
    }

    private static String slug(String s) {
        String ascii = Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "");
        return lower(ascii).replaceAll("[^a-z0-9]+", "-").replaceAll("^-|-$", "");
    }

    private static String html(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
