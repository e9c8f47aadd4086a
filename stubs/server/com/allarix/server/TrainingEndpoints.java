// Stand-in backend (the app's own HTTP API): workouts, workout and gym programs, playlists, video guides, ratings.
// A completed workout or program day is logged in the user's "workout_log" (points = minutes), which stats and reports read.
package com.allarix.server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static com.allarix.server.Json.obj;

final class TrainingEndpoints implements BackendServer.Endpoints {
    private Store s;

    @Override
    public void register(BackendServer.Router r, Store store) {
        this.s = store;
        // ---- workouts
        r.get("/workout/list", this::workoutList);
        r.get("/workout/detail/{id}", q -> {
            Map<String, Object> w = s.byId("workouts", q.varInt("id"));
            Content.count(s, "workout", w.get("id"), "view");
            return workout(w, Content.uidOrZero(q));
        });
        r.put("/workout/event", Content.event(s, "workout", (q, uid, id) -> logWorkout(uid, s.byId("workouts", id), "workout", 0)));
        r.get("/workout/cats", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : s.table("workout_cats")) {
                Map<String, Object> m = Json.copy(c);
                m.put("stats", obj("total_workouts", inCat(c.get("id")).size()));
                m.put("media", s.media("workout-cat", c.get("id")));
                out.add(m);
            }
            return Store.page(out, q, 100);
        });
        r.get("/workout/cat-workout-list", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : s.table("workout_cats")) {
                Map<String, Object> m = Json.copy(c);
                List<Object> ws = new ArrayList<>();
                for (Map<String, Object> w : inCat(c.get("id"))) {
                    ws.add(obj("id", w.get("id"), "length_seconds", w.get("length_seconds"), "title", w.get("title"),
                            "payment_type", w.get("payment_type"), "media", s.media("workout", w.get("id"))));
                }
                m.put("stats", obj("total_workouts", ws.size()));
                m.put("workouts", ws);
                m.put("media", s.media("workout-cat", c.get("id")));
                out.add(m);
            }
            return out;
        });
        r.get("/workout/recommended", q -> {
            List<Object> out = new ArrayList<>();
            String day = q.str("date_from", Store.today());
            int level = q.integer("experience_level_id", 0);
            for (Map<String, Object> w : s.table("workouts")) {
                if (level == 0 || Integer.valueOf(level).equals(w.get("experience_level_id"))) {
                    out.add(obj("workout_id", w.get("id"), "title", w.get("title"), "length_seconds", w.get("length_seconds"),
                            "day", day, "payment_type", w.get("payment_type"), "medias", s.media("workout", w.get("id"))));
                    day = Store.addDays(day, 1);
                }
            }
            return out;
        });
        r.get("/user/recentworkout-v2", q -> {
            int uid = q.integer("user_id", q.uid());
            List<Map<String, Object>> log = new ArrayList<>(s.userTable(uid, "workout_log"));
            log.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("created_at"))).reversed());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> e : Store.page(log, q, 20)) {
                Map<String, Object> w = Store.find(s.table("workouts"), "id", e.get("workout_id"));
                if (w == null) {
                    continue;
                }
                Map<String, Object> m = workout(w, uid);
                m.putAll(obj("program_day", e.getOrDefault("program_day", 0), "type", e.get("kind"), "created_at", e.get("created_at"),
                        "user_id", uid, "workouts", 1, "day_id", e.getOrDefault("program_day", 0), "user_media", s.media("user", uid)));
                out.add(m);
            }
            return out;
        });
        r.get("/user/workouts-v2", q -> {
            int uid = q.uid();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> w : s.table("workouts")) {
                out.add(obj("id", w.get("id"), "is_favorite", Content.marked(s, uid, "favorites", "workout", w.get("id")),
                        "views", Content.counter(s, "workout", w.get("id"), "view")));
            }
            return out;
        });
        r.get("/user/others/points", q -> obj("workout_points", ActivityEndpoints.points(s, q.integer("user_id", Content.uidOrZero(q)))));
        r.get("/ratings", q -> {
            double[] rt = Content.rating(s, q.str("type", ""), q.integer("id", 0));
            return obj("rating", rt[0], "rating_count", (int) rt[1]);
        });
        r.put("/event", q -> {
            Content.count(s, q.str("type", "video"), q.integer("id", 0), q.str("event", "view"));
            return BackendServer.ok();
        });
        r.put("/user/event", q -> {
            Content.count(s, "user", q.integer("id", 0), q.str("event", "view"));
            return BackendServer.ok();
        });
        r.get("/guide/list", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : s.table("video_guides")) {
                if (!q.has("cats") || String.valueOf(g.get("cat_id")).equals(q.str("cats"))) {
                    Map<String, Object> m = Json.copy(g);
                    m.put("media", s.videoMedia("guide", g.get("id")));
                    out.add(Content.strip(m, "cat_id"));
                }
            }
            return Store.page(out, q, 20);
        });
        // ---- workout programs
        r.get("/workout-program/list-v3", q -> programList("workout_programs", q));
        r.get("/workout-program/detail/{id}", q -> {
            Map<String, Object> p = s.byId("workout_programs", q.varInt("id"));
            Content.count(s, "workout_program", p.get("id"), "view");
            Map<String, Object> m = programSummary(p, "workout_program", Content.uidOrZero(q));
            int total = 0;
            for (Map<String, Object> d : days(p)) {
                total += ((List<?>) d.get("workouts")).size();
            }
            m.put("stats", obj("views", Content.counter(s, "workout_program", p.get("id"), "view"), "total_workouts", total));
            m.put("version", 1);
            m.put("trial_new_program_enabled", false);
            m.put("trial_new_program_days", 0);
            m.put("user", obj("is_new", false, "tags", new ArrayList<>()));
            return m;
        });
        r.put("/workout-program/event", Content.event(s, "workout_program", null));
        r.post("/workout-program/start", q -> dayResponse(start(q.uid(), "workout_programs", q.integer("id", 0)), 0));
        r.post("/workout-program/start-day-v2", q -> startDay(q, "workout_programs"));
        r.post("/workout-program/end-day-v2", q -> endDay(q, "workout_programs", true));
        r.post("/workout-program/cancel-day-v2", q -> endDay(q, "workout_programs", false));
        r.get("/user/workout-program-data-v2/{id}", q -> programData(q, "workout_programs"));
        r.get("/user/workout-program-list", q -> userProgramList(q, "workout_programs"));
        r.get("/user/workout-programs", q -> {
            int uid = q.uid();
            List<Object> programs = new ArrayList<>();
            int active = 0;
            for (Map<String, Object> up : s.userTable(uid, "workout_programs")) {
                programs.add(programFull(s.byId("workout_programs", (Integer) up.get("program_id")), up, "workout_programs", uid));
                if ("active".equals(up.get("state"))) {
                    active = (Integer) up.get("program_id");
                }
            }
            return obj("active_program_id", active, "programs", programs);
        });
        r.get("/workout-program/recent-activity", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> u : s.table("users")) {
                for (Map<String, Object> e : s.userTable((Integer) u.get("id"), "workout_log")) {
                    if (e.get("program_id") != null && String.valueOf(e.get("program_id")).equals(q.str("id"))) {
                        out.add(obj("id", out.size() + 1, "datetime", e.get("created_at"), "day_completed", e.get("program_day"),
                                "user", obj("id", u.get("id"), "name", u.get("name"), "username", u.get("username"), "onFire", false,
                                        "connected", false, "media", s.media("user", u.get("id")))));
                    }
                }
            }
            // newest first; of entries logged in the same second, the later one first
            Collections.reverse(out);
            out.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("datetime"))).reversed());
            return Store.page(out, q, 20);
        });
        // ---- gym programs
        r.get("/gym-program/list", q -> programList("gym_programs", q));
        r.put("/gym-program/event", Content.event(s, "gym_program", null));
        r.post("/gym-program/start-day", q -> startDay(q, "gym_programs"));
        r.post("/gym-program/end-day", q -> endDay(q, "gym_programs", true));
        r.post("/gym-program/cancel-day", q -> endDay(q, "gym_programs", false));
        r.get("/user/gym-program-data/{id}", q -> programData(q, "gym_programs"));
        r.get("/user/gym-program-list", q -> userProgramList(q, "gym_programs"));
        r.get("/gym-day/detail/{id}", q -> gymDay(q.varInt("id"), Content.uidOrZero(q)));
        r.get("/user/gym-day-workout-weight/{id}", q -> {
            int uid = q.uid();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> gw : gymWorkouts(gymDayById(q.varInt("id")))) {
                out.add(gymWorkout(gw, uid));
            }
            return out;
        });
        r.get("/user/gym-all-workout-weight", q -> {
            int uid = q.uid();
            Map<String, Object> p = s.byId("gym_programs", q.integer("program_id", 0));
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> d : days(p)) {
                for (Map<String, Object> gw : gymWorkouts(d)) {
                    Map<String, Object> w = weight(uid, gw.get("id"));
                    out.add(obj("id", gw.get("id"), "rep_estimated_seconds", gw.get("rep_estimated_seconds"),
                            "use_max_rep_weight", gw.get("use_max_rep_weight"), "use_fixed_weight", gw.get("use_fixed_weight"),
                            "title", gw.get("title"), "description", gw.get("description"),
                            "current_day", String.valueOf(d.get("day_id")).equals(q.str("day_id")),
                            "media", s.videoMedia("gym-workout", gw.get("id")), "userWeight", w));
                }
            }
            return out;
        });
        r.put("/user/gym-workout-weight-update", q -> {
            Map<String, Object> w = weight(q.uid(), q.integer("gym_workout_id", 0));
            w.put("fixed_weight", q.dbl("fixed_weight", ActivityEndpoints.number(w.get("fixed_weight"))));
            w.put("max_rep_weight", q.dbl("max_rep_weight", ActivityEndpoints.number(w.get("max_rep_weight"))));
            w.put("modified_at", Store.now());
            return BackendServer.ok();
        });
        r.put("/gymplan/weight_update", q -> {
            Map<String, Object> w = weight(q.uid(), q.integer("gym_workout_id", 0));
            w.put("max_rep_weight", q.dbl("max_rep_weight", 0));
            w.put("modified_at", Store.now());
            return BackendServer.ok();
        });
        // ---- weekly gym plans; the user's completions are kept in "gymplan_done"
        r.get("/gymplan/current", q -> {
            List<Map<String, Object>> plans = s.table("gym_plans");
            java.util.Calendar c = java.util.Calendar.getInstance(java.util.TimeZone.getTimeZone("UTC"));
            c.setTime(Store.parseDate(Store.day(q.str("date", Store.today()))));
            return gymPlan(plans.get(c.get(java.util.Calendar.WEEK_OF_YEAR) % plans.size()), Content.uidOrZero(q));
        });
        r.get("/gymplan/detail/{id}", q -> gymPlan(s.byId("gym_plans", q.varInt("id")), Content.uidOrZero(q)));
        r.get("/user/gymplan_detail/{id}", q -> gymPlan(s.byId("gym_plans", q.varInt("id")), q.uid()));
        r.post("/user/gymplan_complete", q -> {
            int uid = q.uid();
            Map<String, Object> plan = s.byId("gym_plans", q.integer("gymplan_id", 0));
            int day = q.integer("day_no", 1);
            Map<String, Object> done = obj("plan_id", plan.get("id"), "day_no", day, "part_no", q.integer("part_no", 0),
                    "group_no", q.integer("group_no", 0), "type", q.str("type", "day"), "at", Store.now());
            s.userTable(uid, "gymplan_done").add(done);
            Map<String, Object> d = Store.find(Store.cast(plan.get("days")), "day_number", day);
            if (d != null && q.integer("group_no", 0) == 0) {
                int minutes = Math.max(1, planDayLength(d) / 60);
                s.userTable(uid, "workout_log").add(obj("date", Store.today(), "created_at", Store.now(), "workout_id", 0, "kind", "gym",
                        "minutes", minutes, "points", minutes, "calories", minutes * 6, "program_day", day));
            }
            return gymPlan(plan, uid);
        });
        r.get("/gymday/workouts", q -> {
            int uid = Content.uidOrZero(q);
            Map<String, Object> plan = s.byId("gym_plans", q.integer("plan_id", 0));
            Map<String, Object> d = Store.find(Store.cast(plan.get("days")), "day_number", q.integer("day_number", 1));
            List<Object> out = new ArrayList<>();
            if (d != null) {
                for (Map<String, Object> gw : planWorkouts(d)) {
                    out.add(obj("id", gw.get("id"), "rep_estimated_seconds", gw.get("rep_estimated_seconds"),
                            "use_max_rep_weight", gw.get("use_max_rep_weight"), "title", gw.get("title"), "description", gw.get("description"),
                            "current_day", true, "media", s.videoMedia("gym-workout", gw.get("id")),
                            "userWeight", uid == 0 ? null : weight(uid, gw.get("id"))));
                }
            }
            return out;
        });
        r.get("/user/gymworkout_details", q -> {
            int uid = q.uid();
            Map<String, Object> plan = s.byId("gym_plans", q.integer("plan_id", 0));
            List<Object> out = new ArrayList<>();
            for (Object d : (List<?>) plan.get("days")) {
                for (Map<String, Object> gw : planWorkouts(Store.cast(d))) {
                    out.add(gymWorkout(gw, uid));
                }
            }
            return out;
        });
        // ---- playlists
        r.post("/playlist/create", q -> {
            // playlist_id 0 creates a playlist; an id of one of mine renames it
            if (q.integer("playlist_id", 0) != 0) {
                Map<String, Object> p = s.byId("playlists", q.integer("playlist_id", 0));
                if (!p.get("user_id").equals(q.uid())) {
                    throw new ApiException(403, ApiException.GENERIC, 403, "Not your playlist", null);
                }
                p.put("title", q.str("title", ""));
                p.put("modified_at", Store.now());
                return obj("id", p.get("id"), "success", true);
            }
            Map<String, Object> p = newPlaylist(q.uid(), q.str("title", ""));
            return obj("id", p.get("id"), "success", true);
        });
        r.post("/playlist/{id}/add", q -> {
            s.byId("workouts", q.integer("workout_id", 0));
            // a workout dropped on the empty strip (playlist 0) starts a new playlist of mine
            Map<String, Object> p = q.varInt("id") != 0 ? ownPlaylist(q) : newPlaylist(q.uid(), "");
            List<Object> ws = Store.cast(p.get("workouts"));
            ws.add(q.integer("workout_id", 0));
            p.put("modified_at", Store.now());
            return obj("id", p.get("id"));
        });
        r.put("/playlist/{id}/remove", q -> {
            Map<String, Object> p = ownPlaylist(q);
            List<Object> ws = Store.cast(p.get("workouts"));
            int pos = q.integer("position", 0) - 1;
            if (pos >= 0 && pos < ws.size() && String.valueOf(ws.get(pos)).equals(q.str("workout_id"))) {
                ws.remove(pos);
            } else {
                ws.remove((Object) q.integer("workout_id", 0));
            }
            p.put("modified_at", Store.now());
            return BackendServer.ok();
        });
        r.post("/playlist/{id}/change-position", q -> {
            Map<String, Object> p = ownPlaylist(q);
            List<Object> order = q.list("data");
            List<Object> ws = new ArrayList<>();
            order.sort(Comparator.comparingDouble(o -> ActivityEndpoints.number(((Map<?, ?>) o).get("position"))));
            for (Object o : order) {
                ws.add((int) ActivityEndpoints.number(((Map<?, ?>) o).get("id")));
            }
            p.put("workouts", ws);
            p.put("modified_at", Store.now());
            return BackendServer.ok();
        });
        r.delete("/playlist/{id}/delete", q -> {
            s.table("playlists").remove(ownPlaylist(q));
            return BackendServer.ok();
        });
        r.put("/playlist/event", Content.event(s, "playlist", (q, uid, id) -> {
            Map<String, Object> p = s.byId("playlists", id);
            for (Object wid : (List<?>) p.get("workouts")) {
                logWorkout(uid, s.byId("workouts", (Integer) wid), "workout", 0);
            }
        }));
        r.post("/playlist/upload/{id}", q -> {
            Map<String, Object> p = ownPlaylist(q);
            return obj("id", p.get("id"), "media", s.savePicture(q, "image", "playlist", p.get("id")));
        });
        r.get("/playlist/{id}/detail", q -> playlist(s.byId("playlists", q.varInt("id")), Content.uidOrZero(q)));
        r.get("/user/playlists", q -> {
            int uid = q.integer("user_id", q.uid());
            List<Map<String, Object>> mine = new ArrayList<>();
            for (Map<String, Object> p : s.table("playlists")) {
                if (p.get("user_id").equals(uid) || (q.bool("with_friends") && AccountEndpoints.isFriend(s, uid, (Integer) p.get("user_id")))) {
                    mine.add(p);
                }
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : Store.page(Store.search(mine, q), q, 20)) {
                out.add(playlist(p, uid));
            }
            return out;
        });
        r.get("/user/favorites-playlists", q -> {
            int uid = q.uid();
            List<Map<String, Object>> ws = new ArrayList<>();
            for (Object id : Content.ids(s, uid, "favorites", "workout")) {
                Map<String, Object> w = Store.find(s.table("workouts"), "id", id);
                if (w != null) {
                    Map<String, Object> m = workout(w, uid);
                    m.put("modified_at", w.get("created_at"));
                    ws.add(m);
                }
            }
            List<Object> pls = new ArrayList<>();
            if (!q.bool("workout_only")) {
                for (Map<String, Object> p : s.table("playlists")) {
                    if (p.get("user_id").equals(uid)) {
                        Map<String, Object> m = playlist(p, uid);
                        m.remove("workouts");
                        pls.add(m);
                    }
                }
            }
            return obj("workout", Store.page(ws, q, 50), "playlist", pls);
        });
    }

    // ---- workouts

    private List<Map<String, Object>> inCat(Object catId) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : s.table("workouts")) {
            if (LookupEndpoints.inList(w.get("cats"), catId)) {
                out.add(w);
            }
        }
        return out;
    }

    static boolean matches(String filter, Object value) {
        if (filter == null) {
            return true;
        }
        for (String f : filter.replace("[", "").replace("]", "").split(",")) {
            if (f.trim().equals(String.valueOf(value))) {
                return true;
            }
        }
        return false;
    }

    private Object workoutList(Req q) throws ApiException {
        int uid = Content.uidOrZero(q);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> w : Store.search(s.table("workouts"), q, "title", "description")) {
            boolean inCats = !q.has("cats");
            for (Object c : (List<?>) w.get("cats")) {
                inCats |= matches(q.str("cats"), c);
            }
            // the app sends equipment "with" or "none", and the ids of body_focus_types rows
            boolean equipment = matches(q.str("equipment"), ((List<?>) w.get("equipment_ids")).isEmpty() ? "none" : "with");
            if (inCats && equipment && matches(q.str("experience_levels"), w.get("experience_level_id"))
                    && matches(q.str("trainers"), w.get("trainer_id")) && matches(q.str("payment_type"), w.get("payment_type"))
                    && matches(q.str("body_focus_type", q.str("body_focus")), w.get("body_focus_type_id"))
                    && (!q.bool("is_featured") || Boolean.TRUE.equals(w.get("is_featured")))
                    && (!q.bool("is_favorite") || Content.marked(s, uid, "favorites", "workout", w.get("id")))
                    && (!q.bool("is_downloaded") || Content.marked(s, uid, "downloads", "workout", w.get("id")))) {
                out.add(workout(w, uid));
            }
        }
        // the sort keys WorkoutsSortType sends
        Comparator<Map<String, Object>> created = Comparator.comparing(m -> String.valueOf(m.get("created_at")));
        Comparator<Map<String, Object>> length = Comparator.comparingDouble(m -> ActivityEndpoints.number(m.get("length_seconds")));
        Comparator<Map<String, Object>> calories = Comparator.comparingDouble(m -> ActivityEndpoints.number(m.get("calories_burned")));
        switch (q.str("sort_type", "")) {
            case "top_rated_first":
                out.sort(Comparator.comparingDouble((Map<String, Object> m) -> ActivityEndpoints.number(m.get("rating"))).reversed());
                break;
            case "popular_highest":
                out.sort(Comparator.comparingDouble((Map<String, Object> m) -> ActivityEndpoints.number(((Map<?, ?>) m.get("stats")).get("views"))).reversed());
                break;
            case "most_recent_first":
                out.sort(created.reversed());
                break;
            case "oldest_first":
                out.sort(created);
                break;
            case "quickest_first":
                out.sort(length);
                break;
            case "longest_first":
                out.sort(length.reversed());
                break;
            case "most_cals_burned":
                out.sort(calories.reversed());
                break;
            case "least_cals_burned":
                out.sort(calories);
                break;
            default:
                break;
        }
        return Store.page(out, q, 20);
    }

    Map<String, Object> trainer(Object id) {
        Map<String, Object> t = Store.find(s.table("trainers"), "id", id);
        if (t == null) {
            return null;
        }
        return obj("id", t.get("id"), "title", t.get("title"), "username", t.get("username"), "media", s.media("trainer", id),
                "total_workouts", AccountEndpoints.count(s.table("workouts"), "trainer_id", id), "description", t.get("description"));
    }

    private List<Object> equipment(Object ids) {
        List<Object> out = new ArrayList<>();
        if (ids instanceof List) {
            for (Object id : (List<?>) ids) {
                Map<String, Object> e = Store.find(s.table("equipment"), "id", id);
                if (e != null) {
                    Map<String, Object> m = Json.copy(e);
                    m.put("media", s.media("equipment", id));
                    out.add(m);
                }
            }
        }
        return out;
    }

    Map<String, Object> workout(Map<String, Object> w, int uid) {
        Map<String, Object> m = Json.copy(w);
        Object id = w.get("id");
        double[] rt = Content.rating(s, "workout", id);
        m.put("trainer", trainer(w.get("trainer_id")));
        m.put("equipment", equipment(w.get("equipment_ids")));
        List<Object> exercises = Store.cast(m.get("exercises"));
        for (Object e : exercises) {
            Map<String, Object> em = Store.cast(e);
            em.put("media", s.videoMedia("exercise", em.get("id")));
        }
        m.put("rating", rt[0]);
        m.put("rating_count", (int) rt[1]);
        m.put("stats", obj("views", Content.counter(s, "workout", id, "view"), "downloads", Content.counter(s, "workout", id, "download")));
        m.put("media", s.videoMedia("workout", id));
        m.put("user", obj("is_favorite", Content.marked(s, uid, "favorites", "workout", id),
                "is_downloaded", Content.marked(s, uid, "downloads", "workout", id)));
        Content.strip(m, "trainer_id", "cats", "equipment_ids", "is_featured", "body_focus_type_id");
        return m;
    }

    /** Logs a finished workout: minutes from its length, one point a minute. */
    private void logWorkout(int uid, Map<String, Object> w, String kind, int programDay) {
        int minutes = Math.max(1, ((Number) w.get("length_seconds")).intValue() / 60);
        s.userTable(uid, "workout_log").add(obj("date", Store.today(), "created_at", Store.now(), "workout_id", w.get("id"),
                "kind", kind, "minutes", minutes, "points", minutes, "calories", w.getOrDefault("calories_burned", 0),
                "program_day", programDay));
    }

    // ---- playlists

    private Map<String, Object> newPlaylist(int userId, String title) {
        Map<String, Object> p = obj("id", s.nextId(), "user_id", userId, "title", title, "workouts", new ArrayList<>(),
                "modified_at", Store.now());
        s.table("playlists").add(p);
        return p;
    }

    private Map<String, Object> ownPlaylist(Req q) throws ApiException {
        Map<String, Object> p = s.byId("playlists", q.varInt("id"));
        if (!p.get("user_id").equals(q.uid())) {
            throw new ApiException(403, ApiException.GENERIC, 403, "Not your playlist", null);
        }
        return p;
    }

    private Map<String, Object> playlist(Map<String, Object> p, int uid) {
        List<Object> ws = new ArrayList<>();
        int length = 0;
        int pos = 1;
        for (Object id : (List<?>) p.get("workouts")) {
            Map<String, Object> w = Store.find(s.table("workouts"), "id", id);
            if (w != null) {
                Map<String, Object> m = workout(w, uid);
                m.put("position", pos++);
                ws.add(m);
                length += ((Number) w.get("length_seconds")).intValue();
            }
        }
        return obj("id", p.get("id"), "user_id", p.get("user_id"), "title", p.get("title"), "modified_at", p.get("modified_at"),
                "length_seconds", length, "media", s.media("playlist", p.get("id")), "user_media", s.media("user", p.get("user_id")),
                "workouts", ws);
    }

    // ---- programs: catalog program {id, days[{day, title, workouts[]}]}, user program in the user's table of the same name

    List<Map<String, Object>> days(Map<String, Object> p) {
        return Store.cast(p.get("days"));
    }

    private Object programList(String table, Req q) {
        List<Object> out = new ArrayList<>();
        int uid = Content.uidOrZero(q);
        for (Map<String, Object> p : s.table(table)) {
            if (!q.has("cats") || matchesAny(q.str("cats"), p.get("cats"))) {
                out.add(programSummary(p, table, uid));
            }
        }
        return Store.page(out, q, 20);
    }

    private static boolean matchesAny(String filter, Object cats) {
        if (cats instanceof List) {
            for (Object c : (List<?>) cats) {
                if (matches(filter, c)) {
                    return true;
                }
            }
        }
        return false;
    }

    Map<String, Object> userProgram(int uid, String table, int programId) {
        return Store.find(s.userTable(uid, table), "program_id", programId);
    }

    private Map<String, Object> programSummary(Map<String, Object> p, String table, int uid) {
        Map<String, Object> up = uid == 0 ? null : userProgram(uid, table, (Integer) p.get("id"));
        Map<String, Object> m = obj("id", p.get("id"), "program_id", p.get("id"), "position", p.get("position"), "title", p.get("title"),
                "subtitle", p.get("subtitle"), "containsHeadline", p.getOrDefault("containsHeadline", ""), "description", p.get("description"),
                "payment_type", p.get("payment_type"), "length_days", p.get("length_days"), "progress", progress(p, up),
                "modified_at", up != null ? up.get("modified_at") : "2026-01-01 00:00:00", "experience_level_id", p.get("experience_level_id"),
                "trial_enabled", p.getOrDefault("trial_enabled", false), "overall_day", up == null ? 0 : completed(up).size(),
                "next_day", nextDay(p, up), "equipment", equipment(p.get("equipment_ids")),
                "media", s.media(table.equals("gym_programs") ? "gym-program" : "workout-program", p.get("id")));
        return m;
    }

    static Map<String, Object> completed(Map<String, Object> up) {
        return Store.cast(up.get("completed"));
    }

    private int progress(Map<String, Object> p, Map<String, Object> up) {
        if (up == null) {
            return 0;
        }
        return completed(up).size() * 100 / Math.max(1, days(p).size());
    }

    private int nextDay(Map<String, Object> p, Map<String, Object> up) {
        for (Map<String, Object> d : days(p)) {
            if (up == null || !completed(up).containsKey(String.valueOf(d.get("day")))) {
                return (Integer) d.get("day");
            }
        }
        return days(p).size();
    }

    /** Starts (or restarts) a program; any other active program of the table is cancelled. */
    Map<String, Object> start(int uid, String table, int programId) throws ApiException {
        s.byId(table, programId);
        List<Map<String, Object>> mine = s.userTable(uid, table);
        for (Map<String, Object> other : mine) {
            if ("active".equals(other.get("state"))) {
                other.put("state", "cancelled");
            }
        }
        Map<String, Object> up = userProgram(uid, table, programId);
        if (up == null) {
            up = obj("id", String.valueOf(s.nextId()), "program_id", programId);
            mine.add(0, up);
        } else {
            mine.remove(up);
            mine.add(0, up);
        }
        up.putAll(obj("state", "active", "activated_at", Store.now(), "modified_at", Store.now(), "completed_at", "",
                "paused_at", "", "completed", obj(), "started", obj(), "type", table.equals("gym_programs") ? "gym_program" : "workout_program"));
        return up;
    }

    private Map<String, Object> activeOrStart(Req q, String table) throws ApiException {
        int uid = q.uid();
        int id = q.integer("id", 0);
        Map<String, Object> up = userProgram(uid, table, id);
        if (up == null) {
            up = Store.find(s.userTable(uid, table), "id", q.str("id"));
        }
        if (up == null || !"active".equals(up.get("state"))) {
            up = start(uid, table, id);
        }
        return up;
    }

    private Object startDay(Req q, String table) throws ApiException {
        Map<String, Object> up = activeOrStart(q, table);
        int day = q.integer("program_day", 1);
        Map<String, Object> started = Store.cast(up.get("started"));
        started.put(String.valueOf(day), Store.now());
        up.put("modified_at", Store.now());
        return dayResponse(up, day);
    }

    private Object endDay(Req q, String table, boolean complete) throws ApiException {
        Map<String, Object> up = activeOrStart(q, table);
        Map<String, Object> p = s.byId(table, (Integer) up.get("program_id"));
        int day = q.integer("program_day", nextDay(p, up));
        Map<String, Object> started = Store.cast(up.get("started"));
        if (complete) {
            completed(up).put(String.valueOf(day), Store.now());
            Map<String, Object> d = Store.find(days(p), "day", day);
            if (d != null && d.get("workouts") != null) {
                for (Object wid : (List<?>) d.get("workouts")) {
                    logWorkout(q.uid(), s.byId("workouts", (Integer) wid), "workout", day);
                }
            } else if (d != null) {
                int minutes = Math.max(1, ((Number) d.getOrDefault("length_seconds", 60)).intValue() / 60);
                s.userTable(q.uid(), "workout_log").add(obj("date", Store.today(), "created_at", Store.now(), "workout_id", 0,
                        "kind", "gym", "minutes", minutes, "points", minutes, "calories", minutes * 6, "program_day", day));
            }
            for (Map<String, Object> e : s.userTable(q.uid(), "workout_log")) {
                if (e.get("program_day").equals(day) && e.get("program_id") == null) {
                    e.put("program_id", up.get("program_id"));
                }
            }
            if (completed(up).size() >= days(p).size()) {
                up.put("state", "completed");
                up.put("completed_at", Store.now());
                up.put("times_completed", (Integer) up.getOrDefault("times_completed", 0) + 1);
            }
        } else {
            started.remove(String.valueOf(day));
        }
        up.put("modified_at", Store.now());
        return dayResponse(up, day);
    }

    private Map<String, Object> dayResponse(Map<String, Object> up, int day) {
        int overall = completed(up).size();
        return obj("state", up.get("state"), "activated_at", up.get("activated_at"), "completed_at", up.get("completed_at"),
                "week", (Math.max(day, 1) - 1) / 7 + 1, "day", (Math.max(day, 1) - 1) % 7 + 1, "overall_day", overall,
                "aura", obj("workouts", Math.min(5, overall), "meals", 0));
    }

    private Object programData(Req q, String table) throws ApiException {
        int uid = q.uid();
        Map<String, Object> p = s.byId(table, q.varInt("id"));
        Map<String, Object> up = userProgram(uid, table, (Integer) p.get("id"));
        if (up != null && q.has("modified_at") && q.str("modified_at").equals(up.get("modified_at"))) {
            return BackendServer.ok();
        }
        return programFull(p, up, table, uid);
    }

    /** A program with the user's state and its days, as the user-program parsers read it. */
    private Map<String, Object> programFull(Map<String, Object> p, Map<String, Object> up, String table, int uid) {
        Map<String, Object> m = programSummary(p, table, 0);
        m.putAll(obj("id", up != null ? up.get("id") : String.valueOf(p.get("id")), "program_id", p.get("id"),
                "state", up != null ? up.get("state") : "", "activated_at", up != null ? up.get("activated_at") : "",
                "modified_at", up != null ? up.get("modified_at") : "", "progress", progress(p, up),
                "overall_day", up == null ? 0 : completed(up).size(), "next_day", nextDay(p, up),
                "length_weeks", (days(p).size() + 6) / 7, "trial_days", 0,
                "experience_level", Store.find(s.table("experience_levels"), "id", p.get("experience_level_id")),
                "schedule", obj("total_days", days(p).size(), "weeks", List.of(obj("week_no", 1, "total_days", days(p).size()))),
                "trainer", trainer(1)));
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> d : days(p)) {
            String key = String.valueOf(d.get("day"));
            Map<String, Object> started = up == null ? obj() : Store.cast(up.get("started"));
            boolean done = up != null && completed(up).containsKey(key);
            List<Object> items = new ArrayList<>();
            int calories = 0;
            int seconds = 0;
            if (d.get("workouts") != null) {
                int pos = 1;
                for (Object wid : (List<?>) d.get("workouts")) {
                    Map<String, Object> w = Store.find(s.table("workouts"), "id", wid);
                    Map<String, Object> item = workout(w, uid);
                    item.put("program_item_id", ((Integer) d.get("day")) * 100 + pos);
                    item.put("position", pos++);
                    item.put("subtitle", w.get("description"));
                    items.add(item);
                    calories += ((Number) w.get("calories_burned")).intValue();
                    seconds += ((Number) w.get("length_seconds")).intValue();
                }
            } else {
                seconds = ((Number) d.get("length_seconds")).intValue();
                items.add(obj("id", d.get("day_id"), "program_item_id", d.get("day_id"), "position", 1, "title", d.get("title"),
                        "subtitle", d.get("description"), "length_seconds", d.get("length_seconds"), "media", s.media("gym-day", d.get("day_id"))));
            }
            int dayNo = (Integer) d.get("day");
            out.add(obj("week", (dayNo - 1) / 7 + 1, "day", (dayNo - 1) % 7 + 1, "program_day", dayNo, "day_id", d.getOrDefault("day_id", dayNo),
                    "title", d.get("title"), "started_at", started.getOrDefault(key, ""), "completed_at", done ? completed(up).get(key) : "",
                    "is_started", started.containsKey(key), "is_completed", done, "is_browseable", true,
                    "can_start", up != null && "active".equals(up.get("state")) && !done, "total_calories", calories,
                    "total_calories_text", calories + " kcal", "preparation_length_minutes", seconds / 60, "workouts", items));
        }
        m.put("days", out);
        return m;
    }

    private Object userProgramList(Req q, String table) throws ApiException {
        int uid = q.uid();
        String filter = q.str("filter");
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> up : s.userTable(uid, table)) {
            // no filter: the current programs, those not completed
            if (filter == null ? "completed".equals(up.get("state")) : !filter.equals("all") && !filter.equals(up.get("state"))) {
                continue;
            }
            Map<String, Object> p = s.byId(table, (Integer) up.get("program_id"));
            String last = "";
            for (Object v : completed(up).values()) {
                last = String.valueOf(v).compareTo(last) > 0 ? String.valueOf(v) : last;
            }
            out.add(obj("id", up.get("id"), "program_id", p.get("id"), "activate_at", up.get("activated_at"), "modified_at", up.get("modified_at"),
                    "paused_at", up.get("paused_at"), "progress", progress(p, up), "overall_day", completed(up).size(),
                    "next_day", nextDay(p, up), "status", up.get("state"), "title", p.get("title"), "length_days", p.get("length_days"),
                    "completed_count", up.getOrDefault("times_completed", 0), "last_complete_date", last, "type", up.get("type"),
                    "media", q.integer("include_media", 1) == 0 ? null
                            : s.media(table.equals("gym_programs") ? "gym-program" : "workout-program", p.get("id"))));
        }
        return out;
    }

    // ---- gym days and weights

    private Map<String, Object> gymDayById(int dayId) throws ApiException {
        for (Map<String, Object> p : s.table("gym_programs")) {
            Map<String, Object> d = Store.find(days(p), "day_id", dayId);
            if (d != null) {
                return d;
            }
        }
        throw ApiException.notFound("gym day " + dayId);
    }

    private List<Map<String, Object>> gymWorkouts(Map<String, Object> day) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object g : (List<?>) day.get("groups")) {
            for (Object id : (List<?>) ((Map<?, ?>) g).get("gym_workouts")) {
                Map<String, Object> gw = Store.find(s.table("gym_workouts"), "id", id);
                if (gw != null) {
                    out.add(gw);
                }
            }
        }
        return out;
    }

    private Map<String, Object> weight(int uid, Object gymWorkoutId) {
        Map<String, Object> w = Store.find(s.userTable(uid, "gym_weights"), "gym_workout_id", gymWorkoutId);
        if (w == null) {
            w = obj("gym_workout_id", gymWorkoutId, "max_rep_weight", 0.0, "fixed_weight", 0.0, "modified_at", "");
            s.userTable(uid, "gym_weights").add(w);
        }
        return w;
    }

    private Map<String, Object> gymWorkout(Map<String, Object> gw, int uid) {
        Map<String, Object> w = uid == 0 ? obj("fixed_weight", 0.0, "max_rep_weight", 0.0) : weight(uid, gw.get("id"));
        return obj("id", gw.get("id"), "option_no", 1, "gym_day_workout_id", gw.get("id"), "gym_workout_id", gw.get("id"),
                "title", gw.get("title"), "description", gw.get("description"), "fixed_weight", w.get("fixed_weight"),
                "max_rep_weight", w.get("max_rep_weight"), "maxrep_weight_label", gw.get("maxrep_weight_label"), "reps", gw.get("reps"),
                "length_seconds", gw.get("length_seconds"), "media", s.videoMedia("gym-workout", gw.get("id")));
    }

    /** An exercise as a program day or plan prescribes it: the weight it sets, not the user's. */
    private Map<String, Object> prescribedWorkout(Map<String, Object> gw, int uid) {
        Map<String, Object> m = gymWorkout(gw, uid);
        m.put("fixed_weight", gw.getOrDefault("fixed_weight", 0.0));
        return m;
    }

    private Object gymDay(int dayId, int uid) throws ApiException {
        Map<String, Object> d = gymDayById(dayId);
        List<Object> groups = new ArrayList<>();
        for (Object g : (List<?>) d.get("groups")) {
            Map<?, ?> gm = (Map<?, ?>) g;
            List<Object> entries = new ArrayList<>();
            for (Object id : (List<?>) gm.get("gym_workouts")) {
                Map<String, Object> gw = Store.find(s.table("gym_workouts"), "id", id);
                entries.add(obj("is_gymworkout", 1, "total_options", 1, "workouts", List.of(prescribedWorkout(gw, uid))));
            }
            groups.add(obj("group_number", gm.get("group_number"), "rounds", gm.get("rounds"), "rest", gm.get("rest"), "group_workouts", entries));
        }
        return obj("day_id", d.get("day_id"), "title", d.get("title"), "description", d.get("description"), "modified_at", "2026-01-01 00:00:00",
                "length_seconds", d.get("length_seconds"), "groups", groups, "media", s.videoMedia("gym-day", d.get("day_id")));
    }

    // ---- weekly gym plans

    private List<Map<String, Object>> planWorkouts(Map<String, Object> day) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object p : (List<?>) day.get("parts")) {
            for (Object g : (List<?>) ((Map<?, ?>) p).get("groups")) {
                for (Object id : (List<?>) ((Map<?, ?>) g).get("gym_workouts")) {
                    Map<String, Object> gw = Store.find(s.table("gym_workouts"), "id", id);
                    if (gw != null && !out.contains(gw)) {
                        out.add(gw);
                    }
                }
            }
        }
        return out;
    }

    private int groupLength(Map<?, ?> g) {
        int t = 0;
        for (Object id : (List<?>) g.get("gym_workouts")) {
            Map<String, Object> gw = Store.find(s.table("gym_workouts"), "id", id);
            t += gw == null ? 0 : ((Number) gw.get("length_seconds")).intValue();
        }
        return t * ((Number) g.get("rounds")).intValue();
    }

    private int planDayLength(Map<String, Object> d) {
        int t = 0;
        for (Object p : (List<?>) d.get("parts")) {
            for (Object g : (List<?>) ((Map<?, ?>) p).get("groups")) {
                t += groupLength((Map<?, ?>) g);
            }
        }
        return t;
    }

    private boolean planDone(int uid, Object planId, Object day, Object group) {
        for (Map<String, Object> e : s.userTable(uid, "gymplan_done")) {
            if (e.get("plan_id").equals(planId) && e.get("day_no").equals(day) && (group == null ? e.get("group_no").equals(0)
                    : e.get("group_no").equals(group) || e.get("group_no").equals(0))) {
                return true;
            }
        }
        return false;
    }

    private Map<String, Object> gymPlan(Map<String, Object> plan, int uid) {
        List<Map<String, Object>> plans = s.table("gym_plans");
        int i = plans.indexOf(plan);
        List<Object> days = new ArrayList<>();
        int total = 0;
        for (Object o : (List<?>) plan.get("days")) {
            Map<String, Object> d = Store.cast(o);
            List<Object> parts = new ArrayList<>();
            for (Object po : (List<?>) d.get("parts")) {
                Map<?, ?> p = (Map<?, ?>) po;
                List<Object> groups = new ArrayList<>();
                int partLength = 0;
                for (Object go : (List<?>) p.get("groups")) {
                    Map<?, ?> g = (Map<?, ?>) go;
                    List<Object> entries = new ArrayList<>();
                    for (Object id : (List<?>) g.get("gym_workouts")) {
                        entries.add(obj("is_gymworkout", 1, "total_options", 1,
                                "workouts", List.of(prescribedWorkout(Store.find(s.table("gym_workouts"), "id", id), uid))));
                    }
                    partLength += groupLength(g);
                    groups.add(obj("group_number", g.get("group_number"), "rounds", g.get("rounds"), "rest", g.get("rest"),
                            "is_completed", uid != 0 && planDone(uid, plan.get("id"), d.get("day_number"), g.get("group_number")),
                            "length_seconds", groupLength(g), "group_workouts", entries));
                }
                parts.add(obj("part_title", p.get("part_title"), "part_number", p.get("part_number"), "length_seconds", partLength, "groups", groups));
            }
            int length = planDayLength(d);
            total += length;
            days.add(obj("title", d.get("title"), "description", d.get("description"), "day_number", d.get("day_number"),
                    "is_completed", uid != 0 && planDone(uid, plan.get("id"), d.get("day_number"), null), "length_seconds", length,
                    "media", s.videoMedia("gym-plan-day", plan.get("id") + "-" + d.get("day_number")),
                    "parts", parts));
        }
        Map<?, ?> thumb = (Map<?, ?>) s.media("gym-plan", plan.get("id")).get("thumb");
        return obj("id", plan.get("id"), "previous_id", i > 0 ? String.valueOf(plans.get(i - 1).get("id")) : "",
                "next_id", i + 1 < plans.size() ? String.valueOf(plans.get(i + 1).get("id")) : "",
                "weight_update_title", plan.get("weight_update_title"), "total_days", days.size(), "length_seconds", total,
                "week_no", plan.get("week_no"), "media", obj("thumb", obj("url", thumb.get("url"), "size", thumb.get("size"), "filesize", thumb.get("filesize"))),
                "days", days);
    }
}
