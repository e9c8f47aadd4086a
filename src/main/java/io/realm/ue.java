/*
 * Declares the Realm accessor contract for a story record, with one realmGet$/realmSet$ pair per
 * stored field. Besides ids, dates, text and a story type, it keeps two parallel image slots
 * numbered 1 and 2. Each slot has its own zoom scale, center point, data, hash and local
 * identifier. The record also holds a story image hash and identifier and a list of property
 * items.
 */
package io.realm;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmPointF;
import com.allarix.models.stories.RealmStoryType;
import com.allarix.models.stories.StoryPropertyItem;

import java.util.Date;

public interface ue {
    public Date realmGet$createdAt();
    public void realmSet$createdAt(Date value);
    public String realmGet$headerLabel();
    public void realmSet$headerLabel(String value);
    public String realmGet$headerValue();
    public void realmSet$headerValue(String value);
    public int realmGet$id();
    public void realmSet$id(int value);
    /**
     * The two zoom scales are primitive floats, so they always hold a number and cannot be null.
     * The matching center points below are objects and can be null.
     */
    public float realmGet$image1ZoomScale();
    public void realmSet$image1ZoomScale(float value);
    public float realmGet$image2ZoomScale();
    public void realmSet$image2ZoomScale(float value);
    public MediaList realmGet$media();
    public void realmSet$media(MediaList value);
    public RealmPointF realmGet$originalImage1Center();
    public void realmSet$originalImage1Center(RealmPointF value);
    public String realmGet$originalImage1Data();
    public void realmSet$originalImage1Data(String value);
    public String realmGet$originalImage1Hash();
    public void realmSet$originalImage1Hash(String value);
    public String realmGet$originalImage1LocalIdentifier();
    public void realmSet$originalImage1LocalIdentifier(String value);
    public RealmPointF realmGet$originalImage2Center();
    public void realmSet$originalImage2Center(RealmPointF value);
    public String realmGet$originalImage2Data();
    public void realmSet$originalImage2Data(String value);
    public String realmGet$originalImage2Hash();
    public void realmSet$originalImage2Hash(String value);
    public String realmGet$originalImage2LocalIdentifier();
    public void realmSet$originalImage2LocalIdentifier(String value);
    public int realmGet$position();
    public void realmSet$position(int value);
    public String realmGet$primaryDetail();
    public void realmSet$primaryDetail(String value);
    /**
     * properties is a RealmList, a to-many link to StoryPropertyItem entries, unlike media, which
     * is a single linked object.
     */
    public RealmList<StoryPropertyItem> realmGet$properties();
    public void realmSet$properties(RealmList<StoryPropertyItem> value);
    /**
     * Three separate Date fields are kept, createdAt, updatedAt and this storyDate, and each has
     * its own setter.
     */
    public Date realmGet$storyDate();
    public void realmSet$storyDate(Date value);
    public String realmGet$storyImageHash();
    public void realmSet$storyImageHash(String value);
    public String realmGet$storyImageLocalIdentifier();
    public void realmSet$storyImageLocalIdentifier(String value);
    public RealmStoryType realmGet$storyType();
    public void realmSet$storyType(RealmStoryType value);
    public Date realmGet$updatedAt();
    public void realmSet$updatedAt(Date value);
    public String realmGet$userContent();
    public void realmSet$userContent(String value);
    public String realmGet$userContentShort();
    public void realmSet$userContentShort(String value);
    /**
     * version is a plain int field; this interface only declares its getter and setter.
     */
    public int realmGet$version();
    public void realmSet$version(int value);
}
