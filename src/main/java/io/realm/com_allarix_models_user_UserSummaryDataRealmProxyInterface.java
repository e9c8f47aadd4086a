/*
 * Declares getter/setter pairs for thirteen fields. These are an int id; name, email, nickname and
 * username strings; a MediaList; four int counters for friends, friend requests, group requests
 * and unread notifications; IngredientMedia and WorkoutGoal references; and an onFire boolean.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.recipes.IngredientMedia;
import com.allarix.models.workouts.WorkoutGoal;

public interface com_allarix_models_user_UserSummaryDataRealmProxyInterface {
    int realmGet$id();
    String realmGet$name();
    String realmGet$email();
    String realmGet$nickname();
    String realmGet$username();
    MediaList realmGet$media();
    /**
     * These four counters are plain ints with no matching text field, unlike the calorie and
     * serving fields in the recipe interfaces.
     */
    int realmGet$friendCount();
    int realmGet$friendsRequestCount();
    int realmGet$groupsRequestCount();
    int realmGet$notificationsUnreadCount();
    IngredientMedia realmGet$ingredientMedia();
    WorkoutGoal realmGet$workoutGoal();
    boolean realmGet$onFire();
    void realmSet$id(int id);
    void realmSet$name(String name);
    void realmSet$email(String email);
    void realmSet$nickname(String nickname);
    void realmSet$username(String username);
    void realmSet$media(MediaList media);
    void realmSet$friendCount(int friendCount);
    void realmSet$friendsRequestCount(int friendsRequestCount);
    void realmSet$groupsRequestCount(int groupsRequestCount);
    void realmSet$notificationsUnreadCount(int notificationsUnreadCount);
    void realmSet$ingredientMedia(IngredientMedia ingredientMedia);
    void realmSet$workoutGoal(WorkoutGoal workoutGoal);
    void realmSet$onFire(boolean onFire);
}
