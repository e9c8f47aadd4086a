/*
 * Stores one day of a user's program in Realm: counters, flags, calorie and time figures, start
 * and completion dates, and lists of items, nutrients and equipment. getTotalItems,
 * getUniqueUserProgramDayItems and getAllEquipment read the items list through realmGet$items()
 * rather than the field, because on a managed object Realm's proxy subclass overrides these
 * accessors to reach the database. getAllEquipment keeps its result in a field Realm ignores, so
 * the first call fixes what later calls return for this instance.
 */
package com.allarix.models.user;

import com.allarix.models.recipes.Nutrient;
import com.allarix.models.workouts.WorkoutEquipment;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_user_UserProgramDayRealmProxyInterface;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class UserProgramDay extends RealmObject implements com_allarix_models_user_UserProgramDayRealmProxyInterface {

    public int dayId;
    public int day;
    public int week;
    public int programDay;
    /**
     * Ordered entries for the day; it can be null on an instance whose list was never set, and
     * every helper below checks for that before iterating.
     */
    public RealmList<UserProgramDayItem> items;
    public RealmList<Nutrient> nutrients;
    /**
     * Stored equipment list for the day; getAllEquipment does not read it and instead builds its
     * own list from each item's equipment.
     */
    public RealmList<WorkoutEquipment> equipments;
    public boolean isStarted;
    public boolean isCompleted;
    public boolean isBrowseable;
    public boolean canStart;
    public String title;
    public int preparationLengthInMinutes;
    public int totalCalories;
    public String totalCaloriesText;
    public Date startedAt;
    public Date completedAt;
    public int caloriesBurned;
    public String caloriesBurnedText;
    /**
     * Realm keeps a search index on position, which speeds queries that filter on it.
     */
    @Index
    public int position;

    @Ignore
    private List<WorkoutEquipment> allEquipmentCache;

    /**
     * Lets Realm attach its object context when this instance is a managed proxy; an instance made
     * with new skips the call and stays unmanaged.
     */
    public UserProgramDay() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Counts every entry, including duplicates and items whose id is 0 or below, and gives 0 when
     * the list is null.
     */
    public int getTotalItems() {
        return realmGet$items() != null ? realmGet$items().size() : 0;
    }

    /**
     * Keeps items whose id is above 0 and drops any later item whose id matches one already kept,
     * so order of first appearance holds; for ids [3, 0, 3, 5] it returns the first 3 and the 5.
     * The inner scan makes the work quadratic in the item count. A null list gives an empty list,
     * not null.
     */
    public List<UserProgramDayItem> getUniqueUserProgramDayItems() {
        List<UserProgramDayItem> uniqueItems = new ArrayList<>();
        if (realmGet$items() != null) {
            realmGet$items().size();
            for (UserProgramDayItem item :
                    realmGet$items()) {
                if (item.realmGet$id() > 0) {
                    boolean alreadyExists = false;
                    for (UserProgramDayItem uniqueItem :
                            uniqueItems) {
                        if (uniqueItem.realmGet$id() == item.realmGet$id()) {
                            alreadyExists = true;
                            break;
                        }
                    }

                    if (!alreadyExists) {
                        uniqueItems.add(item);
                    }
                }
            }
        }

        return uniqueItems;
    }

    /**
     * Merges equipment from all items and treats two entries as the same only when both id and
     * weight match; if one item lists (id 2, weight 5) and another lists (2, 5) and (2, 10), the
     * result holds (2, 5) and (2, 10), in order of first appearance.
     */
    public List<WorkoutEquipment> getAllEquipment() {
        // Once built, the cached list is returned as it is, even if items changed since, and every
        // caller gets that same list object.
        if (allEquipmentCache != null) {
            return allEquipmentCache;
        }

        List<WorkoutEquipment> allEquipment = new ArrayList<>();
        if (realmGet$items() != null) {
            realmGet$items().size();
            for (UserProgramDayItem item :
                    realmGet$items()) {
                if (item.realmGet$equipment() != null) {
                    for (WorkoutEquipment itemEquipment :
                            (RealmList<WorkoutEquipment>) item.realmGet$equipment()) {
                        boolean alreadyExists = false;
                        for (WorkoutEquipment equipment :
                                allEquipment) {
                            if (equipment.realmGet$id() == itemEquipment.realmGet$id()
                                    && equipment.realmGet$weight() == itemEquipment.realmGet$weight()) {
                                alreadyExists = true;
                                break;
                            }
                        }

                        if (!alreadyExists) {
                            allEquipment.add(itemEquipment);
                        }
                    }
                }
            }
        }
        // An empty result is cached too, so a day with no equipment is scanned only once.
        allEquipmentCache = allEquipment;
        return allEquipmentCache;
    }

    /**
     * This and each accessor below implement the Realm proxy interface; on an unmanaged instance
     * they just read or write the field, while a managed proxy overrides them.
     */
    @Override
    public int realmGet$caloriesBurned() {
        return caloriesBurned;
    }

    @Override
    public String realmGet$caloriesBurnedText() {
        return caloriesBurnedText;
    }

    @Override
    public boolean realmGet$canStart() {
        return canStart;
    }

    @Override
    public Date realmGet$completedAt() {
        return completedAt;
    }

    @Override
    public int realmGet$day() {
        return day;
    }

    @Override
    public int realmGet$dayId() {
        return dayId;
    }

    @Override
    public RealmList realmGet$equipments() {
        return equipments;
    }

    @Override
    public boolean realmGet$isBrowseable() {
        return isBrowseable;
    }

    @Override
    public boolean realmGet$isCompleted() {
        return isCompleted;
    }

    @Override
    public boolean realmGet$isStarted() {
        return isStarted;
    }

    @Override
    public RealmList<UserProgramDayItem> realmGet$items() {
        return items;
    }

    @Override
    public RealmList realmGet$nutrients() {
        return nutrients;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public int realmGet$preparationLengthInMinutes() {
        return preparationLengthInMinutes;
    }

    @Override
    public int realmGet$programDay() {
        return programDay;
    }

    @Override
    public Date realmGet$startedAt() {
        return startedAt;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public int realmGet$totalCalories() {
        return totalCalories;
    }

    @Override
    public String realmGet$totalCaloriesText() {
        return totalCaloriesText;
    }

    @Override
    public int realmGet$week() {
        return week;
    }

    @Override
    public void realmSet$caloriesBurned(int caloriesBurned) {
        this.caloriesBurned = caloriesBurned;
    }

    @Override
    public void realmSet$caloriesBurnedText(String caloriesBurnedText) {
        this.caloriesBurnedText = caloriesBurnedText;
    }

    @Override
    public void realmSet$canStart(boolean canStart) {
        this.canStart = canStart;
    }

    @Override
    public void realmSet$completedAt(Date completedAt) {
        this.completedAt = completedAt;
    }

    @Override
    public void realmSet$day(int day) {
        this.day = day;
    }

    @Override
    public void realmSet$dayId(int dayId) {
        this.dayId = dayId;
    }

    @Override
    public void realmSet$equipments(RealmList equipments) {
        this.equipments = equipments;
    }

    @Override
    public void realmSet$isBrowseable(boolean isBrowseable) {
        this.isBrowseable = isBrowseable;
    }

    @Override
    public void realmSet$isCompleted(boolean isCompleted) {
        this.isCompleted = isCompleted;
    }

    @Override
    public void realmSet$isStarted(boolean isStarted) {
        this.isStarted = isStarted;
    }

    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    @Override
    public void realmSet$nutrients(RealmList nutrients) {
        this.nutrients = nutrients;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$preparationLengthInMinutes(int preparationLengthInMinutes) {
        this.preparationLengthInMinutes = preparationLengthInMinutes;
    }

    @Override
    public void realmSet$programDay(int programDay) {
        this.programDay = programDay;
    }

    @Override
    public void realmSet$startedAt(Date startedAt) {
        this.startedAt = startedAt;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$totalCalories(int totalCalories) {
        this.totalCalories = totalCalories;
    }

    @Override
    public void realmSet$totalCaloriesText(String totalCaloriesText) {
        this.totalCaloriesText = totalCaloriesText;
    }

    @Override
    public void realmSet$week(int week) {
        this.week = week;
    }

}
