/*
 * Carries a recipe search's criteria (numeric ranges, ids, flags, keywords and string lists)
 * between Android components as a Parcelable. A Parcel carries no field names, so writeToParcel
 * and the Parcel constructor must write and read the fields in exactly the same order and with the
 * same types. Adding a field to one side only shifts every later read.
 */
package com.allarix.models.recipes;

import android.os.Parcel;
import android.os.Parcelable;

import com.allarix.models.payments.ContentPaymentType;

import java.util.ArrayList;

public class RecipesSearchFilter implements Parcelable {

    public int caloriesFrom;
    public int caloriesTo;

    public int preparationTimeFrom;
    public int preparationTimeTo;

    public int dietTypeId;

    public int cat;

    public int withVideosOnly;

    public int newlyReleased;

    public ArrayList<Integer> catIds;

    public ContentPaymentType paymentType;

    public boolean favoritesOnly;

    public boolean featuredOnly;

    public String keywords;

    public ArrayList<String> dietTypeIds;

    public ArrayList<String> calories;

    public ArrayList<String> preparationTimes;


    public RecipesSearchFilter() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so the content flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.caloriesFrom);
        dest.writeInt(this.caloriesTo);
        dest.writeInt(this.preparationTimeFrom);
        dest.writeInt(this.preparationTimeTo);
        dest.writeInt(this.dietTypeId);
        dest.writeInt(this.cat);
        dest.writeInt(this.withVideosOnly);
        dest.writeInt(this.newlyReleased);
        dest.writeList(this.catIds);
        // A null payment type is written as 0, so after a round trip paymentType holds whatever
        // ContentPaymentType.fromInt(0) returns rather than null.
        dest.writeInt(this.paymentType != null ? this.paymentType.getValue() : 0);
        // Each boolean is written as one byte, 1 or 0; the reader counts any nonzero byte as true.
        dest.writeByte((byte) (this.favoritesOnly ? 1 : 0));
        dest.writeByte((byte) (this.featuredOnly ? 1 : 0));
        dest.writeString(this.keywords);
        dest.writeList(this.dietTypeIds);
        dest.writeList(this.calories);
        dest.writeList(this.preparationTimes);
    }

    public RecipesSearchFilter(Parcel in) {
        this.caloriesFrom = in.readInt();
        this.caloriesTo = in.readInt();
        this.preparationTimeFrom = in.readInt();
        this.preparationTimeTo = in.readInt();
        this.dietTypeId = in.readInt();
        this.cat = in.readInt();
        this.withVideosOnly = in.readInt();
        this.newlyReleased = in.readInt();
        // A fresh list is allocated before each readList fills it, so every list field is a
        // non-null ArrayList after unparceling, even one that was null when written.
        this.catIds = new ArrayList<>();
        in.readList(this.catIds, Integer.class.getClassLoader());
        this.paymentType = ContentPaymentType.fromInt(in.readInt());
        this.favoritesOnly = in.readByte() != 0;
        this.featuredOnly = in.readByte() != 0;
        this.keywords = in.readString();
        this.dietTypeIds = new ArrayList<>();
        in.readList(this.dietTypeIds, String.class.getClassLoader());
        this.calories = new ArrayList<>();
        in.readList(this.calories, String.class.getClassLoader());
        this.preparationTimes = new ArrayList<>();
        in.readList(this.preparationTimes, String.class.getClassLoader());
    }

    /**
     * The framework calls CREATOR to rebuild single filters and arrays of filters from a Parcel.
     */
    public static final Creator<RecipesSearchFilter> CREATOR = new Creator<RecipesSearchFilter>() {
        @Override
        public RecipesSearchFilter createFromParcel(Parcel source) {
            return new RecipesSearchFilter(source);
        }

        @Override
        public RecipesSearchFilter[] newArray(int size) {
            return new RecipesSearchFilter[size];
        }
    };
}
