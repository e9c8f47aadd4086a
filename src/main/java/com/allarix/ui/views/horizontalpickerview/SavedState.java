package com.allarix.ui.views.horizontalpickerview;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * The picker's saved state: the selected value on top of the base view state.
 */
class SavedState extends View.BaseSavedState {
    /**
     * The picker's selected value.
     */
    float value;

    SavedState(Parcelable superState) {
        super(superState);
    }

    /**
     * Reads in the same order writeToParcel writes: the base state first, then the float.
     */
    private SavedState(Parcel in) {
        super(in);
        value = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeFloat(value);
    }

    /**
     * Parcelable requires a static CREATOR. The framework uses it to rebuild the state when
     * restoring.
     */
    public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
        @Override
        public SavedState createFromParcel(Parcel in) {
            return new SavedState(in);
        }

        @Override
        public SavedState[] newArray(int size) {
            return new SavedState[size];
        }
    };
}
