/*
 * Declares the Realm accessor pairs for an int id and a RealmList of GymProgramCatItem entries,
 * which gives a to-many link.
 */
package io.realm;

import com.allarix.models.gym_programs.GymProgramCatItem;

public interface u9 {
    public int realmGet$id();
    public void realmSet$id(int value);
    public RealmList<GymProgramCatItem> realmGet$items();
    public void realmSet$items(RealmList<GymProgramCatItem> value);
}
