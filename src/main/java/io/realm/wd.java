/*
 * Accessor pairs for a recipe: id and version, title, description and media, meal type, servings,
 * calories, preparation time, macros, diet type, rating and payment type.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.payments.RealmContentPaymentType;
import com.allarix.models.recipes.RecipeMacro;

public interface wd {
	void realmSet$id(int value);
	int realmGet$id();
	/**
	 * version is an int stored beside id, and this interface neither compares nor increments it.
	 */
	void realmSet$version(int value);
	int realmGet$version();
	void realmSet$title(String value);
	String realmGet$title();
	void realmSet$recipeDescription(String value);
	String realmGet$recipeDescription();
	void realmSet$media(MediaList value);
	MediaList realmGet$media();
	void realmSet$position(int value);
	int realmGet$position();
	void realmSet$mealType(String value);
	String realmGet$mealType();
	void realmSet$mealTypeText(String value);
	String realmGet$mealTypeText();
	/**
	 * Servings and calories each keep an int value and a separate String text field, and setting
	 * one does not update the other through this interface.
	 */
	void realmSet$totalServings(int value);
	int realmGet$totalServings();
	void realmSet$totalServingsText(String value);
	String realmGet$totalServingsText();
	void realmSet$totalCaloriesPerServing(int value);
	int realmGet$totalCaloriesPerServing();
	void realmSet$totalCaloriesPerServingText(String value);
	String realmGet$totalCaloriesPerServingText();
	void realmSet$caloriesLevel(int value);
	int realmGet$caloriesLevel();
	void realmSet$preparationLengthInMinutes(int value);
	int realmGet$preparationLengthInMinutes();
	void realmSet$macro(RecipeMacro value);
	RecipeMacro realmGet$macro();
	void realmSet$dietTypeId(int value);
	int realmGet$dietTypeId();
	/**
	 * rating is a double, while ratingCount is the only long field in this interface.
	 */
	void realmSet$rating(double value);
	double realmGet$rating();
	void realmSet$ratingCount(long value);
	long realmGet$ratingCount();
	void realmSet$paymentType(RealmContentPaymentType value);
	RealmContentPaymentType realmGet$paymentType();
}
