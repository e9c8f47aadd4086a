/*
 * Lists the recipe sort orders, each tied to a fixed integer code, and maps them three ways: to
 * the sort key string sent to the API, to a localized title from string resources, and back from
 * an integer code. The instance methods getAPIString and getTitle delegate to their static forms.
 * isSelected is a mutable field on a shared enum constant, so setting it in one place is seen
 * everywhere that constant is used.
 */
package com.allarix.models.recipes;

import android.content.Context;

import com.allarix.R;

public enum RecipesSortType {

    TopRatedFirst(0),
    MostPopular(1),
    NewestFirst(2),
    OldestFirst(3),
    ShortestFirst(4),
    LongestFirst(5),
    HighestFirst(6),
    LowestFirst(7),
    Unknown(8);


    /**
     * Integer code for the constant; here it equals the declaration index, and
     * actionTypeFromIntValue maps the same numbers back.
     */
    private final int value;


    RecipesSortType(int value) {
        this.value = value;
    }


    public int getValue() {
        return value;
    }

    public String getAPIString() {
        return getAPIString(this);
    }

    public String getTitle(Context context) {
        return getTitle(context, this);
    }

    /**
     * Matches on the integer code rather than on identity. A null argument is treated as code 0
     * and so yields the top-rated key "rating_highest"; Unknown (8) matches no branch and yields
     * an empty string.
     */
    public static String getAPIString(RecipesSortType recipesSortType) {

        int value = 0;

        if (recipesSortType != null) {
            value = recipesSortType.getValue();
        }


        String sortType = "";

        if (value == RecipesSortType.TopRatedFirst.getValue()) {

            sortType = "rating_highest";

        } else if (value == RecipesSortType.MostPopular.getValue()) {

            sortType = "popular_highest";

        } else if (value == RecipesSortType.NewestFirst.getValue()) {

            sortType = "most_recent_first";

        } else if (value == RecipesSortType.OldestFirst.getValue()) {

            sortType = "oldest_first";
        } else if (value == RecipesSortType.ShortestFirst.getValue()) {

            sortType = "quickest_first";
        } else if (value == RecipesSortType.LongestFirst.getValue()) {

            sortType = "longest_first";
        } else if (value == RecipesSortType.HighestFirst.getValue()) {

            sortType = "heavier_first";
        } else if (value == RecipesSortType.LowestFirst.getValue()) {

            sortType = "lighter_first";
        }


        return sortType;
    }

    /**
     * Switching on a null sortType throws NullPointerException, unlike getAPIString, which accepts
     * null. Unknown has no case and returns an empty title.
     */
    public static String getTitle(Context context, RecipesSortType sortType) {

        String title = "";

        switch (sortType) {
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

            case HighestFirst:

                title = context.getString(R.string.highest_first);
                break;

            case LowestFirst:

                title = context.getString(R.string.lowest_first);
                break;


        }

        return title;
    }


    /**
     * Inverse of getValue: codes 0 to 7 give the matching constant, and any other value, including
     * 8 and negatives, gives Unknown. For example 5 gives LongestFirst.
     */
    public static RecipesSortType actionTypeFromIntValue(int value) {

        RecipesSortType mpDataReqType = RecipesSortType.Unknown;

        switch (value) {
            case 0:
                mpDataReqType = RecipesSortType.TopRatedFirst;
                break;

            case 1:
                mpDataReqType = RecipesSortType.MostPopular;
                break;

            case 2:
                mpDataReqType = RecipesSortType.NewestFirst;
                break;

            case 3:
                mpDataReqType = RecipesSortType.OldestFirst;
                break;

            case 4:
                mpDataReqType = RecipesSortType.ShortestFirst;
                break;

            case 5:
                mpDataReqType = RecipesSortType.LongestFirst;
                break;

            case 6:
                mpDataReqType = RecipesSortType.HighestFirst;
                break;

            case 7:
                mpDataReqType = RecipesSortType.LowestFirst;
                break;
        }
        return mpDataReqType;
    }

    /**
     * Selection state lives on the enum constant itself, so it is shared by every screen or list
     * that uses that constant; it plays no part in the code mappings above.
     */
    public boolean isSelected;

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

}
