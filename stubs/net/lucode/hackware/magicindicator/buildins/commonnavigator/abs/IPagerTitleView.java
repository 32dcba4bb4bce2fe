// Stand-in for MagicIndicator (net.lucode.hackware), which no registry here serves:
// one title of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent 0..1 while the page leaves. */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent 0..1 while the page comes in. */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
