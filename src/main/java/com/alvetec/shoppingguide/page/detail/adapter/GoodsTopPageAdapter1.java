/*
 * Pager adapter that builds one fragment per LocalGoodsResourceBean. Beans of type 3 get a
 * VideoPlayerCoverFragment, and all others get an ImageDetailFragment2 built from the bean's URL
 * and its position. Both fragment kinds also receive the whole bean list, and the page count
 * follows the list's size.
 */
package com.alvetec.shoppingguide.page.detail.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alvetec.shoppingguide.page.video.ImageDetailFragment2;
import com.alvetec.shoppingguide.page.video.VideoPlayerCoverFragment;
import com.dtk.lib_base.entity.LocalGoodsResourceBean;

import java.util.ArrayList;

public class GoodsTopPageAdapter1 extends FragmentPagerAdapter {
    private ArrayList<LocalGoodsResourceBean> beans;


    public GoodsTopPageAdapter1(FragmentManager fm, ArrayList<LocalGoodsResourceBean> beans) {
        super(fm);
        this.beans = beans;
    }

    @Override
    public Fragment getItem(int position) {
        LocalGoodsResourceBean bean = beans.get(position);
        if (bean.getType() == 3) {
            return VideoPlayerCoverFragment.newInstance(bean, beans, true);
        } else {
            return ImageDetailFragment2.newInstance(bean.getUrl(), beans, true, position);
        }
    }

    @Override
    public int getCount() {
        return beans.size();
    }
}
