/*
 * Plain holder for one onboarding chat message and its display flags.
 */
package com.allarix.models.generic;

public class OnboardingChatItem {
	public String message;
	public boolean isLoadingIndicator;
	public boolean isImageSet;
	public boolean isBot;
}
