/*
 * Lays out a goods-detail page as one RecyclerView list: fixed modules first, then a variable run
 * of detail images, then a hot-sale block. Position decides the view type, and the type decides
 * which holder is inflated. Binding then dispatches on the holder's class to hand it the matching
 * data field. The image rows come from pics, which toggleExpanded and setPicSource swap between
 * the full list allPics and an empty list, so the item count and every later position shift with
 * it. Each setter stores new data and calls notifyDataSetChanged so all rows rebind.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alvetec.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.alvetec.shoppingguide.page.detail.bean.DetailPicBean;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule0TopGoodsPic;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule1GoodsLab;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule2GoodsInfo;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule3GoodsStore;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule5Graphic1Title;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule5Graphic2;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule6HotSale1Title;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModule6HotSale2;
import com.alvetec.shoppingguide.page.detail0715.adapter.vh.GoodsDetailModuleCommonts;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.jush.shj.R;
import com.umeng.pro.GoodsDetailInfo;
import com.umeng.pro.DetailLabelInfo;
import com.umeng.pro.ShareData;
import com.umeng.pro.DetailPicInfo;
import com.umeng.pro.GoodsListWrapper;
import com.umeng.pro.ShopHolder;

import java.util.ArrayList;
import java.util.List;

public class RecGoodDetailNewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;

    /**
     * Row type codes; getItemViewType returns -1, the same value as TYPE_NONE, for a position past
     * the last hot-sale row.
     */
    private static final int TYPE_NONE = -1;
    private static final int TYPE_TOP_PIC = 0;
    private static final int TYPE_LAB = 1;
    private static final int TYPE_GOODS_INFO = 2;
    private static final int TYPE_STORE = 3;
    private static final int TYPE_COMMENTS = 4;
    private static final int TYPE_GRAPHIC_TITLE = 51;
    private static final int TYPE_GRAPHIC = 52;
    private static final int TYPE_HOT_SALE_TITLE = 61;
    private static final int TYPE_HOT_SALE = 62;

    private FragmentActivity activity;
    private ShareData topPicInfo;
    private DetailLabelInfo labInfo;
    private GoodsDetailInfo goodsInfo;
    private ShopHolder storeInfo;
    private CommentIntroResponse commentIntro;
    private OnCommentsMoreListener commentsMoreListener;
    private OnGoodsInfoClickListener goodsInfoClickListener;
    private OnStoreClickListener storeClickListener;
    private DetailPicInfo picSource;
    private GoodsListWrapper hotSaleInfo;

    /**
     * visible is passed to the first five module holders on every bind, and expanded tracks
     * whether pics holds the images or an empty list.
     */
    private boolean visible = true;
    /**
     * pics is what the image rows show and what getItemCount counts; allPics keeps the full image
     * list so expanding can restore it.
     */
    private List<DetailPicBean> pics = new ArrayList<>();
    private List<DetailPicBean> allPics = new ArrayList<>();
    private boolean expanded = true;

    /**
     * With this constructor every data field stays null and pics stays empty, so the list has only
     * its 8 fixed rows.
     */
    public RecGoodDetailNewAdapter() {
        super();
    }

    /**
     * Starts expanded, with allPics and pics both pointing at the same list from picSource, so all
     * images show. activity and picSource must not be null; activity supplies the application
     * context and is passed to every holder.
     */
    public RecGoodDetailNewAdapter(FragmentActivity activity , ShareData topPicInfo ,
            DetailLabelInfo labInfo , GoodsDetailInfo goodsInfo , ShopHolder storeInfo , CommentIntroResponse commentIntro ,
            DetailPicInfo picSource , GoodsListWrapper hotSaleInfo) {
        this.activity = activity;
        this.context = this.activity.getApplicationContext();
        this.topPicInfo = topPicInfo;
        this.labInfo = labInfo;
        this.goodsInfo = goodsInfo;
        this.storeInfo = storeInfo;
        this.commentIntro = commentIntro;
        this.picSource = picSource;
        this.hotSaleInfo = hotSaleInfo;
        this.allPics = picSource.getPicList();
        this.pics = picSource.getPicList();
    }

    /**
     * The listener is looked up when the more button is clicked, not when the row is bound, so it
     * may be set after the list is shown.
     */
    public void setOnCommentsMoreListener(OnCommentsMoreListener l) {
        this.commentsMoreListener = l;
    }

    public interface OnCommentsMoreListener {
        void onCommentsMore();
    }

    public void setOnGoodsInfoClickListener(OnGoodsInfoClickListener l) {
        this.goodsInfoClickListener = l;
    }

    public interface OnGoodsInfoClickListener {
        void onGoodsInfoClick();
    }

    public void setOnStoreClickListener(OnStoreClickListener l) {
        this.storeClickListener = l;
    }

    public interface OnStoreClickListener {
        void onStoreClick();
    }

    /**
     * Positions 0 to 5 are fixed. With n = pics.size(), images fill 6 to 5+n, the hot-sale title
     * sits at 6+n and the hot-sale list at 7+n. For n = 3, images are at 6, 7 and 8, the title at
     * 9 and the list at 10. For n = 0 the title moves to 6 and the list to 7.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_TOP_PIC;
        }
        if (position == 1) {
            return TYPE_LAB;
        }
        if (position == 2) {
            return TYPE_GOODS_INFO;
        }
        if (position == 3) {
            return TYPE_STORE;
        }
        if (position == 4) {
            return TYPE_COMMENTS;
        }

        //graphic title
        if (position == 5) {
            return TYPE_GRAPHIC_TITLE;
        }

        if (position > 5 && position < pics.size() + 6) {
            return TYPE_GRAPHIC;
        }
        //hot sale title
        if (position == 6 + pics.size()) {
            return TYPE_HOT_SALE_TITLE;

        }
        //hot sale list
        if (position == 7 + pics.size()) {
            return TYPE_HOT_SALE;
        }
        // Not reached for positions below getItemCount, whose last index is 7 + n.
        return - 1;
    }

    /**
     * Each layout is inflated with no parent, and the activity is handed to every holder; any
     * other type, such as -1, gets the empty placeholder holder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent , int viewType) {
        if (viewType == TYPE_TOP_PIC) {
            View view = View.inflate(parent.getContext() , R.layout.detail_layout_0_top_goods_pic , null);
            return new GoodsDetailModule0TopGoodsPic(view , activity);
        }
        if (viewType == TYPE_LAB) {
            View view = View.inflate(parent.getContext() , R.layout.detail_layout_1_top_lab , null);
            return new GoodsDetailModule1GoodsLab(view , activity);
        }
        if (viewType == TYPE_GOODS_INFO) {
            View view = View.inflate(parent.getContext() , R.layout.detail_layout_2_top_goods_info , null);
            return new GoodsDetailModule2GoodsInfo(view , activity);
        }
        if (viewType == TYPE_COMMENTS) {
            View view = View.inflate(parent.getContext() , R.layout.detail_layout_comments_module , null);
            return new GoodsDetailModuleCommonts(view , activity);
        }
        if (viewType == TYPE_STORE) {
            View view = View.inflate(parent.getContext() , R.layout.detail_layout_3_top_goods_store , null);
            return new GoodsDetailModule3GoodsStore(view , activity);
        }
        if (viewType == TYPE_GRAPHIC_TITLE) {
            View view = View.inflate(parent.getContext() , R.layout.detail_layout_5_graphic_1_title , null);
            return new GoodsDetailModule5Graphic1Title(view , activity);
        }
        if (viewType == TYPE_GRAPHIC) {
            View view = View.inflate(parent.getContext() , R.layout.detail_layout_5_graphic_2 , null);
            return new GoodsDetailModule5Graphic2(view , activity);
        }
        if (viewType == TYPE_HOT_SALE_TITLE) {
            View view = View.inflate(parent.getContext() , R.layout.detail_layout_6_hot_sale_1_title , null);
            return new GoodsDetailModule6HotSale1Title(view , activity);
        }
        if (viewType == TYPE_HOT_SALE) {
            View view = View.inflate(parent.getContext() , R.layout.detail_layout_6_hot_sale_2 , null);
            return new GoodsDetailModule6HotSale2(view , activity);
        }

        View view = View.inflate(parent.getContext() , R.layout.layout_status_empty_holder , null);
        return new ModuleEmptyPlaceVH(view , activity);
    }

    /**
     * Dispatches on the holder's class rather than on position, so each holder gets its own data
     * field and the current visible flag; only image rows use the position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder , int position) {
        if (holder instanceof GoodsDetailModule0TopGoodsPic) {
            ((GoodsDetailModule0TopGoodsPic) holder).bind(topPicInfo , visible);
            return;
        }
        if (holder instanceof GoodsDetailModule1GoodsLab) {
            ((GoodsDetailModule1GoodsLab) holder).bindItem(labInfo , visible);
            return;
        }
        if (holder instanceof GoodsDetailModule2GoodsInfo) {
            ((GoodsDetailModule2GoodsInfo) holder).bindItem(goodsInfo , visible ,
                    goodsInfoClickListener , storeClickListener);
            return;
        }
        if (holder instanceof GoodsDetailModule3GoodsStore) {
            ((GoodsDetailModule3GoodsStore) holder).bindStore(storeInfo , visible);
            return;
        }
        if (holder instanceof GoodsDetailModuleCommonts) {
            GoodsDetailModuleCommonts h = (GoodsDetailModuleCommonts) holder;
            // The lambda reads commentsMoreListener at click time and does nothing if none is set.
            h.setOnMoreClickListener(() -> {
                if (commentsMoreListener != null) {
                    commentsMoreListener.onCommentsMore();
                }
            });
            h.bindItem(commentIntro , visible);
            return;
        }
        if (holder instanceof GoodsDetailModule5Graphic1Title) {
            GoodsDetailModule5Graphic1Title h = (GoodsDetailModule5Graphic1Title) holder;
            // Clicking the arrow flips expanded and rebuilds pics, which adds or removes the image
            // rows below this title.
            h.setArrowClickListener(v -> toggleExpanded());

            if (expanded) {
                h.showCollapsed(allPics);
            } else {
                h.showExpanded();
            }
            return;
        }
        if (holder instanceof GoodsDetailModule5Graphic2) {
            // Image rows start at position 6, so position 6 maps to pics index 0; for n = 3,
            // position 8 maps to index 2.
            DetailPicBean bean = pics.get(position - 6);
            ((GoodsDetailModule5Graphic2) holder).bindPic(bean);
            return;
        }
        if (holder instanceof GoodsDetailModule6HotSale1Title) {
            ((GoodsDetailModule6HotSale1Title) holder).bind();
            return;
        }
        if (holder instanceof GoodsDetailModule6HotSale2) {
            ((GoodsDetailModule6HotSale2) holder).bind(hotSaleInfo);
            return;
        }

    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public int getItemCount() {
        // Eight fixed rows (positions 0 to 5, the hot-sale title and the hot-sale list) plus one
        // per image, so a collapsed list has 8.
        return pics.size() + 8;
    }

    /**
     * Rebinds every row without changing any field, for use after a bound object was changed in
     * place.
     */
    public void refresh() {
        notifyDataSetChanged();
    }

    public void setTopPicInfo(ShareData info) {
        this.topPicInfo = info;
        notifyDataSetChanged();
    }

    public void setLabInfo(DetailLabelInfo info) {
        this.labInfo = info;
        notifyDataSetChanged();
    }

    public void setGoodsInfo(GoodsDetailInfo info) {
        this.goodsInfo = info;
        notifyDataSetChanged();
    }

    public void setStoreInfo(ShopHolder info) {
        this.storeInfo = info;
        notifyDataSetChanged();
    }

    public void setCommentIntro(CommentIntroResponse info) {
        this.commentIntro = info;
        notifyDataSetChanged();
    }

    /**
     * A new source always leaves the images collapsed: expanded is set to false right before the
     * test, so pics becomes a new empty list. Only the title row shows until the arrow is clicked.
     * picSource must not be null.
     */
    public void setPicSource(DetailPicInfo picSource) {
        this.picSource = picSource;
        this.allPics = picSource.getPicList();
        this.expanded = false;
        if (this.expanded) {
            pics = this.picSource.getPicList();
        } else {
            pics = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Expanding shares allPics by reference rather than copying it; collapsing assigns a fresh
     * empty list, so getItemCount drops to 8.
     */
    private void toggleExpanded() {
        expanded = !expanded;
        if (expanded) {
            pics = allPics;
        } else {
            pics = new ArrayList<>();
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the live list the adapter counts, so changes a caller makes show only after refresh.
     */
    public List<DetailPicBean> getPics() {
        return pics;
    }

    public void setHotSaleInfo(GoodsListWrapper info) {
        this.hotSaleInfo = info;
        notifyDataSetChanged();
    }

    /**
     * Sets the flag the first five module holders receive on their next bind; every row rebinds
     * here.
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
        notifyDataSetChanged();
    }
}
