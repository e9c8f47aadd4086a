// Stand-in backend (the app's own HTTP API): reports and summaries, stories (measurements with pictures), supplements,
// community leaderboards, competition results, articles and CMS pages. Everything is computed from what users logged.
package com.allarix.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.allarix.server.Json.obj;

/**
 * Registers the report, story, supplement, community, article and CMS routes, and keeps the Store
 * first so that the private helpers read the same tables. Reports build a Monday-to-Sunday week
 * from workout sums, daily entries and macros. The summary joins the active program, the last
 * workout, idle and streak days, and water in litres, and works out a BMI from height and weight
 * when none is logged. Stories, user supplements and their daily log live in per-user tables.
 * Leaderboards rank users by a score taken over 7 days, 30 days or all time.
 */
final class HealthEndpoints implements BackendServer.Endpoints {
    private static final String[] WEEK = {"mon", "tue", "wed", "thu", "fri", "sat", "sun"};
    private Store s;

    @Override
    public void register(BackendServer.Router r, Store store) {
        this.s = store;
        // ---- reports
        r.get("/user/health-report", q -> {
            int uid = q.uid();
            String from = weekStart(q.str("from_date", Store.today()));
            Map<String, Object> u = q.user();
            Map<String, Object> lastBmi = ActivityEndpoints.latest(s, uid, "bmi", Store.addDays(from, -1));
            Map<String, Object> nowBmi = ActivityEndpoints.latest(s, uid, "bmi", Store.addDays(from, 6));
            return obj("overall", obj(
                    "last_week", obj("weight", lastBmi == null ? 0 : lastBmi.get("weight"), "bmi", lastBmi == null ? 0 : lastBmi.get("value")),
                    "current_week", obj("weight", nowBmi == null ? 0 : nowBmi.get("weight"), "bmi", nowBmi == null ? 0 : nowBmi.get("value")),
                    "target", obj("weight", AccountEndpoints.num(u, "target_weight", 0), "bmi", 0)),
                    "week", week(uid, from));
        });
        r.get("/user/point_report", q -> obj("week", week(q.uid(), weekStart(q.str("from_date", Store.today())))));
        r.get("/user/habit", q -> habit(q.has("user_id") ? q.integer("user_id", 0) : q.uid()));
        r.get("/user/summary-v2", q -> summary(q.user(), Store.day(q.str("date", Store.today()))));
        r.get("/user/report", q -> {
            int uid = q.uid();
            // the report's stories are the progress photos
            List<Map<String, Object>> stories = new ArrayList<>();
            for (Map<String, Object> st : s.userTable(uid, "stories")) {
                if ("photo".equals(st.get("story_type"))) {
                    stories.add(st);
                }
            }
            Map<String, Object> bmi = ActivityEndpoints.latest(s, uid, "bmi", Store.day(q.str("date", Store.today())));
            return obj("health", obj("bmi", bmi == null ? 0 : bmi.get("value")), "stories", obj("count", stories.size(),
                    "first", stories.isEmpty() ? null : story(uid, stories.get(0)),
                    "last", stories.isEmpty() ? null : story(uid, stories.get(stories.size() - 1))));
        });
        r.get("/generic/stats", q -> obj("programs", obj("meal", s.table("meal_programs").size(), "workout", s.table("workout_programs").size())));
        r.post("/generic/stats", q -> {
            s.table("stats_log").add(obj("stats", q.params.get("stats"), "at", Store.now()));
            return new ArrayList<>();
        });
        r.post("/generic/logs", q -> {
            s.table("logs").add(obj("params", new LinkedHashMap<>(q.params), "at", Store.now()));
            return BackendServer.ok();
        });
        r.post("/generic/customlog", q -> {
            s.table("logs").add(obj("params", new LinkedHashMap<>(q.params), "at", Store.now()));
            return BackendServer.ok();
        });
        // ---- stories
        r.get("/story/list", q -> {
            int uid = q.uid();
            String type = q.str("story_type");
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> st : s.userTable(uid, "stories")) {
                if (type == null || type.equals(st.get("story_type"))) {
                    mine.add(st);
                }
            }
            mine.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("story_date"))).reversed());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> st : Store.page(mine, q, 20)) {
                Map<String, Object> m = story(uid, st);
                if (q.integer("summary", 0) == 1 && !mine.isEmpty()) {
                    m.put("first", obj("id", mine.get(mine.size() - 1).get("id"), "createdAt", mine.get(mine.size() - 1).get("created_at"),
                            "updated_at", mine.get(mine.size() - 1).get("updated_at"), "story_properties", props(mine.get(mine.size() - 1))));
                    m.put("last", obj("id", mine.get(0).get("id"), "createdAt", mine.get(0).get("created_at"),
                            "updated_at", mine.get(0).get("updated_at"), "story_properties", props(mine.get(0))));
                }
                out.add(m);
            }
            return out;
        });
        r.post("/story", q -> {
            int uid = q.uid();
            Map<String, Object> st = q.integer("id", 0) > 0 ? Store.find(s.userTable(uid, "stories"), "id", q.integer("id", 0)) : null;
            if (st == null) {
                st = obj("id", s.nextId(), "created_at", Store.now(), "version", 0);
                s.userTable(uid, "stories").add(st);
            }
            for (String k : new String[]{"content", "original_image1_hash", "original_image2_hash", "story_image_hash", "original_image1_android_data",
                    "original_image1_android_identifier", "original_image2_android_data", "original_image2_android_identifier",
                    "story_image_android_identifier", "story_type"}) {
                if (q.params.containsKey(k)) {
                    st.put(k, q.params.get(k));
                }
            }
            st.put("story_date", Store.day(q.str("story_date", Store.today())));
            st.put("version", (Integer) st.get("version") + 1);
            st.put("updated_at", Store.now());
            if (q.has("properties")) {
                st.put("properties", q.json("properties"));
                Object weight = ((Map<?, ?>) st.getOrDefault("properties", obj())).get("weight");
                if (weight != null) {
                    Map<String, Object> u = q.user();
                    u.put("weight", weight);
                    u.putIfAbsent("starting_weight", weight);
                }
            }
            if (q.bool("delete_story_image")) {
                s.pictures.remove("story/" + st.get("id"));
            }
            return story(uid, st);
        });
        r.delete("/story", q -> {
            int uid = q.uid();
            s.userTable(uid, "stories").removeIf(st -> String.valueOf(st.get("id")).equals(q.str("id")));
            return BackendServer.ok();
        });
        r.add("DELETE", "/story/update-picture/{id}", q -> {
            Map<String, Object> st = Store.find(s.userTable(q.uid(), "stories"), "id", q.varInt("id"));
            if (st == null) {
                throw ApiException.notFound("story");
            }
            st.put("has_image", true);
            return s.savePicture(q, "image", "story", st.get("id"));
        });
        // ---- supplements
        r.get("/supplements/category-list", q -> Json.copy(s.table("supplement_categories")));
        r.get("/supplements/collection-list", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : s.table("supplement_collections")) {
                List<Object> items = new ArrayList<>();
                for (Object id : (List<?>) c.get("supplements")) {
                    items.add(supplement(s.byId("supplements", (Integer) id)));
                }
                out.add(obj("id", c.get("id"), "position", c.get("position"), "title", c.get("title"), "supplements", items));
            }
            return out;
        });
        r.get("/supplements/list-v2", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            Map<String, Object> coll = q.has("collection_id") ? Store.find(s.table("supplement_collections"), "id", q.str("collection_id")) : null;
            for (Map<String, Object> sp : Store.search(s.table("supplements"), q, "title", "description")) {
                if ((!q.has("cat_id") || String.valueOf(sp.get("cat_id")).equals(q.str("cat_id")))
                        && (coll == null || LookupEndpoints.inList(coll.get("supplements"), sp.get("id")))) {
                    out.add(supplement(sp));
                }
            }
            if (q.str("sort_type", "").contains("title")) {
                out.sort(Comparator.comparing(m -> String.valueOf(m.get("title"))));
            }
            return Store.page(out, q, 20);
        });
        r.post("/supplement/create", q -> {
            Map<String, Object> c = obj("id", s.nextId(), "user_id", q.uid(), "title", q.str("title", ""));
            s.table("custom_supplements").add(c);
            return obj("id", c.get("id"), "success", true);
        });
        r.post("/supplement/upload/{id}", q -> s.savePicture(q, "image", "supplement", q.varInt("id")));
        r.post("/user/supplements-v2/{id}/add", q -> {
            int uid = q.uid();
            boolean custom = q.bool("is_custom");
            Map<String, Object> us = userSupplement(uid, q.varInt("id"), custom);
            if (us == null) {
                us = obj("id", q.varInt("id"), "is_custom", custom ? "1" : "0", "position", s.userTable(uid, "user_supplements").size() + 1,
                        "started_at", Store.now(), "active", true, "selected_product_id", 0);
                s.userTable(uid, "user_supplements").add(us);
            }
            for (String k : new String[]{"frequency", "selected_days", "time1", "reminder1", "time2", "reminder2", "time3", "reminder3"}) {
                if (q.params.containsKey(k)) {
                    us.put(k, q.params.get(k));
                }
            }
            us.put("active", true);
            return BackendServer.ok();
        });
        r.delete("/user/supplements-v2/{id}", q -> {
            int uid = q.uid();
            s.userTable(uid, "user_supplements").remove(mustSupplement(uid, q.varInt("id"), q.bool("is_custom")));
            return BackendServer.ok();
        });
        r.put("/user/supplements-v2/{id}/stop", q -> {
            mustSupplement(q.uid(), q.varInt("id"), q.bool("is_custom")).put("active", !q.bool("stop"));
            return BackendServer.ok();
        });
        r.put("/user/supplements-v2/{id}/{code}", q -> {
            int uid = q.uid();
            Map<String, Object> us = mustSupplement(uid, q.varInt("id"), q.bool("is_custom"));
            String today = Store.today();
            s.userTable(uid, "supplement_log").removeIf(e -> e.get("date").equals(today) && e.get("supplement_id").equals(us.get("id"))
                    && e.get("is_custom").equals(us.get("is_custom")));
            String code = q.str("taken_code", q.var("code"));
            if (!code.isEmpty()) {
                s.userTable(uid, "supplement_log").add(obj("date", today, "supplement_id", us.get("id"), "is_custom", us.get("is_custom"),
                        "taken_code", code, "at", Store.now()));
                us.put("last_taken_at", Store.now());
            }
            return BackendServer.ok();
        });
        r.put("/user/supplements/{id}", q -> {
            Map<String, Object> us = mustSupplement(q.uid(), q.varInt("id"), q.bool("is_custom"));
            us.put("frequency", q.integer("frequency", 1));
            return BackendServer.ok();
        });
        r.put("/user/supplements/{id}/{code}", q -> {
            Map<String, Object> us = mustSupplement(q.uid(), q.varInt("id"), q.bool("is_custom"));
            us.put("times_taken_" + q.var("code"), q.integer("times_taken", 0));
            return BackendServer.ok();
        });
        r.post("/user/supplement-position", q -> {
            int uid = q.uid();
            for (Object o : q.list("data")) {
                Map<?, ?> m = (Map<?, ?>) o;
                Map<String, Object> us = userSupplement(uid, (int) ActivityEndpoints.number(m.get("id")), "1".equals(String.valueOf(m.get("is_custom"))));
                if (us != null) {
                    us.put("position", (int) ActivityEndpoints.number(m.get("position")));
                }
            }
            return BackendServer.ok();
        });
        r.get("/user/supplements-taken", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> us : s.userTable(q.uid(), "user_supplements")) {
                out.add(obj("id", us.get("id"), "is_custom", us.get("is_custom"), "is_active", Boolean.TRUE.equals(us.get("active")) ? "1" : "0"));
            }
            return out;
        });
        r.get("/user/supplements-v2", q -> {
            int uid = q.uid();
            String day = Store.day(q.str("date", Store.today()));
            List<Map<String, Object>> mine = new ArrayList<>(s.userTable(uid, "user_supplements"));
            mine.sort(Comparator.comparingInt(m -> (Integer) m.get("position")));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> us : mine) {
                if (Boolean.TRUE.equals(us.get("active"))) {
                    out.add(userSupplementJson(uid, us, day));
                }
            }
            return out;
        });
        r.get("/user/supplement-detail/{id}", q -> userSupplementJson(q.uid(), mustSupplement(q.uid(), q.varInt("id"), q.bool("is_custom")), Store.today()));
        r.get("/user/supplements-history", q -> {
            int uid = q.uid();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> us : s.userTable(uid, "user_supplements")) {
                Map<String, Object> m = userSupplementJson(uid, us, Store.today());
                int total = 0;
                for (Map<String, Object> e : s.userTable(uid, "supplement_log")) {
                    if (e.get("supplement_id").equals(us.get("id")) && e.get("is_custom").equals(us.get("is_custom"))) {
                        total++;
                    }
                }
                m.putAll(obj("is_active", Boolean.TRUE.equals(us.get("active")) ? "1" : "0", "last_taken_at", us.getOrDefault("last_taken_at", ""),
                        "total_taken", total));
                out.add(m);
            }
            return Store.page(Store.search(out, q), q, 20);
        });
        // ---- community
        r.get("/generic/top-stars", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> u : ranked(s.table("users"), "points", 7)) {
                out.add(obj("id", u.get("id"), "name", u.get("name"), "username", u.get("username"),
                        "point", (int) ActivityEndpoints.measure(s, (Integer) u.get("id"), "points", 7), "media", s.media("user", u.get("id"))));
            }
            return out.subList(0, Math.min(10, out.size()));
        });
        r.get("/generic/top-steps", q -> {
            List<Object> users = new ArrayList<>();
            double total = 0;
            for (Map<String, Object> u : ranked(s.table("users"), "steps", 7)) {
                total += ActivityEndpoints.measure(s, (Integer) u.get("id"), "steps", 7);
                if (users.size() < 10) {
                    users.add(obj("id", u.get("id"), "username", u.get("username"), "media", s.media("user", u.get("id"))));
                }
            }
            return obj("users", users, "total_steps", total);
        });
        r.get("/generic/get-community-activity-values", q -> {
            double[] steps = new double[3];
            double[] workouts = new double[3];
            int[] spans = {0, 30, 7};
            for (Map<String, Object> u : s.table("users")) {
                for (int k = 0; k < 3; k++) {
                    steps[k] += ActivityEndpoints.measure(s, (Integer) u.get("id"), "steps", spans[k]);
                    workouts[k] += count(s, (Integer) u.get("id"), spans[k]);
                }
            }
            return obj("steps", cards(ranked(s.table("users"), "steps", 7)), "total_steps", steps[0], "steps_30", steps[1], "steps_7", steps[2],
                    "stars", cards(ranked(s.table("users"), "points", 7)), "total_workouts", workouts[0], "workouts_30", workouts[1],
                    "workouts_7", workouts[2], "workouts", cards(ranked(s.table("users"), "minutes", 7)),
                    "friends", cards(ranked(s.table("users"), "friends", 0)), "recipes", cards(ranked(s.table("users"), "recipes", 0)));
        });
        for (String what : new String[]{"steps", "points", "workout-minutes"}) {
            r.get("/generic/get-community-" + what, q -> leaderboard(s.table("users"), what.equals("workout-minutes") ? "minutes" : what, q));
        }
        // friends and chefs are one all-time list
        for (String what : new String[]{"friends", "recipes"}) {
            r.get("/generic/get-community-" + what, q -> leaderboard(s.table("users"), what, q).get("all"));
        }
        r.get("/user/get-friends-activity", q -> {
            int uid = q.uid();
            List<Map<String, Object>> circle = new ArrayList<>();
            for (Map<String, Object> u : s.table("users")) {
                if ((Integer) u.get("id") == uid || AccountEndpoints.isFriend(s, uid, (Integer) u.get("id"))) {
                    circle.add(u);
                }
            }
            String list = q.str("list_type", "points");
            return leaderboard(circle, list.contains("step") ? "steps" : list.contains("min") ? "minutes" : "points", q);
        });
        r.get("/community-workouts", q -> {
            List<Map<String, Object>> all = new ArrayList<>();
            for (Map<String, Object> u : s.table("users")) {
                all.addAll(feedOf(u));
            }
            all.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("datetime"))).reversed());
            return Store.page(all, q, 20);
        });
        r.get("/user/friends/workouts", q -> {
            int uid = q.uid();
            List<Map<String, Object>> all = new ArrayList<>();
            List<Map<String, Object>> friends = new ArrayList<>();
            for (Map<String, Object> u : s.table("users")) {
                if (AccountEndpoints.isFriend(s, uid, (Integer) u.get("id"))) {
                    friends.add(u);
                    for (Map<String, Object> f : feedOf(u)) {
                        all.add(obj("id", all.size() + 1, "created_at", f.get("datetime"), "type", ((Map<?, ?>) f.get("workout")).get("type"),
                                "friend", f.get("user"), "workout", f.get("workout")));
                    }
                }
            }
            all.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("created_at"))).reversed());
            List<Object> stars = new ArrayList<>();
            for (Map<String, Object> u : ranked(friends, "points", 7)) {
                Map<String, Object> c = AccountEndpoints.card(s, u);
                c.put("point", (int) ActivityEndpoints.measure(s, (Integer) u.get("id"), "points", 7));
                stars.add(c);
            }
            return obj("friend_count", friends.size(), "weeklyStar", obj("friend", stars), "workouts", Store.page(all, q, 20));
        });
        r.get("/generic/competition_result", q -> {
            Map<String, Object> c = Store.cast(s.settings.get("competition"));
            List<Map<String, Object>> groups = new ArrayList<>();
            for (Map<String, Object> g : s.table("groups")) {
                long points = 0;
                List<Object> users = new ArrayList<>();
                for (Object m : (List<?>) g.get("members")) {
                    points += (long) ActivityEndpoints.measure(s, (Integer) m, "points", 30);
                    Map<String, Object> u = s.user((Integer) m);
                    if (u != null) {
                        users.add(CommunityEndpoints.member(s, u, g));
                    }
                }
                groups.add(obj("id", g.get("id"), "title", g.get("title"), "media", s.media("group", g.get("id")), "points", points, "users", users));
            }
            groups.sort(Comparator.comparingLong((Map<String, Object> m) -> (Long) m.get("points")).reversed());
            for (int i = 0; i < groups.size(); i++) {
                groups.get(i).put("rank", i + 1);
                groups.get(i).put("winner", i == 0 && (Long) groups.get(i).get("points") > 0 ? 1 : 0);
            }
            return obj("subtitle1", c.get("subtitle1"), "subtitle2", c.get("subtitle2"), "noresult", c.get("noresult"),
                    "groups", Store.page(groups, q, 20));
        });
        // ---- articles, CMS, instagram
        r.get("/generic/articles", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> a : Store.search(s.table("articles"), q, "title", "content")) {
                if (!q.has("article_types") || TrainingEndpoints.matches(q.str("article_types"), a.get("type"))) {
                    out.add(article(a));
                }
            }
            return Store.page(out, q, 20);
        });
        r.get("/generic/article/{id}", q -> article(s.byId("articles", q.varInt("id"))));
        r.get("/cms/content/{identifier}", q -> {
            Map<String, Object> c = Store.find(s.table("cms"), "identifier", q.var("identifier"));
            if (c == null) {
                throw ApiException.notFound("content " + q.var("identifier"));
            }
            Map<String, Object> m = Json.copy(c);
            m.put("id", s.table("cms").indexOf(c) + 1);
            return m;
        });
        r.get("/instagram/posts", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : s.userTable(q.uid(), "instagram_posts")) {
                out.add(obj("type", "image", "link", p.get("link"), "images", obj("standard_resolution", obj("url", p.get("url")))));
            }
            return out;
        });
    }

    // ---- reports

    private static String weekStart(String date) {
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        c.setTime(Store.parseDate(Store.day(date)));
        int dow = (c.get(java.util.Calendar.DAY_OF_WEEK) + 5) % 7;
        return Store.addDays(Store.day(date), -dow);
    }

    private Map<String, Object> week(int uid, String monday) {
        Map<String, Object> days = new LinkedHashMap<>();
        for (int i = 0; i < 7; i++) {
            String d = Store.addDays(monday, i);
            List<Object> items = new ArrayList<>();
            int minutes = (int) ActivityEndpoints.workoutSum(s, uid, "minutes", Store.addDays(d, -1), d, null);
            int points = (int) ActivityEndpoints.workoutSum(s, uid, "points", Store.addDays(d, -1), d, null);
            // item types and the "text" display are the codes the app reads; the value is the number a day cell shows
            items.add(obj("type", "workout", "type_label", "Workout", "title", "Training", "display", "text", "value", points));
            items.add(obj("type", "workout_minutes", "type_label", "Workout", "title", "Training", "display", "text", "value", String.valueOf(minutes)));
            String[][] kinds = {{"water_intake", "water", "Water"}, {"sleep", "sleep", "Sleep"}, {"steps", "steps", "Steps"}};
            for (String[] k : kinds) {
                Map<String, Object> e = ActivityEndpoints.entry(s, uid, k[0], d);
                double v = e == null ? 0 : ActivityEndpoints.number(e.get("value"));
                String shown = v == Math.rint(v) ? String.valueOf((long) v) : String.valueOf(v);
                items.add(obj("type", k[1], "type_label", k[2], "title", k[2], "display", "text", "value", shown));
            }
            double[] m = ActivityEndpoints.macros(s, uid, d);
            items.add(obj("type", "calories_consumed", "type_label", "Food", "title", "Calories", "display", "text", "value", String.valueOf((int) m[0])));
            days.put(WEEK[i], obj("items", items, "date", d));
        }
        java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
        c.setTime(Store.parseDate(monday));
        return obj("days", days, "week_no", c.get(java.util.Calendar.WEEK_OF_YEAR), "date_from", monday,
                "date_to", Store.addDays(monday, 6), "year", c.get(java.util.Calendar.YEAR));
    }

    private Map<String, Object> habit(int uid) {
        double[] sum = new double[3];
        String[] types = {"steps", "sleep", "water_intake"};
        for (int i = 0; i < 7; i++) {
            String d = Store.addDays(Store.today(), -i);
            for (int k = 0; k < 3; k++) {
                Map<String, Object> e = ActivityEndpoints.entry(s, uid, types[k], d);
                sum[k] += e == null ? 0 : ActivityEndpoints.number(e.get("value"));
            }
        }
        return obj("steps", (long) (sum[0] / 7), "sleep", Math.round(sum[1] / 7 * 10) / 10.0, "water", Math.round(sum[2] / 7));
    }

    private Map<String, Object> value(int uid, String type, String day) {
        Map<String, Object> e = ActivityEndpoints.entry(s, uid, type, day);
        return obj("date", day, "value", e == null ? 0 : e.get("value"));
    }

    /** The summary gives water in litres (the app's profile and reports read it so); the log keeps millilitres. */
    private static Map<String, Object> litres(Map<String, Object> water) {
        water.put("value", ActivityEndpoints.number(water.get("value")) / 1000.0);
        return water;
    }

    private Map<String, Object> summary(Map<String, Object> u, String day) {
        int uid = (Integer) u.get("id");
        Map<String, Object> wp = null;
        for (Map<String, Object> up : s.userTable(uid, "workout_programs")) {
            if ("active".equals(up.get("state"))) {
                Map<String, Object> p = Store.find(s.table("workout_programs"), "id", up.get("program_id"));
                int done = TrainingEndpoints.completed(up).size();
                wp = obj("program_id", p.get("id"), "position", p.get("position"), "payment_type", p.get("payment_type"),
                        "length_days", p.get("length_days"), "version", 1, "title", p.get("title"), "subtitle", p.get("subtitle"),
                        "containsHeadline", p.get("containsHeadline"), "description", p.get("description"),
                        "experience_level_id", p.get("experience_level_id"), "progress", done * 100 / Math.max(1, ((List<?>) p.get("days")).size()),
                        "overall_day", done, "next_day", done + 1, "trial_enabled", p.get("trial_enabled"), "trial_new_program_enabled", false,
                        "trial_new_program_days", 0, "equipment", new ArrayList<>(), "media", s.media("workout-program", p.get("id")),
                        "user", obj("is_new", false, "tags", new ArrayList<>()));
            }
        }
        List<Map<String, Object>> log = s.userTable(uid, "workout_log");
        Map<String, Object> last = log.isEmpty() ? null : log.get(log.size() - 1);
        Map<String, Object> lastWorkout = null;
        if (last != null) {
            Map<String, Object> w = Store.find(s.table("workouts"), "id", last.get("workout_id"));
            lastWorkout = obj("id", log.size(), "created_at", last.get("created_at"), "type", last.get("kind"),
                    "friend", obj("id", uid, "name", u.get("name"), "username", u.get("username"), "onFire", false, "media", s.media("user", uid)),
                    "workout", obj("id", last.get("workout_id"), "title", w == null ? "" : w.get("title"), "media", s.media("workout", last.get("workout_id")),
                            "program_day", last.get("program_day")));
        }
        int idle = 0;
        while (idle < 365 && ActivityEndpoints.workoutSum(s, uid, "minutes", Store.addDays(day, -idle - 1), Store.addDays(day, -idle), null) == 0
                && !log.isEmpty()) {
            idle++;
        }
        int streak = 0;
        while (ActivityEndpoints.workoutSum(s, uid, "minutes", Store.addDays(day, -streak - 1), Store.addDays(day, -streak), null) > 0) {
            streak++;
        }
        Map<String, Object> bmi = ActivityEndpoints.latest(s, uid, "bmi", day);
        double[] m = ActivityEndpoints.macros(s, uid, day);
        int[] sup = ActivityEndpoints.supplements(s, uid, day);
        double weight = ActivityEndpoints.number(AccountEndpoints.num(u, "weight", 0));
        // with no BMI logged, it is worked out from the height and the latest weight the user set
        double h = ActivityEndpoints.number(AccountEndpoints.num(u, "height", 0)) / 100.0;
        double w = weight > 0 ? weight : ActivityEndpoints.number(AccountEndpoints.num(u, "starting_weight", 0));
        if (bmi == null && h > 0 && w > 0) {
            bmi = obj("value", Math.round(w / (h * h) * 10) / 10.0, "height", h * 100, "weight", w, "date", day);
        }
        List<Object> recommended = new ArrayList<>();
        for (Map<String, Object> p : s.table("workout_programs")) {
            if (Store.find(s.userTable(uid, "workout_programs"), "program_id", p.get("id")) == null) {
                recommended.add(obj("id", p.get("id"), "position", p.get("position"), "state", true, "payment_type", p.get("payment_type"),
                        "length_weeks", p.get("length_weeks"), "length_days", p.get("length_days"), "version", 1, "title", p.get("title"),
                        "subtitle", p.get("subtitle"), "experience_level_id", p.get("experience_level_id"), "overall_day", 0,
                        "trial_enabled", p.get("trial_enabled"), "trial_new_program_enabled", false, "trial_new_program_days", 0,
                        "media", s.media("workout-program", p.get("id"))));
            }
        }
        Map<String, Object> goal = Store.find(s.table("workout_goals"), "id", AccountEndpoints.num(u, "workout_goal_id", 0) instanceof Number
                ? ((Number) AccountEndpoints.num(u, "workout_goal_id", 0)).intValue() : 0);
        return obj("workout_program", wp,
                "user", obj("id", uid, "name", u.get("name"), "username", u.get("username"), "onFire", streak >= 3,
                        "friend_count", AccountEndpoints.friendCount(s, uid),
                        "friend_request_count", AccountEndpoints.count(s.table("friend_requests"), "to_id", uid),
                        "group_request_count", AccountEndpoints.groupRequestCount(s, uid, true), "media", s.media("user", uid),
                        "workout_goal", goal == null ? null : obj("id", goal.get("id"), "title", goal.get("title"))),
                "lastWorkout", lastWorkout,
                "health", obj("water_intake", litres(value(uid, "water_intake", day)), "sleep", value(uid, "sleep", day),
                        // steps only when some are stored for the day: the app then counts them on the device
                        "steps", ActivityEndpoints.entry(s, uid, "steps", day) == null ? null : value(uid, "steps", day),
                        "calories_consumed", obj("value", m[0], "date", day),
                        "workout", obj("value", (int) ActivityEndpoints.workoutSum(s, uid, "minutes", Store.addDays(day, -1), day, null), "date", day),
                        "bmi", bmi == null ? null : obj("value", bmi.get("value"), "height", (int) ActivityEndpoints.number(bmi.get("height")),
                                "weight", bmi.get("weight"), "date", bmi.get("date"))),
                "nutrition", obj("calories", (int) m[0], "macros", obj("protein", m[1], "fat", m[2], "carbs", m[3])),
                "waterNeeds", w > 0 ? Math.round(w * 33) / 1000.0 : 0.0, "caloriesNeeds", AccountEndpoints.num(u, "calories_target", 2000),
                "daysWithoutWorkouts", idle, "daysWithoutStoppingWorkouts", streak,
                "program_day_completed", wp == null ? 0 : wp.get("overall_day"),
                "supplements", obj("remains", Math.max(0, sup[0] - sup[1]), "total", sup[0]),
                "measurements", obj("weight", obj("starting", AccountEndpoints.num(u, "starting_weight", weight),
                        "lastYear", weightAt(uid, Store.addDays(day, -365), weight), "lastMonth", weightAt(uid, Store.addDays(day, -30), weight),
                        "lastWeek", weightAt(uid, Store.addDays(day, -7), weight), "current", weight)),
                "recommendedPrograms", recommended, "habit", habit(uid),
                "stat", obj("workout_points", ActivityEndpoints.points(s, uid)));
    }

    private Object weightAt(int uid, String day, double current) {
        Map<String, Object> b = ActivityEndpoints.latest(s, uid, "bmi", day);
        return b == null ? current : b.get("weight");
    }

    // ---- stories

    private List<Object> props(Map<String, Object> st) {
        List<Object> out = new ArrayList<>();
        Object p = st.get("properties");
        if (p instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) p).entrySet()) {
                out.add(obj("key", e.getKey(), "value", ActivityEndpoints.number(e.getValue())));
            }
        }
        return out;
    }

    private Map<String, Object> story(int uid, Map<String, Object> st) {
        Map<String, Object> m = Json.copy(st);
        m.remove("properties");
        m.remove("has_image");
        String content = String.valueOf(st.getOrDefault("content", ""));
        List<Object> props = props(st);
        Map<?, ?> head = props.isEmpty() ? null : (Map<?, ?>) props.get(0);
        Map<String, Object> prop = head == null ? null : Store.find(s.table("story_properties"), "identifier", head.get("key"));
        m.putAll(obj("content", content, "content_short", content.length() > 60 ? content.substring(0, 60) : content,
                "story_properties", props, "properties_header", prop == null ? "" : prop.get("title"),
                "properties_header_label", prop == null ? "" : prop.get("measure_title"),
                "properties_header_value", head == null ? "" : String.valueOf(head.get("value")),
                "media", s.pictures.containsKey("story/" + st.get("id")) ? s.media("story", st.get("id")) : obj()));
        return m;
    }

    // ---- supplements

    private Map<String, Object> supplement(Map<String, Object> sp) {
        Map<String, Object> m = Json.copy(sp);
        Map<String, Object> cat = Store.find(s.table("supplement_categories"), "id", sp.get("cat_id"));
        m.put("cat_name", cat == null ? "" : cat.get("title"));
        m.put("media", s.media("supplement", sp.get("id")));
        // the shop page is on this server: the seed gives its path
        if (String.valueOf(sp.get("url")).startsWith("/")) {
            m.put("url", s.baseUrl + sp.get("url"));
        }
        for (Object p : (List<?>) m.get("products")) {
            Map<String, Object> pm = Store.cast(p);
            pm.put("media", s.media("supplement-product", pm.get("id")));
        }
        return m;
    }

    private Map<String, Object> userSupplement(int uid, int id, boolean custom) {
        for (Map<String, Object> us : s.userTable(uid, "user_supplements")) {
            if (us.get("id").equals(id) && us.get("is_custom").equals(custom ? "1" : "0")) {
                return us;
            }
        }
        return null;
    }

    private Map<String, Object> mustSupplement(int uid, int id, boolean custom) throws ApiException {
        Map<String, Object> us = userSupplement(uid, id, custom);
        if (us == null) {
            us = userSupplement(uid, id, !custom);
        }
        if (us == null) {
            throw ApiException.notFound("user supplement " + id);
        }
        return us;
    }

    private Map<String, Object> userSupplementJson(int uid, Map<String, Object> us, String day) {
        boolean custom = "1".equals(us.get("is_custom"));
        Map<String, Object> sp = Store.find(s.table(custom ? "custom_supplements" : "supplements"), "id", us.get("id"));
        Map<String, Object> cat = sp == null ? null : Store.find(s.table("supplement_categories"), "id", sp.get("cat_id"));
        String taken = "";
        int total = 0;
        for (Map<String, Object> e : s.userTable(uid, "supplement_log")) {
            if (e.get("supplement_id").equals(us.get("id")) && e.get("is_custom").equals(us.get("is_custom"))) {
                total++;
                if (day.equals(e.get("date"))) {
                    taken = String.valueOf(e.get("taken_code"));
                }
            }
        }
        return obj("id", us.get("id"), "position", us.get("position"), "title", sp == null ? "" : sp.get("title"),
                "cat_name", cat == null ? "" : cat.get("title"), "cat_id", sp == null ? 0 : sp.getOrDefault("cat_id", 0),
                "is_custom", us.get("is_custom"), "selected_product_id", us.get("selected_product_id"), "started_at", us.get("started_at"),
                "total", total, "selected_days", us.getOrDefault("selected_days", ""), "taken_code", taken,
                "time1", us.getOrDefault("time1", ""), "time2", us.getOrDefault("time2", ""), "time3", us.getOrDefault("time3", ""),
                "frequency", (int) ActivityEndpoints.number(us.getOrDefault("frequency", 1)),
                "reminder1", us.getOrDefault("reminder1", ""), "reminder2", us.getOrDefault("reminder2", ""),
                "reminder3", us.getOrDefault("reminder3", ""), "description", sp == null ? "" : sp.getOrDefault("description", ""),
                "products", new ArrayList<>(), "media", s.media(custom ? "supplement" : "supplement", us.get("id")));
    }

    // ---- leaderboards

    private double score(int uid, String what, int days) {
        switch (what) {
            case "friends":
                return AccountEndpoints.friendCount(s, uid);
            case "recipes":
                return AccountEndpoints.count(s.table("custom_recipes"), "user_id", uid);
            default:
                return ActivityEndpoints.measure(s, uid, what, days);
        }
    }

    private List<Map<String, Object>> ranked(List<Map<String, Object>> users, String what, int days) {
        List<Map<String, Object>> l = new ArrayList<>(users);
        l.sort(Comparator.comparingDouble((Map<String, Object> u) -> score((Integer) u.get("id"), what, days)).reversed());
        return l;
    }

    private List<Object> cards(List<Map<String, Object>> users) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : users.subList(0, Math.min(5, users.size()))) {
            out.add(obj("id", u.get("id"), "media", s.media("user", u.get("id"))));
        }
        return out;
    }

    private int count(Store st, int uid, int days) {
        int n = 0;
        String from = days == 0 ? "" : Store.addDays(Store.today(), -days);
        for (Map<String, Object> e : st.userTable(uid, "workout_log")) {
            if (String.valueOf(e.get("date")).compareTo(from) > 0) {
                n++;
            }
        }
        return n;
    }

    private Map<String, Object> leaderboard(List<Map<String, Object>> users, String what, Req q) {
        Map<String, Object> out = new LinkedHashMap<>();
        String[] keys = {"7day", "30day", "all"};
        int[] spans = {7, 30, 0};
        for (int k = 0; k < 3; k++) {
            List<Map<String, Object>> board = new ArrayList<>();
            int rank = 1;
            for (Map<String, Object> u : ranked(users, what, spans[k])) {
                int id = (Integer) u.get("id");
                board.add(obj("id", id, "name", u.get("name"), "username", u.get("username"), "points", score(id, "points", spans[k]),
                        "steps", score(id, "steps", spans[k]), "workout_min", score(id, "minutes", spans[k]), "rank", rank++,
                        "friends", score(id, "friends", 0), "recipes", score(id, "recipes", 0),
                        "blogs", AccountEndpoints.count(s.table("blogs"), "user_id", id), "media", s.media("user", id)));
            }
            out.put(keys[k], Store.page(board, q, 50));
        }
        return out;
    }

    private List<Map<String, Object>> feedOf(Map<String, Object> u) {
        List<Map<String, Object>> out = new ArrayList<>();
        Object id = u.get("id");
        for (Map<String, Object> e : s.userTable((Integer) id, "workout_log")) {
            Map<String, Object> w = Store.find(s.table("workouts"), "id", e.get("workout_id"));
            out.add(obj("datetime", e.get("created_at"), "user", obj("id", id, "name", u.get("name"), "username", u.get("username"),
                    "onFire", false, "media", s.media("user", id)),
                    "workout", obj("id", e.get("workout_id"), "title", w == null ? "Gym day" : w.get("title"),
                            "media", s.media("workout", e.get("workout_id")), "program_day", e.get("program_day"), "type", e.get("kind"))));
        }
        return out;
    }

    private Map<String, Object> article(Map<String, Object> a) {
        Map<String, Object> m = Json.copy(a);
        Map<String, Object> t = Store.find(s.table("trainers"), "id", a.get("trainer_id"));
        m.remove("trainer_id");
        m.put("trainer", t == null ? null : obj("id", t.get("id"), "title", t.get("title"), "username", t.get("username"),
                "media", s.media("trainer", t.get("id")), "total_workouts", AccountEndpoints.count(s.table("workouts"), "trainer_id", t.get("id")),
                "description", t.get("description")));
        m.put("media", Boolean.TRUE.equals(a.get("video_only")) ? s.videoMedia("article", a.get("id")) : s.media("article", a.get("id")));
        return m;
    }
}
