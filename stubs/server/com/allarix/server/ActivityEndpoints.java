// Stand-in backend (the app's own HTTP API): logged health data, activity stats and ranks, competition, reminder settings.
// Per-user tables it reads: "health" {date, type, value, height, weight} (one entry per day and type, the latest value wins)
// and "workout_log" {date, created_at, workout_id, kind, minutes, points, calories} that the training endpoints write.
package com.allarix.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.allarix.server.Json.obj;

final class ActivityEndpoints implements BackendServer.Endpoints {
    private Store s;

    @Override
    public void register(BackendServer.Router r, Store store) {
        this.s = store;
        r.get("/generic/competition", q -> {
            Map<String, Object> c = Store.cast(s.settings.get("competition"));
            String since = q.str("modified_at");
            if (c == null || (since != null && since.compareTo(String.valueOf(c.get("modified_at"))) >= 0)) {
                return BackendServer.ok();
            }
            return obj("modified_at", c.get("modified_at"), "media", s.media("competition", c.get("id")));
        });
        r.get("/user/get-activity-stats", q -> {
            int id = q.uid();
            return obj("workout_points", stat(id, "points"), "workout_minutes", stat(id, "minutes"), "steps", stat(id, "steps"));
        });
        r.put("/user/health_report", q -> {
            int id = q.uid();
            Object data = q.json("health_data");
            if (!(data instanceof List)) {
                throw ApiException.invalid("health_data must be a JSON array");
            }
            for (Object o : (List<?>) data) {
                if (o instanceof Map) {
                    log(id, Store.cast(o));
                }
            }
            return BackendServer.ok();
        });
        r.get("/user/health_data", q -> healthData(q.uid(), q.str("date", Store.today())));
        r.get("/user/notifications", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : reminders(q.uid())) {
                out.add(obj("identifier", n.get("identifier"), "from_time", n.get("from_time"), "to_time", n.get("to_time"),
                        "interval", n.get("interval"), "state", n.get("state"), "notification_data", obj("message", n.get("message"))));
            }
            return out;
        });
        r.put("/notification/{id}", q -> {
            Map<String, Object> n = reminder(q.uid(), q.var("id"));
            n.put("from_time", q.str("time_from", String.valueOf(n.get("from_time"))));
            n.put("to_time", q.str("time_to", String.valueOf(n.get("to_time"))));
            n.put("interval", q.integer("recurrence_interval", (Integer) n.get("interval")));
            if (q.has("message")) {
                n.put("message", q.str("message"));
            }
            return BackendServer.ok();
        });
        r.put("/notification/{id}/state", q -> {
            reminder(q.uid(), q.var("id")).put("state", q.bool("state"));
            return BackendServer.ok();
        });
    }

    // ---- health log

    private void log(int userId, Map<String, Object> e) {
        String type = String.valueOf(e.get("type"));
        String date = Store.day(e.getOrDefault("datetime_utc", e.get("date")));
        List<Map<String, Object>> health = s.userTable(userId, "health");
        health.removeIf(h -> h.get("type").equals(type) && h.get("date").equals(date));
        Map<String, Object> entry = obj("date", date, "type", type, "value", number(e.get("value")),
                "height", number(e.get("height")), "weight", number(e.get("weight")), "created_at", Store.now());
        if (type.equals("bmi")) {
            double h = number(e.get("height")) / 100.0;
            entry.put("value", h > 0 ? Math.round(number(e.get("weight")) / (h * h) * 10) / 10.0 : 0.0);
            Map<String, Object> u = s.user(userId);
            u.put("height", entry.get("height"));
            u.put("weight", entry.get("weight"));
            u.putIfAbsent("starting_weight", entry.get("weight"));
        }
        health.add(entry);
    }

    static double number(Object v) {
        if (v instanceof Number) {
            return ((Number) v).doubleValue();
        }
        try {
            return v == null ? 0 : Double.parseDouble(String.valueOf(v));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** The value logged for a type on a day, or null. */
    static Map<String, Object> entry(Store s, int userId, String type, String date) {
        for (Map<String, Object> h : s.userTable(userId, "health")) {
            if (h.get("type").equals(type) && h.get("date").equals(date)) {
                return h;
            }
        }
        return null;
    }

    /** The newest entry of a type on or before a day, or null. */
    static Map<String, Object> latest(Store s, int userId, String type, String upTo) {
        Map<String, Object> best = null;
        for (Map<String, Object> h : s.userTable(userId, "health")) {
            String d = (String) h.get("date");
            if (h.get("type").equals(type) && d.compareTo(upTo) <= 0 && (best == null || d.compareTo((String) best.get("date")) >= 0)) {
                best = h;
            }
        }
        return best;
    }

    static double total(Store s, int userId, String type) {
        double t = 0;
        for (Map<String, Object> h : s.userTable(userId, "health")) {
            if (h.get("type").equals(type)) {
                t += number(h.get("value"));
            }
        }
        return t;
    }

    /** Sum of a workout_log field ("points", "minutes", "calories") over days (from, to]. */
    static double workoutSum(Store s, int userId, String field, String from, String to, String kind) {
        double t = 0;
        for (Map<String, Object> w : s.userTable(userId, "workout_log")) {
            String d = (String) w.get("date");
            if ((from == null || d.compareTo(from) > 0) && d.compareTo(to) <= 0 && (kind == null || kind.equals(w.get("kind")))) {
                t += number(w.get(field));
            }
        }
        return t;
    }

    static Map<String, Object> points(Store s, int userId) {
        String today = Store.today();
        return obj("7_days", (int) workoutSum(s, userId, "points", Store.addDays(today, -7), today, null),
                "30_days", (int) workoutSum(s, userId, "points", Store.addDays(today, -30), today, null),
                "all", (int) workoutSum(s, userId, "points", null, today, null));
    }

    static int workoutDays(Store s, int userId) {
        java.util.Set<Object> days = new java.util.HashSet<>();
        for (Map<String, Object> w : s.userTable(userId, "workout_log")) {
            days.add(w.get("date"));
        }
        return days.size();
    }

    static int activeWeeks(Store s, int userId) {
        java.util.Set<String> weeks = new java.util.HashSet<>();
        for (Map<String, Object> w : s.userTable(userId, "workout_log")) {
            java.util.Date d = Store.parseDate((String) w.get("date"));
            if (d != null) {
                weeks.add(Store.format(d, "YYYY-ww"));
            }
        }
        return weeks.size();
    }

    /** A user's value of a measure ("points", "minutes", "steps") over the last days (0 = all time). */
    static double measure(Store s, int userId, String what, int days) {
        String today = Store.today();
        String from = days == 0 ? null : Store.addDays(today, -days);
        if (what.equals("steps")) {
            double t = 0;
            for (Map<String, Object> h : s.userTable(userId, "health")) {
                if (h.get("type").equals("steps") && (from == null || ((String) h.get("date")).compareTo(from) > 0)) {
                    t += number(h.get("value"));
                }
            }
            return t;
        }
        return workoutSum(s, userId, what, from, today, null);
    }

    private Map<String, Object> stat(int userId, String what) {
        Map<String, Object> m = new LinkedHashMap<>();
        int[] spans = {7, 30, 0};
        String[] keys = {"7_days", "30_days", "all"};
        String[] ranks = {"7days_rank", "30days_rank", "all_rank"};
        for (int k = 0; k < 3; k++) {
            double mine = measure(s, userId, what, spans[k]);
            int rank = 1;
            for (Map<String, Object> u : s.table("users")) {
                if (measure(s, (Integer) u.get("id"), what, spans[k]) > mine) {
                    rank++;
                }
            }
            m.put(keys[k], mine);
            m.put(ranks[k], rank);
        }
        return m;
    }

    // ---- /user/health_data: the week up to the given day; water, sleep and activity minutes of that day only

    private Map<String, Object> healthData(int userId, String date) {
        String day = Store.day(date);
        Map<String, Object> out = new LinkedHashMap<>();
        String[] plain = {"water_intake", "sleep", "walking_minutes", "swimming_minutes", "cycling_minutes", "other_workout_minutes"};
        for (String k : new String[]{"bmi", "food_eaten", "macros", "water_intake", "sleep", "workouts_completed", "workout_minutes",
                "gym_minutes", "walking_minutes", "swimming_minutes", "cycling_minutes", "other_workout_minutes", "calories_consumed",
                "protein_amount", "fat_amount", "carbs_amount", "supplement_total", "supplement_taken"}) {
            out.put(k, new ArrayList<>());
        }
        for (int i = 6; i >= 0; i--) {
            String d = Store.addDays(day, -i);
            for (String type : plain) {
                Map<String, Object> e = entry(s, userId, type, d);
                if (e != null && i == 0) {
                    add(out, type, obj("date", d, "value", e.get("value")));
                }
            }
            Map<String, Object> bmi = latest(s, userId, "bmi", d);
            if (bmi != null) {
                add(out, "bmi", obj("date", d, "value", bmi.get("value"), "height", bmi.get("height"), "weight", bmi.get("weight")));
            }
            int done = 0;
            for (Map<String, Object> w : s.userTable(userId, "workout_log")) {
                if (d.equals(w.get("date"))) {
                    done++;
                }
            }
            add(out, "workouts_completed", obj("date", d, "value", done));
            add(out, "workout_minutes", obj("date", d, "value", (int) workoutSum(s, userId, "minutes", Store.addDays(d, -1), d, "workout")));
            add(out, "gym_minutes", obj("date", d, "value", (int) workoutSum(s, userId, "minutes", Store.addDays(d, -1), d, "gym")));
            double[] m = macros(s, userId, d);
            double target = Math.max(1, number(AccountEndpoints.num(s.user(userId), "calories_target", 2000)));
            add(out, "food_eaten", obj("date", d, "value", (int) m[4]));
            add(out, "macros", obj("date", d, "calories", m[0], "protein", m[1], "fat", m[2], "carbs", m[3], "value", m[0]));
            add(out, "calories_consumed", obj("date", d, "value", m[0], "percent", (int) (m[0] * 100 / target)));
            double grams = Math.max(1, m[1] + m[2] + m[3]);
            add(out, "protein_amount", obj("date", d, "value", (int) m[1], "percent", (int) (m[1] * 100 / grams)));
            add(out, "fat_amount", obj("date", d, "value", (int) m[2], "percent", (int) (m[2] * 100 / grams)));
            add(out, "carbs_amount", obj("date", d, "value", (int) m[3], "percent", (int) (m[3] * 100 / grams)));
            int[] sup = supplements(s, userId, d);
            add(out, "supplement_total", obj("date", d, "value", sup[0]));
            add(out, "supplement_taken", obj("date", d, "value", sup[1]));
        }
        return out;
    }

    private static void add(Map<String, Object> out, String key, Object v) {
        List<Object> l = Store.cast(out.get(key));
        l.add(v);
    }

    /** calories, protein, fat, carbs and the count of eaten items in the meal diary of a day. */
    static double[] macros(Store s, int userId, String day) {
        double[] m = new double[5];
        for (Map<String, Object> item : s.userTable(userId, "meal_diary")) {
            if (day.equals(item.get("date")) && !Boolean.FALSE.equals(item.get("eaten"))) {
                m[0] += number(item.get("calories"));
                m[1] += number(item.get("protein"));
                m[2] += number(item.get("fat"));
                m[3] += number(item.get("carbs"));
                m[4]++;
            }
        }
        return m;
    }

    /** How many supplements the user keeps, and how many were taken on a day. */
    static int[] supplements(Store s, int userId, String day) {
        int taken = 0;
        for (Map<String, Object> t : s.userTable(userId, "supplement_log")) {
            if (day.equals(t.get("date"))) {
                taken++;
            }
        }
        return new int[]{s.userTable(userId, "user_supplements").size(), taken};
    }

    // ---- reminders (scheduled notifications), one per notification type

    private List<Map<String, Object>> reminders(int userId) {
        List<Map<String, Object>> l = s.userTable(userId, "reminders");
        if (l.isEmpty()) {
            for (Map<String, Object> t : s.table("notification_types")) {
                l.add(obj("identifier", t.get("identifier"), "from_time", "09:00", "to_time", "21:00", "interval", 120,
                        "state", false, "message", t.get("text")));
            }
        }
        return l;
    }

    private Map<String, Object> reminder(int userId, String identifier) throws ApiException {
        Map<String, Object> n = Store.find(reminders(userId), "identifier", identifier);
        if (n == null) {
            throw ApiException.notFound("notification " + identifier);
        }
        return n;
    }
}
