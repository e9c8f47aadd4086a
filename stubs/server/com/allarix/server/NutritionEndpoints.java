// Stand-in backend (the app's own HTTP API): recipes, ingredients, meal diary, meal programs and plans, shopping list,
// custom recipes/ingredients/items and the nutrition calculator. Macros are computed from the ingredients' serving sizes.
// Diary rows live in the user's "meal_diary" {id, date, meal_type_id, type, item_id, serving_id, quantity, eaten, calories, protein, fat, carbs}.
package com.allarix.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.allarix.server.Json.obj;

final class NutritionEndpoints implements BackendServer.Endpoints {
    private Store s;

    @Override
    public void register(BackendServer.Router r, Store store) {
        this.s = store;
        // ---- recipes and ingredients
        r.get("/recipe/list-v2", this::recipeList);
        r.get("/recipe/list", this::recipeList);
        r.get("/recipe/detail-v2/{id}", q -> {
            Map<String, Object> rc = s.byId("recipes", q.varInt("id"));
            Content.count(s, "recipe", rc.get("id"), "view");
            return recipeDetail(rc);
        });
        r.put("/recipe/event", Content.event(s, "recipe", (q, uid, id) -> logRecipe(uid, "recipe", id, 0, 1)));
        r.get("/recipe/cat-recipe-list", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : s.table("recipe_cats")) {
                List<Object> rs = new ArrayList<>();
                for (Map<String, Object> rc : s.table("recipes")) {
                    if (LookupEndpoints.inList(rc.get("cats"), c.get("id"))) {
                        rs.add(obj("id", rc.get("id"), "title", rc.get("title"), "total_calories_serving", (int) macros(rc)[0],
                                "modified_date", rc.get("created_at"), "payment_type", rc.get("payment_type"), "media", s.media("recipe", rc.get("id"))));
                    }
                }
                out.add(obj("id", c.get("id"), "position", c.get("position"), "title", c.get("title"), "recipes", rs));
            }
            return out;
        });
        r.get("/user/favorites", q -> {
            int uid = q.uid();
            String modified = String.valueOf(s.user(uid).getOrDefault("favorites_modified_at", ""));
            if (q.has("modified_at") && q.str("modified_at").equals(modified)) {
                return BackendServer.ok();
            }
            List<Object> favs = new ArrayList<>();
            for (Map<String, Object> f : s.userTable(uid, "favorites")) {
                if (f.get("type").equals("recipe") || f.get("type").equals("custom_recipe")) {
                    favs.add(obj("id", f.get("id"), "type", f.get("type")));
                }
            }
            return obj("favorites", favs, "modified_at", modified, "success", false);
        });
        r.get("/user/favorite-recipe-details", q -> {
            int uid = q.uid();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> f : s.userTable(uid, "favorites")) {
                Map<String, Object> m = null;
                if (f.get("type").equals("recipe")) {
                    Map<String, Object> rc = Store.find(s.table("recipes"), "id", f.get("id"));
                    m = rc == null ? null : recipeSummary(rc);
                } else if (f.get("type").equals("custom_recipe")) {
                    Map<String, Object> rc = Store.find(s.table("custom_recipes"), "id", f.get("id"));
                    m = rc == null ? null : customRecipe(rc, false);
                }
                if (m != null) {
                    m.put("type", f.get("type"));
                    m.put("modified_at", f.get("modified_at"));
                    out.add(m);
                }
            }
            if (q.str("sort_type", "").contains("title")) {
                out.sort(Comparator.comparing(m -> String.valueOf(m.get("title"))));
            }
            return Store.page(Store.search(out, q), q, 50);
        });
        r.get("/user/favorite-ingredient-details", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object id : Content.ids(s, q.uid(), "favorites", "ingredient")) {
                Map<String, Object> ing = Store.find(s.table("ingredients"), "id", id);
                if (ing != null) {
                    out.add(ingredient(ing));
                }
            }
            return Store.page(Store.search(out, q), q, 50);
        });
        r.get("/ingredient/list-v2", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> ing : Store.search(s.table("ingredients"), q)) {
                if (!q.has("cats") || "0".equals(q.str("cats")) || TrainingEndpoints.matches(q.str("cats"), firstOr(ing.get("cats")))
                        || LookupEndpoints.inList(ing.get("cats"), q.str("cats"))) {
                    out.add(ingredient(ing));
                }
            }
            return Store.page(out, q, 50);
        });
        r.get("/ingredient/detail-v2/{id}", q -> ingredient(s.byId("ingredients", q.varInt("id"))));
        r.put("/ingredients/event", Content.event(s, "ingredient", null));
        // ---- meal diary
        r.get("/user-meal-diary/list-v2", q -> diary(q.uid(), q.str("from_date", q.str("current_date", Store.today())),
                q.str("to_date", q.str("current_date", Store.today()))));
        r.post("/user-meal-diary/update-data-v2", q -> {
            int uid = q.uid();
            for (Object d : q.list("data")) {
                Map<String, Object> day = Store.cast(d);
                String date = Store.day(day.get("date"));
                List<Map<String, Object>> diary = s.userTable(uid, "meal_diary");
                diary.removeIf(m -> m.get("date").equals(date));
                for (Object o : (List<?>) day.getOrDefault("data", new ArrayList<>())) {
                    Map<String, Object> row = Store.cast(o);
                    if ("removed".equals(row.get("state"))) {
                        continue;
                    }
                    String type = String.valueOf(row.getOrDefault("type", "recipe"));
                    Object item = type.contains("ingredient") ? row.get("ingredientId")
                            : ActivityEndpoints.number(row.get("recipeId")) != 0 ? row.get("recipeId") : row.get("itemId");
                    Map<String, Object> e = addDiary(uid, date, (int) ActivityEndpoints.number(row.get("mealId")), type,
                            (int) ActivityEndpoints.number(item), (int) ActivityEndpoints.number(row.get("ingredientMeasureId")),
                            ActivityEndpoints.number(row.get("quantity")));
                    e.put("eaten", "ate".equals(row.get("state")));
                    e.put("is_program", ActivityEndpoints.number(row.get("is_program")) == 1);
                    e.put("program_item_id", row.get("programItemId"));
                }
            }
            return BackendServer.ok();
        });
        r.put("/user-meal-diary/add-item", q -> {
            Map<String, Object> e = addDiary(q.uid(), Store.day(q.str("date", Store.today())), q.integer("meal_type_id", 1),
                    q.str("type", "recipe"), q.integer("item_id", 0), 0, q.dbl("quantity", 1));
            e.put("is_program", q.bool("is_program"));
            e.put("program_item_id", q.integer("program_item_id", 0));
            e.put("eaten", "ate".equals(q.str("action_type")) || "eat".equals(q.str("action_type")));
            return obj("id", e.get("id"), "success", true);
        });
        r.put("/user-meal-diary/update-item", q -> {
            int uid = q.uid();
            Map<String, Object> e = diaryRow(uid, q.str("id"));
            String action = q.str("action_type", "");
            if (action.startsWith("remove") || action.startsWith("delete")) {
                s.userTable(uid, "meal_diary").remove(e);
                return BackendServer.ok();
            }
            if (q.has("quantity")) {
                e.put("quantity", q.dbl("quantity", 1));
            }
            if (q.has("meal_type_id")) {
                e.put("meal_type_id", q.integer("meal_type_id", 1));
            }
            if (q.has("date")) {
                e.put("date", Store.day(q.str("date")));
            }
            if (action.equals("ate") || action.equals("eat") || action.equals("eaten")) {
                e.put("eaten", true);
            } else if (action.equals("added") || action.equals("uneat")) {
                e.put("eaten", false);
            }
            compute(e);
            return BackendServer.ok();
        });
        r.post("/user/meal-diary/{diary}/ingredients/{id}", q -> {
            int uid = q.uid();
            String action = q.str("action_type", "add");
            if (action.startsWith("remove") || action.startsWith("delete")) {
                s.userTable(uid, "meal_diary").removeIf(m -> String.valueOf(m.get("item_id")).equals(q.var("id")) && "ingredient".equals(m.get("type")));
                return BackendServer.ok();
            }
            Map<String, Object> e = addDiary(uid, Store.day(q.var("diary").matches("\\d{4}-.*") ? q.var("diary") : Store.today()),
                    q.integer("meal_type_id", 1), "ingredient", q.varInt("id"), q.integer("item_id", 0), q.dbl("amount", 1));
            e.put("eaten", action.contains("ate") || action.contains("eat"));
            return obj("id", e.get("id"), "success", true);
        });
        r.post("/user/meal-diary/edit-item/{id}", q -> {
            Map<String, Object> e = diaryRow(q.uid(), q.var("id"));
            if (q.has("ingredientMeasureId")) {
                e.put("serving_id", q.integer("ingredientMeasureId", 0));
            }
            e.put("quantity", q.dbl("amount", ActivityEndpoints.number(e.get("quantity"))));
            compute(e);
            return BackendServer.ok();
        });
        r.delete("/user/meal-diary/{id}/ingredients/{measure}", q -> {
            int uid = q.uid();
            s.userTable(uid, "meal_diary").removeIf(m -> String.valueOf(m.get("id")).equals(q.var("id"))
                    || (String.valueOf(m.get("item_id")).equals(q.var("id")) && String.valueOf(m.get("serving_id")).equals(q.var("measure"))));
            return BackendServer.ok();
        });
        r.put("/user/nutrition_calculator_data", this::calculator);
        // ---- meal programs
        r.get("/meal-program/list", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : s.table("meal_programs")) {
                out.add(mealProgram(p));
            }
            return Store.page(out, q, 20);
        });
        r.get("/user/meal-program-list", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> up : s.userTable(q.uid(), "meal_programs")) {
                out.add(userMealProgram(up));
            }
            return out;
        });
        r.get("/meal-programs", q -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> p : s.table("meal_programs")) {
                out.add(obj("id", p.get("id"), "position", p.get("position"), "payment_type", p.get("payment_type"), "title", p.get("title"),
                        "days", days(p).size(), "content", p.get("content"), "media", s.media("meal-program", p.get("id")),
                        "modified_at", p.get("modified_at")));
            }
            return Store.page(out, q, 20);
        });
        r.get("/meal-program/detail/{id}", q -> {
            Map<String, Object> p = s.byId("meal_programs", q.varInt("id"));
            Content.count(s, "meal_program", p.get("id"), "view");
            return mealProgram(p);
        });
        r.put("/meal-program/event", Content.event(s, "meal_program", null));
        r.post("/meal-program/start", q -> programState(startMeal(q.uid(), q.integer("id", 0), 1, Store.today())));
        r.post("/user/meal-program-start", q -> programState(startMeal(q.uid(), q.integer("id", 0), q.integer("day_no", 1),
                Store.day(q.str("date", Store.today())))));
        r.post("/meal-program/end-day", q -> endMealDay(q, true));
        r.post("/meal-program/cancel-day", q -> endMealDay(q, false));
        r.get("/meal-program/data", q -> {
            Map<String, Object> p = s.byId("meal_programs", q.integer("id", 0));
            List<Object> ds = new ArrayList<>();
            for (Map<String, Object> d : days(p)) {
                double[] total = new double[4];
                List<Object> items = new ArrayList<>();
                int pos = 1;
                for (Object rid : (List<?>) d.get("recipes")) {
                    Map<String, Object> rc = s.byId("recipes", (Integer) rid);
                    double[] m = macros(rc);
                    for (int k = 0; k < 4; k++) {
                        total[k] += m[k];
                    }
                    items.add(obj("id", p.get("id") + "-" + d.get("day") + "-" + pos, "position_no", pos++, "payment_type", rc.get("payment_type"), "type", "recipe",
                            "itemId", rid, "recipeId", rid, "mealId", rc.get("meal_type_id"), "title", rc.get("title"), "calories", (int) m[0],
                            "subtitle", rc.get("meal_type_text"), "ingredientId", 0, "ingredientMeasureId", 0, "ingredientMeasureTitle", "",
                            "media", s.media("recipe", rid)));
                }
                for (Object o : (List<?>) d.getOrDefault("ingredients", new ArrayList<>())) {
                    Map<String, Object> ri = Store.cast(o);
                    Map<String, Object> ing = s.byId("ingredients", (Integer) ri.get("ingredient_id"));
                    Map<String, Object> size = serving(ing, ri.get("serving_id"));
                    double[] m = amountMacros(size, ActivityEndpoints.number(ri.get("amount")));
                    for (int k = 0; k < 4; k++) {
                        total[k] += m[k];
                    }
                    String unit = String.valueOf(size.get("titleFormat")).replace("%s", "").trim();
                    items.add(obj("id", p.get("id") + "-" + d.get("day") + "-" + pos, "position_no", pos++, "payment_type", "free", "type", "ingredient",
                            "itemId", ing.get("id"), "recipeId", 0, "mealId", ri.get("meal_type_id"), "title", ing.get("title"), "calories", (int) m[0],
                            "subtitle", unit, "ingredientId", ing.get("id"), "ingredientMeasureId", size.get("id"), "ingredientMeasureTitle", unit,
                            "quantity", ri.get("amount"), "media", s.media("ingredient", ing.get("id"))));
                }
                ds.add(obj("program_day", d.get("day"), "calories", total[0], "protein_amount", total[1], "fat_amount", total[2],
                        "carbs_amount", total[3], "dayinfo", d.get("dayinfo"), "items", items));
            }
            return obj("id", p.get("id"), "payment_type", p.get("payment_type"), "description", p.get("description"),
                    "modified_at", p.get("modified_at"), "length_days", days(p).size(), "title", p.get("title"),
                    "media", s.media("meal-program", p.get("id")), "days", ds);
        });
        r.get("/user/meal-program", q -> {
            Map<String, Object> up = activeMeal(q.uid());
            if (up == null) {
                return obj("activeProgram", null);
            }
            Map<String, Object> p = s.byId("meal_programs", (Integer) up.get("program_id"));
            return obj("activeProgram", obj("id", p.get("id"), "title", p.get("title"), "content", p.get("content"),
                    "started_on", up.get("started_on"), "expires_on", up.get("expires_on"), "days", days(p).size(),
                    "media", s.media("meal-program", p.get("id"))));
        });
        r.post("/user/meal-program-change-state", q -> {
            Map<String, Object> up = Store.find(s.userTable(q.uid(), "meal_programs"), "program_id", q.integer("program_id", q.integer("id", 0)));
            if (up == null) {
                throw ApiException.notFound("meal program");
            }
            String state = q.str("state", "active");
            up.put("state", state);
            up.put("paused_on", state.equals("paused") ? Store.day(q.str("date", Store.today())) : "");
            up.put("modified_on", Store.now());
            return programState(up);
        });
        r.put("/user/meal-program/{id}", q -> {
            Map<String, Object> up = Store.find(s.userTable(q.uid(), "meal_programs"), "program_id", q.varInt("id"));
            if (up == null) {
                up = startMeal(q.uid(), q.varInt("id"), 1, Store.today());
            }
            return obj("activeProgram", userMealProgram(up));
        });
        r.delete("/user/meal-program/{id}", q -> {
            s.userTable(q.uid(), "meal_programs").removeIf(up -> String.valueOf(up.get("program_id")).equals(q.var("id")));
            return BackendServer.ok();
        });
        r.get("/user/meal-program-ingredients", q -> {
            Map<String, Object> up = activeMeal(q.uid());
            List<Object> recipes = new ArrayList<>();
            List<Object> ds = new ArrayList<>();
            if (up != null) {
                for (Map<String, Object> d : days(s.byId("meal_programs", (Integer) up.get("program_id")))) {
                    recipes.addAll((List<?>) d.get("recipes"));
                    recipes.addAll((List<?>) d.getOrDefault("ingredients", new ArrayList<>()));
                    List<Object> items = new ArrayList<>();
                    for (Object rid : (List<?>) d.get("recipes")) {
                        Map<String, Object> rc = s.byId("recipes", (Integer) rid);
                        items.add(obj("id", rid, "program_item_id", rid, "title", rc.get("title"), "meal_type", rc.get("meal_type"),
                                "meal_type_text", rc.get("meal_type_text"), "media", s.media("recipe", rid)));
                    }
                    ds.add(obj("program_day", d.get("day"), "day", d.get("day"), "title", d.get("dayinfo"), "recipes", items));
                }
            }
            Map<String, Object> shop = shopping(recipes);
            return obj("cats", shop.get("ingredient_categories"), "ingredients", shop.get("ingredients"), "days", ds);
        });
        r.get("/user/shopping-list-v2", q -> {
            int uid = q.uid();
            String from = Store.day(q.str("date_from", Store.today()));
            String to = Store.day(q.str("date_to", Store.addDays(from, 6)));
            List<Object> recipes = new ArrayList<>();
            List<Object> ds = new ArrayList<>();
            for (String d = from; d.compareTo(to) <= 0; d = Store.addDays(d, 1)) {
                List<Object> dayRecipes = new ArrayList<>();
                for (Map<String, Object> e : s.userTable(uid, "meal_diary")) {
                    if (d.equals(e.get("date")) && "recipe".equals(e.get("type"))) {
                        dayRecipes.add(e.get("item_id"));
                    } else if (d.equals(e.get("date")) && "ingredient".equals(e.get("type"))) {
                        dayRecipes.add(obj("ingredient_id", e.get("item_id"), "serving_id", e.get("serving_id"), "amount", e.get("quantity")));
                    }
                }
                recipes.addAll(dayRecipes);
                ds.add(obj("day", d, "ingredients", shopping(dayRecipes).get("amounts")));
            }
            Map<String, Object> shop = shopping(recipes);
            return obj("dateFrom", from, "dateTo", to, "ingredients", shop.get("ingredients"),
                    "ingredient_categories", shop.get("ingredient_categories"), "days", ds);
        });
        // ---- meal plans
        r.get("/meal-plans", q -> Json.copy(s.table("meal_plans")));
        r.post("/user/meal-plan", q -> {
            Map<String, Object> plan = s.byId("meal_plans", q.integer("id", 0));
            List<Map<String, Object>> mine = s.userTable(q.uid(), "meal_plan");
            mine.clear();
            mine.add(obj("id", plan.get("id"), "title", plan.get("title")));
            return BackendServer.ok();
        });
        r.put("/user/meal-plan/{plan}/recipes/{id}", q -> planRecipe(q, "recipe"));
        r.put("/user/meal-plan/{plan}/custom-recipes/{id}", q -> planRecipe(q, "custom_recipe"));
        // ---- custom recipes, ingredients and items (owned by their user)
        r.post("/custom-recipe/create", q -> obj("recipe", customRecipe(saveCustomRecipe(q, obj("id", s.nextId(), "user_id", q.uid(),
                "created_at", Store.now())), false)));
        r.put("/custom-recipe/update", q -> obj("recipe", customRecipe(saveCustomRecipe(q, own(q, "custom_recipes", q.integer("id", 0))), false)));
        r.get("/custom-recipe/detail/{id}", q -> customRecipe(s.byId("custom_recipes", q.varInt("id")), true));
        r.get("/custom-recipe/list", q -> {
            int uid = q.uid();
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> rc : s.table("custom_recipes")) {
                boolean mine = rc.get("user_id").equals(uid);
                boolean friend = q.has("friend_id") ? rc.get("user_id").equals(q.integer("friend_id", 0)) && Boolean.TRUE.equals(rc.get("is_public"))
                        : q.bool("friend_recipe") && Boolean.TRUE.equals(rc.get("is_public")) && AccountEndpoints.isFriend(s, uid, (Integer) rc.get("user_id"));
                if ((q.has("friend_id") || q.bool("friend_recipe")) ? friend : mine) {
                    out.add(customRecipe(rc, false));
                }
            }
            List<Map<String, Object>> found = Store.search(out, q);
            return obj("total", found.size(), "recipes", Store.page(found, q, 20));
        });
        r.put("/custom-recipe/event", Content.event(s, "custom_recipe", (q, uid, id) -> logRecipe(uid, "custom_recipe", id, 0, 1)));
        r.post("/custom-recipe/update_image", q -> {
            Map<String, Object> rc = own(q, "custom_recipes", q.integer("id", 0));
            return s.savePicture(q, "image", "custom-recipe", rc.get("id"));
        });
        r.delete("/custom-recipe/remove", q -> {
            s.table("custom_recipes").remove(own(q, "custom_recipes", q.integer("id", 0)));
            return BackendServer.ok();
        });
        r.post("/custom-ingredient/create", q -> ingredient(saveCustomIngredient(q, obj("id", s.nextId(), "user_id", q.uid()))));
        r.put("/custom-ingredient/update", q -> ingredient(saveCustomIngredient(q, own(q, "custom_ingredients", q.integer("id", 0)))));
        r.get("/custom-ingredient/detail/{id}", q -> ingredient(s.byId("custom_ingredients", q.varInt("id"))));
        r.get("/custom-ingredient/list", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> ing : s.table("custom_ingredients")) {
                if (ing.get("user_id").equals(q.uid())) {
                    out.add(ingredient(ing));
                }
            }
            return Store.page(Store.search(out, q), q, 50);
        });
        r.delete("/custom-ingredient/remove", q -> {
            s.table("custom_ingredients").remove(own(q, "custom_ingredients", q.integer("id", 0)));
            return BackendServer.ok();
        });
        r.post("/custom-ingredient/update_image", q -> s.savePicture(q, "image", "custom-ingredient",
                own(q, "custom_ingredients", q.integer("id", 0)).get("id")));
        r.post("/custom-item/create", q -> obj("recipe", customItem(saveCustomItem(q, obj("id", s.nextId(), "user_id", q.uid())))));
        r.put("/custom-item/update/{id}", q -> obj("recipe", customItem(saveCustomItem(q, own(q, "custom_items", q.varInt("id"))))));
        r.get("/custom-item/detail/{id}", q -> customItem(s.byId("custom_items", q.varInt("id"))));
        r.get("/custom-item/list", q -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> it : s.table("custom_items")) {
                if (it.get("user_id").equals(q.uid())) {
                    out.add(customItem(it));
                }
            }
            return Store.page(Store.search(out, q), q, 50);
        });
        r.delete("/custom-item/remove/{id}", q -> {
            s.table("custom_items").remove(own(q, "custom_items", q.varInt("id")));
            return BackendServer.ok();
        });
        r.post("/custom-item/update_image/{id}", q -> s.savePicture(q, "image", "custom-item", own(q, "custom_items", q.varInt("id")).get("id")));
    }

    // ---- ingredients and macros

    private static Object firstOr(Object list) {
        return list instanceof List && !((List<?>) list).isEmpty() ? ((List<?>) list).get(0) : null;
    }

    private Map<String, Object> anyIngredient(String type, Object id) {
        Map<String, Object> ing = type != null && type.contains("custom") ? Store.find(s.table("custom_ingredients"), "id", id) : null;
        return ing != null ? ing : Store.find(s.table("ingredients"), "id", id);
    }

    /** The serving size by its id or its measurement id; the default size otherwise. */
    static Map<String, Object> serving(Map<String, Object> ing, Object servingId) {
        List<Map<String, Object>> sizes = Store.cast(ing.get("servingSizes"));
        Map<String, Object> found = Store.find(sizes, "id", servingId);
        if (found == null) {
            found = Store.find(sizes, "measurementId", servingId);
        }
        if (found == null) {
            found = Store.find(sizes, "default", true);
        }
        return found != null ? found : sizes.isEmpty() ? obj("id", 0, "macros", obj()) : sizes.get(0);
    }

    /** calories, protein, fat, carbs of an amount of a serving size. */
    static double[] amountMacros(Map<String, Object> size, double amount) {
        Map<String, Object> m = Store.cast(size.get("macros"));
        if (m == null) {
            m = obj();
        }
        return new double[]{ActivityEndpoints.number(m.get("calories")) * amount, ActivityEndpoints.number(m.get("protein")) * amount,
                ActivityEndpoints.number(m.get("fat")) * amount, ActivityEndpoints.number(m.get("carbs")) * amount};
    }

    /** Per-serving macros of a catalog recipe. */
    private double[] macros(Map<String, Object> rc) {
        double[] t = new double[4];
        for (Object o : (List<?>) rc.get("ingredients")) {
            Map<?, ?> ri = (Map<?, ?>) o;
            Map<String, Object> ing = Store.find(s.table("ingredients"), "id", ri.get("ingredient_id"));
            if (ing != null) {
                double[] m = amountMacros(serving(ing, ri.get("serving_id")), ActivityEndpoints.number(ri.get("amount")));
                for (int k = 0; k < 4; k++) {
                    t[k] += m[k];
                }
            }
        }
        double servings = Math.max(1, ActivityEndpoints.number(rc.get("total_servings")));
        for (int k = 0; k < 4; k++) {
            t[k] = Math.round(t[k] / servings * 10) / 10.0;
        }
        return t;
    }

    static Map<String, Object> macroJson(double[] m) {
        return obj("calories", round(m[0]), "protein", round(m[1]), "fat", round(m[2]), "carbs", round(m[3]));
    }

    static double round(double v) {
        return Math.round(v * 10) / 10.0;
    }

    private Map<String, Object> ingredient(Map<String, Object> ing) {
        List<Object> cats = new ArrayList<>();
        for (Object c : (List<?>) ing.getOrDefault("cats", new ArrayList<>())) {
            Map<String, Object> cat = Store.find(s.table("ingredient_cats"), "id", c);
            if (cat != null) {
                Map<String, Object> m = Json.copy(cat);
                m.put("stats", obj("total_ingredients", AccountEndpoints.count(s.table("ingredients"), "id", c)));
                cats.add(m);
            }
        }
        boolean custom = ing.containsKey("user_id");
        return obj("id", ing.get("id"), "ingredientId", ing.get("id"), "title", ing.get("title"), "nutrient_suffix", ing.getOrDefault("nutrient_suffix", "g"),
                "categories", cats, "servingSizes", Json.copy(ing.get("servingSizes")),
                "media", s.media(custom ? "custom-ingredient" : "ingredient", ing.get("id")));
    }

    // ---- recipes

    private Map<String, Object> recipeSummary(Map<String, Object> rc) {
        double[] m = macros(rc);
        double[] rt = Content.rating(s, "recipe", rc.get("id"));
        int servings = ((Number) rc.get("total_servings")).intValue();
        return obj("id", rc.get("id"), "position", rc.get("position"), "payment_type", rc.get("payment_type"), "meal_type", rc.get("meal_type"),
                "meal_type_text", rc.get("meal_type_text"), "preparation_length_minutes", rc.get("preparation_length_minutes"),
                "dietTypeSid", rc.get("dietTypeSid"), "total_calories_serving", (int) m[0], "total_servings", servings,
                "total_servings_text", servings + (servings == 1 ? " serving" : " servings"), "total_calories_serving_text", (int) m[0] + " kcal",
                "version", 1, "title", rc.get("title"), "description", rc.get("description"), "calories_level", rc.get("calories_level"),
                "rating", rt[0], "rating_count", (int) rt[1], "modified_date", rc.get("created_at"), "modified_at", rc.get("created_at"),
                "media", Boolean.TRUE.equals(rc.get("has_video")) ? s.videoMedia("recipe", rc.get("id")) : s.media("recipe", rc.get("id")),
                "gallery", obj("items", new ArrayList<>()), "macros", macroJson(m));
    }

    private Object recipeList(Req q) throws ApiException {
        int uid = Content.uidOrZero(q);
        List<Object> planRecipes = null;
        if (q.has("meal_plan_id") && uid != 0) {
            planRecipes = new ArrayList<>();
            for (Map<String, Object> e : s.userTable(uid, "meal_plan_recipes")) {
                if ("recipe".equals(e.get("type")) && String.valueOf(e.get("plan_id")).equals(q.str("meal_plan_id"))) {
                    planRecipes.add(e.get("id"));
                }
            }
        }
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> rc : Store.search(s.table("recipes"), q, "title", "description")) {
            double cal = macros(rc)[0];
            int prep = ((Number) rc.get("preparation_length_minutes")).intValue();
            boolean inCats = !q.has("cats") || "0".equals(q.str("cats")); // 0: no category, as the app sends it
            for (Object c : (List<?>) rc.get("cats")) {
                inCats |= TrainingEndpoints.matches(q.str("cats"), c);
            }
            // an upper bound of 0 is the app's "not set"
            if (inCats && cal >= q.dbl("calories_from", 0) && (q.dbl("calories_to", 0) <= 0 || cal <= q.dbl("calories_to", 0))
                    && prep >= q.integer("preparation_time_from", 0)
                    && (q.integer("preparation_time_to", 0) <= 0 || prep <= q.integer("preparation_time_to", 0))
                    && TrainingEndpoints.matches(q.str("payment_type"), rc.get("payment_type"))
                    && TrainingEndpoints.matches(q.str("diet_type_id"), rc.get("dietTypeSid"))
                    && (!q.has("meal_type_id") || String.valueOf(rc.get("meal_type_id")).equals(q.str("meal_type_id")))
                    && (!q.bool("is_featured") || Boolean.TRUE.equals(rc.get("is_featured")))
                    && (q.integer("with_videos_only", 0) == 0 || Boolean.TRUE.equals(rc.get("has_video")))
                    && (!q.bool("is_favorite") || Content.marked(s, uid, "favorites", "recipe", rc.get("id")))
                    && (planRecipes == null || planRecipes.isEmpty() || planRecipes.contains(rc.get("id")))) {
                out.add(recipeSummary(rc));
            }
        }
        // the sort types the app sends (RecipesSortType): by rating, views, date, preparation time or calories
        String sort = q.integer("newly_released_only", 0) == 1 ? "most_recent_first" : q.str("sort_type", "");
        Comparator<Map<String, Object>> by = null;
        if (sort.startsWith("rating")) {
            by = Comparator.comparingDouble(m -> ActivityEndpoints.number(m.get("rating")));
        } else if (sort.startsWith("popular")) {
            by = Comparator.comparingInt(m -> Content.counter(s, "recipe", m.get("id"), "view"));
        } else if (sort.equals("most_recent_first") || sort.equals("oldest_first")) {
            by = Comparator.comparing(m -> String.valueOf(m.get("modified_date")));
        } else if (sort.equals("quickest_first") || sort.equals("longest_first")) {
            by = Comparator.comparingDouble(m -> ActivityEndpoints.number(m.get("preparation_length_minutes")));
        } else if (sort.equals("lighter_first") || sort.equals("heavier_first")) {
            by = Comparator.comparingDouble(m -> ActivityEndpoints.number(m.get("total_calories_serving")));
        }
        if (by != null) {
            out.sort(sort.matches("rating.*|popular.*|most_recent_first|longest_first|heavier_first") ? by.reversed() : by);
        }
        return Store.page(out, q, 20);
    }

    private List<Object> recipeIngredients(Object list, boolean custom) {
        List<Object> out = new ArrayList<>();
        int pos = 1;
        for (Object o : (List<?>) list) {
            Map<?, ?> ri = (Map<?, ?>) o;
            boolean userIng = custom && Boolean.TRUE.equals(ri.get("is_user_ingredient"));
            Map<String, Object> ing = anyIngredient(userIng ? "custom" : null, ri.get("ingredient_id"));
            if (ing == null) {
                continue;
            }
            Map<String, Object> size = serving(ing, ri.get("serving_id"));
            double amount = ActivityEndpoints.number(ri.get("amount"));
            String fmt = String.valueOf(amount == 1 ? size.get("titleFormat") : size.get("titleFormatPlural"));
            String amountText = amount == Math.rint(amount) ? String.valueOf((long) amount) : String.valueOf(amount);
            out.add(obj("id", ing.get("id"), "title", ing.get("title"), "measure_id", size.get("measurementId"), "measure_title", fmt.replace("%s", amountText),
                    "position", pos++, "amount", amount, "display_kind", "amount", "is_user_ingredient", userIng,
                    "servingSizes", Json.copy(ing.get("servingSizes"))));
        }
        return out;
    }

    private static List<Object> steps(Object texts) {
        List<Object> out = new ArrayList<>();
        int pos = 1;
        for (Object t : (List<?>) texts) {
            out.add(obj("id", pos, "text", t, "position", pos++));
        }
        return out;
    }

    private Map<String, Object> recipeDetail(Map<String, Object> rc) {
        Map<String, Object> m = recipeSummary(rc);
        double[] mac = macros(rc);
        String[] names = {"Calories", "Protein", "Fat", "Carbs"};
        List<Object> nutrients = new ArrayList<>();
        for (int k = 0; k < 4; k++) {
            nutrients.add(obj("id", k, "title", names[k], "value", (int) mac[k] + (k == 0 ? " kcal" : " g"), "value_numeric", (int) mac[k], "position", k + 1));
        }
        List<Object> cats = new ArrayList<>();
        for (Object c : (List<?>) rc.get("cats")) {
            Map<String, Object> cat = Store.find(s.table("recipe_cats"), "id", c);
            cats.add(obj("id", c, "position", cat == null ? 0 : cat.get("position")));
        }
        m.putAll(obj("gallery", obj("items", List.of(obj("position", 1, "title", rc.get("title"), "media", s.media("recipe", rc.get("id"))))),
                "ingredients", recipeIngredients(rc.get("ingredients"), false), "nutrients", nutrients,
                "preparation", steps(rc.get("preparation")), "tips", steps(rc.get("tips")), "categories", cats,
                "stats", obj("views", Content.counter(s, "recipe", rc.get("id"), "view"))));
        return m;
    }

    // ---- meal diary

    private Map<String, Object> addDiary(int uid, String date, int mealTypeId, String type, int itemId, int servingId, double quantity) {
        Map<String, Object> e = obj("id", String.valueOf(s.nextId()), "date", date, "meal_type_id", mealTypeId, "type", type,
                "item_id", itemId, "serving_id", servingId, "quantity", quantity <= 0 ? 1 : quantity, "eaten", false,
                "is_program", false, "program_item_id", 0);
        compute(e);
        s.userTable(uid, "meal_diary").add(e);
        return e;
    }

    private Map<String, Object> diaryRow(int uid, String id) throws ApiException {
        Map<String, Object> e = Store.find(s.userTable(uid, "meal_diary"), "id", id);
        if (e == null) {
            throw ApiException.notFound("diary item " + id);
        }
        return e;
    }

    /** Title and macros of a diary row, from what it points at and its quantity. */
    private void compute(Map<String, Object> e) {
        String type = String.valueOf(e.get("type"));
        double qty = ActivityEndpoints.number(e.get("quantity"));
        double[] m = new double[4];
        Object id = e.get("item_id");
        String title = "";
        if (type.contains("ingredient")) {
            Map<String, Object> ing = anyIngredient(type, id);
            if (ing != null) {
                Map<String, Object> size = serving(ing, e.get("serving_id"));
                e.put("serving_id", size.get("id"));
                e.put("serving_title", String.valueOf(size.get("titleFormat")).replace("%s", "").trim());
                m = amountMacros(size, qty);
                title = String.valueOf(ing.get("title"));
            }
        } else {
            Map<String, Object> rc = Store.find(s.table(type.equals("custom_recipe") ? "custom_recipes" : type.equals("custom_item")
                    ? "custom_items" : "recipes"), "id", id);
            if (rc != null) {
                double[] per = type.equals("recipe") ? macros(rc) : customMacros(rc);
                for (int k = 0; k < 4; k++) {
                    m[k] = per[k] * qty;
                }
                title = String.valueOf(rc.get("title"));
            }
        }
        e.putAll(obj("title", title, "calories", round(m[0]), "protein", round(m[1]), "fat", round(m[2]), "carbs", round(m[3])));
    }

    private void logRecipe(int uid, String type, int id, int mealTypeId, double quantity) {
        Map<String, Object> e = addDiary(uid, Store.today(), mealTypeId, type, id, 0, quantity);
        e.put("eaten", true);
    }

    private Map<String, Object> diary(int uid, String from, String to) {
        from = Store.day(from);
        to = Store.day(to);
        List<Object> meals = new ArrayList<>();
        for (Map<String, Object> t : s.table("meal_types")) {
            meals.add(obj("id", t.get("id"), "title", t.get("title")));
        }
        List<Object> days = new ArrayList<>();
        for (String d = from; d.compareTo(to) <= 0; d = Store.addDays(d, 1)) {
            List<Object> items = new ArrayList<>();
            int pos = 1;
            for (Map<String, Object> e : s.userTable(uid, "meal_diary")) {
                if (!d.equals(e.get("date"))) {
                    continue;
                }
                String type = String.valueOf(e.get("type"));
                boolean ing = type.contains("ingredient");
                items.add(obj("id", e.get("id"), "position", pos++, "recipeId", type.equals("recipe") ? e.get("item_id") : 0,
                        "customRecipeId", type.equals("custom_recipe") ? e.get("item_id") : 0, "payment_type", "free",
                        "mealId", e.get("meal_type_id"), "title", e.get("title"), "subtitle", ing ? e.get("serving_title") : "",
                        "isEaten", Boolean.TRUE.equals(e.get("eaten")) ? 1 : 0, "is_program", e.get("is_program"),
                        "programItemId", e.get("program_item_id"), "type", type, "itemId", e.get("item_id"),
                        "ingredientMeasureId", ing ? e.get("serving_id") : 0, "ingredientMeasureTitle", ing ? e.get("serving_title") : "",
                        "ingredientId", ing ? e.get("item_id") : 0, "quantity", e.get("quantity"), "ingredientsCount", e.get("quantity"),
                        "macros", obj("calories", e.get("calories"), "protein", e.get("protein"), "fat", e.get("fat"), "carbs", e.get("carbs")),
                        "media", s.media(type.replace('_', '-'), e.get("item_id"))));
            }
            double[] m = ActivityEndpoints.macros(s, uid, d);
            days.add(obj("recipes", items, "day", d, "day_info", "", "macros", macroJson(m)));
        }
        return obj("meals", meals, "dateFrom", from, "dateTo", to, "days", days);
    }

    // ---- shopping list: ingredient totals of recipes and of ingredients logged on their own ({ingredient_id, serving_id, amount})

    private Map<String, Object> shopping(List<Object> recipeIds) {
        Map<Object, Double> amounts = new LinkedHashMap<>();
        Map<Object, Object> measures = new LinkedHashMap<>();
        for (Object rid : recipeIds) {
            Map<String, Object> rc = rid instanceof Map ? obj("ingredients", List.of(rid)) : Store.find(s.table("recipes"), "id", rid);
            if (rc == null) {
                continue;
            }
            for (Object o : (List<?>) rc.get("ingredients")) {
                Map<?, ?> ri = (Map<?, ?>) o;
                String key = ri.get("ingredient_id") + "/" + ri.get("serving_id");
                amounts.merge(key, ActivityEndpoints.number(ri.get("amount")), Double::sum);
                measures.put(key, ri.get("serving_id"));
            }
        }
        List<Object> ingredients = new ArrayList<>();
        List<Object> amountList = new ArrayList<>();
        List<Object> cats = new ArrayList<>();
        int pos = 1;
        for (Map.Entry<Object, Double> e : amounts.entrySet()) {
            Map<String, Object> ing = Store.find(s.table("ingredients"), "id", String.valueOf(e.getKey()).split("/")[0]);
            Map<String, Object> size = serving(ing, measures.get(e.getKey()));
            Object cat = firstOr(ing.get("cats"));
            String amountText = e.getValue() == Math.rint(e.getValue()) ? String.valueOf(e.getValue().longValue()) : String.valueOf(e.getValue());
            ingredients.add(obj("id", ing.get("id"), "cat_id", cat, "title", ing.get("title"),
                    "title_formatted", String.valueOf(size.get("titleFormatPlural")).replace("%s", amountText) + " " + ing.get("title"),
                    "display_kind", "amount", "measure_title", String.valueOf(size.get("titleFormat")).replace("%s", "").trim(),
                    "position", pos++, "measurement_id", size.get("measurementId")));
            amountList.add(obj("id", ing.get("id"), "amount", e.getValue()));
            Map<String, Object> c = Store.find(s.table("ingredient_cats"), "id", cat);
            if (c != null && !cats.contains(obj("id", c.get("id"), "title", c.get("title"), "position", c.get("position")))) {
                cats.add(obj("id", c.get("id"), "title", c.get("title"), "position", c.get("position")));
            }
        }
        return obj("ingredients", ingredients, "ingredient_categories", cats, "amounts", amountList);
    }

    // ---- meal programs; user program {id, program_id, state, started_on, expires_on, started_dayno, completed{}}

    private List<Map<String, Object>> days(Map<String, Object> p) {
        return Store.cast(p.get("days"));
    }

    private Map<String, Object> mealProgram(Map<String, Object> p) {
        List<Object> samples = new ArrayList<>();
        int total = 0;
        for (Map<String, Object> d : days(p)) {
            for (Object rid : (List<?>) d.get("recipes")) {
                total++;
                Map<String, Object> rc = Store.find(s.table("recipes"), "id", rid);
                if (samples.size() < 3 && rc != null) {
                    samples.add(obj("id", rid, "meal_type", rc.get("meal_type"), "meal_type_text", rc.get("meal_type_text"),
                            "title", rc.get("title"), "subtitle", rc.get("description"), "media", s.media("recipe", rid)));
                }
            }
        }
        return obj("id", p.get("id"), "position", p.get("position"), "payment_type", p.get("payment_type"),
                "trial_enabled", p.get("trial_enabled"), "trial_new_program_enabled", false, "trial_new_program_days", 0,
                "length_weeks", p.get("length_weeks"), "calories_per_day", p.get("calories_per_day"), "version", 1, "title", p.get("title"),
                "subtitle", p.get("subtitle"), "containsHeadline", p.get("containsHeadline"), "description", p.get("description"),
                "sample_recipes", samples, "stats", obj("views", Content.counter(s, "meal_program", p.get("id"), "view"), "total_recipes", total),
                "media", s.media("meal-program", p.get("id")), "user", obj("is_new", false, "tags", new ArrayList<>()));
    }

    private Map<String, Object> activeMeal(int uid) {
        for (Map<String, Object> up : s.userTable(uid, "meal_programs")) {
            if ("active".equals(up.get("state")) || "paused".equals(up.get("state"))) {
                return up;
            }
        }
        return null;
    }

    private Map<String, Object> startMeal(int uid, int programId, int dayNo, String date) throws ApiException {
        Map<String, Object> p = s.byId("meal_programs", programId);
        List<Map<String, Object>> mine = s.userTable(uid, "meal_programs");
        mine.removeIf(up -> up.get("program_id").equals(programId));
        for (Map<String, Object> up : mine) {
            up.put("state", "cancelled");
        }
        Map<String, Object> up = obj("id", s.nextId(), "program_id", programId, "state", "active", "started_on", date,
                "expires_on", Store.addDays(date, days(p).size() - dayNo), "modified_on", Store.now(), "paused_on", "",
                "started_dayno", dayNo, "activated_at", Store.now(), "completed", obj());
        mine.add(0, up);
        return up;
    }

    private Map<String, Object> userMealProgram(Map<String, Object> up) {
        return obj("id", up.get("id"), "program_id", up.get("program_id"), "position", 1, "started_on", dateTime(up.get("started_on")),
                "expires_on", dateTime(up.get("expires_on")), "modified_on", up.get("modified_on"), "paused_on", dateTime(up.get("paused_on")),
                "started_dayno", up.get("started_dayno"), "status", up.get("state"));
    }

    /** A stored day as the date-time the app reads ("yyyy-MM-dd HH:mm:ss"); no day stays empty. */
    private static String dateTime(Object day) {
        String d = day == null ? "" : String.valueOf(day);
        return d.length() == 10 ? d + " 00:00:00" : d;
    }

    private Map<String, Object> programState(Map<String, Object> up) {
        Map<String, Object> done = Store.cast(up.get("completed"));
        int overall = done.size();
        return obj("state", up.get("state"), "activated_at", up.get("activated_at"), "completed_at", up.getOrDefault("completed_at", ""),
                "week", overall / 7 + 1, "day", overall % 7 + 1, "overall_day", overall, "aura", obj("workouts", 0, "meals", Math.min(5, overall)));
    }

    private Object endMealDay(Req q, boolean complete) throws ApiException {
        int uid = q.uid();
        Map<String, Object> up = Store.find(s.userTable(uid, "meal_programs"), "program_id", q.integer("id", 0));
        if (up == null) {
            up = startMeal(uid, q.integer("id", 0), 1, Store.today());
        }
        Map<String, Object> p = s.byId("meal_programs", (Integer) up.get("program_id"));
        Map<String, Object> done = Store.cast(up.get("completed"));
        int day = q.has("day") ? (q.integer("week", 1) - 1) * 7 + q.integer("day", 1) : done.size() + 1;
        if (complete) {
            done.put(String.valueOf(day), Store.now());
            Map<String, Object> d = Store.find(days(p), "day", day);
            if (d != null) {
                for (Object rid : (List<?>) d.get("recipes")) {
                    Map<String, Object> rc = s.byId("recipes", (Integer) rid);
                    Map<String, Object> e = addDiary(uid, Store.today(), (Integer) rc.get("meal_type_id"), "recipe", (Integer) rid, 0, 1);
                    e.put("eaten", true);
                    e.put("is_program", true);
                    e.put("program_item_id", rid);
                }
                for (Object o : (List<?>) d.getOrDefault("ingredients", new ArrayList<>())) {
                    Map<String, Object> ri = Store.cast(o);
                    Map<String, Object> e = addDiary(uid, Store.today(), (Integer) ri.get("meal_type_id"), "ingredient", (Integer) ri.get("ingredient_id"),
                            (Integer) ri.get("serving_id"), ActivityEndpoints.number(ri.get("amount")));
                    e.put("eaten", true);
                    e.put("is_program", true);
                }
            }
            if (done.size() >= days(p).size()) {
                up.put("state", "completed");
                up.put("completed_at", Store.now());
            }
        } else {
            done.remove(String.valueOf(day));
        }
        up.put("modified_on", Store.now());
        return programState(up);
    }

    private Object planRecipe(Req q, String type) throws ApiException {
        int uid = q.uid();
        List<Map<String, Object>> l = s.userTable(uid, "meal_plan_recipes");
        int id = q.varInt("id");
        l.removeIf(e -> e.get("type").equals(type) && e.get("id").equals(id) && String.valueOf(e.get("plan_id")).equals(q.var("plan")));
        String action = q.str("action_type", "add");
        if (!action.startsWith("remove") && !action.startsWith("delete")) {
            l.add(obj("plan_id", q.var("plan"), "type", type, "id", id, "meal_type_id", q.integer("meal_type_id", 0)));
        }
        return BackendServer.ok();
    }

    // ---- custom recipes, ingredients, items

    private Map<String, Object> own(Req q, String table, int id) throws ApiException {
        Map<String, Object> m = s.byId(table, id);
        if (!m.get("user_id").equals(q.uid())) {
            throw new ApiException(403, ApiException.GENERIC, 403, "Not yours", null);
        }
        return m;
    }

    /** nutrients [{key, value}] (or an object) as calories, protein, fat, carbs. */
    private static double[] nutrients(Object v) {
        double[] m = new double[4];
        String[] keys = {"calories", "protein", "fat", "carbs"};
        if (v instanceof List) {
            for (Object o : (List<?>) v) {
                Map<?, ?> n = (Map<?, ?>) o;
                for (int k = 0; k < 4; k++) {
                    if (keys[k].equals(n.get("key")) || String.valueOf(k).equals(String.valueOf(n.get("nutrient_id")))) {
                        m[k] = ActivityEndpoints.number(n.containsKey("value") ? n.get("value") : n.get("amount"));
                    }
                }
            }
        } else if (v instanceof Map) {
            for (int k = 0; k < 4; k++) {
                m[k] = ActivityEndpoints.number(((Map<?, ?>) v).get(keys[k]));
            }
        }
        return m;
    }

    private double[] customMacros(Map<String, Object> rc) {
        double[] m = nutrients(rc.get("nutrients"));
        if (m[0] == 0 && rc.get("ingredients") instanceof List) {
            for (Object o : (List<?>) rc.get("ingredients")) {
                Map<?, ?> ri = (Map<?, ?>) o;
                Map<String, Object> ing = anyIngredient(Boolean.TRUE.equals(ri.get("is_user_ingredient")) ? "custom" : null, ri.get("ingredient_id"));
                if (ing != null) {
                    double[] a = amountMacros(serving(ing, ri.get("serving_id")), ActivityEndpoints.number(ri.get("amount")));
                    for (int k = 0; k < 4; k++) {
                        m[k] += a[k] / Math.max(1, ActivityEndpoints.number(rc.get("total_servings")));
                    }
                }
            }
        }
        return m;
    }

    private Map<String, Object> saveCustomRecipe(Req q, Map<String, Object> rc) {
        if (!s.table("custom_recipes").contains(rc)) {
            s.table("custom_recipes").add(rc);
        }
        rc.put("title", q.str("title", String.valueOf(rc.getOrDefault("title", ""))));
        rc.put("description", q.str("descr", String.valueOf(rc.getOrDefault("description", ""))));
        rc.put("preparation_length_minutes", q.integer("length_minutes", (Integer) rc.getOrDefault("preparation_length_minutes", 0)));
        rc.put("total_servings", q.integer("total_servings", (Integer) rc.getOrDefault("total_servings", 1)));
        if (q.has("is_public")) {
            rc.put("is_public", q.bool("is_public"));
        }
        rc.putIfAbsent("is_public", false);
        if (q.has("nutrients")) {
            rc.put("nutrients", q.json("nutrients"));
        }
        if (q.has("ingredients")) {
            List<Object> ings = new ArrayList<>();
            for (Object o : q.list("ingredients")) {
                Map<?, ?> ri = (Map<?, ?>) o;
                ings.add(obj("ingredient_id", ri.get("ingredient_id"), "serving_id", ri.get("measure_id"), "amount", ri.get("qty"),
                        "is_user_ingredient", ri.get("is_user_ingredient")));
            }
            rc.put("ingredients", ings);
        }
        for (String k : new String[]{"preparation_datas", "tips"}) {
            if (q.has(k)) {
                List<Object> texts = new ArrayList<>();
                for (Object o : q.list(k)) {
                    texts.add(o instanceof Map ? ((Map<?, ?>) o).get("text") : o);
                }
                rc.put(k.equals("tips") ? "tips" : "preparation", texts);
            }
        }
        rc.put("modified_at", Store.now());
        return rc;
    }

    private Map<String, Object> customRecipe(Map<String, Object> rc, boolean detail) {
        double[] m = customMacros(rc);
        double[] rt = Content.rating(s, "custom_recipe", rc.get("id"));
        int servings = ((Number) rc.getOrDefault("total_servings", 1)).intValue();
        Map<String, Object> out = obj("id", rc.get("id"), "position", 0, "is_public", rc.get("is_public"), "modified_at", rc.get("modified_at"),
                "total_calories_serving", (int) m[0], "calories_level", m[0] > 600 ? 3 : m[0] > 300 ? 2 : 1,
                "preparation_length_minutes", rc.get("preparation_length_minutes"), "title", rc.get("title"), "total_servings", servings,
                "total_servings_text", servings + (servings == 1 ? " serving" : " servings"), "description", rc.get("description"),
                "macros", macroJson(m), "nutrient_suffix", "g", "media", s.media("custom-recipe", rc.get("id")), "rating", rt[0],
                "rating_count", (int) rt[1], "c", (int) rt[1],
                "user", obj("user_id", rc.get("user_id"), "user_media", s.media("user", rc.get("user_id"))));
        if (detail) {
            out.put("preparation", steps(rc.getOrDefault("preparation", new ArrayList<>())));
            out.put("tips", steps(rc.getOrDefault("tips", new ArrayList<>())));
            out.put("ingredients", recipeIngredients(rc.getOrDefault("ingredients", new ArrayList<>()), true));
        }
        return out;
    }

    private Map<String, Object> saveCustomIngredient(Req q, Map<String, Object> ing) {
        if (!s.table("custom_ingredients").contains(ing)) {
            s.table("custom_ingredients").add(ing);
        }
        ing.put("title", q.str("title", String.valueOf(ing.getOrDefault("title", ""))));
        if (q.has("ing_measurements")) {
            List<Object> sizes = new ArrayList<>();
            boolean first = true;
            for (Object o : q.list("ing_measurements")) {
                Map<?, ?> m = (Map<?, ?>) o;
                Map<String, Object> meas = Store.find(s.table("measurements"), "measurementId", m.get("measurement_id"));
                double[] n = nutrients(m.get("nutrients"));
                int sizeId = s.nextId();
                sizes.add(obj("id", sizeId, "measurementId", m.get("measurement_id"),
                        "titleFormat", meas == null ? "%s" : "%s " + meas.get("titleFormat"), "titleFormatPlural", meas == null ? "%s" : "%s " + meas.get("titleFormatPlural"),
                        "defaultAmount", 1, "default", first, "macros", obj("calories", m.get("calories_per_serving"), "protein", n[1], "fat", n[2], "carbs", n[3])));
                first = false;
            }
            ing.put("servingSizes", sizes);
        }
        ing.putIfAbsent("servingSizes", new ArrayList<>());
        return ing;
    }

    private Map<String, Object> saveCustomItem(Req q, Map<String, Object> it) {
        if (!s.table("custom_items").contains(it)) {
            s.table("custom_items").add(it);
        }
        it.put("title", q.str("title", String.valueOf(it.getOrDefault("title", ""))));
        it.put("description", q.str("descr", String.valueOf(it.getOrDefault("description", ""))));
        if (q.has("nutrients")) {
            it.put("nutrients", q.json("nutrients"));
        }
        it.put("modified_at", Store.now());
        return it;
    }

    private Map<String, Object> customItem(Map<String, Object> it) {
        double[] m = nutrients(it.get("nutrients"));
        return obj("id", it.get("id"), "position", 0, "modified_at", it.get("modified_at"), "calories_level", m[0] > 600 ? 3 : m[0] > 300 ? 2 : 1,
                "title", it.get("title"), "description", it.get("description"), "macros", macroJson(m), "nutrient_suffix", "g",
                "media", s.media("custom-item", it.get("id")));
    }

    // ---- calculator (Mifflin-St Jeor, activity factor, goal adjustment)

    private Object calculator(Req q) throws ApiException {
        double weight = q.dbl("weight", 70);
        double height = q.dbl("height", 170);
        int age = q.integer("age", 30);
        boolean male = "male".equalsIgnoreCase(q.str("gender", ""));
        double bmr = 10 * weight + 6.25 * height - 5 * age + (male ? 5 : -161);
        String level = q.str("activity_level", "");
        double factor = level.contains("very") ? 1.725 : level.contains("active") || level.contains("moderate") ? 1.55
                : level.contains("light") ? 1.375 : 1.2;
        String goal = q.str("goal", "");
        double calories = bmr * factor * (goal.contains("lose") ? 0.8 : goal.contains("gain") || goal.contains("build") ? 1.1 : 1.0);
        int[] pct = q.str("diet_type", "").contains("low") ? new int[]{35, 40, 25} : new int[]{30, 25, 45};
        Map<String, Object> out = obj("calories", (int) Math.round(calories), "nutrients", obj(
                "protein", obj("amount", Math.round(calories * pct[0] / 100 / 4), "percent", pct[0]),
                "fat", obj("amount", Math.round(calories * pct[1] / 100 / 9), "percent", pct[1]),
                "carbs", obj("amount", Math.round(calories * pct[2] / 100 / 4), "percent", pct[2])));
        if (!q.bool("calculate_only")) {
            Map<String, Object> u = q.user();
            u.put("calories_target", (int) Math.round(calories));
            for (String k : new String[]{"birthday", "gender", "weight", "height", "age"}) {
                if (q.has(k)) {
                    u.put(k, q.params.get(k));
                }
            }
        }
        return out;
    }
}
