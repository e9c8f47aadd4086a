/*
 * Lists the two macro diet types with integer codes and gives each one a localized title taken
 * from the app's string resources.
 */
package com.allarix.models.generic;

import android.content.Context;

import com.allarix.R;

public enum UserMacroDietType
{
	Standard(1),
	Keto(2);

	private final int value;

	UserMacroDietType(int value) {
		this.value = value;
	}

	public static UserMacroDietType actionTypeFromIntValue(int intValue) {

		switch (intValue) {
			case 2:
				return Keto;
			// Any code other than 2, including 1 and unknown codes, maps to Standard.
			default:
				return Standard;
		}
	}

	public int getValue() {
		return value;
	}

	public static String getTitle(Context context, UserMacroDietType userMacroDietType)
	{
		// A null type returns this empty string.
		String title = "";

		if (userMacroDietType != null)
		{
			switch (userMacroDietType)
			{
				case Standard:
					title = context.getString(R.string.standard);
					break;
				case Keto:
					title = context.getString(R.string.keto);
					break;
			}
		}

		return title;
	}
}
