/*
 * Describes a trainer stored in Realm, keyed by id and with an indexed position. parseTrainer
 * turns a JSON object into a new, unmanaged Trainer by calling the realmSet$ setters field by
 * field and wrapping the parsed media in a MediaList. Position and isSelected are not read from
 * JSON, so they keep their defaults until something sets them, for example setSelected.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_generic_TrainerRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class Trainer extends RealmObject implements com_allarix_models_generic_TrainerRealmProxyInterface{
	@PrimaryKey
	public int id;
	@Index
	public int position;
	public String title;
	public String description;
	public int totalWorkouts;
	public MediaList media;
	public boolean isSelected;
	public String username;

	public Trainer() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Returns null for a null object. The id key is required: getInt throws JSONException when id
	 * is missing or not numeric. The other keys use opt getters, which fall back to an empty
	 * string, 0 or null.
	 */
	public static Trainer parseTrainer(JSONObject jtrainer) throws JSONException {
		Trainer trainer = new Trainer();
		if (jtrainer != null) {
			trainer.realmSet$id(jtrainer.getInt("id"));
			trainer.realmSet$title(jtrainer.optString("title"));
			trainer.realmSet$username(jtrainer.optString("username"));
			// When the media key is missing, optJSONObject returns null, and that null is passed
			// to Media.parseMedia as is.
			trainer.realmSet$media(new MediaList(Media.parseMedia(jtrainer.optJSONObject("media"))));

			trainer.realmSet$totalWorkouts(jtrainer.optInt("total_workouts"));
			trainer.realmSet$description(jtrainer.optString("description"));
		} else {
			return null;
		}
		return trainer;
	}

	/**
	 * Changes only the local isSelected flag and leaves every other field as it was.
	 */
	public void setSelected(boolean selected) {
		realmSet$isSelected(selected);
	}

	@Override
	public String realmGet$description() {
		return description;
	}

	@Override
	public int realmGet$id() {
		return id;
	}

	@Override
	public boolean realmGet$isSelected() {
		return isSelected;
	}

	@Override
	public MediaList realmGet$media() {
		return media;
	}

	@Override
	public int realmGet$position() {
		return position;
	}

	@Override
	public String realmGet$title() {
		return title;
	}

	@Override
	public int realmGet$totalWorkouts() {
		return totalWorkouts;
	}

	@Override
	public String realmGet$username() {
		return username;
	}

	@Override
	public void realmSet$description(String description) {
		this.description = description;
	}

	@Override
	public void realmSet$id(int id) {
		this.id = id;
	}

	@Override
	public void realmSet$isSelected(boolean isSelected) {
		this.isSelected = isSelected;
	}

	@Override
	public void realmSet$media(MediaList media) {
		this.media = media;
	}

	@Override
	public void realmSet$position(int position) {
		this.position = position;
	}

	@Override
	public void realmSet$title(String title) {
		this.title = title;
	}

	@Override
	public void realmSet$totalWorkouts(int totalWorkouts) {
		this.totalWorkouts = totalWorkouts;
	}

	@Override
	public void realmSet$username(String username) {
		this.username = username;
	}
}
