package com.alvetec.shoppingguide.page.personal.tools.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.personal.tools.bean.CustomItemBean;
import com.dtk.lib_base.entity.ContactBean;
import com.jush.shj.R;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.CustomServicePresenter;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.ToastUtil;

import java.util.List;

/**
 * Customer-service rows by CustomItemBean.itemType: a header, the contacts (tap one to copy its
 * value), a QR code, and a footer.
 */
public class CustomServiceListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private final Activity activity;
    private List<CustomItemBean> items;
    private OnItemClickListener onItemClickListener;

    public CustomServiceListAdapter(Activity activity, List<CustomItemBean> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * Swaps in the given list as it is and redraws every row. Later changes to that list show only
     * after another notify.
     */
    public void setData(List<CustomItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // The bean's itemType is the view type, one of CustomServicePresenter's ITEM_TYPE_ values.
        return items.get(position).getItemType();
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no position is ever asked of it.
        return items == null ? 0 : items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        int layout;
        // Any type other than header, QR code and footer gets the contacts layout.
        if (viewType == CustomServicePresenter.ITEM_TYPE_HEADER) {
            layout = R.layout.item_custom_service_header;
        } else if (viewType == CustomServicePresenter.ITEM_TYPE_QRCODE) {
            layout = R.layout.item_custom_service_qrcode;
        } else if (viewType == CustomServicePresenter.ITEM_TYPE_FOOTER) {
            layout = R.layout.item_custom_service_footer;
        } else {
            layout = R.layout.item_custom_service_contacts;
        }
        // Rows keep no holder fields, and their views are looked up on each bind.
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // Header and footer rows carry no data and only get the click listener below.
        CustomItemBean item = items.get(position);
        if (item.getItemType() == CustomServicePresenter.ITEM_TYPE_CONTACTS) {
            bindContacts((LinearLayout) holder.itemView.findViewById(R.id.layout_contacts), item.getContactBeans());
        } else if (item.getItemType() == CustomServicePresenter.ITEM_TYPE_QRCODE) {
            ((TextView) holder.itemView.findViewById(R.id.tv_contact_name)).setText(item.getName());
            ImageLoader.load(activity, item.getValue(), (ImageView) holder.itemView.findViewById(R.id.img_qrcode));
        }
        // The position is read at click time, so a row that moved since binding reports where it
        // is now. It is RecyclerView.NO_POSITION for a row being removed.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    private void bindContacts(LinearLayout layout, List<ContactBean> contacts) {
        // Holders are reused, so rows from an earlier bind are cleared first, or they would pile
        // up.
        layout.removeAllViews();
        // A null list leaves the layout empty.
        if (contacts == null) {
            return;
        }
        for (final ContactBean contact : contacts) {
            View row = LayoutInflater.from(activity).inflate(R.layout.item_custom_service_contact, layout, false);
            ((TextView) row.findViewById(R.id.tv_contact_name)).setText(contact.getName());
            ((TextView) row.findViewById(R.id.tv_contact_value)).setText(contact.getValue());
            // Tapping a contact copies its value and says so, apart from the row-level
            // OnItemClickListener.
            row.setOnClickListener(v -> {
                ClipboardUtil.copyToClipboard(contact.getValue());
                ToastUtil.show("已复制");
            });
            layout.addView(row);
        }
    }
}
