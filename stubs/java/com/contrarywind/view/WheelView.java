// Stands in for Android-PickerView's com.contrarywind.view.WheelView (served by no registry): a vertical wheel of
// labels (IPickerViewData's text, else toString) that is dragged or flung, settles on the nearest item, shows it
// between two divider lines and reports it to its OnItemSelectedListener.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.List;

/**
 * Never loops past either end, while the library's wheel can be made cyclic with setCyclic.
 */
public class WheelView extends View {

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final OverScroller scroller;
    private VelocityTracker velocityTracker;
    private final List<Object> items = new ArrayList<>();
    private OnItemSelectedListener listener;
    private int visibleCount = 5;
    private float lineSpacingMultiplier = 1.6f;
    private boolean alphaGradient;
    private int centerColor = 0xFF2A2A2A;
    private int outColor = 0xFFA8A8A8;
    /** Scroll position in pixels: item i is centred at i * itemHeight. */
    private float position;
    private float lastY;
    private int currentItem;
    private boolean settling;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new OverScroller(context);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics()));
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    /**
     * Items come in as a list here; the library's wheel takes a WheelAdapter through setAdapter
     * instead.
     */
    public void setItems(List<?> newItems) {
        items.clear();
        if (newItems != null) items.addAll(newItems);
        scroller.forceFinished(true);
        setCurrentItem(Math.min(currentItem, Math.max(0, items.size() - 1)));
        requestLayout();
    }

    public int getItemsCount() {
        return items.size();
    }

    public void setCurrentItem(int index) {
        currentItem = Math.max(0, Math.min(index, items.size() - 1));
        position = currentItem * itemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setItemsVisibleCount(int count) {
        // An odd count keeps one item in the middle.
        visibleCount = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = multiplier;
        setCurrentItem(currentItem);
        requestLayout();
    }

    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    public void setTextColorCenter(int color) {
        centerColor = color;
        invalidate();
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Without font metrics (no native graphics) the text size stands for the line height.
        return Math.max(metrics.descent - metrics.ascent, textPaint.getTextSize()) * lineSpacingMultiplier;
    }

    private String label(int index) {
        Object item = items.get(index);
        return item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * visibleCount) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Items are drawn flat at even spacing, whereas the library's wheel bends them around a
        // cylinder, shrinking rows away from the centre.
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float half = getHeight() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = -(metrics.ascent + metrics.descent) / 2;
        for (int i = 0; i < items.size(); i++) {
            float y = centerY + i * itemHeight - position;
            float distance = Math.abs(y - centerY);
            if (distance > half + itemHeight) continue;
            textPaint.setColor(distance < itemHeight / 2 ? centerColor : outColor);
            if (alphaGradient) textPaint.setAlpha((int) (255 * Math.max(0.2f, 1f - distance / half)));
            canvas.drawText(label(i), getWidth() / 2f, y + baseline, textPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) return false;
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
        velocityTracker.addMovement(event);
        float max = (items.size() - 1) * itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                settling = false;
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                position = Math.max(0, Math.min(max, position + lastY - event.getY()));
                lastY = event.getY();
                invalidate();
                break;
            // A tap that does not move only settles back on the current item; the library instead
            // scrolls to the row that was tapped.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                int velocity = (int) -velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocity) > 300) {
                    scroller.fling(0, (int) position, 0, velocity, 0, 0, 0, (int) max);
                    postInvalidateOnAnimation();
                } else {
                    settle();
                }
                break;
        }
        return true;
    }

    /** Scrolls to the nearest item; when there, it becomes the current one. */
    private void settle() {
        int target = Math.round(position / itemHeight());
        target = Math.max(0, Math.min(target, items.size() - 1));
        int dy = (int) (target * itemHeight() - position);
        settling = true;
        if (dy == 0) {
            select(target);
        } else {
            scroller.startScroll(0, (int) position, 0, dy, 200);
            postInvalidateOnAnimation();
        }
    }

    private void select(int index) {
        settling = false;
        setCurrentItem(index);
        if (listener != null) listener.onItemSelected(currentItem);
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            position = scroller.getCurrY();
            postInvalidateOnAnimation();
        } else if (settling) {
            select(Math.round(position / itemHeight()));
        } else if (Math.abs(position - currentItem * itemHeight()) > 1 && !items.isEmpty()
                && velocityTracker == null) {
            // A fling has ended between two items.
            settle();
        }
    }
}
