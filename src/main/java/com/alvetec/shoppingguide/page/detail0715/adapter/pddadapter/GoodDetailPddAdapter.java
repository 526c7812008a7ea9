/*
 * Drives a RecyclerView detail page for a Pinduoduo item as a fixed list of 40 rows. The first
 * five positions map to a carousel, goods info, store info, a detail-image title bar and a
 * detail-image block, and every other row is an empty placeholder. Data arrives through setters
 * that each store a value and call notifyDataSetChanged, which rebinds every visible row.
 * setGoodsDetail copies the item's gallery URLs into the shared header bean that the carousel and
 * the image block bind from. The expanded flag links the title bar and the image block: clicking
 * the title's arrow flips it, and the full rebind shows or hides the image container.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.pddadapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.alvetec.shoppingguide.page.detail.bean.DetailPicBean;
import com.alvetec.shoppingguide.page.detail0715.adapter.jdadapter.GoodsDetailJdDetailTitleHolder;
import com.alvetec.shoppingguide.page.detail0715.adapter.jdadapter.GoodsDetailJdPicDetailHolder;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.LocalGoodsResourceBean;
import com.dtk.lib_base.entity.PddGoodsDetailBean;
import com.jush.shj.R;
import com.umeng.pro.GoodsDetailInfo;
import com.umeng.pro.DetailLabelInfo;
import com.umeng.pro.ShareData;
import com.umeng.pro.DetailPicInfo;
import com.umeng.pro.GoodsListWrapper;
import com.umeng.pro.ShopHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 拼多多详情适配器
 */
public class GoodDetailPddAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private static final int TYPE_TOP_PIC = 0;//顶部商品轮播图
    private static final int TYPE_RESERVED_1 = 1;
    private static final int TYPE_GOODS_INFO = 2;//拼多多商品标题、价格
    private static final int TYPE_GOODS_STORE = 3;//拼多多发货地、店铺信息
    private static final int TYPE_RESERVED_4 = 4;
    private static final int TYPE_JD_TITLE = 51;//标题
    private static final int TYPE_JD_PIC_DETAIL = 52;//商品详情图
    private static final int TYPE_RESERVED_61 = 61;
    private static final int TYPE_RESERVED_62 = 62;
    private static final int TYPE_UNKNOWN = -1;//未知，不处理
    /**
     * Passed to the carousel, goods-info and store holders on every bind, so setVisible changes
     * all three at once.
     */
    private boolean visible = true;
    //商品轮播图模块
    private ShareData headerBean = new ShareData();
    private FragmentActivity activity;
    private Context context;
    private DetailLabelInfo detailInfo;
    private GoodsDetailInfo priceInfo;
    private ShopHolder extraInfo;
    private CommentIntroResponse commentIntro;
    private DetailPicInfo picBlock;
    /**
     * Holds the pictures for the current expanded state; setPicBlock and togglePics replace this
     * reference instead of editing the list.
     */
    private List<DetailPicBean> currentPics = new ArrayList<>();
    private List<DetailPicBean> allPics = new ArrayList<>();
    private GoodsListWrapper blockBean;
    private boolean expanded = false;//指示拼多多详情图是否点击了展开
    private OnDetailOpenListener onDetailOpenListener;
    private OnBackListener onBackListener;
    private OnRightsClickListener onRightsClickListener;
    private PddGoodsDetailBean goodsDetail;

    public GoodDetailPddAdapter() {
    }

    /**
     * Requires a non-null activity and picBlock, since both are dereferenced here; context keeps
     * only the application context, while holders receive the activity itself.
     */
    public GoodDetailPddAdapter(FragmentActivity activity, ShareData headerBean, DetailLabelInfo detailInfo, ShopHolder extraInfo,
                                CommentIntroResponse commentIntro, DetailPicInfo picBlock, GoodsListWrapper blockBean) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.headerBean = headerBean;
        this.detailInfo = detailInfo;
        this.extraInfo = extraInfo;
        this.commentIntro = commentIntro;
        this.picBlock = picBlock;
        this.blockBean = blockBean;
        // Both lists come from the same getter, so the picture list starts full even though
        // expanded starts false.
        allPics = picBlock.getPicList();
        currentPics = picBlock.getPicList();
    }

    public void setOnDetailOpenListener(OnDetailOpenListener listener) {
        this.onDetailOpenListener = listener;
    }

    public void setOnBackListener(OnBackListener listener) {
        this.onBackListener = listener;
    }

    public void setOnRightsClickListener(OnRightsClickListener listener) {
        this.onRightsClickListener = listener;
    }

    @Override
    public int getItemCount() {
        // Fixed count: positions 5 to 39 fall to the default branch of getItemViewType and become
        // empty placeholder rows, however much data has been set.
        return 40;
    }

    @Override
    public int getItemViewType(int position) {
        // Row layout depends only on position; for example, position 3 yields TYPE_JD_TITLE (51)
        // and position 12 yields TYPE_UNKNOWN.
        switch (position) {
            case 0:
                return TYPE_TOP_PIC;

            case 1:
                return TYPE_GOODS_INFO;

            case 2:
                return TYPE_GOODS_STORE;

            case 3:
                return TYPE_JD_TITLE;

            case 4:
                return TYPE_JD_PIC_DETAIL;
            default:
                return TYPE_UNKNOWN;//其余为空布局
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_TOP_PIC) {
            View view = View.inflate(parent.getContext(), R.layout.detail_layout_0_top_goods_pic, null);
            return new GoodsDetailModule0TopGoodsPic(view, activity);
        }

        if (viewType == TYPE_GOODS_INFO) {
            View view = View.inflate(parent.getContext(), R.layout.detail_layout_jd_pdd_goods_info, null);
            return new GoodsDetailPddGoodsInfo(view, activity);
        }
        if (viewType == TYPE_GOODS_STORE) {
            View view = View.inflate(parent.getContext(), R.layout.detail_top_pdd_goods_store, null);
            return new GoodsDetailPddGoodsStore(view, activity);
        }
        if (viewType == TYPE_JD_TITLE) {
            //图文展示 标识栏
            View view = View.inflate(parent.getContext(), R.layout.detail_layout_5_graphic_1_title, null);
            return new GoodsDetailJdDetailTitleHolder(view, activity);
        }
        if (viewType == TYPE_JD_PIC_DETAIL) {
            View view = View.inflate(parent.getContext(), R.layout.detail_layout_jd_pic_detail, null);
            return new GoodsDetailJdPicDetailHolder(view, activity);
        }

        // Any view type not matched above, including TYPE_UNKNOWN, gets the empty status layout.
        View view = View.inflate(parent.getContext(), R.layout.layout_status_empty_holder, null);
        return new ModuleEmptyPlaceVH(view, activity);
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Binding dispatches on the holder's class rather than on position, so it relies on the
        // type-to-holder mapping in onCreateViewHolder.
        if (holder instanceof GoodsDetailModule0TopGoodsPic) {
            //顶部轮播图展示
            GoodsDetailModule0TopGoodsPic topGoodsPic = (GoodsDetailModule0TopGoodsPic) holder;
            topGoodsPic.bind(headerBean, visible);
        } else if (holder instanceof GoodsDetailPddGoodsInfo) {
            ((GoodsDetailPddGoodsInfo) holder).bindItem(goodsDetail, visible, onBackListener, onRightsClickListener);

        } else if (holder instanceof GoodsDetailPddGoodsStore) {
            ((GoodsDetailPddGoodsStore) holder).bindStoreInfo(goodsDetail, visible);

        } else if (holder instanceof GoodsDetailJdDetailTitleHolder) {
            GoodsDetailJdDetailTitleHolder title = (GoodsDetailJdDetailTitleHolder) holder;
            //点击展开商品详情图片
            title.setArrowClickListener(v -> {
                expanded = !expanded;
                notifyDataSetChanged();
            });
            if (expanded) {
                title.showExpanded(headerBean);
            } else {
                title.showCollapsed();
            }
        } else if (holder instanceof GoodsDetailJdPicDetailHolder) {
            GoodsDetailJdPicDetailHolder pics = (GoodsDetailJdPicDetailHolder) holder;
            // The image block reads its pictures from headerBean, and its container visibility
            // then follows expanded.
            pics.bindData(headerBean);

            if (expanded) {
                pics.setContainerVisible(true);
            } else {
                pics.setContainerVisible(false);
            }

        }
    }

    public void setGoodsDetail(PddGoodsDetailBean goodsDetail) {
        // Gallery URLs are copied into headerBean before the detail is stored, so the following
        // rebind shows them in the carousel; goodsDetail is stored and the list refreshed even
        // when fillGalleryPics returns early.
        fillGalleryPics(goodsDetail);
        this.goodsDetail = goodsDetail;
        notifyDataSetChanged();
    }

    private void fillGalleryPics(PddGoodsDetailBean goodsDetail) {
        // Leaves headerBean's resources unchanged when the detail is null, its details list is
        // null or empty, or the first entry has no gallery list.
        if (goodsDetail == null || goodsDetail.getGoods_details() == null || goodsDetail.getGoods_details().size() <= 0) {
            return;
        }
        // Only the first details entry is used.
        PddGoodsDetailBean.GoodsDetailsBean details = goodsDetail.getGoods_details().get(0);
        if (details.getGoods_gallery_urls() == null)
            return;
        List<LocalGoodsResourceBean> list = new ArrayList<>();
        // Each URL becomes one resource bean tagged with 1, so three gallery URLs give a
        // three-item list that replaces headerBean's resources.
        for (String s : details.getGoods_gallery_urls()) {
            list.add(new LocalGoodsResourceBean(1, s));
        }
        headerBean.setLocalResources(list);
    }

    public void setHeaderBean(ShareData headBean) {
        // Replaces the bean object itself, so gallery pictures that setGoodsDetail filled into the
        // previous bean are not carried over.
        this.headerBean = headBean;
        notifyDataSetChanged();
    }

    public void setDetailInfo(DetailLabelInfo detailInfo) {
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

    public void setCommentIntro(CommentIntroResponse intro) {
        this.commentIntro = intro;
        notifyDataSetChanged();
    }

    public void setPicBlock(DetailPicInfo picBlock) {
        this.picBlock = picBlock;
        allPics = this.picBlock.getPicList();

        // A new picture block always starts collapsed, so currentPics becomes a fresh empty list
        // while allPics keeps the full list for a later expand.
        expanded = false;
        if (expanded) {
            currentPics = this.picBlock.getPicList();
        } else {
            currentPics = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    private void togglePics() {
        // Swaps currentPics between the full list and an empty one; when expanded, currentPics is
        // the same list object as allPics, not a copy.
        expanded = !expanded;
        if (expanded) {
            currentPics = allPics;
        } else {
            currentPics = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    public List<DetailPicBean> getCurrentPics() {
        // Returns the live list, so callers see whichever list the last toggle or setPicBlock
        // installed.
        return currentPics;
    }

    public void setBlockBean(GoodsListWrapper blockBean) {
        this.blockBean = blockBean;

        notifyDataSetChanged();
    }


    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();
    }

    /**
     * The rights and back listeners are handed to the goods-info holder on each bind.
     */
    public interface OnRightsClickListener {
        void onRightsClick();
    }

    public interface OnBackListener {
        void onBack();
    }

    public interface OnDetailOpenListener {
        void onOpen();
    }
}
