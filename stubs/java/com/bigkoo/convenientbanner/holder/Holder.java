// Stand-in for ConvenientBanner 2.0.x's com.bigkoo.convenientbanner.holder.Holder: one page of a
// ConvenientBanner, which builds its view and fills it with the page's data.
package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

public interface Holder<T> {
    View createView(Context context);

    void UpdateUI(Context context, int position, T data);
}
