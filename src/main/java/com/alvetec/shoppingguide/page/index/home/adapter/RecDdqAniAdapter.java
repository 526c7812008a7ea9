/*
 * Shows a list of CouponLiveUser avatars in a RecyclerView, one row per list entry.
 * onCreateViewHolder inflates the same row layout for every position, and the holder binds its
 * image field through ButterKnife. onBindViewHolder hands the user at that position to bindUser,
 * which converts the picture URL with ImageUrlUtil and loads it with ImageLoader. The constructor
 * keeps the caller's list itself, so the add, remove and set methods change that list and then
 * notify the RecyclerView so the rows are redrawn.
 */
package com.alvetec.shoppingguide.page.index.home.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.util.CouponLiveUser;
import com.alvetec.shoppingguide.widget.AvatarCircleImageView;
import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.jush.shj.R;
import com.umeng.pro.ImageLoader;

import java.util.List;

public class RecDdqAniAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private Activity activity;
    private List<CouponLiveUser> users;

    public RecDdqAniAdapter(Activity activity, List<CouponLiveUser> users) {
        this.activity = activity;
        // The application context, not the activity, is kept for resource lookups and image
        // loading; the no-argument constructor leaves both context and users unset.
        this.context = this.activity.getApplicationContext();
        this.users = users;
    }

    public RecDdqAniAdapter() {
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, so a holder made for one
        // position is never reused for another.
        return position;
    }

    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = View.inflate(parent.getContext(), R.layout.layout_index_home_pick_modules_ddq_item_rec_ani, null);
        return new DdqAniPicListViewHolder(view);


    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

        if (holder instanceof DdqAniPicListViewHolder) {
            final CouponLiveUser user = users.get(position);
            /*绑定图片*/
            ((DdqAniPicListViewHolder) holder).bindUser(user);
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }
    }


    @Override
    public int getItemCount() {
        // With a null list, as the no-argument constructor leaves it, the adapter reports no rows.
        if (users != null) {
            return users.size();
        }
        return 0;
    }

    public CouponLiveUser getItem(int position) {
        return users.get(position);
    }


    // 增加列表内容
    public void addItem(int position, CouponLiveUser item) {
        users.add(position, item);
        notifyItemInserted(position);
    }

    // 删除列表内容
    public void removeItem(int position) {
        users.remove(position);
        notifyItemRemoved(position);
        notifyDataSetChanged();
    }

    public void addItems(List<CouponLiveUser> items) {
        // Items are appended one at a time to the held list, so users must be non-null and must
        // support add.
        for (CouponLiveUser item : items) {
            users.add(item);

        }
        notifyDataSetChanged();
    }

    public void setItems(List<CouponLiveUser> items) {
        this.users = items;
        notifyDataSetChanged();
    }


    /**
     * An inner class, so bindUser can reach the adapter's context when loading the image.
     */
    class DdqAniPicListViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.img_home_modules_ddq_ani_user_pic)
        AvatarCircleImageView img_home_modules_ddq_ani_user_pic;

        public DdqAniPicListViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bindUser(CouponLiveUser user) {
            String newUrl = user.getPicUrl();
            // A null or empty URL returns without loading, and the view keeps whatever image it
            // already shows.
            if (TextUtils.isEmpty(newUrl)) {
                return;
            }
            String picCutUrl = ImageUrlUtil.convert(newUrl, ImageUrlUtil.DEFAULT_SIZE);
            ImageLoader.load(context, picCutUrl, img_home_modules_ddq_ani_user_pic);
        }
    }


    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

}
