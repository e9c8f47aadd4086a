// Stand-in backend (the app's own HTTP API): start-up sync (change stamps, remote config) and the lookup catalogs.
package com.allarix.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.allarix.server.Json.obj;

final class LookupEndpoints implements BackendServer.Endpoints {
    private Store s;

    @Override
    public void register(BackendServer.Router r, Store store) {
        this.s = store;
        r.get("/generic/data-change-status", q -> {
            List<Object> out = new ArrayList<>();
            int id = 1;
            for (Map.Entry<String, String> e : s.stamps.entrySet()) {
                out.add(obj("id", id++, "api_name", e.getKey(), "modified_at", e.getValue()));
            }
            return out;
        });
        r.get("/system/config", q -> {
            List<Object> out = new ArrayList<>();
            Map<String, Object> config = Store.cast(s.settings.get("config"));
            for (Map.Entry<String, Object> e : config.entrySet()) {
                out.add(obj("key", e.getKey(), "value", String.valueOf(e.getValue())));
            }
            return out;
        });
        list(r, "/generic/app-messages", "app_messages");
        list(r, "/generic/countries", "countries");
        list(r, "/generic/diet-types", "diet_types");
        list(r, "/generic/age-groups", "age_groups");
        list(r, "/generic/activity-levels", "activity_levels");
        list(r, "/generic/notification-types", "notification_types");
        list(r, "/generic/user-experience-levels", "experience_levels");
        list(r, "/measurement_data", "measurements");
        list(r, "/generic/meal-types", "meal_types");
        list(r, "/generic/payment-products", "payment_products");
        list(r, "/story/properties", "story_properties");
        list(r, "/workout/goals", "workout_goals");
        list(r, "/generic/body-focus-types", "body_focus_types");
        r.get("/generic/official_accounts", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : s.table("users")) {
                if (Boolean.TRUE.equals(u.get("official"))) {
                    out.add(obj("user_id", u.get("id")));
                }
            }
            return out;
        });
        r.get("/generic/trainers", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> t : sorted("trainers")) {
                Map<String, Object> m = Json.copy(t);
                m.put("total_workouts", AccountEndpoints.count(s.table("workouts"), "trainer_id", t.get("id")));
                m.put("media", s.media("trainer", t.get("id")));
                out.add(m);
            }
            return out;
        });
        r.get("/recipe/cats-v2", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : sorted("recipe_cats")) {
                Map<String, Object> m = Json.copy(c);
                m.put("stats", obj("total_recipes", inCategory("recipes", c.get("id"))));
                m.put("media", s.media("recipe-cat", c.get("id")));
                out.add(m);
            }
            return Store.page(out, q, 100);
        });
        r.get("/guide/cats", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : sorted("guide_cats")) {
                Map<String, Object> m = Json.copy(c);
                m.put("total_programs", AccountEndpoints.count(s.table("video_guides"), "cat_id", c.get("id")));
                out.add(m);
            }
            return out;
        });
        r.get("/ingredients/cats", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : sorted("ingredient_cats")) {
                Map<String, Object> m = Json.copy(c);
                m.put("stats", obj("total_ingredients", inCategory("ingredients", c.get("id"))));
                out.add(m);
            }
            return out;
        });
        r.get("/workout-program/cats", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : sorted("workout_program_cats")) {
                Map<String, Object> m = Json.copy(c);
                int gym = 0;
                int all = 0;
                for (Map<String, Object> p : s.table("workout_programs")) {
                    if (inList(p.get("cats"), c.get("id"))) {
                        all++;
                    }
                }
                for (Map<String, Object> p : s.table("gym_programs")) {
                    if (inList(p.get("cats"), c.get("id"))) {
                        gym++;
                    }
                }
                m.put("total_programs", all);
                m.put("gym_total_programs", gym);
                out.add(m);
            }
            return out;
        });
    }

    private void list(BackendServer.Router r, String path, String table) {
        r.get(path, q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> m : sorted(table)) {
                out.add(Json.copy(m));
            }
            return out;
        });
    }

    private List<Map<String, Object>> sorted(String table) {
        List<Map<String, Object>> l = new ArrayList<>(s.table(table));
        l.sort(Comparator.comparingInt(m -> m.get("position") instanceof Number ? ((Number) m.get("position")).intValue() : 0));
        return l;
    }

    private int inCategory(String table, Object catId) {
        int n = 0;
        for (Map<String, Object> m : s.table(table)) {
            if (inList(m.get("cats"), catId)) {
                n++;
            }
        }
        return n;
    }

    static boolean inList(Object list, Object id) {
        if (list instanceof List) {
            for (Object o : (List<?>) list) {
                if (String.valueOf(o).equals(String.valueOf(id))) {
                    return true;
                }
            }
        }
        return false;
    }
}
