/*
 * Carries five int values and a keyword string between Android components as a Parcelable.
 */
package com.allarix.models.recipes;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ingredients Filter
 */

public class IngredientsFilter implements Parcelable {
    public int limit;
    public int cat;
    public int startingAfter;
    public int endingBefore;
    public int islistIngredients;
    public String keywords;



    public IngredientsFilter() {
    }



    /**
     * The write order is limit, cat, startingAfter, endingBefore, keywords, islistIngredients. The
     * Parcel constructor must read in exactly this order, or values land in the wrong fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.limit);
        dest.writeInt(this.cat);
        dest.writeInt(this.startingAfter);
        dest.writeInt(this.endingBefore);
        dest.writeString(this.keywords);
        dest.writeInt(islistIngredients);
    }

    public IngredientsFilter(Parcel in) {
        this.limit = in.readInt();
        this.cat = in.readInt();
        this.startingAfter = in.readInt();
        this.endingBefore = in.readInt();
        this.keywords = in.readString();
        islistIngredients = in.readInt();
    }

    /**
     * Android uses CREATOR to rebuild instances from a Parcel and to allocate typed arrays of
     * them.
     */
    public static final Creator<IngredientsFilter> CREATOR = new Creator<IngredientsFilter>() {
        @Override
        public IngredientsFilter createFromParcel(Parcel source) {
            return new IngredientsFilter(source);
        }

        @Override
        public IngredientsFilter[] newArray(int size) {
            return new IngredientsFilter[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 means the parcel carries no file descriptors.
        return 0;
    }

}
