/*
 * Holds one media asset as a Realm object and builds it from server JSON: its URL, size label,
 * byte count, encryption flag and key, plus workout thumb and video URLs. parseMedia walks every
 * key of a media object and hands each nested object to parseMediaItem, where the key picks the
 * MediaType; items that parse are kept. parseMediaSimple and parseMediaWorkout fill smaller
 * subsets of fields from other JSON shapes. All writes go through the realmSet$ accessors, so the
 * same setters work on managed proxies and on plain instances.
 */
package com.allarix.models.generic;

import androidx.annotation.NonNull;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.allarix.utils.AppUtils;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.RealmObject;
import io.realm.com_allarix_models_generic_MediaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import org.json.JSONObject;

import parsers.MediaParser;

public class Media extends RealmObject implements com_allarix_models_generic_MediaRealmProxyInterface {
	public RealmMediaType type;
	public String url;
	public String size;
	public int filesize;
	public boolean isEncrypted;
	public String encryptionKey;

	// for workout media
	public String thumbUrl;
	public String videoUrl;

	public Media() {
		// Realm proxies need their object context injected on construction
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * Returns an empty list, never null, when the input is null or has no keys. An item whose
	 * parse throws is reported and skipped, so one bad entry does not drop the rest. Order follows
	 * the JSON object's key iteration.
	 */
	public static ArrayList<Media> parseMedia(JSONObject jsonObject) {
		ArrayList<Media> lst = new ArrayList<>();

		if (jsonObject != null) {
			Iterator<?> keysIterator = jsonObject.keys();
			while (keysIterator.hasNext()) {
				String key = (String) keysIterator.next();
				JSONObject jsonElement = (JSONObject) jsonObject.opt(key);

				if (jsonElement != null) {
					Media media = null;

					try {
						media = parseMediaItem(key, jsonElement);
					} catch (Exception e) {
						// The failure is reported through the app's silent assertion, the console
						// and Crashlytics; media stays null, so nothing is added for this key.
						AppUtils.assertSilently(false);
						e.printStackTrace();
						FirebaseCrashlytics.getInstance().log("E/" + MediaParser.class.getSimpleName() + ": " + Arrays.toString(e.getStackTrace()));
					}

					if (media != null) {
						lst.add(media);
					}
				}
			}
		}

		return lst;
	}

	/**
	 * An empty key yields null before any field is read. Missing fields come back from optString,
	 * optInt and optBoolean as "", 0 or false, so the result never holds a null URL or size. A key
	 * such as "thumb" sets type Thumbnail, and an unrecognised key gives Unknown rather than
	 * failing.
	 */
	public static Media parseMediaItem(String key, @NonNull JSONObject jsonElement) {
		Media media = null;

		if (StringUtils2.isEmpty(key)) {
			return null;
		}

		// The Android-specific URL wins; the generic "url" is read only when "url_android" is
		// absent or empty.
		String url = jsonElement.optString("url_android");

		if (StringUtils2.isEmpty(url)) {
			url = jsonElement.optString("url");
		}

		String size = jsonElement.optString("size");
		int filesize = jsonElement.optInt("filesize");
		boolean isEncrypted = jsonElement.optBoolean("use_encrypted_key_android");
		String encryptionKey = jsonElement.optString("encryption_key_android");

		media = new Media();
		media.setType(MediaType.getFromAPIString(key));
		media.setUrl(url);
		media.setSize(size);
		media.setFilesize(filesize);
		media.setIsEncrypted(isEncrypted);
		media.setEncryptionKey(encryptionKey);

		return media;
	}

	/**
	 * Leaves type, encryption fields and workout URLs unset, so getType() returns null for these
	 * items and MediaList.getFirst never matches them.
	 */
	public static Media parseMediaSimple(@NonNull JSONObject obj) {
		String url = obj.optString("url");
		String size = obj.optString("size");
		int filesize = obj.optInt("filesize");

		Media media = new Media();
		media.setUrl(url);
		media.setSize(size);
		media.setFilesize(filesize);

		return media;
	}

	/**
	 * If both "thumb" and "default" are present, "default" is read last and its URL replaces the
	 * thumb one. An exception partway through is caught, and the object is returned with whatever
	 * was set before it.
	 */
	public static Media parseMediaWorkout(@NonNull JSONObject jsonObject) {
		Media media = new Media();
		try {
			if (jsonObject.has("thumb")) {
				JSONObject imgObj = jsonObject.optJSONObject("thumb");
				String url = imgObj.optString("url");
				media.setThumbUrl(url);
			}

			if (jsonObject.has("video")) {
				JSONObject vidObj = jsonObject.optJSONObject("video");
				String url = vidObj.optString("url");
				media.setVideoUrl(url);
			}

			if (jsonObject.has("default")) {
				JSONObject imgObj = jsonObject.optJSONObject("default");
				String url = imgObj.optString("url");
				media.setThumbUrl(url);
			}
		} catch (Exception e) {
			AppUtils.assertSilently(false);
			e.printStackTrace();
		}

		return media;
	}

	public void setFilesize(int mFilesize) {
		this.realmSet$filesize(mFilesize);
	}

	public String getUrl() {
		return this.realmGet$url();
	}

	public void setUrl(String mUrl) {
		this.realmSet$url(mUrl);
	}

	public void setSize(String mSize) {
		this.realmSet$size(mSize);
	}

	public RealmMediaType getType() {
		return this.realmGet$type();
	}

	/**
	 * Wraps the enum in a new RealmMediaType object on every call.
	 */
	public void setType(MediaType mType) {
		this.realmSet$type(new RealmMediaType(mType));
	}

	public void setThumbUrl(String thumbUrl) {
		this.realmSet$thumbUrl(thumbUrl);
	}

	public void setVideoUrl(String videoUrl) {
		this.realmSet$videoUrl(videoUrl);
	}

	public void setIsEncrypted(boolean isEncrypted) {
		this.realmSet$isEncrypted(isEncrypted);
	}

	public void setEncryptionKey(String encryptionKey) {
		this.realmSet$encryptionKey(encryptionKey);
	}

	/**
	 * Realm's managed proxy subclasses override these realmGet$/realmSet$ pairs, so on a managed
	 * object they reach the database instead of the plain fields.
	 */
	@Override
	public boolean realmGet$isEncrypted() {
		return isEncrypted;
	}

	@Override
	public void realmSet$isEncrypted(boolean isEncrypted) {
		this.isEncrypted = isEncrypted;
	}

	@Override
	public String realmGet$encryptionKey() {
		return encryptionKey;
	}

	@Override
	public void realmSet$encryptionKey(String encryptionKey) {
		this.encryptionKey = encryptionKey;
	}

	@Override
	public String realmGet$thumbUrl() {
		return thumbUrl;
	}

	@Override
	public void realmSet$thumbUrl(String thumbUrl) {
		this.thumbUrl = thumbUrl;
	}

	@Override
	public String realmGet$videoUrl() {
		return videoUrl;
	}

	@Override
	public void realmSet$videoUrl(String videoUrl) {
		this.videoUrl = videoUrl;
	}

	@Override
	public String realmGet$url() {
		return url;
	}

	@Override
	public void realmSet$url(String url) {
		this.url = url;
	}

	@Override
	public String realmGet$size() {
		return size;
	}

	@Override
	public void realmSet$size(String size) {
		this.size = size;
	}

	@Override
	public int realmGet$filesize() {
		return filesize;
	}

	@Override
	public void realmSet$filesize(int filesize) {
		this.filesize = filesize;
	}

	@Override
	public RealmMediaType realmGet$type() {
		return type;
	}

	@Override
	public void realmSet$type(RealmMediaType type) {
		this.type = type;
	}
}
