/*
 * Accessor pairs that link an int programId to a RealmList of DayGroup entries.
 */
package io.realm;

import com.allarix.models.gym_programs.DayGroup;

public interface w9 {
	void realmSet$programId(int value);
	int realmGet$programId();
	void realmSet$dayGroups(RealmList<DayGroup> value);
	RealmList<DayGroup> realmGet$dayGroups();
}
