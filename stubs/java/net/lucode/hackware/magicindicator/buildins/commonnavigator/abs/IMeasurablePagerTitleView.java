// Stand-in for MagicIndicator 1.5.x's ...commonnavigator.abs.IMeasurablePagerTitleView: a title
// that tells where its text is drawn, so an indicator can wrap the text.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {
    int getContentLeft();

    int getContentTop();

    int getContentRight();

    int getContentBottom();
}
