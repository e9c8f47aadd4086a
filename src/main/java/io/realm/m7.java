/*
 * Declares accessors for a user's body profile. Birthday is a String and age a separate int,
 * height and weight are doubles, and diet type, gender, activity level and goal are model objects.
 * Birthday and age are set independently, so nothing here recomputes age from the birthday.
 */
package io.realm;

import com.allarix.models.generic.RealmActivityLevel;
import com.allarix.models.generic.RealmDietType;
import com.allarix.models.generic.RealmGender;
import com.allarix.models.generic.RealmGoal;

public interface m7 {
    public String realmGet$birthday();

    public int realmGet$age();

    public double realmGet$height();

    public double realmGet$weight();

    public RealmDietType realmGet$dietType();

    public RealmGender realmGet$gender();

    public RealmActivityLevel realmGet$activityLevel();

    public RealmGoal realmGet$goal();

    public void realmSet$birthday(String str);

    public void realmSet$age(int i);

    public void realmSet$height(double d);

    public void realmSet$weight(double d);

    public void realmSet$dietType(RealmDietType realmDietType);

    public void realmSet$gender(RealmGender realmGender);

    public void realmSet$activityLevel(RealmActivityLevel realmActivityLevel);

    public void realmSet$goal(RealmGoal realmGoal);
}
