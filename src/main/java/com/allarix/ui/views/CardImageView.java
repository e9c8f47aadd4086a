/*
 * Fills the width it is offered and sets its height so the background drawable keeps its aspect
 * ratio; without a background it measures as a normal image view.
 */
package com.allarix.ui.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * View that takes the available width, and sets the height depending on the background ratio.
 *
 */
public class CardImageView extends AppCompatImageView {

	public CardImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public CardImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CardImageView(Context context) {
		super(context);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		Drawable d = this.getBackground();
		if (d != null) {
			int width = View.MeasureSpec.getSize(widthMeasureSpec);
			// Multiplying before dividing keeps integer precision: width 300 with a 400x200
			// drawable gives 300*200/400 = 150.
			int height = width * d.getIntrinsicHeight() / d.getIntrinsicWidth();
			setMeasuredDimension(width, height);
		} else {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		}
	}
}
