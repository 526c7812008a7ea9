/*
 * Shows a list of picture URLs and lets the user choose some of them, keeping the choice in
 * selectedPics, which both binding and clicks read. Binding loads each image, converting its URL
 * first when mode is 0, and marks the rows whose raw URL is in selectedPics. A tap on the choose
 * icon adds or removes that raw URL: a removal is refused while it is the only selected URL, and
 * an addition is refused once five are selected. The whole list then goes to PicChooseListener and
 * every row is redrawn. A tap elsewhere on the row only reports its position.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.share.share;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dtk.lib_base.utinity.ImageUrlUtil;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.imageview.ImageLoader;
import com.jush.shj.R;
import com.umeng.pro.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品图片选择adapter
 */
public class ShareGoodsChoosePicAdapter extends RecyclerView.Adapter<ShareGoodsChoosePicAdapter.MyView> {

    private Context context;
    private List<String> picUrls;
    /**
     * Any value other than 0 loads the list URL exactly as given.
     */
    private int mode = 0; // 为0时先处理图片地址再加载
    private PicChooseListener listener;

    /**
     * Holds raw URLs from picUrls in the order they were added. getSelectedPics returns this same
     * list object, not a copy, so a caller that changes it also changes what binding sees.
     */
    private ArrayList<String> selectedPics = new ArrayList<>();

    public ShareGoodsChoosePicAdapter(Context context, List<String> picUrls, int mode, PicChooseListener listener) {
        this.context = context;
        this.picUrls = picUrls;
        this.mode = mode;
        this.listener = listener;
    }

    public ArrayList<String> getSelectedPics() {
        return selectedPics;
    }

    /**
     * Replaces the contents but keeps the same list object, so a list obtained from
     * getSelectedPics stays in step. Passing that very list empties it, because clear runs before
     * the copy. Nothing is redrawn, so rows already on screen need a notify call from the caller.
     */
    public void setSelectedPics(ArrayList<String> newValue) {
        selectedPics.clear();
        selectedPics.addAll(newValue);
    }

    /**
     * Unlike the icon click, this checks neither duplicates nor the five-item cap, and it does not
     * redraw.
     */
    public void addSelectedPic(String val) {
        selectedPics.add(val);
    }

    @NonNull
    @Override
    public MyView onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MyView(LayoutInflater.from(context).inflate(
                R.layout.share_goods_choose_pic_item_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyView holder, int position) {
        final String url = picUrls.get(position);
        String mPicUrl = url;
        if (mode == 0) {
            // The converted URL is used only for loading; the selection check below still uses the
            // original url.
            mPicUrl = ImageUrlUtil.convert(url, ImageUrlUtil.DEFAULT_SIZE);
        }
        ImageLoader.with(context).load(mPicUrl, holder.picImg, 5.0F, 5.0F, 5.0F, 5.0F);

        // Selection is matched against the URL as given in the list, the same form the click
        // handler stores.
        final boolean isSelected = selectedPics.contains(url);
        // Both views are set on every bind because holders are recycled, so a reused row never
        // keeps the previous row's selected look.
        holder.frameImg.setVisibility(isSelected ? View.VISIBLE : View.GONE);
        holder.chooseImg.setSelected(isSelected);
    }

    @Override
    public int getItemCount() {
        return picUrls.size();
    }

    public class MyView extends RecyclerView.ViewHolder {
        private SuperDraweeView picImg;
        private ImageView chooseImg;
        private ImageView frameImg;

        public MyView(@NonNull View itemView) {
            super(itemView);
            picImg = (SuperDraweeView) itemView.findViewById(R.id.bg_img);
            chooseImg = (ImageView) itemView.findViewById(R.id.choose_img);
            frameImg = (ImageView) itemView.findViewById(R.id.frame_img);

            itemView.setOnClickListener(v -> {
                // getLayoutPosition is read at click time, so the reported index is the row's
                // current place in the list, not where the holder was first bound.
                listener.onItemClick(getLayoutPosition());
            });

            chooseImg.setOnClickListener(v -> {
                // The click handler stores the raw list URL, which is also what binding checks.
                String url = picUrls.get(getLayoutPosition());

                // Example: with two URLs selected, tapping one of them leaves one. Tapping that
                // last one again changes nothing, but the listener below still runs.
                if (selectedPics.contains(url)) {
                    // 重复点击
                    // 要求至少要有一张被选中
                    if (selectedPics.size() > 1) {
                        selectedPics.remove(url);
                    }
                } else {
                    // Example: with five selected, tapping a sixth shows a toast and adds nothing.
                    if (selectedPics.size() >= 5) {
                        // 限制选中5张
                        ToastUtil.show("最多选择五张图片");
                    } else {
                        selectedPics.add(url);
                    }
                }

                // Runs after every icon tap, refused ones included, and passes the live list
                // rather than a copy. notifyDataSetChanged then rebinds all rows so their frames
                // and icons match the new selection.
                listener.onSelectionChanged(selectedPics);
                notifyDataSetChanged();
            });
        }
    }

    /**
     * Callbacks from the rows: onItemClick for taps on the row body, and onSelectionChanged after
     * each tap on the choose icon.
     */
    public interface PicChooseListener {

        void onItemClick(int pos);

        void onSelectionChanged(List<String> newPics);
    }
}
