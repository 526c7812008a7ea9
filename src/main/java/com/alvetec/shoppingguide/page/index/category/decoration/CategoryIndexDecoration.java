package com.alvetec.shoppingguide.page.index.category.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Even spacing, in pixels, around each cell of the second-level grid.
 */
public class CategoryIndexDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public CategoryIndexDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each cell is padded on all four sides, so neighbours end up 2 × space apart (space 4
        // gives 8px) while outer edges get only space.
        outRect.set(space, space, space, space);
    }
}
