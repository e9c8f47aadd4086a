/*
 * Holds the inputs of a nutrition calculation as a Realm object: birthday, age, weight, height and
 * four choice fields. Each choice is kept as a Realm wrapper object that holds the enum's name,
 * because Realm cannot store Java enums directly. There is no logic here; each realmGet$/realmSet$
 * pair reads or writes its field, and Realm proxies override them for managed objects.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.com_allarix_models_generic_NutritionCalculatorDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class NutritionCalculatorData extends RealmObject implements com_allarix_models_generic_NutritionCalculatorDataRealmProxyInterface {
	/**
	 * Birthday is kept as text and age is kept separately; nothing here keeps the two consistent.
	 */
	public String birthday;
	public int age;
	public double weight;
	public double height;
	/**
	 * These wrapper references stay null until set, and each wrapper's getEnum also returns null
	 * when no name is stored.
	 */
	public RealmGoal goal;
	public RealmGender gender;
	public RealmDietType dietType;
	public RealmActivityLevel activityLevel;

	public NutritionCalculatorData() {
		// Realm proxies need their object context injected on construction
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	@Override
	public RealmActivityLevel realmGet$activityLevel() {
		return activityLevel;
	}

	@Override
	public void realmSet$activityLevel(RealmActivityLevel activityLevel) {
		this.activityLevel = activityLevel;
	}

	@Override
	public int realmGet$age() {
		return age;
	}

	@Override
	public void realmSet$age(int age) {
		this.age = age;
	}

	@Override
	public String realmGet$birthday() {
		return birthday;
	}

	@Override
	public void realmSet$birthday(String birthday) {
		this.birthday = birthday;
	}

	@Override
	public RealmDietType realmGet$dietType() {
		return dietType;
	}

	@Override
	public void realmSet$dietType(RealmDietType dietType) {
		this.dietType = dietType;
	}

	@Override
	public RealmGender realmGet$gender() {
		return gender;
	}

	@Override
	public void realmSet$gender(RealmGender gender) {
		this.gender = gender;
	}

	@Override
	public RealmGoal realmGet$goal() {
		return goal;
	}

	@Override
	public void realmSet$goal(RealmGoal goal) {
		this.goal = goal;
	}

	@Override
	public double realmGet$height() {
		return height;
	}

	@Override
	public void realmSet$height(double height) {
		this.height = height;
	}

	@Override
	public double realmGet$weight() {
		return weight;
	}

	@Override
	public void realmSet$weight(double weight) {
		this.weight = weight;
	}
}
