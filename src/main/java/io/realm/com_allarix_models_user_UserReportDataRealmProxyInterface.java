/*
 * Getter and setter pairs for UserReportData: links to a Bmi and to first and last Story objects,
 * plus an int storiesCount that is stored on its own and not counted from the linked stories.
 */
package io.realm;

import com.allarix.models.stories.Story;
import com.allarix.models.user.Bmi;

/**
 * Accessors that UserReportData implements for its stored fields.
 */
public interface com_allarix_models_user_UserReportDataRealmProxyInterface {
    Bmi realmGet$bmi();
    Story realmGet$firstStory();
    Story realmGet$lastStory();
    int realmGet$storiesCount();
    void realmSet$bmi(Bmi bmi);
    void realmSet$firstStory(Story firstStory);
    void realmSet$lastStory(Story lastStory);
    void realmSet$storiesCount(int storiesCount);
}
