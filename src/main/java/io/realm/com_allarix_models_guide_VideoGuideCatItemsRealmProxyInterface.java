/*
 * Declares accessors for an int id and a RealmList of VideoGuide items. The list is swapped as a
 * whole through realmSet$items.
 */
package io.realm;

import com.allarix.models.guide.VideoGuide;

public interface com_allarix_models_guide_VideoGuideCatItemsRealmProxyInterface {
    public int realmGet$id();

    public RealmList<VideoGuide> realmGet$items();

    public void realmSet$items(RealmList<VideoGuide> videoGuides);

    public void realmSet$id(int i);
}
