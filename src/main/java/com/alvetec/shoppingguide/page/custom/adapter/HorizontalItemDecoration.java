/*
 * Spaces the children of a horizontal list evenly. Each inner edge gets half the gap, so
 * neighbours end up a full gap apart, while the first item's left edge and the last item's right
 * edge stay flush.
 */
package com.alvetec.shoppingguide.page.custom.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class HorizontalItemDecoration extends RecyclerView.ItemDecoration {

  private int spacing;

  public HorizontalItemDecoration(int spacing, Context context) {
    // Converted once at construction: 10 dp at density 1.5 gives 15 px, so each half-gap is 7 px
    // and integer division loses one pixel.
    this.spacing = dpToPx(spacing, context);
  }

  @Override
  public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
          @NonNull RecyclerView.State state) {
    int pos = parent.getChildAdapterPosition(view);
    int totalCount= parent.getAdapter().getItemCount();
    // A one-item list takes this branch, so it gets a half gap on its right.
    if (pos == 0) {
      outRect.left = 0;
      outRect.right = spacing / 2;
    } else if (pos == --totalCount){
      outRect.left = spacing / 2;
      outRect.right = 0;
    } else {
      outRect.left = spacing / 2;
      outRect.right = spacing / 2;
    }
  }

  public int dpToPx(float dp, Context context){
    float density = context.getResources().getDisplayMetrics().density;
    // Adding 0.5 before truncating rounds to the nearest pixel, e.g. 3 dp at density 1.5 is 4.5
    // and becomes 5.
    return (int)(dp * density + 0.5f);
  }
}
