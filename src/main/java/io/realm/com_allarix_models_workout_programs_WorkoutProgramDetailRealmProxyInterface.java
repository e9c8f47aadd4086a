/*
 * Accessor pairs Realm uses to read and write each stored WorkoutProgramDetail field. Beyond every
 * field WorkoutProgram also declares, it carries a version, overallDay and nextDay, an equipment
 * list, linked UserProgramData and WorkoutProgramStats objects, and an isHasDetail flag.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.user.UserProgramData;
import com.allarix.models.workout_programs.WorkoutProgramStats;
import io.realm.RealmList;

/**
 * Accessors that WorkoutProgramDetail implements for its stored fields.
 */
public interface com_allarix_models_workout_programs_WorkoutProgramDetailRealmProxyInterface {
    int realmGet$id();
    int realmGet$version();
    String realmGet$title();
    String realmGet$subtitle();
    String realmGet$containsHeadline();
    String realmGet$programDescription();
    int realmGet$overallDay();
    int realmGet$nextDay();
    int realmGet$lengthInDays();
    /**
     * Stored as a String, not a Date; any date comparison needs the caller to parse it first.
     */
    String realmGet$modifiedAt();
    int realmGet$experienceLevelId();
    /**
     * Raw RealmList, so the element type is not checked at compile time and readers must cast.
     */
    RealmList realmGet$equipment();
    int realmGet$progress();
    int realmGet$position();
    /**
     * userData and stats are linked objects, so either may be null; read them with a null check.
     */
    UserProgramData realmGet$userData();
    RealmContentPaymentType realmGet$paymentType();
    WorkoutProgramStats realmGet$stats();
    boolean realmGet$isHasDetail();
    boolean realmGet$trialEnabled();
    boolean realmGet$trialNewProgramEnabled();
    MediaList realmGet$media();
    int realmGet$trialNewProgramDays();
    /**
     * Every setter names its argument value, and the trial and media setters come in a different
     * order from their getters, so match pairs by name, not position.
     */
    void realmSet$id(int value);
    void realmSet$version(int value);
    void realmSet$title(String value);
    void realmSet$subtitle(String value);
    void realmSet$containsHeadline(String value);
    void realmSet$programDescription(String value);
    void realmSet$overallDay(int value);
    void realmSet$nextDay(int value);
    void realmSet$lengthInDays(int value);
    void realmSet$modifiedAt(String value);
    void realmSet$experienceLevelId(int value);
    void realmSet$equipment(RealmList value);
    void realmSet$progress(int value);
    void realmSet$position(int value);
    void realmSet$userData(UserProgramData value);
    void realmSet$paymentType(RealmContentPaymentType value);
    void realmSet$stats(WorkoutProgramStats value);
    void realmSet$isHasDetail(boolean value);
    void realmSet$trialEnabled(boolean value);
    void realmSet$trialNewProgramDays(int value);
    void realmSet$trialNewProgramEnabled(boolean value);
    void realmSet$media(MediaList value);
}
