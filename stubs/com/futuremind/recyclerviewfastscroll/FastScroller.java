// Plain stand-in for the fast scroller view (com.futuremind.recyclerviewfastscroll): a grey handle on the right edge.
// Dragging along that edge scrolls the RecyclerView to the matching position; scrolling the list moves the handle.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * This stub tracks only vertical scrolling and draws a bare handle, while the library's scroller
 * also offers a horizontal orientation and a bubble beside the handle.
 */
public class FastScroller extends FrameLayout {
    private final View handle;
    private RecyclerView recyclerView;

    public FastScroller(Context context, AttributeSet attrs) {
        super(context, attrs);
        float dp = getResources().getDisplayMetrics().density;
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(Color.GRAY);
        shape.setCornerRadius(4 * dp);
        handle = new View(context);
        handle.setBackground(shape);
        addView(handle, new LayoutParams((int) (8 * dp), (int) (48 * dp), Gravity.END | Gravity.TOP));
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
                if (range > 0) moveHandle((float) rv.computeVerticalScrollOffset() / range);
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (recyclerView == null || recyclerView.getAdapter() == null
                || (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE)
                || (action == MotionEvent.ACTION_DOWN && event.getX() < handle.getLeft()))
            return super.onTouchEvent(event);
        float fraction = Math.max(0f, Math.min(1f, event.getY() / Math.max(1, getHeight())));
        int count = recyclerView.getAdapter().getItemCount();
        if (count > 0) recyclerView.scrollToPosition(Math.round(fraction * (count - 1)));
        moveHandle(fraction);
        return true;
    }

    private void moveHandle(float fraction) {
        handle.setTranslationY(fraction * (getHeight() - handle.getHeight()));
    }
}
