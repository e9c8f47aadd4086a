/*
 * Holds an image selection (identifier, creation time, zoom level and center point) that is passed
 * between Android components as a Parcelable. writeToParcel and the Parcel constructor must write
 * and read fields in the same order: identifier, zoom, centerX, centerY.
 */
package com.allarix.models.generic;

import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

public class ImagePickerItem implements Parcelable {

    public String identifier;
    public long createdDate;
    public float zoomLevel;
    public float centerX;
    public float centerY;

    /**
     * Builds a new PointF on each call, so changing the returned point doesn't move the stored
     * center.
     */
    public PointF getCenter() {
        return new PointF(centerX, centerY);
    }

    /**
     * A null point is ignored and the previous center is kept.
     */
    public void setCenter(PointF center) {
        if (center != null) {
            centerX = center.x;
            centerY = center.y;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; Android uses it to rebuild single items and arrays from a Parcel.
     */
    public static final Creator<ImagePickerItem> CREATOR = new Creator<ImagePickerItem>() {
        @Override
        public ImagePickerItem createFromParcel(Parcel in) {
            return new ImagePickerItem(in);
        }

        @Override
        public ImagePickerItem[] newArray(int size) {
            return new ImagePickerItem[size];
        }
    };

    /**
     * The order here must match the Parcel constructor; a new field has to be written and read at
     * the same position in both.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(identifier);
        parcel.writeFloat(zoomLevel);
        parcel.writeFloat(centerX);
        parcel.writeFloat(centerY);
    }

    public ImagePickerItem(Parcel parcel) {
        identifier = parcel.readString();
        zoomLevel = parcel.readFloat();
        centerX = parcel.readFloat();
        centerY = parcel.readFloat();
    }

    public ImagePickerItem(){}
}
