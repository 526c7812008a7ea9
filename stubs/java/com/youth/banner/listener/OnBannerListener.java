// Stand-in for youth Banner 1.4.x's com.youth.banner.listener.OnBannerListener: told the data
// position of the clicked banner page.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
