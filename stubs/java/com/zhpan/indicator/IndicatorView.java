// Stands in for zhpan viewpagerindicator's com.zhpan.indicator.IndicatorView (served by no registry): a row of
// sliders, one per page, the current one in the checked colour and width; it follows a ViewPager2 it is set up with
// (page count from its adapter), or a BannerViewPager that feeds it pages. Styles: circle, dash, round rect; slide
// modes: normal (jumps) and color (blends towards the next page while scrolling).
package com.zhpan.indicator;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.enums.IndicatorSlideMode;
import com.zhpan.indicator.enums.IndicatorStyle;

public class IndicatorView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator argb = new ArgbEvaluator();
    private int normalColor = 0x88FFFFFF;
    private int checkedColor = 0xFFFFFFFF;
    private float normalWidth;
    private float checkedWidth;
    private float sliderHeight;
    private float gap = -1;
    private int slideMode = IndicatorSlideMode.NORMAL;
    private int style = IndicatorStyle.CIRCLE;
    private int pageSize;
    private int current;
    private float offset;
    private ViewPager2 viewPager;
    private ViewPager2.OnPageChangeCallback callback;
    private RecyclerView.Adapter<?> observed;
    private final RecyclerView.AdapterDataObserver dataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        normalWidth = checkedWidth = sliderHeight = 8 * getResources().getDisplayMetrics().density;
    }

    /**
     * Each setter in this stub relayouts or redraws at once; the library's setters only store the
     * option, and the change shows after notifyDataChanged or setupWithViewPager.
     */
    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    public void setSliderWidth(float normalWidth, float checkedWidth) {
        this.normalWidth = normalWidth;
        this.checkedWidth = checkedWidth;
        requestLayout();
    }

    public void setSliderHeight(float sliderHeight) {
        this.sliderHeight = sliderHeight;
        requestLayout();
    }

    public void setSliderGap(float gap) {
        this.gap = gap;
        requestLayout();
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
        invalidate();
    }

    public void setIndicatorStyle(int style) {
        this.style = style;
        requestLayout();
    }

    public void setupWithViewPager(ViewPager2 pager) {
        if (viewPager != null && callback != null) viewPager.unregisterOnPageChangeCallback(callback);
        viewPager = pager;
        callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                IndicatorView.this.onPageScrolled(position, positionOffset);
            }

            @Override
            public void onPageSelected(int position) {
                IndicatorView.this.onPageSelected(position);
            }
        };
        pager.registerOnPageChangeCallback(callback);
        current = pager.getCurrentItem();
        offset = 0;
        requestLayout();
        invalidate();
    }

    /** The page count, for an indicator fed by hand (the banner). */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (current >= pageSize) current = 0;
        requestLayout();
        invalidate();
    }

    public void onPageSelected(int position) {
        current = position;
        offset = 0;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset) {
        // In normal mode the checked slider waits for the selection.
        if (slideMode != IndicatorSlideMode.COLOR) return;
        current = position;
        offset = positionOffset;
        invalidate();
    }

    private int count() {
        if (viewPager == null) return pageSize;
        RecyclerView.Adapter<?> adapter = viewPager.getAdapter();
        if (adapter != observed) {
            if (observed != null) observed.unregisterAdapterDataObserver(dataObserver);
            observed = adapter;
            if (adapter != null) adapter.registerAdapterDataObserver(dataObserver);
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }

    private float gap() {
        return gap >= 0 ? gap : normalWidth;
    }

    private float height() {
        return style == IndicatorStyle.CIRCLE ? Math.max(normalWidth, checkedWidth) : sliderHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = count();
        float width = count == 0 ? 0 : (count - 1) * (normalWidth + gap()) + checkedWidth;
        setMeasuredDimension(resolveSize((int) Math.ceil(width) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(height()) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        if (count <= 1) return;
        int selected = Math.min(current, count - 1);
        int next = (selected + 1) % count;
        float blend = slideMode == IndicatorSlideMode.COLOR ? offset : 0f;
        float x = getPaddingLeft();
        float centerY = getPaddingTop() + height() / 2;
        for (int i = 0; i < count; i++) {
            float checked = i == selected ? 1f - blend : i == next ? blend : 0f;
            float w = normalWidth + (checkedWidth - normalWidth) * checked;
            paint.setColor((Integer) argb.evaluate(checked, normalColor, checkedColor));
            if (style == IndicatorStyle.CIRCLE) {
                canvas.drawCircle(x + w / 2, centerY, w / 2, paint);
            } else {
                float radius = style == IndicatorStyle.ROUND_RECT ? sliderHeight / 2 : 0f;
                canvas.drawRoundRect(x, centerY - sliderHeight / 2, x + w, centerY + sliderHeight / 2, radius, radius, paint);
            }
            x += w + gap();
        }
    }
}
