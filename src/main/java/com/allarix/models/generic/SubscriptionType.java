/*
 * Lists the subscription kinds with integer codes and maps between codes, constants and the
 * lowercase strings that getAPIString returns.
 */
package com.allarix.models.generic;

public enum SubscriptionType
{
	None(0),
	User(1),
	Agent(2);

	private final int value;

	SubscriptionType(int value) {
		this.value = value;
	}

	public static SubscriptionType actionTypeFromIntValue(int intValue) {

		switch (intValue) {
		case 1:
			return User;

		case 2:
			return Agent;

		// Any code other than 1 or 2, including 0 and negative codes, maps to None.
		default:
			return None;
		}
	}

	public String getAPIString() {
		return getAPIString(this);
	}

	public int getValue() {
		return value;
	}

	public static String getAPIString(SubscriptionType subType) {
		// A null type counts as code 0, so for null the method returns "none".
		int subTypeValue = subType != null ? subType.getValue() : 0;

		if (subTypeValue == User.getValue()) {
			return "user";
		} else if (subTypeValue == SubscriptionType.Agent.getValue()) {
			return "agent";
		} else {
			return "none";
		}
	}
}
