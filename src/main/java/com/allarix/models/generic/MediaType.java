/*
 * Lists the media variants a server payload can carry, each with a fixed integer value, and
 * converts those values to and from integers and API key strings. Unknown (0) is the result for
 * any integer or string that matches no case, and it maps back to the empty string.
 */
package com.allarix.models.generic;

public enum MediaType {
	Unknown(0),
	Default(1),
	Thumbnail(2),
	Original(3),
	Video(4),
	VideoDirect(5),
	DefaultNew(6),
	ThumbnailNew(7),
	DefaultSuccess(8),
	DefaultTutorial(9),
	LargeThumb(10),
	RecipeLargeThumb(11),
	ThumbnailSquare(12);

	private final int value;

	MediaType(int value) {
		this.value = value;
	}

	/**
	 * Integers outside 0 to 12, including negatives, fall to the default branch and give Unknown.
	 * For example, 13 returns Unknown, while 12 returns ThumbnailSquare.
	 */
	public static MediaType actionTypeFromIntValue(int value) {
		switch (value) {
			case 0:
			default:
				return Unknown;
			case 1:
				return Default;
			case 2:
				return Thumbnail;
			case 3:
				return Original;
			case 4:
				return Video;
			case 5:
				return VideoDirect;
			case 6:
				return DefaultNew;
			case 7:
				return ThumbnailNew;
			case 8:
				return DefaultSuccess;
			case 9:
				return DefaultTutorial;
			case 10:
				return LargeThumb;
			case 11:
				return RecipeLargeThumb;
			case 12:
				return ThumbnailSquare;
		}
	}

	/**
	 * Null, "unknown" and any unlisted string give Unknown. Matching is case-sensitive, so "Thumb"
	 * is Unknown.
	 */
	public static MediaType getFromAPIString(String str) {
		MediaType type = MediaType.Unknown;

		if (str != null) {
			switch (str) {
				case "default":
					type = MediaType.Default;
					break;
				case "thumb":
					type = MediaType.Thumbnail;
					break;
				case "original":
					type = MediaType.Original;
					break;
				case "video":
					type = MediaType.Video;
					break;
				case "video_direct":
					type = MediaType.VideoDirect;
					break;
				case "default_new":
					type = MediaType.DefaultNew;
					break;
				case "thumb_new":
					type = MediaType.ThumbnailNew;
					break;
				case "default_success":
					type = MediaType.DefaultSuccess;
					break;
				case "default_tutorial":
					type = MediaType.DefaultTutorial;
					break;
				case "large_thumb":
					type = MediaType.LargeThumb;
					break;
				// Both keys land on ThumbnailSquare, so a "recipe_large_thumb_image" entry parses
				// as ThumbnailSquare. getAPIString(RecipeLargeThumb) still yields
				// "recipe_large_thumb_image".
				case "recipe_large_thumb_image":
				case "thumb_square":
					type = MediaType.ThumbnailSquare;
					break;
				case "unknown":
				default:
					break;
			}
		}

		return type;
	}

	/**
	 * Compares integer values rather than constants. A null type is treated as value 0 and, like
	 * Unknown, yields "".
	 */
	public static String getAPIString(MediaType type) {
		int value = 0;

		if (type != null) {
			value = type.getValue();
		}

		if (value == MediaType.Default.getValue()) {
			return "default";
		} else if (value == MediaType.Thumbnail.getValue()) {
			return "thumb";
		} else if (value == MediaType.Original.getValue()) {
			return "original";
		} else if (value == MediaType.Video.getValue()) {
			return "video";
		} else if (value == MediaType.VideoDirect.getValue()) {
			return "video_direct";
		} else if (value == MediaType.DefaultNew.getValue()) {
			return "default_new";
		} else if (value == MediaType.ThumbnailNew.getValue()) {
			return "thumb_new";
		} else if (value == MediaType.DefaultSuccess.getValue()) {
			return "default_success";
		} else if (value == MediaType.DefaultTutorial.getValue()) {
			return "default_tutorial";
		} else if (value == MediaType.LargeThumb.getValue()) {
			return "large_thumb";
		} else if (value == MediaType.RecipeLargeThumb.getValue()) {
			return "recipe_large_thumb_image";
		} else if (value == MediaType.ThumbnailSquare.getValue()) {
			return "thumb_square";
		} else {
			return "";
		}
	}

	public String getAPIString() {
		return getAPIString(this);
	}

	public int getValue() {
		return this.value;
	}
}
