/*
 * Wraps a Realm list of Media and answers lookups by MediaType. Almost every accessor calls
 * getFirst, which scans the list in order and returns the first item whose type matches, so when
 * types repeat the earliest item wins. The *Url variants return null when nothing matches, and
 * several try a preferred type before a fallback. The list field can be null, and every lookup
 * treats that case like an empty list.
 */
package com.allarix.models.generic;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_generic_MediaListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Iterator;
import java.util.List;

public class MediaList extends RealmObject implements com_allarix_models_generic_MediaListRealmProxyInterface {
	public RealmList<Media> media;

	/**
	 * A null list leaves the field null. Otherwise a fresh RealmList is created and the items are
	 * added to it, so later adds or removals on the caller's list do not reach this one.
	 */
	public MediaList(List<Media> list) {
		super();
		// Realm proxies need their object context injected on construction
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
		if (list != null) {
			this.realmSet$media(new RealmList<>());
			this.realmGet$media().addAll(list);
		}
	}

	public MediaList() {
		super();
		if (this instanceof RealmObjectProxy) {
			((RealmObjectProxy) this).realm$injectObjectContext();
		}
	}

	/**
	 * A null argument gives a new MediaList whose field is null, so callers can use any getter
	 * without a null check and get null or "" back.
	 */
	public static MediaList getMediaListSafe(MediaList media) {
		return media != null ? media : new MediaList();
	}

	public Media getDefaultImage() {
		return getFirst(MediaType.Default);
	}

	public String getDefaultImageUrl() {
		Media media = getDefaultImage();
		return media != null ? media.getUrl() : null;
	}

	protected Media getDefaultNewImage() {
		return getFirst(MediaType.DefaultNew);
	}

	/**
	 * Tries DefaultNew first and falls back to Default; the result is null only if neither exists.
	 */
	public String getDefaultOrNewImageUrl() {
		Media media = getDefaultNewImage();
		if (media == null) {
			media = getDefaultImage();
		}
		return media != null ? media.getUrl() : null;
	}

	public Media getDefaultSuccessThumbnail() {
		return getFirst(MediaType.DefaultSuccess);
	}

	public String getDefaultSuccessThumbnailUrl() {
		Media model = getDefaultSuccessThumbnail();
		return model != null ? model.getUrl() : null;
	}

	public Media getDefaultTutorialThumbnail() {
		return getFirst(MediaType.DefaultTutorial);
	}

	public String getDefaultTutorialThumbnailUrl() {
		Media image = getDefaultTutorialThumbnail();
		return image != null ? image.getUrl() : null;
	}

	public Media getFirst(MediaType type) {
		if (getMedia() != null) {
			Iterator<Media> iterator = getMedia().iterator();
			while (iterator.hasNext()) {
				Media m = iterator.next();
				// Items without a type, such as those built by parseMediaSimple, are skipped. The
				// check compares the enum read from the stored wrapper.
				if (m.getType() != null && m.getType().getEnum() == type) {
					return m;
				}
			}
		}
		return null;
	}

	/**
	 * Ignores types and returns the URL of the first item. Returns "" rather than null when the
	 * list is missing or empty.
	 */
	public String getFirstImageUrl() {
		if (getMedia() != null && getMedia().size() > 0) {
			return getMedia().get(0).getUrl();
		}

		return "";
	}

	public Media getLargeThumbnail() {
		return getFirst(MediaType.LargeThumb);
	}

	public String getLargeThumbnailUrl() {
		Media media = getLargeThumbnail();
		return media != null ? media.getUrl() : null;
	}

	public Media getOriginal() {
		return getFirst(MediaType.Original);
	}

	public String getOriginalUrl() {
		Media model = getOriginal();
		return model != null ? model.getUrl() : null;
	}

	public Media getRecipeLargeThumbNail() {
		return getFirst(MediaType.RecipeLargeThumb);
	}

	public String getRecipeLargeThumbNailUrl() {
		Media media = getRecipeLargeThumbNail();
		return media != null ? media.getUrl() : null;
	}

	/**
	 * Falls back to the plain Thumbnail when no ThumbnailSquare item exists.
	 */
	public Media getSquareThumbnail() {
		Media m = getFirst(MediaType.ThumbnailSquare);
		if (m == null) {
			m = getThumbnail();
		}
		return m;
	}

	public String getSquareThumbnailUrl() {
		Media model = getSquareThumbnail();
		return model != null ? model.getUrl() : null;
	}

	public Media getThumbnail() {
		return getFirst(MediaType.Thumbnail);
	}

	protected Media getThumbnailNew() {
		return getFirst(MediaType.ThumbnailNew);
	}

	public String getThumbnailOrNewUrl() {
		Media media = getThumbnailNew();
		if (media == null) {
			media = getThumbnail();
		}
		return media != null ? media.getUrl() : null;
	}

	/**
	 * Unlike the other URL getters, this one also treats a Thumbnail item with an empty URL as
	 * missing. The result then comes from the Default image, which may itself be null.
	 */
	public String getThumbnailUrl() {
		Media media = getThumbnail();
		if (media != null && !media.getUrl().isEmpty()) {
			return media.getUrl();
		}
		return getDefaultImageUrl();
	}

	public Media getVideo() {
		return getFirst(MediaType.Video);
	}

	public Media getVideoDirect() {
		return getFirst(MediaType.VideoDirect);
	}

	public String getVideoDirectUrl() {
		Media media = getVideoDirect();
		return media != null ? media.getUrl() : null;
	}

	public String getVideoUrl() {
		Media media = getVideo();
		return media != null ? media.getUrl() : null;
	}

	/**
	 * True only when a Video item exists and its URL is non-null; an empty URL still counts.
	 */
	public boolean hasVideo() {
		return getVideoUrl() != null;
	}

	public boolean hasVideoDirect() {
		return getVideoDirect() != null;
	}

	public RealmList<Media> getMedia() {
		return this.realmGet$media();
	}

	@Override
	public RealmList realmGet$media() {
		return media;
	}

	@Override
	public void realmSet$media(RealmList media) {
		this.media = media;
	}
}
