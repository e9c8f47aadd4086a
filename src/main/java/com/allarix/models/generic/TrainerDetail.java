/*
 * Stores the detailed form of a trainer in Realm, keyed by id and with an indexed position. Beyond
 * the Trainer fields it adds a user id, a normal profile number and an active trainer flag.
 * parseTrainer fills a new, unmanaged TrainerDetail from a JSON object through the realmSet$
 * setters. Position and isSelected are never read from JSON and stay at their defaults until set,
 * for example by setSelected.
 */
package com.allarix.models.generic;

import io.realm.RealmObject;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_allarix_models_generic_TrainerDetailRealmProxyInterface;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainerDetail extends RealmObject implements com_allarix_models_generic_TrainerDetailRealmProxyInterface
{
	@PrimaryKey
	public int id;
	@Index
	public int position;
	public String title;
	public String description;
	public int totalWorkouts;
	public MediaList media;
	public boolean isSelected;
	/**
	 * Read from the active_trainer key with optBoolean, so a missing key gives false.
	 */
	public boolean activeTrainer;
	/**
	 * Read from the normal_profile key with optInt, so a missing or non-numeric value gives 0.
	 */
	public int normalProfile;
	public int userId;
	public String username;

	public TrainerDetail() {
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Returns null for a null object. Only id is mandatory: getInt throws JSONException when id is
	 * absent or not numeric. The remaining keys use opt getters, which fall back to an empty
	 * string, 0, false or null.
	 */
	public static TrainerDetail parseTrainer(JSONObject jtrainer) throws JSONException {
		TrainerDetail trainer = new TrainerDetail();
		if (jtrainer != null) {
			trainer.realmSet$id(jtrainer.getInt("id"));
			trainer.realmSet$title(jtrainer.optString("title"));
			// When the media key is missing, optJSONObject yields null, and that null goes to
			// Media.parseMedia as is.
			trainer.realmSet$media(new MediaList(Media.parseMedia(jtrainer.optJSONObject("media"))));

			trainer.realmSet$totalWorkouts(jtrainer.optInt("total_workouts"));
			trainer.realmSet$description(jtrainer.optString("description"));
			// userId is a separate number from the primary key id; it is taken from the user_id
			// key and is 0 when that key is missing.
			trainer.realmSet$userId(jtrainer.optInt("user_id"));
			trainer.realmSet$normalProfile(jtrainer.optInt("normal_profile"));
			trainer.realmSet$activeTrainer(jtrainer.optBoolean("active_trainer"));
			trainer.realmSet$username(jtrainer.optString("username"));
		} else {
			return null;
		}
		return trainer;
	}

	public void setSelected(boolean selected) {
		realmSet$isSelected(selected);
	}

	@Override
	public boolean realmGet$activeTrainer() {
		return activeTrainer;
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
	public int realmGet$normalProfile() {
		return normalProfile;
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
	public int realmGet$userId() {
		return userId;
	}

	@Override
	public String realmGet$username() {
		return username;
	}

	@Override
	public void realmSet$activeTrainer(boolean activeTrainer) {
		this.activeTrainer = activeTrainer;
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
	public void realmSet$normalProfile(int normalProfile) {
		this.normalProfile = normalProfile;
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
	public void realmSet$userId(int userId) {
		this.userId = userId;
	}

	@Override
	public void realmSet$username(String username) {
		this.username = username;
	}
}
