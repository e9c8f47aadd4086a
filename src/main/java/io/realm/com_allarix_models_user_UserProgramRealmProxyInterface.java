/*
 * Getter and setter pairs for UserProgram. It links to the schedule, trainer, experience level,
 * payment type, media, program type and state objects. It also holds scalar counters (days, weeks,
 * trial days, total items), text fields, and typed and raw lists. Program type and state are each
 * stored twice, once as a linked object and once as an int.
 */
package io.realm;

import com.allarix.models.generic.ExperienceLevel;
import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmProgramState;
import com.allarix.models.generic.RealmProgramType;
import com.allarix.models.generic.Trainer;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.user.UserProgramDay;
import com.allarix.models.user.UserProgramSchedule;
import io.realm.RealmList;
import java.util.Date;

/**
 * Accessors that UserProgram implements for its stored fields.
 */
public interface com_allarix_models_user_UserProgramRealmProxyInterface {
    Date realmGet$activatedAt();
    int realmGet$day();
    /**
     * The getter is typed to UserProgramDay, but the matching setter takes a raw RealmList, so the
     * compiler does not check what a caller passes in.
     */
    RealmList<UserProgramDay> realmGet$days();
    String realmGet$description();
    RealmList realmGet$equipment();
    /**
     * The accessor name is spelled experinceLevel; it must match exactly in every implementation.
     */
    ExperienceLevel realmGet$experinceLevel();
    String realmGet$identifier();
    boolean realmGet$isHasDetail();
    int realmGet$lengthInDays();
    int realmGet$lengthInWeeks();
    MediaList realmGet$media();
    /**
     * modifiedAt is a String here, while activatedAt is a Date, so the two cannot be compared
     * without parsing.
     */
    String realmGet$modifiedAt();
    int realmGet$nextDay();
    int realmGet$overallDay();
    RealmContentPaymentType realmGet$paymentType();
    int realmGet$programId();
    /**
     * programType and programTypeInt are separate stored fields, and nothing in this interface
     * keeps them in agreement.
     */
    RealmProgramType realmGet$programType();
    int realmGet$programTypeInt();
    UserProgramSchedule realmGet$schedule();
    /**
     * The same applies to state and stateInt: each setter writes only its own field.
     */
    RealmProgramState realmGet$state();
    int realmGet$stateInt();
    String realmGet$subtitle();
    String realmGet$title();
    int realmGet$totalItems();
    Trainer realmGet$trainer();
    int realmGet$trialDays();
    boolean realmGet$trialEnabled();
    int realmGet$week();
    void realmSet$activatedAt(Date value);
    void realmSet$day(int value);
    /**
     * A raw RealmList, unlike the typed getter above.
     */
    void realmSet$days(RealmList value);
    void realmSet$description(String value);
    void realmSet$equipment(RealmList value);
    void realmSet$experinceLevel(ExperienceLevel value);
    void realmSet$identifier(String value);
    void realmSet$isHasDetail(boolean value);
    void realmSet$lengthInDays(int value);
    void realmSet$lengthInWeeks(int value);
    void realmSet$media(MediaList value);
    void realmSet$modifiedAt(String value);
    void realmSet$nextDay(int value);
    void realmSet$overallDay(int value);
    void realmSet$paymentType(RealmContentPaymentType value);
    void realmSet$programId(int value);
    void realmSet$programType(RealmProgramType value);
    void realmSet$programTypeInt(int value);
    void realmSet$schedule(UserProgramSchedule value);
    void realmSet$state(RealmProgramState value);
    void realmSet$stateInt(int value);
    void realmSet$subtitle(String value);
    void realmSet$title(String value);
    void realmSet$totalItems(int value);
    void realmSet$trainer(Trainer value);
    void realmSet$trialDays(int value);
    void realmSet$trialEnabled(boolean value);
    void realmSet$week(int value);
}
