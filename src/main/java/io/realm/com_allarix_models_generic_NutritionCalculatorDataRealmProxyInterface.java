/*
 * Declares get and set pairs, each setter after its getter, for eight fields. Four hold
 * RealmActivityLevel, RealmDietType, RealmGender and RealmGoal objects; age is an int, birthday a
 * String, and height and weight doubles.
 */
package io.realm;

import com.allarix.models.generic.RealmActivityLevel;
import com.allarix.models.generic.RealmDietType;
import com.allarix.models.generic.RealmGender;
import com.allarix.models.generic.RealmGoal;

/**
 * Accessors that NutritionCalculatorData implements for its stored fields.
 */
public interface com_allarix_models_generic_NutritionCalculatorDataRealmProxyInterface {
    RealmActivityLevel realmGet$activityLevel();
    void realmSet$activityLevel(RealmActivityLevel activityLevel);
    /**
     * age and birthday are stored separately; nothing here computes one from the other.
     */
    int realmGet$age();
    void realmSet$age(int age);
    String realmGet$birthday();
    void realmSet$birthday(String birthday);
    RealmDietType realmGet$dietType();
    void realmSet$dietType(RealmDietType dietType);
    RealmGender realmGet$gender();
    void realmSet$gender(RealmGender gender);
    RealmGoal realmGet$goal();
    void realmSet$goal(RealmGoal goal);
    double realmGet$height();
    void realmSet$height(double height);
    double realmGet$weight();
    void realmSet$weight(double weight);
}
