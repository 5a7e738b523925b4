// Plain stand-in for the LikeButton view (com.like): a round shape, red when liked and grey when not, no animation.
// A tap flips the state and tells the listener.
package com.like;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

public class LikeButton extends View {
    private final GradientDrawable shape = new GradientDrawable();
    private OnLikeListener listener;
    private boolean liked;

    public LikeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        shape.setShape(GradientDrawable.OVAL);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        shape.setSize(size, size); // the wrap_content size
        setBackground(shape);
        setClickable(true);
        setLiked(false);
    }

    public Boolean isLiked() {
        return liked;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked != null && liked;
        shape.setColor(this.liked ? Color.RED : Color.LTGRAY);
    }

    public void setOnLikeListener(OnLikeListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean performClick() {
        setLiked(!liked);
        if (listener != null) {
            if (liked) listener.liked(this);
            else listener.unLiked(this);
        }
        return super.performClick();
    }
}
