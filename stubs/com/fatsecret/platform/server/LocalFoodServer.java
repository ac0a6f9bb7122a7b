// Stands in for the FatSecret Platform REST server (platform.fatsecret.com), which can't be had:
// a small HTTP server on this machine's loopback address that answers foods.search, food.get,
// recipes.search and recipe.get in FatSecret's JSON format by searching the data file
// assets/fatsecret/food_data.json.
package com.fatsecret.platform.server;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class LocalFoodServer {
    private static LocalFoodServer running;

    private final JSONArray foods;
    private final JSONArray recipes;
    private final ServerSocket socket;

    private LocalFoodServer(JSONObject data, int port) throws IOException, JSONException {
        this.foods = data.getJSONArray("foods");
        this.recipes = data.getJSONArray("recipes");
        this.socket = new ServerSocket(port, 16, InetAddress.getLoopbackAddress());
        Thread thread = new Thread(this::serve, "LocalFoodServer");
        thread.setDaemon(true);
        thread.start();
    }

    /** Starts the server on the port of serverUrl (http://localhost:PORT/...) unless it runs. */
    public static synchronized void ensureRunning(Context context, String serverUrl) {
        if (running != null) {
            return;
        }
        try (InputStream in = context.getAssets().open("fatsecret/food_data.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            int port = URI.create(serverUrl).getPort();
            running = new LocalFoodServer(new JSONObject(out.toString("UTF-8")), port);
        } catch (java.net.BindException e) {
            // A food server already listens on this machine at that port: the app uses it.
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("Food server not started: " + e.getMessage(), e);
        }
    }

    private void serve() {
        while (!socket.isClosed()) {
            try (Socket client = socket.accept()) {
                handle(client);
            } catch (IOException ignored) {
            }
        }
    }

    private void handle(Socket client) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(client.getInputStream(), StandardCharsets.UTF_8));
        String requestLine = reader.readLine();
        for (String line = reader.readLine(); line != null && !line.isEmpty(); line = reader.readLine()) {
            // headers are not needed
        }
        int status = 200;
        String body;
        try {
            // Parameters are read only from the query string of the request target, and headers
            // and any request body go unread, so no OAuth credentials are checked, while the
            // FatSecret server refuses requests without them.
            String target = requestLine == null ? "" : requestLine.split(" ")[1];
            // The answer is always JSON, whatever the format parameter says, while the FatSecret
            // REST API answers in XML unless the request sends format=json.
            body = answer(params(target)).toString();
        } catch (Exception e) {
            status = 400;
            body = "{\"error\":{\"code\":2,\"message\":\"" + e.getMessage() + "\"}}";
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        OutputStream out = client.getOutputStream();
        out.write(("HTTP/1.1 " + status + (status == 200 ? " OK" : " Bad Request") + "\r\nContent-Type: application/json; charset=utf-8\r\n"
                + "Content-Length: " + bytes.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.UTF_8));
        out.write(bytes);
        out.flush();
    }

    private static Map<String, String> params(String target) throws IOException {
        Map<String, String> params = new HashMap<>();
        int q = target.indexOf('?');
        if (q < 0) {
            return params;
        }
        for (String pair : target.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }
        return params;
    }

    JSONObject answer(Map<String, String> params) throws JSONException {
        String method = params.get("method");
        if ("foods.search".equals(method)) {
            return search("foods", "food", foods, "food_name", params);
        } else if ("recipes.search".equals(method)) {
            return search("recipes", "recipe", recipes, "recipe_name", params);
        } else if ("food.get".equals(method)) {
            return new JSONObject().put("food", byId(foods, "food_id", params.get("food_id")));
        } else if ("recipe.get".equals(method)) {
            return new JSONObject().put("recipe", byId(recipes, "recipe_id", params.get("recipe_id")));
        }
        throw new IllegalArgumentException("Unknown method " + method);
    }

    /** Every item whose name holds all words of search_expression, one page of max_results. */
    private static JSONObject search(String listKey, String itemKey, JSONArray items, String nameKey, Map<String, String> params) throws JSONException {
        String expression = params.containsKey("search_expression") ? params.get("search_expression") : "";
        String[] words = expression.toLowerCase(Locale.ROOT).trim().split("\\s+");
        int max = params.containsKey("max_results") ? Integer.parseInt(params.get("max_results")) : 20;
        int page = params.containsKey("page_number") ? Integer.parseInt(params.get("page_number")) : 0;
        JSONArray found = new JSONArray();
        for (int i = 0; i < items.length(); i++) {
            JSONObject item = items.getJSONObject(i);
            String name = item.getString(nameKey).toLowerCase(Locale.ROOT);
            boolean all = !expression.trim().isEmpty();
            for (String word : words) {
                all &= name.contains(word);
            }
            if (all) {
                found.put(compact(item, itemKey));
            }
        }
        JSONArray pageItems = new JSONArray();
        for (int i = page * max; i < Math.min(found.length(), (page + 1) * max); i++) {
            pageItems.put(found.get(i));
        }
        JSONObject list = new JSONObject().put("max_results", String.valueOf(max)).put("total_results", String.valueOf(found.length()))
                .put("page_number", String.valueOf(page)).put(itemKey, pageItems);
        return new JSONObject().put(listKey, list);
    }

    private static JSONObject compact(JSONObject item, String itemKey) throws JSONException {
        JSONObject c = new JSONObject();
        if (itemKey.equals("food")) {
            for (String key : new String[]{"food_id", "food_name", "food_type", "food_url", "brand_name", "food_description"}) {
                c.put(key, item.getString(key));
            }
        } else {
            for (String key : new String[]{"recipe_id", "recipe_name", "recipe_url", "recipe_description", "recipe_image"}) {
                c.put(key, item.getString(key));
            }
        }
        return c;
    }

    private static JSONObject byId(JSONArray items, String idKey, String id) throws JSONException {
        for (int i = 0; i < items.length(); i++) {
            if (items.getJSONObject(i).getString(idKey).equals(id)) {
                return items.getJSONObject(i);
            }
        }
        throw new IllegalArgumentException("No item " + id);
    }
}
