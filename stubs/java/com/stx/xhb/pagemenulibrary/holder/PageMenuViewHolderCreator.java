// Stand-in for PageMenuLayout 1.1.x's com.stx.xhb.pagemenulibrary.holder.PageMenuViewHolderCreator:
// names the layout of one menu entry and makes a holder for an inflated entry view.
package com.stx.xhb.pagemenulibrary.holder;

import android.view.View;

public interface PageMenuViewHolderCreator {
    AbstractHolder createHolder(View itemView);

    int getLayoutId();
}
