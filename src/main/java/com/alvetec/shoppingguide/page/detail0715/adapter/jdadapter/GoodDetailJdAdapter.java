/*
 * Drives a goods detail page with four fixed rows: top picture, goods info, a picture-detail title
 * bar and a picture-detail body. setGoodsDetail turns the detail bean's image list into resources
 * in the shared picStore, which the top-picture holder and both picture-detail holders read when
 * bound. A single expanded flag, flipped by the title bar's arrow, decides whether the title shows
 * its expanded or collapsed state and what the picture body is told. Each flip rebinds every row,
 * and most setters only store a value and rebind all rows.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.jdadapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.alvetec.shoppingguide.page.detail.bean.DetailPicBean;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.JdGoodsDetailBean;
import com.dtk.lib_base.entity.JdGoodsDetailBean.GoodsDetailBean;
import com.dtk.lib_base.entity.JdGoodsDetailBean.GoodsDetailBean.ImageInfoBean;
import com.dtk.lib_base.entity.JdGoodsDetailBean.GoodsDetailBean.ImageInfoBean.ImageListBean;
import com.dtk.lib_base.entity.LocalGoodsResourceBean;
import com.jush.shj.R;
import com.umeng.pro.GoodsDetailInfo;
import com.umeng.pro.DetailLabelInfo;
import com.umeng.pro.ShareData;
import com.umeng.pro.DetailPicInfo;
import com.umeng.pro.GoodsListWrapper;
import com.umeng.pro.ShopHolder;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailJdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  /**
   * 顶部大图
   */
  private static final int TYPE_TOP_PIC = 0;
  private static final int TYPE_SPACER = 1;
  /**
   * 商品信息
   */
  private static final int TYPE_GOODS_INFO = 2;

  private static final int TYPE_DIVIDER = 3;

  private static final int TYPE_EXTRA = 4;
  /**
   * 图文详情 标题
   */
  private static final int TYPE_DETAIL_TITLE = 51;
  /**
   * 图文详情 图片
   */
  private static final int TYPE_DETAIL_PIC = 52;

  private static final int TYPE_RESERVED_61 = 61;
  private static final int TYPE_RESERVED_62 = 62;

  /**
   * Returned by getItemViewType for any position outside 0 to 3; onCreateViewHolder gives such a
   * type the empty placeholder holder.
   */
  private static final int TYPE_UNKNOWN = -1;

  /**
   * 显示价格
   */
  private boolean showPrice = true;

  private FragmentActivity activity;
  private Context appContext;
  /**
   * Starts as an empty ShareData so loadImages has somewhere to write even when the no-argument
   * constructor is used. The full constructor and setPicStore replace it, and every holder is
   * bound from whichever instance is current.
   */
  private ShareData picStore = new ShareData();
  private DetailLabelInfo detailInfo;
  private GoodsDetailInfo priceInfo;
  private ShopHolder extraInfo;
  private CommentIntroResponse commentIntro;
  private DetailPicInfo picProvider;
  private GoodsListWrapper tailInfo;

  /**
   * allPics holds the provider's full picture list; displayPics is either that list or a fresh
   * empty list, depending on expanded.
   */
  private List<DetailPicBean> displayPics = new ArrayList<>();
  private List<DetailPicBean> allPics = new ArrayList<>();

  private JdGoodsDetailBean goodsDetail;

  private OnRefreshListener refreshListener;
  private OnShareClickListener shareListener;
  private OnBuyClickListener buyListener;

  /**
   * Starts collapsed; the title bar's arrow flips it, and setPicProvider resets it to false.
   */
  private boolean expanded = false;


  public void setRefreshListener(OnRefreshListener refreshListener) {
    this.refreshListener = refreshListener;
  }

  public void setBuyListener(OnBuyClickListener buyListener) {
    this.buyListener = buyListener;
  }

  public void setShareListener(OnShareClickListener shareListener) {
    this.shareListener = shareListener;
  }

  public GoodDetailJdAdapter() {

  }


  public GoodDetailJdAdapter(FragmentActivity activity, ShareData picStore,
      DetailLabelInfo detailInfo, ShopHolder extraInfo, CommentIntroResponse commentIntro,
      DetailPicInfo picProvider, GoodsListWrapper tailInfo
  ) {
    this.activity = activity;
    // activity must be non-null here because its application context is read at once. picProvider
    // must also be non-null, since its list is read a few lines below.
    this.appContext = activity.getApplicationContext();

    this.picStore = picStore;
    this.detailInfo = detailInfo;
    this.extraInfo = extraInfo;

    this.commentIntro = commentIntro;
    this.picProvider = picProvider;
    this.tailInfo = tailInfo;

    this.allPics = picProvider.getPicList();
    this.displayPics = picProvider.getPicList();
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    // Each listed view type gets its own layout and holder. Any other type, including
    // TYPE_UNKNOWN, gets an empty placeholder.
    if (viewType == TYPE_TOP_PIC) {
      View view = View
          .inflate(parent.getContext(), R.layout.detail_layout_0_top_goods_pic, null);
      return new GoodsDetailModule0TopGoodsPic(view, activity);
    } else if (viewType == TYPE_GOODS_INFO) {
      View view = View
          .inflate(parent.getContext(), R.layout.detail_layout_jd_pdd_goods_info, null);
      return new GoodsDetailJdGoodsInfo(view, activity);
    }

    else if (viewType == TYPE_DETAIL_TITLE){
      View view = View
          .inflate(parent.getContext(), R.layout.detail_layout_5_graphic_1_title, null);
      return new GoodsDetailJdDetailTitleHolder(view, activity);
    } else if (viewType == TYPE_DETAIL_PIC){
      View view = View
          .inflate(parent.getContext(), R.layout.detail_layout_jd_pic_detail, null);
      return new GoodsDetailJdPicDetailHolder(view, activity);
    }else {
      View view = View
          .inflate(parent.getContext(), R.layout.layout_status_empty_holder, null);
      return new ModuleEmptyPlaceVH(view, activity);
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Dispatches on holder class rather than position. Each holder reads picStore, goodsDetail,
    // showPrice or expanded as they stand at bind time, so the setters' notifyDataSetChanged calls
    // are what push new values to the screen.
    if (holder instanceof GoodsDetailModule0TopGoodsPic) {
      ((GoodsDetailModule0TopGoodsPic) holder).bind(this.picStore, showPrice);
    } else if (holder instanceof GoodsDetailJdGoodsInfo) {
      ((GoodsDetailJdGoodsInfo)holder).bindItem(goodsDetail, showPrice, buyListener, shareListener);
    } else if(holder instanceof GoodsDetailJdDetailTitleHolder){
      GoodsDetailJdDetailTitleHolder goodsDetailJdDetailTitleHolder = (GoodsDetailJdDetailTitleHolder) holder;
      // The listener is set again on every bind. A click flips expanded and rebinds all four rows,
      // so the title switches state and the picture row below gets the new flag in the same pass.
      goodsDetailJdDetailTitleHolder.setArrowClickListener(v->{
        expanded = !expanded;
        notifyDataSetChanged();
      });

      if (expanded){
        // Passing picStore lets the title hide itself when there are no picture resources; the
        // collapsed state shows the bar regardless.
        goodsDetailJdDetailTitleHolder.showExpanded(picStore);
      } else {
        goodsDetailJdDetailTitleHolder.showCollapsed();
      }

    } else if (holder instanceof GoodsDetailJdPicDetailHolder){
      GoodsDetailJdPicDetailHolder goodsDetailJdPicDetailHolder = (GoodsDetailJdPicDetailHolder) holder;
      goodsDetailJdPicDetailHolder.bindData(picStore);
      goodsDetailJdPicDetailHolder.setContainerVisible(expanded);
    }
  }

  public void setGoodsDetail(JdGoodsDetailBean goodsDetail) {
    if (null != goodsDetail) {
      // Images go into picStore before the notify below so the rebind sees them; a null bean is
      // ignored and leaves the page unchanged.
      loadImages(goodsDetail.getGoods_detail());
      this.goodsDetail = goodsDetail;
      notifyDataSetChanged();
    }
  }

  private void loadImages(GoodsDetailBean detailBeanList) {
    // A null detail, null image info or null image list leaves picStore's existing resources
    // untouched; an empty list replaces them with an empty list.
    if (null != detailBeanList) {
      ImageInfoBean imageInfo = detailBeanList.getImageInfo();
      if (null != imageInfo && null != imageInfo.getImageList()) {
        List<LocalGoodsResourceBean> localGoodsResourceBeans = new ArrayList<>();
        for (ImageListBean bean : imageInfo.getImageList()) {
          // Each entry becomes one resource built from the constant 1 and its URL, in list order;
          // for example, three URLs give three resources.
          LocalGoodsResourceBean localGoodsResourceBean = new LocalGoodsResourceBean(1,
              bean.getUrl());
          localGoodsResourceBeans.add(localGoodsResourceBean);
        }
        picStore.setLocalResources(localGoodsResourceBeans);
      }
    }
  }


  public void setPicStore(ShareData picStore) {
    this.picStore = picStore;
    notifyDataSetChanged();
  }

  public void setDetailInfo(
      DetailLabelInfo detailInfo) {
    this.detailInfo = detailInfo;
    notifyDataSetChanged();
  }

  public void setPriceInfo(GoodsDetailInfo priceInfo) {
    this.priceInfo = priceInfo;
    notifyDataSetChanged();
  }

  public void setExtraInfo(ShopHolder extraInfo) {
    this.extraInfo = extraInfo;
    notifyDataSetChanged();
  }

  public void setCommentIntro(CommentIntroResponse comment) {
    this.commentIntro = comment;
    notifyDataSetChanged();
  }

  public void setPicProvider(DetailPicInfo picProvider) {
    this.picProvider = picProvider;
    this.allPics = this.picProvider.getPicList();
    // expanded is cleared first, so this call always takes the else branch below and leaves the
    // picture section collapsed with an empty displayPics.
    this.expanded = false;
    if (expanded){
      this.displayPics = this.picProvider.getPicList();
    } else {
      this.displayPics = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  public void setTailInfo(GoodsListWrapper tailInfo) {
    this.tailInfo = tailInfo;
    notifyDataSetChanged();
  }

  public void setShowPrice(boolean showPrice) {
    this.showPrice = showPrice;
    notifyDataSetChanged();
  }

  private void toggleExpanded(){
    this.expanded = !expanded;
    // Expanding points displayPics at allPics itself, while collapsing gives a new empty list, so
    // allPics is not altered here.
    if (expanded){
      this.displayPics = this.allPics;
    } else {
      this.displayPics = new ArrayList<>();
    }
    notifyDataSetChanged();
  }

  public List<DetailPicBean> getDisplayPics(){
    return this.displayPics;
  }

  @Override
  public int getItemCount() {
    // The row count stays at four whether or not goods data has arrived, so holders can be bound
    // before setGoodsDetail, with goodsDetail still null.
    return 4;
  }

  /**
   * Position 是index
   */
  @Override
  public int getItemViewType(int position) {

    // Positions 0 to 3 map, in order, to the top picture, goods info, detail title and detail
    // pictures.
    switch (position) {
      case 0:
        return TYPE_TOP_PIC;

      case 1:
        return TYPE_GOODS_INFO;

      case 2:
        return TYPE_DETAIL_TITLE;

      case 3:
        return TYPE_DETAIL_PIC;

      default:
        return TYPE_UNKNOWN;
    }

  }

  @Override
  public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {

  }

  @Override
  public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {

  }


  public interface OnRefreshListener{
    void onRefresh();
  }

  public interface OnBuyClickListener{
    void onBuy();
  }

  public interface OnShareClickListener{
    void onShare();
  }

}
