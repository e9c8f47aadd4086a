/*
 * Declares the realmGet$ and realmSet$ accessor pairs for nine fields: the int fields id,
 * totalDays, weekNo and lengthSeconds, the String fields weightUpdateTitle, nextId and previousId,
 * a Media link and a RealmList of GymPlanDay.
 */
package io.realm;

import com.allarix.models.generic.Media;
import com.allarix.models.workouts.GymPlanDay;

public interface GymPlanRealmProxyInterface {
   int realmGet$id();
   void realmSet$id(int value);
   String realmGet$weightUpdateTitle();
   void realmSet$weightUpdateTitle(String value);
   String realmGet$nextId();
   void realmSet$nextId(String value);
   String realmGet$previousId();
   void realmSet$previousId(String value);
   int realmGet$totalDays();
   void realmSet$totalDays(int value);
   int realmGet$weekNo();
   void realmSet$weekNo(int value);
   int realmGet$lengthSeconds();
   void realmSet$lengthSeconds(int value);
   Media realmGet$media();
   void realmSet$media(Media value);
   RealmList<GymPlanDay> realmGet$days();
   void realmSet$days(RealmList<GymPlanDay> value);
}
