/*
 * Accessor pairs for two UserProperty links, firstStory and lastStory.
 */
package io.realm;

import com.allarix.models.stories.UserProperty;

public interface we {
	void realmSet$firstStory(UserProperty value);
	UserProperty realmGet$firstStory();
	void realmSet$lastStory(UserProperty value);
	UserProperty realmGet$lastStory();
}
