package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.meal_programs.MealProgramStats;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.user.UserProgramData;
import io.realm.RealmList;
import java.util.Date;

/**
 * Accessors that MealProgram implements for its stored fields.
 */
public interface com_allarix_models_meal_programs_MealProgramRealmProxyInterface {
    /**
     * Declares matching get and set accessors for nineteen stored fields of a meal program.
     * Besides display text and numeric sizes, it links MealProgramStats, UserProgramData and
     * RealmContentPaymentType objects, a MediaList and a raw list of sample recipes. It also
     * carries the same three trial fields as the gym program interface.
     */
    int realmGet$caloriesPerDay();
    String realmGet$containsHeadline();
    /**
     * days and lengthInWeeks are stored separately; neither is derived from the other here, so a
     * writer must keep both consistent.
     */
    int realmGet$days();
    int realmGet$id();
    int realmGet$lengthInWeeks();
    MediaList realmGet$media();
    /**
     * modifiedAt is a java.util.Date here, whereas the gym program keeps it as a String.
     */
    Date realmGet$modifiedAt();
    RealmContentPaymentType realmGet$paymentType();
    int realmGet$position();
    String realmGet$programDescription();
    /**
     * A raw RealmList, so elements come back untyped and callers cast them.
     */
    RealmList realmGet$sampleRecipes();
    MealProgramStats realmGet$stats();
    String realmGet$subtitle();
    String realmGet$title();
    boolean realmGet$trialEnabled();
    int realmGet$trialNewProgramDays();
    boolean realmGet$trialNewProgramEnabled();
    UserProgramData realmGet$userData();
    /**
     * version is a plain int; any comparison of versions happens outside this interface.
     */
    int realmGet$version();
    void realmSet$caloriesPerDay(int caloriesPerDay);
    void realmSet$containsHeadline(String containsHeadline);
    void realmSet$days(int days);
    void realmSet$id(int id);
    void realmSet$lengthInWeeks(int lengthInWeeks);
    void realmSet$media(MediaList media);
    void realmSet$modifiedAt(Date modifiedAt);
    void realmSet$paymentType(RealmContentPaymentType paymentType);
    void realmSet$position(int position);
    void realmSet$programDescription(String programDescription);
    void realmSet$sampleRecipes(RealmList list);
    void realmSet$stats(MealProgramStats stats);
    void realmSet$subtitle(String subtitle);
    void realmSet$title(String title);
    void realmSet$trialEnabled(boolean trialEnabled);
    void realmSet$trialNewProgramDays(int trialNewProgramDays);
    void realmSet$trialNewProgramEnabled(boolean trialNewProgramEnabled);
    void realmSet$userData(UserProgramData userData);
    void realmSet$version(int version);
}
