/*
 * Order search result screen. beforeSetContent creates the presenter with this activity as its
 * OrderSearchResultView. initData then fits the title bar, sets the title, routes the back button
 * to onClick and calls presenter.init. All other views are handed to the presenter through
 * getters. These cover two panes, one for a found order (goods title, number, type, price,
 * get-order button) and one for no result (hint text, search-again button). The presenter fills
 * them and picks which to show. onClick handles only the back button.
 */
package com.alvetec.shoppingguide.page.point;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.point.presenter.OrderSearchResultPresenter;
import com.alvetec.shoppingguide.page.point.presenter.OrderSearchResultPresenterImpl;
import com.dtk.lib_base.util.TitleBarUtil;
import com.jush.shj.R;

public class MyOrderSearchResultActivity extends BaseActivity implements OrderSearchResultView {

    /**
     * Overwritten in initData before the title text is set.
     */
    private String title = "Title";

    @Bind(R.id.layout_title_order_search)       //title栏
            LinearLayout layout_title_order_search;

    @Bind(R.id.linear_left_back)                //返回键
            LinearLayout linear_left_back;

    @Bind(R.id.tv_top_title)                    //java层动态设置title
            TextView tv_top_title;

    @Bind(R.id.linear_order_search_result_have) //查询结果有订单显示区域
            LinearLayout linear_order_search_result_have;

    @Bind(R.id.tv_order_search_goods_title)     //查询结果--商品名称
            TextView tv_order_search_goods_title;

    @Bind(R.id.tv_order_search_order_no)        //查询结果--订单号
            TextView tv_order_search_order_no;

    @Bind(R.id.tv_order_search_order_type)      //查询结果--订单类型
            TextView tv_order_search_order_type;

    @Bind(R.id.tv_order_search_order_price)     //查询结果--订单金额
            TextView tv_order_search_order_price;

    @Bind(R.id.linear_order_get_order)          //直接获取订单
            LinearLayout linear_order_get_order;

    @Bind(R.id.linear_order_search_result_no)   //查询结果--没有订单
            LinearLayout linear_order_search_result_no;

    @Bind(R.id.tv_order_search_result_3)
    TextView tv_order_search_result_3;          //没有查到的提示语

    @Bind(R.id.linear_order_re_search)          //重新查询
            LinearLayout linear_order_re_search;


    private OrderSearchResultPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order_search_result;
    }

    @Override
    public void beforeSetContent() {
        // Created before the content view, so initData can call presenter.init.
        presenter = new OrderSearchResultPresenterImpl(this);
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

    /**
     * Sets up only the title bar and back button. Both result panes are left for the presenter to
     * fill and show.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        //设置title栏
        TitleBarUtil.adaptTitleBar(this, layout_title_order_search, false);

        //设置title
        title = "查询结果";
        tv_top_title.setText(title);

        //设置按钮的监听器
        linear_left_back.setOnClickListener(this);     //返回

        // Called after the title bar is set, so the presenter starts on a fully bound screen.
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
        // Only the back id is matched. The get-order and search-again buttons are not handled in
        // this method.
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
     * The getters return the bound views unchanged and give the presenter access to both panes.
     */
    @Override
    public LinearLayout getHaveResultLayout() {
        return linear_order_search_result_have;
    }

    @Override
    public TextView getGoodsTitleView() {
        return tv_order_search_goods_title;
    }

    @Override
    public TextView getOrderNoView() {
        return tv_order_search_order_no;
    }

    @Override
    public TextView getOrderTypeView() {
        return tv_order_search_order_type;
    }

    @Override
    public TextView getOrderPriceView() {
        return tv_order_search_order_price;
    }

    @Override
    public LinearLayout getGetOrderLayout() {
        return linear_order_get_order;
    }

    @Override
    public LinearLayout getNoResultLayout() {
        return linear_order_search_result_no;
    }

    /**
     * Returns tv_order_search_result_3, the hint text inside the no-result pane.
     */
    @Override
    public TextView getResultCountView() {
        return tv_order_search_result_3;
    }

    /**
     * The search-again button. Its click behaviour is not set in this activity.
     */
    @Override
    public LinearLayout getReSearchLayout() {
        return linear_order_re_search;
    }
}
