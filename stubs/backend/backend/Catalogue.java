package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the backend's catalogue database (part of {@link BackendServer}). It reads
 * catalogue.json, beside this file on the test class path, and answers the catalogue queries:
 * agents (restaurants, and shops) by delivery type, product category, delivery station or airport;
 * their products, categories, promotions, banners and reviews; cities, airports, train stations,
 * and the trains between two stations with the stops of a train's route. Reviews made by rating an
 * order are added to the ones of the file and count in the agent's rating.
 */
final class Catalogue {
    static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    static final DateTimeFormatter HOURS = DateTimeFormatter.ofPattern("HH:mm");
    /** Fields of an agent in the data file that only the server reads. */
    private static final Set<String> INTERNAL = Set.of("delivery_types", "station_ids", "airport_ids", "shop");

    final JsonObject data;
    final Map<Long, JsonObject> agents, products, categories, stations, airports;
    final List<JsonObject> reviews;

    private Catalogue(JsonObject data) {
        this.data = data;
        agents = index("agents");
        products = index("products");
        categories = index("categories");
        stations = index("stations");
        airports = index("airports");
        reviews = list("reviews");
    }

    static Catalogue load() throws IOException {
        try (Reader in = new InputStreamReader(
                Catalogue.class.getResourceAsStream("catalogue.json"), StandardCharsets.UTF_8)) {
            return new Catalogue(JsonParser.parseReader(in).getAsJsonObject());
        }
    }

    List<JsonObject> list(String key) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : data.getAsJsonArray(key)) out.add(e.getAsJsonObject());
        return out;
    }

    private Map<Long, JsonObject> index(String key) {
        Map<Long, JsonObject> out = new LinkedHashMap<>();
        for (JsonObject o : list(key)) out.put(o.get("id").getAsLong(), o);
        return out;
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static double num(JsonObject o, String key) {
        String s = str(o, key);
        return s == null ? 0 : Double.parseDouble(s);
    }

    /** Whether the array under key holds the value (compared as text). */
    static boolean holds(JsonObject o, String key, Object value) {
        JsonElement a = o.get(key);
        if (a == null || !a.isJsonArray()) return false;
        for (JsonElement e : a.getAsJsonArray()) if (e.getAsString().equals(String.valueOf(value))) return true;
        return false;
    }

    // ---- agents and products

    /**
     * Agents (or shops) in the file's order. A delivery type other than the three known ones, an
     * empty category set and a null place leave that filter out.
     */
    List<JsonObject> agents(boolean shops, String deliveryType, Set<Long> categoryIds, String placeKey, Long placeId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : agents.values()) {
            if (holdsTrue(a, "shop") != shops) continue;
            if (deliveryType != null && BackendServer.DELIVERY_TYPES.contains(deliveryType) && !holds(a, "delivery_types", deliveryType)) continue;
            if (placeId != null && !holds(a, placeKey, placeId)) continue;
            if (!categoryIds.isEmpty() && products(a).stream().noneMatch(p -> inCategories(p, categoryIds))) continue;
            out.add(a);
        }
        return out;
    }

    private static boolean holdsTrue(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }

    private static boolean inCategories(JsonObject product, Set<Long> ids) {
        for (Long id : ids) if (holds(product, "category_ids", id)) return true;
        return false;
    }

    List<JsonObject> products(JsonObject agent) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : products.values()) if (p.get("agent_id").getAsLong() == agent.get("id").getAsLong()) out.add(p);
        return out;
    }

    /** An agent as the API gives it: open now or not, its rating, promoted products, product categories. */
    JsonObject agentJson(JsonObject a, LocalDateTime now) {
        JsonObject out = a.deepCopy();
        INTERNAL.forEach(out::remove);
        out.addProperty("opening", isOpen(a, now));
        List<JsonObject> own = reviews(a.get("id").getAsLong());
        if (!own.isEmpty()) out.addProperty("rating", own.stream().mapToDouble(r -> num(r, "rating_agent")).average().orElse(0));
        JsonArray promoted = new JsonArray(), categoryList = new JsonArray();
        for (JsonObject p : products(a)) {
            if (p.get("promotion") != null && !p.get("promotion").isJsonNull()) promoted.add(productJson(p));
            for (JsonElement c : productJson(p).getAsJsonArray("product_categories")) if (!categoryList.contains(c)) categoryList.add(c);
        }
        out.add("product_promotions", promoted);
        out.add("product_categories", categoryList);
        return out;
    }

    /** Open at the given time: a working day, and between open_time and close_time (equal times: all day). */
    static boolean isOpen(JsonObject a, LocalDateTime now) {
        JsonObject days = a.has("working_day") ? a.getAsJsonObject("working_day") : null;
        DayOfWeek day = now.getDayOfWeek();
        if (days != null && !holdsTrue(days, day.name().toLowerCase(Locale.ROOT))) return false;
        LocalTime open = LocalTime.parse(str(a, "open_time")), close = LocalTime.parse(str(a, "close_time")), t = now.toLocalTime();
        if (open.equals(close)) return true;
        return open.isBefore(close) ? !t.isBefore(open) && t.isBefore(close) : !t.isBefore(open) || t.isBefore(close);
    }

    JsonObject productJson(JsonObject p) {
        JsonObject out = p.deepCopy();
        out.remove("category_ids");
        JsonArray list = new JsonArray();
        for (JsonElement id : p.getAsJsonArray("category_ids")) {
            JsonObject c = categories.get(id.getAsLong()).deepCopy();
            c.remove("is_top");
            list.add(c);
        }
        out.add("product_categories", list);
        return out;
    }

    List<JsonObject> reviews(long agentId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : reviews) if (r.get("agent_id").getAsLong() == agentId) out.add(r);
        return out;
    }

    // ---- trains

    /** A train taken from one stop of its route (from) to a later one (to), with the date it left its first stop. */
    record Trip(JsonObject train, int from, int to, LocalDate origin) {
        String number() {
            return str(train, "number");
        }

        JsonObject stop(int i) {
            return train.getAsJsonArray("stops").get(i).getAsJsonObject();
        }

        /** When the train arrives at ("arrival") or leaves ("departure") stop i; null where it does not. */
        LocalDateTime at(int i, String which) {
            String time = str(stop(i), which);
            return time == null ? null : origin.plusDays(stop(i).get("day").getAsLong()).atTime(LocalTime.parse(time));
        }

        /** The stop of the given station between from and to, or -1. */
        int indexOf(long stationId) {
            for (int i = from; i <= to; i++) if (stop(i).get("station_id").getAsLong() == stationId) return i;
            return -1;
        }
    }

    /** The trains that stop at dep and later at arr, leaving dep on the given date. */
    List<Trip> trips(long dep, long arr, LocalDate date) {
        List<Trip> out = new ArrayList<>();
        for (JsonObject train : list("trains")) {
            Trip whole = new Trip(train, 0, train.getAsJsonArray("stops").size() - 1, date);
            int from = whole.indexOf(dep), to = whole.indexOf(arr);
            if (from >= 0 && to > from) out.add(new Trip(train, from, to, date.minusDays(whole.stop(from).get("day").getAsLong())));
        }
        return out;
    }

    JsonObject stationJson(Long id) {
        JsonObject s = stations.get(id);
        return s == null ? null : s.deepCopy();
    }

    JsonObject trainJson(Trip t) {
        LocalDateTime leaves = t.at(t.from, "departure"), arrives = t.at(t.to, "arrival");
        return BackendServer.obj(
                "number_train", t.number(),
                "station_departure", str(stations.get(t.stop(t.from).get("station_id").getAsLong()), "name"),
                "station_arrival", str(stations.get(t.stop(t.to).get("station_id").getAsLong()), "name"),
                "time_departure", leaves.format(HOURS),
                "departure_date", leaves.format(DATE_TIME),
                "arrival_date", arrives.format(DATE_TIME),
                "duration", ChronoUnit.SECONDS.between(leaves, arrives));
    }

    /** Stop i of the trip as a delivery station, with the agents that deliver to trains there. */
    JsonObject stopJson(Trip t, int i, LocalDateTime now) {
        JsonObject station = stations.get(t.stop(i).get("station_id").getAsLong());
        LocalDateTime arrives = t.at(i, "arrival"), leaves = t.at(i, "departure");
        LocalDateTime any = arrives != null ? arrives : leaves;
        JsonArray serving = new JsonArray();
        for (JsonObject a : agents(false, "to_train", Set.of(), "station_ids", station.get("id").getAsLong())) serving.add(agentJson(a, now));
        return BackendServer.obj(
                "id", station.get("id").getAsLong(),
                "name_station", str(station, "name"),
                "time_arrival", any.format(HOURS),
                "time_departure", leaves == null ? null : leaves.format(HOURS),
                "time_stop", String.valueOf(arrives == null || leaves == null ? 0 : ChronoUnit.MINUTES.between(arrives, leaves)),
                "code_station", str(station, "code"),
                "date_arrival", any.toLocalDate().toString(),
                "date_departure", leaves == null ? null : leaves.toLocalDate().toString(),
                "agent", serving);
    }
}
