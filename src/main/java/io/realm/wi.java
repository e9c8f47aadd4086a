/*
 * Accessor pairs for an item: id, catId, raw and formatted titles, measure title and
 * measurementId, position, and a RealmRecipeItemDisplayType display kind.
 */
package io.realm;

import com.allarix.models.recipes.RealmRecipeItemDisplayType;

public interface wi {
	void realmSet$id(int value);
	int realmGet$id();
	void realmSet$catId(int value);
	int realmGet$catId();
	void realmSet$title(String value);
	String realmGet$title();
	/**
	 * titleFormatted is stored apart from title, so each one must be set on its own.
	 */
	void realmSet$titleFormatted(String value);
	String realmGet$titleFormatted();
	void realmSet$measureTitle(String value);
	String realmGet$measureTitle();
	void realmSet$measurementId(int value);
	int realmGet$measurementId();
	void realmSet$position(int value);
	int realmGet$position();
	void realmSet$displayKind(RealmRecipeItemDisplayType value);
	RealmRecipeItemDisplayType realmGet$displayKind();
}
