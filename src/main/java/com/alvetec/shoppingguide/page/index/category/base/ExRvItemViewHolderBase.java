package com.alvetec.shoppingguide.page.index.category.base;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * View holder of an {@link ExRvAdapterBase}. Subclasses hook their listeners in bindListeners; a
 * holder that registers itself as click listener reports the click to the adapter's listener.
 */
public abstract class ExRvItemViewHolderBase extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Null until the adapter first binds this holder; a click before that is ignored.
     */
    private OnItemClickListener onItemClickListener;

    public ExRvItemViewHolderBase(View itemView) {
        super(itemView);
        // Runs inside the super constructor chain, before subclass field initialisers, so subclass
        // fields are still unset here.
        bindListeners(itemView);
    }

    public ExRvItemViewHolderBase(ViewGroup parent, int layoutId) {
        this(LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false));
    }

    protected abstract void bindListeners(View itemView);

    void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        // Read at click time; NO_POSITION after removal, which is dropped.
        int position = getAdapterPosition();
        if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
            onItemClickListener.onItemClick(v, position);
        }
    }
}
