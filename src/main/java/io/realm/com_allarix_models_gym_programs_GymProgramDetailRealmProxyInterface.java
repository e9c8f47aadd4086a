/*
 * Declares getters for twenty-one fields, then setters in the same alphabetical order. Besides
 * ints, Strings and booleans it holds four objects: a MediaList, a RealmContentPaymentType, a
 * WorkoutProgramStats and a UserProgramData. Every setter parameter is named value, so only the
 * method name tells which field it writes.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.user.UserProgramData;
import com.allarix.models.workout_programs.WorkoutProgramStats;

/**
 * Accessors that GymProgramDetail implements for its stored fields.
 */
public interface com_allarix_models_gym_programs_GymProgramDetailRealmProxyInterface {
    String realmGet$containsHeadline();
    int realmGet$experienceLevelId();
    int realmGet$id();
    boolean realmGet$isHasDetail();
    int realmGet$lengthInDays();
    MediaList realmGet$media();
    /**
     * modifiedAt is a String here, while the custom recipe interfaces declare it as a Date.
     */
    String realmGet$modifiedAt();
    /**
     * nextDay, overallDay and progress are plain ints; this interface enforces no range on them.
     */
    int realmGet$nextDay();
    int realmGet$overallDay();
    RealmContentPaymentType realmGet$paymentType();
    int realmGet$position();
    String realmGet$programDescription();
    int realmGet$progress();
    WorkoutProgramStats realmGet$stats();
    String realmGet$subtitle();
    String realmGet$title();
    /**
     * trialEnabled and trialNewProgramEnabled are independent booleans, with trialNewProgramDays a
     * separate int beside them.
     */
    boolean realmGet$trialEnabled();
    int realmGet$trialNewProgramDays();
    boolean realmGet$trialNewProgramEnabled();
    UserProgramData realmGet$userData();
    int realmGet$version();
    void realmSet$containsHeadline(String value);
    void realmSet$experienceLevelId(int value);
    void realmSet$id(int value);
    void realmSet$isHasDetail(boolean value);
    void realmSet$lengthInDays(int value);
    void realmSet$media(MediaList value);
    void realmSet$modifiedAt(String value);
    void realmSet$nextDay(int value);
    void realmSet$overallDay(int value);
    void realmSet$paymentType(RealmContentPaymentType value);
    void realmSet$position(int value);
    void realmSet$programDescription(String value);
    void realmSet$progress(int value);
    void realmSet$stats(WorkoutProgramStats value);
    void realmSet$subtitle(String value);
    void realmSet$title(String value);
    void realmSet$trialEnabled(boolean value);
    void realmSet$trialNewProgramDays(int value);
    void realmSet$trialNewProgramEnabled(boolean value);
    void realmSet$userData(UserProgramData value);
    void realmSet$version(int value);
}
