/*
 * Pager adapter over a caller-supplied fragment list: page i shows fragments.get(i), and the page
 * count is the list's size.
 */
package com.alvetec.shoppingguide.page.detail.adapter;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class GoodsTopPageAdapter extends FragmentPagerAdapter
{
  private List < Fragment > fragments;

  public GoodsTopPageAdapter ( FragmentManager fm , List < Fragment > fragments )
  {
    super ( fm );
    this.fragments = fragments;
  }

  /**
   * Left empty so the base class never detaches a page's fragment when it leaves the pager's
   * range; pages keep their views once created.
   */
  @Override
  public void destroyItem ( @NonNull ViewGroup container , int position , @NonNull Object object )
  {
    /**  不销毁 */
  }

  @Override
  public Fragment getItem ( int position )
  {
    return fragments.get ( position );
  }

  @Override
  public int getCount ( )
  {
    return fragments.size ();
  }
}
