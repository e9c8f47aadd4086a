/*
 * Declares the getter and setter pairs through which Realm reads and writes each stored field of
 * Story. Realm's proxy for a managed object implements them against the stored row, so every
 * setter called on a managed Story must run inside a write transaction. The image fields come in
 * two parallel sets, suffixed 1 and 2, and each set holds a center point, a data string, a hash, a
 * local identifier and a zoom scale.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmPointF;
import com.allarix.models.stories.RealmStoryType;
import io.realm.RealmList;
import java.util.Date;

/**
 * Accessors that Story implements for its stored fields.
 */
public interface com_allarix_models_stories_StoryRealmProxyInterface {
    Date realmGet$createdAt();
    String realmGet$headerLabel();
    String realmGet$headerValue();
    /**
     * A primitive int, so it can never be null; a row whose id was never set reads 0.
     */
    int realmGet$id();
    /**
     * The zoom scales are primitive floats, so an unset scale reads 0.0f rather than null.
     */
    float realmGet$image1ZoomScale();
    float realmGet$image2ZoomScale();
    MediaList realmGet$media();
    /**
     * Centers are links to separate RealmPointF objects, unlike the scalar fields around them, so
     * a getter can return null when no point is linked.
     */
    RealmPointF realmGet$originalImage1Center();
    String realmGet$originalImage1Data();
    String realmGet$originalImage1Hash();
    String realmGet$originalImage1LocalIdentifier();
    RealmPointF realmGet$originalImage2Center();
    String realmGet$originalImage2Data();
    String realmGet$originalImage2Hash();
    String realmGet$originalImage2LocalIdentifier();
    int realmGet$position();
    String realmGet$primaryDetail();
    /**
     * A raw RealmList: the compiler does not check what type its elements are, for reads here or
     * for the matching setter.
     */
    RealmList realmGet$properties();
    Date realmGet$storyDate();
    String realmGet$storyImageHash();
    String realmGet$storyImageLocalIdentifier();
    /**
     * A link to a RealmStoryType object, not an enum or an int, so reading it follows the link and
     * may return null.
     */
    RealmStoryType realmGet$storyType();
    Date realmGet$updatedAt();
    String realmGet$userContent();
    String realmGet$userContentShort();
    int realmGet$version();
    void realmSet$createdAt(Date createdAt);
    void realmSet$headerLabel(String headerLabel);
    void realmSet$headerValue(String headerValue);
    void realmSet$id(int id);
    void realmSet$image1ZoomScale(float image1ZoomScale);
    void realmSet$image2ZoomScale(float image2ZoomScale);
    void realmSet$media(MediaList media);
    void realmSet$originalImage1Center(RealmPointF originalImage1Center);
    void realmSet$originalImage1Data(String originalImage1Data);
    void realmSet$originalImage1Hash(String originalImage1Hash);
    void realmSet$originalImage1LocalIdentifier(String originalImage1LocalIdentifier);
    void realmSet$originalImage2Center(RealmPointF originalImage2Center);
    void realmSet$originalImage2Data(String originalImage2Data);
    void realmSet$originalImage2Hash(String originalImage2Hash);
    void realmSet$originalImage2LocalIdentifier(String originalImage2LocalIdentifier);
    void realmSet$position(int position);
    void realmSet$primaryDetail(String primaryDetail);
    void realmSet$properties(RealmList properties);
    void realmSet$storyDate(Date storyDate);
    void realmSet$storyImageHash(String storyImageHash);
    void realmSet$storyImageLocalIdentifier(String storyImageLocalIdentifier);
    void realmSet$storyType(RealmStoryType storyType);
    void realmSet$updatedAt(Date updatedAt);
    void realmSet$userContent(String userContent);
    void realmSet$userContentShort(String userContentShort);
    void realmSet$version(int version);
}
