// Stands in for MagicIndicator's net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator (served
// by no registry): lays out the adapter's title views in a row - sharing the width (adjust mode) or in a horizontal
// scroll that keeps the current tab in view - with the adapter's indicator behind them, and turns page events into
// the titles' selected/deselected/leave/enter calls and the indicator's moves. The first layout selects the current
// tab (0) unless the app or a pager already did.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter adapter;
    private boolean adjustMode;
    private HorizontalScrollView scrollView;
    private final List<View> titleViews = new ArrayList<>();
    private IPagerIndicator indicator;
    private boolean[] deselected = new boolean[0];
    private int currentIndex;
    private boolean selectedOnce;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // The adapter is not observed in this stub, so the title row is rebuilt only when this is
        // called with a parent or on attach; the library also rebuilds when the adapter's
        // notifyDataSetChanged is called.
        this.adapter = adapter;
        if (getParent() != null) onAttachToMagicIndicator();
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    public boolean getAdjustMode() {
        return adjustMode;
    }

    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
    }

    /** Builds the title row and the indicator; called when the MagicIndicator takes this navigator. */
    public void onAttachToMagicIndicator() {
        removeAllViews();
        titleViews.clear();
        indicator = null;
        selectedOnce = false;
        int count = adapter == null ? 0 : adapter.getCount();
        deselected = new boolean[count];
        if (currentIndex >= count) currentIndex = 0;

        FrameLayout content = new FrameLayout(getContext());
        if (adjustMode) {
            scrollView = null;
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            scrollView = new HorizontalScrollView(getContext());
            scrollView.setHorizontalScrollBarEnabled(false);
            scrollView.setFillViewport(true);
            addView(scrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            scrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        FrameLayout indicatorContainer = new FrameLayout(getContext());
        content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LinearLayout titleContainer = new LinearLayout(getContext());
        content.addView(titleContainer, new LayoutParams(
                adjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        for (int i = 0; i < count; i++) {
            // Title views are views (TextView or FrameLayout based).
            View view = (View) adapter.getTitleView(getContext(), i);
            titleContainer.addView(view, adjustMode
                    ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                    : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            titleViews.add(view);
        }
        if (adapter != null) {
            indicator = adapter.getIndicator(getContext());
            if (indicator instanceof View) {
                indicatorContainer.addView((View) indicator,
                        new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator != null) {
            indicator.onPositionDataProvide(titleViews);
            indicator.onPageScrolled(currentIndex, 0f, 0);
        }
        if (!selectedOnce && !titleViews.isEmpty()) {
            post(() -> {
                if (!selectedOnce) onPageSelected(currentIndex);
            });
        } else if (changed) {
            scrollToTitle(currentIndex, 0f, false);
        }
    }

    public void onPageSelected(int position) {
        if (position < 0 || position >= titleViews.size()) return;
        selectedOnce = true;
        currentIndex = position;
        int count = titleViews.size();
        title(position).onSelected(position, count);
        deselected[position] = false;
        for (int i = 0; i < count; i++) {
            if (i != position && !deselected[i]) {
                title(i).onDeselected(i, count);
                deselected[i] = true;
            }
        }
        if (indicator != null) indicator.onPageSelected(position);
        scrollToTitle(position, 0f, true);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (position < 0 || position >= titleViews.size()) return;
        if (indicator != null) indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        int count = titleViews.size();
        if (positionOffset > 0f && position + 1 < count) {
            boolean leftToRight = position == currentIndex;
            title(position).onLeave(position, count, positionOffset, leftToRight);
            title(position + 1).onEnter(position + 1, count, positionOffset, leftToRight);
            scrollToTitle(position, positionOffset, false);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) indicator.onPageScrollStateChanged(state);
    }

    private IPagerTitleView title(int index) {
        return (IPagerTitleView) titleViews.get(index);
    }

    /** Scrolls the row so the title (blended towards the next one by offset) sits in the middle. */
    private void scrollToTitle(int position, float offset, boolean smooth) {
        if (scrollView == null || titleViews.isEmpty()) return;
        View from = titleViews.get(position);
        View to = titleViews.get(Math.min(position + 1, titleViews.size() - 1));
        float fromCenter = (from.getLeft() + from.getRight()) / 2f;
        float toCenter = (to.getLeft() + to.getRight()) / 2f;
        int x = (int) (fromCenter + (toCenter - fromCenter) * offset - scrollView.getWidth() / 2f);
        if (smooth) scrollView.smoothScrollTo(x, 0);
        else scrollView.scrollTo(x, 0);
    }
}
