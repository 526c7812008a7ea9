/*
 * Binds one card of a mixed feed list, choosing one of three cell layouts (single picture, picture
 * grid, video) from each entity's item type and filling author, text, comment, time, share count,
 * an optional goods card and the pictures. Every bind re-sets the visibility of optional parts,
 * because recycled holders keep whatever the previous row left. Inner RecyclerViews for tags and
 * pictures get fresh adapters on each bind, and picture taps are forwarded through
 * ImageClickListener with both the row position and the picture index. Other taps are exposed as
 * child click ids for the host to handle.
 */
package com.alvetec.shoppingguide.page.index.things.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.alvetec.shoppingguide.model.GoodsThingMutiEntity;
import com.alvetec.shoppingguide.util.GridItemDecoration;
import com.alvetec.shoppingguide.util.MyFlexboxLayoutManager;
import com.alvetec.shoppingguide.util.recycler.LinertSpaceItemDecoration;
import com.dtk.lib_base.entity.GoodsThingsBean;
import com.dtk.lib_base.utinity.DateUtil;
import com.dtk.lib_base.utinity.NumberUtils;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.imageview.ImageLoader;
import com.jush.shj.R;
import com.umeng.pro.UserManager;
import com.umeng.pro.UcmManager;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.AppInfoUtil;
import net.lucode.hackware.magicindicator.buildins.UIUtil;

import java.util.Arrays;
import java.util.List;

/**
 * 优品多类型列表适配器
 */
public class GoodsThingsMultiAdapter extends BaseMultiItemQuickAdapter<GoodsThingMutiEntity, BaseViewHolder> {

    /**
     * Created once per adapter and shared by every row, so the same instances can be removed by
     * identity from a recycled grid before one is added again.
     */
    private RecyclerView.ItemDecoration threeColumnDecoration, twoColumnDecoration;

    /**
     * May be null; picture taps are then ignored.
     */
    private ImageClickListener imageClickListener;

    /**
     * Receives the inner picture adapter, the outer row's layout position at tap time, and the
     * tapped picture's index within the inner list.
     */
    public interface ImageClickListener {
        public void onImageClick(BaseQuickAdapter adapter, int postion, int imageIndex);
    }

    /**
     * Item types 1, 2 and 3 map to the single-picture, multi-picture and video layouts;
     * getItemType on each entity picks which one is inflated. Both grid decorations use a 5dp gap.
     */
    public GoodsThingsMultiAdapter(Context context, List<GoodsThingMutiEntity> data) {
        super(data);
        addItemType(1, R.layout.cell_things_pick_one_pic);
        addItemType(2, R.layout.cell_things_pick_more_pic);
        addItemType(3, R.layout.cell_things_pick_video);

        threeColumnDecoration = new GridItemDecoration(UIUtil.dip2px(context, 5.0d), 3);
        twoColumnDecoration = new GridItemDecoration(UIUtil.dip2px(context, 5.0d), 2);
    }

    @Override
    protected void convert(final BaseViewHolder viewHolder, final GoodsThingMutiEntity item) {
        // All binding work lives in bindEntity.
        bindEntity(viewHolder, item);
    }

    /**
     * Runs for every bind, including recycled holders, so each optional view is explicitly shown
     * or hidden in both branches.
     */
    protected void bindEntity(final BaseViewHolder viewHolder, GoodsThingMutiEntity item) {
        final int itemType = item.getItemType();
        // Registering these ids routes their taps and the description's long press to the
        // adapter's child click listeners instead of handling them here.
        viewHolder.addOnClickListener(R.id.layout_share_count);
        viewHolder.addOnClickListener(R.id.layout_things_goods);

        viewHolder.addOnLongClickListener(R.id.tv_desc);

        final AppCompatTextView tvDesc = viewHolder.getView(R.id.tv_desc);
        GoodsThingsBean.Data bean = item.getGoodsThingsBean();

        //标签
        String tag = bean.getTag();
        // The tag string is comma-separated; "a,b" yields two tag cells, and trailing empty pieces
        // are dropped by String.split.
        if (!TextUtils.isEmpty(tag)) {
            viewHolder.setVisible(R.id.tag_recyclerview, true);
            //标签处理
            RecyclerView recyclerView = viewHolder.getView(R.id.tag_recyclerview);
            MyFlexboxLayoutManager linearLayoutManager = new MyFlexboxLayoutManager(mContext);
            linearLayoutManager.setFlexDirection(0);
            linearLayoutManager.setFlexWrap(1);
            linearLayoutManager.setJustifyContent(0);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(new ThingsTagFlexBoxAdapter(Arrays.asList(tag.split(","))));
            //设置距离
            ConstraintLayout.LayoutParams desclayoutParams = (ConstraintLayout.LayoutParams) tvDesc.getLayoutParams();
            // With tags present the description gets no top margin, since the tag row sits above
            // it.
            desclayoutParams.setMargins(ScreenUtil.dpToPx(16.0), 0, ScreenUtil.dpToPx(16.0), 0);
        } else {
            // setGone with false hides the view as GONE, so it takes no space, unlike setVisible
            // with false, which leaves a blank gap.
            viewHolder.setGone(R.id.tag_recyclerview, false);
            //设置距离
            ConstraintLayout.LayoutParams desclayoutParams = (ConstraintLayout.LayoutParams) tvDesc.getLayoutParams();
            // Without tags the description gets a 10dp top margin instead.
            desclayoutParams.setMargins(ScreenUtil.dpToPx(16.0), ScreenUtil.dpToPx(10.0), ScreenUtil.dpToPx(16.0), 0);
        }
        //用户名称
        viewHolder.setText(R.id.tv_nick_name, bean.getName());
        String shareContent = bean.getContent();
        // When the content is empty, tv_desc is cleared.
        if (!TextUtils.isEmpty(shareContent)) {
            // Two placeholder spellings are handled, ASCII braces and full-width braces; only the
            // first form found is replaced with the app name, and content with neither is shown
            // unchanged.
            if (shareContent.contains("{APP名}")) {
                viewHolder.setText(R.id.tv_desc, bean.getContent().replace("{APP名}", AppInfoUtil.getAppName(mContext.getApplicationContext())));
            } else if (shareContent.contains("｛APP名｝")) {
                viewHolder.setText(R.id.tv_desc, bean.getContent().replace("｛APP名｝", AppInfoUtil.getAppName(mContext.getApplicationContext())));
            } else {
                viewHolder.setText(R.id.tv_desc, bean.getContent());
            }
        } else {
            viewHolder.setText(R.id.tv_desc, "");
        }

        // The comment text shown here also decides below whether the paste row is visible.
        viewHolder.setText(R.id.tv_commont, bean.getComment());
        //头像
        ImageLoader.with(mContext).load(bean.getAvatar(), (SuperDraweeView) viewHolder.getView(R.id.img_avater));
        //复制文案按钮
        viewHolder.addOnClickListener(R.id.tv_paste);
        // Uses the project's count formatter rather than the raw number.
        viewHolder.setText(R.id.tv_share_count, NumberUtils.formatCount(bean.getShare_num()));

        final long publishTimeStamp = item.getGoodsThingsBean().getPublish_timestamp();
        // A zero timestamp leaves tv_time untouched; otherwise the value is multiplied by 1000
        // before formatting, so the field is read as seconds.
        if (publishTimeStamp != 0) {
            viewHolder.setText(R.id.tv_time, DateUtil.formatPublishTime(publishTimeStamp * 1000));
        }

        //商品
        GoodsThingsBean.Data.GoodsBean goodsBean = bean.getGoods();
        String picstring = bean.getShare_pic();
        String type = bean.getShare_type();
        // When share_type is empty, layout_things_goods is hidden.
        if (!TextUtils.isEmpty(type)) {
            // The goods card appears only when share_type is exactly "1" and a goods object is
            // present; any other type hides it.
            if (TextUtils.equals(type, "1") && goodsBean != null) {
                viewHolder.setVisible(R.id.layout_things_goods, true);
                //商品封面
                ImageLoader.with(mContext).load(goodsBean.getPic(), (SuperDraweeView) viewHolder.getView(R.id.img_goods));
                //商品文案
                viewHolder.setText(R.id.tv_goods_name, goodsBean.getTitle());
                // The estimated profit is shown only for a logged-in user with marketing enabled,
                // and only when the profit string parses to more than zero, e.g. "3.5" shows
                // "+3.5".
                if (UserManager.getInstance().isLoggedIn(mContext) &&
                        UserManager.getInstance().isMarketingEnabled(mContext)) {
                    //佣金预估
                    if (!TextUtils.isEmpty(goodsBean.getPredict_profit()) &&
                            Double.parseDouble(goodsBean.getPredict_profit()) > 0) {
                        viewHolder.setText(R.id.tv_rebate, "+" + goodsBean.getPredict_profit());
                        viewHolder.setVisible(R.id.layout_rebate, true);
                    } else {
                        viewHolder.setGone(R.id.layout_rebate, false);
                    }
                } else {
                    viewHolder.setGone(R.id.layout_rebate, false);
                }
                viewHolder.setText(R.id.tv_price, goodsBean.getJiage());
                viewHolder.setText(R.id.tv_orign_price, goodsBean.getYuanjia());
                AppCompatTextView orignTextView = viewHolder.getView(R.id.tv_orign_price);
                // Draws the original price with a strike-through line.
                orignTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                viewHolder.setGone(R.id.layout_things_goods, false);
            }
        } else {
            viewHolder.setGone(R.id.layout_things_goods, false);
        }


        //处理分享文案
        if (UcmManager.getInstance().getHierarchy() == 0) {
            //分享，文案，复制
            viewHolder.setVisible(R.id.layout_share_count, true);
            // In every hierarchy and login case below, the share count row is shown and the paste
            // row is shown only when the comment is non-empty.
            if (!TextUtils.isEmpty(bean.getComment())) {
                viewHolder.setVisible(R.id.layout_paste, true);
            } else {
                //隐藏
                viewHolder.setGone(R.id.layout_paste, false);
            }
        } else {
            if (UserManager.getInstance().isLoggedIn(mContext)) {
                //分享，文案，复制
                viewHolder.setVisible(R.id.layout_share_count, true);
                if (!TextUtils.isEmpty(bean.getComment())) {
                    viewHolder.setVisible(R.id.layout_paste, true);
                } else {
                    //隐藏
                    viewHolder.setGone(R.id.layout_paste, false);
                }
            } else {
                viewHolder.setVisible(R.id.layout_share_count, true);
                if (!TextUtils.isEmpty(bean.getComment())) {
                    viewHolder.setVisible(R.id.layout_paste, true);
                } else {
                    //隐藏
                    viewHolder.setGone(R.id.layout_paste, false);
                }
            }
        }


        // share_pic is a comma-separated list of picture paths; how it is laid out depends on the
        // item type, not on the count alone.
        if (!TextUtils.isEmpty(picstring)) {
            final String[] picArray = picstring.split(",");
            int length = picArray.length;
            switch (itemType) {
                case 1: //单图
                    viewHolder.setVisible(R.id.img_one, true);
                    viewHolder.addOnClickListener(R.id.img_one);
                    //处理长图效果
                    final int height = item.getGoodsThingsBean().getImg_height();
                    final int width = item.getGoodsThingsBean().getImg_width();
                    //获取到宽高，进行处理
                    final SuperDraweeView imageView = viewHolder.getView(R.id.img_one);
                    // A zero width or height means the size is unknown, and the portrait fallback
                    // box is used.
                    if (width != 0 && height != 0) {
                        //宽高比例
                        if (width >= height) {
                            //横图的效果
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                            params.width = ScreenUtil.getWindowWidth() - ScreenUtil.dpToPx(152.0);
                            // The float cast keeps the ratio from truncating; with int division a
                            // landscape ratio such as 600/800 would be 0. Example: a 800x600 image
                            // with a 900px target width gets a height of 675px.
                            params.height = (int) ((float) height / width * params.width);
                            imageView.setLayoutParams(params);
                            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        } else {
                            //长图的效果
                            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                            //设置高度
                            params.height = ScreenUtil.dpToPx(220.0);
                            //设置宽度
                            params.width = ScreenUtil.dpToPx(132.0);
                            imageView.setLayoutParams(params);
                            // Portrait pictures go in a fixed 132x220dp box and are cropped to
                            // fill it.
                            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                        }
                    } else {
                        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imageView.getLayoutParams();
                        params.height = ScreenUtil.dpToPx(220.0);
                        params.width = ScreenUtil.dpToPx(132.0);
                        imageView.setLayoutParams(params);
                        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    }
                    // Only the first path is shown, converted to a full URL.
                    ImageLoader.with(mContext).load(ImageUrlUtil.toFullUrl(picArray[0]), (SuperDraweeView) viewHolder.getView(R.id.img_one));
                    break;
                case 2: //多图
                    RecyclerView recyclerView = viewHolder.getView(R.id.goods_img_recycerview);
                    recyclerView.setVisibility(View.VISIBLE);
                    //图片展示,九宫格类型展示
                    if (length == 2 || length == 3 || length == 5 || length == 6 || length == 7 || length == 8 || length >= 9) {
                        // Rows are the count divided by 3, rounded up and capped at 3; e.g. 5
                        // pictures give 2 rows and 10 pictures give 4, cut to 3.
                        int rows = 3;
                        if (length % 3 == 0) {
                            rows = length / 3;
                        } else {
                            rows = length / 3 + 1;
                        }
                        if (rows > 3) {
                            rows = 3;
                        }

                        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                        layoutParams.width = UIUtil.getScreenWidth(mContext) - UIUtil.dip2px(mContext, 52);
                        // Height is one third of the width per row, keeping cells square: two rows
                        // give a height of two thirds of the width.
                        layoutParams.height = layoutParams.width * rows / 3;
                        //最多3排
                        recyclerView.setLayoutParams(layoutParams);
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                        //清除以往的
                        recyclerView.removeItemDecoration(threeColumnDecoration);
                        recyclerView.removeItemDecoration(twoColumnDecoration);
                        recyclerView.addItemDecoration(threeColumnDecoration);

                        ThingsImageAdapter imageAdapter;
                        if (length > 9) {
                            // Cell size subtracts the two 5dp gaps between three columns; e.g. a
                            // 1000px width at density 3 gives (1000 - 30) / 3 = 323px. Only the
                            // first 9 paths are shown.
                            imageAdapter = new ThingsImageAdapter(Arrays.asList(picArray).subList(0, 9), (layoutParams.width - UIUtil.dip2px(mContext, 10)) / 3, 9);
                        } else {
                            imageAdapter = new ThingsImageAdapter(Arrays.asList(picArray), (layoutParams.width - UIUtil.dip2px(mContext, 10)) / 3, 9);
                        }
                        // The full list is kept separately so the ninth cell can show how many
                        // pictures were left out, e.g. "+1" for 10.
                        imageAdapter.setImages(Arrays.asList(picArray));
                        recyclerView.setAdapter(imageAdapter);
                        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (imageClickListener != null) {
                                    // The row position is read when tapped, not when bound, so it
                                    // follows later list changes.
                                    imageClickListener.onImageClick(adapter, viewHolder.getLayoutPosition(), position);
                                }
                            }
                        });

                        //单独处理4张的数据,四张展示布局不同
                    } else if (length == 4) {
                        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                        // Four pictures use a fixed 249dp square holding 2x2 cells of 117dp each;
                        // setImages is not called, so no overflow badge appears.
                        layoutParams.width = UIUtil.dip2px(mContext, 249d);
                        layoutParams.height = UIUtil.dip2px(mContext, 249d);
                        recyclerView.setLayoutParams(layoutParams);
                        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
                        //清除以往的
                        recyclerView.removeItemDecoration(threeColumnDecoration);
                        recyclerView.removeItemDecoration(twoColumnDecoration);
                        recyclerView.addItemDecoration(twoColumnDecoration);
                        ThingsImageAdapter imageAdapter = new ThingsImageAdapter(Arrays.asList(picArray), UIUtil.dip2px(mContext, 122d) - UIUtil.dip2px(mContext, 5d), 4);
                        recyclerView.setAdapter(imageAdapter);
                        imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                                if (imageClickListener != null) {
                                    imageClickListener.onImageClick(adapter, viewHolder.getLayoutPosition(), position);
                                }
                            }
                        });
                    }
                    break;
                case 3: //视频
                    //处理视频
                    ImageLoader.with(mContext).load(bean.getVideo_cover(), (SuperDraweeView) viewHolder.getView(R.id.img_video_thumb));
                    viewHolder.setVisible(R.id.img_video_thumb, true);
                    viewHolder.setVisible(R.id.img_video_cover, true);
                    viewHolder.addOnClickListener(R.id.layout_video);

                    // The video cell lists up to three side pictures vertically beside the cover.
                    BetterRecyclerView imgRecyclerView = viewHolder.getView(R.id.img_recycerview);
                    imgRecyclerView.setVisibility(View.VISIBLE);
                    imgRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
                    // The decoration is added only on the first bind of this view, preventing
                    // duplicates on recycling.
                    if (imgRecyclerView.getItemDecorationCount() == 0) {
                        imgRecyclerView.addItemDecoration(new LinertSpaceItemDecoration(mContext, UIUtil.dip2px(mContext, 5)));
                    }
                    ThingsImageAdapter imageAdapter;
                    // More than three paths shows the first three, and the third cell carries "+N"
                    // for the rest; e.g. 5 paths show "+2".
                    if (length > 3) {
                        imageAdapter = new ThingsImageAdapter(Arrays.asList(picArray).subList(0, 3), UIUtil.dip2px(mContext, 80d), 3);
                        imageAdapter.setImages(Arrays.asList(picArray));
                    } else {
                        imageAdapter = new ThingsImageAdapter(Arrays.asList(picArray), UIUtil.dip2px(mContext, 80d), 3);
                        imageAdapter.setImages(Arrays.asList(picArray));
                    }
                    imgRecyclerView.setAdapter(imageAdapter);
                    imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                            if (imageClickListener != null) {
                                imageClickListener.onImageClick(adapter, viewHolder.getLayoutPosition(), position);
                            }
                        }
                    });
                    break;
            }
        } else {
            // With no pictures, the picture area for the cell's type is hidden; the video type
            // also hides its cover and overlay.
            switch (itemType) {
                //没有图片数据
                case 1:
                    viewHolder.setGone(R.id.img_one, false);
                    break;
                case 2:
                    viewHolder.setGone(R.id.goods_img_recycerview, false);
                    break;
                case 3:
                    viewHolder.setGone(R.id.img_recycerview, false);
                    viewHolder.setGone(R.id.img_video_thumb, false);
                    viewHolder.setGone(R.id.img_video_cover, false);
                    break;
            }
        }
    }


    /**
     * Passing null stops picture taps from being forwarded.
     */
    public void setImageClickListener(@Nullable ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }
}
