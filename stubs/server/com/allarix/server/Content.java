// Stand-in backend (the app's own HTTP API): what catalog items share - counters, ratings, favourites, downloads and events.
package com.allarix.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import static com.allarix.server.Json.obj;

/**
 * Keeps what catalog items share in Store tables: counters keyed by "type/id/what", star ratings
 * averaged to one decimal, and per-user lists such as favourites and downloads, matched on type
 * and the string form of the id. The event handler maps a PUT's event name onto these helpers.
 * View events and unknown names bump a counter, mark and unmark events toggle a list entry, a
 * rating replaces the user's earlier one, and completion calls the type's hook.
 */
final class Content {
    private Content() {
    }

    static int counter(Store s, String type, Object id, String what) {
        Map<String, Object> c = Store.find(s.table("counters"), "key", type + "/" + id + "/" + what);
        return c == null ? 0 : (Integer) c.get("n");
    }

    static void count(Store s, String type, Object id, String what) {
        Map<String, Object> c = Store.find(s.table("counters"), "key", type + "/" + id + "/" + what);
        if (c == null) {
            s.table("counters").add(obj("key", type + "/" + id + "/" + what, "n", 1));
        } else {
            c.put("n", (Integer) c.get("n") + 1);
        }
    }

    /** {rating, rating_count} from the stars users gave. */
    static double[] rating(Store s, String type, Object id) {
        double sum = 0;
        int n = 0;
        for (Map<String, Object> r : s.table("ratings")) {
            if (r.get("type").equals(type) && String.valueOf(r.get("id")).equals(String.valueOf(id))) {
                sum += ActivityEndpoints.number(r.get("stars"));
                n++;
            }
        }
        return new double[]{n == 0 ? 0 : Math.round(sum / n * 10) / 10.0, n};
    }

    static void rate(Store s, int userId, String type, Object id, double stars) {
        s.table("ratings").removeIf(r -> r.get("type").equals(type) && String.valueOf(r.get("id")).equals(String.valueOf(id))
                && r.get("user_id").equals(userId));
        s.table("ratings").add(obj("type", type, "id", id, "user_id", userId, "stars", stars));
    }

    static boolean marked(Store s, int userId, String list, String type, Object id) {
        if (userId == 0) {
            return false;
        }
        for (Map<String, Object> f : s.userTable(userId, list)) {
            if (f.get("type").equals(type) && String.valueOf(f.get("id")).equals(String.valueOf(id))) {
                return true;
            }
        }
        return false;
    }

    static void mark(Store s, int userId, String list, String type, Object id, boolean on) {
        List<Map<String, Object>> l = s.userTable(userId, list);
        l.removeIf(f -> f.get("type").equals(type) && String.valueOf(f.get("id")).equals(String.valueOf(id)));
        if (on) {
            l.add(obj("type", type, "id", id instanceof String ? Integer.parseInt((String) id) : id, "modified_at", Store.now()));
        }
        if (list.equals("favorites")) {
            s.user(userId).put("favorites_modified_at", Store.now());
        }
    }

    static List<Object> ids(Store s, int userId, String list, String type) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> f : s.userTable(userId, list)) {
            if (f.get("type").equals(type)) {
                out.add(f.get("id"));
            }
        }
        return out;
    }

    static int uidOrZero(Req q) {
        Map<String, Object> u = q.userOrNull();
        return u == null ? 0 : (Integer) u.get("id");
    }

    /** Hook for the "complete" event of a type; the generic events are handled by {@link #event}. */
    interface OnComplete {
        void done(Req q, int userId, int id) throws ApiException;
    }

    /** PUT /x/event {id, event, stars}: views, favourites, downloads, ratings and completions. */
    static BackendServer.Handler event(Store s, String type, OnComplete complete) {
        return q -> {
            int id = q.integer("id", 0);
            String event = q.str("event", "");
            switch (event) {
                case "view":
                case "view_video":
                    count(s, type, id, event);
                    break;
                case "mark_favorite":
                case "unmark_favorite":
                    mark(s, q.uid(), "favorites", type, id, event.equals("mark_favorite"));
                    break;
                case "video_download":
                case "video_download_remove":
                    mark(s, q.uid(), "downloads", type, id, event.equals("video_download"));
                    if (event.equals("video_download")) {
                        count(s, type, id, "download");
                    }
                    break;
                case "feedback":
                case "rate":
                    rate(s, q.uid(), type, id, q.dbl("stars", q.dbl("count", 0)));
                    break;
                case "complete":
                case "completed":
                    if (complete != null) {
                        complete.done(q, q.uid(), id);
                    }
                    break;
                default:
                    count(s, type, id, event);
            }
            return BackendServer.ok();
        };
    }

    static Object strip(Map<String, Object> m, String... keys) {
        for (String k : keys) {
            m.remove(k);
        }
        return m;
    }
}
