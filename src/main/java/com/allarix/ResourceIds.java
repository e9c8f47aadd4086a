/*
 * Gives static aliases for generated styleable arrays. Each field refers to the same array the
 * resource class generates, so the attribute index constants generated with that array still apply
 * when reading through the alias.
 */
package com.allarix;

/** The styleable attribute arrays the app's custom views read, in the index order each view expects. */
public final class ResourceIds {

    /**
     * Private constructors, here and in the nested class, leave the fields as the only way in.
     */
    private ResourceIds() {
    }

    public static final class Codes {
        /**
         * Field names do not follow the view whose array they hold. Go by the right-hand side when
         * picking a field: this one, for example, is the rating bar's array.
         */
        public static final int[] attrIds90 = R.styleable.RatingBar;
        public static final int[] scaledImageViewAttrs = R.styleable.ScaledImageView;
        public static final int[] scaledRoundedImageViewAttrs = R.styleable.ScaledRoundedImageView;
        public static final int[] themeAttrIds = R.styleable.AVLoadingIndicatorView;
        public static final int[] attrIds89 = R.styleable.RangedSeekBar;
        public static final int[] attrIds16 = R.styleable.HorizontalPickerView;
        public static final int[] sliderAttrIds = R.styleable.CircleIndicator;
        public static final int[] keyframeAttrIds = R.styleable.CustomProgressBar;
        public static final int[] searchAttrIds = R.styleable.ClearableEditText;
        public static final int[] pagerAttrIds = R.styleable.CircleProgressBar;
        public static final int[] guideAttrIds = R.styleable.CornerRelativeLayout;
        public static final int[] stepBackgroundViewAttrs = R.styleable.StepBackgroundView;

        private Codes() {
        }
    }
}
