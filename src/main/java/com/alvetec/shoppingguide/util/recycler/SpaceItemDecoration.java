/*
 * Chooses item offsets by a decoration type fixed in the constructor from the ITEM_DECORATION_
 * constants, so one class serves many lists with different spacing rules. getItemOffsets tests
 * decorationType against each constant in turn and runs one branch. That branch picks offsets by
 * the child's layout position (first item, first row, odd or even, every third, last) and passes
 * spacing or a fixed literal through ScreenUtil.dpToPx. A branch writes only some sides of
 * outRect, and any side it skips keeps the value RecyclerView passed in. HOME_HEADER,
 * DETAIL_RECOMMENT_GOODS and HOME_WORDS have no branch, so they add no offsets.
 */
package com.alvetec.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.alvetec.shoppingguide.page.point.adapter.vh.PointStoreReListVH;
import com.umeng.pro.LogUtils;
import com.umeng.pro.ScreenUtil;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * These are type codes for the constructor's decorationType. Only equality with them is
     * tested, so the numbers just need to stay distinct.
     */
    public static final int ITEM_DECORATION_HOME_HEADER = 10000;
    public static final int ITEM_DECORATION_RECOMMOND = 10001;
    public static final int ITEM_DECORATION_CENTER = 10002;
    public static final int ITEM_DECORATION_GOODS_LIST = 10003;
    public static final int ITEM_DECORATION_DETAIL_RELATED_GOODS = 10004;
    public static final int ITEM_DECORATION_HOT_WORDS_RELATED_GOODS = 10005;
    public static final int ITEM_DECORATION_HOME_CALL_SPECIAL = 10006;
    public static final int ITEM_DECORATION_HOME_NINE_PIC = 10007;
    public static final int ITEM_DECORATION_HOME_NINE_GOODS = 10008;
    public static final int ITEM_DECORATION_CATEGORY_RECOMMOND = 10009;
    public static final int ITEM_DECORATION_MINE_CREATE = 10010;
    public static final int ITEM_DECORATION_CALL_SPECIAL = 10011;
    public static final int ITEM_DECORATION_HOME_MEMBER = 10012;
    public static final int ITEM_DECORATION_DETAIL_RECOMMENT_GOODS = 10013;
    public static final int ITEM_DECORATION_SNAP_UP_NEW = 10014;
    public static final int ITEM_DECORATION_HOME_HOT_WORDS = 10015;
    public static final int ITEM_DECORATION_HOME_CHANNEL_GOODS = 10016;
    public static final int ITEM_DECORATION_HOME_AD = 10017;
    public static final int ITEM_DECORATION_HOME_HOT_WORDS_GOODS = 10018;
    public static final int ITEM_DECORATION_HOME_GOODS = 10019;
    public static final int ITEM_DECORATION_80 = 10020;
    public static final int ITEM_DECORATION_SNAP_UP_FRESH = 10021;
    public static final int ITEM_DECORATION_BRAND_CAT = 10022;
    public static final int ITEM_DECORATION_SUPER_COPOUN = 10023;
    public static final int ITEM_DECORATION_HOME_CATEGORY = 10024;
    public static final int ITEM_DECORATION_HOME_WORDS = 10025;
    public static final int ITEM_DECORATION_SNAP_UP_ITEM_FUTURE = 10026;
    public static final int ITEM_DECORATION_SEARCH_TAOBAO_GOODS = 10027;
    public static final int ITEM_DECORATION_SEARCH_HIGH_GOODS = 10028;
    public static final int ITEM_DECORATION_SEARCH_TAOBAO_GOODS_CATEGORYDETAIL = 10029;
    public static final int ITEM_DECORATION_NORMAL_LIST_LINEAR = 10101;
    public static final int ITEM_DECORATION_NORMAL_GRID_GOODS = 10100;
    public static final int ITEM_DECORATION_HOME_CATEGORY2 = 10102;
    public static final int ITEM_DECORATION_HOME_CATEGORY3 = 10103;
    public static final int ITEM_DECORATION_HOME_BRAND = 10104;
    private Context context;
    private int spacing;
    private int decorationType;

    public SpaceItemDecoration(Context context, int decorationType, int spacing) {
        this.context = context;
        this.spacing = spacing;
        this.decorationType = decorationType;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The holder is used only by the NORMAL_GRID_GOODS branch.
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);

        if (decorationType == ITEM_DECORATION_RECOMMOND) {
            outRect.right = ScreenUtil.dpToPx(spacing);
            outRect.bottom = ScreenUtil.dpToPx(spacing);

            // Position 0 loses its left, top and bottom gaps. Being even, it also loses its right
            // gap below, so it sits flush.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = 0;
                outRect.bottom = 0;
                outRect.top = 0;
            }

            // Even positions lose the right gap and odd ones keep it. With spacing 6, positions 1
            // and 3 get right 6, while positions 2 and 4 get right 0.
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.right = 0;
            }
        } else if (decorationType == ITEM_DECORATION_80) {

            // Only a top gap is set, the same for every item.
            outRect.top = ScreenUtil.dpToPx(spacing);
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;
        } else if (decorationType == ITEM_DECORATION_CENTER) {
            // Position 1 gets a fixed 5 on top, while position 0 and all later items get spacing.
            if (parent.getChildLayoutPosition(view) == 1) {

                outRect.top = ScreenUtil.dpToPx(5.0);
            } else {
                outRect.top = ScreenUtil.dpToPx(spacing);
            }
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;
        } else if (decorationType == ITEM_DECORATION_SNAP_UP_NEW) {
            LogUtils.debug("SpaceItemDecoration--ITEM_DECORATION_SNAP_UP_NEW-position--->" + parent.getChildLayoutPosition(view));
            // The first item sits flush, and every later one gets spacing above.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = ScreenUtil.dpToPx(0.0);
            } else {
                outRect.top = ScreenUtil.dpToPx(spacing);
            }
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;
        } else if (decorationType == ITEM_DECORATION_SEARCH_TAOBAO_GOODS_CATEGORYDETAIL) {
            LogUtils.debug("SpaceItemDecoration--ITEM_DECORATION_SNAP_UP_NEW-position--->" + parent.getChildLayoutPosition(view));
            // The first item gets a fixed 20 on top instead of spacing.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = ScreenUtil.dpToPx(20.0);
            } else {
                outRect.top = ScreenUtil.dpToPx(spacing);
            }
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;
        } else if (decorationType == ITEM_DECORATION_HOME_HOT_WORDS) {
            outRect.top = 0;
            outRect.right = 0;
            outRect.bottom = ScreenUtil.dpToPx(spacing);
            outRect.left = 0;
            // Position 0 gets a fixed 10 below in place of spacing.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.bottom = ScreenUtil.dpToPx(10.0);
            }
        } else if (decorationType == ITEM_DECORATION_HOME_CHANNEL_GOODS) {
            outRect.top = 0;
            outRect.right = 0;
            outRect.bottom = ScreenUtil.dpToPx(spacing);
            outRect.left = 0;
            // Position 0 gets a fixed 1 below and position 1 gets none. From position 2 on, each
            // item gets spacing below.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.bottom = ScreenUtil.dpToPx(1.0);
            }
            if (parent.getChildLayoutPosition(view) == 1) {
                outRect.bottom = 0;
            }

        } else if (decorationType == ITEM_DECORATION_GOODS_LIST) {
            outRect.right = ScreenUtil.dpToPx(spacing);
            outRect.bottom = ScreenUtil.dpToPx(spacing);
            // (position + 1) % 2 == 0 holds for odd positions, the second of each pair. With
            // spacing 8, position 0 gets right 8 and position 1 gets right 0, and both get bottom
            // 8.
            if ((parent.getChildLayoutPosition(view) + 1) % 2 == 0) {
                outRect.right = 0;
            }
        } else if (decorationType == ITEM_DECORATION_DETAIL_RELATED_GOODS) {
            outRect.right = ScreenUtil.dpToPx(spacing);
            outRect.bottom = ScreenUtil.dpToPx(spacing);
            // The first pair, positions 0 and 1, also gets a top gap. Later items rely on the
            // bottom gap of the items above them.
            if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
                outRect.top = ScreenUtil.dpToPx(spacing);
            }
            if ((parent.getChildLayoutPosition(view) + 1) % 2 == 0) {
                outRect.right = 0;
            }
        } else if (decorationType == ITEM_DECORATION_HOT_WORDS_RELATED_GOODS) {
            outRect.right = ScreenUtil.dpToPx(spacing);
            outRect.top = ScreenUtil.dpToPx(spacing);
            // Positions 0 and 1 get no top, bottom or right gap, and left is never written in this
            // branch.
            if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
                outRect.top = 0;
                outRect.bottom = 0;
                outRect.right = 0;
            }
            // Positions 2 and 3 get no top gap, so top gaps start at position 4. Position 4 gets
            // top spacing, and position 5 gets top spacing and right 0.
            if (parent.getChildLayoutPosition(view) == 2 || parent.getChildLayoutPosition(view) == 3) {
                outRect.top = 0;
            }
            if ((parent.getChildLayoutPosition(view) + 1) % 2 == 0) {
                outRect.right = 0;
            }
        } else if (decorationType == ITEM_DECORATION_HOME_CALL_SPECIAL) {
            // Left, right and bottom are cleared. Top is cleared only for positions 0 and 1 and
            // stays as passed in for the rest.
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = 0;
                outRect.bottom = 0;
            }

            if (parent.getChildLayoutPosition(view) == 1) {
                outRect.top = 0;
                outRect.bottom = 0;
            }
        } else if (decorationType == ITEM_DECORATION_HOME_NINE_PIC) {
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;
            // Top is written only for position 0, which gets spacing.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = ScreenUtil.dpToPx(spacing);
            }
        } else if (decorationType == ITEM_DECORATION_HOME_NINE_GOODS) {
            // This follows the same rule as the RECOMMOND branch: right and bottom spacing,
            // position 0 flush, and even positions without a right gap.
            outRect.right = ScreenUtil.dpToPx(spacing);
            outRect.bottom = ScreenUtil.dpToPx(spacing);
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = 0;
                outRect.bottom = 0;
                outRect.top = 0;
            }

            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                outRect.right = 0;
            }
        } else if (decorationType == ITEM_DECORATION_CATEGORY_RECOMMOND) {
            outRect.right = ScreenUtil.dpToPx(spacing);
            outRect.bottom = ScreenUtil.dpToPx(spacing);

            // Positions 0 and 1 get top 0, and the top of later items is not written.
            if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) == 1) {
                outRect.top = 0;
            }

            // Odd positions lose the right gap.
            if ((parent.getChildLayoutPosition(view) + 1) % 2 == 0) {
                outRect.right = 0;
            }
        } else if (decorationType == ITEM_DECORATION_MINE_CREATE) {
            // spacing + 3 is added as ints before conversion, so spacing 10 gives the first item a
            // left of dpToPx(13). Every item gets right spacing.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = ScreenUtil.dpToPx(spacing + 3);
            }
            outRect.right = ScreenUtil.dpToPx(spacing);
        } else if (decorationType == ITEM_DECORATION_CALL_SPECIAL) {
            // This branch is identical to the HOME_CALL_SPECIAL branch.
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = 0;
                outRect.bottom = 0;
            }

            if (parent.getChildLayoutPosition(view) == 1) {
                outRect.top = 0;
                outRect.bottom = 0;
            }
        } else if (decorationType == ITEM_DECORATION_HOME_AD) {
            // Every item gets spacing on its right, and the first also gets it on its left. With
            // spacing 8, each item has 8 after it and item 0 has 8 before it too.
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.right = ScreenUtil.dpToPx(spacing);
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = ScreenUtil.dpToPx(spacing);
            }
        } else if (decorationType == ITEM_DECORATION_SNAP_UP_FRESH) {
            // All written sides end up 0, and the position-0 check sets the same value as the
            // general case.
            outRect.bottom = 0;
            outRect.right = 0;
            outRect.left = ScreenUtil.dpToPx(0.0);
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left =ScreenUtil.dpToPx(0.0);
            }
        } else if (decorationType == ITEM_DECORATION_BRAND_CAT) {
            outRect.bottom = 0;
            outRect.right = 0;
            // A negative left offset pulls each item leftward into its neighbour by the converted
            // amount. Position 0 is exempt and stays at 0.
            outRect.left =  ScreenUtil.dpToPx(-15.0);
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left =ScreenUtil.dpToPx(0.0);
            }
        } else if (decorationType == ITEM_DECORATION_HOME_HOT_WORDS_GOODS) {
            // All sides are cleared first, and only position 0 then gets a top gap of spacing.
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = ScreenUtil.dpToPx(spacing);
            }
        } else if (decorationType == ITEM_DECORATION_SUPER_COPOUN) {
            // Every side is 0 for every item, including position 0.
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.right = 0;
            outRect.top = 0;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = ScreenUtil.dpToPx(0.0);
            }
        } else if (decorationType == ITEM_DECORATION_HOME_MEMBER) {
            // Right spacing goes on every item except the last, which is found from
            // state.getItemCount(). Left is written only for position 0.
            outRect.right = ScreenUtil.dpToPx(spacing);
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = 0;
            }

            LogUtils.debug("SpaceItemDecoration_getItemOffsets--getItemCount-->" + state.getItemCount());
            if (parent.getChildLayoutPosition(view) == state.getItemCount() - 1) {
                outRect.right = 0;
            }

        } else if (decorationType == ITEM_DECORATION_HOME_GOODS) {
            outRect.right = ScreenUtil.dpToPx(spacing);
            // (position + 1) % 3 == 0 picks positions 2, 5 and 8, the last of each group of three,
            // and those get no right gap.
            if ((parent.getChildLayoutPosition(view) + 1) % 3 == 0) {
                outRect.right = 0;
            }
        } else if (decorationType == ITEM_DECORATION_HOME_CATEGORY) {
            int position = parent.getChildLayoutPosition(view);
            LogUtils.debug("SpaceItemDecoration--ITEM_DECORATION_HOME_CATEGORY-position--->" + position);
            // Position 2 gets a fixed 2 on top, while all other positions, 0 and 1 included, get
            // spacing.
            if (position == 2) {
                outRect.top = ScreenUtil.dpToPx(2.0);
            } else {
                outRect.top = ScreenUtil.dpToPx(spacing);
            }
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;
        } else if (decorationType == ITEM_DECORATION_SNAP_UP_ITEM_FUTURE) {
            outRect.right = 0;
            outRect.left = 0;
            outRect.bottom = 0;
            // A negative top pulls each item up over the one before it. Positions 0 and 1 are
            // reset to 0 so the first two items are not shifted.
            outRect.top = ScreenUtil.dpToPx(-6.0);
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top = ScreenUtil.dpToPx(0.0);
            }

            if (parent.getChildLayoutPosition(view) == 1) {
                outRect.top = ScreenUtil.dpToPx(0.0);
            }
        } else if (decorationType == ITEM_DECORATION_SEARCH_TAOBAO_GOODS) {
            // Only the first item gets a fixed 10 on top, and every other side and item is 0.
            outRect.right = 0;
            outRect.left = 0;
            outRect.bottom = 0;
            outRect.top = 0;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top =ScreenUtil.dpToPx(10.0);
            }
        } else if (decorationType == ITEM_DECORATION_SEARCH_HIGH_GOODS) {
            outRect.right = 0;
            outRect.left = 0;
            // Each item gets spacing below, and the first item also gets a fixed 10 above.
            outRect.bottom = ScreenUtil.dpToPx(spacing);
            outRect.top = 0;
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.top =ScreenUtil.dpToPx(10.0);
            }
        } else if (decorationType == ITEM_DECORATION_NORMAL_LIST_LINEAR) {
            int position = parent.getChildLayoutPosition(view);
            LogUtils.debug("SpaceItemDecoration--ITEM_DECORATION_NORMAL_LIST_LINEAR-position--->" + position);
            // The first item gets a fixed 2 on top, and later items get spacing.
            if (position == 0) {
                outRect.top = ScreenUtil.dpToPx(2.0);
            } else {
                outRect.top = ScreenUtil.dpToPx(spacing);
            }
            outRect.right = 0;
            outRect.bottom = 0;
            outRect.left = 0;
        } else if (decorationType == ITEM_DECORATION_NORMAL_GRID_GOODS) {
            //两列网格：左列左侧留整个间距、右侧留半个间距，右列反之
            if (holder instanceof NormGoodsListGridVH1) {
                // The span index is read from the holder's root view, and the cast requires
                // GridLayoutManager.LayoutParams there.
                double space = (double) spacing / 2;

                outRect.left = 0;
                outRect.right = ScreenUtil.dpToPx(spacing);
                outRect.bottom = ScreenUtil.dpToPx(spacing);
                if (((GridLayoutManager.LayoutParams) ((NormGoodsListGridVH1) holder).getRootView().getLayoutParams()).getSpanIndex() == 0) {
                    outRect.right = ScreenUtil.dpToPx(space);
                    outRect.left = ScreenUtil.dpToPx(spacing);
                } else if (((GridLayoutManager.LayoutParams) ((NormGoodsListGridVH1) holder).getRootView().getLayoutParams()).getSpanIndex() == 1) {
                    outRect.right = ScreenUtil.dpToPx(spacing);
                    outRect.left = ScreenUtil.dpToPx(space);
                } else {
                    // Spans past the second keep left at 0 and lose the right gap.
                    outRect.right = 0;
                }
            } else if (holder instanceof PointStoreReListVH) {

                // PointStoreReListVH uses the same split but reads the span index from itemView.
                // With spacing 10, span 0 gets left 10 and right 5, and span 1 gets left 5 and
                // right 10.
                double space1 = (double) spacing / 2;
                outRect.left = 0;
                outRect.right = ScreenUtil.dpToPx(spacing);
                outRect.bottom = ScreenUtil.dpToPx(spacing);
                if (((GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).getSpanIndex() == 0) {
                    outRect.right = ScreenUtil.dpToPx(space1);
                    outRect.left = ScreenUtil.dpToPx(spacing);
                } else if (((GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).getSpanIndex() == 1) {
                    outRect.right = ScreenUtil.dpToPx(spacing);
                    outRect.left = ScreenUtil.dpToPx(space1);
                } else {
                    outRect.right = 0;
                }
            } else {
                // Other holders in this grid get no offsets.
                outRect.top = 0;
                outRect.bottom = 0;
                outRect.left = 0;
                outRect.right = 0;

            }
        } else if (decorationType == ITEM_DECORATION_HOME_CATEGORY2) {
            // This matches MINE_CREATE: position 0 gets spacing + 3 on the left, and every item
            // gets spacing on the right.
            if (parent.getChildLayoutPosition(view) == 0) {
                outRect.left = ScreenUtil.dpToPx(spacing + 3);
            }
            outRect.right = ScreenUtil.dpToPx(spacing);
        } else if (decorationType == ITEM_DECORATION_HOME_CATEGORY3) {
            if (parent.getChildLayoutPosition(view) == 0) {
                // Position 0 gets a fixed 3 on the left, not added to spacing, and every item gets
                // spacing on the right.
                outRect.left = ScreenUtil.dpToPx(3.0);
            }
            outRect.right = ScreenUtil.dpToPx(spacing);
        } else if (decorationType == ITEM_DECORATION_HOME_BRAND) {
                // Every item gets a negative left offset that overlaps the item before it, and no
                // other side is written.
                outRect.left = ScreenUtil.dpToPx(-5.0);

        }


    }


}
