// Stands in for MagicIndicator's net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
// (served by no registry): a tab title told when it is selected, or is being left or entered while the page scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
