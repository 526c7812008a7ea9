/*
 * Order search screen. beforeSetContent builds the presenter with this activity as its
 * OrderSearchView. initData then fits the title bar, sets the title, hides the divider, routes the
 * back button to onClick and finally calls presenter.init. The presenter reaches the input box and
 * search button through getSearchInput and getSearchButton. onClick here handles only the back
 * button.
 */
package com.alvetec.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.point.presenter.OrderSearchPresenter;
import com.alvetec.shoppingguide.page.point.presenter.OrderSearchPresenterImpl;
import com.dtk.lib_base.util.TitleBarUtil;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.jush.shj.R;

public class MyOrderSearchActivity extends BaseActivity implements OrderSearchView {

    /**
     * Placeholder that initData overwrites before it is shown.
     */
    private String title = "Title";

    @Bind(R.id.layout_title_order_search)       //title栏
            LinearLayout layout_title;

    @Bind(R.id.linear_left_back)                //返回键
            LinearLayout linear_left_back;

    @Bind(R.id.tv_top_title)                    //java层动态设置title
            TextView tv_top_title;

    @Bind(R.id.view_title_cut_line)
    View view_title_cut_line;                   //标题下面划线

    @Bind(R.id.edt_order_search_order_no)       //编辑框--输入搜索订单号
            CleanableEditText edt_order_search_order_no;

    @Bind(R.id.linear_order_search_do_search)   //查询按钮
            LinearLayout linear_order_search_do_search;

    private OrderSearchPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_search;
    }

    @Override
    public void beforeSetContent() {
        // Created before the content view, so the presenter exists when initData calls init.
        presenter = new OrderSearchPresenterImpl(this);
    }

    @Override
    public void goBack() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData(Bundle savedInstanceState) {

        //设置title栏
        TitleBarUtil.adaptTitleBar(this, layout_title, false);

        //设置title
        title = "订单查询";
        tv_top_title.setText(title);

        //设置下划线
        view_title_cut_line.setVisibility(View.GONE);

        //设置按钮的监听器
        linear_left_back.setOnClickListener(this);     //返回

        // Runs last so the presenter sees the views already bound and configured.
        presenter.init();
    }

    @Override
    protected void afterInit() {

    }

    @Override
    public void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onClick(View view) {
        // Only linear_left_back is matched. Any other view that uses this activity as its listener
        // falls to default and does nothing.
        switch (view.getId()) {
            case R.id.linear_left_back:         //返回键
                goBack();
                break;
            default:
                break;
        }
    }

    @Override
    public BaseActivity getHostActivity() {
        return this;
    }

    /**
     * The presenter uses these getters to read the typed order number and attach the search
     * action.
     */
    @Override
    public CleanableEditText getSearchInput() {
        return edt_order_search_order_no;
    }

    @Override
    public LinearLayout getSearchButton() {
        return linear_order_search_do_search;
    }
}
