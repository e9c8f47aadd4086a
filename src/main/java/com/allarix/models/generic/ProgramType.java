/*
 * Lists program kinds with integer values; integers other than 1 and 2 map to Unknown.
 */
package com.allarix.models.generic;

public enum ProgramType {
	Unknown(0),
	Workout(1),
	Meal(2);

	private final int value;

	ProgramType(int value) {
		this.value = value;
	}

	public static ProgramType actionTypeFromIntValue(int value) {
		switch (value) {
			case 0:
			default:
				return Unknown;
			case 1:
				return Workout;
			case 2:
				return Meal;
		}
	}

	/**
	 * Unknown returns the empty string, and nothing here parses strings back to a type.
	 */
	public String getAPIString() {
		if (value == Workout.getValue()) {
			return "workout";
		} else if (value == Meal.getValue()) {
			return "meal";
		} else {
			return "";
		}
	}

	public int getValue() {
		return this.value;
	}
}
