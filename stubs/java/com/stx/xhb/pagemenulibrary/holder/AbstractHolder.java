// Stand-in for PageMenuLayout 1.1.x's com.stx.xhb.pagemenulibrary.holder.AbstractHolder: the view
// holder of one menu entry; initView finds its views once, bindView fills them with an entry.
package com.stx.xhb.pagemenulibrary.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class AbstractHolder<T> extends RecyclerView.ViewHolder {
    public AbstractHolder(View itemView) {
        super(itemView);
        initView(itemView);
    }

    protected abstract void initView(View itemView);

    public abstract void bindView(RecyclerView.ViewHolder holder, T data, int pos);
}
