// Stand-in for MagicIndicator (not served here): a title that is told when it is selected and how far the pager has left or entered it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** leavePercent runs from 0 (this page fully shown) to 1 (fully left). */
    void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight);

    /** enterPercent runs from 0 (not shown) to 1 (this page fully shown). */
    void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight);
}
