// Stands in for StackCardLayoutManager's com.biansemao.stackcardlayoutmanager.StackCardLayoutManager2 (served by
// no registry): a vertical RecyclerView.LayoutManager that stacks the cards - the current one on top, the next two
// behind it, smaller and lower - slides the top card up as the list scrolls, settles on the nearer card, and tells
// the listener when another card comes on top.
package com.biansemao.stackcardlayoutmanager;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class StackCardLayoutManager2 extends RecyclerView.LayoutManager {

    public interface OnPositionChangeListener {
        void onPositionChange(int position, View view);
    }

    private static final int STACK_COUNT = 3;
    private static final float SCALE_STEP = 0.05f;

    private final float stackOffset;
    private int current;
    private int offset;
    private RecyclerView recyclerView;
    private OnPositionChangeListener listener;

    public StackCardLayoutManager2(Context context) {
        stackOffset = 12 * context.getResources().getDisplayMetrics().density;
    }

    public void setOnPositionChangeListener(OnPositionChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        if (count == 0) return;
        if (current >= count) {
            current = count - 1;
            offset = 0;
        }
        int height = Math.max(1, getHeight());
        float progress = offset / (float) height;
        // Back to front, so the top card is drawn last.
        for (int i = Math.min(current + STACK_COUNT - 1, count - 1); i >= current; i--) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            int width = getDecoratedMeasuredWidth(child);
            int left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - width) / 2;
            layoutDecoratedWithMargins(child, left, getPaddingTop(), left + width,
                    getPaddingTop() + getDecoratedMeasuredHeight(child));
            if (i == current) {
                child.setTranslationY(-offset);
                child.setScaleX(1f);
                child.setScaleY(1f);
            } else {
                float level = Math.max(0f, i - current - progress);
                float scale = 1f - level * SCALE_STEP;
                child.setScaleX(scale);
                child.setScaleY(scale);
                child.setTranslationY(level * stackOffset);
            }
        }
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int height = getHeight();
        if (getItemCount() == 0 || height == 0) return 0;
        int total = current * height + offset;
        int target = Math.max(0, Math.min(total + dy, (getItemCount() - 1) * height));
        int old = current;
        current = target / height;
        offset = target % height;
        onLayoutChildren(recycler, state);
        if (current != old) notifyPosition();
        return target - total;
    }

    @Override
    public void scrollToPosition(int position) {
        if (position < 0 || position >= getItemCount()) return;
        current = position;
        offset = 0;
        requestLayout();
        notifyPosition();
    }

    @Override
    public void onScrollStateChanged(int state) {
        // Settles on the nearer card once the finger or fling lets go.
        if (state == RecyclerView.SCROLL_STATE_IDLE && offset != 0 && recyclerView != null) {
            recyclerView.smoothScrollBy(0, offset > getHeight() / 2 ? getHeight() - offset : -offset);
        }
    }

    private void notifyPosition() {
        // The view may not be laid out yet (after scrollToPosition): the listener then gets null.
        if (listener != null) listener.onPositionChange(current, findViewByPosition(current));
    }
}
