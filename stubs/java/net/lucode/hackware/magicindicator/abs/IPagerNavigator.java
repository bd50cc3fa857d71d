// Stand-in for MagicIndicator (not served here): what a navigator hosted by MagicIndicator receives.
package net.lucode.hackware.magicindicator.abs;

/**
 * Has no onDetachFromMagicIndicator, which the library's interface declares.
 */
public interface IPagerNavigator {
    void onAttachToMagicIndicator();

    void notifyDataSetChanged();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
