// Stand-in backend (the app's own HTTP API): account endpoints (login, registration, profile, password, push tokens, subscription).
package com.allarix.server;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import static com.allarix.server.Json.obj;

final class AccountEndpoints implements BackendServer.Endpoints {
    /** update_data params kept as they come (personal data, preferences); the username follows the nickname. */
    private static final String[] PROFILE_KEYS = {"email", "nickname", "gender", "age_group_id", "workout_goal_id",
            "target_weight", "weight", "height", "week_start", "birthday", "home_country_id", "personal_description", "activity_level",
            "age", "experience_level_id", "macro_diet_type", "starting_weight", "sleep_target", "steps_target", "workout_target",
            "steps_last_day_updated", "freshchat_identifier", "onboarding_process_done"};

    private Store s;

    @Override
    public void register(BackendServer.Router r, Store store) {
        this.s = store;
        r.post("/user/request-access-token/user-pass", this::login);
        r.put("/user/create", this::create);
        r.get("/user/me-v2", q -> profile(s, q.user()));
        r.post("/user/reset-session", q -> {
            s.dropTokens(q.uid());
            return BackendServer.ok();
        });
        r.post("/user/restore-password", q -> {
            Map<String, Object> u = findLogin(q.str("email"));
            return obj("account_exists", u != null,
                    "change_url", u == null ? "" : s.baseUrl + "/password/change?user=" + u.get("id"));
        });
        r.put("/user/update-password", q -> {
            Map<String, Object> u = q.user();
            if (!String.valueOf(u.get("password_hash")).equals(q.str("current_password")) || q.str("new_password") == null) {
                throw new ApiException(400, ApiException.USER, 3, "The current password is not correct", null);
            }
            u.put("password_hash", q.str("new_password"));
            return BackendServer.ok();
        });
        r.post("/user/username", q -> {
            Map<String, Object> u = q.user();
            String name = q.str("username");
            Map<String, Object> other = Store.find(s.table("users"), "username", name);
            if (name == null || (other != null && other != u)) {
                throw new ApiException(400, ApiException.USER, 100, "This username is taken", obj("user_username_matches", true));
            }
            u.put("username", name);
            return card(s, u);
        });
        r.put("/user/username", q -> {
            List<Object> out = new ArrayList<>();
            String kw = q.str("username", "").toLowerCase();
            for (Map<String, Object> u : s.table("users")) {
                if (String.valueOf(u.get("username")).toLowerCase().contains(kw)) {
                    out.add(card(s, u));
                }
            }
            return Store.page(out, q, 20);
        });
        r.put("/user/update-device-language", q -> {
            q.user().put("locale", q.str("locale"));
            return BackendServer.ok();
        });
        r.put("/user/update_data", q -> {
            Map<String, Object> u = q.user();
            // a new nickname brings the username sign-up makes from it; a taken one is refused before anything is kept
            String nickname = q.str("nickname");
            boolean renamed = nickname != null && !nickname.equals(u.get("nickname"));
            if (renamed) {
                checkFree(null, nickname, u);
            }
            for (String k : PROFILE_KEYS) {
                if (q.has(k)) {
                    u.put(k, q.params.get(k));
                }
            }
            if (q.has("person_name")) {
                u.put("name", q.str("person_name"));
            }
            if (renamed) {
                u.put("username", username(nickname, null, (Integer) u.get("id"), u));
            }
            // the birthday comes as MM/dd/yyyy and is kept as yyyy-MM-dd, as the water and calculator saves send it and the app reads it
            String born = q.str("birthday");
            if (born != null && born.matches("\\d\\d/\\d\\d/\\d{4}")) {
                u.put("birthday", born.substring(6) + "-" + born.substring(0, 2) + "-" + born.substring(3, 5));
            }
            return BackendServer.ok();
        });
        r.put("/user/water-settings", q -> {
            Map<String, Object> u = q.user();
            for (String k : new String[]{"birthday", "weight", "target_water", "water_cup_size"}) {
                if (q.has(k)) {
                    u.put(k, q.params.get(k));
                }
            }
            u.put("target_water_is_calculated", q.bool("is_calculated"));
            u.put("water_settings_completed", true);
            return BackendServer.ok();
        });
        r.put("/user/step-settings", q -> {
            q.user().put("steps_target", q.integer("target_steps", 10000));
            return BackendServer.ok();
        });
        r.post("/user/update-picture", q -> s.savePicture(q, "image", "user", q.uid()));
        r.get("/user/detail/{id}", this::detail);
        r.put("/mobile/push-notifications/register-token", q -> {
            List<Map<String, Object>> devices = s.table("push_tokens");
            Map<String, Object> d = Store.find(devices, "push_token", q.str("push_token"));
            if (d == null) {
                d = obj("push_token", q.str("push_token"), "opt_out", false);
                devices.add(d);
            }
            for (String k : new String[]{"device_type", "bundle_name", "locale", "timezone", "is_sandbox"}) {
                d.put(k, q.str(k));
            }
            Map<String, Object> u = q.userOrNull();
            d.put("user_id", u == null ? 0 : u.get("id"));
            return BackendServer.ok();
        });
        r.put("/mobile/push-notifications/opt-out", q -> {
            Map<String, Object> d = Store.find(s.table("push_tokens"), "push_token", q.str("push_token"));
            if (d == null) {
                d = obj("push_token", q.str("push_token"));
                s.table("push_tokens").add(d);
            }
            d.put("opt_out", q.bool("opt_out"));
            return obj("opted_out", d.get("opt_out"));
        });
        r.post("/user/firebase/tokens", q -> obj("token", "fb-" + q.uid() + "-" + s.nextId(),
                "expiresOn", Store.format(new java.util.Date(System.currentTimeMillis() + 3600000L), "yyyy-MM-dd HH:mm:ss")));
        r.put("/user/subscription", q -> {
            Map<String, Object> u = q.user();
            boolean before = Boolean.TRUE.equals(subscription(u).get("has_active_subscription"));
            if (hasPurchases(q.str("purchases"))) {
                setSubscription(s, (Integer) u.get("id"), true);
            }
            Map<String, Object> sub = subscription(u);
            boolean now = Boolean.TRUE.equals(sub.get("has_active_subscription"));
            return obj("is_new", now && !before, "is_renewal", now && before, "subscription", sub);
        });
    }

    private static boolean hasPurchases(String encoded) {
        if (encoded == null) {
            return false;
        }
        try {
            Object list = Json.tryParse(new String(Base64.getDecoder().decode(encoded.trim()), StandardCharsets.UTF_8));
            return list instanceof List && !((List<?>) list).isEmpty();
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    // ---- login and registration

    private Map<String, Object> findLogin(String login) {
        return findLogin(login, null);
    }

    /** The user other than self whose email or username is the login. */
    private Map<String, Object> findLogin(String login, Map<String, Object> self) {
        if (login == null) {
            return null;
        }
        for (Map<String, Object> u : s.table("users")) {
            if (u != self && (login.equalsIgnoreCase(String.valueOf(u.get("email"))) || login.equalsIgnoreCase(String.valueOf(u.get("username"))))) {
                return u;
            }
        }
        return null;
    }

    private Object login(Req q) throws ApiException {
        String type = q.str("auth_type", "");
        Map<String, Object> u;
        boolean created = false;
        switch (type) {
            case "userpass":
                u = findLogin(q.str("username"));
                if (u == null || !String.valueOf(u.get("password_hash")).equals(q.str("password_hash")) || q.str("password_hash") == null) {
                    throw new ApiException(401, ApiException.GENERIC, 2, "Wrong username or password", null);
                }
                if (q.has("allarix1_auth_data2")) {
                    u.put("legacy_auth", q.str("allarix1_auth_data2"));
                }
                break;
            case "allarix1":
                u = findLogin(q.str("username"));
                String legacy = q.str("allarix1_auth_data2", q.str("allarix1_auth_data"));
                if (q.str("username") == null && q.str("allarix1_auth_data") != null) {
                    // a first-version install sends its stored login alone: base64 of "email|*|password"
                    String[] old = new String(Base64.getDecoder().decode(q.str("allarix1_auth_data").trim()),
                            StandardCharsets.UTF_8).split("\\|\\*\\|", 2);
                    u = findLogin(old[0]);
                    legacy = old.length > 1 ? old[1] : null;
                }
                if (u == null || legacy == null || !legacy.equals(u.get("legacy_auth"))) {
                    throw new ApiException(401, ApiException.GENERIC, 2, "Wrong username or password", null);
                }
                break;
            case "facebook":
            case "instagram":
                String socialId = q.str("social_network_user_id", q.str("social_network_id"));
                if (socialId == null) {
                    throw ApiException.invalid("social_network_user_id is required");
                }
                u = null;
                for (Map<String, Object> c : s.table("users")) {
                    if (type.equals(c.get("reg_type")) && socialId.equals(c.get("social_id"))) {
                        u = c;
                    }
                }
                if (u == null) {
                    if (!q.has("username")) {
                        throw new ApiException(404, ApiException.USER, 101, "No profile for this account yet", null);
                    }
                    checkFree(q.str("email"), q.str("username"), null);
                    u = newUser(type, q.str("email"), q.str("username"), q.str("nickname"), q.str("password_hash"));
                    u.put("social_id", socialId);
                    created = true;
                }
                break;
            default:
                throw ApiException.invalid("unknown auth_type " + type);
        }
        return obj("account_created", created, "data", s.issueToken((Integer) u.get("id")));
    }

    private void checkFree(String email, String username, Map<String, Object> self) throws ApiException {
        if (email != null && findLogin(email, self) != null) {
            throw new ApiException(409, ApiException.USER, 100, "This email is already registered",
                    obj("user_email_matches", true, "validation_code", 103));
        }
        if (username != null && findLogin(username, self) != null) {
            throw new ApiException(409, ApiException.USER, 100, "This username is taken",
                    obj("user_username_matches", true, "validation_code", 101));
        }
    }

    private Object create(Req q) throws ApiException {
        String email = q.str("email");
        String type = q.str("reg_type", "userpass");
        if (type.equals("userpass") && (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"))) {
            throw new ApiException(400, ApiException.USER, 4, "Enter a valid email address", obj("validation_code", 102));
        }
        if (type.equals("userpass") && q.str("password_hash") == null) {
            throw ApiException.invalid("password_hash is required");
        }
        // sign-up sends the typed username as nickname, and newUser makes the username from it
        checkFree(email, q.str("username", type.equals("userpass") ? q.str("nickname") : null), null);
        Map<String, Object> u = newUser(type, email, q.str("username"), q.str("nickname"), q.str("password_hash"));
        u.put("name", q.str("person_name", q.str("nickname", "")));
        for (String k : new String[]{"gender", "age_group_id", "workout_goal_id", "personal_description"}) {
            if (q.has(k)) {
                u.put(k, q.params.get(k));
            }
        }
        if (q.has("social_network_id")) {
            u.put("social_id", q.str("social_network_id"));
        }
        return obj("auth", s.issueToken((Integer) u.get("id")));
    }

    private Map<String, Object> newUser(String type, String email, String username, String nickname, String passwordHash) {
        int id = s.nextId();
        if (username == null) {
            username = username(nickname, email, id, null);
        }
        Map<String, Object> u = obj("id", id, "email", email == null ? "" : email, "username", username,
                "nickname", nickname == null ? username : nickname, "name", nickname == null ? username : nickname,
                "password_hash", passwordHash, "reg_type", type, "created_at", Store.now());
        s.table("users").add(u);
        return u;
    }

    /** The name typed in sign-up's Username field comes as nickname; the email only makes one when it does not. */
    private String username(String nickname, String email, int id, Map<String, Object> self) {
        String base = nickname != null ? nickname.replaceAll("[^A-Za-z0-9_.]", "")
                : email != null ? email.replaceAll("@.*", "").replaceAll("[^A-Za-z0-9_.]", "") : "user";
        return findLogin(base, self) == null && !base.isEmpty() ? base : base + id;
    }

    // ---- profile

    static void setSubscription(Store s, int userId, boolean active) {
        Map<String, Object> u = s.user(userId);
        if (u == null) {
            return;
        }
        if (!active) {
            u.remove("subscription_at");
        } else if (!u.containsKey("subscription_at")) {
            u.put("subscription_at", Store.now());
        }
    }

    static Map<String, Object> subscription(Map<String, Object> u) {
        Object at = u.get("subscription_at");
        List<Object> subs = new ArrayList<>();
        if (at != null) {
            String expires = Store.addDays(String.valueOf(at), 30) + " 00:00:00";
            subs.add(obj("id", u.get("id"), "activated_at", at, "renewed_at", at, "expires_at", expires,
                    "device_type", "android", "total_activated_devices", 1));
        }
        return obj("has_active_subscription", at != null, "active_subscription_id", at != null ? u.get("id") : 0,
                "subscriptions", subs, "debug", "");
    }

    /** The short form of a user other lists show. */
    static Map<String, Object> card(Store s, Map<String, Object> u) {
        Object id = u.get("id");
        return obj("id", id, "user_id", id, "userId", id, "name", u.get("name"), "username", u.get("username"),
                "title", u.get("name"), "email", u.get("email"), "onFire", false, "media", s.media("user", id));
    }

    static Object num(Map<String, Object> u, String k, Object def) {
        Object v = u.get(k);
        if (v instanceof String) {
            try {
                return Double.parseDouble((String) v);
            } catch (NumberFormatException e) {
                return def;
            }
        }
        return v == null ? def : v;
    }

    static Map<String, Object> profile(Store s, Map<String, Object> u) {
        int id = (Integer) u.get("id");
        Map<String, Object> ageGroup = Store.find(s.table("age_groups"), "id", num(u, "age_group_id", 0) instanceof Number
                ? ((Number) num(u, "age_group_id", 0)).intValue() : 0);
        Map<String, Object> points = ActivityEndpoints.points(s, id);
        List<Object> workoutPrograms = new ArrayList<>();
        for (Map<String, Object> p : s.userTable(id, "workout_programs")) {
            workoutPrograms.add(obj("id", p.get("program_id")));
        }
        List<Object> mealPrograms = new ArrayList<>();
        for (Map<String, Object> p : s.userTable(id, "meal_programs")) {
            mealPrograms.add(obj("id", p.get("program_id")));
        }
        Map<String, Object> personal = obj(
                "home_country_id", num(u, "home_country_id", 0),
                "age_group", ageGroup,
                "gender", u.getOrDefault("gender", ""),
                "personal_description", u.getOrDefault("personal_description", ""),
                "groups_created", countGroups(s, id),
                "height", num(u, "height", 0),
                "weight", num(u, "weight", 0),
                "starting_weight", num(u, "starting_weight", num(u, "weight", 0)),
                "target_weight", num(u, "target_weight", 0),
                "week_start", u.getOrDefault("week_start", "mon"),
                "birthday", u.getOrDefault("birthday", ""),
                "target_water", num(u, "target_water", 2),
                "water_cup_size", num(u, "water_cup_size", 250),
                "target_water_is_calculated", u.getOrDefault("target_water_is_calculated", false),
                "target_sleep", num(u, "sleep_target", 8),
                "target_steps", num(u, "steps_target", 10000),
                "workout_target", num(u, "workout_target", 3));
        Map<String, Object> prefs = obj(
                "push_notifications", obj("enabled", true),
                "app_notifications", obj("enabled", true),
                "email_notifications", obj("enabled", false),
                "weight_loss_challenge", obj("enabled", false),
                "onboarding_process_done", "1".equals(String.valueOf(u.get("onboarding_process_done")))
                        || "true".equals(String.valueOf(u.get("onboarding_process_done"))),
                "locale", u.getOrDefault("locale", "en"),
                "workout_goal_id", num(u, "workout_goal_id", 0),
                "unlimited_groups", false,
                "water_settings_completed", u.getOrDefault("water_settings_completed", false),
                "experience_level_id", num(u, "experience_level_id", 0),
                "activity_level", num(u, "activity_level", 0),
                "macro_diet_type", num(u, "macro_diet_type", 1),
                "can_comment_articles", true);
        Map<String, Object> stats = obj(
                "views", 0, "activity_weeks", ActivityEndpoints.activeWeeks(s, id), "badge_count", unread(s, id),
                "unseen_meal_programs", 0, "unseen_workout_programs", 0, "unseen_workouts", 0, "unseen_recipes", 0,
                "total_workout_days", ActivityEndpoints.workoutDays(s, id), "total_meal_days", 0,
                "total_water_drank_liters", (int) (ActivityEndpoints.total(s, id, "water_intake") / 1000),
                "workout_points", points,
                "steps_last_day_updated", u.getOrDefault("steps_last_day_updated", ""));
        Map<String, Object> wp = s.userTable(id, "workout_programs").isEmpty() ? null : s.userTable(id, "workout_programs").get(0);
        Map<String, Object> mealPlan = s.userTable(id, "meal_plan").isEmpty() ? null : s.userTable(id, "meal_plan").get(0);
        return obj("id", id, "email", u.get("email"), "username", u.get("username"), "name", u.get("name"),
                "nickname", u.get("nickname"), "roleid", List.of(1), "roles", List.of("member"),
                "personal_data", personal, "preferences", prefs, "stats", stats, "subscription", subscription(u),
                "media", s.media("user", id), "is_agent", false, "is_web_user", false,
                "aura", obj("workouts", 0, "meals", 0),
                "external", obj("freshchat", obj("identifier", u.getOrDefault("freshchat_identifier", ""))),
                "meal_plan", mealPlan == null ? null : obj("id", mealPlan.get("id"), "title", mealPlan.get("title")),
                "programs", obj("workouts", workoutPrograms, "meal", mealPrograms),
                "workout_program", wp == null ? null : obj("id", wp.get("program_id"), "type", wp.getOrDefault("type", "workout")),
                "friends", obj("total", friendCount(s, id)),
                "notifications", obj("stats", obj("unreadCount", unread(s, id), "unreadFriendRequest",
                        count(s.table("friend_requests"), "to_id", id), "unreadGroupRequest", groupRequestCount(s, id, false))),
                "showCompetition", 1, "can_unread_chat", false);
    }

    private Object detail(Req q) throws ApiException {
        Map<String, Object> me = q.user();
        String key = q.var("id");
        Map<String, Object> u = Store.find(s.table("users"), "id", key);
        if (u == null) {
            u = Store.find(s.table("users"), "username", key);
        }
        if (u == null) {
            throw ApiException.notFound("user " + key);
        }
        int id = (Integer) u.get("id");
        boolean connected = isFriend(s, (Integer) me.get("id"), id);
        boolean invited = false;
        for (Map<String, Object> fr : s.table("friend_requests")) {
            if (fr.get("from_id").equals(me.get("id")) && fr.get("to_id").equals(id)) {
                invited = true;
            }
        }
        Map<String, Object> d = card(s, u);
        d.putAll(obj("nickname", u.get("nickname"), "url", s.baseUrl + "/u/" + u.get("username"),
                "stats", obj("friends", friendCount(s, id), "points", ActivityEndpoints.points(s, id).get("all")),
                "preferences", obj("locale", u.getOrDefault("locale", "en"), "workout_goal_id", num(u, "workout_goal_id", 0),
                        "activity_level", num(u, "activity_level", 0), "macro_diet_type", num(u, "macro_diet_type", 1)),
                "notifications", obj("stats", obj("unreadCount", id == (Integer) me.get("id") ? unread(s, id) : 0)),
                "subscription", obj("has_active_subscription", u.containsKey("subscription_at")),
                "friend", obj("connected", connected, "invited", invited),
                "social_network_accounts", obj("instagram", obj("id", u.getOrDefault("instagram_id", ""))),
                "personal_data", obj("home_country_id", num(u, "home_country_id", 0), "personal_description", u.getOrDefault("personal_description", ""))));
        return d;
    }

    // ---- counts other groups keep data for

    static int count(List<Map<String, Object>> list, String key, Object value) {
        int n = 0;
        for (Map<String, Object> m : list) {
            if (String.valueOf(value).equals(String.valueOf(m.get(key)))) {
                n++;
            }
        }
        return n;
    }

    static boolean isFriend(Store s, int a, int b) {
        for (Map<String, Object> f : s.table("friendships")) {
            if ((f.get("a").equals(a) && f.get("b").equals(b)) || (f.get("a").equals(b) && f.get("b").equals(a))) {
                return true;
            }
        }
        return false;
    }

    static int friendCount(Store s, int id) {
        return count(s.table("friendships"), "a", id) + count(s.table("friendships"), "b", id);
    }

    /** What the group requests screen lists for the user: invites to them, requests to join the groups they lead and, with mine, their own. */
    static int groupRequestCount(Store s, int id, boolean mine) {
        int n = count(s.table("group_invites"), "user_id", id);
        for (Map<String, Object> join : s.table("group_join_requests")) {
            n += Store.find(s.table("groups"), "id", join.get("group_id")).get("leaderId").equals(id) || mine && join.get("user_id").equals(id) ? 1 : 0;
        }
        return n;
    }

    static int countGroups(Store s, int id) {
        return count(s.table("groups"), "leaderId", id);
    }

    static int unread(Store s, int id) {
        int n = 0;
        for (Map<String, Object> m : s.userTable(id, "app_notifications")) {
            if (!Integer.valueOf(1).equals(m.get("seen"))) {
                n++;
            }
        }
        return n;
    }
}
