/*
 * Enumerates the sort orders for workout lists, each tied to a fixed int code. It converts between
 * those codes, the server's sort key strings and localized titles. actionTypeFromIntValue turns a
 * stored int back into a constant, getAPIString maps a constant to its key and getTitle maps it to
 * a string resource. The instance methods forward to the static ones with this, and each constant
 * also carries a mutable selection flag.
 */
package com.allarix.models.workouts;

import android.content.Context;

import com.allarix.R;
import com.allarix.models.recipes.RecipesSortType;

public enum WorkoutsSortType {
    TopRatedFirst(0),
    MostPopular(1),
    NewestFirst(2),
    OldestFirst(3),
    ShortestFirst(4),
    LongestFirst(5),
    HardestFirst(6),
    EasiestFirst(7),
    /**
     * Fallback for unrecognized codes; it has no key in getAPIString and no case in getTitle.
     */
    Unknown(8);

    //region Members

    private final int value;
    /**
     * Each enum constant is a single shared instance, so setting this flag is seen by every holder
     * of that constant.
     */
    public boolean isSelected;

    //endregion

    //region Constructors

    WorkoutsSortType(int value) {
        this.value = value;
    }

    //endregion

    //region Converters

    public static WorkoutsSortType actionTypeFromIntValue(int value) {
        // Codes 0 to 7 map to the constant with that value, and any other int falls to Unknown,
        // e.g. 12 or -1 gives Unknown.
        switch (value) {
            case 0:
                return TopRatedFirst;
            case 1:
                return MostPopular;
            case 2:
                return NewestFirst;
            case 3:
                return OldestFirst;
            case 4:
                return ShortestFirst;
            case 5:
                return LongestFirst;
            case 6:
                return HardestFirst;
            case 7:
                return EasiestFirst;
            default:
                return Unknown;
        }
    }

    //endregion

    //region Getters & Setters

    public String getAPIString() {
        return getAPIString(this);
    }

    public String getTitle(Context context) {
        return getTitle(context, this);
    }

    public int getValue() {
        return value;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    //endregion

    //region Public Methods

    public static String getAPIString(WorkoutsSortType actionType) {
        final String POPULAR = "popular_highest";
        final String NEWEST_FIRST = "most_recent_first";
        final String OLDEST_FIRST = "oldest_first";


        // A null type is treated as code 0, so getAPIString(null) returns "top_rated_first".
        int actionTypeId = actionType != null ? actionType.getValue() : 0;

        // Codes are tested one by one in order, and anything unmatched, such as Unknown's 8, ends
        // at the empty string below.
        if (actionTypeId == TopRatedFirst.getValue()) {
            return "top_rated_first";
        } else if (actionTypeId == RecipesSortType.MostPopular.getValue()) {
            return POPULAR;
        } else if (actionTypeId == NewestFirst.getValue()) {
            return NEWEST_FIRST;
        } else if (actionTypeId == OldestFirst.getValue()) {
            return OLDEST_FIRST;
        } else if (actionTypeId == ShortestFirst.getValue()) {
            return "quickest_first";
        } else if (actionTypeId == LongestFirst.getValue()) {
            return "longest_first";
        } else if (actionTypeId == HardestFirst.getValue()) {
            return "most_cals_burned";
        } else if (actionTypeId == EasiestFirst.getValue()) {
            return "least_cals_burned";
        }

        return "";
    }

    public static String getTitle(Context context, WorkoutsSortType actionType) {
        // Starts empty so that Unknown, which has no case, yields an empty title.
        String title = "";

        switch (actionType) {
            case TopRatedFirst:
                title = context.getString(R.string.txt_top_rate_first);
                break;
            case MostPopular:
                title = context.getString(R.string.most_popular);
                break;
            case NewestFirst:
                title = context.getString(R.string.txt_new_first);
                break;
            case OldestFirst:
                title = context.getString(R.string.oldest_first);
                break;
            case ShortestFirst:
                title = context.getString(R.string.shortest_first);
                break;
            case LongestFirst:
                title = context.getString(R.string.longest_first);
                break;
            case HardestFirst:
                title = context.getString(R.string.txt_hardest_first);
                break;
            case EasiestFirst:
                title = context.getString(R.string.txt_easiest_first);
                break;

            default:
                break;
        }

        return title;
    }

    //endregion
}
