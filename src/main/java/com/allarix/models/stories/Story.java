/*
 * Persists one story as a Realm object: dates, text, media, a list of property items, a type,
 * header text, a sort position and three images. For each of the two original images, the zoom
 * scale and center are also kept as one private string of the form "zoom:x-y". setImage1Data and
 * setImage2Data write zoom and center and then rebuild the string. setOriginalImage1Data and
 * setOriginalImage2Data take a string and decode zoom and center from it, and unsetImage1 and
 * unsetImage2 clear all of one image's fields. The logic calls the realmGet$/realmSet$ accessors
 * rather than the fields, so Realm's generated proxy subclass, which overrides them, reads and
 * writes the stored object.
 */
package com.allarix.models.stories;

import android.graphics.PointF;

import androidx.annotation.NonNull;

import com.allarix.models.generic.MediaList;
import com.allarix.models.generic.RealmPointF;
import com.nimasystems.lightcast.utils.NumberParser;
import com.nimasystems.lightcast.utils.StringUtils2;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_allarix_models_stories_StoryRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

public class Story extends RealmObject implements com_allarix_models_stories_StoryRealmProxyInterface
{
    /**
     * Realm requires each stored Story to have a distinct id.
     */
    @PrimaryKey
    public int id;

    public Date storyDate;

    /**
     * Realm keeps an index on createdAt, updatedAt and position to speed up queries that filter on
     * them.
     */
    @Index
    public Date createdAt;

    @Index
    public Date updatedAt;

    public String primaryDetail;

    public String userContentShort;

    public String userContent;

    public int version;

    public MediaList media;

    public String originalImage1LocalIdentifier;
    public String originalImage1Hash;

    /**
     * Center and zoom for image 1 are mirrored in originalImage1Data. Assigning these public
     * fields directly leaves that string unchanged, while setImage1Data and setOriginalImage1Data
     * update both.
     */
    public RealmPointF originalImage1Center;
    /**
     * Private, so outside this class it changes only through setOriginalImage1Data, setImage1Data,
     * unsetImage1 and the Realm accessor.
     */
    private String originalImage1Data;
    /**
     * A zoom scale of 0 or less is left out of the encoded string, and decoding an absent zoom
     * resets it to 0.
     */
    public float image1ZoomScale;

    public String originalImage2LocalIdentifier;
    public String originalImage2Hash;

    /**
     * Same scheme as image 1, kept in step by the image-2 methods.
     */
    public RealmPointF originalImage2Center;
    private String originalImage2Data;
    public float image2ZoomScale;

    public String storyImageLocalIdentifier;
    public String storyImageHash;

    /**
     * Key/value pairs, each a StoryPropertyItem with a required string key and a double value.
     */
    public RealmList<StoryPropertyItem> properties;

    public RealmStoryType storyType;

    public String headerLabel;
    public String headerValue;

    @Index
    public int position;

    public Story()
    {
        // Realm proxies need their object context injected on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Builds "zoom:x-y" from the current zoom and center. Zoom 1.5 with center (10, 20) gives
     * "1.5:10.0-20.0", zoom 0 gives ":10.0-20.0", and no center gives "1.5:". The colon is always
     * written.
     */
    private void encodeOriginalImage1Data()
    {
        String originalImage1CenterStr = "";

        if (realmGet$originalImage1Center() != null) {
            // String.valueOf prints floats such as 10.0. A negative y yields "10.0--5.0", which
            // the decoder's split still separates correctly.
            originalImage1CenterStr = String.valueOf(realmGet$originalImage1Center().getPoint().x) + "-" + String.valueOf(realmGet$originalImage1Center().getPoint().y);
        }

        String imageDataZoomScale = "";

        if (realmGet$image1ZoomScale() > 0) {
            imageDataZoomScale = String.valueOf(realmGet$image1ZoomScale());
        }

        realmSet$originalImage1Data(imageDataZoomScale + ":" + originalImage1CenterStr);
    }

    /**
     * Mirror of encodeOriginalImage1Data for the image-2 fields.
     */
    private void encodeOriginalImage2Data()
    {
        String originalImage2CenterStr = "";

        if (realmGet$originalImage2Center() != null) {
            originalImage2CenterStr = String.valueOf(realmGet$originalImage2Center().getPoint().x) + "-" + String.valueOf(realmGet$originalImage2Center().getPoint().y);
        }

        String imageDataZoomScale = "";

        if (realmGet$image2ZoomScale() > 0) {
            imageDataZoomScale = String.valueOf(realmGet$image2ZoomScale());
        }

        realmSet$originalImage2Data(imageDataZoomScale + ":" + originalImage2CenterStr);
    }

    /**
     * Returns the last encoded or assigned string, or null after unsetImage1 or if nothing was
     * ever set.
     */
    public String getOriginalImage1Data()
    {
        return realmGet$originalImage1Data();
    }

    public String getOriginalImage2Data()
    {
        return realmGet$originalImage2Data();
    }

    /**
     * Returns true only when the zoom or center differs from the stored values, and only then
     * writes all three. A missing stored center counts as (0, 0), so calling with zoom 0 and (0,
     * 0) on a fresh story changes nothing and returns false.
     */
    public boolean setImage1Data(float zoomScale, @NonNull PointF center)
    {
        boolean hasImageDataChanged = false;

        PointF c;

        if (realmGet$originalImage1Center() != null) {
            c = realmGet$originalImage1Center().getPoint();
        } else {
            c = new PointF();
            c.x = 0;
            c.y = 0;
        }

        // Exact float equality, so any difference at all, such as 1.5 versus 1.5001, rewrites
        // zoom, center and the string.
        if (realmGet$image1ZoomScale() != zoomScale || c.x != center.x || c.y != center.y) {
            hasImageDataChanged = true;
            realmSet$image1ZoomScale(zoomScale);
            // A new RealmPointF is stored on every change rather than the existing one being
            // modified.
            realmSet$originalImage1Center(new RealmPointF(center));
            encodeOriginalImage1Data();
        }

        return hasImageDataChanged;
    }

    /**
     * Mirror of setImage1Data for image 2.
     */
    public boolean setImage2Data(float zoomScale, @NonNull PointF center)
    {
        boolean hasImageDataChanged = false;

        PointF c;

        if (realmGet$originalImage2Center() != null) {
            c = realmGet$originalImage2Center().getPoint();
        } else {
            c = new PointF();
            c.x = 0;
            c.y = 0;
        }

        if (realmGet$image2ZoomScale() != zoomScale || c.x != center.x || c.y != center.y) {
            hasImageDataChanged = true;
            realmSet$image2ZoomScale(zoomScale);
            realmSet$originalImage2Center(new RealmPointF(center));
            encodeOriginalImage2Data();
        }

        return hasImageDataChanged;
    }

    /**
     * Stores the given string and derives zoom and center from it, replacing both. A null string
     * clears the center and sets zoom to 0.
     */
    public void setOriginalImage1Data(String originalImage1Data)
    {
        // When the string matches what is stored, nothing runs, so zoom and center edited directly
        // on the fields are not re-derived.
        if (!StringUtils2.areEqual(originalImage1Data, realmGet$originalImage1Data())) {
            realmSet$originalImage1Data(originalImage1Data);

            // decode
            float zoomScale = 0;
            PointF center = null;

            if (originalImage1Data != null) {
                // split drops trailing empty parts, so "1.5:" yields one element and the center
                // stays null.
                String[] s = originalImage1Data.split(":");

                if (s.length > 0) {
                    zoomScale = NumberParser.parseFloat(s[0]);
                }

                if (s.length > 1) {
                    // Splits only on a hyphen that follows a digit. "-3.0-4.0" becomes "-3.0" and
                    // "4.0", and "10.0--5.0" becomes "10.0" and "-5.0".
                    String[] originalImage1CenterStr = s[1].split("(?<=\\d)-");

                    if (originalImage1CenterStr.length > 1) {
                        center = new PointF(NumberParser.parseFloat(originalImage1CenterStr[0]), NumberParser.parseFloat(originalImage1CenterStr[1]));
                    }
                }
            }

            // Any part that is missing resets its value (zoom 0, center null) instead of keeping
            // the old one.
            realmSet$image1ZoomScale(zoomScale);
            realmSet$originalImage1Center(center != null ? new RealmPointF(center) : null);
        }
    }

    /**
     * Mirror of setOriginalImage1Data for image 2.
     */
    public void setOriginalImage2Data(String originalImage2Data)
    {
        if (!StringUtils2.areEqual(originalImage2Data, realmGet$originalImage2Data())) {
            realmSet$originalImage2Data(originalImage2Data);

            // decode
            float zoomScale = 0;
            PointF center = null;

            if (originalImage2Data != null) {
                String[] s = originalImage2Data.split(":");

                if (s.length > 0) {
                    zoomScale = NumberParser.parseFloat(s[0]);
                }

                if (s.length > 1) {
                    String[] originalImage2CenterStr = s[1].split("(?<=\\d)-");

                    if (originalImage2CenterStr.length > 1) {
                        center = new PointF(NumberParser.parseFloat(originalImage2CenterStr[0]), NumberParser.parseFloat(originalImage2CenterStr[1]));
                    }
                }
            }

            realmSet$image2ZoomScale(zoomScale);
            realmSet$originalImage2Center(center != null ? new RealmPointF(center) : null);
        }
    }

    /**
     * Clears every image-1 field. Image 2 and the story image fields are left as they are.
     */
    public void unsetImage1()
    {
        realmSet$originalImage1Data(null);
        realmSet$originalImage1LocalIdentifier(null);
        realmSet$originalImage1Hash(null);
        realmSet$originalImage1Center(null);
        realmSet$image1ZoomScale(0);
    }

    public void unsetImage2()
    {
        realmSet$originalImage2Data(null);
        realmSet$originalImage2LocalIdentifier(null);
        realmSet$originalImage2Hash(null);
        realmSet$originalImage2Center(null);
        realmSet$image2ZoomScale(0);
    }

    /**
     * The accessors below just read or write the field. Realm's proxy subclass overrides them for
     * managed objects.
     */
    @Override
    public Date realmGet$createdAt()
    {
        return createdAt;
    }

    @Override
    public String realmGet$headerLabel()
    {
        return headerLabel;
    }

    @Override
    public String realmGet$headerValue()
    {
        return headerValue;
    }

    @Override
    public int realmGet$id()
    {
        return id;
    }

    @Override
    public float realmGet$image1ZoomScale()
    {
        return image1ZoomScale;
    }

    @Override
    public float realmGet$image2ZoomScale()
    {
        return image2ZoomScale;
    }

    @Override
    public MediaList realmGet$media()
    {
        return media;
    }

    @Override
    public RealmPointF realmGet$originalImage1Center()
    {
        return originalImage1Center;
    }

    @Override
    public String realmGet$originalImage1Data()
    {
        return originalImage1Data;
    }

    @Override
    public String realmGet$originalImage1Hash()
    {
        return originalImage1Hash;
    }

    @Override
    public String realmGet$originalImage1LocalIdentifier()
    {
        return originalImage1LocalIdentifier;
    }

    @Override
    public RealmPointF realmGet$originalImage2Center()
    {
        return originalImage2Center;
    }

    @Override
    public String realmGet$originalImage2Data()
    {
        return originalImage2Data;
    }

    @Override
    public String realmGet$originalImage2Hash()
    {
        return originalImage2Hash;
    }

    @Override
    public String realmGet$originalImage2LocalIdentifier()
    {
        return originalImage2LocalIdentifier;
    }

    @Override
    public int realmGet$position()
    {
        return position;
    }

    @Override
    public String realmGet$primaryDetail()
    {
        return primaryDetail;
    }

    @Override
    public RealmList<StoryPropertyItem> realmGet$properties()
    {
        return properties;
    }

    @Override
    public Date realmGet$storyDate()
    {
        return storyDate;
    }

    @Override
    public String realmGet$storyImageHash()
    {
        return storyImageHash;
    }

    @Override
    public String realmGet$storyImageLocalIdentifier()
    {
        return storyImageLocalIdentifier;
    }

    @Override
    public RealmStoryType realmGet$storyType()
    {
        return storyType;
    }

    @Override
    public Date realmGet$updatedAt()
    {
        return updatedAt;
    }

    @Override
    public String realmGet$userContent()
    {
        return userContent;
    }

    @Override
    public String realmGet$userContentShort()
    {
        return userContentShort;
    }

    @Override
    public int realmGet$version()
    {
        return version;
    }

    @Override
    public void realmSet$createdAt(Date createdAt)
    {
        this.createdAt = createdAt;
    }

    @Override
    public void realmSet$headerLabel(String headerLabel)
    {
        this.headerLabel = headerLabel;
    }

    @Override
    public void realmSet$headerValue(String headerValue)
    {
        this.headerValue = headerValue;
    }

    @Override
    public void realmSet$id(int id)
    {
        this.id = id;
    }

    @Override
    public void realmSet$image1ZoomScale(float image1ZoomScale)
    {
        this.image1ZoomScale = image1ZoomScale;
    }

    @Override
    public void realmSet$image2ZoomScale(float image2ZoomScale)
    {
        this.image2ZoomScale = image2ZoomScale;
    }

    @Override
    public void realmSet$media(MediaList media)
    {
        this.media = media;
    }

    @Override
    public void realmSet$originalImage1Center(RealmPointF originalImage1Center)
    {
        this.originalImage1Center = originalImage1Center;
    }

    @Override
    public void realmSet$originalImage1Data(String originalImage1Data)
    {
        this.originalImage1Data = originalImage1Data;
    }

    @Override
    public void realmSet$originalImage1Hash(String originalImage1Hash)
    {
        this.originalImage1Hash = originalImage1Hash;
    }

    @Override
    public void realmSet$originalImage1LocalIdentifier(String originalImage1LocalIdentifier)
    {
        this.originalImage1LocalIdentifier = originalImage1LocalIdentifier;
    }

    @Override
    public void realmSet$originalImage2Center(RealmPointF originalImage2Center)
    {
        this.originalImage2Center = originalImage2Center;
    }

    @Override
    public void realmSet$originalImage2Data(String originalImage2Data)
    {
        this.originalImage2Data = originalImage2Data;
    }

    @Override
    public void realmSet$originalImage2Hash(String originalImage2Hash)
    {
        this.originalImage2Hash = originalImage2Hash;
    }

    @Override
    public void realmSet$originalImage2LocalIdentifier(String originalImage2LocalIdentifier)
    {
        this.originalImage2LocalIdentifier = originalImage2LocalIdentifier;
    }

    @Override
    public void realmSet$position(int position)
    {
        this.position = position;
    }

    @Override
    public void realmSet$primaryDetail(String primaryDetail)
    {
        this.primaryDetail = primaryDetail;
    }

    @Override
    public void realmSet$properties(RealmList properties)
    {
        this.properties = properties;
    }

    @Override
    public void realmSet$storyDate(Date storyDate)
    {
        this.storyDate = storyDate;
    }

    @Override
    public void realmSet$storyImageHash(String storyImageHash)
    {
        this.storyImageHash = storyImageHash;
    }

    @Override
    public void realmSet$storyImageLocalIdentifier(String storyImageLocalIdentifier)
    {
        this.storyImageLocalIdentifier = storyImageLocalIdentifier;
    }

    @Override
    public void realmSet$storyType(RealmStoryType storyType)
    {
        this.storyType = storyType;
    }

    @Override
    public void realmSet$updatedAt(Date updatedAt)
    {
        this.updatedAt = updatedAt;
    }

    @Override
    public void realmSet$userContent(String userContent)
    {
        this.userContent = userContent;
    }

    @Override
    public void realmSet$userContentShort(String userContentShort)
    {
        this.userContentShort = userContentShort;
    }

    @Override
    public void realmSet$version(int version)
    {
        this.version = version;
    }
}
