/*
 * Shows a rating as a horizontal row of five star images, each full, empty or one of three partial
 * fills. setRating scales any rating onto five stars and picks each star's image by how far the
 * scaled value reaches into that star. When the language context reports Arabic, the star order is
 * mirrored and mirrored partial images are used.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.allarix.R;
import com.allarix.ResourceIds;
import com.allarix.app.context.LanguageContext;
import com.allarix.utils.AppUtils;

public class RatingBar extends LinearLayout {
    public static final int STAR_COUNT= 5;
    private int starMargin;

    /**
     * This constructor reads no attributes, so the stars get a margin of 0.
     */
    public RatingBar(Context context) {
        super(context);
        initStars();
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs , 0);
    }

    public RatingBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs , ResourceIds.Codes.attrIds90 , defStyleAttr , 0);
        starMargin = a.getDimensionPixelSize(0 , (int) AppUtils.dpToPx(getContext() , 5f));
        a.recycle();
        initStars();
    }

    private void initStars() {
        setOrientation(HORIZONTAL);
        removeAllViews();
        for(int i=0 ; i<STAR_COUNT ;i++){
            ScaledImageView view = new ScaledImageView(getContext());
            view.setScale(1,1);
            view.setScaleType(false);
            view.setImageResource(R.mipmap.ic_star_normal);
            LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
            // Only the gaps between stars get a margin; nothing is added after the last star.
            if(i < STAR_COUNT-1)
                layoutParams.rightMargin = starMargin;
            addView(view , layoutParams);
        }
    }

    public void setRating(double rating , double maxRating){
        // For example, 3.5 out of 10 scales to 1.75: star 0 is full, star 1 reaches 0.75 and gets
        // the 0.7 image, and the rest stay empty.
        rating = ((rating*STAR_COUNT) / maxRating);
        boolean arabic = LanguageContext.getInstance(getContext()).isArabic();
        for(int i=0 ; i<STAR_COUNT  ; i++){
            ScaledImageView starY = (ScaledImageView) getChildAt(i);
            // Mirroring the index makes the stars fill from the right edge for Arabic.
            int currentIndex = arabic ? (STAR_COUNT - 1) - i : i;
            starY.setImageResource(rating >= (currentIndex + 1)  ? R.mipmap.ic_star_full :
                    rating >= (currentIndex + 0.7) ? arabic ? R.mipmap.ic_star_8_reverted : R.mipmap.ic_star_8 :
                            rating >= (currentIndex + 0.4) ? arabic ? R.mipmap.ic_star_5_reverted : R.mipmap.ic_star_5  :
                                    rating >= (currentIndex + 0.1) ? arabic ? R.mipmap.ic_star_2_reverted : R.mipmap.ic_star_2  :
                                            R.mipmap.ic_star_normal);
        }
    }
}
