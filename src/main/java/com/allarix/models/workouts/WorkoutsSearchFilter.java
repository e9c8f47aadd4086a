/*
 * Holds the criteria for a workout search and moves them between Android components as a
 * Parcelable. The criteria are id lists, type lists, a payment type, three only-flags and
 * keywords. writeToParcel and the Parcel constructor must stay in lockstep: they write and read
 * the same twelve fields in the same order. That order is not the declaration order, so a new
 * field has to go in at the same position in both.
 */
package com.allarix.models.workouts;

import android.os.Parcel;
import android.os.Parcelable;

import com.allarix.models.payments.ContentPaymentType;

import java.util.ArrayList;

public class WorkoutsSearchFilter implements Parcelable {

    public ArrayList<String> trainderIds;
    public ArrayList<String> experienceLevelIds;
    public ArrayList<String> equipmentIds;
    public ArrayList<Integer> catIds;
    public ArrayList<String> bodyFocusTypes;
    public ArrayList<String> equipmentTypes;
    public ArrayList<String> paymentTypes;
    public ContentPaymentType paymentType;
    public boolean favoritesOnly;
    public boolean downloadedOnly;
    public boolean featuredOnly;
    public String keywords;

    /**
     * Leaves every list and keywords null and every flag false; callers fill the public fields
     * directly.
     */
    public WorkoutsSearchFilter() {
    }

    //region Parcelling

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.trainderIds);
        dest.writeList(this.experienceLevelIds);
        dest.writeList(this.equipmentIds);
        dest.writeList(this.catIds);
        // A null paymentType is written as 0, and on reading, whatever ContentPaymentType.fromInt
        // returns for 0 is stored.
        dest.writeInt(this.paymentType != null ? this.paymentType.getValue() : 0);
        // Booleans travel as single bytes, 1 for true and 0 for false, and any non-zero byte reads
        // back as true; the order here is favorites, featured, downloaded, not the field order.
        dest.writeByte((byte) (this.favoritesOnly ? 1 : 0));
        dest.writeByte((byte) (this.featuredOnly ? 1 : 0));
        dest.writeByte((byte) (this.downloadedOnly ? 1 : 0));
        dest.writeString(this.keywords);
        dest.writeList(this.equipmentTypes);
        dest.writeList(this.bodyFocusTypes);
        dest.writeList(this.paymentTypes);
    }

    public static final Parcelable.Creator<WorkoutsSearchFilter> CREATOR = new Parcelable.Creator<WorkoutsSearchFilter>() {
        @Override
        public WorkoutsSearchFilter createFromParcel(Parcel source) {
            return new WorkoutsSearchFilter(source);
        }

        @Override
        public WorkoutsSearchFilter[] newArray(int size) {
            return new WorkoutsSearchFilter[size];
        }
    };

    /**
     * Each list is created empty before readList fills it, so after unparcelling no list field is
     * null, even where the sender's was.
     */
    public WorkoutsSearchFilter(Parcel in) {
        this.trainderIds = new ArrayList<>();
        in.readList(this.trainderIds, String.class.getClassLoader());
        this.experienceLevelIds = new ArrayList<>();
        in.readList(this.experienceLevelIds, String.class.getClassLoader());
        this.equipmentIds = new ArrayList<>();
        in.readList(this.equipmentIds, Integer.class.getClassLoader());
        this.catIds = new ArrayList<>();
        in.readList(this.catIds, Integer.class.getClassLoader());
        this.paymentType = ContentPaymentType.fromInt(in.readInt());
        this.favoritesOnly = in.readByte() != 0;
        this.featuredOnly = in.readByte() != 0;
        this.downloadedOnly = in.readByte() != 0;
        this.keywords = in.readString();
        this.equipmentTypes = new ArrayList<>();
        in.readList(this.equipmentTypes, String.class.getClassLoader());
        this.bodyFocusTypes = new ArrayList<>();
        in.readList(this.bodyFocusTypes, String.class.getClassLoader());
        this.paymentTypes = new ArrayList<>();
        in.readList(this.paymentTypes, String.class.getClassLoader());
    }

    //endregion

}
