package com.allarix.app.realm;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.models.app_notifications.AppNotificationData;
import com.allarix.models.communities.CommunityActivityItem;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.Ingredient;
import com.allarix.models.recipes.IngredientsSize;
import com.allarix.models.recipes.RealmRecipeItemDisplayType;
import com.allarix.models.recipes.RecipeMacro;
import com.allarix.models.user.Habit;
import com.allarix.models.user.Macro;
import com.allarix.models.user.UserMealProgramIngredient;
import com.allarix.models.user.UserMealProgramIngredientCat;
import com.allarix.models.user.UserProgramDay;
import com.allarix.models.user.UserProgramSchedule;
import com.allarix.models.user.UserProgramScheduleWeek;
import com.allarix.models.workout_programs.WorkoutProgramDetail;
import com.allarix.models.workouts.WorkoutCatItem;
import com.allarix.models.workouts.WorkoutCatStats;
import com.allarix.models.workouts.WorkoutEquipment;
import com.allarix.models.workouts.WorkoutExercise;

import io.realm.DynamicRealm;
import io.realm.FieldAttribute;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;
import io.realm.RealmSchema;

import java.util.Arrays;
import java.util.Date;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Schema migration for the app database. It walks the stored version up one step at a time and
 * applies every change that step still needs. Most blocks guard each class with a null check and
 * wrap each change in its own try, so one failed change skips only the rest of its own block.
 */
public class AppRealmMigration implements RealmMigration {
    private Logger log = LoggerFactory.getLogger(getClass());
    /**
     * Both program classes get the same pair of fields. Each class is skipped when it is absent
     * from the stored schema.
     */
    private void addProgramTimestampFields(RealmSchema schema) {
        // There is no try in this method, so a repeat run that throws ends the rest of the current
        // applyVersionChanges call.
        RealmObjectSchema program = schema.h("UserProgram");
        if (program != null) {
            program.c("modifiedAt", String.class);
            program.c("isHasDetail", Boolean.class);
        }
        RealmObjectSchema program3 = schema.h("WorkoutProgram");
        if (program3 != null) {
            program3.c("modifiedAt", String.class);
            program3.c("isHasDetail", Boolean.class);
        }
    }
    /**
     * Creates the class only when it is missing. The try also swallows failures from a repeat or
     * concurrent creation.
     */
    private void createRecentWorkoutTable(RealmSchema schema) {
        if (schema.h("RecentWorkout") == null) {
            try {
                schema.e("RecentWorkout");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Has no try, unlike its neighbours, so a failure here reaches runMigrations.
     */
    private void createUserReportDataTable(RealmSchema schema) {
        if (schema.h("UserReportData") == null) {
            schema.e("UserReportData");
        }
    }

    /**
     * Creates the base classes first so the link fields added later in this method have targets.
     * Then it adds or changes fields, each in its own try so one failure does not stop the others.
     */
    private void applyNotificationAndHealthFields(RealmSchema schema) {
        if (schema.h("AppNotificationData") == null) {
            schema.e("AppNotificationData");
        }
        if (schema.h("Habbit") == null) {
            schema.e("Habbit");
        }
        if (schema.h("Macro") == null) {
            schema.e("Macro");
        }
        // RecentWorkout and UserReportData may already exist from the "< 35" and "< 36" steps. The
        // null checks keep these lines from failing on repeat runs.
        if (schema.h("RecentWorkout") == null) {
            schema.e("RecentWorkout");
        }
        if (schema.h("UserReportData") == null) {
            schema.e("UserReportData");
        }
        // When AppNotification is missing, AppNotificationData is created instead. An exception
        // from that creation is swallowed by the catch below.
        RealmObjectSchema appNotification = schema.h("AppNotification");
        try {
            if (appNotification != null) {
                appNotification.c("workout", AppNotificationData.class);
                appNotification.c("blog", AppNotificationData.class);
            } else {
                schema.e("AppNotificationData");
            }
        } catch (Throwable e) {
        }
        RealmObjectSchema down = schema.h("DownloadedWorkout");
        if (down != null) {
            try {
                down.c("rating", Double.class);
                down.c("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema dayItem = schema.h("FavoriteWorkout");
        if (dayItem != null) {
            try {
                dayItem.c("rating", Double.class);
                dayItem.c("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }
        // Names here do not match the classes they hold. Go by the string passed in, not the
        // variable name.
        RealmObjectSchema favouriteRecipe = schema.h("HealthData");
        if (favouriteRecipe != null) {
            try {
                favouriteRecipe.i("macros", Macro.class);
            } catch (Throwable e) {
            }
        }

        RealmObjectSchema favouriteRecipe2 = schema.h("Trainer");
        if (favouriteRecipe2 != null) {
            try {
                favouriteRecipe2.i("username", String.class);
            } catch (Throwable e) {
            }
        }

        RealmObjectSchema rating1 = schema.h("TrainerDetail");
        if (rating1 != null) {
            try {
                rating1.i("userId", Integer.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema recentRecipes12 = schema.h("UserDailySummary");
        if (recentRecipes12 != null) {
            try {
                recentRecipes12.i("habit", Habit.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema recentWorkout3 = schema.h("UserProgram");
        if (recentWorkout3 != null) {
            try {
                recentWorkout3.i("isHasDetail", Boolean.class);
            } catch (Throwable e) {
            }
        }

        RealmObjectSchema recentRecipes1 = schema.h("UserProgramDayItem");
        if (recentRecipes1 != null) {
            try {
                recentRecipes1.c("rating", Double.class);
                recentRecipes1.c("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema recipeCategories = schema.h("Workout");
        if (recipeCategories != null) {
            try {
                recipeCategories.c("rating", Double.class);
                recipeCategories.c("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }

        RealmObjectSchema r2 = schema.h("WorkoutProgram");
        if (r2 != null) {
            try {
                r2.c("isHasDetail", Boolean.class);
            } catch (Throwable e) {
            }
        }
        // Each removal is tested first, so a second run on a field that is already gone does
        // nothing.
        RealmObjectSchema userPrefs = schema.h("User");
        if (userPrefs != null) {
            try {
                if (userPrefs.x("friends")) {
                    userPrefs.F("friends");
                }
            } catch (Throwable e) {
            }
        }
        // Four separate tests share one try. A failure on an early field leaves the later ones in
        // place until the next call.
        RealmObjectSchema userPrefs2 = schema.h("UserDailySummary");
        if (userPrefs2 != null) {
            try {
                if (userPrefs2.x("lastStory")) {
                    userPrefs2.F("lastStory");
                }
                if (userPrefs2.x("firstStory")) {
                    userPrefs2.F("firstStory");
                }
                if (userPrefs2.x("storiesCount")) {
                    userPrefs2.F("storiesCount");
                }
                if (userPrefs2.x("bmi")) {
                    userPrefs2.F("bmi");
                }
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema workoutProgram1 = schema.h("WorkoutProgram");
        if (workoutProgram1 != null) {
            try {
                if (workoutProgram1.x("lengthInWeeks")) {
                    workoutProgram1.F("lengthInWeeks");
                }
            } catch (Throwable e) {
            }
        }
        if (schema.h("Post") == null) {
            try {
                schema.e("Post");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Post and AppNotificationData are dropped when present and then created again, so any rows in
     * them are lost on every run of this step.
     */
    private void rebuildPostAndNotificationTables(RealmSchema schema) {
        RealmObjectSchema post = schema.h("Post");
        try {
            if (post != null) {
                schema.u("Post");
            }
            schema.e("Post");
        } catch (Throwable e) {
        }
        // Follows the same drop-then-create order as Post. The creation runs even when nothing was
        // dropped.
        RealmObjectSchema longL = schema.h("AppNotificationData");
        try {
            if (longL != null) {
                schema.u("AppNotificationData");
            }
            schema.e("AppNotificationData");
        } catch (Throwable e) {
        }
        // The article and workout fields are removed when present and then added back with the
        // AppNotificationData type. This gives them the new type even when they already existed
        // with an old one.
        RealmObjectSchema longLData = schema.h("AppNotification");
        try {
            if (longLData != null) {
                if (longLData.x("article")) {
                    longLData.F("article");
                }
                longLData.c("article", AppNotificationData.class);
                if (longLData.x("workout")) {
                    longLData.F("workout");
                }
                longLData.c("workout", AppNotificationData.class);
                longLData.c("blog", AppNotificationData.class);
            } else {
                schema.e("AppNotificationData");
            }
        } catch (Throwable e) {
        }
    }
    /**
     * FeaturedWorkout is rebuilt from scratch. The rest of the method only creates or extends
     * classes when they are missing or present.
     */
    private void replaceFeaturedWorkoutTable(RealmSchema schema) {
        RealmObjectSchema featuredWorkout = schema.h("FeaturedWorkout");
        try {
            if (featuredWorkout != null) {
                schema.u("FeaturedWorkout");
            }
            schema.e("FeaturedWorkout");
        } catch (Throwable e) {
        }

        // The try around each change keeps a type clash from stopping the following blocks.
        RealmObjectSchema rating = schema.h("UserProgramDayItem");
        if (rating != null) {
            try {
                rating.i("exercises", WorkoutExercise.class);
            } catch (Throwable e) {
            }
        }
        if (schema.h("RecommendedWorkout") == null) {
            try {
                schema.e("RecommendedWorkout");
            } catch (Throwable e) {
            }
        }
        if (schema.h("WorkoutCatItem") == null) {
            try {
                schema.e("WorkoutCatItem");
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema workoutCat = schema.h("WorkoutCat");
        if (workoutCat != null) {
            try {
                workoutCat.i("workoutCatItems", WorkoutCatItem.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema userProgram = schema.h("UserProgram");
        if (userProgram != null) {
            try {
                userProgram.i("equipment", WorkoutEquipment.class);
            } catch (Throwable e) {
            }
        }
    }
    private void createRecentWorkoutProgramTable(RealmSchema schema) {
        if (schema.h("RecentWorkoutProgram") == null) {
            try {
                schema.e("RecentWorkoutProgram");
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema appNotificationUser = schema.h("AppNotificationUser");
        if (appNotificationUser != null) {
            try {
                appNotificationUser.c("connected", Boolean.class);
            } catch (Throwable e) {
            }
        }
    }
    private void createNewRecipeCatTable(RealmSchema schema) {
        if (schema.h("NewRecipeCat") == null) {
            try {
                schema.e("NewRecipeCat");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Both fields share one try. If the first fails, the second is not attempted for that call.
     */
    private void addTrainerAndRecommendedWorkoutFields(RealmSchema schema) {
        RealmObjectSchema trainer = schema.h("TrainerDetail");
        if (trainer != null) {
            try {
                trainer.c("normalProfile", Integer.class);
                trainer.c("activeTrainer", Boolean.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema recommended = schema.h("RecommendedWorkout");
        if (recommended != null) {
            try {
                recommended.c("title", String.class);
                recommended.c("lengthInSeconds", Integer.class);
            } catch (Throwable e) {
            }
        }
    }
    private void addWorkoutAndRecipeCatItemFields(RealmSchema schema) {
        RealmObjectSchema featuredWorkout = schema.h("Workout");
        if (featuredWorkout != null) {
            try {
                featuredWorkout.c("featureTitle", String.class);
            } catch (Throwable e) {
            }
        }
        // totalCalories is removed before it is added back as Integer. A repeat run that fails on
        // the removal leaves the field as it is.
        RealmObjectSchema dayItem = schema.h("RecipeCatItem");
        if (dayItem != null) {
            try {
                dayItem.F("totalCalories");
                dayItem.c("totalCalories", Integer.class);
            } catch (Throwable e) {
            }
        }
    }
    private void addNotificationOwnerFields(RealmSchema schema) {
        RealmObjectSchema notification = schema.h("AppNotificationData");
        if (notification != null) {
            try {
                notification.c("ownerUserConnected", Boolean.class);
                notification.c("ownerId", Integer.class);
            } catch (Throwable e) {
            }
        }
    }
    /**
     * The three UserMealProgram detail classes are created only when missing. They are dropped
     * again by dropUserMealProgramTables in the next threshold step.
     */
    private void rebuildUserMealProgramTables(RealmSchema schema) {
        if (schema.h("UserMealProgramDetail") == null) {
            try {
                schema.e("UserMealProgramDetail");
            } catch (Throwable e) {
            }
        }
        if (schema.h("UserMealProgramDay") == null) {
            try {
                schema.e("UserMealProgramDay");
            } catch (Throwable e) {
            }
        }
        if (schema.h("UserMealProgramDayItem") == null) {
            try {
                schema.e("UserMealProgramDayItem");
            } catch (Throwable e) {
            }
        }
        // Five fields are removed and three added inside one try. A failure at any point leaves
        // the later changes undone for that call.
        RealmObjectSchema userMealProgram = schema.h("UserMealProgram");
        if (userMealProgram != null) {
            try {
                userMealProgram.F("paymentType");
                userMealProgram.F("days");
                userMealProgram.F("title");
                userMealProgram.F("content");
                userMealProgram.F("media");
                userMealProgram.c("programId", Integer.class);
                userMealProgram.c("startedDayNo", Integer.class);
                userMealProgram.c("status", String.class);
            } catch (Throwable e) {
            }

        }
        RealmObjectSchema mealProgram = schema.h("MealProgram");
        if (mealProgram != null) {
            try {
                mealProgram.c("modifiedAt", Date.class);
            } catch (Throwable e) {
            }
        }
        // RecipeDiary is dropped and created again only when it exists, so its rows are cleared.
        if (schema.h("RecipeDiary") != null) {
            try {
                schema.u("RecipeDiary");
                schema.e("RecipeDiary");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Replaces id with an Integer field. Both calls share one try, so a failed removal also skips
     * the add.
     */
    private void addRecipeDiaryIdFields(RealmSchema schema) {
        RealmObjectSchema recipeDiary = schema.h("RecipeDiary");
        if (recipeDiary != null) {
            try {
                recipeDiary.F("id");
                recipeDiary.c("id", Integer.class);
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Both tests use the UserMealProgramDetail lookup taken before the first drop.
     * UserMealProgramDay is therefore only touched when UserMealProgramDetail existed at the
     * start.
     */
    private void dropUserMealProgramTables(RealmSchema schema) {
        RealmObjectSchema userMealProgramDetail = schema.h("UserMealProgramDetail");
        try {
            if (userMealProgramDetail != null) {
                schema.u("UserMealProgramDetail");
                schema.e("UserMealProgramDetail");
            }
            if (userMealProgramDetail != null) {
                schema.u("UserMealProgramDay");
                schema.e("UserMealProgramDay");
            }
        } catch (Throwable e) {
        }
        // This statement is outside the try and runs only when the class is missing.
        if (schema.h("UserActiveMealProgram") == null) {
            schema.e("UserActiveMealProgram");
        }
    }
    /**
     * Each recipe-like class gets the same macro, rating and ratingCount fields in its own try, so
     * one missing or clashing class does not stop the rest.
     */
    private void addRecipeMacroFields(RealmSchema schema) {
        RealmObjectSchema ingredient = schema.h("IngredientsSize");
        if (ingredient != null) {
            try {
                ingredient.F("calories");
                ingredient.c("macro", RecipeMacro.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema ingredient2 = schema.h("IngredientItems");
        if (ingredient2 != null) {
            try {
                ingredient2.F("calories");
                ingredient2.c("nutritionSuffix", String.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema gallery = schema.h("Recipe");
        if (gallery != null) {
            try {
                gallery.c("macro", RecipeMacro.class);
                gallery.c("rating", Double.class);
                gallery.c("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema recipe3 = schema.h("CustomRecipe");
        if (recipe3 != null) {
            try {
                recipe3.c("macro", RecipeMacro.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema recipe = schema.h("FeaturedRecipe");
        if (recipe != null) {
            try {
                recipe.c("macro", RecipeMacro.class);
                recipe.c("rating", Double.class);
                recipe.c("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema recipe2 = schema.h("FavoriteRecipe");
        if (recipe2 != null) {
            try {
                recipe2.c("macro", RecipeMacro.class);
                recipe2.c("rating", Double.class);
                recipe2.c("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema recipe6 = schema.h("RecommendedRecipe");
        if (recipe6 != null) {
            try {
                recipe6.c("macro", RecipeMacro.class);
                recipe6.c("rating", Double.class);
                recipe6.c("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }
        // There is no null check. When Macro is missing, the call below throws and the catch
        // swallows it, so the four fields are skipped.
        RealmObjectSchema userRecipe = schema.h("Macro");
        try {
            // All four fields are removed before any is added back as Double. A failure partway
            // leaves Macro with fewer fields until the next call.
            userRecipe.F("calories");
            userRecipe.F("protein");
            userRecipe.F("fat");
            userRecipe.F("carbs");
            userRecipe.c("calories", Double.class);
            userRecipe.c("protein", Double.class);
            userRecipe.c("fat", Double.class);
            userRecipe.c("carbs", Double.class);
        } catch (Throwable e) {
        }
        if (schema.h("Measurement") == null) {
            try {
                schema.e("Measurement");
            } catch (Throwable e) {
            }
        }
        if (schema.h("UserRecipe") != null) {
            try {
                schema.u("UserRecipe");
                schema.e("UserRecipe");
            } catch (Throwable e) {
            }
        }
    }
    private void addUserFavouriteAndApiStatusFields(RealmSchema schema) {
        if (schema.h("UserFavourite") == null) {
            try {
                schema.e("UserFavourite");
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema remoteData = schema.h("Recipe");
        if (remoteData != null) {
            try {
                remoteData.F("userData");
            } catch (Throwable e) {
            }
        }

        RealmObjectSchema favoriteRecipe = schema.h("CustomRecipe");
        if (favoriteRecipe != null) {
            try {
                favoriteRecipe.c("nutritionSufix", String.class);
            } catch (Throwable e) {
            }
        }
        if (schema.h("ApiStatus") == null) {
            try {
                schema.e("ApiStatus");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * ApiStatus was created by the "< 50" step. This step drops it and creates it again, which
     * clears its rows.
     */
    private void dropApiStatusTable(RealmSchema schema) {
        if (schema.h("ApiStatus") != null) {
            try {
                schema.u("ApiStatus");
                schema.e("ApiStatus");
            } catch (Throwable e) {
            }
        }
    }
    private void addRecipeDetailFields(RealmSchema schema) {
        if (schema.h("RecipeDetail") == null) {
            try {
                schema.e("RecipeDetail");
            } catch (Throwable e) {
            }
        }
        // The catch hides any failure from the two calls inside.
        if (schema.h("ApiStatus") != null) {
            try {
                schema.u("ApiStatus");
                schema.e("ApiStatus");
            } catch (Throwable e) {
            }
        }
        if (schema.h("IngredientCatItems") == null) {
            try {
                schema.e("IngredientCatItems");
            } catch (Throwable e) {
            }
        }
        if (schema.h("RecipeCatItems") == null) {
            try {
                schema.e("RecipeCatItems");
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema nutritionSufix = schema.h("IngredientsCategory");
        if (nutritionSufix != null) {
            try {
                nutritionSufix.c("modifidedAt", Date.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema nutritionSufix1 = schema.h("RecipeCat");
        if (nutritionSufix1 != null) {
            try {
                nutritionSufix1.c("modifidedAt", Date.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema nutritionSufix2 = schema.h("IngredientItemDetail");
        if (nutritionSufix2 != null) {
            try {
                nutritionSufix2.c("servingSize", IngredientsSize.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema diary3 = schema.h("UserDiaryDay");
        if (diary3 != null) {
            try {
                diary3.c("info", String.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema diary4 = schema.h("Recipe");
        if (diary4 != null) {
            try {
                diary4.c("modifiedDate", Date.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema diary5 = schema.h("RecipeDetail");
        if (diary5 != null) {
            try {
                diary5.c("modifiedDate", Date.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema diary6 = schema.h("FavoriteRecipe");
        if (diary6 != null) {
            try {
                diary6.c("modifiedDate", Date.class);
            } catch (Throwable e) {
            }
        }
    }
    private void addUserRoleIdsField(RealmSchema schema) {
        RealmObjectSchema user = schema.h("User");
        if (user != null) {
            try {
                user.i("roleIds", Integer.class);
            } catch (Throwable e) {
            }
        }
    }
    /**
     * The order matters. UserWorkoutProgramData is only changed when it existed before this call,
     * because a class just created here does not reach the second test.
     */
    private void addWorkoutProgramCatTables(RealmSchema schema) {
        RealmObjectSchema appNotLongContentRecipe = schema.h("AppNotification");
        if (appNotLongContentRecipe != null) {
            try {
                appNotLongContentRecipe.i("recipe", AppNotificationData.class);
            } catch (Throwable e) {
            }
        }
        if (schema.h("WorkoutProgramCat") == null) {
            try {
                schema.e("WorkoutProgramCat");
            } catch (Throwable e) {
            }
        }
        if (schema.h("WorkoutProgramCatItems") == null) {
            try {
                schema.e("WorkoutProgramCatItems");
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema userWorkoutProgramData = schema.h("UserWorkoutProgramData");
        if (userWorkoutProgramData == null) {
            try {
                schema.e("UserWorkoutProgramData");
            } catch (Throwable e) {
            }
        }
        // workoutProgram is removed and then added back typed as WorkoutProgramDetail. Both calls
        // share the try.
        if (userWorkoutProgramData != null) {
            try {
                userWorkoutProgramData.F("workoutProgram");
                userWorkoutProgramData.c("workoutProgram", WorkoutProgramDetail.class);
            } catch (Throwable e) {
            }
        }
        if (schema.h("WorkoutProgram") != null) {
            try {
                schema.u("WorkoutProgram");
            } catch (Throwable e) {
            }
        }
        // This creation is unconditional and its failure is swallowed. The null-checked creation
        // that follows only runs if this one did not take effect.
        try {
            schema.e("WorkoutProgramDetail");
        } catch (Throwable e) {
        }
        if (schema.h("WorkoutProgramDetail") == null) {
            try {
                schema.e("WorkoutProgramDetail");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * WorkoutProgramCatItems is dropped and created again on each run. WorkoutProgramCatItem,
     * without the s, is created only when missing.
     */
    private void dropWorkoutProgramCatItemsTable(RealmSchema schema) {
        if (schema.h("WorkoutProgramCatItems") != null) {
            try {
                schema.u("WorkoutProgramCatItems");
            } catch (Throwable e) {
            }
        }
        try {
            schema.e("WorkoutProgramCatItems");
        } catch (Throwable e) {
        }
        if (schema.h("WorkoutProgramCatItem") == null) {
            try {
                schema.e("WorkoutProgramCatItem");
            } catch (Throwable e) {
            }
        }
    }
    private void recreateWorkoutProgramCatItemsTable(RealmSchema schema) {
        if (schema.h("WorkoutProgramCatItems") != null) {
            try {
                schema.u("WorkoutProgramCatItems");
            } catch (Throwable e) {
            }
        }
        try {
            schema.e("WorkoutProgramCatItems");
        } catch (Throwable e) {
        }
    }
    /**
     * RecentWorkout and Workout are dropped when present and then created again, which clears
     * their rows.
     */
    private void recreateRecentWorkoutAndWorkoutTables(RealmSchema schema) {
        if (schema.h("RecentWorkout") != null) {
            try {
                schema.u("RecentWorkout");
            } catch (Throwable e) {
            }
        }
        try {
            schema.e("RecentWorkout");
        } catch (Throwable e) {
        }
        if (schema.h("Workout") != null) {
            try {
                schema.u("Workout");
            } catch (Throwable e) {
            }
        }
        try {
            schema.e("Workout");
        } catch (Throwable e) {
        }
    }
    /**
     * Each class has its own drop and create, each in its own try. A failed drop still lets the
     * create be attempted.
     */
    private void recreateRecipeIngredientTables(RealmSchema schema) {
        if (schema.h("RecipeIngredient") != null) {
            try {
                schema.u("RecipeIngredient");
            } catch (Throwable e) {
            }
        }
        try {
            schema.e("RecipeIngredient");
        } catch (Throwable e) {
        }
        if (schema.h("AppNotification") != null) {
            try {
                schema.u("AppNotification");
            } catch (Throwable e) {
            }
        }
        try {
            schema.e("AppNotification");
        } catch (Throwable e) {
        }
        if (schema.h("RecipePreparationItem") != null) {
            try {
                schema.u("RecipePreparationItem");
            } catch (Throwable e) {
            }
        }
        try {
            schema.e("RecipePreparationItem");
        } catch (Throwable e) {
        }
        if (schema.h("CustomRecipe") != null) {
            try {
                schema.u("CustomRecipe");
            } catch (Throwable e) {
            }
        }
        try {
            schema.e("CustomRecipe");
        } catch (Throwable e) {
        }
        if (schema.h("CustomRecipeDetail") != null) {
            try {
                schema.u("CustomRecipeDetail");
            } catch (Throwable e) {
            }
        }
        try {
            schema.e("CustomRecipeDetail");
        } catch (Throwable e) {
        }
        // These three classes are only created when missing and are never dropped here.
        if (schema.h("CustomItem") == null) {
            try {
                schema.e("CustomItem");
            } catch (Throwable e) {
            }
        }
        if (schema.h("CustomIngredientItems") == null) {
            try {
                schema.e("CustomIngredientItems");
            } catch (Throwable e) {
            }
        }
        if (schema.h("UserCustomRecipes") == null) {
            try {
                schema.e("UserCustomRecipes");
            } catch (Throwable e) {
            }
        }
    }
    private void addCommunityFields(RealmSchema schema) {
        RealmObjectSchema communityUser = schema.h("CommunityUser");
        if (communityUser != null) {
            try {
                communityUser.c("recipes", Double.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema communityViews = schema.h("CommunityActivity");
        if (communityViews != null) {
            try {
                communityViews.c("chefslist", CommunityActivityItem.class);
            } catch (Throwable e) {
            }
        }
    }
    /**
     * The drops are not preceded by a null check. A missing class makes the drop throw, and the
     * catch swallows it before the create.
     */
    private void recreateRecipeTables(RealmSchema schema) {
        try {
            schema.u("Recipe");
        } catch (Throwable e) {
        }

        try {
            schema.e("Recipe");
        } catch (Throwable e) {
        }

        try {
            schema.u("CustomRecipe");
        } catch (Throwable e) {
        }

        try {
            schema.e("CustomRecipe");
        } catch (Throwable e) {
        }
        try {
            schema.u("FavoriteRecipe");
        } catch (Throwable e) {
        }
        try {
            schema.e("FavoriteRecipe");
        } catch (Throwable e) {
        }
    }
    private void createIngredientOnlyCatItemsTable(RealmSchema schema) {
        if (schema.h("IngredientOnlyCatItems") == null) {
            try {
                schema.e("IngredientOnlyCatItems");
            } catch (Throwable e) {
            }
        }
    }
    private void addCompletedAtAndMacroDietFields(RealmSchema schema) {
        RealmObjectSchema rw = schema.h("RecentWorkout");
        if (rw != null) {
            try {
                rw.c("completedAt", Date.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema userPrefs = schema.h("UserPrefs");
        if (userPrefs != null) {
            try {
                userPrefs.c("macroDietType", Integer.class);

            } catch (Throwable e) {
            }
        }
    }
    private void addArticleTables(RealmSchema schema) {
        if (schema.h("Article") != null) {
            try {
                schema.u("Article");
            } catch (Throwable e) {
            }
        }
        try {
            schema.e("Article");
        } catch (Throwable e) {
        }
        if (schema.h("AllArticles") == null) {
            try {
                schema.e("AllArticles");
            } catch (Throwable e) {
            }
        }
        // valueAll and rankAll each have their own try, so rankAll is still tried when valueAll
        // fails.
        RealmObjectSchema activityStarItem = schema.h("ActivityStarItem");
        if (activityStarItem != null) {
            try {
                activityStarItem.c("valueAll", Double.class);
            } catch (Throwable e) {
            }
            try {
                activityStarItem.c("rankAll", Integer.class);
            } catch (Throwable e) {
            }
        }
    }
    private void recreateShoppingTables(RealmSchema schema) {
        if (schema.h("ShoppingDayIngredients") != null) {
            try {
                schema.u("ShoppingDayIngredients");
            } catch (Throwable e) {
            }
        }
        try {
            schema.e("ShoppingDayIngredients");
        } catch (Throwable e) {
        }
        if (schema.h("ShoppingListItem") != null) {
            try {
                schema.u("ShoppingListItem");
            } catch (Throwable e) {
            }
        }
        try {
            schema.e("ShoppingListItem");
        } catch (Throwable e) {
        }
        if (schema.h("FriendRecipes") == null) {
            try {
                schema.e("FriendRecipes");
            } catch (Throwable e) {
            }
        }
    }
    private void recreateTrainerDetailTable(RealmSchema schema) {
        if (schema.h("TrainerDetail") != null) {
            try {
                schema.u("TrainerDetail");
            } catch (Throwable e) {
            }
        }
        try {
            schema.e("TrainerDetail");
        } catch (Throwable e) {
        }
    }
    private void createVideoGuideTables(RealmSchema schema) {
        if (schema.h("VideoGuide") == null) {
            try {
                schema.e("VideoGuide");
            } catch (Throwable e) {
            }
        }
        if (schema.h("VideoGuide") == null) {
            try {
                schema.e("VideoGuide");
            } catch (Throwable e) {
            }
        }
        if (schema.h("VideoGuideCat") == null) {
            try {
                schema.e("VideoGuideCat");
            } catch (Throwable e) {
            }
        }
        if (schema.h("VideoGuideCatItems") == null) {
            try {
                schema.e("VideoGuideCatItems");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * UserSummaryData is created only when missing. UserDailySummary is dropped when present and
     * created again outside any try.
     */
    private void createUserDailySummaryTable(RealmSchema schema) {
        if (schema.h("UserSummaryData") == null) {
            try {
                schema.e("UserSummaryData");
            } catch (Throwable e) {
            }
        }
        if (schema.h("UserDailySummary") != null) {
            try {
                schema.u("UserDailySummary");
            } catch (Throwable e) {
            }
        }
        schema.e("UserDailySummary");
    }
    /**
     * UserPosts is dropped and created twice in a row, and both creations sit outside a try. A
     * failure there reaches runMigrations.
     */
    private void createUserPostsTables(RealmSchema schema) {
        if (schema.h("UserRecentWorkouts") == null) {
            try {
                schema.e("UserRecentWorkouts");
            } catch (Throwable e) {
            }
        }
        if (schema.h("TrainerWorkouts") == null) {
            try {
                schema.e("TrainerWorkouts");
            } catch (Throwable e) {
            }
        }
        if (schema.h("UserPosts") != null) {
            try {
                schema.u("UserPosts");
            } catch (Throwable e) {
            }
        }
        schema.e("UserPosts");
        if (schema.h("UserPosts") != null) {
            try {
                schema.u("UserPosts");
            } catch (Throwable e) {
            }
        }
        schema.e("UserPosts");
    }
    /**
     * The six gym plan classes are created only when missing, each in its own try.
     */
    private void createGymPlanTables(RealmSchema schema) {
        if (schema.h("GymPlanWorkout") == null) {
            try {
                schema.e("GymPlanWorkout");
            } catch (Throwable e) {
            }
        }
        if (schema.h("GymPlanGroupWorkout") == null) {
            try {
                schema.e("GymPlanGroupWorkout");
            } catch (Throwable e) {
            }
        }
        if (schema.h("GymPlanGroup") == null) {
            try {
                schema.e("GymPlanGroup");
            } catch (Throwable e) {
            }
        }
        if (schema.h("GymPlanPart") == null) {
            try {
                schema.e("GymPlanPart");
            } catch (Throwable e) {
            }
        }
        if (schema.h("GymPlanDay") == null) {
            try {
                schema.e("GymPlanDay");
            } catch (Throwable e) {
            }
        }
        if (schema.h("GymPlan") == null) {
            try {
                schema.e("GymPlan");
            } catch (Throwable e) {
            }
        }
    }

    /**
     * This step has no try. The first failure ends the step and skips the remaining steps of the
     * current call.
     */
    private void addRecipeDiaryAndIngredientTables(RealmSchema schema) {
        RealmObjectSchema recipeDiary = schema.h("RecipeDiary");
        if (recipeDiary != null) {
            recipeDiary.c("type", String.class);
            recipeDiary.c("itemId", int.class);
            recipeDiary.c("ingredientMeasureId", int.class);
            recipeDiary.c("ingredientMeasureTitle", String.class);
            recipeDiary.c("ingredientId", int.class);
            recipeDiary.c("ingredientsCount", int.class);
        }
        if (schema.h("RecipeIngItemStat") == null) {
            RealmObjectSchema recipeIngItemStat = schema.e("RecipeIngItemStat");
            recipeIngItemStat.c("totalIngredients", int.class);
        }
        // The link to RecipeIngItemStat is only added when that class exists, which the block just
        // above ensures when it was missing.
        if (schema.h("IngredientsCategory") == null) {
            RealmObjectSchema ingredientsCategory = schema.e("IngredientsCategory");
            ingredientsCategory.c("id", int.class, FieldAttribute.PRIMARY_KEY);
            ingredientsCategory.c("position", int.class);
            ingredientsCategory.c("title", String.class);
            RealmObjectSchema recipeIngItemStat = schema.h("RecipeIngItemStat");
            if (recipeIngItemStat != null) {
                ingredientsCategory.j("stat", recipeIngItemStat);
            }
        }
        if (schema.h("IngredientsSize") == null) {
            RealmObjectSchema ingredientCatItem = schema.e("IngredientsSize");
            ingredientCatItem.c("id", int.class);
            ingredientCatItem.c("measurementId", int.class);
            ingredientCatItem.c("titleFormat", String.class);
            ingredientCatItem.c("titleFormatPlural", String.class);
            ingredientCatItem.c("defaultAmount", int.class);
            ingredientCatItem.c("isDefault", Boolean.class, FieldAttribute.REQUIRED);
            ingredientCatItem.c("calories", int.class);
        }
        // The categoryList, servingSize and media links depend on classes created above or
        // elsewhere. Each link is skipped when its target is missing.
        if (schema.h("IngredientItems") == null) {
            RealmObjectSchema ingredientItem = schema.e("IngredientItems");
            ingredientItem.c("id", int.class, FieldAttribute.PRIMARY_KEY);
            ingredientItem.c("ingredientId", int.class);
            ingredientItem.c("title", String.class);
            RealmObjectSchema ingredientsCategory = schema.h("IngredientsCategory");
            if (ingredientsCategory != null) {
                ingredientItem.h("categoryList", ingredientsCategory);
            }
            RealmObjectSchema measurement = schema.h("IngredientsSize");
            if (measurement != null) {
                ingredientItem.h("servingSize", measurement);
            }
            RealmObjectSchema ingredientsCategory2 = schema.h("MediaList");
            if (ingredientsCategory2 != null) {
                ingredientItem.j("media", ingredientsCategory2);
            }
        }
    }
    private void addFriendsRequestAndArticleTables(RealmSchema schema) {
        RealmObjectSchema velocityStarItem = schema.h("User");
        if (velocityStarItem != null) {
            velocityStarItem.c("friendsRequestCount", int.class);
        }
        if (schema.h("AppNotificationArticle") == null) {
            RealmObjectSchema appNotificationArticle = schema.e("AppNotificationArticle");
            appNotificationArticle.c("id", int.class);
            RealmObjectSchema activityStarItem = schema.h("MediaList");
            if (activityStarItem != null) {
                appNotificationArticle.j("media", activityStarItem);
            }
        }

        RealmObjectSchema appNotification = schema.h("AppNotification");
        if (appNotification != null) {
            RealmObjectSchema appNotificationArticle = schema.h("AppNotificationArticle");
            if (appNotificationArticle != null) {
                appNotification.j("article", appNotificationArticle);
            }
        }
    }
    /**
     * Fields are only added when the class is first created. An existing class is left untouched.
     */
    private void addUserDetailsTable(RealmSchema schema) {
        if (schema.h("UserDetail") == null) {
            RealmObjectSchema userDetails = schema.e("UserDetails");
            userDetails.c("id", int.class, FieldAttribute.PRIMARY_KEY);
            userDetails.c("email", String.class);
            userDetails.c("username", String.class);
            userDetails.c("name", String.class);
            userDetails.c("nickname", String.class);
            userDetails.c("onFire", Boolean.class, FieldAttribute.REQUIRED);
            userDetails.c("isFriendsNull", Boolean.class, FieldAttribute.REQUIRED);
            userDetails.c("friends", int.class);
            userDetails.c("points", int.class);
            userDetails.c("connected", Boolean.class, FieldAttribute.REQUIRED);
            userDetails.c("invited", Boolean.class, FieldAttribute.REQUIRED);
            userDetails.c("unreadCount", int.class);
            RealmObjectSchema media = schema.h("MediaList");
            if (media != null) {
                userDetails.j("media", media);
            }
            RealmObjectSchema pref = schema.h("UserPrefs");
            if (pref != null) {
                userDetails.j("pref", pref);
            }
            userDetails.c("userInstaId", String.class);
            userDetails.c("activeSubscription", Boolean.class, FieldAttribute.REQUIRED);
        }
    }
    private void addUserDetailsFields(RealmSchema schema) {
        RealmObjectSchema userDetails = schema.h("UserDetails");
        if (userDetails != null) {
            userDetails.c("homeCountryId", int.class);
            userDetails.c("personalDescription", String.class);
        }
    }
    /**
     * GenericStats is always rebuilt, which clears its rows. The other classes keep their rows but
     * have each field re-added with its current type and attributes.
     */
    private void addGenericStatsAndIngredientTables(RealmSchema schema) {
        if (schema.h("GenericStats") != null) {
            schema.u("GenericStats");
        }
        RealmObjectSchema genericStats = schema.e("GenericStats");
        genericStats
                .c("mealProgramsCount", int.class, FieldAttribute.REQUIRED)
                .c("workoutProgramsCount", int.class, FieldAttribute.REQUIRED);
        RealmObjectSchema ingredient = schema.h("Ingredient");
        if (ingredient != null) {
            // Every field below follows one pattern. There is a conditional call when the name
            // tests true, then an unconditional add. This way the field ends up with the new type
            // whether or not it existed before.
            if (ingredient.x("id")) {
                ingredient.F("id");
            }
            ingredient.c("id", int.class, FieldAttribute.REQUIRED);
            if (ingredient.x("amount")) {
                ingredient.F("amount");
            }
            ingredient.c("amount", Double.class, FieldAttribute.REQUIRED);
            if (ingredient.x("measurementId")) {
                ingredient.F("measurementId");
            }
            ingredient.c("measurementId", int.class, FieldAttribute.REQUIRED);
            if (ingredient.x("isSelected")) {
                ingredient.F("isSelected");
            }
            ingredient.c("isSelected", Boolean.class, FieldAttribute.REQUIRED);

        } else {
            schema.e("Ingredient")
                    .c("id", int.class, FieldAttribute.REQUIRED)
                    .c("amount", Double.class, FieldAttribute.REQUIRED)
                    .c("measurementId", int.class, FieldAttribute.REQUIRED)
                    .c("isSelected", Boolean.class, FieldAttribute.REQUIRED);
        }
        RealmObjectSchema mealProgramIngredients = schema.h("MealProgramIngredients");
        if (mealProgramIngredients != null) {
            if (mealProgramIngredients.x("week")) {
                mealProgramIngredients.F("week");
            }
            mealProgramIngredients.c("week", int.class, FieldAttribute.REQUIRED);
            if (mealProgramIngredients.x("days")) {
                mealProgramIngredients.F("days");
            }
            mealProgramIngredients.i("days", Integer.class);

            if (mealProgramIngredients.x("incredients")) {
                mealProgramIngredients.F("incredients");
            }
            // The link target comes from Ingredient, which the block just above created or
            // updated.
            mealProgramIngredients.h("incredients", schema.h("Ingredient"));

        } else {
            // Built in one chain, so a failure on any field stops the rest of the chain and the
            // rest of the method.
            schema.e("MealProgramIngredients")
                    .c("week", int.class, FieldAttribute.REQUIRED)
                    .i("days", int.class)
                    .h("incredients", schema.h("Ingredient"));
        }
        RealmObjectSchema diet = schema.h("Nutrient");
        if (diet != null) {
            if (diet.x("id")) {
                diet.F("id");
            }
            diet.c("id", int.class, FieldAttribute.REQUIRED);
            if (diet.x("title")) {
                diet.F("title");
            }
            diet.c("title", String.class);

            if (diet.x("value")) {
                diet.F("value");
            }
            diet.c("value", int.class, FieldAttribute.REQUIRED);

            if (diet.x("valueNumeric")) {
                diet.F("valueNumeric");
            }
            diet.c("valueNumeric", int.class, FieldAttribute.REQUIRED);

            if (diet.x("valueFormatted")) {
                diet.F("valueFormatted");
            }
            diet.c("valueFormatted", String.class);
            if (diet.x("position")) {
                diet.F("position");
            }
            diet.c("position", int.class, FieldAttribute.REQUIRED);

        } else {
            schema.e("Nutrient")
                    .c("id", int.class, FieldAttribute.REQUIRED)
                    .c("title", String.class)
                    .c("value", int.class, FieldAttribute.REQUIRED)
                    .c("valueNumeric", int.class, FieldAttribute.REQUIRED)
                    .c("valueFormatted", String.class)
                    .c("position", int.class, FieldAttribute.REQUIRED);
        }
        RealmObjectSchema mealProgramCals = schema.h("UserMealProgramIngredientCat");
        if (mealProgramCals != null) {
            if (mealProgramCals.x("id")) {
                mealProgramCals.F("id");
            }
            mealProgramCals.c("id", int.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
            if (mealProgramCals.x("position")) {
                mealProgramCals.F("position");
            }

            mealProgramCals.c("position", int.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED);
            if (mealProgramCals.x("title")) {
                mealProgramCals.F("title");
            }

            mealProgramCals.c("title", String.class);

        } else {
            schema.e("UserMealProgramIngredientCat")
                    .c("id", int.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .c("position", int.class, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .c("title", String.class);

        }
        RealmObjectSchema mealProgramCals22 = schema.h("UserMealProgramIngredients");
        if (mealProgramCals22 != null) {
            if (mealProgramCals22.x("incredients")) {
                mealProgramCals22.F("incredients");
            }
            mealProgramCals22.h("incredients", schema.h("UserMealProgramIngredient"));

            if (mealProgramCals22.x("incredientCats")) {
                mealProgramCals22.F("incredientCats");
            }

            mealProgramCals22.h("incredientCats", schema.h("UserMealProgramIngredientCat"));
            if (mealProgramCals22.x("days")) {
                mealProgramCals22.F("days");
            }
            mealProgramCals22.h("days", schema.h("UserProgramDay"));
        } else {
            schema.e("UserMealProgramIngredients")
                    .i("incredients", UserMealProgramIngredient.class)
                    .i("incredientCats", UserMealProgramIngredientCat.class)
                    .i("days", UserProgramDay.class);
        }
        RealmObjectSchema article = schema.h("Article");
        if (article != null) {
            if (article.x("id")) {
                article.F("id");
            }

            // media is only added when absent. id is removed and not added back.
            if (!article.x("media")) {
                article.c("media", MediaList.class);
            }
            if (article.x("videoOnly")) {
                article.F("videoOnly");
            }
            article.c("videoOnly", Boolean.class, FieldAttribute.REQUIRED);

            if (article.x("articleId")) {
                article.F("articleId");
            }

            article.c("articleId", int.class, FieldAttribute.REQUIRED);

            if (article.x("trainer")) {
                article.F("trainer");
            }

            article.j("trainer", schema.h("Trainer"));
        }
        RealmObjectSchema downloadedWorkout = schema.h("DownloadedWorkout");
        if (downloadedWorkout != null) {
            if (downloadedWorkout.x("isPaused")) {
                downloadedWorkout.F("isPaused");
            }
            downloadedWorkout.c("isPaused", Boolean.class, FieldAttribute.REQUIRED);
        }

        RealmObjectSchema nutrient = schema.h("RecipeNutrient");
        if (nutrient != null) {
            if (nutrient.x("valueFormatted")) {
                nutrient.F("valueFormatted");
            }

            nutrient.c("valueFormatted", String.class);

            if (nutrient.x("valueNumeric")) {
                nutrient.F("valueNumeric");
            }

            nutrient.c("valueNumeric", int.class, FieldAttribute.REQUIRED);
        }
        RealmObjectSchema mealProgramCalsShopping = schema.h("ShoppingList");
        if (mealProgramCalsShopping != null) {
            if (mealProgramCalsShopping.x("incredientCats")) {
                mealProgramCalsShopping.F("incredientCats");
            }

            mealProgramCalsShopping.h("incredientCats", schema.h("UserMealProgramIngredientCat"));
        }
        RealmObjectSchema user = schema.h("User");
        if (user != null) {
            // userWeekStart is set twice. The second pair replaces the RealmWeekDays link with one
            // to RealmWeekDayType, so only the RealmWeekDayType link remains.
            if (user.x("userWeekStart")) {
                user.F("userWeekStart");
            }

            user.j("userWeekStart", schema.h("RealmWeekDays"));
            if (user.x("userWeekStart")) {
                user.F("userWeekStart");
            }

            user.j("userWeekStart", schema.h("RealmWeekDayType"));
        }
        RealmObjectSchema mealProgramItem = schema.h("UserMealProgramIngredient");
        if (mealProgramItem != null) {
            if (mealProgramItem.x("position")) {
                mealProgramItem.F("position");
            }

            mealProgramItem.c("position", int.class, FieldAttribute.REQUIRED);

            if (mealProgramItem.x("displayKind")) {
                mealProgramItem.F("displayKind");
            }

            mealProgramItem.j("displayKind", schema.h("RealmRecipeItemDisplayType"));
            if (mealProgramItem.x("measurementId")) {
                mealProgramItem.F("measurementId");
            }
            mealProgramItem.c("measurementId", int.class, FieldAttribute.REQUIRED);
        }
        RealmObjectSchema mealProgramDay = schema.h("UserProgramDay");
        if (mealProgramDay != null) {
            if (mealProgramDay.x("totalCaloriesText")) {
                mealProgramDay.F("totalCaloriesText");
            }

            mealProgramDay.c("totalCaloriesText", String.class);

            if (mealProgramDay.x("nutrients")) {
                mealProgramDay.F("nutrients");
            }

            mealProgramDay.h("nutrients", schema.h("Nutrient"));

            if (mealProgramDay.x("totalCalories")) {
                mealProgramDay.F("totalCalories");
            }

            mealProgramDay.c("totalCalories", int.class, FieldAttribute.REQUIRED);
        }

        RealmObjectSchema mealProgramDayItems = schema.h("UserProgramDayItem");
        if (mealProgramDayItems != null) {
            if (mealProgramDayItems.x("ingredients")) {
                mealProgramDayItems.F("ingredients");
            }

            mealProgramDayItems.h("ingredients", schema.h("Ingredient"));
            if (mealProgramDayItems.x("paymentType")) {
                mealProgramDayItems.F("paymentType");
            }

            mealProgramDayItems.j("paymentType", schema.h("RealmContentPaymentType"));
        }
    }
    private void addUserPrefsAndSleepFields(RealmSchema schema) {
        RealmObjectSchema userPrefs = schema.h("UserPrefs");
        if (userPrefs != null) {
            userPrefs.c("canCommentArticles", Boolean.class, FieldAttribute.REQUIRED);
        }
        RealmObjectSchema user = schema.h("User");
        if (user != null) {
            user.c("targetSleepLevel", int.class);
        }
    }
    /**
     * Every field and class is tested before it is added, so this step can run again without
     * throwing.
     */
    private void addStepsTable(RealmSchema schema) {
        RealmObjectSchema user = schema.h("User");
        if (user != null) {
            if (!user.x("targetSteps")) {
                user.c("targetSteps", int.class, FieldAttribute.REQUIRED);
            }
            if (!user.x("stepsLastDayUpdated")) {
                user.c("stepsLastDayUpdated", Date.class);
            }
        }

        RealmObjectSchema steps = schema.h("Steps");
        if (steps == null) {
            steps = schema.e("Steps");
            steps.c("date", Date.class);
            steps.c("value", double.class, FieldAttribute.REQUIRED);
        } else {
            if (!steps.x("date")) {
                steps.c("date", Date.class);
            }
            if (!steps.x("value")) {
                steps.c("value", double.class, FieldAttribute.REQUIRED);
            }
        }

        RealmObjectSchema summary = schema.h("UserDailySummary");
        if (summary != null && !summary.x("steps")) {
            // steps points to the class whether it was just created or already present, so the
            // link works in both branches.
            summary.j("steps", steps);
        }
    }
    /**
     * ChatThread links to ChatMessage, so ChatMessage is created first.
     */
    private void addChatTables(RealmSchema schema) {
        if (schema.h("ChatMessage") == null) {
            RealmObjectSchema chatMessage = schema.e("ChatMessage");
            chatMessage.c("id", String.class);
            chatMessage.c("sender", String.class);
            chatMessage.c("senderFullname", String.class);
            chatMessage.c("recipient", String.class);
            chatMessage.c("recipientFullname", String.class);
            chatMessage.c("text", String.class);
            chatMessage.c("status", Long.class);
            chatMessage.c("timestamp", Long.class);
            chatMessage.c("type", String.class);
            chatMessage.c("channelType", String.class);
            chatMessage.c("imgURL", String.class);
        }

        if (schema.h("ChatThread") == null) {
            RealmObjectSchema chatThread = schema.e("ChatThread");
            chatThread.c("id", String.class);
            RealmObjectSchema chatMessage = schema.h("ChatMessage");
            if (chatMessage != null) {
                chatThread.h("messages", chatMessage);
            }
        }
    }
    /**
     * Creation order matters. The enum-like classes are made first, then the classes that link to
     * them, and then their holders, for example WeekDayItem, then WeekDay, then WeekReport, then
     * UserHealthReport.
     */
    protected void addInitialRealmEnumTables(RealmSchema schema) {
        if (schema.h("Country") == null) {
            RealmObjectSchema countryModel = schema.e("Country");
            if (countryModel != null) {
                countryModel.c("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .c("countryCode", String.class)
                        .c("title", String.class)
                        .c("phoneCode", String.class)
                        .c("position", int.class, FieldAttribute.INDEXED);
            }
        }
        if (schema.h("RealmWeekDayType") == null) {
            RealmObjectSchema realmToday = schema.e("RealmWeekDayType");
            if (realmToday != null) {
                realmToday.c("enumDescription", String.class);
            }
        }
        if (schema.h("RealmDisplayType") == null) {
            RealmObjectSchema realmToday = schema.e("RealmDisplayType");
            if (realmToday != null) {
                realmToday.c("enumDescription", String.class);
            }
        }
        if (schema.h("RealmOverallReportType") == null) {
            RealmObjectSchema realmToday = schema.e("RealmOverallReportType");
            if (realmToday != null) {
                realmToday.c("enumDescription", String.class);
            }
        }
        if (schema.h("RealmWeekDayItemType") == null) {
            RealmObjectSchema realmToday = schema.e("RealmWeekDayItemType");
            if (realmToday != null) {
                realmToday.c("enumDescription", String.class);
            }
        }
        if (schema.h("RealmWeekDays") == null) {
            RealmObjectSchema realmToday = schema.e("RealmWeekDays");
            if (realmToday != null) {
                realmToday.c("enumDescription", String.class);
            }
        }
        if (schema.h("WaterIntake") == null) {
            RealmObjectSchema waterIntake = schema.e("WaterIntake");
            if (waterIntake != null) {
                waterIntake.c("date", Date.class)
                        .c("value", Double.class, FieldAttribute.REQUIRED);
            }
        }
        if (schema.h("Sleep") == null) {
            RealmObjectSchema sleep = schema.e("Sleep");
            if (sleep != null) {
                sleep.c("date", Date.class)
                        .c("value", Double.class, FieldAttribute.REQUIRED);
            }
        }
        if (schema.h("Bmi") == null) {
            RealmObjectSchema bmi = schema.e("Bmi");
            if (bmi != null) {
                bmi.c("date", Date.class)
                        .c("height", Double.class, FieldAttribute.REQUIRED)
                        .c("weight", Double.class, FieldAttribute.REQUIRED)
                        .c("value", Double.class, FieldAttribute.REQUIRED);
            }
        }
        // Existing classes only get the field when it is absent, which keeps the repeat run from
        // version 5 to version 6 from throwing here.
        RealmObjectSchema trainer = schema.h("Trainer");
        if (trainer != null && !trainer.x("isSelected")) {
            trainer.c("isSelected", Boolean.class, FieldAttribute.REQUIRED);
        }
        RealmObjectSchema expLevel = schema.h("ExperienceLevel");
        if (expLevel != null && !expLevel.x("isSelected")) {
            expLevel.c("isSelected", Boolean.class, FieldAttribute.REQUIRED);
        }
        if (schema.h("Diet") == null) {
            RealmObjectSchema diet = schema.e("Diet");
            if (diet != null) {
                diet.c("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .c("position", int.class, FieldAttribute.INDEXED)
                        .c("title", String.class)
                        .c("isSelected", Boolean.class, FieldAttribute.REQUIRED);
            }
        }
        // This add is not tested first. On the second run from version 5 it can throw, which ends
        // the rest of this step for that call.
        RealmObjectSchema userPrefs = schema.h("UserPrefs");
        if (userPrefs != null) {
            userPrefs.c("weightLossChallenge", Boolean.class);
        }
        if (schema.h("WeekDayItem") == null) {
            RealmObjectSchema weekDayItem = schema.e("WeekDayItem");
            if (weekDayItem != null) {
                if (!weekDayItem.x("weekDayItemType")) {
                    RealmObjectSchema weekDayItemType = schema.h("RealmWeekDayItemType");
                    if (weekDayItemType != null) {
                        weekDayItem.j("weekDayItemType", weekDayItemType);
                    }
                }
                if (!weekDayItem.x("displayType")) {
                    RealmObjectSchema displayType = schema.h("RealmDisplayType");
                    if (displayType != null) {
                        weekDayItem.j("displayType", displayType);
                    }
                }
                weekDayItem.c("title", String.class)
                        .c("value", String.class);
            }
        }
        if (schema.h("WeekDay") == null) {
            RealmObjectSchema weekDay = schema.e("WeekDay");
            if (weekDay != null) {
                if (!weekDay.x("weekDayType")) {
                    RealmObjectSchema weekDayType = schema.h("RealmWeekDayType");
                    if (weekDayType != null) {
                        weekDay.j("weekDayType", weekDayType);
                    }
                }
                RealmObjectSchema weekDayItem = schema.h("WeekDayItem");
                if (weekDayItem != null) {
                    weekDay.h("weekDayItems", weekDayItem);
                }
            }
        }
        if (schema.h("OverallReport") == null) {
            RealmObjectSchema overallReport = schema.e("OverallReport");
            if (overallReport != null) {
                if (!overallReport.x("overallReportType")) {
                    RealmObjectSchema overallReportType = schema.h("RealmOverallReportType");
                    if (overallReportType != null) {
                        overallReport.j("overallReportType", overallReportType);
                    }
                }
                overallReport.c("bmi", Double.class, FieldAttribute.REQUIRED)
                        .c("weight", Double.class, FieldAttribute.REQUIRED);
            }
        }
        if (schema.h("WeekReport") == null) {
            RealmObjectSchema weekReport = schema.e("WeekReport");
            if (weekReport != null) {
                weekReport.c("weekNo", int.class)
                        .c("dateFrom", Date.class)
                        .c("dateTo", Date.class)
                        .c("year", int.class);
                RealmObjectSchema weekDay = schema.h("WeekDay");
                if (weekDay != null) {
                    weekReport.h("weekDays", weekDay);
                }
            }
        }
        if (schema.h("UserHealthReport") == null) {
            RealmObjectSchema userHealthReport = schema.e("UserHealthReport");
            if (userHealthReport != null) {
                RealmObjectSchema weekReport = schema.h("WeekReport");
                if (weekReport != null) {
                    userHealthReport.j("weekReport", weekReport);
                }
                RealmObjectSchema overallReport = schema.h("OverallReport");
                if (overallReport != null) {
                    userHealthReport.h("overallReports", overallReport);
                }
            }
        }
        // These User fields are added without a test, so a repeat run can throw at this point.
        RealmObjectSchema user = schema.h("User");
        if (user != null) {
            user.c("height", Double.class, FieldAttribute.REQUIRED)
                    .c("weight", Double.class, FieldAttribute.REQUIRED)
                    .c("targetWeight", Double.class, FieldAttribute.REQUIRED)
                    .c("birthday", String.class)
                    .c("isWebUser", Boolean.class, FieldAttribute.REQUIRED)
                    .c("freshchatIdentifier", String.class);
            if (!user.x("weekStart")) {
                RealmObjectSchema weekDayType = schema.h("RealmWeekDayType");
                if (weekDayType != null) {
                    user.j("weekStart", weekDayType);
                }
            }
        }
        if (schema.h("HealthData") == null) {
            RealmObjectSchema healthData = schema.e("HealthData");
            if (healthData != null) {
                if (!healthData.x("itemsWaterIntake")) {
                    RealmObjectSchema waterData = schema.h("WaterIntake");
                    if (waterData != null) {
                        healthData.h("itemsWaterIntake", waterData);
                    }
                }
                if (!healthData.x("itemsSleep")) {
                    RealmObjectSchema sleepData = schema.h("Sleep");
                    if (sleepData != null) {
                        healthData.h("itemsSleep", sleepData);
                    }
                }
                if (!healthData.x("itemsBmi")) {
                    RealmObjectSchema bmiData = schema.h("Bmi");
                    if (bmiData != null) {
                        healthData.h("itemsBmi", bmiData);
                    }
                }
            }
        }
        if (schema.h("UserHealthData") == null) {
            RealmObjectSchema userHealthData = schema.e("UserHealthData");
            if (userHealthData != null) {
                userHealthData.c("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .c("createdOn", String.class)
                        .c("type", String.class)
                        .c("height", Double.class, FieldAttribute.REQUIRED)
                        .c("weight", Double.class, FieldAttribute.REQUIRED)
                        .c("value", Double.class, FieldAttribute.REQUIRED);
            }
        }
        if (schema.h("UserHealthDataReport") == null) {
            RealmObjectSchema userHealthReport = schema.e("UserHealthDataReport");
            if (userHealthReport != null) {
                RealmObjectSchema weeksCalendar = schema.h("UserHealthData");
                if (weeksCalendar != null) {
                    userHealthReport.h("itemsUserHealthData", weeksCalendar);
                }
            }
        }
        if (schema.h("WorkoutExercise") == null) {
            RealmObjectSchema workoutExercise = schema.e("WorkoutExercise");
            if (workoutExercise != null) {
                workoutExercise
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .c("position", int.class, FieldAttribute.INDEXED)
                        .c("title", String.class)
                        .c("sets", int.class)
                        .c("reps", int.class);
            }
        }
        RealmObjectSchema workout = schema.h("Workout");
        if (workout != null) {
            RealmObjectSchema deviceType = schema.h("WorkoutExercise");
            if (deviceType != null) {
                workout.h("exercises", deviceType);
            }
        }
    }
    protected void addDownloadedProgressFields(RealmSchema schema) {
        RealmObjectSchema user = schema.h("DownloadedWorkout");
        if (user != null) {
            user.c("isPaused", Boolean.class)
                    .c("downloadedProgress", int.class);
        }
    }
    /**
     * Each add is tested first, so the step can run more than once.
     */
    protected void addScheduleTables(RealmSchema schema) {
        RealmObjectSchema down = schema.h("DownloadedWorkout");
        if (down != null) {
            if (!down.x("isDownloaded")) {
                down.c("isDownloaded", Boolean.class);
            }
        }
        RealmObjectSchema wek = schema.h("UserProgramScheduleWeek");
        if (wek == null) {
            RealmObjectSchema userProgramScheduleWeek = schema.e("UserProgramScheduleWeek");
            if (userProgramScheduleWeek != null) {
                if (!userProgramScheduleWeek.x("weekNo")) {
                    userProgramScheduleWeek.c("weekNo", int.class);
                }
                if (!userProgramScheduleWeek.x("totalDays")) {
                    userProgramScheduleWeek.c("totalDays", int.class);
                }
            }
        }

        RealmObjectSchema weeks = schema.h("UserProgramSchedule");
        if (weeks == null) {
            RealmObjectSchema userProgramSchedule = schema.e("UserProgramSchedule");
            if (userProgramSchedule != null) {
                if (!userProgramSchedule.x("totalDays")) {
                    userProgramSchedule.c("totalDays", int.class);
                }
                if (!userProgramSchedule.x("weeks")) {
                    userProgramSchedule.i("weeks", UserProgramScheduleWeek.class);
                }
            }
        }
        RealmObjectSchema userProgram = schema.h("UserProgram");
        if (userProgram != null) {
            if (!userProgram.x("schedule")) {
                userProgram.c("schedule", UserProgramSchedule.class);
            }
        }
    }
    /**
     * An existing GenericUserStats gets only the fields it lacks. A new one gets all of them.
     */
    protected void addGenericUserStatsTypeTable(RealmSchema schema) {
        if (schema.h("RealmGenericUserStatsType") == null) {
            RealmObjectSchema realmToday = schema.e("RealmGenericUserStatsType");
            if (realmToday != null && !realmToday.x("enumDescription")) {
                realmToday.c("enumDescription", String.class);
            }
        }
        RealmObjectSchema genericUserStats = schema.h("GenericUserStats");
        if (genericUserStats == null) {
            genericUserStats = schema.e("GenericUserStats");
        }
        if (genericUserStats != null) {
            if (!genericUserStats.x("id")) {
                genericUserStats.c("id", int.class, FieldAttribute.PRIMARY_KEY);
            }
            if (!genericUserStats.x("datetime")) {
                genericUserStats.c("datetime", String.class);
            }
            if (!genericUserStats.x("screenIdentifier")) {
                genericUserStats.c("screenIdentifier", String.class);
            }
            if (!genericUserStats.x("type")) {
                RealmObjectSchema type = schema.h("RealmGenericUserStatsType");
                if (type != null) {
                    genericUserStats.j("type", type);
                }
            }

            if (!genericUserStats.x("timeSpent")) {
                genericUserStats.c("timeSpent", long.class);
            }
        }
    }
    /**
     * Dispatches the changes for one step. It is called with each version in turn from
     * runMigrations, not just once with the starting version.
     */
    protected void applyVersionChanges(RealmSchema schema, long oldVersion) {
        log.info("UPGRADE REALM SCHEMA >> " + oldVersion + " <<");
        // Changes tied to exactly one old version
        if (oldVersion == 0) {
            // The chain is exclusive, so for a given call at most one branch below runs.
            addTrialFields(schema);
        } else if (oldVersion == 1) {
            addMealProgramTrialFields(schema);
        } else if (oldVersion == 2) {
            updateIngredientFields(schema);
        } else if (oldVersion == 4) {
            addArticleDocumentTypeField(schema);
        } else if (oldVersion == 5 || oldVersion == 6) {
            // Versions 5 and 6 share one step. Upgrading from 5 therefore runs
            // addInitialRealmEnumTables twice, and its creation blocks are guarded by null checks
            // for that reason.
            addInitialRealmEnumTables(schema);
        } else if (oldVersion == 7) {
            addDownloadedProgressFields(schema);
        } else if (oldVersion == 8) {
            addScheduleTables(schema);
        } else if (oldVersion == 9) {
            addGenericUserStatsTypeTable(schema);
        } else if (oldVersion == 12) {
            addItemSendingFields(schema);
        } else if (oldVersion == 13) {
            addWaterSettingsFields(schema);
        } else if (oldVersion == 14) {
            addNutritionCalculatorTables(schema);
        } else if (oldVersion == 15) {
            addStoryTables(schema);
        } else if (oldVersion == 17) {
            addDeviceTypeField(schema);
        } else if (oldVersion == 18) {
            addRecipeTables(schema);
        } else if (oldVersion == 19) {
            // Versions 19 and 20 both add the workout fields. Version 20 also adds indexes and
            // defaults, which need those fields to exist first.
            addWorkoutFields(schema);
        } else if (oldVersion == 20) {
            addWorkoutFields(schema);
            addIndexAndDefaultFields(schema);
        } else if (oldVersion == 21) {
            addMealAndRecipeTables(schema);
        } else if (oldVersion == 22) {
            addCommunityTables(schema);
        } else if (oldVersion == 23) {
            addSupplementTables(schema);
        } else if (oldVersion == 24) {
            addUserMealProgramTable(schema);
        } else if (oldVersion == 25) {
            addRecipeDiaryAndIngredientTables(schema);
        } else if (oldVersion == 26) {
            addFriendsRequestAndArticleTables(schema);
        } else if (oldVersion == 27) {
            addUserDetailsTable(schema);
        } else if (oldVersion == 28) {
            addUserDetailsFields(schema);
        } else if (oldVersion == 29) {
            addGenericStatsAndIngredientTables(schema);
        } else if (oldVersion == 30) {
            addUserPrefsAndSleepFields(schema);
        } else if (oldVersion == 31) {
            addStepsTable(schema);
        } else if (oldVersion == 32) {
            addChatTables(schema);
        }
        // Changes applied to every version below the given threshold
        if (oldVersion < 34) {
            // Every threshold block runs for each call below its limit, not just once. Its steps
            // must be able to run again on a schema they have already changed.
            addProgramTimestampFields(schema);
        }
        if (oldVersion < 35) {
            createRecentWorkoutTable(schema);
        }
        if (oldVersion < 36) {
            createUserReportDataTable(schema);
        }
        if (oldVersion < 37) {
            applyNotificationAndHealthFields(schema);
        }
        if (oldVersion < 38) {
            rebuildPostAndNotificationTables(schema);
        }
        if (oldVersion < 39) {
            replaceFeaturedWorkoutTable(schema);
        }
        if (oldVersion < 40) {
            createRecentWorkoutProgramTable(schema);
        }
        if (oldVersion < 41) {
            createNewRecipeCatTable(schema);
        }
        if (oldVersion < 42) {
            addTrainerAndRecommendedWorkoutFields(schema);
        }
        if (oldVersion < 43) {
            addWorkoutAndRecipeCatItemFields(schema);
        }
        if (oldVersion < 44) {
            addNotificationOwnerFields(schema);
        }
        if (oldVersion < 45) {
            rebuildUserMealProgramTables(schema);
        }
        if (oldVersion < 46) {
            addRecipeDiaryIdFields(schema);
        }
        if (oldVersion < 47) {
            dropUserMealProgramTables(schema);
        }
        // There is no threshold for 48 or 68. Versions 47 and 67 reach the next block without a
        // step of their own.
        if (oldVersion < 49) {
            addRecipeMacroFields(schema);
        }
        if (oldVersion < 50) {
            addUserFavouriteAndApiStatusFields(schema);
        }
        if (oldVersion < 51) {
            dropApiStatusTable(schema);
        }
        if (oldVersion < 52) {
            addRecipeDetailFields(schema);
        }
        if (oldVersion < 53) {
            addUserRoleIdsField(schema);
        }
        if (oldVersion < 54) {
            addWorkoutProgramCatTables(schema);
        }
        if (oldVersion < 55) {
            dropWorkoutProgramCatItemsTable(schema);
        }
        if (oldVersion < 56) {
            recreateWorkoutProgramCatItemsTable(schema);
        }
        if (oldVersion < 57) {
            recreateRecentWorkoutAndWorkoutTables(schema);
        }
        if (oldVersion < 58) {
            recreateRecipeIngredientTables(schema);
        }
        if (oldVersion < 59) {
            addCommunityFields(schema);
        }
        if (oldVersion < 60) {
            recreateRecipeTables(schema);
        }
        if (oldVersion < 61) {
            createIngredientOnlyCatItemsTable(schema);
        }
        if (oldVersion < 62) {
            addCompletedAtAndMacroDietFields(schema);
        }
        if (oldVersion < 63) {
            addArticleTables(schema);
        }
        if (oldVersion < 64) {
            recreateShoppingTables(schema);
        }
        if (oldVersion < 65) {
            recreateTrainerDetailTable(schema);
        }
        if (oldVersion < 66) {
            createVideoGuideTables(schema);
        }
        if (oldVersion < 67) {
            // The last statement of createUserDailySummaryTable sits outside any try. On a repeat
            // run it can throw, which stops the "< 69" step for that call.
            createUserDailySummaryTable(schema);
        }
        if (oldVersion < 69) {
            // This is the last threshold block. Versions 69 and above only reach the
            // single-version chain, which has nothing above 32.
            createGymPlanTables(schema);
        }
    }
    /**
     * Realm calls this once when the stored version is older than the configured one.
     */
    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        log.info("migrate: from: " + oldVersion + " -> TO -> " + newVersion);
        // Exceptions are swallowed here as well, so a failed upgrade never stops the database from
        // opening. It opens with whatever schema the completed steps produced.
        try {
            runMigrations(realm, oldVersion, newVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Calls applyVersionChanges once for every version from oldVersion to newVersion inclusive.
     * From 30 to 69 that is 40 calls, with oldVersion set to 30, 31 and so on up to 69. Each "< N"
     * threshold block therefore runs once per call while the counter is still below N. Upgrading
     * from 30 runs the "< 34" block four times (30, 31, 32, 33), so those blocks must cope with
     * repeat runs.
     */
    protected void runMigrations(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmSchema schema = realm.B1();
        // When the call yields null, no step runs and the stored version is left to the caller.
        if (schema != null) {
            log.info("schema IN");
            // The bound is inclusive, so applyVersionChanges also runs with oldVersion equal to
            // newVersion. Any branch keyed to the new version itself fires as well.
            while (oldVersion <= newVersion) {
                try {
                    // An exception here stops the rest of this version's steps at the point it was
                    // thrown. The counter still advances, so the next call starts again from the
                    // first step.
                    applyVersionChanges(schema, oldVersion);
                } catch (Exception e) {
                    e.printStackTrace();
                    // The whole stack trace is sent to Crashlytics as one log line, so the failing
                    // step can be found without a device log.
                    FirebaseCrashlytics.getInstance()
                            .log("E/" +
                                    AppRealmMigration.class.getSimpleName() +
                                    ": " +
                                    Arrays.toString(e.getStackTrace()));
                    // Only strict builds rethrow. In other builds a failed step is logged and the
                    // upgrade carries on to the next version.
                    if (sync.BuildFlags.getInstance().isStrictMode()) {
                        throw e;
                    }
                }
                // Incremented after the catch, so a failed step is never retried for the same
                // version.
                oldVersion++;
            }
        }
    }
    /**
     * Runs only when the stored version is exactly 0.
     */
    protected void addTrialFields(RealmSchema schema) {
        RealmObjectSchema up = schema.h("UserProgram");
        if (up != null) {
            up
                    .c("trialEnabled", boolean.class)
                    .c("trialDays", int.class);
        }
        RealmObjectSchema wp = schema.h("WorkoutProgram");
        if (wp != null) {
            wp
                    .c("trialEnabled", boolean.class)
                    .c("trialNewProgramEnabled", boolean.class)
                    .c("trialNewProgramDays", int.class);
        }
    }
    protected void addMealProgramTrialFields(RealmSchema schema) {
        RealmObjectSchema mp = schema.h("MealProgram");
        if (mp != null) {
            mp
                    .c("trialEnabled", boolean.class)
                    .c("trialNewProgramEnabled", boolean.class)
                    .c("trialNewProgramDays", int.class);
        }
        // Article is created with no test, so this step fails if Article already exists.
        RealmObjectSchema article = schema.e("Article");
        if (article != null) {
            article
                    .c("id", int.class)
                    .c("position", int.class)
                    .c("title", String.class)
                    .c("content", String.class)
                    .c("trainer", Trainer.class)
                    .c("media", MediaList.class);
        }
    }
    protected void addItemSendingFields(RealmSchema schema) {
        RealmObjectSchema item = schema.h("UserHealthData");
        if (item != null) {
            if (!item.x("itemIsSending")) {
                item.c("itemIsSending", Boolean.class, FieldAttribute.REQUIRED);
            }
        }
        RealmObjectSchema genericItem = schema.h("GenericUserStats");
        if (genericItem != null) {
            if (!genericItem.x("itemIsSending")) {
                genericItem.c("itemIsSending", Boolean.class, FieldAttribute.REQUIRED);
            }
        }

        RealmObjectSchema userStats = schema.h("UserStats");
        if (userStats != null) {
            if (!userStats.x("totalWorkoutDays")) {
                userStats
                        .c("totalWorkoutDays", int.class);
            }
            if (!userStats.x("totalMealDays")) {
                userStats
                        .c("totalMealDays", int.class);
            }
            if (!userStats.x("totalWaterDrankLiters")) {
                userStats
                        .c("totalWaterDrankLiters", int.class);
            }
        }
    }
    /**
     * Every instance counts as equal, so two configurations that each hold their own instance of
     * this migration compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof AppRealmMigration;
    }
    protected void addWaterSettingsFields(RealmSchema schema) {
        RealmObjectSchema userPrefs = schema.h("UserPrefs");
        if (userPrefs != null) {
            if (!userPrefs.x("waterSettingsCompleted")) {
                userPrefs.c("waterSettingsCompleted", Boolean.class, FieldAttribute.REQUIRED);
            }
        }
        RealmObjectSchema user = schema.h("User");
        if (user != null) {
            // birthday is removed and birthday1 is added as a Date, so earlier birthday values are
            // not carried over.
            if (user.x("birthday")) {
                user.F("birthday");
            }
            if (!user.x("birthday1")) {
                user.c("birthday1", Date.class);
            }
            if (!user.x("targetWaterLevel")) {
                user.c("targetWaterLevel", Double.class, FieldAttribute.REQUIRED);
            }
            if (!user.x("waterCupSize")) {
                user.c("waterCupSize", int.class);
            }
            if (!user.x("targetWaterIsCalculated")) {
                user.c("targetWaterIsCalculated", Boolean.class, FieldAttribute.REQUIRED);
            }
        }
        if (schema.h("UserNotification") == null) {
            RealmObjectSchema userNotification = schema.e("UserNotification");
            if (userNotification != null) {
                if (!userNotification.x("identifier")) {
                    userNotification.c("identifier", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if (!userNotification.x("isEnabled")) {
                    userNotification.c("isEnabled", Boolean.class, FieldAttribute.REQUIRED);
                }
                if (!userNotification.x("timeFrom")) {
                    userNotification.c("timeFrom", String.class);
                }
                if (!userNotification.x("timeTo")) {
                    userNotification.c("timeTo", String.class);
                }
                if (!userNotification.x("recurrenceInterval")) {
                    userNotification.c("recurrenceInterval", int.class, FieldAttribute.REQUIRED);
                }
                if (!userNotification.x("category")) {
                    userNotification.c("category", String.class);
                }
                if (!userNotification.x("title")) {
                    userNotification.c("title", String.class);
                }
                if (!userNotification.x("message")) {
                    userNotification.c("message", String.class);
                }
            }
        }
        if (schema.h("UserNotificationHit") == null) {
            RealmObjectSchema userNotificationHit = schema.e("UserNotificationHit");
            if (userNotificationHit != null) {
                if (!userNotificationHit.x("identifier")) {
                    userNotificationHit.c("identifier", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if (!userNotificationHit.x("scheduledTime")) {
                    userNotificationHit.c("scheduledTime", Date.class);
                }
                if (!userNotificationHit.x("timeHit")) {
                    userNotificationHit.c("timeHit", Date.class);
                }
            }
        }
    }
    protected void addNutritionCalculatorTables(RealmSchema schema) {
        if (schema.h("RealmActivityLevel") == null) {
            RealmObjectSchema realmGender = schema.e("RealmActivityLevel");
            if (realmGender != null) {
                realmGender
                        .c("enumDescription", String.class);
            }
        }
        if (schema.h("RealmGoal") == null) {
            RealmObjectSchema realmGender = schema.e("RealmGoal");
            if (realmGender != null) {
                realmGender
                        .c("enumDescription", String.class);
            }
        }
        if (schema.h("RealmDietType") == null) {
            RealmObjectSchema realmGender = schema.e("RealmDietType");
            if (realmGender != null) {
                realmGender
                        .c("enumDescription", String.class);
            }
        }
        if (schema.h("NutritionCalculatorData") == null) {
            RealmObjectSchema nutritionCalculatorData = schema.e("NutritionCalculatorData");
            if (nutritionCalculatorData != null) {
                if (!nutritionCalculatorData.x("gender")) {
                    RealmObjectSchema gender = schema.h("RealmGender");
                    if (gender != null) {
                        nutritionCalculatorData.j("gender", gender);
                    }
                }
                if (!nutritionCalculatorData.x("birthday")) {
                    nutritionCalculatorData.c("birthday", String.class);
                }
                if (!nutritionCalculatorData.x("weight")) {
                    nutritionCalculatorData.c("weight", Double.class, FieldAttribute.REQUIRED);
                }
                if (!nutritionCalculatorData.x("height")) {
                    nutritionCalculatorData.c("height", Double.class, FieldAttribute.REQUIRED);
                }
                if (!nutritionCalculatorData.x("activityLevel")) {
                    RealmObjectSchema activityLevel = schema.h("RealmActivityLevel");
                    if (activityLevel != null) {
                        nutritionCalculatorData.j("activityLevel", activityLevel);
                    }
                }
                if (!nutritionCalculatorData.x("goal")) {
                    RealmObjectSchema goal = schema.h("RealmGoal");
                    if (goal != null) {
                        nutritionCalculatorData.j("goal", goal);
                    }
                }
                if (!nutritionCalculatorData.x("dietType")) {
                    RealmObjectSchema dietType = schema.h("RealmDietType");
                    if (dietType != null) {
                        nutritionCalculatorData.j("dietType", dietType);
                    }
                }
            }
        }
        // Created fresh, then fatAmounts is tested. On a class that was just created that test is
        // expected to find nothing.
        if (schema.h("UserNutritionCalculatorData") == null) {
            RealmObjectSchema userNutritionCalculatorData = schema.e("UserNutritionCalculatorData");
            if (userNutritionCalculatorData != null) {
                if (userNutritionCalculatorData.x("fatAmounts")) {
                    userNutritionCalculatorData.F("fatAmounts");
                }
                if (!userNutritionCalculatorData.x("calories")) {
                    userNutritionCalculatorData.c("calories", int.class);
                }
                if (!userNutritionCalculatorData.x("proteinAmount")) {
                    userNutritionCalculatorData.c("proteinAmount", Double.class, FieldAttribute.REQUIRED);
                }
                if (!userNutritionCalculatorData.x("proteinPercent")) {
                    userNutritionCalculatorData.c("proteinPercent", int.class);
                }
                if (!userNutritionCalculatorData.x("fatAmount")) {
                    userNutritionCalculatorData.c("fatAmount", Double.class, FieldAttribute.REQUIRED);
                }
                if (!userNutritionCalculatorData.x("fatPercent")) {
                    userNutritionCalculatorData.c("fatPercent", int.class);
                }
                if (!userNutritionCalculatorData.x("carbsAmount")) {
                    userNutritionCalculatorData.c("carbsAmount", Double.class, FieldAttribute.REQUIRED);
                }
                if (!userNutritionCalculatorData.x("carbsPercent")) {
                    userNutritionCalculatorData.c("carbsPercent", int.class);
                }
                if (!userNutritionCalculatorData.x("nutritionCalculatorData")) {
                    RealmObjectSchema nutritionCalculator = schema.h("NutritionCalculatorData");
                    if (nutritionCalculator != null) {
                        userNutritionCalculatorData.j("nutritionCalculatorData", nutritionCalculator);
                    }
                }
            }
        }
    }
    /**
     * position is removed from Article and createdAt is added with an index.
     */
    protected void addStoryTables(RealmSchema schema) {
        RealmObjectSchema pref = schema.h("Article");
        if (pref != null) {
            if (!pref.x("createdAt")) {
                pref.c("createdAt", Date.class, FieldAttribute.INDEXED);
            }
            if (!pref.x("openContentInfo")) {
                pref.c("openContentInfo", Boolean.class, FieldAttribute.REQUIRED);
            }
            if (pref.x("position")) {
                pref.F("position");
            }
        }
        if (schema.h("UserProperty") == null) {
            RealmObjectSchema userProperty = schema.e("UserProperty");
            if (userProperty != null) {
                if (!userProperty.x("id")) {
                    userProperty.c("id", int.class, FieldAttribute.PRIMARY_KEY);
                }
                if (!userProperty.x("createdAt")) {
                    userProperty.c("createdAt", Date.class, FieldAttribute.INDEXED);
                }
                if (!userProperty.x("updatedAt")) {
                    userProperty.c("updatedAt", Date.class, FieldAttribute.INDEXED);
                }
                if (!userProperty.x("properties")) {
                    RealmObjectSchema propertyItems = schema.h("StoryPropertyItem");
                    if (propertyItems != null) {
                        userProperty.h("properties", propertyItems);
                    }
                }
                if (!userProperty.x("key")) {
                    userProperty.c("key", String.class);
                }
            }
        }
        if (schema.h("StorySummary") == null) {
            RealmObjectSchema storySummary = schema.e("StorySummary");
            if (storySummary != null) {
                RealmObjectSchema userProperty1 = schema.h("UserProperty");
                if (userProperty1 != null) {
                    if (!storySummary.x("firstStory")) {
                        storySummary.j("firstStory", userProperty1);
                    }
                    if (!storySummary.x("lastStory")) {
                        storySummary.j("lastStory", userProperty1);
                    }
                }
            }
        }
        if (schema.h("RealmStoryType") == null) {
            RealmObjectSchema realmStoryType = schema.e("RealmStoryType");
            if (realmStoryType != null) {
                if (!realmStoryType.x("enumDescription")) {
                    realmStoryType.c("enumDescription", String.class);
                }
            }
        }
        RealmObjectSchema story = schema.h("Story");
        if (story != null) {
            if (!story.x("storyType")) {
                RealmObjectSchema realmStoryType1 = schema.h("RealmStoryType");
                if (realmStoryType1 != null) {
                    story.j("storyType", realmStoryType1);
                }
            }
        }
        RealmObjectSchema nc1 = schema.h("NutritionCalculatorData");
        if (nc1 != null) {
            if (!nc1.x("age")) {
                nc1.c("age", int.class);
            }
        }
        RealmObjectSchema day = schema.h("WeekDay");
        if (day != null) {
            if (!day.x("date")) {
                day.c("date", Date.class);
            }
        }
        if (schema.h("WorkoutsCompleted") == null) {
            RealmObjectSchema dayValue = schema.e("WorkoutsCompleted");
            if (dayValue != null) {
                if (!dayValue.x("value")) {
                    dayValue.c("value", int.class);
                }
                if (!dayValue.x("date")) {
                    dayValue.c("date", Date.class);
                }
            }
        }

        if (schema.h("WorkoutMinutes") == null) {
            RealmObjectSchema dayValue2 = schema.e("WorkoutMinutes");
            if (dayValue2 != null) {
                if (!dayValue2.x("value")) {
                    dayValue2.c("value", int.class);
                }
                if (!dayValue2.x("date")) {
                    dayValue2.c("date", Date.class);
                }
            }
        }

        if (schema.h("CaloriesConsumed") == null) {
            RealmObjectSchema caloriesConsumed = schema.e("CaloriesConsumed");
            if (caloriesConsumed != null) {
                if (!caloriesConsumed.x("value")) {
                    caloriesConsumed.c("value", int.class);
                }
                if (!caloriesConsumed.x("percent")) {
                    caloriesConsumed.c("percent", int.class);
                }
                if (!caloriesConsumed.x("date")) {
                    caloriesConsumed.c("date", Date.class);
                }
            }
        }

        if (schema.h("ProteinAmount") == null) {
            RealmObjectSchema proteinAmount = schema.e("ProteinAmount");
            if (proteinAmount != null) {
                if (!proteinAmount.x("value")) {
                    proteinAmount.c("value", int.class);
                }
                if (!proteinAmount.x("percent")) {
                    proteinAmount.c("percent", int.class);
                }
                if (!proteinAmount.x("date")) {
                    proteinAmount.c("date", Date.class);
                }
            }
        }

        if (schema.h("FatAmount") == null) {
            RealmObjectSchema fatAmount = schema.e("FatAmount");
            if (fatAmount != null) {
                if (!fatAmount.x("value")) {
                    fatAmount.c("value", int.class);
                }
                if (!fatAmount.x("percent")) {
                    fatAmount.c("percent", int.class);
                }
                if (!fatAmount.x("date")) {
                    fatAmount.c("date", Date.class);
                }
            }
        }

        if (schema.h("CarbsAmount") == null) {
            RealmObjectSchema carbsAmount = schema.e("CarbsAmount");
            if (carbsAmount != null) {
                if (!carbsAmount.x("value")) {
                    carbsAmount.c("value", int.class);
                }
                if (!carbsAmount.x("percent")) {
                    carbsAmount.c("percent", int.class);
                }
                if (!carbsAmount.x("date")) {
                    carbsAmount.c("date", Date.class);
                }
            }
        }
        // Each HealthData list is only added when it is absent and its target class exists.
        RealmObjectSchema hd = schema.h("HealthData");
        if (hd != null) {
            if (!hd.x("workoutsCompleteds")) {
                RealmObjectSchema wcomp = schema.h("WorkoutsCompleted");
                if (wcomp != null) {
                    hd.h("workoutsCompleteds", wcomp);
                }
            }
        }
        if (hd != null) {
            if (!hd.x("workoutMinutes")) {
                RealmObjectSchema wcomp = schema.h("WorkoutMinutes");
                if (wcomp != null) {
                    hd.h("workoutMinutes", wcomp);
                }
            }
        }
        if (hd != null) {
            if (!hd.x("caloriesConsumeds")) {
                RealmObjectSchema wcomp2 = schema.h("CaloriesConsumed");
                if (wcomp2 != null) {
                    hd.h("caloriesConsumeds", wcomp2);
                }
            }
        }
        if (hd != null) {
            if (!hd.x("proteinAmounts")) {
                RealmObjectSchema wcomp3 = schema.h("ProteinAmount");
                if (wcomp3 != null) {
                    hd.h("proteinAmounts", wcomp3);
                }
            }
        }
        if (hd != null) {
            if (!hd.x("fatAmounts")) {
                RealmObjectSchema wcomp4 = schema.h("FatAmount");
                if (wcomp4 != null) {
                    hd.h("fatAmounts", wcomp4);
                }
            }
        }
        if (hd != null) {
            if (!hd.x("carbsAmounts")) {
                RealmObjectSchema wcomp5 = schema.h("CarbsAmount");
                if (wcomp5 != null) {
                    hd.h("carbsAmounts", wcomp5);
                }
            }
        }
    }
    protected void addDeviceTypeField(RealmSchema schema) {
        if (schema.h("RealmDeviceType") == null) {
            RealmObjectSchema realmDeviceType = schema.e("RealmDeviceType");
            if (realmDeviceType != null) {
                if (!realmDeviceType.x("enumDescription")) {
                    realmDeviceType.c("enumDescription", String.class);
                }
            }
        }
        RealmObjectSchema us = schema.h("UserSubscription");
        if (us != null) {
            if (!us.x("deviceType")) {
                RealmObjectSchema deviceType = schema.h("RealmDeviceType");
                if (deviceType != null) {
                    us.j("deviceType", deviceType);
                }
            }
        }
    }
    protected void addRecipeTables(RealmSchema schema) {
        if (schema.h("CustomRecipeNutrient") == null) {
            RealmObjectSchema customRecipeNutrient = schema.e("CustomRecipeNutrient");
            if (customRecipeNutrient != null) {
                customRecipeNutrient
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                customRecipeNutrient.c("position", int.class, FieldAttribute.INDEXED);
                customRecipeNutrient.c("title", String.class);
                customRecipeNutrient.c("value", String.class);
            }
        }
        if (schema.h("CustomRecipe") == null) {
            RealmObjectSchema userCustomRecipes = schema.e("CustomRecipe");
            if (userCustomRecipes != null) {
                userCustomRecipes
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                userCustomRecipes.c("position", int.class, FieldAttribute.INDEXED);
                userCustomRecipes.c("createdAt", Date.class);
                userCustomRecipes.c("totalCaloriesServing", int.class);
                userCustomRecipes.c("caloriesLevel", int.class);
                userCustomRecipes.c("title", String.class);
                userCustomRecipes.c("description", String.class);
                RealmObjectSchema nutrient = schema.h("CustomRecipeNutrient");
                if (nutrient != null) {
                    userCustomRecipes.h("nutrients", nutrient);
                }
                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    userCustomRecipes.j("media", media);
                }
            }
        }
        if (schema.h("MealPlan") == null) {
            RealmObjectSchema mealPlan = schema.e("MealPlan");
            if (mealPlan != null) {
                mealPlan
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                mealPlan.c("position", int.class, FieldAttribute.INDEXED);
                mealPlan.c("title", String.class);
                mealPlan.c("description", String.class);
                mealPlan
                        .i("dietTypes", Integer.class);
            }
        }
        if (schema.h("RecipeMacro") == null) {
            RealmObjectSchema macro = schema.e("RecipeMacro");
            if (macro != null) {
                macro
                        .c("calories", Double.class, FieldAttribute.REQUIRED);
                macro.c("protein", Double.class, FieldAttribute.REQUIRED);
                macro.c("fat", Double.class, FieldAttribute.REQUIRED);
                macro.c("carbs", Double.class, FieldAttribute.REQUIRED);
            }
        }
        // An existing RecipeDiary has id replaced with a String primary key. A new one gets it
        // directly.
        RealmObjectSchema recipeDiary = schema.h("RecipeDiary");
        if (recipeDiary == null) {
            recipeDiary = schema.e("RecipeDiary");
            if (recipeDiary != null) {
                recipeDiary
                        .c("id", String.class, FieldAttribute.PRIMARY_KEY);
                recipeDiary.c("recipeId", int.class);
                recipeDiary.c("customRecipeId", int.class);
                recipeDiary.c("payment_type", String.class);
                recipeDiary.c("mealId", int.class);
                recipeDiary.c("title", String.class);
                RealmObjectSchema macro = schema.h("RecipeMacro");
                if (macro != null) {
                    recipeDiary.j("macro", macro);
                }
                recipeDiary.c("subtitle", String.class);
                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    recipeDiary.j("media", media);
                }
            }
        } else {
            recipeDiary.F("id");
            recipeDiary.c("id", String.class, FieldAttribute.PRIMARY_KEY);
        }
        if (schema.h("RecipePreparationItem") == null) {
            RealmObjectSchema recipePreparationItem = schema.e("RecipePreparationItem");
            if (recipePreparationItem != null) {
                recipePreparationItem.c("text", String.class);
                recipePreparationItem.c("id", int.class, FieldAttribute.INDEXED);
            }
        }
        if (schema.h("RecipeNutrient") == null) {
            RealmObjectSchema nutrient = schema.e("RecipeNutrient");
            if (nutrient != null) {
                nutrient
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                nutrient.c("value", String.class);
                nutrient.c("valueNumeric", int.class);
                nutrient.c("valueFormatted", String.class);
                nutrient.c("position", int.class, FieldAttribute.INDEXED);
            }
        }
        if (schema.h("RecipeStats") == null) {
            RealmObjectSchema recipeStats = schema.e("RecipeStats");
            if (recipeStats != null) {
                recipeStats.c("views", int.class);
            }
        }
        if (schema.h("RecipeMealOptions") == null) {
            RealmObjectSchema recipeMealOptions = schema.e("RecipeMealOptions");
            if (recipeMealOptions != null) {
                recipeMealOptions
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                recipeMealOptions.c("position", int.class, FieldAttribute.INDEXED);
                RealmObjectSchema payment_type = schema.h("RealmContentPaymentType");
                if (payment_type != null) {
                    recipeMealOptions.j("paymentType", payment_type);
                }
                recipeMealOptions.c("mealType", String.class);
                recipeMealOptions.c("mealTypeText", String.class);
                recipeMealOptions.c("preparationLengthInMinutes", int.class);
                recipeMealOptions.c("dietTypeId", int.class);
                recipeMealOptions.c("totalCaloriesPerServing", int.class);
                recipeMealOptions.c("totalCaloriesPerServingText", String.class);
                recipeMealOptions.c("totalServings", int.class);
                recipeMealOptions.c("totalServingsText", String.class);
                recipeMealOptions.c("version", int.class);
                recipeMealOptions.c("title", String.class);
                recipeMealOptions.c("recipeDescription", String.class);
                recipeMealOptions.c("caloriesLevel", int.class);

                RealmObjectSchema preparation = schema.h("RecipePreparationItem");
                if (preparation != null) {
                    recipeMealOptions.h("preparation", preparation);
                    recipeMealOptions.h("tips", preparation);
                }

                RealmObjectSchema nutrient = schema.h("RecipeNutrient");
                if (nutrient != null) {
                    recipeMealOptions.h("nutrients", nutrient);
                }

                RealmObjectSchema ingredient = schema.h("RecipeIngredient");
                if (ingredient != null) {
                    recipeMealOptions.h("ingredients", ingredient);
                }

                RealmObjectSchema stats = schema.h("RecipeStats");
                if (stats != null) {
                    recipeMealOptions.j("stats", stats);
                }
                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    recipeMealOptions.j("media", media);
                }

                recipeMealOptions.i("catIds", Integer.class);
                RealmObjectSchema galleryItem = schema.h("GalleryItem");
                if (galleryItem != null) {
                    recipeMealOptions.h("galleryItems", galleryItem);
                }
            }
        }
        if (schema.h("RecommendedRecipe") == null) {
            RealmObjectSchema recipe = schema.e("RecommendedRecipe");
            if (recipe != null) {
                recipe
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                recipe.c("position", int.class, FieldAttribute.INDEXED);
                RealmObjectSchema payment_type = schema.h("RealmContentPaymentType");
                if (payment_type != null) {
                    recipe.j("paymentType", payment_type);
                }
                recipe.c("mealType", String.class);
                recipe.c("mealTypeText", String.class);
                recipe.c("preparationLengthInMinutes", int.class);
                recipe.c("dietTypeId", int.class);
                recipe.c("totalCaloriesPerServing", int.class);
                recipe.c("totalCaloriesPerServingText", String.class);
                recipe.c("totalServings", int.class);
                recipe.c("totalServingsText", String.class);
                recipe.c("version", int.class);
                recipe.c("title", String.class);
                recipe.c("recipeDescription", String.class);
                recipe.c("caloriesLevel", int.class);
                RealmObjectSchema preparation = schema.h("RecipePreparationItem");
                if (preparation != null) {
                    recipe.h("preparation", preparation);
                    recipe.h("tips", preparation);
                }
                RealmObjectSchema nutrient = schema.h("RecipeNutrient");
                if (nutrient != null) {
                    recipe.h("nutrients", nutrient);
                }
                RealmObjectSchema ingredient = schema.h("RecipeIngredient");
                if (ingredient != null) {
                    recipe.h("ingredients", ingredient);
                }
                RealmObjectSchema stats = schema.h("RecipeStats");
                if (stats != null) {
                    recipe.j("stats", stats);
                }
                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    recipe.j("media", media);
                }

                recipe.i("catIds", Integer.class);

                RealmObjectSchema galleryItem = schema.h("GalleryItem");
                if (galleryItem != null) {
                    recipe.h("galleryItems", galleryItem);
                }
            }
        }
        // The call on "id" runs only for an existing ShoppingDayIngredients when the test before
        // it is false.
        RealmObjectSchema shopingListItem = schema.h("ShoppingDayIngredients");
        if (shopingListItem == null) {
            shopingListItem = schema.e("ShoppingDayIngredients");
            if (shopingListItem != null) {
                shopingListItem
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                shopingListItem.c("amount", Double.class, FieldAttribute.REQUIRED);
                shopingListItem.c("isSelected", boolean.class);
            }
        } else if (!shopingListItem.z()) {
            shopingListItem.e("id");
        }
        if (schema.h("ShoppingDay") == null) {
            RealmObjectSchema shopingListDay = schema.e("ShoppingDay");
            if (shopingListDay != null) {
                shopingListDay.c("day", String.class);
                RealmObjectSchema shopingDayIngredient = schema.h("ShoppingDayIngredients");
                if (shopingDayIngredient != null) {
                    shopingListDay.h("ingredients", shopingDayIngredient);
                }
            }
        }
        if (schema.h("ShoppingListItem") == null) {
            RealmObjectSchema shopingListItem2 = schema.e("ShoppingListItem");
            if (shopingListItem2 != null) {
                shopingListItem2
                        .i("days", Integer.class);
                shopingListItem2
                        .i("selectedDates", String.class);
                RealmObjectSchema shopingDayIngredient = schema.h("ShoppingDayIngredients");
                if (shopingDayIngredient != null) {
                    shopingListItem2.h("incredients", shopingDayIngredient);
                }
            }
        }
        if (schema.h("ShoppingList") == null) {
            RealmObjectSchema shopingList = schema.e("ShoppingList");
            if (shopingList != null) {
                shopingList.c("date_from", String.class);
                shopingList.c("date_to", String.class);
                RealmObjectSchema ingredient = schema.h("UserMealProgramIngredient");
                if (ingredient != null) {
                    shopingList.h("incredients", ingredient);
                }
                RealmObjectSchema incredientCats = schema.h("UserMealProgramIngredientCat");
                if (incredientCats != null) {
                    shopingList.h("incredientCats", incredientCats);
                }
                RealmObjectSchema days = schema.h("ShoppingDay");
                if (days != null) {
                    shopingList.h("days", days);
                }
            }
        }
        if (schema.h("UserDiaryMeal") == null) {
            RealmObjectSchema userDiaryMeal = schema.e("UserDiaryMeal");
            if (userDiaryMeal != null) {
                userDiaryMeal.c("id", int.class);
                userDiaryMeal.c("title", String.class);
            }
        }
        if (schema.h("UserDiaryDay") == null) {
            RealmObjectSchema userDiaryDay = schema.e("UserDiaryDay");
            if (userDiaryDay != null) {
                userDiaryDay.c("day", String.class);
                RealmObjectSchema rDiary = schema.h("RecipeDiary");
                if (rDiary != null) {
                    userDiaryDay.h("recipes", rDiary);
                }
                RealmObjectSchema recipeMacro = schema.h("RecipeMacro");
                if (recipeMacro != null) {
                    userDiaryDay.j("macros", recipeMacro);
                }
            }
        }
        if (schema.h("UserDiary") == null) {
            RealmObjectSchema userDiary = schema.e("UserDiary");
            if (userDiary != null) {
                userDiary.c("dateFrom", String.class);
                userDiary.c("dateTo", String.class);
                RealmObjectSchema rDiary = schema.h("UserDiaryMeal");
                if (rDiary != null) {
                    userDiary.h("meals", rDiary);
                }
                RealmObjectSchema recipeMacro = schema.h("UserDiaryDay");
                if (recipeMacro != null) {
                    userDiary.h("days", recipeMacro);
                }
            }
        }

        if (schema.h("UserMealPlan") == null) {
            RealmObjectSchema userMealPlan = schema.e("UserMealPlan");
            if (userMealPlan != null) {
                userMealPlan.c("id", int.class);
                userMealPlan.c("title", String.class);
            }
        }
        if (schema.h("UserProgramID") == null) {
            RealmObjectSchema userProgramID = schema.e("UserProgramID");
            if (userProgramID != null) {
                userProgramID.c("id", int.class);
            }
        }
        RealmObjectSchema state = schema.h("RecipeCat");
        if (state != null) {
            state.c("state", boolean.class);
        }
        RealmObjectSchema user = schema.h("User");
        if (user != null) {
            RealmObjectSchema mealPlan = schema.h("UserMealPlan");
            if (mealPlan != null) {
                user.j("mealPlan", mealPlan);
            }
            RealmObjectSchema wp = schema.h("UserProgramID");
            if (wp != null) {
                user.h("workoutPrograms", wp);
                user.h("mealPrograms", wp);
            }
        }
    }
    protected void addWorkoutFields(RealmSchema schema) {
        RealmObjectSchema workout = schema.h("Workout");
        if (workout != null) {
            if (!workout.x("bodyFocus")) {
                workout.c("bodyFocus", String.class);
            }
        }
        RealmObjectSchema fw = schema.h("FavoriteWorkout");
        if (fw != null) {
            if (!fw.x("bodyFocus")) {
                fw.c("bodyFocus", String.class);
            }
        }
        RealmObjectSchema trainer = schema.h("Trainer");
        if (trainer != null) {
            if (!trainer.x("description")) {
                trainer.c("description", String.class);
            }
            if (!trainer.x("totalWorkouts")) {
                trainer.c("totalWorkouts", Integer.class);
            }
        }
        if (schema.h("TrainerDetail") == null) {
            RealmObjectSchema trainerDetail = schema.e("TrainerDetail");
            if (trainerDetail != null) {
                trainerDetail.c("id", Integer.class);
                trainerDetail.c("title", String.class);
                trainerDetail.c("position", Integer.class);
                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    trainerDetail.j("media", media);
                }
                trainerDetail.c("isSelected", Boolean.class);
                trainerDetail.c("description", String.class);
            }
        }
        if (schema.h("CategoryTypes") == null) {
            RealmObjectSchema categoryTypes = schema.e("CategoryTypes");
            if (categoryTypes != null) {
                categoryTypes.c("id", Integer.class);
                categoryTypes.c("position", Integer.class);
                categoryTypes.c("title", String.class);
            }
        }
        if (schema.h("UserWorkoutProgram") == null) {
            RealmObjectSchema userWorkoutProgram = schema.e("UserWorkoutProgram");
            if (userWorkoutProgram != null) {
                userWorkoutProgram.c("id", Integer.class);
            }
        }
        if (schema.h("WorkoutCatStats") == null) {
            RealmObjectSchema workoutCatStats = schema.e("WorkoutCatStats");
            if (workoutCatStats != null) {
                workoutCatStats.c("totalWorkouts", Integer.class);
            }
        }

        if (schema.h("WorkoutCat") == null) {
            RealmObjectSchema workoutCat = schema.e("WorkoutCat");
            if (workoutCat != null) {
                workoutCat.c("id", Integer.class);
                workoutCat.c("position", Integer.class);
                workoutCat.c("catId", Integer.class);
                workoutCat.c("title", String.class);
                workoutCat.c("description", String.class);
                workoutCat.c("stats", WorkoutCatStats.class);
                workoutCat.c("media", MediaList.class);
            }
        }
        if (schema.h("WorkoutCategories") == null) {
            RealmObjectSchema workoutCategories = schema.e("WorkoutCategories");
            if (workoutCategories != null) {
                RealmObjectSchema categoryTypes = schema.h("CategoryTypes");
                if (categoryTypes != null) {
                    workoutCategories.h("categoryTypes", categoryTypes);
                }
                RealmObjectSchema workoutCat = schema.h("WorkoutCat");
                if (workoutCat != null) {
                    workoutCategories.h("categories", workoutCat);
                }
            }
        }
        RealmObjectSchema user = schema.h("User");
        if (user != null) {
            RealmObjectSchema workoutProgram = schema.h("UserWorkoutProgram");
            if (workoutProgram != null && !user.x("workoutProgram")) {
                user.j("workoutProgram", workoutProgram);
            }
        }
        RealmObjectSchema up = schema.h("UserProgram");
        if (up != null) {
            if (!up.x("description")) {
                up.c("description", String.class);
            }
            if (!up.x("lengthInDays")) {
                up.c("lengthInDays", Integer.class);
            }
            if (!up.x("nextDay")) {
                up.c("nextDay", Integer.class);
            }
            if (!up.x("trainer")) {
                trainer = schema.h("Trainer");
                if (trainer != null) {
                    up.j("trainer", trainer);
                }
            }
        }
        RealmObjectSchema upd = schema.h("UserProgramDay");
        if (upd != null) {
            if (!upd.x("programDay")) {
                upd.c("programDay", Integer.class);
            }
        }
        RealmObjectSchema updi = schema.h("UserProgramDayItem");
        if (updi != null) {
            if (!updi.x("programDay")) {
                updi.c("programDay", String.class);
            }
        }
        RealmObjectSchema wp = schema.h("WorkoutProgram");
        if (wp != null) {
            if (!wp.x("lengthInDays")) {
                wp.c("lengthInDays", Integer.class);
            }
            if (!wp.x("overallDay")) {
                wp.c("overallDay", Integer.class);
            }
            if (!wp.x("nextDay")) {
                wp.c("nextDay", Integer.class);
            }
            if (!wp.x("progress")) {
                wp.c("progress", Integer.class);
            }
        }
    }
    /**
     * Five classes are created without a test. If any already exists, the exception propagates and
     * the rest of this step is skipped.
     */
    protected void updateIngredientFields(RealmSchema schema) {
        RealmObjectSchema mealProgramIngredient = schema.e("UserMealProgramIngredient");
        if (mealProgramIngredient != null) {
            mealProgramIngredient
                    .c("id", int.class)
                    .c("catId", int.class)
                    .c("title", String.class)
                    .c("titleFormatted", String.class)
                    .c("measureTitle", String.class)
                    .c("displayKind", RealmRecipeItemDisplayType.class)
                    .c("measurementId", int.class)
                    .c("position", int.class);
        }
        RealmObjectSchema mealProgramIngredientCat = schema.e("UserMealProgramIngredientCat");
        if (mealProgramIngredientCat != null) {
            mealProgramIngredientCat
                    .c("id", int.class)
                    .c("position", int.class)
                    .c("title", String.class);
        }
        RealmObjectSchema recipeNutrient = schema.h("RecipeNutrient");
        if (recipeNutrient != null) {
            recipeNutrient.c("valueNumeric", int.class);
            recipeNutrient.c("valueFormatted", String.class);
        }
        RealmObjectSchema programDay = schema.h("UserProgramDay");
        if (programDay != null) {
            programDay
                    .c("totalCalories", int.class)
                    .c("totalCaloriesText", String.class);
        }
        // isSelected is typed Double here. Later, in addGenericStatsAndIngredientTables, it is
        // added back as Boolean.
        RealmObjectSchema ingredient = schema.e("Ingredient");
        if (ingredient != null) {
            ingredient
                    .c("id", int.class)
                    .c("amount", Double.class)
                    .c("measurementId", int.class)
                    .c("isSelected", Double.class);
        }
        RealmObjectSchema mealProgramIngredients = schema.e("UserMealProgramIngredients");
        if (mealProgramIngredients != null) {
            mealProgramIngredients
                    .i("incredients", UserMealProgramIngredient.class)
                    .i("incredientCats", UserMealProgramIngredientCat.class)
                    .i("days", UserProgramDay.class);
        }
        RealmObjectSchema weeklyIngredients = schema.e("MealProgramIngredients");
        if (weeklyIngredients != null) {
            weeklyIngredients
                    .c("week", int.class)
                    .i("days", int.class)
                    .i("incredients", Ingredient.class);
        }
        RealmObjectSchema nutrient = schema.e("Nutrient");
        if (nutrient != null) {
            nutrient
                    .c("id", int.class)
                    .i("title", String.class)
                    .i("value", int.class)
                    .i("valueNumeric", int.class)
                    .i("valueFormatted", String.class)
                    .i("position", int.class);
        }
        RealmObjectSchema dayItem = schema.h("UserProgramDayItem");
        if (dayItem != null) {
            dayItem.c("paymentType", RealmContentPaymentType.class);
        }
    }
    /**
     * Each change is tested first, so running from version 20 is safe even after addWorkoutFields
     * ran just before it.
     */
    protected void addIndexAndDefaultFields(RealmSchema schema) {
        RealmObjectSchema categoryTypes = schema.h("CategoryTypes");
        if (categoryTypes != null) {
            if (!categoryTypes.E("id")) {
                categoryTypes.M("id", true);
            }
            if (!categoryTypes.y("position")) {
                categoryTypes.d("position");
            }
            if (!categoryTypes.E("position")) {
                categoryTypes.M("position", true);
            }
        }
        RealmObjectSchema trainer = schema.h("Trainer");
        if (trainer != null && !trainer.E("totalWorkouts")) {
            trainer.M("totalWorkouts", true);
        }
        RealmObjectSchema trainerDetail = schema.h("TrainerDetail");
        if (trainerDetail != null) {
            if (!trainerDetail.C("id")) {
                trainerDetail.e("id");
            }
            if (!trainerDetail.E("id")) {
                trainerDetail.M("id", true);
            }
            if (!trainerDetail.y("position")) {
                trainerDetail.d("position");
            }
            if (!trainerDetail.E("position")) {
                trainerDetail.M("position", true);
            }
            if (!trainerDetail.E("isSelected")) {
                trainerDetail.M("isSelected", true);
            }
            if (!trainerDetail.x("totalWorkouts")) {
                trainerDetail.c("totalWorkouts", int.class, FieldAttribute.REQUIRED);
            }
        }
        RealmObjectSchema userProgram = schema.h("UserProgram");
        if (userProgram != null) {
            if (!userProgram.E("lengthInDays")) {
                userProgram.M("lengthInDays", true);
            }
            if (!userProgram.E("nextDay")) {
                userProgram.M("nextDay", true);
            }
        }
        RealmObjectSchema userProgramDay = schema.h("UserProgramDay");
        if (userProgramDay != null && !userProgramDay.E("programDay")) {
            userProgramDay.M("programDay", true);
        }
        RealmObjectSchema userProgramDayItem = schema.h("UserProgramDayItem");
        if (userProgramDayItem != null) {
            if (!userProgramDayItem.x("bodyFocus")) {
                userProgramDayItem.c("bodyFocus", String.class);
            }
            // programDay on UserProgramDayItem was added as a String by addWorkoutFields and is
            // removed here.
            if (userProgramDayItem.x("programDay")) {
                userProgramDayItem.F("programDay");
            }
        }
        RealmObjectSchema userWorkoutProgram = schema.h("UserWorkoutProgram");
        if (userWorkoutProgram != null) {
            if (!userWorkoutProgram.C("id")) {
                userWorkoutProgram.e("id");
            }
            if (!userWorkoutProgram.E("id")) {
                userWorkoutProgram.M("id", true);
            }
        }
        RealmObjectSchema workoutCat = schema.h("WorkoutCat");
        if (workoutCat != null && !workoutCat.x("catId")) {
            workoutCat.c("catId", int.class);
        }
        RealmObjectSchema workoutProgram = schema.h("WorkoutProgram");
        if (workoutProgram != null) {
            if (!workoutProgram.E("progress")) {
                workoutProgram.M("progress", true);
            }
            if (!workoutProgram.E("lengthInDays")) {
                workoutProgram.M("lengthInDays", true);
            }
            if (!workoutProgram.E("overallDay")) {
                workoutProgram.M("overallDay", true);
            }
            if (!workoutProgram.E("nextDay")) {
                workoutProgram.M("nextDay", true);
            }
        }
    }
    /**
     * HealthData gets the foodEatens list with no test, so a second run can throw.
     */
    protected void addMealAndRecipeTables(RealmSchema schema) {
        if (schema.h("FoodEaten") == null) {
            RealmObjectSchema foodEaten = schema.e("FoodEaten");
            if (foodEaten != null) {
                foodEaten
                        .c("value", Integer.class, FieldAttribute.REQUIRED);
                foodEaten.c("date", Date.class);
            }
        }
        RealmObjectSchema hd = schema.h("HealthData");
        if (hd != null) {
            RealmObjectSchema food = schema.h("FoodEaten");
            if (food != null) {
                hd.h("foodEatens", food);
            }
        }
        if (schema.h("VideoRecipe") == null) {
            RealmObjectSchema videoRecipe = schema.e("VideoRecipe");
            if (videoRecipe != null) {
                videoRecipe
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                videoRecipe.c("position", int.class, FieldAttribute.INDEXED);
                RealmObjectSchema payment_type = schema.h("RealmContentPaymentType");
                if (payment_type != null) {
                    videoRecipe.j("paymentType", payment_type);
                }
                videoRecipe.c("mealType", String.class);
                videoRecipe.c("mealTypeText", String.class);
                videoRecipe.c("preparationLengthInMinutes", int.class);
                videoRecipe.c("dietTypeId", int.class);
                videoRecipe.c("totalCaloriesPerServing", int.class);
                videoRecipe.c("totalCaloriesPerServingText", String.class);
                videoRecipe.c("totalServings", int.class);
                videoRecipe.c("totalServingsText", String.class);
                videoRecipe.c("version", int.class);
                videoRecipe.c("title", String.class);
                videoRecipe.c("recipeDescription", String.class);
                videoRecipe.c("caloriesLevel", int.class);

                RealmObjectSchema preparation = schema.h("RecipePreparationItem");
                if (preparation != null) {
                    videoRecipe.h("preparation", preparation);
                    videoRecipe.h("tips", preparation);
                }

                RealmObjectSchema nutrient = schema.h("RecipeNutrient");
                if (nutrient != null) {
                    videoRecipe.h("nutrients", nutrient);
                }

                RealmObjectSchema ingredient = schema.h("RecipeIngredient");
                if (ingredient != null) {
                    videoRecipe.h("ingredients", ingredient);
                }

                RealmObjectSchema stats = schema.h("RecipeStats");
                if (stats != null) {
                    videoRecipe.j("stats", stats);
                }
                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    videoRecipe.j("media", media);
                }
                videoRecipe.i("catIds", Integer.class);
                RealmObjectSchema galleryRecipe = schema.h("GalleryItem");
                if (galleryRecipe != null) {
                    videoRecipe.h("galleryItems", galleryRecipe);
                }
            }
        }
        if (schema.h("RecentRecipe") == null) {
            RealmObjectSchema recentRecipe = schema.e("RecentRecipe");
            if (recentRecipe != null) {
                recentRecipe
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                recentRecipe.c("position", int.class, FieldAttribute.INDEXED);
                RealmObjectSchema payment_type = schema.h("RealmContentPaymentType");
                if (payment_type != null) {
                    recentRecipe.j("paymentType", payment_type);
                }
                recentRecipe.c("mealType", String.class);
                recentRecipe.c("mealTypeText", String.class);
                recentRecipe.c("preparationLengthInMinutes", int.class);
                recentRecipe.c("dietTypeId", int.class);
                recentRecipe.c("totalCaloriesPerServing", int.class);
                recentRecipe.c("totalCaloriesPerServingText", String.class);
                recentRecipe.c("totalServings", int.class);
                recentRecipe.c("totalServingsText", String.class);
                recentRecipe.c("version", int.class);
                recentRecipe.c("title", String.class);
                recentRecipe.c("recipeDescription", String.class);
                recentRecipe.c("caloriesLevel", int.class);

                RealmObjectSchema preparation = schema.h("RecipePreparationItem");
                if (preparation != null) {
                    recentRecipe.h("preparation", preparation);
                    recentRecipe.h("tips", preparation);
                }

                RealmObjectSchema nutrient = schema.h("RecipeNutrient");
                if (nutrient != null) {
                    recentRecipe.h("nutrients", nutrient);
                }

                RealmObjectSchema ingredient = schema.h("RecipeIngredient");
                if (ingredient != null) {
                    recentRecipe.h("ingredients", ingredient);
                }

                RealmObjectSchema stats = schema.h("RecipeStats");
                if (stats != null) {
                    recentRecipe.j("stats", stats);
                }
                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    recentRecipe.j("media", media);
                }

                recentRecipe.i("catIds", Integer.class);

                RealmObjectSchema galleryRecipe = schema.h("GalleryItem");
                if (galleryRecipe != null) {
                    recentRecipe.h("galleryItems", galleryRecipe);
                }
            }
        }

        if (schema.h("RecipeCategoryItem") == null) {
            RealmObjectSchema recipeCategoryItem = schema.e("RecipeCategoryItem");
            if (recipeCategoryItem != null) {
                recipeCategoryItem
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                recipeCategoryItem.c("position", int.class, FieldAttribute.INDEXED);
                RealmObjectSchema payment_type = schema.h("RealmContentPaymentType");
                if (payment_type != null) {
                    recipeCategoryItem.j("paymentType", payment_type);
                }
                recipeCategoryItem.c("mealType", String.class);
                recipeCategoryItem.c("mealTypeText", String.class);
                recipeCategoryItem.c("preparationLengthInMinutes", int.class);
                recipeCategoryItem.c("dietTypeId", int.class);
                recipeCategoryItem.c("totalCaloriesPerServing", int.class);
                recipeCategoryItem.c("totalCaloriesPerServingText", String.class);
                recipeCategoryItem.c("totalServings", int.class);
                recipeCategoryItem.c("totalServingsText", String.class);
                recipeCategoryItem.c("version", int.class);
                recipeCategoryItem.c("title", String.class);
                recipeCategoryItem.c("recipeDescription", String.class);
                recipeCategoryItem.c("caloriesLevel", int.class);

                RealmObjectSchema preparation = schema.h("RecipePreparationItem");
                if (preparation != null) {
                    recipeCategoryItem.h("preparation", preparation);
                    recipeCategoryItem.h("tips", preparation);
                }

                RealmObjectSchema nutrient = schema.h("RecipeNutrient");
                if (nutrient != null) {
                    recipeCategoryItem.h("nutrients", nutrient);
                }

                RealmObjectSchema ingredient = schema.h("RecipeIngredient");
                if (ingredient != null) {
                    recipeCategoryItem.h("ingredients", ingredient);
                }

                RealmObjectSchema stats = schema.h("RecipeStats");
                if (stats != null) {
                    recipeCategoryItem.j("stats", stats);
                }
                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    recipeCategoryItem.j("media", media);
                }

                recipeCategoryItem.i("catIds", Integer.class);

                RealmObjectSchema galleryRecipe = schema.h("GalleryItem");
                if (galleryRecipe != null) {
                    recipeCategoryItem.h("galleryItems", galleryRecipe);
                }
            }
        }
        if (schema.h("AppNotificationUser") == null) {
            RealmObjectSchema appNotificationUser = schema.e("AppNotificationUser");
            if (appNotificationUser != null) {
                appNotificationUser.c("id", int.class, FieldAttribute.PRIMARY_KEY);
                appNotificationUser.c("name", String.class);
                appNotificationUser.c("username", String.class);
                appNotificationUser
                        .c("onFire", Boolean.class, FieldAttribute.REQUIRED);
                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    appNotificationUser.j("media", media);
                }
            }
        }
        if (schema.h("AppNotification") == null) {
            RealmObjectSchema appNotification = schema.e("AppNotification");
            if (appNotification != null) {
                appNotification
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                appNotification.c("identifier", String.class);
                appNotification.c("type", String.class);
                appNotification.c("createdAt", Date.class);
                appNotification.c("relatedItemId", int.class);
                appNotification.c("seen", int.class);
                RealmObjectSchema user = schema.h("AppNotificationUser");
                if (user != null) {
                    appNotification.j("user", user);
                }
            }
        }
        if (schema.h("FriendWorkout") == null) {
            RealmObjectSchema friendWorkout = schema.e("FriendWorkout");
            if (friendWorkout != null) {
                friendWorkout.c("id", int.class);
                friendWorkout.c("programDay", int.class);
                friendWorkout.c("title", String.class);
                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    friendWorkout.j("media", media);
                }
            }
        }
        if (schema.h("MeasurementsWeight") == null) {
            RealmObjectSchema appNotification = schema.e("MeasurementsWeight");
            if (appNotification != null) {
                appNotification.c("startingWeight", Double.class);
                appNotification.c("lastYearWeight", Double.class);
                appNotification.c("lastMonthWeight", Double.class);
                appNotification.c("lastWeekWeight", Double.class);
                appNotification.c("currentWeight", Double.class);
            }
        }
        if (schema.h("RealmUserFriendWorkoutType") == null) {
            RealmObjectSchema realmInitialSync = schema.e("RealmUserFriendWorkoutType");
            if (realmInitialSync != null) {
                realmInitialSync.c("enumDescription", String.class);
            }
        }
        if (schema.h("RecommendedProgram") == null) {
            RealmObjectSchema rec = schema.e("RecommendedProgram");
            if (rec != null) {
                rec
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                rec.c("position", int.class, FieldAttribute.INDEXED);
                rec.c("state", Boolean.class, FieldAttribute.REQUIRED);
                RealmObjectSchema payment_type = schema.h("RealmContentPaymentType");
                if (payment_type != null) {
                    rec.j("paymentType", payment_type);
                }
                rec.c("lengthInWeeks", int.class);
                rec.c("lengthInDays", int.class);
                rec.c("overallDay", int.class);
                rec.c("version", int.class);
                rec.c("title", String.class);
                rec.c("subtitle", String.class);
                rec.c("experienceLevelId", int.class);
                rec.c("trialEnabled", Boolean.class, FieldAttribute.REQUIRED);
                rec.c("trialNewProgramEnabled", Boolean.class, FieldAttribute.REQUIRED);
                rec.c("trialNewProgramDays", int.class);

                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    rec.j("media", media);
                }
            }
        }

        if (schema.h("Supplements") == null) {
            RealmObjectSchema rec = schema.e("Supplements");
            if (rec != null) {
                rec.c("remains", int.class);
                rec.c("total", int.class);
            }
        }
        if (schema.h("UserActivityLevel") == null) {
            RealmObjectSchema realmInitialSync = schema.e("UserActivityLevel");
            if (realmInitialSync != null) {
                realmInitialSync
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                realmInitialSync.c("position", int.class, FieldAttribute.INDEXED);
                realmInitialSync.c("title", String.class);
                realmInitialSync.c("identifier", String.class);
            }
        }
        if (schema.h("UserExperienceLevel") == null) {
            RealmObjectSchema realmInitialSync = schema.e("UserExperienceLevel");
            if (realmInitialSync != null) {
                realmInitialSync
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                realmInitialSync.c("position", int.class, FieldAttribute.INDEXED);
                realmInitialSync.c("title", String.class);
            }
        }
        if (schema.h("UserFriendWeeklyStar") == null) {
            RealmObjectSchema realmInitialSync = schema.e("UserFriendWeeklyStar");
            if (realmInitialSync != null) {
                realmInitialSync.c("id", int.class, FieldAttribute.PRIMARY_KEY);
                realmInitialSync.c("name", String.class);
                realmInitialSync.c("username", String.class);
                realmInitialSync.c("email", String.class);
                realmInitialSync.c("onFire", Boolean.class, FieldAttribute.REQUIRED);
                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    realmInitialSync.j("media", media);
                }
            }
        }
        if (schema.h("UserFriend") == null) {
            RealmObjectSchema realmInitialSync = schema.e("UserFriend");
            if (realmInitialSync != null) {
                realmInitialSync.c("id", int.class, FieldAttribute.PRIMARY_KEY);
                realmInitialSync.c("name", String.class);
                realmInitialSync.c("username", String.class);
                realmInitialSync.c("nickname", String.class);
                realmInitialSync.c("datetime", Date.class);
                realmInitialSync.c("onFire", Boolean.class, FieldAttribute.REQUIRED);
                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    realmInitialSync.j("media", media);
                }
            }
        }
        if (schema.h("UserFriendWorkout") == null) {
            RealmObjectSchema realmInitialSync = schema.e("UserFriendWorkout");
            if (realmInitialSync != null) {
                realmInitialSync.c("id", int.class, FieldAttribute.PRIMARY_KEY);
                RealmObjectSchema type = schema.h("RealmUserFriendWorkoutType");
                if (type != null) {
                    realmInitialSync.j("type", type);
                }
                realmInitialSync.c("createdAt", Date.class);
                RealmObjectSchema user = schema.h("UserFriend");
                if (user != null) {
                    realmInitialSync.j("friend", user);
                }
                RealmObjectSchema fw = schema.h("FriendWorkout");
                if (fw != null) {
                    realmInitialSync.j("workout", fw);
                }
            }
        }

        if (schema.h("WorkoutProgress") == null) {
            RealmObjectSchema realmInitialSync = schema.e("WorkoutProgress");
            if (realmInitialSync != null) {
                realmInitialSync.c("daysWithoutWorkouts", int.class);
                realmInitialSync.c("daysWithoutStoppingWorkouts", int.class);
                realmInitialSync.c("programDayCompleted", int.class);
            }
        }
        // UserDailySummary links to many classes. Each link is added only when its target exists
        // at this point, and targets created in later steps are not linked.
        if (schema.h("UserDailySummary") == null) {
            RealmObjectSchema realmInitialSync = schema.e("UserDailySummary");
            if (realmInitialSync != null) {
                RealmObjectSchema user = schema.h("User");
                if (user != null) {
                    realmInitialSync.j("user", user);
                }
                RealmObjectSchema waterIntake = schema.h("WaterIntake");
                if (waterIntake != null) {
                    realmInitialSync.j("waterIntake", waterIntake);
                }
                RealmObjectSchema sleep = schema.h("Sleep");
                if (sleep != null) {
                    realmInitialSync.j("sleep", sleep);
                }
                RealmObjectSchema bmi = schema.h("Bmi");
                if (bmi != null) {
                    realmInitialSync.j("bmi", bmi);
                }

                RealmObjectSchema FoodEaten = schema.h("CaloriesConsumed");
                if (FoodEaten != null) {
                    realmInitialSync.j("caloriesConsumed", FoodEaten);
                }
                RealmObjectSchema nc = schema.h("UserNutritionCalculatorData");
                if (nc != null) {
                    realmInitialSync.j("userNutritionCalculatorData", nc);
                }

                realmInitialSync.c("caloriesNeeds", int.class);
                realmInitialSync.c("waterNeeds", Double.class);

                RealmObjectSchema supplements = schema.h("Supplements");
                if (supplements != null) {
                    realmInitialSync.j("supplements", supplements);
                }

                RealmObjectSchema workout = schema.h("WorkoutProgress");
                if (workout != null) {
                    realmInitialSync.j("workoutProgress", workout);
                }
                RealmObjectSchema wp = schema.h("WorkoutProgram");
                if (wp != null) {
                    realmInitialSync.j("workoutProgram", wp);
                }
                realmInitialSync.c("storiesCount", int.class);
                RealmObjectSchema story = schema.h("Story");
                if (story != null) {
                    realmInitialSync.j("firstStory", story);
                    realmInitialSync.j("lastStory", story);
                }
                RealmObjectSchema weight = schema.h("MeasurementsWeight");
                if (weight != null) {
                    realmInitialSync.j("measurementsWeight", weight);
                }
                RealmObjectSchema lastWorkout = schema.h("UserFriendWorkout");
                if (lastWorkout != null) {
                    realmInitialSync.j("lastWorkout", lastWorkout);
                }

                RealmObjectSchema recommendedProgram = schema.h("RecommendedProgram");
                if (recommendedProgram != null) {
                    realmInitialSync.h("recommendedPrograms", recommendedProgram);
                }
            }
        }

        RealmObjectSchema user = schema.h("User");
        if (user != null) {
            user.c("startingWeight", Double.class, FieldAttribute.REQUIRED);
            user.c("age", int.class);
            RealmObjectSchema activityLevel = schema.h("RealmActivityLevel");
            if (activityLevel != null) {
                user.j("activityLevel", activityLevel);
            }
            user.c("experienceLevelId", int.class);
            user.c("onFire", Boolean.class, FieldAttribute.REQUIRED);

            user.c("friendCount", int.class);
            RealmObjectSchema friends = schema.h("UserFriend");
            if (friends != null) {
                user.h("friends", friends);
            }
            RealmObjectSchema workoutGoal = schema.h("WorkoutGoal");
            if (workoutGoal != null) {
                user.j("workoutGoal", workoutGoal);
            }
            user.c("notificationsUnreadCount", int.class);
        }
        RealmObjectSchema userPrefs = schema.h("UserPrefs");
        if (userPrefs != null) {
            userPrefs.c("userExperienceLevelId", int.class);
            userPrefs.c("activityLevelId", int.class);
        }
    }
    /**
     * Adds the point field to UserFriendWeeklyStar without a test.
     */
    protected void addCommunityTables(RealmSchema schema) {
        if (schema.h("CommunityUser") == null) {
            RealmObjectSchema videoRecipe = schema.e("CommunityUser");
            if (videoRecipe != null) {
                videoRecipe
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                videoRecipe.c("name", String.class);

                videoRecipe.c("username", String.class);
                videoRecipe.c("point", int.class);

                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    videoRecipe.j("media", media);
                }
            }
        }
        if (schema.h("WorkoutPoints") == null) {
            RealmObjectSchema videoRecipe = schema.e("WorkoutPoints");
            if (videoRecipe != null) {
                videoRecipe
                        .c("sevenDays", int.class);
                videoRecipe.c("thirtyDays", int.class);

                videoRecipe.c("allPoints", int.class);
            }
        }
        RealmObjectSchema sr = schema.h("UserFriendWeeklyStar");
        if (sr != null) {
            sr.c("point", int.class);
        }

        RealmObjectSchema userStats = schema.h("UserStats");
        if (userStats != null) {
            RealmObjectSchema workoutPoints = schema.h("WorkoutPoints");
            if (workoutPoints != null) {
                userStats.j("workoutPoints", workoutPoints);
            }
        }
    }
    protected void addSupplementTables(RealmSchema schema) {
        if (schema.h("SupplementProduct") == null) {
            RealmObjectSchema recipeSupplement = schema.e("SupplementProduct");
            if (recipeSupplement != null) {
                recipeSupplement.c("id", int.class, FieldAttribute.PRIMARY_KEY);
                recipeSupplement.c("position", int.class, FieldAttribute.INDEXED);
                recipeSupplement.c("title", String.class);
                recipeSupplement.c("brandTitle", String.class);
                recipeSupplement.c("isSelected", Boolean.class, FieldAttribute.REQUIRED);
                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    recipeSupplement.j("media", media);
                }
            }
        }
        if (schema.h("Supplement") == null) {
            RealmObjectSchema supplementProduct = schema.e("Supplement");
            if (supplementProduct != null) {
                supplementProduct
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                supplementProduct.c("position", int.class, FieldAttribute.INDEXED);
                supplementProduct.c("title", String.class);
                supplementProduct.c("description", String.class);
                supplementProduct.c("supplementTypeId", int.class);
                RealmObjectSchema recipeSupplement = schema.h("SupplementProduct");
                if (recipeSupplement != null) {
                    supplementProduct.h("products", recipeSupplement);
                }
            }
        }
        if (schema.h("SupplementType") == null) {
            RealmObjectSchema supplementType = schema.e("SupplementType");
            if (supplementType != null) {
                supplementType
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                supplementType.c("position", int.class, FieldAttribute.INDEXED);
                supplementType.c("title", String.class);
                supplementType.c("description", String.class);
            }
        }

        if (schema.h("UserSupplement") == null) {
            RealmObjectSchema rc = schema.e("UserSupplement");
            if (rc != null) {
                rc
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                rc.c("position", int.class, FieldAttribute.INDEXED);
                rc.c("title", String.class);
                rc.c("description", String.class);
                rc.c("createdAt", Date.class);
                rc.c("taken", int.class);
                rc.c("total", int.class);
                rc.c("selectedProductId", int.class);
                RealmObjectSchema products = schema.h("SupplementProduct");
                if (products != null) {
                    rc.h("products", products);
                }
                RealmObjectSchema media = schema.h("MediaList");
                if (media != null) {
                    rc.j("media", media);
                }
            }
        }
        RealmObjectSchema wdi = schema.h("WeekDayItem");
        if (wdi != null) {
            wdi.c("valueInt", int.class);
        }
        if (schema.h("MealType") == null) {
            RealmObjectSchema mealType = schema.e("MealType");
            if (mealType != null) {
                mealType
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                mealType.c("position", int.class, FieldAttribute.INDEXED);
                mealType.c("title", String.class);
            }
        }
        RealmObjectSchema recipe = schema.h("RecipeDiary");
        if (recipe != null) {
            recipe.c("isEaten", int.class);
        }
        if (schema.h("SupplementTotal") == null) {
            RealmObjectSchema supplementTotal = schema.e("SupplementTotal");
            if (supplementTotal != null) {
                supplementTotal.c("value", int.class);
                supplementTotal.c("date", Date.class);
            }
        }
        if (schema.h("SupplementTaken") == null) {
            RealmObjectSchema supplementTaken = schema.e("SupplementTaken");
            if (supplementTaken != null) {
                supplementTaken.c("value", int.class);
                supplementTaken.c("date", Date.class);
            }
        }
        RealmObjectSchema hd = schema.h("HealthData");
        if (hd != null) {
            RealmObjectSchema total = schema.h("SupplementTotal");
            if (total != null) {
                hd.h("supplementsTotals", total);
            }
        }
        if (hd != null) {
            RealmObjectSchema taken = schema.h("SupplementTaken");
            if (taken != null) {
                hd.h("supplementsTaken", taken);
            }
        }
    }
    /**
     * Fields on MealProgram, RecipeDiary and UserDiaryMeal are added without a test.
     */
    protected void addUserMealProgramTable(RealmSchema schema) {
        if (schema.h("UserMealProgram") == null) {
            RealmObjectSchema userMealProgram = schema.e("UserMealProgram");
            if (userMealProgram != null) {
                userMealProgram
                        .c("id", int.class, FieldAttribute.PRIMARY_KEY);
                userMealProgram.c("position", int.class, FieldAttribute.INDEXED);
                RealmObjectSchema payment_type = schema.h("RealmContentPaymentType");
                if (payment_type != null) {
                    userMealProgram.j("paymentType", payment_type);
                }

                userMealProgram.c("startedOn", Date.class);
                userMealProgram.c("expiresOn", Date.class);
                userMealProgram.c("days", int.class);

                userMealProgram.c("title", String.class);
                userMealProgram.c("content", String.class);

                RealmObjectSchema mediaList = schema.h("MediaList");
                if (mediaList != null) {
                    userMealProgram.j("media", mediaList);
                }
            }
        }
        RealmObjectSchema mp = schema.h("MealProgram");
        if (mp != null) {
            mp.c("days", int.class);
        }
        RealmObjectSchema recipeDiary = schema.h("RecipeDiary");
        if (recipeDiary != null) {
            recipeDiary.c("position", int.class, FieldAttribute.INDEXED);
        }
        RealmObjectSchema userDaiyMeal = schema.h("UserDiaryMeal");
        if (userDaiyMeal != null) {
            userDaiyMeal.c("position", int.class);
        }
    }
    /**
     * videoOnly is added here as a nullable Boolean. The "< 29" step later re-adds it as required.
     */
    protected void addArticleDocumentTypeField(RealmSchema schema) {
        RealmObjectSchema article = schema.h("Article");
        if (article != null) {
            article
                    .c("documentType", String.class)
                    .c("videoOnly", Boolean.class);
        }
    }
}
