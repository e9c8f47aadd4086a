/*
 * Upgrades the app's Realm database schema from an older stored version to the current one,
 * through Realm's RealmMigration hook. migrate passes the DynamicRealm to runMigrations, which
 * walks a counter from the stored version up to and including the new version and calls
 * applyVersionChanges once per value. applyVersionChanges picks the step methods tied to that
 * value, if there are any. Each step edits the one shared RealmSchema in place: it creates, drops
 * or recreates classes and adds, removes or retypes fields. Steps run in ascending order, and
 * later steps build on or undo the classes and fields that earlier ones left, so an upgrade from
 * an old version replays the whole history in sequence. Errors are caught at three levels: many
 * steps swallow failures block by block, runMigrations logs a failed version and moves on unless
 * strict mode is set, and migrate catches whatever is left.
 */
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
 * Holds no state apart from the logger. Each method works only on the schema it is given, so one
 * instance can serve repeated migrations. The step methods are named in the comments below by the
 * stored version they upgrade from, for example "the step from 36".
 */
public class AppRealmMigration implements RealmMigration {
    /**
     * The logger is keyed to the runtime class. It is used only for the info lines at the start of
     * applyVersionChanges, migrate and runMigrations.
     */
    private Logger log = LoggerFactory.getLogger(getClass());
    /**
     * Step from 33. It adds the same pair of fields, a nullable String modifiedAt and a nullable
     * Boolean isHasDetail, to UserProgram and to WorkoutProgram. Each pair is added only when its
     * class exists, because RealmSchema.get returns null for a class the stored database does not
     * have.
     */
    private void addProgramTimestampFields(RealmSchema schema) {
        // There is no try in this method, so a change that throws ends the rest of the current
        // applyVersionChanges call.
        RealmObjectSchema program = schema.get("UserProgram");
        if (program != null) {
            program.addField("modifiedAt", String.class);
            program.addField("isHasDetail", Boolean.class);
        }
        RealmObjectSchema program3 = schema.get("WorkoutProgram");
        if (program3 != null) {
            program3.addField("modifiedAt", String.class);
            program3.addField("isHasDetail", Boolean.class);
        }
    }
    /**
     * Step from 34. Creates RecentWorkout with no fields when it is missing, and the catch
     * swallows any failure, so the call for 34 finishes quietly either way. The step from 56 later
     * drops and recreates this class empty, and the step from 61 gives it its one field,
     * completedAt.
     */
    private void createRecentWorkoutTable(RealmSchema schema) {
        if (schema.get("RecentWorkout") == null) {
            try {
                schema.create("RecentWorkout");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 35. Unlike most of the later creates, this one has no try. A failure propagates to
     * runMigrations, which logs it and, outside strict mode, goes on to the call for 36.
     */
    private void createUserReportDataTable(RealmSchema schema) {
        if (schema.get("UserReportData") == null) {
            schema.create("UserReportData");
        }
    }

    /**
     * Step from 36, the broadest of the later steps. It first makes sure a run of empty classes
     * exists, then adds rating pairs and list fields to existing classes and removes old fields.
     * Each class gets its own try, so a failure on one class is swallowed and the next class is
     * still handled. Only the creates at the top run without a try and can end the call.
     */
    private void applyNotificationAndHealthFields(RealmSchema schema) {
        // Every create at the top is guarded by a null check, because Realm's create throws on a
        // class name that already exists.
        if (schema.get("AppNotificationData") == null) {
            schema.create("AppNotificationData");
        }
        if (schema.get("Habbit") == null) {
            schema.create("Habbit");
        }
        if (schema.get("Macro") == null) {
            schema.create("Macro");
        }
        // RecentWorkout and UserReportData may already exist from the steps from 34 and 35. The
        // null checks keep these lines from failing when they do.
        if (schema.get("RecentWorkout") == null) {
            schema.create("RecentWorkout");
        }
        if (schema.get("UserReportData") == null) {
            schema.create("UserReportData");
        }
        // When AppNotification exists it gains two fields, workout and blog, in one try, so a
        // failure on workout means blog is not added either.
        RealmObjectSchema appNotification = schema.get("AppNotification");
        try {
            if (appNotification != null) {
                appNotification.addField("workout", AppNotificationData.class);
                appNotification.addField("blog", AppNotificationData.class);
            } else {
                schema.create("AppNotificationData");
            }
        } catch (Throwable e) {
        }
        // The rating pair, a nullable Double rating and a nullable Long ratingCount, is added to
        // DownloadedWorkout, FavoriteWorkout, UserProgramDayItem and Workout in the same way.
        // Within each pair, a failure on rating skips ratingCount, while the other classes still
        // get theirs.
        RealmObjectSchema down = schema.get("DownloadedWorkout");
        if (down != null) {
            try {
                down.addField("rating", Double.class);
                down.addField("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema dayItem = schema.get("FavoriteWorkout");
        if (dayItem != null) {
            try {
                dayItem.addField("rating", Double.class);
                dayItem.addField("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }
        // Each block in this stretch acts on the class named in its schema.get call, whatever its
        // local variable is called. HealthData gains a macros list here, next to the lists that
        // earlier steps gave it.
        RealmObjectSchema favouriteRecipe = schema.get("HealthData");
        if (favouriteRecipe != null) {
            try {
                favouriteRecipe.addRealmListField("macros", Macro.class);
            } catch (Throwable e) {
            }
        }

        RealmObjectSchema favouriteRecipe2 = schema.get("Trainer");
        if (favouriteRecipe2 != null) {
            try {
                favouriteRecipe2.addRealmListField("username", String.class);
            } catch (Throwable e) {
            }
        }

        RealmObjectSchema rating1 = schema.get("TrainerDetail");
        if (rating1 != null) {
            try {
                rating1.addRealmListField("userId", Integer.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema recentRecipes12 = schema.get("UserDailySummary");
        if (recentRecipes12 != null) {
            try {
                recentRecipes12.addRealmListField("habit", Habit.class);
            } catch (Throwable e) {
            }
        }
        // UserProgram already got isHasDetail in the step from 33, so this add runs against an
        // existing name and ends in the catch for databases that went through that step.
        RealmObjectSchema recentWorkout3 = schema.get("UserProgram");
        if (recentWorkout3 != null) {
            try {
                recentWorkout3.addRealmListField("isHasDetail", Boolean.class);
            } catch (Throwable e) {
            }
        }

        RealmObjectSchema recentRecipes1 = schema.get("UserProgramDayItem");
        if (recentRecipes1 != null) {
            try {
                recentRecipes1.addField("rating", Double.class);
                recentRecipes1.addField("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema recipeCategories = schema.get("Workout");
        if (recipeCategories != null) {
            try {
                recipeCategories.addField("rating", Double.class);
                recipeCategories.addField("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }

        RealmObjectSchema r2 = schema.get("WorkoutProgram");
        if (r2 != null) {
            try {
                r2.addField("isHasDetail", Boolean.class);
            } catch (Throwable e) {
            }
        }
        // User loses the friends list that addMealAndRecipeTables added in the step from 21. The
        // hasField test keeps removeField from throwing when the field is already gone, and the
        // stored friend links are dropped with it.
        RealmObjectSchema userPrefs = schema.get("User");
        if (userPrefs != null) {
            try {
                if (userPrefs.hasField("friends")) {
                    userPrefs.removeField("friends");
                }
            } catch (Throwable e) {
            }
        }
        // Four separate tests share one try. A failure on an early field leaves the later ones in
        // place.
        RealmObjectSchema userPrefs2 = schema.get("UserDailySummary");
        if (userPrefs2 != null) {
            try {
                if (userPrefs2.hasField("lastStory")) {
                    userPrefs2.removeField("lastStory");
                }
                if (userPrefs2.hasField("firstStory")) {
                    userPrefs2.removeField("firstStory");
                }
                if (userPrefs2.hasField("storiesCount")) {
                    userPrefs2.removeField("storiesCount");
                }
                if (userPrefs2.hasField("bmi")) {
                    userPrefs2.removeField("bmi");
                }
            } catch (Throwable e) {
            }
        }
        // WorkoutProgram loses lengthInWeeks when present, and nothing adds it back. The hasField
        // test makes the block quiet when the field is absent.
        RealmObjectSchema workoutProgram1 = schema.get("WorkoutProgram");
        if (workoutProgram1 != null) {
            try {
                if (workoutProgram1.hasField("lengthInWeeks")) {
                    workoutProgram1.removeField("lengthInWeeks");
                }
            } catch (Throwable e) {
            }
        }
        // Post is created empty here. The very next step, from 37, drops and recreates it, which
        // clears anything stored in between when both steps run in one upgrade.
        if (schema.get("Post") == null) {
            try {
                schema.create("Post");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 37. Post and AppNotificationData are each dropped and recreated, which deletes
     * their rows and leaves both with no fields. AppNotificationData then gets owner fields in the
     * step from 43. AppNotification has its article and workout fields replaced and blog added,
     * all inside one try.
     */
    private void rebuildPostAndNotificationTables(RealmSchema schema) {
        RealmObjectSchema post = schema.get("Post");
        // Drop and create share a try. If the remove fails, the create is not reached and the old
        // class stays as it was, rows included.
        try {
            if (post != null) {
                schema.remove("Post");
            }
            schema.create("Post");
        } catch (Throwable e) {
        }
        RealmObjectSchema longL = schema.get("AppNotificationData");
        try {
            if (longL != null) {
                schema.remove("AppNotificationData");
            }
            schema.create("AppNotificationData");
        } catch (Throwable e) {
        }
        // article here replaces the link to AppNotificationArticle that
        // addFriendsRequestAndArticleTables made in the step from 26. Removing first is needed
        // because addField throws on a name that already exists. The stored article and workout
        // values are lost in the swap.
        RealmObjectSchema longLData = schema.get("AppNotification");
        try {
            if (longLData != null) {
                if (longLData.hasField("article")) {
                    longLData.removeField("article");
                }
                longLData.addField("article", AppNotificationData.class);
                if (longLData.hasField("workout")) {
                    longLData.removeField("workout");
                }
                longLData.addField("workout", AppNotificationData.class);
                longLData.addField("blog", AppNotificationData.class);
            } else {
                schema.create("AppNotificationData");
            }
        } catch (Throwable e) {
        }
    }
    /**
     * Step from 38. FeaturedWorkout is dropped and recreated empty, clearing its rows. The rest
     * adds list fields to UserProgramDayItem, WorkoutCat and UserProgram and creates
     * RecommendedWorkout and WorkoutCatItem when missing. Each part has its own try, so one
     * failure does not stop the others.
     */
    private void replaceFeaturedWorkoutTable(RealmSchema schema) {
        RealmObjectSchema featuredWorkout = schema.get("FeaturedWorkout");
        try {
            if (featuredWorkout != null) {
                schema.remove("FeaturedWorkout");
            }
            schema.create("FeaturedWorkout");
        } catch (Throwable e) {
        }

        RealmObjectSchema rating = schema.get("UserProgramDayItem");
        if (rating != null) {
            try {
                rating.addRealmListField("exercises", WorkoutExercise.class);
            } catch (Throwable e) {
            }
        }
        // RecommendedWorkout is created here with no fields. The step from 41 gives it title and
        // lengthInSeconds.
        if (schema.get("RecommendedWorkout") == null) {
            try {
                schema.create("RecommendedWorkout");
            } catch (Throwable e) {
            }
        }
        // WorkoutCatItem is created before the WorkoutCat block below, which adds a
        // workoutCatItems list of this class.
        if (schema.get("WorkoutCatItem") == null) {
            try {
                schema.create("WorkoutCatItem");
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema workoutCat = schema.get("WorkoutCat");
        if (workoutCat != null) {
            try {
                workoutCat.addRealmListField("workoutCatItems", WorkoutCatItem.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema userProgram = schema.get("UserProgram");
        if (userProgram != null) {
            try {
                userProgram.addRealmListField("equipment", WorkoutEquipment.class);
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 39. Creates RecentWorkoutProgram when missing and gives AppNotificationUser a
     * nullable Boolean connected. The two parts have separate tries, so the field is still
     * attempted when the create fails.
     */
    private void createRecentWorkoutProgramTable(RealmSchema schema) {
        if (schema.get("RecentWorkoutProgram") == null) {
            try {
                schema.create("RecentWorkoutProgram");
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema appNotificationUser = schema.get("AppNotificationUser");
        if (appNotificationUser != null) {
            try {
                appNotificationUser.addField("connected", Boolean.class);
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 40. Creates NewRecipeCat with no fields when missing, and any failure is
     * swallowed.
     */
    private void createNewRecipeCatTable(RealmSchema schema) {
        if (schema.get("NewRecipeCat") == null) {
            try {
                schema.create("NewRecipeCat");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 41. TrainerDetail gets normalProfile and activeTrainer, and RecommendedWorkout,
     * created empty by the step from 38, gets title and lengthInSeconds. Each pair shares a try,
     * so a failure on the first field of a pair skips the second.
     */
    private void addTrainerAndRecommendedWorkoutFields(RealmSchema schema) {
        RealmObjectSchema trainer = schema.get("TrainerDetail");
        if (trainer != null) {
            try {
                trainer.addField("normalProfile", Integer.class);
                trainer.addField("activeTrainer", Boolean.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema recommended = schema.get("RecommendedWorkout");
        if (recommended != null) {
            try {
                recommended.addField("title", String.class);
                recommended.addField("lengthInSeconds", Integer.class);
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 42. Workout gets a nullable String featureTitle, and RecipeCatItem has
     * totalCalories swapped for a nullable Integer, which discards its old values.
     */
    private void addWorkoutAndRecipeCatItemFields(RealmSchema schema) {
        RealmObjectSchema featuredWorkout = schema.get("Workout");
        if (featuredWorkout != null) {
            try {
                featuredWorkout.addField("featureTitle", String.class);
            } catch (Throwable e) {
            }
        }
        // totalCalories is removed before it is added back as Integer. A failed removal leaves the
        // field as it is.
        RealmObjectSchema dayItem = schema.get("RecipeCatItem");
        if (dayItem != null) {
            try {
                dayItem.removeField("totalCalories");
                dayItem.addField("totalCalories", Integer.class);
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 43. AppNotificationData was recreated with no fields by the step from 37, so these
     * two fields are added to that empty class. A failure on ownerUserConnected skips ownerId.
     */
    private void addNotificationOwnerFields(RealmSchema schema) {
        RealmObjectSchema notification = schema.get("AppNotificationData");
        if (notification != null) {
            try {
                notification.addField("ownerUserConnected", Boolean.class);
                notification.addField("ownerId", Integer.class);
            } catch (Throwable e) {
            }
        }
    }
    /**
     * The three UserMealProgram detail classes are created only when missing. They are dropped
     * again by dropUserMealProgramTables in the step from 46.
     */
    private void rebuildUserMealProgramTables(RealmSchema schema) {
        if (schema.get("UserMealProgramDetail") == null) {
            try {
                schema.create("UserMealProgramDetail");
            } catch (Throwable e) {
            }
        }
        if (schema.get("UserMealProgramDay") == null) {
            try {
                schema.create("UserMealProgramDay");
            } catch (Throwable e) {
            }
        }
        if (schema.get("UserMealProgramDayItem") == null) {
            try {
                schema.create("UserMealProgramDayItem");
            } catch (Throwable e) {
            }
        }
        // UserMealProgram loses five fields that addUserMealProgramTable gave it in the step from
        // 24, and gains programId, startedDayNo and status. The removals come first and share one
        // try with the adds, so if any of the five is already missing, the remaining removals and
        // all three adds are skipped.
        RealmObjectSchema userMealProgram = schema.get("UserMealProgram");
        if (userMealProgram != null) {
            try {
                userMealProgram.removeField("paymentType");
                userMealProgram.removeField("days");
                userMealProgram.removeField("title");
                userMealProgram.removeField("content");
                userMealProgram.removeField("media");
                userMealProgram.addField("programId", Integer.class);
                userMealProgram.addField("startedDayNo", Integer.class);
                userMealProgram.addField("status", String.class);
            } catch (Throwable e) {
            }

        }
        // modifiedAt on MealProgram is a Date, while the step from 33 gave UserProgram and
        // WorkoutProgram a String field of the same name. Code reading these fields must use the
        // matching type for each class.
        RealmObjectSchema mealProgram = schema.get("MealProgram");
        if (mealProgram != null) {
            try {
                mealProgram.addField("modifiedAt", Date.class);
            } catch (Throwable e) {
            }
        }
        // RecipeDiary is dropped and recreated only when it exists, so a database without it gains
        // nothing here. Recreating clears every diary row and leaves the class with no fields.
        if (schema.get("RecipeDiary") != null) {
            try {
                schema.remove("RecipeDiary");
                schema.create("RecipeDiary");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 45. Swaps RecipeDiary.id for a nullable Integer, where addRecipeTables (the step
     * from 18) had made it a String primary key. The add shares one try with the remove, so it
     * runs only if the removal succeeds.
     */
    private void addRecipeDiaryIdFields(RealmSchema schema) {
        RealmObjectSchema recipeDiary = schema.get("RecipeDiary");
        if (recipeDiary != null) {
            try {
                recipeDiary.removeField("id");
                recipeDiary.addField("id", Integer.class);
            } catch (Throwable e) {
            }
        }
    }
    private void dropUserMealProgramTables(RealmSchema schema) {
        RealmObjectSchema userMealProgramDetail = schema.get("UserMealProgramDetail");
        try {
            if (userMealProgramDetail != null) {
                schema.remove("UserMealProgramDetail");
                schema.create("UserMealProgramDetail");
            }
            // This second recreation is guarded by the same check on UserMealProgramDetail.
            // UserMealProgramDay is therefore dropped and recreated only when
            // UserMealProgramDetail was present at the start of the step.
            if (userMealProgramDetail != null) {
                schema.remove("UserMealProgramDay");
                schema.create("UserMealProgramDay");
            }
        } catch (Throwable e) {
        }
        // This statement is outside the try and runs only when the class is missing.
        if (schema.get("UserActiveMealProgram") == null) {
            schema.create("UserActiveMealProgram");
        }
    }
    /**
     * Step from 48. Recipe, FeaturedRecipe, FavoriteRecipe and RecommendedRecipe each get a macro
     * field plus a rating pair, CustomRecipe gets macro only, and IngredientsSize and
     * IngredientItems trade calories for other fields. Every class has its own try, so one failure
     * leaves the others unaffected.
     */
    private void addRecipeMacroFields(RealmSchema schema) {
        RealmObjectSchema ingredient = schema.get("IngredientsSize");
        if (ingredient != null) {
            try {
                // IngredientsSize had a non-null int calories from
                // addRecipeDiaryAndIngredientTables (the step from 25). It is dropped before macro
                // is added, and if the removal fails, macro is not added.
                ingredient.removeField("calories");
                ingredient.addField("macro", RecipeMacro.class);
            } catch (Throwable e) {
            }
        }
        // This block follows the same pattern: the removal comes first, so a missing calories
        // field leaves nutritionSuffix unadded.
        RealmObjectSchema ingredient2 = schema.get("IngredientItems");
        if (ingredient2 != null) {
            try {
                ingredient2.removeField("calories");
                ingredient2.addField("nutritionSuffix", String.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema gallery = schema.get("Recipe");
        if (gallery != null) {
            try {
                gallery.addField("macro", RecipeMacro.class);
                gallery.addField("rating", Double.class);
                gallery.addField("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema recipe3 = schema.get("CustomRecipe");
        if (recipe3 != null) {
            try {
                recipe3.addField("macro", RecipeMacro.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema recipe = schema.get("FeaturedRecipe");
        if (recipe != null) {
            try {
                recipe.addField("macro", RecipeMacro.class);
                recipe.addField("rating", Double.class);
                recipe.addField("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema recipe2 = schema.get("FavoriteRecipe");
        if (recipe2 != null) {
            try {
                recipe2.addField("macro", RecipeMacro.class);
                recipe2.addField("rating", Double.class);
                recipe2.addField("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema recipe6 = schema.get("RecommendedRecipe");
        if (recipe6 != null) {
            try {
                recipe6.addField("macro", RecipeMacro.class);
                recipe6.addField("rating", Double.class);
                recipe6.addField("ratingCount", Long.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema userRecipe = schema.get("Macro");
        try {
            // All four fields are removed before any is added back as Double. A failure partway
            // leaves Macro with fewer fields.
            userRecipe.removeField("calories");
            userRecipe.removeField("protein");
            userRecipe.removeField("fat");
            userRecipe.removeField("carbs");
            userRecipe.addField("calories", Double.class);
            userRecipe.addField("protein", Double.class);
            userRecipe.addField("fat", Double.class);
            userRecipe.addField("carbs", Double.class);
        } catch (Throwable e) {
        }
        // Measurement is created only when missing. UserRecipe, by contrast, is dropped and
        // recreated only when present, which clears its rows and fields.
        if (schema.get("Measurement") == null) {
            try {
                schema.create("Measurement");
            } catch (Throwable e) {
            }
        }
        if (schema.get("UserRecipe") != null) {
            try {
                schema.remove("UserRecipe");
                schema.create("UserRecipe");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 49. It has four independent blocks: create UserFavourite, drop userData from
     * Recipe, add nutritionSufix to CustomRecipe, and create ApiStatus. Each block has its own
     * try.
     */
    private void addUserFavouriteAndApiStatusFields(RealmSchema schema) {
        if (schema.get("UserFavourite") == null) {
            try {
                schema.create("UserFavourite");
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema remoteData = schema.get("Recipe");
        if (remoteData != null) {
            try {
                // There is no hasField check. If Recipe has no userData field, removeField throws
                // and the catch swallows it.
                remoteData.removeField("userData");
            } catch (Throwable e) {
            }
        }

        RealmObjectSchema favoriteRecipe = schema.get("CustomRecipe");
        if (favoriteRecipe != null) {
            try {
                favoriteRecipe.addField("nutritionSufix", String.class);
            } catch (Throwable e) {
            }
        }
        if (schema.get("ApiStatus") == null) {
            try {
                schema.create("ApiStatus");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * ApiStatus was created by the step from 49. This step drops it and creates it again, which
     * clears its rows.
     */
    private void dropApiStatusTable(RealmSchema schema) {
        if (schema.get("ApiStatus") != null) {
            try {
                schema.remove("ApiStatus");
                schema.create("ApiStatus");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 51. It creates RecipeDetail first so that the modifiedDate block near the end
     * finds it, and drops and recreates ApiStatus again after the step from 50. It also creates
     * IngredientCatItems and RecipeCatItems, and adds Date and other fields to seven existing
     * classes, each in its own try.
     */
    private void addRecipeDetailFields(RealmSchema schema) {
        if (schema.get("RecipeDetail") == null) {
            try {
                schema.create("RecipeDetail");
            } catch (Throwable e) {
            }
        }
        // ApiStatus was cleared by the step from 50 as well. An upgrade that runs both steps
        // empties it twice, and an upgrade from 50 or 51 still clears it once.
        if (schema.get("ApiStatus") != null) {
            try {
                schema.remove("ApiStatus");
                schema.create("ApiStatus");
            } catch (Throwable e) {
            }
        }
        if (schema.get("IngredientCatItems") == null) {
            try {
                schema.create("IngredientCatItems");
            } catch (Throwable e) {
            }
        }
        if (schema.get("RecipeCatItems") == null) {
            try {
                schema.create("RecipeCatItems");
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema nutritionSufix = schema.get("IngredientsCategory");
        if (nutritionSufix != null) {
            try {
                nutritionSufix.addField("modifidedAt", Date.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema nutritionSufix1 = schema.get("RecipeCat");
        if (nutritionSufix1 != null) {
            try {
                nutritionSufix1.addField("modifidedAt", Date.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema nutritionSufix2 = schema.get("IngredientItemDetail");
        if (nutritionSufix2 != null) {
            try {
                nutritionSufix2.addField("servingSize", IngredientsSize.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema diary3 = schema.get("UserDiaryDay");
        if (diary3 != null) {
            try {
                diary3.addField("info", String.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema diary4 = schema.get("Recipe");
        if (diary4 != null) {
            try {
                diary4.addField("modifiedDate", Date.class);
            } catch (Throwable e) {
            }
        }
        // RecipeDetail either existed or was created at the top of this method, so this block runs
        // unless that create failed.
        RealmObjectSchema diary5 = schema.get("RecipeDetail");
        if (diary5 != null) {
            try {
                diary5.addField("modifiedDate", Date.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema diary6 = schema.get("FavoriteRecipe");
        if (diary6 != null) {
            try {
                diary6.addField("modifiedDate", Date.class);
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 52. Adds roleIds, a list of nullable Integers, to User, with failures swallowed.
     */
    private void addUserRoleIdsField(RealmSchema schema) {
        RealmObjectSchema user = schema.get("User");
        if (user != null) {
            try {
                user.addRealmListField("roleIds", Integer.class);
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 53. Adds a recipe list to AppNotification, creates the two WorkoutProgramCat
     * classes, and retypes UserWorkoutProgramData.workoutProgram to WorkoutProgramDetail. It then
     * drops WorkoutProgram with its rows and makes sure WorkoutProgramDetail exists.
     */
    private void addWorkoutProgramCatTables(RealmSchema schema) {
        RealmObjectSchema appNotLongContentRecipe = schema.get("AppNotification");
        if (appNotLongContentRecipe != null) {
            try {
                appNotLongContentRecipe.addRealmListField("recipe", AppNotificationData.class);
            } catch (Throwable e) {
            }
        }
        if (schema.get("WorkoutProgramCat") == null) {
            try {
                schema.create("WorkoutProgramCat");
            } catch (Throwable e) {
            }
        }
        if (schema.get("WorkoutProgramCatItems") == null) {
            try {
                schema.create("WorkoutProgramCatItems");
            } catch (Throwable e) {
            }
        }
        // The lookup happens once, before the create below, so a class created here is not touched
        // by the retype block. Only a UserWorkoutProgramData that existed at the start has
        // workoutProgram swapped, and that swap loses its old values.
        RealmObjectSchema userWorkoutProgramData = schema.get("UserWorkoutProgramData");
        if (userWorkoutProgramData == null) {
            try {
                schema.create("UserWorkoutProgramData");
            } catch (Throwable e) {
            }
        }
        if (userWorkoutProgramData != null) {
            try {
                userWorkoutProgramData.removeField("workoutProgram");
                userWorkoutProgramData.addField("workoutProgram", WorkoutProgramDetail.class);
            } catch (Throwable e) {
            }
        }
        // Dropping WorkoutProgram removes the class that the steps from 0, 19, 20, 33 and 36 added
        // fields to, along with its rows.
        if (schema.get("WorkoutProgram") != null) {
            try {
                schema.remove("WorkoutProgram");
            } catch (Throwable e) {
            }
        }
        try {
            schema.create("WorkoutProgramDetail");
        } catch (Throwable e) {
        }
        if (schema.get("WorkoutProgramDetail") == null) {
            try {
                schema.create("WorkoutProgramDetail");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 54. Drops WorkoutProgramCatItems if present, then creates it empty. The create is
     * in its own try, so it is attempted even when the drop failed. The step also creates
     * WorkoutProgramCatItem, a separate class name, when missing.
     */
    private void dropWorkoutProgramCatItemsTable(RealmSchema schema) {
        if (schema.get("WorkoutProgramCatItems") != null) {
            try {
                schema.remove("WorkoutProgramCatItems");
            } catch (Throwable e) {
            }
        }
        try {
            schema.create("WorkoutProgramCatItems");
        } catch (Throwable e) {
        }
        if (schema.get("WorkoutProgramCatItem") == null) {
            try {
                schema.create("WorkoutProgramCatItem");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 55. Does the same drop and create as the step from 54 on WorkoutProgramCatItems,
     * so an upgrade from 54 or earlier empties it twice in a row.
     */
    private void recreateWorkoutProgramCatItemsTable(RealmSchema schema) {
        if (schema.get("WorkoutProgramCatItems") != null) {
            try {
                schema.remove("WorkoutProgramCatItems");
            } catch (Throwable e) {
            }
        }
        try {
            schema.create("WorkoutProgramCatItems");
        } catch (Throwable e) {
        }
    }
    /**
     * Step from 56. RecentWorkout and Workout are each dropped and recreated empty. This deletes
     * their rows and every field earlier steps added, such as Workout's rating pair from the step
     * from 36 and its exercises list from the step from 5.
     */
    private void recreateRecentWorkoutAndWorkoutTables(RealmSchema schema) {
        if (schema.get("RecentWorkout") != null) {
            try {
                schema.remove("RecentWorkout");
            } catch (Throwable e) {
            }
        }
        try {
            schema.create("RecentWorkout");
        } catch (Throwable e) {
        }
        if (schema.get("Workout") != null) {
            try {
                schema.remove("Workout");
            } catch (Throwable e) {
            }
        }
        try {
            schema.create("Workout");
        } catch (Throwable e) {
        }
    }
    /**
     * Step from 57. Drops and recreates RecipeIngredient, AppNotification, RecipePreparationItem,
     * CustomRecipe and CustomRecipeDetail, with separate tries for each drop and each create. It
     * also creates CustomItem, CustomIngredientItems and UserCustomRecipes only when missing.
     */
    private void recreateRecipeIngredientTables(RealmSchema schema) {
        if (schema.get("RecipeIngredient") != null) {
            try {
                schema.remove("RecipeIngredient");
            } catch (Throwable e) {
            }
        }
        try {
            schema.create("RecipeIngredient");
        } catch (Throwable e) {
        }
        // AppNotification is rebuilt empty here, which undoes the fields added by the steps from
        // 21, 26, 36, 37 and 53, together with their rows.
        if (schema.get("AppNotification") != null) {
            try {
                schema.remove("AppNotification");
            } catch (Throwable e) {
            }
        }
        try {
            schema.create("AppNotification");
        } catch (Throwable e) {
        }
        if (schema.get("RecipePreparationItem") != null) {
            try {
                schema.remove("RecipePreparationItem");
            } catch (Throwable e) {
            }
        }
        try {
            schema.create("RecipePreparationItem");
        } catch (Throwable e) {
        }
        if (schema.get("CustomRecipe") != null) {
            try {
                schema.remove("CustomRecipe");
            } catch (Throwable e) {
            }
        }
        try {
            schema.create("CustomRecipe");
        } catch (Throwable e) {
        }
        if (schema.get("CustomRecipeDetail") != null) {
            try {
                schema.remove("CustomRecipeDetail");
            } catch (Throwable e) {
            }
        }
        try {
            schema.create("CustomRecipeDetail");
        } catch (Throwable e) {
        }
        if (schema.get("CustomItem") == null) {
            try {
                schema.create("CustomItem");
            } catch (Throwable e) {
            }
        }
        if (schema.get("CustomIngredientItems") == null) {
            try {
                schema.create("CustomIngredientItems");
            } catch (Throwable e) {
            }
        }
        if (schema.get("UserCustomRecipes") == null) {
            try {
                schema.create("UserCustomRecipes");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 58. CommunityUser gains a nullable Double recipes, and CommunityActivity gains a
     * chefslist field, each in its own try.
     */
    private void addCommunityFields(RealmSchema schema) {
        RealmObjectSchema communityUser = schema.get("CommunityUser");
        if (communityUser != null) {
            try {
                communityUser.addField("recipes", Double.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema communityViews = schema.get("CommunityActivity");
        if (communityViews != null) {
            try {
                communityViews.addField("chefslist", CommunityActivityItem.class);
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 59. Recipe, CustomRecipe and FavoriteRecipe are dropped and recreated with no
     * existence checks. A remove on a missing class throws into its catch, and the create that
     * follows still runs in its own try.
     */
    private void recreateRecipeTables(RealmSchema schema) {
        try {
            schema.remove("Recipe");
        } catch (Throwable e) {
        }

        try {
            schema.create("Recipe");
        } catch (Throwable e) {
        }

        try {
            schema.remove("CustomRecipe");
        } catch (Throwable e) {
        }

        try {
            schema.create("CustomRecipe");
        } catch (Throwable e) {
        }
        try {
            schema.remove("FavoriteRecipe");
        } catch (Throwable e) {
        }
        try {
            schema.create("FavoriteRecipe");
        } catch (Throwable e) {
        }
    }
    /**
     * Step from 60. Creates IngredientOnlyCatItems with no fields when missing.
     */
    private void createIngredientOnlyCatItemsTable(RealmSchema schema) {
        if (schema.get("IngredientOnlyCatItems") == null) {
            try {
                schema.create("IngredientOnlyCatItems");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 61. RecentWorkout, recreated empty by the step from 56, gets a Date completedAt.
     * UserPrefs gets a nullable Integer macroDietType. The two adds have separate tries.
     */
    private void addCompletedAtAndMacroDietFields(RealmSchema schema) {
        RealmObjectSchema rw = schema.get("RecentWorkout");
        if (rw != null) {
            try {
                rw.addField("completedAt", Date.class);
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema userPrefs = schema.get("UserPrefs");
        if (userPrefs != null) {
            try {
                userPrefs.addField("macroDietType", Integer.class);

            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 62. Article is dropped and recreated empty, so the fields earlier steps built up
     * on it, such as documentType, videoOnly, createdAt and articleId, go with its rows.
     * AllArticles is created when missing, and ActivityStarItem gets valueAll and rankAll.
     */
    private void addArticleTables(RealmSchema schema) {
        if (schema.get("Article") != null) {
            try {
                schema.remove("Article");
            } catch (Throwable e) {
            }
        }
        try {
            schema.create("Article");
        } catch (Throwable e) {
        }
        if (schema.get("AllArticles") == null) {
            try {
                schema.create("AllArticles");
            } catch (Throwable e) {
            }
        }
        RealmObjectSchema activityStarItem = schema.get("ActivityStarItem");
        if (activityStarItem != null) {
            try {
                activityStarItem.addField("valueAll", Double.class);
            } catch (Throwable e) {
            }
            // The two ActivityStarItem adds have separate tries, so rankAll is still attempted
            // when valueAll fails, unlike the paired adds in earlier steps.
            try {
                activityStarItem.addField("rankAll", Integer.class);
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 63. Drops and recreates ShoppingDayIngredients and ShoppingListItem, which
     * addRecipeTables (the step from 18) had built with fields, a primary key and links;
     * afterwards both are empty. FriendRecipes is created when missing.
     */
    private void recreateShoppingTables(RealmSchema schema) {
        if (schema.get("ShoppingDayIngredients") != null) {
            try {
                schema.remove("ShoppingDayIngredients");
            } catch (Throwable e) {
            }
        }
        try {
            schema.create("ShoppingDayIngredients");
        } catch (Throwable e) {
        }
        if (schema.get("ShoppingListItem") != null) {
            try {
                schema.remove("ShoppingListItem");
            } catch (Throwable e) {
            }
        }
        try {
            schema.create("ShoppingListItem");
        } catch (Throwable e) {
        }
        if (schema.get("FriendRecipes") == null) {
            try {
                schema.create("FriendRecipes");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 64. TrainerDetail is rebuilt empty. It loses its primary key, its rows and the
     * fields from the steps from 19, 20 and 41.
     */
    private void recreateTrainerDetailTable(RealmSchema schema) {
        if (schema.get("TrainerDetail") != null) {
            try {
                schema.remove("TrainerDetail");
            } catch (Throwable e) {
            }
        }
        try {
            schema.create("TrainerDetail");
        } catch (Throwable e) {
        }
    }
    /**
     * Step from 65. Makes sure VideoGuide, VideoGuideCat and VideoGuideCatItems exist, creating
     * each one empty only when its lookup returns null.
     */
    private void createVideoGuideTables(RealmSchema schema) {
        if (schema.get("VideoGuide") == null) {
            try {
                schema.create("VideoGuide");
            } catch (Throwable e) {
            }
        }
        if (schema.get("VideoGuide") == null) {
            try {
                schema.create("VideoGuide");
            } catch (Throwable e) {
            }
        }
        if (schema.get("VideoGuideCat") == null) {
            try {
                schema.create("VideoGuideCat");
            } catch (Throwable e) {
            }
        }
        if (schema.get("VideoGuideCatItems") == null) {
            try {
                schema.create("VideoGuideCatItems");
            } catch (Throwable e) {
            }
        }
    }
    /**
     * Step from 66. Creates UserSummaryData when missing. UserDailySummary is dropped and
     * recreated empty, which clears the summary rows and the links that addMealAndRecipeTables and
     * later steps gave it.
     */
    private void createUserDailySummaryTable(RealmSchema schema) {
        if (schema.get("UserSummaryData") == null) {
            try {
                schema.create("UserSummaryData");
            } catch (Throwable e) {
            }
        }
        if (schema.get("UserDailySummary") != null) {
            try {
                schema.remove("UserDailySummary");
            } catch (Throwable e) {
            }
        }
        // This create runs even if the remove above failed. A create on an existing class throws,
        // and because this one is outside any try, the exception reaches runMigrations.
        schema.create("UserDailySummary");
    }
    private void createUserPostsTables(RealmSchema schema) {
        if (schema.get("UserRecentWorkouts") == null) {
            try {
                schema.create("UserRecentWorkouts");
            } catch (Throwable e) {
            }
        }
        if (schema.get("TrainerWorkouts") == null) {
            try {
                schema.create("TrainerWorkouts");
            } catch (Throwable e) {
            }
        }
        if (schema.get("UserPosts") != null) {
            try {
                schema.remove("UserPosts");
            } catch (Throwable e) {
            }
        }
        schema.create("UserPosts");
        if (schema.get("UserPosts") != null) {
            try {
                schema.remove("UserPosts");
            } catch (Throwable e) {
            }
        }
        schema.create("UserPosts");
    }
    /**
     * Step from 68. Creates GymPlanWorkout, GymPlanGroupWorkout, GymPlanGroup, GymPlanPart,
     * GymPlanDay and GymPlan, each empty, each only when missing and each with its own try.
     */
    private void createGymPlanTables(RealmSchema schema) {
        if (schema.get("GymPlanWorkout") == null) {
            try {
                schema.create("GymPlanWorkout");
            } catch (Throwable e) {
            }
        }
        if (schema.get("GymPlanGroupWorkout") == null) {
            try {
                schema.create("GymPlanGroupWorkout");
            } catch (Throwable e) {
            }
        }
        if (schema.get("GymPlanGroup") == null) {
            try {
                schema.create("GymPlanGroup");
            } catch (Throwable e) {
            }
        }
        if (schema.get("GymPlanPart") == null) {
            try {
                schema.create("GymPlanPart");
            } catch (Throwable e) {
            }
        }
        if (schema.get("GymPlanDay") == null) {
            try {
                schema.create("GymPlanDay");
            } catch (Throwable e) {
            }
        }
        if (schema.get("GymPlan") == null) {
            try {
                schema.create("GymPlan");
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Step from 25. It has no try, so the first failing call ends the rest of this call to
     * applyVersionChanges. Fields added with int.class are non-null in Realm. The creates are
     * ordered so that each link target exists first: RecipeIngItemStat comes before
     * IngredientsCategory's stat link, and IngredientsCategory and IngredientsSize come before the
     * lists in IngredientItems.
     */
    private void addRecipeDiaryAndIngredientTables(RealmSchema schema) {
        RealmObjectSchema recipeDiary = schema.get("RecipeDiary");
        // The six RecipeDiary fields are added without hasField checks. A second run on the same
        // schema would throw on the first existing name.
        if (recipeDiary != null) {
            recipeDiary.addField("type", String.class);
            recipeDiary.addField("itemId", int.class);
            recipeDiary.addField("ingredientMeasureId", int.class);
            recipeDiary.addField("ingredientMeasureTitle", String.class);
            recipeDiary.addField("ingredientId", int.class);
            recipeDiary.addField("ingredientsCount", int.class);
        }
        if (schema.get("RecipeIngItemStat") == null) {
            RealmObjectSchema recipeIngItemStat = schema.create("RecipeIngItemStat");
            recipeIngItemStat.addField("totalIngredients", int.class);
        }
        if (schema.get("IngredientsCategory") == null) {
            RealmObjectSchema ingredientsCategory = schema.create("IngredientsCategory");
            // id is the primary key, so once this class holds rows, two categories cannot share an
            // id.
            ingredientsCategory.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            ingredientsCategory.addField("position", int.class);
            ingredientsCategory.addField("title", String.class);
            RealmObjectSchema recipeIngItemStat = schema.get("RecipeIngItemStat");
            if (recipeIngItemStat != null) {
                ingredientsCategory.addRealmObjectField("stat", recipeIngItemStat);
            }
        }
        if (schema.get("IngredientsSize") == null) {
            RealmObjectSchema ingredientCatItem = schema.create("IngredientsSize");
            ingredientCatItem.addField("id", int.class);
            ingredientCatItem.addField("measurementId", int.class);
            ingredientCatItem.addField("titleFormat", String.class);
            ingredientCatItem.addField("titleFormatPlural", String.class);
            ingredientCatItem.addField("defaultAmount", int.class);
            // isDefault is a Boolean marked REQUIRED, so it stores false instead of null.
            ingredientCatItem.addField("isDefault", Boolean.class, FieldAttribute.REQUIRED);
            // calories is dropped again by addRecipeMacroFields (the step from 48), which adds a
            // macro link in its place.
            ingredientCatItem.addField("calories", int.class);
        }
        if (schema.get("IngredientItems") == null) {
            RealmObjectSchema ingredientItem = schema.create("IngredientItems");
            ingredientItem.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            ingredientItem.addField("ingredientId", int.class);
            ingredientItem.addField("title", String.class);
            RealmObjectSchema ingredientsCategory = schema.get("IngredientsCategory");
            if (ingredientsCategory != null) {
                ingredientItem.addRealmListField("categoryList", ingredientsCategory);
            }
            RealmObjectSchema measurement = schema.get("IngredientsSize");
            if (measurement != null) {
                ingredientItem.addRealmListField("servingSize", measurement);
            }
            // This method does not create MediaList. The media link is added only when that class
            // is already in the schema.
            RealmObjectSchema ingredientsCategory2 = schema.get("MediaList");
            if (ingredientsCategory2 != null) {
                ingredientItem.addRealmObjectField("media", ingredientsCategory2);
            }
        }
    }
    /**
     * Step from 26. Adds a non-null int friendsRequestCount to User, and creates
     * AppNotificationArticle with an id and an optional media link when it is missing. It then
     * links AppNotification.article to that class. The link is made last so its target exists; the
     * step from 37 later retypes the field.
     */
    private void addFriendsRequestAndArticleTables(RealmSchema schema) {
        RealmObjectSchema velocityStarItem = schema.get("User");
        if (velocityStarItem != null) {
            velocityStarItem.addField("friendsRequestCount", int.class);
        }
        if (schema.get("AppNotificationArticle") == null) {
            RealmObjectSchema appNotificationArticle = schema.create("AppNotificationArticle");
            appNotificationArticle.addField("id", int.class);
            RealmObjectSchema activityStarItem = schema.get("MediaList");
            if (activityStarItem != null) {
                appNotificationArticle.addRealmObjectField("media", activityStarItem);
            }
        }

        RealmObjectSchema appNotification = schema.get("AppNotification");
        if (appNotification != null) {
            RealmObjectSchema appNotificationArticle = schema.get("AppNotificationArticle");
            if (appNotificationArticle != null) {
                appNotification.addRealmObjectField("article", appNotificationArticle);
            }
        }
    }
    /**
     * Step from 27. Builds UserDetails with an id primary key, profile strings, REQUIRED Booleans
     * that default to false, non-null int counters, and links to MediaList and UserPrefs when
     * those classes exist.
     */
    private void addUserDetailsTable(RealmSchema schema) {
        if (schema.get("UserDetail") == null) {
            RealmObjectSchema userDetails = schema.create("UserDetails");
            userDetails.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            userDetails.addField("email", String.class);
            userDetails.addField("username", String.class);
            userDetails.addField("name", String.class);
            userDetails.addField("nickname", String.class);
            userDetails.addField("onFire", Boolean.class, FieldAttribute.REQUIRED);
            userDetails.addField("isFriendsNull", Boolean.class, FieldAttribute.REQUIRED);
            userDetails.addField("friends", int.class);
            userDetails.addField("points", int.class);
            userDetails.addField("connected", Boolean.class, FieldAttribute.REQUIRED);
            userDetails.addField("invited", Boolean.class, FieldAttribute.REQUIRED);
            userDetails.addField("unreadCount", int.class);
            RealmObjectSchema media = schema.get("MediaList");
            if (media != null) {
                userDetails.addRealmObjectField("media", media);
            }
            RealmObjectSchema pref = schema.get("UserPrefs");
            if (pref != null) {
                userDetails.addRealmObjectField("pref", pref);
            }
            userDetails.addField("userInstaId", String.class);
            userDetails.addField("activeSubscription", Boolean.class, FieldAttribute.REQUIRED);
        }
    }
    /**
     * Step from 28. Adds homeCountryId, a non-null int, and personalDescription to UserDetails,
     * which the step from 27 created.
     */
    private void addUserDetailsFields(RealmSchema schema) {
        RealmObjectSchema userDetails = schema.get("UserDetails");
        if (userDetails != null) {
            userDetails.addField("homeCountryId", int.class);
            userDetails.addField("personalDescription", String.class);
        }
    }
    /**
     * Step from 29. Rebuilds GenericStats and then, for several classes, uses the pattern: remove
     * the field if it exists, then add it with the type shown. This turns earlier loose types into
     * the ones listed here; for example, Ingredient.isSelected, a Double from the step from 2,
     * becomes a REQUIRED Boolean. The cost is the old values of each replaced field. A missing
     * class is created by its else branch with the same fields. There is no try, so one failure
     * ends the call.
     */
    private void addGenericStatsAndIngredientTables(RealmSchema schema) {
        // GenericStats is dropped whenever it is present and then rebuilt, so its rows are cleared
        // each time this step runs.
        if (schema.get("GenericStats") != null) {
            schema.remove("GenericStats");
        }
        RealmObjectSchema genericStats = schema.create("GenericStats");
        genericStats
                .addField("mealProgramsCount", int.class, FieldAttribute.REQUIRED)
                .addField("workoutProgramsCount", int.class, FieldAttribute.REQUIRED);
        RealmObjectSchema ingredient = schema.get("Ingredient");
        if (ingredient != null) {
            if (ingredient.hasField("id")) {
                ingredient.removeField("id");
            }
            ingredient.addField("id", int.class, FieldAttribute.REQUIRED);
            if (ingredient.hasField("amount")) {
                ingredient.removeField("amount");
            }
            ingredient.addField("amount", Double.class, FieldAttribute.REQUIRED);
            if (ingredient.hasField("measurementId")) {
                ingredient.removeField("measurementId");
            }
            ingredient.addField("measurementId", int.class, FieldAttribute.REQUIRED);
            if (ingredient.hasField("isSelected")) {
                ingredient.removeField("isSelected");
            }
            ingredient.addField("isSelected", Boolean.class, FieldAttribute.REQUIRED);

        } else {
            schema.create("Ingredient")
                    .addField("id", int.class, FieldAttribute.REQUIRED)
                    .addField("amount", Double.class, FieldAttribute.REQUIRED)
                    .addField("measurementId", int.class, FieldAttribute.REQUIRED)
                    .addField("isSelected", Boolean.class, FieldAttribute.REQUIRED);
        }
        RealmObjectSchema mealProgramIngredients = schema.get("MealProgramIngredients");
        if (mealProgramIngredients != null) {
            if (mealProgramIngredients.hasField("week")) {
                mealProgramIngredients.removeField("week");
            }
            mealProgramIngredients.addField("week", int.class, FieldAttribute.REQUIRED);
            if (mealProgramIngredients.hasField("days")) {
                mealProgramIngredients.removeField("days");
            }
            mealProgramIngredients.addRealmListField("days", Integer.class);

            if (mealProgramIngredients.hasField("incredients")) {
                mealProgramIngredients.removeField("incredients");
            }
            // Ingredient exists at this point, because the block above either kept it or created
            // it.
            mealProgramIngredients.addRealmListField("incredients", schema.get("Ingredient"));

        } else {
            schema.create("MealProgramIngredients")
                    .addField("week", int.class, FieldAttribute.REQUIRED)
                    .addRealmListField("days", int.class)
                    .addRealmListField("incredients", schema.get("Ingredient"));
        }
        // Nutrient was made by updateIngredientFields (the step from 2) with title, value,
        // valueNumeric, valueFormatted and position as lists. Each is replaced here by a single
        // field of the same name, and the numeric ones become non-null ints marked REQUIRED.
        RealmObjectSchema diet = schema.get("Nutrient");
        if (diet != null) {
            if (diet.hasField("id")) {
                diet.removeField("id");
            }
            diet.addField("id", int.class, FieldAttribute.REQUIRED);
            if (diet.hasField("title")) {
                diet.removeField("title");
            }
            diet.addField("title", String.class);

            if (diet.hasField("value")) {
                diet.removeField("value");
            }
            diet.addField("value", int.class, FieldAttribute.REQUIRED);

            if (diet.hasField("valueNumeric")) {
                diet.removeField("valueNumeric");
            }
            diet.addField("valueNumeric", int.class, FieldAttribute.REQUIRED);

            if (diet.hasField("valueFormatted")) {
                diet.removeField("valueFormatted");
            }
            diet.addField("valueFormatted", String.class);
            if (diet.hasField("position")) {
                diet.removeField("position");
            }
            diet.addField("position", int.class, FieldAttribute.REQUIRED);

        } else {
            schema.create("Nutrient")
                    .addField("id", int.class, FieldAttribute.REQUIRED)
                    .addField("title", String.class)
                    .addField("value", int.class, FieldAttribute.REQUIRED)
                    .addField("valueNumeric", int.class, FieldAttribute.REQUIRED)
                    .addField("valueFormatted", String.class)
                    .addField("position", int.class, FieldAttribute.REQUIRED);
        }
        RealmObjectSchema mealProgramCals = schema.get("UserMealProgramIngredientCat");
        if (mealProgramCals != null) {
            if (mealProgramCals.hasField("id")) {
                mealProgramCals.removeField("id");
            }
            mealProgramCals.addField("id", int.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED);
            if (mealProgramCals.hasField("position")) {
                mealProgramCals.removeField("position");
            }

            // position gets an index as well as REQUIRED, so Realm keeps a lookup structure for
            // queries that filter on it.
            mealProgramCals.addField("position", int.class, FieldAttribute.INDEXED, FieldAttribute.REQUIRED);
            if (mealProgramCals.hasField("title")) {
                mealProgramCals.removeField("title");
            }

            mealProgramCals.addField("title", String.class);

        } else {
            schema.create("UserMealProgramIngredientCat")
                    .addField("id", int.class, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
                    .addField("position", int.class, FieldAttribute.REQUIRED, FieldAttribute.INDEXED)
                    .addField("title", String.class);

        }
        RealmObjectSchema mealProgramCals22 = schema.get("UserMealProgramIngredients");
        if (mealProgramCals22 != null) {
            if (mealProgramCals22.hasField("incredients")) {
                mealProgramCals22.removeField("incredients");
            }
            mealProgramCals22.addRealmListField("incredients", schema.get("UserMealProgramIngredient"));

            if (mealProgramCals22.hasField("incredientCats")) {
                mealProgramCals22.removeField("incredientCats");
            }

            // UserMealProgramIngredientCat is made sure to exist by the block above, so this link
            // has a target. The ShoppingList block below uses the same target.
            mealProgramCals22.addRealmListField("incredientCats", schema.get("UserMealProgramIngredientCat"));
            if (mealProgramCals22.hasField("days")) {
                mealProgramCals22.removeField("days");
            }
            mealProgramCals22.addRealmListField("days", schema.get("UserProgramDay"));
        } else {
            schema.create("UserMealProgramIngredients")
                    .addRealmListField("incredients", UserMealProgramIngredient.class)
                    .addRealmListField("incredientCats", UserMealProgramIngredientCat.class)
                    .addRealmListField("days", UserProgramDay.class);
        }
        // On Article, id is removed and not added back, and articleId takes its place as a
        // non-null int. media is the one field here that is kept rather than replaced: it is added
        // only when absent. videoOnly and trainer lose their old values.
        RealmObjectSchema article = schema.get("Article");
        if (article != null) {
            if (article.hasField("id")) {
                article.removeField("id");
            }

            if (!article.hasField("media")) {
                article.addField("media", MediaList.class);
            }
            if (article.hasField("videoOnly")) {
                article.removeField("videoOnly");
            }
            article.addField("videoOnly", Boolean.class, FieldAttribute.REQUIRED);

            if (article.hasField("articleId")) {
                article.removeField("articleId");
            }

            article.addField("articleId", int.class, FieldAttribute.REQUIRED);

            if (article.hasField("trainer")) {
                article.removeField("trainer");
            }

            article.addRealmObjectField("trainer", schema.get("Trainer"));
        }
        // isPaused was a nullable Boolean from addDownloadedProgressFields (the step from 7). It
        // becomes REQUIRED, and the stored values go with the removal.
        RealmObjectSchema downloadedWorkout = schema.get("DownloadedWorkout");
        if (downloadedWorkout != null) {
            if (downloadedWorkout.hasField("isPaused")) {
                downloadedWorkout.removeField("isPaused");
            }
            downloadedWorkout.addField("isPaused", Boolean.class, FieldAttribute.REQUIRED);
        }

        RealmObjectSchema nutrient = schema.get("RecipeNutrient");
        if (nutrient != null) {
            if (nutrient.hasField("valueFormatted")) {
                nutrient.removeField("valueFormatted");
            }

            nutrient.addField("valueFormatted", String.class);

            if (nutrient.hasField("valueNumeric")) {
                nutrient.removeField("valueNumeric");
            }

            nutrient.addField("valueNumeric", int.class, FieldAttribute.REQUIRED);
        }
        RealmObjectSchema mealProgramCalsShopping = schema.get("ShoppingList");
        if (mealProgramCalsShopping != null) {
            if (mealProgramCalsShopping.hasField("incredientCats")) {
                mealProgramCalsShopping.removeField("incredientCats");
            }

            mealProgramCalsShopping.addRealmListField("incredientCats", schema.get("UserMealProgramIngredientCat"));
        }
        RealmObjectSchema user = schema.get("User");
        if (user != null) {
            if (user.hasField("userWeekStart")) {
                user.removeField("userWeekStart");
            }

            user.addRealmObjectField("userWeekStart", schema.get("RealmWeekDays"));
            if (user.hasField("userWeekStart")) {
                user.removeField("userWeekStart");
            }

            user.addRealmObjectField("userWeekStart", schema.get("RealmWeekDayType"));
        }
        RealmObjectSchema mealProgramItem = schema.get("UserMealProgramIngredient");
        if (mealProgramItem != null) {
            if (mealProgramItem.hasField("position")) {
                mealProgramItem.removeField("position");
            }

            mealProgramItem.addField("position", int.class, FieldAttribute.REQUIRED);

            if (mealProgramItem.hasField("displayKind")) {
                mealProgramItem.removeField("displayKind");
            }

            mealProgramItem.addRealmObjectField("displayKind", schema.get("RealmRecipeItemDisplayType"));
            if (mealProgramItem.hasField("measurementId")) {
                mealProgramItem.removeField("measurementId");
            }
            mealProgramItem.addField("measurementId", int.class, FieldAttribute.REQUIRED);
        }
        // totalCalories on UserProgramDay was a plain int from the step from 2. It is re-added as
        // a REQUIRED int, and nutrients becomes a list of the Nutrient class that the block above
        // made sure exists.
        RealmObjectSchema mealProgramDay = schema.get("UserProgramDay");
        if (mealProgramDay != null) {
            if (mealProgramDay.hasField("totalCaloriesText")) {
                mealProgramDay.removeField("totalCaloriesText");
            }

            mealProgramDay.addField("totalCaloriesText", String.class);

            if (mealProgramDay.hasField("nutrients")) {
                mealProgramDay.removeField("nutrients");
            }

            mealProgramDay.addRealmListField("nutrients", schema.get("Nutrient"));

            if (mealProgramDay.hasField("totalCalories")) {
                mealProgramDay.removeField("totalCalories");
            }

            mealProgramDay.addField("totalCalories", int.class, FieldAttribute.REQUIRED);
        }

        // UserProgramDayItem.paymentType, added in the step from 2, is re-added as a link to the
        // class looked up by the name RealmContentPaymentType. ingredients becomes a list of
        // Ingredient, which exists because of the Ingredient block near the top.
        RealmObjectSchema mealProgramDayItems = schema.get("UserProgramDayItem");
        if (mealProgramDayItems != null) {
            if (mealProgramDayItems.hasField("ingredients")) {
                mealProgramDayItems.removeField("ingredients");
            }

            mealProgramDayItems.addRealmListField("ingredients", schema.get("Ingredient"));
            if (mealProgramDayItems.hasField("paymentType")) {
                mealProgramDayItems.removeField("paymentType");
            }

            mealProgramDayItems.addRealmObjectField("paymentType", schema.get("RealmContentPaymentType"));
        }
    }
    /**
     * Step from 30. Adds a REQUIRED Boolean canCommentArticles to UserPrefs and a non-null int
     * targetSleepLevel to User. There are no hasField checks and no try.
     */
    private void addUserPrefsAndSleepFields(RealmSchema schema) {
        RealmObjectSchema userPrefs = schema.get("UserPrefs");
        if (userPrefs != null) {
            userPrefs.addField("canCommentArticles", Boolean.class, FieldAttribute.REQUIRED);
        }
        RealmObjectSchema user = schema.get("User");
        if (user != null) {
            user.addField("targetSleepLevel", int.class);
        }
    }
    /**
     * Step from 31. Each change is behind a hasField or null check, so running it on a schema that
     * already has these parts changes nothing. The step gives User its step targets, makes sure a
     * Steps class with date and value exists, and links UserDailySummary.steps to it.
     */
    private void addStepsTable(RealmSchema schema) {
        RealmObjectSchema user = schema.get("User");
        if (user != null) {
            if (!user.hasField("targetSteps")) {
                user.addField("targetSteps", int.class, FieldAttribute.REQUIRED);
            }
            if (!user.hasField("stepsLastDayUpdated")) {
                user.addField("stepsLastDayUpdated", Date.class);
            }
        }

        // After this block, steps points at the Steps class whether it was just created or found,
        // which the link below needs.
        RealmObjectSchema steps = schema.get("Steps");
        if (steps == null) {
            steps = schema.create("Steps");
            steps.addField("date", Date.class);
            steps.addField("value", double.class, FieldAttribute.REQUIRED);
        } else {
            if (!steps.hasField("date")) {
                steps.addField("date", Date.class);
            }
            if (!steps.hasField("value")) {
                steps.addField("value", double.class, FieldAttribute.REQUIRED);
            }
        }

        RealmObjectSchema summary = schema.get("UserDailySummary");
        if (summary != null && !summary.hasField("steps")) {
            summary.addRealmObjectField("steps", steps);
        }
    }
    /**
     * Step from 32. ChatMessage is created before ChatThread so that the messages list has its
     * target, and both are created only when missing. status and timestamp are nullable Longs, and
     * id is a plain String, not a primary key.
     */
    private void addChatTables(RealmSchema schema) {
        if (schema.get("ChatMessage") == null) {
            RealmObjectSchema chatMessage = schema.create("ChatMessage");
            chatMessage.addField("id", String.class);
            chatMessage.addField("sender", String.class);
            chatMessage.addField("senderFullname", String.class);
            chatMessage.addField("recipient", String.class);
            chatMessage.addField("recipientFullname", String.class);
            chatMessage.addField("text", String.class);
            chatMessage.addField("status", Long.class);
            chatMessage.addField("timestamp", Long.class);
            chatMessage.addField("type", String.class);
            chatMessage.addField("channelType", String.class);
            chatMessage.addField("imgURL", String.class);
        }

        if (schema.get("ChatThread") == null) {
            RealmObjectSchema chatThread = schema.create("ChatThread");
            chatThread.addField("id", String.class);
            RealmObjectSchema chatMessage = schema.get("ChatMessage");
            if (chatMessage != null) {
                chatThread.addRealmListField("messages", chatMessage);
            }
        }
    }
    /**
     * Step from 5 and from 6; both versions call it, so an upgrade from 5 runs it twice, and the
     * null and hasField guards skip the parts they cover on the second run. Classes are created in
     * dependency order: first the enum-like classes with one enumDescription field, then
     * WeekDayItem, WeekDay, WeekReport and UserHealthReport. WaterIntake, Sleep and Bmi come
     * before HealthData, UserHealthData before UserHealthDataReport, and WorkoutExercise before
     * the Workout.exercises list.
     */
    protected void addInitialRealmEnumTables(RealmSchema schema) {
        if (schema.get("Country") == null) {
            RealmObjectSchema countryModel = schema.create("Country");
            if (countryModel != null) {
                countryModel.addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("countryCode", String.class)
                        .addField("title", String.class)
                        .addField("phoneCode", String.class)
                        .addField("position", int.class, FieldAttribute.INDEXED);
            }
        }
        // RealmWeekDayType and the other Realm...Type classes here each hold one String
        // enumDescription. WeekDay.weekDayType and User.weekStart link to RealmWeekDayType.
        if (schema.get("RealmWeekDayType") == null) {
            RealmObjectSchema realmToday = schema.create("RealmWeekDayType");
            if (realmToday != null) {
                realmToday.addField("enumDescription", String.class);
            }
        }
        if (schema.get("RealmDisplayType") == null) {
            RealmObjectSchema realmToday = schema.create("RealmDisplayType");
            if (realmToday != null) {
                realmToday.addField("enumDescription", String.class);
            }
        }
        if (schema.get("RealmOverallReportType") == null) {
            RealmObjectSchema realmToday = schema.create("RealmOverallReportType");
            if (realmToday != null) {
                realmToday.addField("enumDescription", String.class);
            }
        }
        if (schema.get("RealmWeekDayItemType") == null) {
            RealmObjectSchema realmToday = schema.create("RealmWeekDayItemType");
            if (realmToday != null) {
                realmToday.addField("enumDescription", String.class);
            }
        }
        if (schema.get("RealmWeekDays") == null) {
            RealmObjectSchema realmToday = schema.create("RealmWeekDays");
            if (realmToday != null) {
                realmToday.addField("enumDescription", String.class);
            }
        }
        // WaterIntake, Sleep and Bmi each pair a nullable Date with REQUIRED Double values; Bmi
        // also keeps height and weight.
        if (schema.get("WaterIntake") == null) {
            RealmObjectSchema waterIntake = schema.create("WaterIntake");
            if (waterIntake != null) {
                waterIntake.addField("date", Date.class)
                        .addField("value", Double.class, FieldAttribute.REQUIRED);
            }
        }
        if (schema.get("Sleep") == null) {
            RealmObjectSchema sleep = schema.create("Sleep");
            if (sleep != null) {
                sleep.addField("date", Date.class)
                        .addField("value", Double.class, FieldAttribute.REQUIRED);
            }
        }
        if (schema.get("Bmi") == null) {
            RealmObjectSchema bmi = schema.create("Bmi");
            if (bmi != null) {
                bmi.addField("date", Date.class)
                        .addField("height", Double.class, FieldAttribute.REQUIRED)
                        .addField("weight", Double.class, FieldAttribute.REQUIRED)
                        .addField("value", Double.class, FieldAttribute.REQUIRED);
            }
        }
        // Trainer and ExperienceLevel get a REQUIRED Boolean isSelected only when the field is
        // missing, which makes these two blocks repeatable.
        RealmObjectSchema trainer = schema.get("Trainer");
        if (trainer != null && !trainer.hasField("isSelected")) {
            trainer.addField("isSelected", Boolean.class, FieldAttribute.REQUIRED);
        }
        RealmObjectSchema expLevel = schema.get("ExperienceLevel");
        if (expLevel != null && !expLevel.hasField("isSelected")) {
            expLevel.addField("isSelected", Boolean.class, FieldAttribute.REQUIRED);
        }
        if (schema.get("Diet") == null) {
            RealmObjectSchema diet = schema.create("Diet");
            if (diet != null) {
                diet.addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("position", int.class, FieldAttribute.INDEXED)
                        .addField("title", String.class)
                        .addField("isSelected", Boolean.class, FieldAttribute.REQUIRED);
            }
        }
        RealmObjectSchema userPrefs = schema.get("UserPrefs");
        if (userPrefs != null) {
            userPrefs.addField("weightLossChallenge", Boolean.class);
        }
        // WeekDayItem links to RealmWeekDayItemType and RealmDisplayType, both created just above,
        // then gets String title and value.
        if (schema.get("WeekDayItem") == null) {
            RealmObjectSchema weekDayItem = schema.create("WeekDayItem");
            if (weekDayItem != null) {
                if (!weekDayItem.hasField("weekDayItemType")) {
                    RealmObjectSchema weekDayItemType = schema.get("RealmWeekDayItemType");
                    if (weekDayItemType != null) {
                        weekDayItem.addRealmObjectField("weekDayItemType", weekDayItemType);
                    }
                }
                if (!weekDayItem.hasField("displayType")) {
                    RealmObjectSchema displayType = schema.get("RealmDisplayType");
                    if (displayType != null) {
                        weekDayItem.addRealmObjectField("displayType", displayType);
                    }
                }
                weekDayItem.addField("title", String.class)
                        .addField("value", String.class);
            }
        }
        if (schema.get("WeekDay") == null) {
            RealmObjectSchema weekDay = schema.create("WeekDay");
            if (weekDay != null) {
                if (!weekDay.hasField("weekDayType")) {
                    RealmObjectSchema weekDayType = schema.get("RealmWeekDayType");
                    if (weekDayType != null) {
                        weekDay.addRealmObjectField("weekDayType", weekDayType);
                    }
                }
                RealmObjectSchema weekDayItem = schema.get("WeekDayItem");
                if (weekDayItem != null) {
                    weekDay.addRealmListField("weekDayItems", weekDayItem);
                }
            }
        }
        if (schema.get("OverallReport") == null) {
            RealmObjectSchema overallReport = schema.create("OverallReport");
            if (overallReport != null) {
                if (!overallReport.hasField("overallReportType")) {
                    RealmObjectSchema overallReportType = schema.get("RealmOverallReportType");
                    if (overallReportType != null) {
                        overallReport.addRealmObjectField("overallReportType", overallReportType);
                    }
                }
                overallReport.addField("bmi", Double.class, FieldAttribute.REQUIRED)
                        .addField("weight", Double.class, FieldAttribute.REQUIRED);
            }
        }
        if (schema.get("WeekReport") == null) {
            RealmObjectSchema weekReport = schema.create("WeekReport");
            if (weekReport != null) {
                weekReport.addField("weekNo", int.class)
                        .addField("dateFrom", Date.class)
                        .addField("dateTo", Date.class)
                        .addField("year", int.class);
                RealmObjectSchema weekDay = schema.get("WeekDay");
                if (weekDay != null) {
                    weekReport.addRealmListField("weekDays", weekDay);
                }
            }
        }
        if (schema.get("UserHealthReport") == null) {
            RealmObjectSchema userHealthReport = schema.create("UserHealthReport");
            if (userHealthReport != null) {
                RealmObjectSchema weekReport = schema.get("WeekReport");
                if (weekReport != null) {
                    userHealthReport.addRealmObjectField("weekReport", weekReport);
                }
                RealmObjectSchema overallReport = schema.get("OverallReport");
                if (overallReport != null) {
                    userHealthReport.addRealmListField("overallReports", overallReport);
                }
            }
        }
        // User gets six fields without hasField checks. birthday is a String here and is replaced
        // by a Date birthday1 in the step from 13.
        RealmObjectSchema user = schema.get("User");
        if (user != null) {
            user.addField("height", Double.class, FieldAttribute.REQUIRED)
                    .addField("weight", Double.class, FieldAttribute.REQUIRED)
                    .addField("targetWeight", Double.class, FieldAttribute.REQUIRED)
                    .addField("birthday", String.class)
                    .addField("isWebUser", Boolean.class, FieldAttribute.REQUIRED)
                    .addField("freshchatIdentifier", String.class);
            if (!user.hasField("weekStart")) {
                RealmObjectSchema weekDayType = schema.get("RealmWeekDayType");
                if (weekDayType != null) {
                    user.addRealmObjectField("weekStart", weekDayType);
                }
            }
        }
        // HealthData collects lists of the WaterIntake, Sleep and Bmi classes created above. Later
        // steps add more lists to it: the steps from 15, 21, 23 and 36.
        if (schema.get("HealthData") == null) {
            RealmObjectSchema healthData = schema.create("HealthData");
            if (healthData != null) {
                if (!healthData.hasField("itemsWaterIntake")) {
                    RealmObjectSchema waterData = schema.get("WaterIntake");
                    if (waterData != null) {
                        healthData.addRealmListField("itemsWaterIntake", waterData);
                    }
                }
                if (!healthData.hasField("itemsSleep")) {
                    RealmObjectSchema sleepData = schema.get("Sleep");
                    if (sleepData != null) {
                        healthData.addRealmListField("itemsSleep", sleepData);
                    }
                }
                if (!healthData.hasField("itemsBmi")) {
                    RealmObjectSchema bmiData = schema.get("Bmi");
                    if (bmiData != null) {
                        healthData.addRealmListField("itemsBmi", bmiData);
                    }
                }
            }
        }
        if (schema.get("UserHealthData") == null) {
            RealmObjectSchema userHealthData = schema.create("UserHealthData");
            if (userHealthData != null) {
                userHealthData.addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("createdOn", String.class)
                        .addField("type", String.class)
                        .addField("height", Double.class, FieldAttribute.REQUIRED)
                        .addField("weight", Double.class, FieldAttribute.REQUIRED)
                        .addField("value", Double.class, FieldAttribute.REQUIRED);
            }
        }
        if (schema.get("UserHealthDataReport") == null) {
            RealmObjectSchema userHealthReport = schema.create("UserHealthDataReport");
            if (userHealthReport != null) {
                RealmObjectSchema weeksCalendar = schema.get("UserHealthData");
                if (weeksCalendar != null) {
                    userHealthReport.addRealmListField("itemsUserHealthData", weeksCalendar);
                }
            }
        }
        // WorkoutExercise gets an id primary key and an indexed position. The Workout block below
        // then adds an exercises list of it whenever Workout exists.
        if (schema.get("WorkoutExercise") == null) {
            RealmObjectSchema workoutExercise = schema.create("WorkoutExercise");
            if (workoutExercise != null) {
                workoutExercise
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY)
                        .addField("position", int.class, FieldAttribute.INDEXED)
                        .addField("title", String.class)
                        .addField("sets", int.class)
                        .addField("reps", int.class);
            }
        }
        RealmObjectSchema workout = schema.get("Workout");
        if (workout != null) {
            RealmObjectSchema deviceType = schema.get("WorkoutExercise");
            if (deviceType != null) {
                workout.addRealmListField("exercises", deviceType);
            }
        }
    }
    /**
     * Step from 7. Adds a nullable Boolean isPaused and a non-null int downloadedProgress to
     * DownloadedWorkout. The step from 29 later makes isPaused REQUIRED.
     */
    protected void addDownloadedProgressFields(RealmSchema schema) {
        RealmObjectSchema user = schema.get("DownloadedWorkout");
        if (user != null) {
            user.addField("isPaused", Boolean.class)
                    .addField("downloadedProgress", int.class);
        }
    }
    /**
     * Step from 8. Adds isDownloaded to DownloadedWorkout and builds a two-level schedule:
     * UserProgramScheduleWeek first, then UserProgramSchedule with a weeks list, then a schedule
     * field on UserProgram. They come in that order so each class exists before something refers
     * to it. Each add is behind a hasField or null check.
     */
    protected void addScheduleTables(RealmSchema schema) {
        RealmObjectSchema down = schema.get("DownloadedWorkout");
        if (down != null) {
            if (!down.hasField("isDownloaded")) {
                down.addField("isDownloaded", Boolean.class);
            }
        }
        RealmObjectSchema wek = schema.get("UserProgramScheduleWeek");
        if (wek == null) {
            RealmObjectSchema userProgramScheduleWeek = schema.create("UserProgramScheduleWeek");
            if (userProgramScheduleWeek != null) {
                if (!userProgramScheduleWeek.hasField("weekNo")) {
                    userProgramScheduleWeek.addField("weekNo", int.class);
                }
                if (!userProgramScheduleWeek.hasField("totalDays")) {
                    userProgramScheduleWeek.addField("totalDays", int.class);
                }
            }
        }

        RealmObjectSchema weeks = schema.get("UserProgramSchedule");
        if (weeks == null) {
            RealmObjectSchema userProgramSchedule = schema.create("UserProgramSchedule");
            if (userProgramSchedule != null) {
                if (!userProgramSchedule.hasField("totalDays")) {
                    userProgramSchedule.addField("totalDays", int.class);
                }
                if (!userProgramSchedule.hasField("weeks")) {
                    userProgramSchedule.addRealmListField("weeks", UserProgramScheduleWeek.class);
                }
            }
        }
        RealmObjectSchema userProgram = schema.get("UserProgram");
        if (userProgram != null) {
            if (!userProgram.hasField("schedule")) {
                userProgram.addField("schedule", UserProgramSchedule.class);
            }
        }
    }
    /**
     * Step from 9. Gets or creates GenericUserStats and adds whichever of its fields are missing.
     * The type link needs RealmGenericUserStatsType, which is created at the top when absent.
     */
    protected void addGenericUserStatsTypeTable(RealmSchema schema) {
        if (schema.get("RealmGenericUserStatsType") == null) {
            RealmObjectSchema realmToday = schema.create("RealmGenericUserStatsType");
            if (realmToday != null && !realmToday.hasField("enumDescription")) {
                realmToday.addField("enumDescription", String.class);
            }
        }
        RealmObjectSchema genericUserStats = schema.get("GenericUserStats");
        if (genericUserStats == null) {
            // Unlike most creates here, the result is kept and reused, so the field block below
            // handles both a new class and an existing one.
            genericUserStats = schema.create("GenericUserStats");
        }
        if (genericUserStats != null) {
            if (!genericUserStats.hasField("id")) {
                genericUserStats.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
            }
            if (!genericUserStats.hasField("datetime")) {
                genericUserStats.addField("datetime", String.class);
            }
            if (!genericUserStats.hasField("screenIdentifier")) {
                genericUserStats.addField("screenIdentifier", String.class);
            }
            if (!genericUserStats.hasField("type")) {
                RealmObjectSchema type = schema.get("RealmGenericUserStatsType");
                if (type != null) {
                    genericUserStats.addRealmObjectField("type", type);
                }
            }

            if (!genericUserStats.hasField("timeSpent")) {
                genericUserStats.addField("timeSpent", long.class);
            }
        }
    }
    /**
     * Runs the steps tied to one stored version. The first group covers 0 to 32 as a single
     * if-else chain, and the separate ifs cover 33 to 68. Since oldVersion is one value per call,
     * at most one branch of each group matches, and no value matches in both groups.
     */
    protected void applyVersionChanges(RealmSchema schema, long oldVersion) {
        // The logged number is the loop counter from runMigrations, which moves past the stored
        // version on later calls.
        log.info("UPGRADE REALM SCHEMA >> " + oldVersion + " <<");
        // Changes tied to exactly one old version
        if (oldVersion == 0) {
            // No branch exists for 3, 10, 11 or 16, so calls for those versions change nothing in
            // this chain.
            addTrialFields(schema);
        } else if (oldVersion == 1) {
            addMealProgramTrialFields(schema);
        } else if (oldVersion == 2) {
            updateIngredientFields(schema);
        } else if (oldVersion == 4) {
            addArticleDocumentTypeField(schema);
        } else if (oldVersion == 5 || oldVersion == 6) {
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
            addWorkoutFields(schema);
        } else if (oldVersion == 20) {
            addWorkoutFields(schema);
            // The order matters here. addIndexAndDefaultFields sets required flags, keys and
            // indexes on fields that addWorkoutFields adds. An upgrade from 19 therefore runs
            // addWorkoutFields in both the call for 19 and the call for 20, and the guards make
            // the second run add nothing new.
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
        // Changes tied to one old version each, from 33 on. Each runs once, in the call for the
        // version it upgrades from.
        if (oldVersion == 33) {
            addProgramTimestampFields(schema);
        }
        if (oldVersion == 34) {
            createRecentWorkoutTable(schema);
        }
        if (oldVersion == 35) {
            createUserReportDataTable(schema);
        }
        if (oldVersion == 36) {
            applyNotificationAndHealthFields(schema);
        }
        if (oldVersion == 37) {
            rebuildPostAndNotificationTables(schema);
        }
        if (oldVersion == 38) {
            replaceFeaturedWorkoutTable(schema);
        }
        if (oldVersion == 39) {
            createRecentWorkoutProgramTable(schema);
        }
        if (oldVersion == 40) {
            createNewRecipeCatTable(schema);
        }
        if (oldVersion == 41) {
            addTrainerAndRecommendedWorkoutFields(schema);
        }
        if (oldVersion == 42) {
            addWorkoutAndRecipeCatItemFields(schema);
        }
        if (oldVersion == 43) {
            addNotificationOwnerFields(schema);
        }
        if (oldVersion == 44) {
            rebuildUserMealProgramTables(schema);
        }
        if (oldVersion == 45) {
            addRecipeDiaryIdFields(schema);
        }
        if (oldVersion == 46) {
            dropUserMealProgramTables(schema);
        }
        // There is no step for 47 or 67. Those calls change nothing.
        if (oldVersion == 48) {
            addRecipeMacroFields(schema);
        }
        if (oldVersion == 49) {
            addUserFavouriteAndApiStatusFields(schema);
        }
        if (oldVersion == 50) {
            dropApiStatusTable(schema);
        }
        if (oldVersion == 51) {
            addRecipeDetailFields(schema);
        }
        if (oldVersion == 52) {
            addUserRoleIdsField(schema);
        }
        if (oldVersion == 53) {
            addWorkoutProgramCatTables(schema);
        }
        if (oldVersion == 54) {
            dropWorkoutProgramCatItemsTable(schema);
        }
        if (oldVersion == 55) {
            recreateWorkoutProgramCatItemsTable(schema);
        }
        if (oldVersion == 56) {
            recreateRecentWorkoutAndWorkoutTables(schema);
        }
        if (oldVersion == 57) {
            recreateRecipeIngredientTables(schema);
        }
        if (oldVersion == 58) {
            addCommunityFields(schema);
        }
        if (oldVersion == 59) {
            recreateRecipeTables(schema);
        }
        if (oldVersion == 60) {
            createIngredientOnlyCatItemsTable(schema);
        }
        if (oldVersion == 61) {
            addCompletedAtAndMacroDietFields(schema);
        }
        if (oldVersion == 62) {
            addArticleTables(schema);
        }
        if (oldVersion == 63) {
            recreateShoppingTables(schema);
        }
        if (oldVersion == 64) {
            recreateTrainerDetailTable(schema);
        }
        if (oldVersion == 65) {
            createVideoGuideTables(schema);
        }
        if (oldVersion == 66) {
            // The last statement of createUserDailySummaryTable sits outside any try.
            createUserDailySummaryTable(schema);
        }
        if (oldVersion == 68) {
            // This is the last block. Calls for 69 and above match none, and the single-version
            // chain has nothing above 32.
            createGymPlanTables(schema);
        }
    }
    /**
     * Realm calls this when the stored schema version is older than the configured one. Exceptions
     * from runMigrations are printed and not rethrown, so migrate returns normally even after a
     * failure.
     */
    @Override
    public void migrate(@NonNull DynamicRealm realm, long oldVersion, long newVersion) {
        log.info("migrate: from: " + oldVersion + " -> TO -> " + newVersion);
        try {
            runMigrations(realm, oldVersion, newVersion);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Calls applyVersionChanges once for every version from oldVersion to newVersion inclusive.
     * From 30 to 69 that is 40 calls, with oldVersion set to 30, 31 and so on up to 69. Each step
     * is tied to the version it upgrades from, so upgrading from 30 runs the step to 34 once, in
     * the call for 33.
     */
    protected void runMigrations(DynamicRealm realm, long oldVersion, long newVersion) {
        // The schema comes from the DynamicRealm that Realm passes in, and each step edits it in
        // place.
        RealmSchema schema = realm.getSchema();
        if (schema != null) {
            log.info("schema IN");
            // The loop includes newVersion itself, so the call with oldVersion equal to newVersion
            // also reaches applyVersionChanges. For example, upgrading from 67 to 69 makes calls
            // for 67, 68 and 69, and only the call for 68 changes anything.
            while (oldVersion <= newVersion) {
                try {
                    // An exception here stops the rest of this version's steps at the point it was
                    // thrown. The counter still advances, so later versions' steps still run; the
                    // failed step is not tried again.
                    applyVersionChanges(schema, oldVersion);
                } catch (Exception e) {
                    // Only Exception is caught. An Error thrown by a step passes straight out of
                    // the loop, and out of migrate's catch as well.
                    e.printStackTrace();
                    // The breadcrumb sent to Crashlytics is "E/AppRealmMigration: " followed by
                    // the stack frames in Arrays.toString form, such as [frame1, frame2]. Only
                    // this log line is sent; the exception is not reported as a crash here.
                    FirebaseCrashlytics.getInstance()
                            .log("E/" +
                                    AppRealmMigration.class.getSimpleName() +
                                    ": " +
                                    Arrays.toString(e.getStackTrace()));
                    // In strict mode the exception is rethrown, which ends the loop so that no
                    // later version runs. migrate's own catch then prints it, so it still does not
                    // leave migrate.
                    if (sync.BuildFlags.getInstance().isStrictMode()) {
                        throw e;
                    }
                }
                oldVersion++;
            }
        }
    }
    /**
     * Step from 0. Adds trial flags as primitive boolean and int fields, which Realm stores as
     * non-null, to UserProgram and WorkoutProgram when each exists.
     */
    protected void addTrialFields(RealmSchema schema) {
        RealmObjectSchema up = schema.get("UserProgram");
        if (up != null) {
            up
                    .addField("trialEnabled", boolean.class)
                    .addField("trialDays", int.class);
        }
        RealmObjectSchema wp = schema.get("WorkoutProgram");
        if (wp != null) {
            wp
                    .addField("trialEnabled", boolean.class)
                    .addField("trialNewProgramEnabled", boolean.class)
                    .addField("trialNewProgramDays", int.class);
        }
    }
    /**
     * Step from 1. Adds the three trial fields to MealProgram and creates Article with id,
     * position, title, content, trainer and media. The create has no null check, and Realm's
     * create throws on an existing class, which would end this call in runMigrations' catch.
     */
    protected void addMealProgramTrialFields(RealmSchema schema) {
        RealmObjectSchema mp = schema.get("MealProgram");
        if (mp != null) {
            mp
                    .addField("trialEnabled", boolean.class)
                    .addField("trialNewProgramEnabled", boolean.class)
                    .addField("trialNewProgramDays", int.class);
        }
        RealmObjectSchema article = schema.create("Article");
        if (article != null) {
            article
                    .addField("id", int.class)
                    .addField("position", int.class)
                    .addField("title", String.class)
                    .addField("content", String.class)
                    .addField("trainer", Trainer.class)
                    .addField("media", MediaList.class);
        }
    }
    /**
     * Step from 12. Each change is behind a hasField check. itemIsSending is REQUIRED on
     * UserHealthData and GenericUserStats, and UserStats gets three non-null int totals.
     */
    protected void addItemSendingFields(RealmSchema schema) {
        RealmObjectSchema item = schema.get("UserHealthData");
        if (item != null) {
            if (!item.hasField("itemIsSending")) {
                item.addField("itemIsSending", Boolean.class, FieldAttribute.REQUIRED);
            }
        }
        RealmObjectSchema genericItem = schema.get("GenericUserStats");
        if (genericItem != null) {
            if (!genericItem.hasField("itemIsSending")) {
                genericItem.addField("itemIsSending", Boolean.class, FieldAttribute.REQUIRED);
            }
        }

        RealmObjectSchema userStats = schema.get("UserStats");
        if (userStats != null) {
            if (!userStats.hasField("totalWorkoutDays")) {
                userStats
                        .addField("totalWorkoutDays", int.class);
            }
            if (!userStats.hasField("totalMealDays")) {
                userStats
                        .addField("totalMealDays", int.class);
            }
            if (!userStats.hasField("totalWaterDrankLiters")) {
                userStats
                        .addField("totalWaterDrankLiters", int.class);
            }
        }
    }
    /**
     * Any object that is an AppRealmMigration, a subclass included, is equal to this one, and null
     * is not. RealmConfiguration's equality takes the migration into account, so configurations
     * built with separate instances of this class can still compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        return obj instanceof AppRealmMigration;
    }
    /**
     * Step from 13. Replaces User.birthday, a String from the step from 5 or 6, with a Date
     * birthday1; the old strings are dropped, not converted. The step adds water settings to User
     * and UserPrefs and creates UserNotification and UserNotificationHit, each keyed by a String
     * identifier.
     */
    protected void addWaterSettingsFields(RealmSchema schema) {
        RealmObjectSchema userPrefs = schema.get("UserPrefs");
        if (userPrefs != null) {
            if (!userPrefs.hasField("waterSettingsCompleted")) {
                userPrefs.addField("waterSettingsCompleted", Boolean.class, FieldAttribute.REQUIRED);
            }
        }
        RealmObjectSchema user = schema.get("User");
        if (user != null) {
            if (user.hasField("birthday")) {
                user.removeField("birthday");
            }
            if (!user.hasField("birthday1")) {
                user.addField("birthday1", Date.class);
            }
            if (!user.hasField("targetWaterLevel")) {
                user.addField("targetWaterLevel", Double.class, FieldAttribute.REQUIRED);
            }
            if (!user.hasField("waterCupSize")) {
                user.addField("waterCupSize", int.class);
            }
            if (!user.hasField("targetWaterIsCalculated")) {
                user.addField("targetWaterIsCalculated", Boolean.class, FieldAttribute.REQUIRED);
            }
        }
        // UserNotification and UserNotificationHit are created only when missing. Their hasField
        // checks are made on a class this block has just created.
        if (schema.get("UserNotification") == null) {
            RealmObjectSchema userNotification = schema.create("UserNotification");
            if (userNotification != null) {
                if (!userNotification.hasField("identifier")) {
                    userNotification.addField("identifier", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if (!userNotification.hasField("isEnabled")) {
                    userNotification.addField("isEnabled", Boolean.class, FieldAttribute.REQUIRED);
                }
                if (!userNotification.hasField("timeFrom")) {
                    userNotification.addField("timeFrom", String.class);
                }
                if (!userNotification.hasField("timeTo")) {
                    userNotification.addField("timeTo", String.class);
                }
                if (!userNotification.hasField("recurrenceInterval")) {
                    userNotification.addField("recurrenceInterval", int.class, FieldAttribute.REQUIRED);
                }
                if (!userNotification.hasField("category")) {
                    userNotification.addField("category", String.class);
                }
                if (!userNotification.hasField("title")) {
                    userNotification.addField("title", String.class);
                }
                if (!userNotification.hasField("message")) {
                    userNotification.addField("message", String.class);
                }
            }
        }
        if (schema.get("UserNotificationHit") == null) {
            RealmObjectSchema userNotificationHit = schema.create("UserNotificationHit");
            if (userNotificationHit != null) {
                if (!userNotificationHit.hasField("identifier")) {
                    userNotificationHit.addField("identifier", String.class, FieldAttribute.PRIMARY_KEY);
                }
                if (!userNotificationHit.hasField("scheduledTime")) {
                    userNotificationHit.addField("scheduledTime", Date.class);
                }
                if (!userNotificationHit.hasField("timeHit")) {
                    userNotificationHit.addField("timeHit", Date.class);
                }
            }
        }
    }
    /**
     * Step from 14. Creates three enum-like classes, then NutritionCalculatorData linking to them,
     * then UserNutritionCalculatorData linking to that, in this order so each link target exists.
     * The gender link is added only when a RealmGender class is already present, because this
     * method does not create it.
     */
    protected void addNutritionCalculatorTables(RealmSchema schema) {
        if (schema.get("RealmActivityLevel") == null) {
            RealmObjectSchema realmGender = schema.create("RealmActivityLevel");
            if (realmGender != null) {
                realmGender
                        .addField("enumDescription", String.class);
            }
        }
        if (schema.get("RealmGoal") == null) {
            RealmObjectSchema realmGender = schema.create("RealmGoal");
            if (realmGender != null) {
                realmGender
                        .addField("enumDescription", String.class);
            }
        }
        if (schema.get("RealmDietType") == null) {
            RealmObjectSchema realmGender = schema.create("RealmDietType");
            if (realmGender != null) {
                realmGender
                        .addField("enumDescription", String.class);
            }
        }
        if (schema.get("NutritionCalculatorData") == null) {
            RealmObjectSchema nutritionCalculatorData = schema.create("NutritionCalculatorData");
            if (nutritionCalculatorData != null) {
                if (!nutritionCalculatorData.hasField("gender")) {
                    RealmObjectSchema gender = schema.get("RealmGender");
                    if (gender != null) {
                        nutritionCalculatorData.addRealmObjectField("gender", gender);
                    }
                }
                if (!nutritionCalculatorData.hasField("birthday")) {
                    nutritionCalculatorData.addField("birthday", String.class);
                }
                if (!nutritionCalculatorData.hasField("weight")) {
                    nutritionCalculatorData.addField("weight", Double.class, FieldAttribute.REQUIRED);
                }
                if (!nutritionCalculatorData.hasField("height")) {
                    nutritionCalculatorData.addField("height", Double.class, FieldAttribute.REQUIRED);
                }
                if (!nutritionCalculatorData.hasField("activityLevel")) {
                    RealmObjectSchema activityLevel = schema.get("RealmActivityLevel");
                    if (activityLevel != null) {
                        nutritionCalculatorData.addRealmObjectField("activityLevel", activityLevel);
                    }
                }
                if (!nutritionCalculatorData.hasField("goal")) {
                    RealmObjectSchema goal = schema.get("RealmGoal");
                    if (goal != null) {
                        nutritionCalculatorData.addRealmObjectField("goal", goal);
                    }
                }
                if (!nutritionCalculatorData.hasField("dietType")) {
                    RealmObjectSchema dietType = schema.get("RealmDietType");
                    if (dietType != null) {
                        nutritionCalculatorData.addRealmObjectField("dietType", dietType);
                    }
                }
            }
        }
        // Amounts are REQUIRED Doubles and percents are non-null ints. For example, a 2000-calorie
        // plan stores calories as 2000 and proteinPercent as an int such as 30.
        if (schema.get("UserNutritionCalculatorData") == null) {
            RealmObjectSchema userNutritionCalculatorData = schema.create("UserNutritionCalculatorData");
            if (userNutritionCalculatorData != null) {
                if (userNutritionCalculatorData.hasField("fatAmounts")) {
                    userNutritionCalculatorData.removeField("fatAmounts");
                }
                if (!userNutritionCalculatorData.hasField("calories")) {
                    userNutritionCalculatorData.addField("calories", int.class);
                }
                if (!userNutritionCalculatorData.hasField("proteinAmount")) {
                    userNutritionCalculatorData.addField("proteinAmount", Double.class, FieldAttribute.REQUIRED);
                }
                if (!userNutritionCalculatorData.hasField("proteinPercent")) {
                    userNutritionCalculatorData.addField("proteinPercent", int.class);
                }
                if (!userNutritionCalculatorData.hasField("fatAmount")) {
                    userNutritionCalculatorData.addField("fatAmount", Double.class, FieldAttribute.REQUIRED);
                }
                if (!userNutritionCalculatorData.hasField("fatPercent")) {
                    userNutritionCalculatorData.addField("fatPercent", int.class);
                }
                if (!userNutritionCalculatorData.hasField("carbsAmount")) {
                    userNutritionCalculatorData.addField("carbsAmount", Double.class, FieldAttribute.REQUIRED);
                }
                if (!userNutritionCalculatorData.hasField("carbsPercent")) {
                    userNutritionCalculatorData.addField("carbsPercent", int.class);
                }
                if (!userNutritionCalculatorData.hasField("nutritionCalculatorData")) {
                    RealmObjectSchema nutritionCalculator = schema.get("NutritionCalculatorData");
                    if (nutritionCalculator != null) {
                        userNutritionCalculatorData.addRealmObjectField("nutritionCalculatorData", nutritionCalculator);
                    }
                }
            }
        }
    }
    /**
     * Step from 15. Article gets createdAt, indexed, and openContentInfo, and loses position,
     * which the step from 1 added. The step then adds story classes, a date on WeekDay,
     * NutritionCalculatorData.age, and six daily value classes, each linked into HealthData as a
     * list.
     */
    protected void addStoryTables(RealmSchema schema) {
        RealmObjectSchema pref = schema.get("Article");
        if (pref != null) {
            if (!pref.hasField("createdAt")) {
                pref.addField("createdAt", Date.class, FieldAttribute.INDEXED);
            }
            if (!pref.hasField("openContentInfo")) {
                pref.addField("openContentInfo", Boolean.class, FieldAttribute.REQUIRED);
            }
            if (pref.hasField("position")) {
                pref.removeField("position");
            }
        }
        if (schema.get("UserProperty") == null) {
            RealmObjectSchema userProperty = schema.create("UserProperty");
            if (userProperty != null) {
                if (!userProperty.hasField("id")) {
                    userProperty.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                }
                if (!userProperty.hasField("createdAt")) {
                    userProperty.addField("createdAt", Date.class, FieldAttribute.INDEXED);
                }
                if (!userProperty.hasField("updatedAt")) {
                    userProperty.addField("updatedAt", Date.class, FieldAttribute.INDEXED);
                }
                if (!userProperty.hasField("properties")) {
                    RealmObjectSchema propertyItems = schema.get("StoryPropertyItem");
                    if (propertyItems != null) {
                        userProperty.addRealmListField("properties", propertyItems);
                    }
                }
                if (!userProperty.hasField("key")) {
                    userProperty.addField("key", String.class);
                }
            }
        }
        // StorySummary links both firstStory and lastStory to the UserProperty class created just
        // above, and gets neither link when that class is absent.
        if (schema.get("StorySummary") == null) {
            RealmObjectSchema storySummary = schema.create("StorySummary");
            if (storySummary != null) {
                RealmObjectSchema userProperty1 = schema.get("UserProperty");
                if (userProperty1 != null) {
                    if (!storySummary.hasField("firstStory")) {
                        storySummary.addRealmObjectField("firstStory", userProperty1);
                    }
                    if (!storySummary.hasField("lastStory")) {
                        storySummary.addRealmObjectField("lastStory", userProperty1);
                    }
                }
            }
        }
        if (schema.get("RealmStoryType") == null) {
            RealmObjectSchema realmStoryType = schema.create("RealmStoryType");
            if (realmStoryType != null) {
                if (!realmStoryType.hasField("enumDescription")) {
                    realmStoryType.addField("enumDescription", String.class);
                }
            }
        }
        RealmObjectSchema story = schema.get("Story");
        if (story != null) {
            if (!story.hasField("storyType")) {
                RealmObjectSchema realmStoryType1 = schema.get("RealmStoryType");
                if (realmStoryType1 != null) {
                    story.addRealmObjectField("storyType", realmStoryType1);
                }
            }
        }
        RealmObjectSchema nc1 = schema.get("NutritionCalculatorData");
        if (nc1 != null) {
            if (!nc1.hasField("age")) {
                nc1.addField("age", int.class);
            }
        }
        RealmObjectSchema day = schema.get("WeekDay");
        if (day != null) {
            if (!day.hasField("date")) {
                day.addField("date", Date.class);
            }
        }
        // WorkoutsCompleted, WorkoutMinutes, CaloriesConsumed, ProteinAmount, FatAmount and
        // CarbsAmount share the shape of a value plus a date, and the last four also have a
        // percent. All of these values are non-null ints.
        if (schema.get("WorkoutsCompleted") == null) {
            RealmObjectSchema dayValue = schema.create("WorkoutsCompleted");
            if (dayValue != null) {
                if (!dayValue.hasField("value")) {
                    dayValue.addField("value", int.class);
                }
                if (!dayValue.hasField("date")) {
                    dayValue.addField("date", Date.class);
                }
            }
        }

        if (schema.get("WorkoutMinutes") == null) {
            RealmObjectSchema dayValue2 = schema.create("WorkoutMinutes");
            if (dayValue2 != null) {
                if (!dayValue2.hasField("value")) {
                    dayValue2.addField("value", int.class);
                }
                if (!dayValue2.hasField("date")) {
                    dayValue2.addField("date", Date.class);
                }
            }
        }

        if (schema.get("CaloriesConsumed") == null) {
            RealmObjectSchema caloriesConsumed = schema.create("CaloriesConsumed");
            if (caloriesConsumed != null) {
                if (!caloriesConsumed.hasField("value")) {
                    caloriesConsumed.addField("value", int.class);
                }
                if (!caloriesConsumed.hasField("percent")) {
                    caloriesConsumed.addField("percent", int.class);
                }
                if (!caloriesConsumed.hasField("date")) {
                    caloriesConsumed.addField("date", Date.class);
                }
            }
        }

        if (schema.get("ProteinAmount") == null) {
            RealmObjectSchema proteinAmount = schema.create("ProteinAmount");
            if (proteinAmount != null) {
                if (!proteinAmount.hasField("value")) {
                    proteinAmount.addField("value", int.class);
                }
                if (!proteinAmount.hasField("percent")) {
                    proteinAmount.addField("percent", int.class);
                }
                if (!proteinAmount.hasField("date")) {
                    proteinAmount.addField("date", Date.class);
                }
            }
        }

        if (schema.get("FatAmount") == null) {
            RealmObjectSchema fatAmount = schema.create("FatAmount");
            if (fatAmount != null) {
                if (!fatAmount.hasField("value")) {
                    fatAmount.addField("value", int.class);
                }
                if (!fatAmount.hasField("percent")) {
                    fatAmount.addField("percent", int.class);
                }
                if (!fatAmount.hasField("date")) {
                    fatAmount.addField("date", Date.class);
                }
            }
        }

        if (schema.get("CarbsAmount") == null) {
            RealmObjectSchema carbsAmount = schema.create("CarbsAmount");
            if (carbsAmount != null) {
                if (!carbsAmount.hasField("value")) {
                    carbsAmount.addField("value", int.class);
                }
                if (!carbsAmount.hasField("percent")) {
                    carbsAmount.addField("percent", int.class);
                }
                if (!carbsAmount.hasField("date")) {
                    carbsAmount.addField("date", Date.class);
                }
            }
        }
        // hd is fetched once and reused by the six blocks. Each block adds one list only when the
        // field is missing and its element class exists, so the list names must match the hasField
        // strings exactly, such as workoutsCompleteds.
        RealmObjectSchema hd = schema.get("HealthData");
        if (hd != null) {
            if (!hd.hasField("workoutsCompleteds")) {
                RealmObjectSchema wcomp = schema.get("WorkoutsCompleted");
                if (wcomp != null) {
                    hd.addRealmListField("workoutsCompleteds", wcomp);
                }
            }
        }
        if (hd != null) {
            if (!hd.hasField("workoutMinutes")) {
                RealmObjectSchema wcomp = schema.get("WorkoutMinutes");
                if (wcomp != null) {
                    hd.addRealmListField("workoutMinutes", wcomp);
                }
            }
        }
        if (hd != null) {
            if (!hd.hasField("caloriesConsumeds")) {
                RealmObjectSchema wcomp2 = schema.get("CaloriesConsumed");
                if (wcomp2 != null) {
                    hd.addRealmListField("caloriesConsumeds", wcomp2);
                }
            }
        }
        if (hd != null) {
            if (!hd.hasField("proteinAmounts")) {
                RealmObjectSchema wcomp3 = schema.get("ProteinAmount");
                if (wcomp3 != null) {
                    hd.addRealmListField("proteinAmounts", wcomp3);
                }
            }
        }
        if (hd != null) {
            if (!hd.hasField("fatAmounts")) {
                RealmObjectSchema wcomp4 = schema.get("FatAmount");
                if (wcomp4 != null) {
                    hd.addRealmListField("fatAmounts", wcomp4);
                }
            }
        }
        if (hd != null) {
            if (!hd.hasField("carbsAmounts")) {
                RealmObjectSchema wcomp5 = schema.get("CarbsAmount");
                if (wcomp5 != null) {
                    hd.addRealmListField("carbsAmounts", wcomp5);
                }
            }
        }
    }
    /**
     * Step from 17. Creates RealmDeviceType when missing, then links UserSubscription.deviceType
     * to it, guarded by hasField.
     */
    protected void addDeviceTypeField(RealmSchema schema) {
        if (schema.get("RealmDeviceType") == null) {
            RealmObjectSchema realmDeviceType = schema.create("RealmDeviceType");
            if (realmDeviceType != null) {
                if (!realmDeviceType.hasField("enumDescription")) {
                    realmDeviceType.addField("enumDescription", String.class);
                }
            }
        }
        RealmObjectSchema us = schema.get("UserSubscription");
        if (us != null) {
            if (!us.hasField("deviceType")) {
                RealmObjectSchema deviceType = schema.get("RealmDeviceType");
                if (deviceType != null) {
                    us.addRealmObjectField("deviceType", deviceType);
                }
            }
        }
    }
    /**
     * Step from 18, the largest of the early steps. It creates recipe, diary and shopping classes
     * when missing, each after the classes it links to. CustomRecipeNutrient comes before
     * CustomRecipe, RecipeMacro before RecipeDiary and UserDiaryDay, RecipePreparationItem and
     * RecipeNutrient before RecipeMealOptions and RecommendedRecipe, the shopping classes from
     * ShoppingDayIngredients up to ShoppingList, and UserMealPlan and UserProgramID before the
     * User links at the end.
     */
    protected void addRecipeTables(RealmSchema schema) {
        if (schema.get("CustomRecipeNutrient") == null) {
            RealmObjectSchema customRecipeNutrient = schema.create("CustomRecipeNutrient");
            if (customRecipeNutrient != null) {
                customRecipeNutrient
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                customRecipeNutrient.addField("position", int.class, FieldAttribute.INDEXED);
                customRecipeNutrient.addField("title", String.class);
                customRecipeNutrient.addField("value", String.class);
            }
        }
        if (schema.get("CustomRecipe") == null) {
            RealmObjectSchema userCustomRecipes = schema.create("CustomRecipe");
            if (userCustomRecipes != null) {
                userCustomRecipes
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                userCustomRecipes.addField("position", int.class, FieldAttribute.INDEXED);
                userCustomRecipes.addField("createdAt", Date.class);
                userCustomRecipes.addField("totalCaloriesServing", int.class);
                userCustomRecipes.addField("caloriesLevel", int.class);
                userCustomRecipes.addField("title", String.class);
                userCustomRecipes.addField("description", String.class);
                RealmObjectSchema nutrient = schema.get("CustomRecipeNutrient");
                if (nutrient != null) {
                    userCustomRecipes.addRealmListField("nutrients", nutrient);
                }
                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    userCustomRecipes.addRealmObjectField("media", media);
                }
            }
        }
        if (schema.get("MealPlan") == null) {
            RealmObjectSchema mealPlan = schema.create("MealPlan");
            if (mealPlan != null) {
                mealPlan
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                mealPlan.addField("position", int.class, FieldAttribute.INDEXED);
                mealPlan.addField("title", String.class);
                mealPlan.addField("description", String.class);
                mealPlan
                        .addRealmListField("dietTypes", Integer.class);
            }
        }
        if (schema.get("RecipeMacro") == null) {
            RealmObjectSchema macro = schema.create("RecipeMacro");
            if (macro != null) {
                macro
                        .addField("calories", Double.class, FieldAttribute.REQUIRED);
                macro.addField("protein", Double.class, FieldAttribute.REQUIRED);
                macro.addField("fat", Double.class, FieldAttribute.REQUIRED);
                macro.addField("carbs", Double.class, FieldAttribute.REQUIRED);
            }
        }
        // When RecipeDiary exists, its id is swapped for a String primary key, which discards the
        // old ids. The step from 45 later swaps it again, for a nullable Integer.
        RealmObjectSchema recipeDiary = schema.get("RecipeDiary");
        if (recipeDiary == null) {
            recipeDiary = schema.create("RecipeDiary");
            if (recipeDiary != null) {
                recipeDiary
                        .addField("id", String.class, FieldAttribute.PRIMARY_KEY);
                recipeDiary.addField("recipeId", int.class);
                recipeDiary.addField("customRecipeId", int.class);
                recipeDiary.addField("payment_type", String.class);
                recipeDiary.addField("mealId", int.class);
                recipeDiary.addField("title", String.class);
                RealmObjectSchema macro = schema.get("RecipeMacro");
                if (macro != null) {
                    recipeDiary.addRealmObjectField("macro", macro);
                }
                recipeDiary.addField("subtitle", String.class);
                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    recipeDiary.addRealmObjectField("media", media);
                }
            }
        } else {
            recipeDiary.removeField("id");
            recipeDiary.addField("id", String.class, FieldAttribute.PRIMARY_KEY);
        }
        if (schema.get("RecipePreparationItem") == null) {
            RealmObjectSchema recipePreparationItem = schema.create("RecipePreparationItem");
            if (recipePreparationItem != null) {
                recipePreparationItem.addField("text", String.class);
                recipePreparationItem.addField("id", int.class, FieldAttribute.INDEXED);
            }
        }
        if (schema.get("RecipeNutrient") == null) {
            RealmObjectSchema nutrient = schema.create("RecipeNutrient");
            if (nutrient != null) {
                nutrient
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                nutrient.addField("value", String.class);
                nutrient.addField("valueNumeric", int.class);
                nutrient.addField("valueFormatted", String.class);
                nutrient.addField("position", int.class, FieldAttribute.INDEXED);
            }
        }
        if (schema.get("RecipeStats") == null) {
            RealmObjectSchema recipeStats = schema.create("RecipeStats");
            if (recipeStats != null) {
                recipeStats.addField("views", int.class);
            }
        }
        // RecipeMealOptions and RecommendedRecipe get the same fields in the same order, including
        // preparation and tips as two lists of the one class RecipePreparationItem. Links to
        // classes this method does not create, such as RecipeIngredient, RealmContentPaymentType,
        // MediaList and GalleryItem, are skipped when those classes are absent.
        if (schema.get("RecipeMealOptions") == null) {
            RealmObjectSchema recipeMealOptions = schema.create("RecipeMealOptions");
            if (recipeMealOptions != null) {
                recipeMealOptions
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                recipeMealOptions.addField("position", int.class, FieldAttribute.INDEXED);
                RealmObjectSchema payment_type = schema.get("RealmContentPaymentType");
                if (payment_type != null) {
                    recipeMealOptions.addRealmObjectField("paymentType", payment_type);
                }
                recipeMealOptions.addField("mealType", String.class);
                recipeMealOptions.addField("mealTypeText", String.class);
                recipeMealOptions.addField("preparationLengthInMinutes", int.class);
                recipeMealOptions.addField("dietTypeId", int.class);
                recipeMealOptions.addField("totalCaloriesPerServing", int.class);
                recipeMealOptions.addField("totalCaloriesPerServingText", String.class);
                recipeMealOptions.addField("totalServings", int.class);
                recipeMealOptions.addField("totalServingsText", String.class);
                recipeMealOptions.addField("version", int.class);
                recipeMealOptions.addField("title", String.class);
                recipeMealOptions.addField("recipeDescription", String.class);
                recipeMealOptions.addField("caloriesLevel", int.class);

                RealmObjectSchema preparation = schema.get("RecipePreparationItem");
                if (preparation != null) {
                    recipeMealOptions.addRealmListField("preparation", preparation);
                    recipeMealOptions.addRealmListField("tips", preparation);
                }

                RealmObjectSchema nutrient = schema.get("RecipeNutrient");
                if (nutrient != null) {
                    recipeMealOptions.addRealmListField("nutrients", nutrient);
                }

                RealmObjectSchema ingredient = schema.get("RecipeIngredient");
                if (ingredient != null) {
                    recipeMealOptions.addRealmListField("ingredients", ingredient);
                }

                RealmObjectSchema stats = schema.get("RecipeStats");
                if (stats != null) {
                    recipeMealOptions.addRealmObjectField("stats", stats);
                }
                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    recipeMealOptions.addRealmObjectField("media", media);
                }

                recipeMealOptions.addRealmListField("catIds", Integer.class);
                RealmObjectSchema galleryItem = schema.get("GalleryItem");
                if (galleryItem != null) {
                    recipeMealOptions.addRealmListField("galleryItems", galleryItem);
                }
            }
        }
        if (schema.get("RecommendedRecipe") == null) {
            RealmObjectSchema recipe = schema.create("RecommendedRecipe");
            if (recipe != null) {
                recipe
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                recipe.addField("position", int.class, FieldAttribute.INDEXED);
                RealmObjectSchema payment_type = schema.get("RealmContentPaymentType");
                if (payment_type != null) {
                    recipe.addRealmObjectField("paymentType", payment_type);
                }
                recipe.addField("mealType", String.class);
                recipe.addField("mealTypeText", String.class);
                recipe.addField("preparationLengthInMinutes", int.class);
                recipe.addField("dietTypeId", int.class);
                recipe.addField("totalCaloriesPerServing", int.class);
                recipe.addField("totalCaloriesPerServingText", String.class);
                recipe.addField("totalServings", int.class);
                recipe.addField("totalServingsText", String.class);
                recipe.addField("version", int.class);
                recipe.addField("title", String.class);
                recipe.addField("recipeDescription", String.class);
                recipe.addField("caloriesLevel", int.class);
                RealmObjectSchema preparation = schema.get("RecipePreparationItem");
                if (preparation != null) {
                    recipe.addRealmListField("preparation", preparation);
                    recipe.addRealmListField("tips", preparation);
                }
                RealmObjectSchema nutrient = schema.get("RecipeNutrient");
                if (nutrient != null) {
                    recipe.addRealmListField("nutrients", nutrient);
                }
                RealmObjectSchema ingredient = schema.get("RecipeIngredient");
                if (ingredient != null) {
                    recipe.addRealmListField("ingredients", ingredient);
                }
                RealmObjectSchema stats = schema.get("RecipeStats");
                if (stats != null) {
                    recipe.addRealmObjectField("stats", stats);
                }
                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    recipe.addRealmObjectField("media", media);
                }

                recipe.addRealmListField("catIds", Integer.class);

                RealmObjectSchema galleryItem = schema.get("GalleryItem");
                if (galleryItem != null) {
                    recipe.addRealmListField("galleryItems", galleryItem);
                }
            }
        }
        // If ShoppingDayIngredients is missing, it is created with id as primary key. If it is
        // present without a key, the existing id field is made the key. A class that already has a
        // primary key is left as it is.
        RealmObjectSchema shopingListItem = schema.get("ShoppingDayIngredients");
        if (shopingListItem == null) {
            shopingListItem = schema.create("ShoppingDayIngredients");
            if (shopingListItem != null) {
                shopingListItem
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                shopingListItem.addField("amount", Double.class, FieldAttribute.REQUIRED);
                shopingListItem.addField("isSelected", boolean.class);
            }
        } else if (!shopingListItem.hasPrimaryKey()) {
            shopingListItem.addPrimaryKey("id");
        }
        // ShoppingDay and ShoppingListItem both list ShoppingDayIngredients, and ShoppingList then
        // lists ShoppingDay, so the four blocks must stay in this order.
        if (schema.get("ShoppingDay") == null) {
            RealmObjectSchema shopingListDay = schema.create("ShoppingDay");
            if (shopingListDay != null) {
                shopingListDay.addField("day", String.class);
                RealmObjectSchema shopingDayIngredient = schema.get("ShoppingDayIngredients");
                if (shopingDayIngredient != null) {
                    shopingListDay.addRealmListField("ingredients", shopingDayIngredient);
                }
            }
        }
        if (schema.get("ShoppingListItem") == null) {
            RealmObjectSchema shopingListItem2 = schema.create("ShoppingListItem");
            if (shopingListItem2 != null) {
                shopingListItem2
                        .addRealmListField("days", Integer.class);
                shopingListItem2
                        .addRealmListField("selectedDates", String.class);
                RealmObjectSchema shopingDayIngredient = schema.get("ShoppingDayIngredients");
                if (shopingDayIngredient != null) {
                    shopingListItem2.addRealmListField("incredients", shopingDayIngredient);
                }
            }
        }
        if (schema.get("ShoppingList") == null) {
            RealmObjectSchema shopingList = schema.create("ShoppingList");
            if (shopingList != null) {
                shopingList.addField("date_from", String.class);
                shopingList.addField("date_to", String.class);
                RealmObjectSchema ingredient = schema.get("UserMealProgramIngredient");
                if (ingredient != null) {
                    shopingList.addRealmListField("incredients", ingredient);
                }
                RealmObjectSchema incredientCats = schema.get("UserMealProgramIngredientCat");
                if (incredientCats != null) {
                    shopingList.addRealmListField("incredientCats", incredientCats);
                }
                RealmObjectSchema days = schema.get("ShoppingDay");
                if (days != null) {
                    shopingList.addRealmListField("days", days);
                }
            }
        }
        if (schema.get("UserDiaryMeal") == null) {
            RealmObjectSchema userDiaryMeal = schema.create("UserDiaryMeal");
            if (userDiaryMeal != null) {
                userDiaryMeal.addField("id", int.class);
                userDiaryMeal.addField("title", String.class);
            }
        }
        if (schema.get("UserDiaryDay") == null) {
            RealmObjectSchema userDiaryDay = schema.create("UserDiaryDay");
            if (userDiaryDay != null) {
                userDiaryDay.addField("day", String.class);
                RealmObjectSchema rDiary = schema.get("RecipeDiary");
                if (rDiary != null) {
                    userDiaryDay.addRealmListField("recipes", rDiary);
                }
                RealmObjectSchema recipeMacro = schema.get("RecipeMacro");
                if (recipeMacro != null) {
                    userDiaryDay.addRealmObjectField("macros", recipeMacro);
                }
            }
        }
        if (schema.get("UserDiary") == null) {
            RealmObjectSchema userDiary = schema.create("UserDiary");
            if (userDiary != null) {
                userDiary.addField("dateFrom", String.class);
                userDiary.addField("dateTo", String.class);
                RealmObjectSchema rDiary = schema.get("UserDiaryMeal");
                if (rDiary != null) {
                    userDiary.addRealmListField("meals", rDiary);
                }
                RealmObjectSchema recipeMacro = schema.get("UserDiaryDay");
                if (recipeMacro != null) {
                    userDiary.addRealmListField("days", recipeMacro);
                }
            }
        }

        if (schema.get("UserMealPlan") == null) {
            RealmObjectSchema userMealPlan = schema.create("UserMealPlan");
            if (userMealPlan != null) {
                userMealPlan.addField("id", int.class);
                userMealPlan.addField("title", String.class);
            }
        }
        if (schema.get("UserProgramID") == null) {
            RealmObjectSchema userProgramID = schema.create("UserProgramID");
            if (userProgramID != null) {
                userProgramID.addField("id", int.class);
            }
        }
        // RecipeCat.state and the User links below are added without hasField checks.
        RealmObjectSchema state = schema.get("RecipeCat");
        if (state != null) {
            state.addField("state", boolean.class);
        }
        RealmObjectSchema user = schema.get("User");
        if (user != null) {
            RealmObjectSchema mealPlan = schema.get("UserMealPlan");
            if (mealPlan != null) {
                user.addRealmObjectField("mealPlan", mealPlan);
            }
            // One UserProgramID class backs both the workoutPrograms list and the mealPrograms
            // list on User.
            RealmObjectSchema wp = schema.get("UserProgramID");
            if (wp != null) {
                user.addRealmListField("workoutPrograms", wp);
                user.addRealmListField("mealPrograms", wp);
            }
        }
    }
    /**
     * Step from 19 and from 20. Each change is behind a null or hasField check, so the run in the
     * call for 20 adds nothing the run for 19 already added. TrainerDetail, CategoryTypes and
     * WorkoutCat are created with nullable Integer ids and positions, which
     * addIndexAndDefaultFields then tightens.
     */
    protected void addWorkoutFields(RealmSchema schema) {
        RealmObjectSchema workout = schema.get("Workout");
        if (workout != null) {
            if (!workout.hasField("bodyFocus")) {
                workout.addField("bodyFocus", String.class);
            }
        }
        RealmObjectSchema fw = schema.get("FavoriteWorkout");
        if (fw != null) {
            if (!fw.hasField("bodyFocus")) {
                fw.addField("bodyFocus", String.class);
            }
        }
        RealmObjectSchema trainer = schema.get("Trainer");
        if (trainer != null) {
            if (!trainer.hasField("description")) {
                trainer.addField("description", String.class);
            }
            if (!trainer.hasField("totalWorkouts")) {
                trainer.addField("totalWorkouts", Integer.class);
            }
        }
        if (schema.get("TrainerDetail") == null) {
            RealmObjectSchema trainerDetail = schema.create("TrainerDetail");
            if (trainerDetail != null) {
                trainerDetail.addField("id", Integer.class);
                trainerDetail.addField("title", String.class);
                trainerDetail.addField("position", Integer.class);
                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    trainerDetail.addRealmObjectField("media", media);
                }
                trainerDetail.addField("isSelected", Boolean.class);
                trainerDetail.addField("description", String.class);
            }
        }
        if (schema.get("CategoryTypes") == null) {
            RealmObjectSchema categoryTypes = schema.create("CategoryTypes");
            if (categoryTypes != null) {
                categoryTypes.addField("id", Integer.class);
                categoryTypes.addField("position", Integer.class);
                categoryTypes.addField("title", String.class);
            }
        }
        if (schema.get("UserWorkoutProgram") == null) {
            RealmObjectSchema userWorkoutProgram = schema.create("UserWorkoutProgram");
            if (userWorkoutProgram != null) {
                userWorkoutProgram.addField("id", Integer.class);
            }
        }
        if (schema.get("WorkoutCatStats") == null) {
            RealmObjectSchema workoutCatStats = schema.create("WorkoutCatStats");
            if (workoutCatStats != null) {
                workoutCatStats.addField("totalWorkouts", Integer.class);
            }
        }

        // WorkoutCat is created before WorkoutCategories so that its categories list has a target,
        // and CategoryTypes likewise for categoryTypes.
        if (schema.get("WorkoutCat") == null) {
            RealmObjectSchema workoutCat = schema.create("WorkoutCat");
            if (workoutCat != null) {
                workoutCat.addField("id", Integer.class);
                workoutCat.addField("position", Integer.class);
                workoutCat.addField("catId", Integer.class);
                workoutCat.addField("title", String.class);
                workoutCat.addField("description", String.class);
                workoutCat.addField("stats", WorkoutCatStats.class);
                workoutCat.addField("media", MediaList.class);
            }
        }
        if (schema.get("WorkoutCategories") == null) {
            RealmObjectSchema workoutCategories = schema.create("WorkoutCategories");
            if (workoutCategories != null) {
                RealmObjectSchema categoryTypes = schema.get("CategoryTypes");
                if (categoryTypes != null) {
                    workoutCategories.addRealmListField("categoryTypes", categoryTypes);
                }
                RealmObjectSchema workoutCat = schema.get("WorkoutCat");
                if (workoutCat != null) {
                    workoutCategories.addRealmListField("categories", workoutCat);
                }
            }
        }
        RealmObjectSchema user = schema.get("User");
        if (user != null) {
            RealmObjectSchema workoutProgram = schema.get("UserWorkoutProgram");
            if (workoutProgram != null && !user.hasField("workoutProgram")) {
                user.addRealmObjectField("workoutProgram", workoutProgram);
            }
        }
        RealmObjectSchema up = schema.get("UserProgram");
        if (up != null) {
            if (!up.hasField("description")) {
                up.addField("description", String.class);
            }
            if (!up.hasField("lengthInDays")) {
                up.addField("lengthInDays", Integer.class);
            }
            if (!up.hasField("nextDay")) {
                up.addField("nextDay", Integer.class);
            }
            if (!up.hasField("trainer")) {
                // The trainer variable is reused. Reading Trainer again gets the class whether or
                // not the block above changed it.
                trainer = schema.get("Trainer");
                if (trainer != null) {
                    up.addRealmObjectField("trainer", trainer);
                }
            }
        }
        RealmObjectSchema upd = schema.get("UserProgramDay");
        if (upd != null) {
            if (!upd.hasField("programDay")) {
                upd.addField("programDay", Integer.class);
            }
        }
        RealmObjectSchema updi = schema.get("UserProgramDayItem");
        if (updi != null) {
            if (!updi.hasField("programDay")) {
                updi.addField("programDay", String.class);
            }
        }
        RealmObjectSchema wp = schema.get("WorkoutProgram");
        if (wp != null) {
            if (!wp.hasField("lengthInDays")) {
                wp.addField("lengthInDays", Integer.class);
            }
            if (!wp.hasField("overallDay")) {
                wp.addField("overallDay", Integer.class);
            }
            if (!wp.hasField("nextDay")) {
                wp.addField("nextDay", Integer.class);
            }
            if (!wp.hasField("progress")) {
                wp.addField("progress", Integer.class);
            }
        }
    }
    /**
     * Step from 2. Creates five classes with no lookup first, so a class that already exists makes
     * create throw and ends this call. Ingredient.isSelected is a Double here, and the Nutrient
     * fields other than id are lists. The step from 29 replaces both with single fields.
     */
    protected void updateIngredientFields(RealmSchema schema) {
        RealmObjectSchema mealProgramIngredient = schema.create("UserMealProgramIngredient");
        if (mealProgramIngredient != null) {
            mealProgramIngredient
                    .addField("id", int.class)
                    .addField("catId", int.class)
                    .addField("title", String.class)
                    .addField("titleFormatted", String.class)
                    .addField("measureTitle", String.class)
                    .addField("displayKind", RealmRecipeItemDisplayType.class)
                    .addField("measurementId", int.class)
                    .addField("position", int.class);
        }
        RealmObjectSchema mealProgramIngredientCat = schema.create("UserMealProgramIngredientCat");
        if (mealProgramIngredientCat != null) {
            mealProgramIngredientCat
                    .addField("id", int.class)
                    .addField("position", int.class)
                    .addField("title", String.class);
        }
        RealmObjectSchema recipeNutrient = schema.get("RecipeNutrient");
        if (recipeNutrient != null) {
            recipeNutrient.addField("valueNumeric", int.class);
            recipeNutrient.addField("valueFormatted", String.class);
        }
        RealmObjectSchema programDay = schema.get("UserProgramDay");
        if (programDay != null) {
            programDay
                    .addField("totalCalories", int.class)
                    .addField("totalCaloriesText", String.class);
        }
        RealmObjectSchema ingredient = schema.create("Ingredient");
        if (ingredient != null) {
            ingredient
                    .addField("id", int.class)
                    .addField("amount", Double.class)
                    .addField("measurementId", int.class)
                    .addField("isSelected", Double.class);
        }
        RealmObjectSchema mealProgramIngredients = schema.create("UserMealProgramIngredients");
        if (mealProgramIngredients != null) {
            mealProgramIngredients
                    .addRealmListField("incredients", UserMealProgramIngredient.class)
                    .addRealmListField("incredientCats", UserMealProgramIngredientCat.class)
                    .addRealmListField("days", UserProgramDay.class);
        }
        RealmObjectSchema weeklyIngredients = schema.create("MealProgramIngredients");
        if (weeklyIngredients != null) {
            weeklyIngredients
                    .addField("week", int.class)
                    .addRealmListField("days", int.class)
                    .addRealmListField("incredients", Ingredient.class);
        }
        RealmObjectSchema nutrient = schema.create("Nutrient");
        if (nutrient != null) {
            nutrient
                    .addField("id", int.class)
                    .addRealmListField("title", String.class)
                    .addRealmListField("value", int.class)
                    .addRealmListField("valueNumeric", int.class)
                    .addRealmListField("valueFormatted", String.class)
                    .addRealmListField("position", int.class);
        }
        RealmObjectSchema dayItem = schema.get("UserProgramDayItem");
        if (dayItem != null) {
            dayItem.addField("paymentType", RealmContentPaymentType.class);
        }
    }
    /**
     * Step from 20, run right after addWorkoutFields. It turns nullable Integer fields from that
     * method into required ones and adds keys and indexes, each behind an isRequired, hasIndex,
     * isPrimaryKey or hasField check. When a field is made required, Realm fills its existing
     * nulls with the type's default, so a null position becomes 0.
     */
    protected void addIndexAndDefaultFields(RealmSchema schema) {
        RealmObjectSchema categoryTypes = schema.get("CategoryTypes");
        if (categoryTypes != null) {
            if (!categoryTypes.isRequired("id")) {
                categoryTypes.setRequired("id", true);
            }
            if (!categoryTypes.hasIndex("position")) {
                categoryTypes.addIndex("position");
            }
            if (!categoryTypes.isRequired("position")) {
                categoryTypes.setRequired("position", true);
            }
        }
        RealmObjectSchema trainer = schema.get("Trainer");
        if (trainer != null && !trainer.isRequired("totalWorkouts")) {
            trainer.setRequired("totalWorkouts", true);
        }
        RealmObjectSchema trainerDetail = schema.get("TrainerDetail");
        if (trainerDetail != null) {
            // addPrimaryKey turns the existing id into the key, which works only while the stored
            // ids are unique.
            if (!trainerDetail.isPrimaryKey("id")) {
                trainerDetail.addPrimaryKey("id");
            }
            if (!trainerDetail.isRequired("id")) {
                trainerDetail.setRequired("id", true);
            }
            if (!trainerDetail.hasIndex("position")) {
                trainerDetail.addIndex("position");
            }
            if (!trainerDetail.isRequired("position")) {
                trainerDetail.setRequired("position", true);
            }
            if (!trainerDetail.isRequired("isSelected")) {
                trainerDetail.setRequired("isSelected", true);
            }
            if (!trainerDetail.hasField("totalWorkouts")) {
                trainerDetail.addField("totalWorkouts", int.class, FieldAttribute.REQUIRED);
            }
        }
        RealmObjectSchema userProgram = schema.get("UserProgram");
        if (userProgram != null) {
            if (!userProgram.isRequired("lengthInDays")) {
                userProgram.setRequired("lengthInDays", true);
            }
            if (!userProgram.isRequired("nextDay")) {
                userProgram.setRequired("nextDay", true);
            }
        }
        RealmObjectSchema userProgramDay = schema.get("UserProgramDay");
        if (userProgramDay != null && !userProgramDay.isRequired("programDay")) {
            userProgramDay.setRequired("programDay", true);
        }
        RealmObjectSchema userProgramDayItem = schema.get("UserProgramDayItem");
        if (userProgramDayItem != null) {
            if (!userProgramDayItem.hasField("bodyFocus")) {
                userProgramDayItem.addField("bodyFocus", String.class);
            }
            // programDay was added to UserProgramDayItem as a String by addWorkoutFields earlier
            // in this same call, and it is removed here while bodyFocus is added.
            if (userProgramDayItem.hasField("programDay")) {
                userProgramDayItem.removeField("programDay");
            }
        }
        RealmObjectSchema userWorkoutProgram = schema.get("UserWorkoutProgram");
        if (userWorkoutProgram != null) {
            if (!userWorkoutProgram.isPrimaryKey("id")) {
                userWorkoutProgram.addPrimaryKey("id");
            }
            if (!userWorkoutProgram.isRequired("id")) {
                userWorkoutProgram.setRequired("id", true);
            }
        }
        RealmObjectSchema workoutCat = schema.get("WorkoutCat");
        if (workoutCat != null && !workoutCat.hasField("catId")) {
            workoutCat.addField("catId", int.class);
        }
        RealmObjectSchema workoutProgram = schema.get("WorkoutProgram");
        if (workoutProgram != null) {
            if (!workoutProgram.isRequired("progress")) {
                workoutProgram.setRequired("progress", true);
            }
            if (!workoutProgram.isRequired("lengthInDays")) {
                workoutProgram.setRequired("lengthInDays", true);
            }
            if (!workoutProgram.isRequired("overallDay")) {
                workoutProgram.setRequired("overallDay", true);
            }
            if (!workoutProgram.isRequired("nextDay")) {
                workoutProgram.setRequired("nextDay", true);
            }
        }
    }
    /**
     * Step from 21. Creates many classes when missing and wires them into HealthData,
     * AppNotification, UserFriendWorkout and UserDailySummary. The order puts each target before
     * its link, and UserDailySummary comes last among the creates because it links to several of
     * them. User and UserPrefs then get fields with no hasField checks.
     */
    protected void addMealAndRecipeTables(RealmSchema schema) {
        if (schema.get("FoodEaten") == null) {
            RealmObjectSchema foodEaten = schema.create("FoodEaten");
            if (foodEaten != null) {
                foodEaten
                        .addField("value", Integer.class, FieldAttribute.REQUIRED);
                foodEaten.addField("date", Date.class);
            }
        }
        RealmObjectSchema hd = schema.get("HealthData");
        if (hd != null) {
            RealmObjectSchema food = schema.get("FoodEaten");
            if (food != null) {
                // foodEatens is added whenever HealthData and FoodEaten exist, without checking
                // for the field first.
                hd.addRealmListField("foodEatens", food);
            }
        }
        // VideoRecipe, RecentRecipe and RecipeCategoryItem repeat the recipe field set that the
        // step from 18 used for RecommendedRecipe, including the paired preparation and tips
        // lists.
        if (schema.get("VideoRecipe") == null) {
            RealmObjectSchema videoRecipe = schema.create("VideoRecipe");
            if (videoRecipe != null) {
                videoRecipe
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                videoRecipe.addField("position", int.class, FieldAttribute.INDEXED);
                RealmObjectSchema payment_type = schema.get("RealmContentPaymentType");
                if (payment_type != null) {
                    videoRecipe.addRealmObjectField("paymentType", payment_type);
                }
                videoRecipe.addField("mealType", String.class);
                videoRecipe.addField("mealTypeText", String.class);
                videoRecipe.addField("preparationLengthInMinutes", int.class);
                videoRecipe.addField("dietTypeId", int.class);
                videoRecipe.addField("totalCaloriesPerServing", int.class);
                videoRecipe.addField("totalCaloriesPerServingText", String.class);
                videoRecipe.addField("totalServings", int.class);
                videoRecipe.addField("totalServingsText", String.class);
                videoRecipe.addField("version", int.class);
                videoRecipe.addField("title", String.class);
                videoRecipe.addField("recipeDescription", String.class);
                videoRecipe.addField("caloriesLevel", int.class);

                RealmObjectSchema preparation = schema.get("RecipePreparationItem");
                if (preparation != null) {
                    videoRecipe.addRealmListField("preparation", preparation);
                    videoRecipe.addRealmListField("tips", preparation);
                }

                RealmObjectSchema nutrient = schema.get("RecipeNutrient");
                if (nutrient != null) {
                    videoRecipe.addRealmListField("nutrients", nutrient);
                }

                RealmObjectSchema ingredient = schema.get("RecipeIngredient");
                if (ingredient != null) {
                    videoRecipe.addRealmListField("ingredients", ingredient);
                }

                RealmObjectSchema stats = schema.get("RecipeStats");
                if (stats != null) {
                    videoRecipe.addRealmObjectField("stats", stats);
                }
                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    videoRecipe.addRealmObjectField("media", media);
                }
                videoRecipe.addRealmListField("catIds", Integer.class);
                RealmObjectSchema galleryRecipe = schema.get("GalleryItem");
                if (galleryRecipe != null) {
                    videoRecipe.addRealmListField("galleryItems", galleryRecipe);
                }
            }
        }
        if (schema.get("RecentRecipe") == null) {
            RealmObjectSchema recentRecipe = schema.create("RecentRecipe");
            if (recentRecipe != null) {
                recentRecipe
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                recentRecipe.addField("position", int.class, FieldAttribute.INDEXED);
                RealmObjectSchema payment_type = schema.get("RealmContentPaymentType");
                if (payment_type != null) {
                    recentRecipe.addRealmObjectField("paymentType", payment_type);
                }
                recentRecipe.addField("mealType", String.class);
                recentRecipe.addField("mealTypeText", String.class);
                recentRecipe.addField("preparationLengthInMinutes", int.class);
                recentRecipe.addField("dietTypeId", int.class);
                recentRecipe.addField("totalCaloriesPerServing", int.class);
                recentRecipe.addField("totalCaloriesPerServingText", String.class);
                recentRecipe.addField("totalServings", int.class);
                recentRecipe.addField("totalServingsText", String.class);
                recentRecipe.addField("version", int.class);
                recentRecipe.addField("title", String.class);
                recentRecipe.addField("recipeDescription", String.class);
                recentRecipe.addField("caloriesLevel", int.class);

                RealmObjectSchema preparation = schema.get("RecipePreparationItem");
                if (preparation != null) {
                    recentRecipe.addRealmListField("preparation", preparation);
                    recentRecipe.addRealmListField("tips", preparation);
                }

                RealmObjectSchema nutrient = schema.get("RecipeNutrient");
                if (nutrient != null) {
                    recentRecipe.addRealmListField("nutrients", nutrient);
                }

                RealmObjectSchema ingredient = schema.get("RecipeIngredient");
                if (ingredient != null) {
                    recentRecipe.addRealmListField("ingredients", ingredient);
                }

                RealmObjectSchema stats = schema.get("RecipeStats");
                if (stats != null) {
                    recentRecipe.addRealmObjectField("stats", stats);
                }
                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    recentRecipe.addRealmObjectField("media", media);
                }

                recentRecipe.addRealmListField("catIds", Integer.class);

                RealmObjectSchema galleryRecipe = schema.get("GalleryItem");
                if (galleryRecipe != null) {
                    recentRecipe.addRealmListField("galleryItems", galleryRecipe);
                }
            }
        }

        if (schema.get("RecipeCategoryItem") == null) {
            RealmObjectSchema recipeCategoryItem = schema.create("RecipeCategoryItem");
            if (recipeCategoryItem != null) {
                recipeCategoryItem
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                recipeCategoryItem.addField("position", int.class, FieldAttribute.INDEXED);
                RealmObjectSchema payment_type = schema.get("RealmContentPaymentType");
                if (payment_type != null) {
                    recipeCategoryItem.addRealmObjectField("paymentType", payment_type);
                }
                recipeCategoryItem.addField("mealType", String.class);
                recipeCategoryItem.addField("mealTypeText", String.class);
                recipeCategoryItem.addField("preparationLengthInMinutes", int.class);
                recipeCategoryItem.addField("dietTypeId", int.class);
                recipeCategoryItem.addField("totalCaloriesPerServing", int.class);
                recipeCategoryItem.addField("totalCaloriesPerServingText", String.class);
                recipeCategoryItem.addField("totalServings", int.class);
                recipeCategoryItem.addField("totalServingsText", String.class);
                recipeCategoryItem.addField("version", int.class);
                recipeCategoryItem.addField("title", String.class);
                recipeCategoryItem.addField("recipeDescription", String.class);
                recipeCategoryItem.addField("caloriesLevel", int.class);

                RealmObjectSchema preparation = schema.get("RecipePreparationItem");
                if (preparation != null) {
                    recipeCategoryItem.addRealmListField("preparation", preparation);
                    recipeCategoryItem.addRealmListField("tips", preparation);
                }

                RealmObjectSchema nutrient = schema.get("RecipeNutrient");
                if (nutrient != null) {
                    recipeCategoryItem.addRealmListField("nutrients", nutrient);
                }

                RealmObjectSchema ingredient = schema.get("RecipeIngredient");
                if (ingredient != null) {
                    recipeCategoryItem.addRealmListField("ingredients", ingredient);
                }

                RealmObjectSchema stats = schema.get("RecipeStats");
                if (stats != null) {
                    recipeCategoryItem.addRealmObjectField("stats", stats);
                }
                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    recipeCategoryItem.addRealmObjectField("media", media);
                }

                recipeCategoryItem.addRealmListField("catIds", Integer.class);

                RealmObjectSchema galleryRecipe = schema.get("GalleryItem");
                if (galleryRecipe != null) {
                    recipeCategoryItem.addRealmListField("galleryItems", galleryRecipe);
                }
            }
        }
        if (schema.get("AppNotificationUser") == null) {
            RealmObjectSchema appNotificationUser = schema.create("AppNotificationUser");
            if (appNotificationUser != null) {
                appNotificationUser.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                appNotificationUser.addField("name", String.class);
                appNotificationUser.addField("username", String.class);
                appNotificationUser
                        .addField("onFire", Boolean.class, FieldAttribute.REQUIRED);
                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    appNotificationUser.addRealmObjectField("media", media);
                }
            }
        }
        // AppNotification links user to the AppNotificationUser class created just above. It gets
        // no link when that create did not happen and the class is still absent.
        if (schema.get("AppNotification") == null) {
            RealmObjectSchema appNotification = schema.create("AppNotification");
            if (appNotification != null) {
                appNotification
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                appNotification.addField("identifier", String.class);
                appNotification.addField("type", String.class);
                appNotification.addField("createdAt", Date.class);
                appNotification.addField("relatedItemId", int.class);
                appNotification.addField("seen", int.class);
                RealmObjectSchema user = schema.get("AppNotificationUser");
                if (user != null) {
                    appNotification.addRealmObjectField("user", user);
                }
            }
        }
        if (schema.get("FriendWorkout") == null) {
            RealmObjectSchema friendWorkout = schema.create("FriendWorkout");
            if (friendWorkout != null) {
                friendWorkout.addField("id", int.class);
                friendWorkout.addField("programDay", int.class);
                friendWorkout.addField("title", String.class);
                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    friendWorkout.addRealmObjectField("media", media);
                }
            }
        }
        if (schema.get("MeasurementsWeight") == null) {
            RealmObjectSchema appNotification = schema.create("MeasurementsWeight");
            if (appNotification != null) {
                appNotification.addField("startingWeight", Double.class);
                appNotification.addField("lastYearWeight", Double.class);
                appNotification.addField("lastMonthWeight", Double.class);
                appNotification.addField("lastWeekWeight", Double.class);
                appNotification.addField("currentWeight", Double.class);
            }
        }
        if (schema.get("RealmUserFriendWorkoutType") == null) {
            RealmObjectSchema realmInitialSync = schema.create("RealmUserFriendWorkoutType");
            if (realmInitialSync != null) {
                realmInitialSync.addField("enumDescription", String.class);
            }
        }
        if (schema.get("RecommendedProgram") == null) {
            RealmObjectSchema rec = schema.create("RecommendedProgram");
            if (rec != null) {
                rec
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                rec.addField("position", int.class, FieldAttribute.INDEXED);
                rec.addField("state", Boolean.class, FieldAttribute.REQUIRED);
                RealmObjectSchema payment_type = schema.get("RealmContentPaymentType");
                if (payment_type != null) {
                    rec.addRealmObjectField("paymentType", payment_type);
                }
                rec.addField("lengthInWeeks", int.class);
                rec.addField("lengthInDays", int.class);
                rec.addField("overallDay", int.class);
                rec.addField("version", int.class);
                rec.addField("title", String.class);
                rec.addField("subtitle", String.class);
                rec.addField("experienceLevelId", int.class);
                rec.addField("trialEnabled", Boolean.class, FieldAttribute.REQUIRED);
                rec.addField("trialNewProgramEnabled", Boolean.class, FieldAttribute.REQUIRED);
                rec.addField("trialNewProgramDays", int.class);

                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    rec.addRealmObjectField("media", media);
                }
            }
        }

        if (schema.get("Supplements") == null) {
            RealmObjectSchema rec = schema.create("Supplements");
            if (rec != null) {
                rec.addField("remains", int.class);
                rec.addField("total", int.class);
            }
        }
        if (schema.get("UserActivityLevel") == null) {
            RealmObjectSchema realmInitialSync = schema.create("UserActivityLevel");
            if (realmInitialSync != null) {
                realmInitialSync
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                realmInitialSync.addField("position", int.class, FieldAttribute.INDEXED);
                realmInitialSync.addField("title", String.class);
                realmInitialSync.addField("identifier", String.class);
            }
        }
        if (schema.get("UserExperienceLevel") == null) {
            RealmObjectSchema realmInitialSync = schema.create("UserExperienceLevel");
            if (realmInitialSync != null) {
                realmInitialSync
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                realmInitialSync.addField("position", int.class, FieldAttribute.INDEXED);
                realmInitialSync.addField("title", String.class);
            }
        }
        if (schema.get("UserFriendWeeklyStar") == null) {
            RealmObjectSchema realmInitialSync = schema.create("UserFriendWeeklyStar");
            if (realmInitialSync != null) {
                realmInitialSync.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                realmInitialSync.addField("name", String.class);
                realmInitialSync.addField("username", String.class);
                realmInitialSync.addField("email", String.class);
                realmInitialSync.addField("onFire", Boolean.class, FieldAttribute.REQUIRED);
                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    realmInitialSync.addRealmObjectField("media", media);
                }
            }
        }
        if (schema.get("UserFriend") == null) {
            RealmObjectSchema realmInitialSync = schema.create("UserFriend");
            if (realmInitialSync != null) {
                realmInitialSync.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                realmInitialSync.addField("name", String.class);
                realmInitialSync.addField("username", String.class);
                realmInitialSync.addField("nickname", String.class);
                realmInitialSync.addField("datetime", Date.class);
                realmInitialSync.addField("onFire", Boolean.class, FieldAttribute.REQUIRED);
                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    realmInitialSync.addRealmObjectField("media", media);
                }
            }
        }
        // UserFriendWorkout links type, friend and workout to RealmUserFriendWorkoutType,
        // UserFriend and FriendWorkout, all created earlier in this method.
        if (schema.get("UserFriendWorkout") == null) {
            RealmObjectSchema realmInitialSync = schema.create("UserFriendWorkout");
            if (realmInitialSync != null) {
                realmInitialSync.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                RealmObjectSchema type = schema.get("RealmUserFriendWorkoutType");
                if (type != null) {
                    realmInitialSync.addRealmObjectField("type", type);
                }
                realmInitialSync.addField("createdAt", Date.class);
                RealmObjectSchema user = schema.get("UserFriend");
                if (user != null) {
                    realmInitialSync.addRealmObjectField("friend", user);
                }
                RealmObjectSchema fw = schema.get("FriendWorkout");
                if (fw != null) {
                    realmInitialSync.addRealmObjectField("workout", fw);
                }
            }
        }

        if (schema.get("WorkoutProgress") == null) {
            RealmObjectSchema realmInitialSync = schema.create("WorkoutProgress");
            if (realmInitialSync != null) {
                realmInitialSync.addField("daysWithoutWorkouts", int.class);
                realmInitialSync.addField("daysWithoutStoppingWorkouts", int.class);
                realmInitialSync.addField("programDayCompleted", int.class);
            }
        }
        if (schema.get("UserDailySummary") == null) {
            RealmObjectSchema realmInitialSync = schema.create("UserDailySummary");
            if (realmInitialSync != null) {
                RealmObjectSchema user = schema.get("User");
                if (user != null) {
                    realmInitialSync.addRealmObjectField("user", user);
                }
                RealmObjectSchema waterIntake = schema.get("WaterIntake");
                if (waterIntake != null) {
                    realmInitialSync.addRealmObjectField("waterIntake", waterIntake);
                }
                RealmObjectSchema sleep = schema.get("Sleep");
                if (sleep != null) {
                    realmInitialSync.addRealmObjectField("sleep", sleep);
                }
                RealmObjectSchema bmi = schema.get("Bmi");
                if (bmi != null) {
                    realmInitialSync.addRealmObjectField("bmi", bmi);
                }

                // caloriesConsumed links to the CaloriesConsumed class from the step from 15, held
                // in a local named FoodEaten.
                RealmObjectSchema FoodEaten = schema.get("CaloriesConsumed");
                if (FoodEaten != null) {
                    realmInitialSync.addRealmObjectField("caloriesConsumed", FoodEaten);
                }
                RealmObjectSchema nc = schema.get("UserNutritionCalculatorData");
                if (nc != null) {
                    realmInitialSync.addRealmObjectField("userNutritionCalculatorData", nc);
                }

                realmInitialSync.addField("caloriesNeeds", int.class);
                realmInitialSync.addField("waterNeeds", Double.class);

                RealmObjectSchema supplements = schema.get("Supplements");
                if (supplements != null) {
                    realmInitialSync.addRealmObjectField("supplements", supplements);
                }

                RealmObjectSchema workout = schema.get("WorkoutProgress");
                if (workout != null) {
                    realmInitialSync.addRealmObjectField("workoutProgress", workout);
                }
                RealmObjectSchema wp = schema.get("WorkoutProgram");
                if (wp != null) {
                    realmInitialSync.addRealmObjectField("workoutProgram", wp);
                }
                realmInitialSync.addField("storiesCount", int.class);
                RealmObjectSchema story = schema.get("Story");
                if (story != null) {
                    realmInitialSync.addRealmObjectField("firstStory", story);
                    realmInitialSync.addRealmObjectField("lastStory", story);
                }
                RealmObjectSchema weight = schema.get("MeasurementsWeight");
                if (weight != null) {
                    realmInitialSync.addRealmObjectField("measurementsWeight", weight);
                }
                RealmObjectSchema lastWorkout = schema.get("UserFriendWorkout");
                if (lastWorkout != null) {
                    realmInitialSync.addRealmObjectField("lastWorkout", lastWorkout);
                }

                RealmObjectSchema recommendedProgram = schema.get("RecommendedProgram");
                if (recommendedProgram != null) {
                    realmInitialSync.addRealmListField("recommendedPrograms", recommendedProgram);
                }
            }
        }

        // startingWeight and onFire are REQUIRED, the counters are non-null ints, and
        // activityLevel and workoutGoal are linked only when those classes exist.
        RealmObjectSchema user = schema.get("User");
        if (user != null) {
            user.addField("startingWeight", Double.class, FieldAttribute.REQUIRED);
            user.addField("age", int.class);
            RealmObjectSchema activityLevel = schema.get("RealmActivityLevel");
            if (activityLevel != null) {
                user.addRealmObjectField("activityLevel", activityLevel);
            }
            user.addField("experienceLevelId", int.class);
            user.addField("onFire", Boolean.class, FieldAttribute.REQUIRED);

            user.addField("friendCount", int.class);
            RealmObjectSchema friends = schema.get("UserFriend");
            if (friends != null) {
                user.addRealmListField("friends", friends);
            }
            RealmObjectSchema workoutGoal = schema.get("WorkoutGoal");
            if (workoutGoal != null) {
                user.addRealmObjectField("workoutGoal", workoutGoal);
            }
            user.addField("notificationsUnreadCount", int.class);
        }
        RealmObjectSchema userPrefs = schema.get("UserPrefs");
        if (userPrefs != null) {
            userPrefs.addField("userExperienceLevelId", int.class);
            userPrefs.addField("activityLevelId", int.class);
        }
    }
    /**
     * Step from 22. Creates CommunityUser and WorkoutPoints when missing, adds a point counter to
     * UserFriendWeeklyStar, and links UserStats.workoutPoints to WorkoutPoints.
     */
    protected void addCommunityTables(RealmSchema schema) {
        if (schema.get("CommunityUser") == null) {
            RealmObjectSchema videoRecipe = schema.create("CommunityUser");
            if (videoRecipe != null) {
                videoRecipe
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                videoRecipe.addField("name", String.class);

                videoRecipe.addField("username", String.class);
                videoRecipe.addField("point", int.class);

                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    videoRecipe.addRealmObjectField("media", media);
                }
            }
        }
        if (schema.get("WorkoutPoints") == null) {
            RealmObjectSchema videoRecipe = schema.create("WorkoutPoints");
            if (videoRecipe != null) {
                videoRecipe
                        .addField("sevenDays", int.class);
                videoRecipe.addField("thirtyDays", int.class);

                videoRecipe.addField("allPoints", int.class);
            }
        }
        RealmObjectSchema sr = schema.get("UserFriendWeeklyStar");
        if (sr != null) {
            sr.addField("point", int.class);
        }

        RealmObjectSchema userStats = schema.get("UserStats");
        if (userStats != null) {
            RealmObjectSchema workoutPoints = schema.get("WorkoutPoints");
            if (workoutPoints != null) {
                userStats.addRealmObjectField("workoutPoints", workoutPoints);
            }
        }
    }
    /**
     * Step from 23. SupplementProduct is created first because Supplement and UserSupplement both
     * list it as products. The step also adds WeekDayItem.valueInt, creates MealType, gives
     * RecipeDiary a non-null int isEaten, and adds two dated value lists to HealthData.
     */
    protected void addSupplementTables(RealmSchema schema) {
        if (schema.get("SupplementProduct") == null) {
            RealmObjectSchema recipeSupplement = schema.create("SupplementProduct");
            if (recipeSupplement != null) {
                recipeSupplement.addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                recipeSupplement.addField("position", int.class, FieldAttribute.INDEXED);
                recipeSupplement.addField("title", String.class);
                recipeSupplement.addField("brandTitle", String.class);
                recipeSupplement.addField("isSelected", Boolean.class, FieldAttribute.REQUIRED);
                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    recipeSupplement.addRealmObjectField("media", media);
                }
            }
        }
        if (schema.get("Supplement") == null) {
            RealmObjectSchema supplementProduct = schema.create("Supplement");
            if (supplementProduct != null) {
                supplementProduct
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                supplementProduct.addField("position", int.class, FieldAttribute.INDEXED);
                supplementProduct.addField("title", String.class);
                supplementProduct.addField("description", String.class);
                supplementProduct.addField("supplementTypeId", int.class);
                RealmObjectSchema recipeSupplement = schema.get("SupplementProduct");
                if (recipeSupplement != null) {
                    supplementProduct.addRealmListField("products", recipeSupplement);
                }
            }
        }
        if (schema.get("SupplementType") == null) {
            RealmObjectSchema supplementType = schema.create("SupplementType");
            if (supplementType != null) {
                supplementType
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                supplementType.addField("position", int.class, FieldAttribute.INDEXED);
                supplementType.addField("title", String.class);
                supplementType.addField("description", String.class);
            }
        }

        if (schema.get("UserSupplement") == null) {
            RealmObjectSchema rc = schema.create("UserSupplement");
            if (rc != null) {
                rc
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                rc.addField("position", int.class, FieldAttribute.INDEXED);
                rc.addField("title", String.class);
                rc.addField("description", String.class);
                rc.addField("createdAt", Date.class);
                rc.addField("taken", int.class);
                rc.addField("total", int.class);
                rc.addField("selectedProductId", int.class);
                RealmObjectSchema products = schema.get("SupplementProduct");
                if (products != null) {
                    rc.addRealmListField("products", products);
                }
                RealmObjectSchema media = schema.get("MediaList");
                if (media != null) {
                    rc.addRealmObjectField("media", media);
                }
            }
        }
        RealmObjectSchema wdi = schema.get("WeekDayItem");
        if (wdi != null) {
            wdi.addField("valueInt", int.class);
        }
        if (schema.get("MealType") == null) {
            RealmObjectSchema mealType = schema.create("MealType");
            if (mealType != null) {
                mealType
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                mealType.addField("position", int.class, FieldAttribute.INDEXED);
                mealType.addField("title", String.class);
            }
        }
        RealmObjectSchema recipe = schema.get("RecipeDiary");
        if (recipe != null) {
            recipe.addField("isEaten", int.class);
        }
        if (schema.get("SupplementTotal") == null) {
            RealmObjectSchema supplementTotal = schema.create("SupplementTotal");
            if (supplementTotal != null) {
                supplementTotal.addField("value", int.class);
                supplementTotal.addField("date", Date.class);
            }
        }
        if (schema.get("SupplementTaken") == null) {
            RealmObjectSchema supplementTaken = schema.create("SupplementTaken");
            if (supplementTaken != null) {
                supplementTaken.addField("value", int.class);
                supplementTaken.addField("date", Date.class);
            }
        }
        RealmObjectSchema hd = schema.get("HealthData");
        if (hd != null) {
            RealmObjectSchema total = schema.get("SupplementTotal");
            if (total != null) {
                hd.addRealmListField("supplementsTotals", total);
            }
        }
        if (hd != null) {
            RealmObjectSchema taken = schema.get("SupplementTaken");
            if (taken != null) {
                hd.addRealmListField("supplementsTaken", taken);
            }
        }
    }
    /**
     * Step from 24. Creates UserMealProgram with an id key, an indexed position, dates, days,
     * title, content and links, five of which the step from 44 removes again. It also adds days to
     * MealProgram and a position to RecipeDiary, indexed, and to UserDiaryMeal.
     */
    protected void addUserMealProgramTable(RealmSchema schema) {
        if (schema.get("UserMealProgram") == null) {
            RealmObjectSchema userMealProgram = schema.create("UserMealProgram");
            if (userMealProgram != null) {
                userMealProgram
                        .addField("id", int.class, FieldAttribute.PRIMARY_KEY);
                userMealProgram.addField("position", int.class, FieldAttribute.INDEXED);
                RealmObjectSchema payment_type = schema.get("RealmContentPaymentType");
                if (payment_type != null) {
                    userMealProgram.addRealmObjectField("paymentType", payment_type);
                }

                userMealProgram.addField("startedOn", Date.class);
                userMealProgram.addField("expiresOn", Date.class);
                userMealProgram.addField("days", int.class);

                userMealProgram.addField("title", String.class);
                userMealProgram.addField("content", String.class);

                RealmObjectSchema mediaList = schema.get("MediaList");
                if (mediaList != null) {
                    userMealProgram.addRealmObjectField("media", mediaList);
                }
            }
        }
        RealmObjectSchema mp = schema.get("MealProgram");
        if (mp != null) {
            mp.addField("days", int.class);
        }
        RealmObjectSchema recipeDiary = schema.get("RecipeDiary");
        if (recipeDiary != null) {
            recipeDiary.addField("position", int.class, FieldAttribute.INDEXED);
        }
        RealmObjectSchema userDaiyMeal = schema.get("UserDiaryMeal");
        if (userDaiyMeal != null) {
            userDaiyMeal.addField("position", int.class);
        }
    }
    /**
     * Step from 4. Adds documentType and a nullable Boolean videoOnly to Article. The step from 29
     * replaces videoOnly with a REQUIRED Boolean.
     */
    protected void addArticleDocumentTypeField(RealmSchema schema) {
        RealmObjectSchema article = schema.get("Article");
        if (article != null) {
            article
                    .addField("documentType", String.class)
                    .addField("videoOnly", Boolean.class);
        }
    }
}
