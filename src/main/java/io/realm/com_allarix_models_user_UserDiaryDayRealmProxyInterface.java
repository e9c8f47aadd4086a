/*
 * Accessor pairs for one diary day: a day string, info text, a RecipeMacro summary and a RealmList
 * of RecipeDiary entries.
 */
package io.realm;

import com.allarix.models.recipes.RecipeDiary;
import com.allarix.models.recipes.RecipeMacro;

public interface com_allarix_models_user_UserDiaryDayRealmProxyInterface {
	void realmSet$day(String value);
	String realmGet$day();
	void realmSet$info(String value);
	String realmGet$info();
	void realmSet$macros(RecipeMacro value);
	RecipeMacro realmGet$macros();
	void realmSet$recipes(RealmList<RecipeDiary> value);
	RealmList<RecipeDiary> realmGet$recipes();
}
