/*
 * Accessor pairs for a user post: id, text content, media, creation date, the author's id,
 * username and media, and an openContentInfo flag.
 */
package io.realm;

import com.allarix.models.generic.MediaList;

import java.util.Date;

public interface com_allarix_models_user_PostRealmProxyInterface {
	void realmSet$id(int value);
	int realmGet$id();
	void realmSet$content(String value);
	String realmGet$content();
	void realmSet$media(MediaList value);
	MediaList realmGet$media();
	void realmSet$createdAt(Date value);
	Date realmGet$createdAt();
	void realmSet$createdUserId(int value);
	int realmGet$createdUserId();
	void realmSet$createdUsername(String value);
	String realmGet$createdUsername();
	/**
	 * The author's media uses the same MediaList type as the post's own media, but it is a
	 * separate field.
	 */
	void realmSet$createdUserMedia(MediaList value);
	MediaList realmGet$createdUserMedia();
	void realmSet$openContentInfo(boolean value);
	boolean realmGet$openContentInfo();
}
