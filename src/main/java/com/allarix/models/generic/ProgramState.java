/*
 * Lists program lifecycle states with fixed integer values and converts between them, integers and
 * API strings. Anything unmatched becomes Unknown, which serialises as the empty string.
 */
package com.allarix.models.generic;

public enum ProgramState {
	Unknown(0),
	Active(1),
	Completed(2),
	Cancelled(3);

	private final int value;

	ProgramState(int value) {
		this.value = value;
	}

	/**
	 * Any value other than 1, 2 or 3 returns Unknown.
	 */
	public static ProgramState actionTypeFromIntValue(int value) {
		switch (value) {
			case 0:
			default:
				return Unknown;
			case 1:
				return Active;
			case 2:
				return Completed;
			case 3:
				return Cancelled;
		}
	}

	/**
	 * Matching is exact and case-sensitive, so null or "Active" gives Unknown.
	 */
	public static ProgramState getFromAPIString(String str) {
		ProgramState type = ProgramState.Unknown;

		if (str != null) {
			switch (str) {
				case "active":
					type = ProgramState.Active;
					break;
				case "completed":
					type = ProgramState.Completed;
					break;
				case "cancelled":
					type = ProgramState.Cancelled;
					break;
				case "unknown":
				default:
					break;
			}
		}

		return type;
	}

	/**
	 * A null state is treated like Unknown (value 0) and yields "".
	 */
	public static String getAPIString(ProgramState type) {
		int value = 0;

		if (type != null) {
			value = type.getValue();
		}

		if (value == ProgramState.Active.getValue()) {
			return "active";
		} else if (value == ProgramState.Completed.getValue()) {
			return "completed";
		} else if (value == ProgramState.Cancelled.getValue()) {
			return "cancelled";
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
