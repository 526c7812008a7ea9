package com.alvetec.shoppingguide.page.brand;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.brand.adapter.BrandCategoryRecListAdapter;
import com.jush.shj.R;
import com.umeng.pro.BrandFilterType;
import com.umeng.pro.BrandListCell;
import com.umeng.pro.BrandSortType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * The brand list shows each floor header through the first commit's view holders: the first
 * floor's titles (sort cell) and the second floor's titles (filter cell), then the footer.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandCategoryRecListAdapterTest {

    @Test
    public void floorHeadersShowTheirTitles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);

        BrandSortType sort = new BrandSortType();
        sort.setMainTitle("今日大牌");
        sort.setSubTitle("限时特卖");
        BrandListCell sortCell = new BrandListCell();
        // View type 0 marks a sort cell and 1 marks a filter cell. Each needs the matching setSort
        // or setFilter.
        sortCell.setViewType(0);
        sortCell.setSort(sort);

        BrandFilterType filter = new BrandFilterType();
        filter.setMainTitle("品牌推荐");
        filter.setSubTitle("精选好店");
        BrandListCell filterCell = new BrandListCell();
        filterCell.setViewType(1);
        filterCell.setFilter(filter);

        List<BrandListCell> cells = new ArrayList<>();
        cells.add(sortCell);
        cells.add(filterCell);
        // "test" is the adapter's third argument, passed as given.
        BrandCategoryRecListAdapter adapter = new BrandCategoryRecListAdapter(activity, cells, "test");
        // Two cells plus one footer give 3 items.
        assertEquals(3, adapter.getItemCount());

        // The holder is created with the type the adapter reports for that position, as a
        // RecyclerView would do it.
        RecyclerView.ViewHolder one = adapter.onCreateViewHolder(parent, adapter.getItemViewType(0));
        adapter.onBindViewHolder(one, 0);
        assertEquals("今日大牌", ((TextView) one.itemView.findViewById(R.id.tv_brand_item_info_one_title)).getText().toString());
        assertEquals("限时特卖", ((TextView) one.itemView.findViewById(R.id.tv_brand_item_info_one_sub_title)).getText().toString());

        RecyclerView.ViewHolder two = adapter.onCreateViewHolder(parent, adapter.getItemViewType(1));
        adapter.onBindViewHolder(two, 1);
        // Only the main title of the second floor is checked. Its subtitle is not asserted.
        assertEquals("品牌推荐", ((TextView) two.itemView.findViewById(R.id.tv_brand_item_info_two_title)).getText().toString());
    }
}
