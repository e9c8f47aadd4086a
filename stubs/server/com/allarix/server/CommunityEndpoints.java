// Stand-in backend (the app's own HTTP API): friends and friend requests, groups, blog posts, in-app notifications,
// user lists and search, comment/like/mention events (which notify the users they concern), chat media uploads.
package com.allarix.server;

import com.google.firebase.database.FirebaseDatabase;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static com.allarix.server.Json.obj;

final class CommunityEndpoints implements BackendServer.Endpoints {
    private Store s;

    @Override
    public void register(BackendServer.Router r, Store store) {
        this.s = store;
        // ---- users
        r.get("/users", q -> {
            List<Map<String, Object>> found = Store.search(s.table("users"), q, "username", "name");
            List<Object> users = new ArrayList<>();
            for (Map<String, Object> u : Store.page(found, q, 20)) {
                users.add(obj("id", u.get("id"), "username", u.get("username"), "title", u.get("name"), "name", u.get("name"),
                        "media", s.media("user", u.get("id"))));
            }
            return obj("users", users, "totalUsers", found.size());
        });
        r.post("/userinfo", q -> {
            int me = Content.uidOrZero(q);
            List<Object> out = new ArrayList<>();
            for (Map.Entry<String, Object> e : q.params.entrySet()) {
                if (e.getKey().startsWith("userId")) {
                    Map<String, Object> u = s.user(Integer.parseInt(String.valueOf(e.getValue())));
                    if (u != null) {
                        out.add(friendJson(me, u));
                    }
                }
            }
            return out;
        });
        // ---- friends
        r.get("/user/friends-v2", q -> {
            int me = q.uid();
            return Store.page(q.has("keywords") ? searchUsers(me, q) : friendsOf(me, me), q, 50);
        });
        r.get("/user/friends", q -> {
            int me = q.uid();
            if ("search_for_users".equals(q.str("action"))) {
                return Store.page(searchUsers(me, q), q, 50);
            }
            List<Object> friends = friendsOf(me, me);
            return obj("total", friends.size(), "friends", Store.page(friends, q, 50));
        });
        r.get("/user/others/friends", q -> {
            List<Object> friends = friendsOf(q.integer("friend_user_id", 0), q.uid());
            return obj("total", friends.size(), "friends", Store.page(friends, q, 50));
        });
        r.post("/user/friends", q -> {
            int me = q.uid();
            for (Map.Entry<String, Object> e : q.params.entrySet()) {
                if (e.getKey().startsWith("id")) {
                    request(me, Integer.parseInt(String.valueOf(e.getValue())));
                }
            }
            return BackendServer.ok();
        });
        r.delete("/user/friends", q -> {
            int me = q.uid();
            for (Object id : q.list("friends")) {
                int other = (int) ActivityEndpoints.number(id);
                s.table("friendships").removeIf(f -> (f.get("a").equals(me) && f.get("b").equals(other))
                        || (f.get("a").equals(other) && f.get("b").equals(me)));
            }
            return BackendServer.ok();
        });
        r.put("/user/friend-request/{id}", q -> {
            int me = q.uid();
            Map<String, Object> fr = Store.find(s.table("friend_requests"), "id", q.varInt("id"));
            if (fr == null || !fr.get("to_id").equals(me)) {
                throw ApiException.notFound("friend request");
            }
            s.table("friend_requests").remove(fr);
            String action = q.str("action_type", "");
            if (action.startsWith("accept") || action.startsWith("approve") || action.equals("confirm")) {
                befriend(me, (Integer) fr.get("from_id"));
            }
            return BackendServer.ok();
        });
        r.delete("/user/friend-request/{id}", q -> {
            int me = q.uid();
            s.table("friend_requests").removeIf(fr -> fr.get("id").equals(Integer.parseInt(q.var("id")))
                    && (fr.get("to_id").equals(me) || fr.get("from_id").equals(me)));
            return BackendServer.ok();
        });
        r.get("/user/friend-requests", q -> {
            int me = q.uid();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> fr : s.table("friend_requests")) {
                if (fr.get("to_id").equals(me)) {
                    out.add(notification(me, obj("id", fr.get("id"), "identifier", "user_friend_request", "type", "friend_request",
                            "created_at", fr.get("created_at"), "actor", fr.get("from_id"), "related_item_id", fr.get("from_id"), "seen", 0)));
                }
            }
            return Store.page(out, q, 50);
        });
        r.post("/conversations/{c}/{m}/audio", q -> s.savePicture(q, "audio", "conversation-audio", q.var("c") + "-" + q.var("m")));
        r.post("/conversations/{c}/{m}/media", q -> s.savePicture(q, "image", "conversation", q.var("c") + "-" + q.var("m")));
        // ---- in-app notifications
        r.get("/user/app-notifications", q -> {
            int me = q.uid();
            List<Map<String, Object>> mine = new ArrayList<>(s.userTable(me, "app_notifications"));
            mine.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("created_at"))).reversed());
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> n : Store.page(mine, q, 50)) {
                // "activities" is every row the user was notified of
                if (!q.has("type") || q.str("type").equals("all") || q.str("type").equals("activities") || q.str("type").equals(n.get("type"))) {
                    out.add(notification(me, n));
                }
            }
            return out;
        });
        // the app sends it to mark the user's notifications seen
        r.delete("/app-notifications", q -> {
            for (Map<String, Object> n : s.userTable(q.uid(), "app_notifications")) {
                n.put("seen", 1);
            }
            return BackendServer.ok();
        });
        // ---- comments, likes, mentions (the texts live in the chat database; the server notifies)
        for (String p : new String[]{"/comment/mentioned", "/comment/liked", "/comment/change", "/comment/commented", "/liked",
                "/article/mentioned", "/article/comment-liked", "/article/comment-change", "/workout/mentioned", "/workout/comment-liked",
                "/workout/comment-change", "/blog/commented", "/blog/mentioned", "/blog/comment-liked", "/blog/comment-change"}) {
            r.put(p, q -> commentEvent(q, p));
        }
        // ---- blog
        r.post("/blog/create", q -> {
            Map<String, Object> b = obj("id", s.nextId(), "user_id", q.uid(), "content", q.str("content", ""), "created_at", Store.now());
            s.table("blogs").add(b);
            return obj("id", b.get("id"), "success", true);
        });
        r.put("/blog/update", q -> {
            Map<String, Object> b = ownBlog(q, q.integer("id", 0));
            b.put("content", q.str("content", String.valueOf(b.get("content"))));
            return BackendServer.ok();
        });
        r.delete("/blog/delete", q -> {
            s.table("blogs").remove(ownBlog(q, q.integer("id", 0)));
            return BackendServer.ok();
        });
        r.post("/blog/upload/{id}", q -> {
            Map<String, Object> b = ownBlog(q, q.varInt("id"));
            b.put("has_image", true);
            return s.savePicture(q, "image", "blog", b.get("id"));
        });
        r.get("/blog/detail/{id}", q -> blog(s.byId("blogs", q.varInt("id"))));
        r.get("/blog/list", q -> {
            int me = Content.uidOrZero(q);
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : s.table("blogs")) {
                int owner = (Integer) b.get("user_id");
                boolean show = q.has("user_id") ? owner == q.integer("user_id", 0)
                        : !q.bool("with_friends") || owner == me || AccountEndpoints.isFriend(s, me, owner);
                if (show) {
                    out.add(blog(b));
                }
            }
            out.sort(Comparator.comparing((Map<String, Object> m) -> String.valueOf(m.get("created_at"))).reversed());
            return obj("total", out.size(), "blogs", Store.page(out, q, 20));
        });
        // ---- groups
        for (Map<String, Object> g : s.table("groups")) {
            chatMembers(g);
        }
        r.post("/group", q -> {
            int me = q.uid();
            Map<String, Object> g = obj("id", s.nextId(), "title", q.str("title", ""), "description", q.str("description", ""), "leaderId", me,
                    "workoutGoalId", q.integer("workoutGoalId", 0), "minAge", 0, "maxAge", 99, "maximumUsers", 50, "created_at", Store.now(),
                    "members", new ArrayList<>(List.of(me)));
            s.table("groups").add(g);
            chatMembers(g);
            return obj("id", g.get("id"));
        });
        r.get("/groups", q -> {
            int me = Content.uidOrZero(q);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> g : Store.search(s.table("groups"), q, "title", "description")) {
                boolean joined = LookupEndpoints.inList(g.get("members"), me);
                int owner = q.integer("user_id", 0);
                if (("joined".equals(q.str("state")) && !joined) || (owner != 0 && !LookupEndpoints.inList(g.get("members"), owner))
                        || (q.has("workoutGoalId") && !String.valueOf(g.get("workoutGoalId")).equals(q.str("workoutGoalId")))
                        || (q.has("ageFrom") && (Integer) g.get("maxAge") < q.integer("ageFrom", 0))
                        || (q.has("ageTo") && (Integer) g.get("minAge") > q.integer("ageTo", 99))) {
                    continue;
                }
                // the status chips: "open", groups the user may ask to join; "invited" or "requested", the user's join state
                Map<String, Object> item = group(g, me, true);
                String status = q.str("filter", "");
                if (status.isEmpty() || ("open".equals(status) ? "".equals(item.get("joinState")) && item.get("canJoin").equals(1)
                        : status.equals(item.get("joinState")))) {
                    out.add(item);
                }
            }
            return Store.page(out, q, 20);
        });
        r.get("/group/{id}/info", q -> group(s.byId("groups", q.varInt("id")), Content.uidOrZero(q), false));
        r.put("/group/{id}", q -> {
            Map<String, Object> g = leaderGroup(q);
            g.put("title", q.str("title", String.valueOf(g.get("title"))));
            g.put("description", q.str("description", String.valueOf(g.get("description"))));
            g.put("workoutGoalId", q.integer("workoutGoalId", (Integer) g.get("workoutGoalId")));
            return BackendServer.ok();
        });
        r.post("/group/{id}/update_leader", q -> {
            Map<String, Object> g = leaderGroup(q);
            int next = q.integer("userId", 0);
            if (!LookupEndpoints.inList(g.get("members"), next)) {
                throw ApiException.invalid("the new leader must be a member");
            }
            g.put("leaderId", next);
            return BackendServer.ok();
        });
        r.post("/group/{id}/image", q -> s.savePicture(q, "image", "group", leaderGroup(q).get("id")));
        r.post("/group/{id}/join", q -> {
            int me = q.uid();
            Map<String, Object> g = s.byId("groups", q.varInt("id"));
            List<Object> members = Store.cast(g.get("members"));
            if (members.size() >= (Integer) g.get("maximumUsers")) {
                throw new ApiException(400, ApiException.GENERIC, 410, "This group is full", null);
            }
            // a request the leader accepts or declines on the group requests
            if (!members.contains(me) && Store.find(joinRequests(g), "user_id", me) == null) {
                s.table("group_join_requests").add(obj("id", s.nextId(), "group_id", g.get("id"), "user_id", me, "created_at", Store.now()));
            }
            return BackendServer.ok();
        });
        r.post("/group/{id}/invite", q -> {
            int me = q.uid();
            Map<String, Object> g = s.byId("groups", q.varInt("id"));
            if (!LookupEndpoints.inList(g.get("members"), me)) {
                throw new ApiException(403, ApiException.GENERIC, 403, "Only members can invite", null);
            }
            for (Map.Entry<String, Object> e : q.params.entrySet()) {
                if (e.getKey().startsWith("user_id")) {
                    int to = Integer.parseInt(String.valueOf(e.getValue()));
                    Map<String, Object> inv = obj("id", s.nextId(), "group_id", g.get("id"), "user_id", to, "from_id", me, "created_at", Store.now());
                    s.table("group_invites").add(inv);
                }
            }
            return BackendServer.ok();
        });
        r.put("/group/{id}/invites/{invite}", q -> {
            int me = q.uid();
            Map<String, Object> join = Store.find(s.table("group_join_requests"), "id", q.varInt("invite"));
            if (join != null && s.byId("groups", (Integer) join.get("group_id")).get("leaderId").equals(me)) {
                s.table("group_join_requests").remove(join);
                if (q.str("state", "").startsWith("accept")) {
                    Map<String, Object> g = s.byId("groups", (Integer) join.get("group_id"));
                    List<Object> members = Store.cast(g.get("members"));
                    if (!members.contains(join.get("user_id"))) {
                        members.add(join.get("user_id"));
                    }
                    chatMembers(g);
                }
                return BackendServer.ok();
            }
            Map<String, Object> inv = Store.find(s.table("group_invites"), "id", q.varInt("invite"));
            if (inv == null || !inv.get("user_id").equals(me)) {
                throw ApiException.notFound("invite");
            }
            s.table("group_invites").remove(inv);
            if (q.str("state", "").startsWith("accept") || q.str("state", "").equals("joined")) {
                Map<String, Object> g = s.byId("groups", (Integer) inv.get("group_id"));
                List<Object> members = Store.cast(g.get("members"));
                if (!members.contains(me)) {
                    members.add(me);
                }
                chatMembers(g);
            }
            return BackendServer.ok();
        });
        r.delete("/group/{id}/invites/{invite}", q -> {
            int me = q.uid();
            s.table("group_invites").removeIf(i -> String.valueOf(i.get("id")).equals(q.var("invite"))
                    && (i.get("user_id").equals(me) || i.get("from_id").equals(me)));
            s.table("group_join_requests").removeIf(j -> String.valueOf(j.get("id")).equals(q.var("invite")) && j.get("user_id").equals(me));
            return BackendServer.ok();
        });
        r.delete("/group/{id}/user/{user}", q -> {
            int me = q.uid();
            Map<String, Object> g = s.byId("groups", q.varInt("id"));
            int user = q.varInt("user");
            if (user != me && !g.get("leaderId").equals(me)) {
                throw new ApiException(403, ApiException.GENERIC, 403, "Only the leader can remove members", null);
            }
            List<Object> members = Store.cast(g.get("members"));
            members.remove((Object) user);
            if (g.get("leaderId").equals(user) && !members.isEmpty()) {
                g.put("leaderId", members.get(0));
            }
            return BackendServer.ok();
        });
        r.get("/user/group-requests", q -> {
            int me = q.uid();
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> inv : s.table("group_invites")) {
                if (inv.get("user_id").equals(me)) {
                    out.add(notification(me, obj("id", inv.get("id"), "identifier", "group_invite_request", "type", "group",
                            "created_at", inv.get("created_at"), "actor", inv.get("from_id"), "related_item_id", inv.get("group_id"),
                            "group_id", inv.get("group_id"), "seen", 0)));
                }
            }
            for (Map<String, Object> join : s.table("group_join_requests")) {
                // the leader answers a request; the user who sent it can withdraw it
                boolean leader = s.byId("groups", (Integer) join.get("group_id")).get("leaderId").equals(me);
                if (leader || join.get("user_id").equals(me)) {
                    out.add(notification(me, obj("id", join.get("id"), "identifier", leader ? "group_join_request" : "group_join_request_sent",
                            "type", "group", "created_at", join.get("created_at"), "actor", join.get("user_id"),
                            "related_item_id", join.get("group_id"), "group_id", join.get("group_id"), "seen", 0)));
                }
            }
            return Store.page(out, q, 50);
        });
        // the users a member can invite: everyone found by the search and filters who is not in the group yet
        r.get("/group/{id}/users-list", q -> {
            int me = Content.uidOrZero(q);
            Map<String, Object> g = s.byId("groups", q.varInt("id"));
            List<Object> out = new ArrayList<>();
            for (Object u : searchUsers(me, q)) {
                Object id = ((Map<?, ?>) u).get("id");
                if (!LookupEndpoints.inList(g.get("members"), id)
                        && (q.integer("friends_only", 0) == 0 || AccountEndpoints.isFriend(s, me, (Integer) id))) {
                    out.add(u);
                }
            }
            return Store.page(out, q, 50);
        });
        r.get("/group/{id}/stats", q -> {
            Map<String, Object> g = s.byId("groups", q.varInt("id"));
            List<Object> users = new ArrayList<>();
            double[] totals = new double[6];
            for (Object m : (List<?>) g.get("members")) {
                int id = (Integer) m;
                Map<String, Object> u = s.user(id);
                double[] v = {ActivityEndpoints.measure(s, id, "points", 7), ActivityEndpoints.measure(s, id, "steps", 7), weightChange(id, 7),
                        ActivityEndpoints.measure(s, id, "points", 30), ActivityEndpoints.measure(s, id, "steps", 30), weightChange(id, 30)};
                for (int k = 0; k < 6; k++) {
                    totals[k] += v[k];
                }
                users.add(obj("userId", id, "username", u.get("username"), "type", g.get("leaderId").equals(id) ? "admin" : "member",
                        "7day_points", (long) v[0], "7day_steps", (long) v[1], "7day_weightChange", v[2],
                        "30day_points", (long) v[3], "30day_steps", (long) v[4], "30day_weightChange", v[5], "media", s.media("user", id)));
            }
            return obj("users", users, "7day_totalPoint", (long) totals[0], "7day_totalStep", (long) totals[1], "7day_totalWeight", totals[2],
                    "30day_totalPoint", (long) totals[3], "30day_totalStep", (long) totals[4], "30day_totalWeight", totals[5],
                    "userRemoved", LookupEndpoints.inList(g.get("members"), Content.uidOrZero(q)) ? 0 : 1);
        });
        r.get("/group/{id}/feed", q -> {
            Map<String, Object> g = s.byId("groups", q.varInt("id"));
            int removed = LookupEndpoints.inList(g.get("members"), Content.uidOrZero(q)) ? 0 : 1;
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> f : Store.page(feed(g), q, 20)) {
                f.put("userRemoved", removed);
                out.add(f);
            }
            return out;
        });
    }

    // ---- users and friends

    static Map<String, Object> member(Store s, Map<String, Object> u, Map<String, Object> g) {
        Object id = u.get("id");
        return obj("user_id", id, "userId", id, "username", u.get("username"), "title", u.get("name"),
                "type", g.get("leaderId").equals(id) ? "admin" : "member", "media", s.media("user", id));
    }

    private Map<String, Object> friendJson(int me, Map<String, Object> u) {
        int id = (Integer) u.get("id");
        boolean friend = AccountEndpoints.isFriend(s, me, id);
        boolean invited = false;
        for (Map<String, Object> fr : s.table("friend_requests")) {
            invited |= fr.get("from_id").equals(me) && fr.get("to_id").equals(id);
        }
        Map<String, Object> m = AccountEndpoints.card(s, u);
        m.putAll(obj("is_friend", friend, "Friend", friend, "Invited", invited));
        return m;
    }

    private List<Object> friendsOf(int uid, int viewer) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : s.table("users")) {
            if (AccountEndpoints.isFriend(s, uid, (Integer) u.get("id"))) {
                out.add(friendJson(viewer, u));
            }
        }
        return out;
    }

    private List<Object> searchUsers(int me, Req q) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> u : Store.search(s.table("users"), q, "username", "name", "email")) {
            if (u.get("id").equals(me)) {
                continue;
            }
            boolean ok = true;
            for (String k : new String[]{"home_country_id", "age_group_id", "workout_goal_id", "activity_level"}) {
                ok &= !q.has(k) || q.integer(k, 0) == 0 || String.valueOf(u.get(k)).replace(".0", "").equals(q.str(k));
            }
            if (ok) {
                out.add(friendJson(me, u));
            }
        }
        return out;
    }

    private void befriend(int a, int b) {
        if (!AccountEndpoints.isFriend(s, a, b)) {
            s.table("friendships").add(obj("a", a, "b", b, "since", Store.now()));
            notify(b, "user_friend_request_accept", "friend", a, a, obj());
        }
    }

    /** A friend request, or a friendship when the other user had asked already. */
    private void request(int from, int to) throws ApiException {
        if (s.user(to) == null || from == to || AccountEndpoints.isFriend(s, from, to)) {
            return;
        }
        for (Map<String, Object> fr : new ArrayList<>(s.table("friend_requests"))) {
            if (fr.get("from_id").equals(to) && fr.get("to_id").equals(from)) {
                s.table("friend_requests").remove(fr);
                befriend(from, to);
                return;
            }
            if (fr.get("from_id").equals(from) && fr.get("to_id").equals(to)) {
                return;
            }
        }
        s.table("friend_requests").add(obj("id", s.nextId(), "from_id", from, "to_id", to, "created_at", Store.now()));
    }

    // ---- notifications

    /** Adds an in-app notification for a user. */
    void notify(int to, String identifier, String type, int actor, int relatedId, Map<String, Object> extra) {
        if (to == actor || s.user(to) == null) {
            return;
        }
        Map<String, Object> n = obj("id", s.nextId(), "identifier", identifier, "type", type, "created_at", Store.now(),
                "actor", actor, "related_item_id", relatedId, "seen", 0);
        n.putAll(extra);
        s.userTable(to, "app_notifications").add(n);
    }

    private Map<String, Object> itemRef(String kind, Object id, int me) {
        if (id == null) {
            return null;
        }
        Map<String, Object> owner = null;
        if (kind.equals("blog")) {
            Map<String, Object> b = Store.find(s.table("blogs"), "id", id);
            owner = b == null ? null : s.user((Integer) b.get("user_id"));
        } else if (kind.equals("custom_recipe")) {
            Map<String, Object> c = Store.find(s.table("custom_recipes"), "id", id);
            owner = c == null ? null : s.user((Integer) c.get("user_id"));
        }
        int ownerId = owner == null ? 0 : (Integer) owner.get("id");
        return obj("id", id, "media", s.media(kind.replace('_', '-'), id), "is_public", 1,
                "blog_user_connected", kind.equals("blog") && AccountEndpoints.isFriend(s, me, ownerId),
                "custom_recipe_user_connected", kind.equals("custom_recipe") && AccountEndpoints.isFriend(s, me, ownerId),
                "blog_userid", kind.equals("blog") ? ownerId : 0, "custom_recipe_userid", kind.equals("custom_recipe") ? ownerId : 0,
                "payment_type", "free");
    }

    private Map<String, Object> notification(int me, Map<String, Object> n) {
        Map<String, Object> actor = s.user((Integer) n.get("actor"));
        Map<String, Object> out = obj("id", n.get("id"), "identifier", n.get("identifier"), "type", n.get("type"),
                "created_at", n.get("created_at"), "related_item_id", n.get("related_item_id"), "seen", n.get("seen"),
                "comment", n.getOrDefault("comment", ""),
                "user", actor == null ? null : obj("id", actor.get("id"), "name", actor.get("name"), "username", actor.get("username"),
                        "onFire", false, "connected", AccountEndpoints.isFriend(s, me, (Integer) actor.get("id")), "media", s.media("user", actor.get("id"))));
        for (String kind : new String[]{"article", "workout", "blog", "recipe", "custom_recipe"}) {
            out.put(kind, itemRef(kind, n.get(kind + "_id"), me));
        }
        Map<String, Object> g = n.get("group_id") == null ? null : Store.find(s.table("groups"), "id", n.get("group_id"));
        out.put("group", g == null ? null : obj("id", g.get("id"), "media", s.media("group", g.get("id")), "title", g.get("title"),
                "group_name", g.get("title")));
        out.values().removeIf(java.util.Objects::isNull);
        return out;
    }

    private Object commentEvent(Req q, String path) throws ApiException {
        int me = q.uid();
        String kind = path.startsWith("/blog") ? "blog" : path.startsWith("/article") ? "article" : path.startsWith("/workout") ? "workout"
                : q.str("type", "comment");
        String event = path.substring(path.lastIndexOf('/') + 1);
        int itemId = q.integer("id", q.integer(kind + "Id", q.integer("blogId", q.integer("articleId", q.integer("workoutId", 0)))));
        Map<String, Object> extra = obj("comment", q.str("comment", ""), kind + "_id", itemId);
        List<Integer> targets = new ArrayList<>();
        if (event.equals("mentioned")) {
            for (Object id : q.list("mentionUserIds")) {
                targets.add((int) ActivityEndpoints.number(id));
            }
        } else if (q.has("commenterId")) {
            targets.add(q.integer("commenterId", 0));
        } else if (q.has("ownerId")) {
            targets.add(q.integer("ownerId", 0));
        } else if (kind.equals("blog")) {
            Map<String, Object> b = Store.find(s.table("blogs"), "id", itemId);
            if (b != null) {
                targets.add((Integer) b.get("user_id"));
            }
        }
        if (!event.equals("comment-change") && !event.equals("change")) {
            for (int to : targets) {
                notify(to, kind + "_" + event.replace('-', '_'), kind, me, itemId, extra);
            }
        }
        Content.count(s, kind, itemId, event);
        return BackendServer.ok();
    }

    // ---- blog

    private Map<String, Object> ownBlog(Req q, int id) throws ApiException {
        Map<String, Object> b = s.byId("blogs", id);
        if (!b.get("user_id").equals(q.uid())) {
            throw new ApiException(403, ApiException.GENERIC, 403, "Not your post", null);
        }
        return b;
    }

    private Map<String, Object> blog(Map<String, Object> b) {
        Map<String, Object> u = s.user((Integer) b.get("user_id"));
        return obj("id", b.get("id"), "content", b.get("content"), "created_at", b.get("created_at"),
                "media", Boolean.TRUE.equals(b.get("has_image")) ? s.media("blog", b.get("id")) : obj(), "user_id", b.get("user_id"),
                "username", u == null ? "" : u.get("username"), "user_media", s.media("user", b.get("user_id")));
    }

    // ---- groups

    private Map<String, Object> leaderGroup(Req q) throws ApiException {
        Map<String, Object> g = s.byId("groups", q.varInt("id"));
        if (!g.get("leaderId").equals(q.uid())) {
            throw new ApiException(403, ApiException.GENERIC, 403, "Only the leader can do this", null);
        }
        return g;
    }

    private List<Map<String, Object>> joinRequests(Map<String, Object> g) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> join : s.table("group_join_requests")) {
            if (join.get("group_id").equals(g.get("id"))) {
                out.add(join);
            }
        }
        return out;
    }

    /** The app's chat (chat21, app "chat") delivers a group's messages to the members it finds in the chat database. */
    private static void chatMembers(Map<String, Object> g) {
        Map<String, Object> members = new HashMap<>();
        for (Object m : (List<?>) g.get("members")) {
            members.put(String.valueOf(m), true);
        }
        FirebaseDatabase.getInstance().getReference("apps/chat/groups/group_" + g.get("id") + "/members").setValue(members);
    }

    private double weightChange(int uid, int days) {
        Map<String, Object> now = ActivityEndpoints.latest(s, uid, "bmi", Store.today());
        Map<String, Object> before = ActivityEndpoints.latest(s, uid, "bmi", Store.addDays(Store.today(), -days));
        if (now == null || before == null) {
            return 0;
        }
        return Math.round((ActivityEndpoints.number(now.get("weight")) - ActivityEndpoints.number(before.get("weight"))) * 10) / 10.0;
    }

    private Map<String, Object> group(Map<String, Object> g, int me, boolean list) {
        List<?> members = (List<?>) g.get("members");
        long points = 0;
        long steps = 0;
        double weight = 0;
        List<Object> users = new ArrayList<>();
        for (Object m : members) {
            points += (long) ActivityEndpoints.measure(s, (Integer) m, "points", 7);
            steps += (long) ActivityEndpoints.measure(s, (Integer) m, "steps", 7);
            weight += weightChange((Integer) m, 7);
            Map<String, Object> u = s.user((Integer) m);
            if (u != null) {
                users.add(member(s, u, g));
            }
        }
        boolean joined = members.contains(me);
        boolean invited = false;
        for (Map<String, Object> inv : s.table("group_invites")) {
            invited |= inv.get("group_id").equals(g.get("id")) && inv.get("user_id").equals(me);
        }
        boolean requested = Store.find(joinRequests(g), "user_id", me) != null;
        // the join requests, which the leader answers
        int requests = g.get("leaderId").equals(me) ? joinRequests(g).size() : 0;
        boolean full = members.size() >= (Integer) g.get("maximumUsers");
        Map<String, Object> out = obj("id", g.get("id"), "title", g.get("title"), "description", g.get("description"),
                "leaderId", g.get("leaderId"), "workoutGoalId", g.get("workoutGoalId"), "points", points, "steps", steps,
                "minAge", g.get("minAge"), "maxAge", g.get("maxAge"), "totalMembers", members.size(), "maximumUsers", g.get("maximumUsers"),
                "canInvite", joined ? 1 : 0, "joinState", joined ? "joined" : invited ? "invited" : requested ? "requested" : "", "totalRequests", requests,
                "canJoin", !joined && !full ? 1 : 0, "media", s.media("group", g.get("id")), "users", users);
        if (list) {
            List<Map<String, Object>> feed = feed(g);
            out.putAll(obj("joinRequest", requests, "weightChange", weight, "feed", feed.isEmpty() ? null : feed.get(0)));
        }
        return out;
    }

    /** What the members did: finished workouts and blog posts, newest first. */
    private List<Map<String, Object>> feed(Map<String, Object> g) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object m : (List<?>) g.get("members")) {
            Map<String, Object> u = s.user((Integer) m);
            if (u == null) {
                continue;
            }
            int n = 1;
            for (Map<String, Object> e : s.userTable((Integer) m, "workout_log")) {
                out.add(obj("id", ((Integer) m) * 10000 + n++, "identifier", "workout_completed", "user", member(s, u, g),
                        "created_at", e.get("created_at"), "workout", itemRef("workout", e.get("workout_id"), 0),
                        "workout_program", e.get("program_id") == null ? null : itemRef("workout_program", e.get("program_id"), 0),
                        "blog", null, "custom_recipe", null));
            }
            for (Map<String, Object> b : s.table("blogs")) {
                if (b.get("user_id").equals(m)) {
                    out.add(obj("id", b.get("id"), "identifier", "blog_created", "user", member(s, u, g), "created_at", b.get("created_at"),
                            "workout", null, "workout_program", null, "blog", itemRef("blog", b.get("id"), 0), "custom_recipe", null));
                }
            }
        }
        for (Map<String, Object> f : out) {
            f.values().removeIf(java.util.Objects::isNull);
        }
        out.sort(Comparator.comparing((Map<String, Object> f) -> String.valueOf(f.get("created_at"))).reversed());
        return out;
    }
}
