// Plain stand-in for the SmileRating view (com.hsalf.smilerating): five tappable labels "1".."5", no smiley art.
// Tapping one picks that level, marks it and tells the listener.
package com.hsalf.smilerating;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Each level is a child view here, at index level minus one, so a test can click it. The library's
 * SmileRating draws its faces itself and has no such children.
 */
public class SmileRating extends LinearLayout {
    public interface OnRatingSelectedListener {
        void onRatingSelected(int level, boolean reselected);
    }

    private OnRatingSelectedListener listener;
    private int rating;

    public SmileRating(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        int pad = (int) (12 * getResources().getDisplayMetrics().density);
        for (int level = 1; level <= 5; level++) {
            TextView label = new TextView(context);
            label.setText(String.valueOf(level));
            label.setGravity(Gravity.CENTER);
            label.setPadding(0, pad, 0, pad);
            final int picked = level;
            label.setOnClickListener(v -> pick(picked));
            addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    private void pick(int level) {
        boolean reselected = level == rating;
        rating = level;
        for (int i = 0; i < getChildCount(); i++)
            getChildAt(i).setBackgroundColor(i + 1 == level ? Color.LTGRAY : Color.TRANSPARENT);
        if (listener != null) listener.onRatingSelected(level, reselected);
    }

    // 0 until a level is picked.
    public int getRating() {
        return rating;
    }

    public void setOnRatingSelectedListener(OnRatingSelectedListener listener) {
        this.listener = listener;
    }
}
