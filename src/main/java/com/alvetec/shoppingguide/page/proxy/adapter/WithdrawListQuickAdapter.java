/*
 * Binds each withdrawal record to a row. It picks a plain or rounded white background from the
 * row's place in the list and passes the account through maskContact. It then colours the status
 * label and amount by status code, and for failed withdrawals registers a child click on the
 * reason area.
 */
package com.alvetec.shoppingguide.page.proxy.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dtk.lib_base.entity.ProxyEarningsWithdrawListEntity;
import com.dtk.lib_base.utinity.NumberUtils;
import com.jush.shj.R;
import com.umeng.umzid.pro.StringUtils;

import java.util.List;

/**
 * 收益结算 -- 提现记录 -- adapter
 *
 */

public class WithdrawListQuickAdapter extends BaseQuickAdapter<ProxyEarningsWithdrawListEntity, BaseViewHolder> {

    public WithdrawListQuickAdapter(List<ProxyEarningsWithdrawListEntity> list) {
        super(R.layout.view_layout_proxy_withdraw_record_rec_item, list);

    }

    @Override
    protected void convert(BaseViewHolder helper, ProxyEarningsWithdrawListEntity item) {
        bindWithdraw(helper, item);
    }

    protected void bindWithdraw(BaseViewHolder helper, ProxyEarningsWithdrawListEntity item) {

        // Resetting to the plain background first matters because rows are reused: a view last
        // bound as the first or last row would otherwise keep its rounded corners.
        helper.setBackgroundRes(R.id.linear_item_base, R.drawable.view_shape_rect_ffffff);

        // 区分第一和最后 圆角
        boolean isFirst = helper.getAdapterPosition() == 0;
        boolean isEnd = helper.getAdapterPosition() == getData().size() - 1;

        if (isFirst) {
            helper.setBackgroundRes(R.id.linear_item_base, R.drawable.view_shape_rect_ffffff_10dp_top);
        }
        if (isEnd) {
            helper.setBackgroundRes(R.id.linear_item_base, R.drawable.view_shape_rect_ffffff_10dp_bottom);
        }
        // The checks run in order, and each later call overwrites the earlier one. In a one-item
        // list, position 0 is both first and last, so the top and bottom shapes give way to the
        // fully rounded one.
        if (isEnd && isFirst) {
            helper.setBackgroundRes(R.id.linear_item_base, R.drawable.view_shape_rect_ffffff_10dp);
        }


        // zfb account
        helper.setText(R.id.tv_withdraw_account, StringUtils.maskContact(item.getZfbAccount()));

        // 提现状态
        switch (item.getStatus()) {
            // Each case sets the failure icon's visibility and the amount colour itself, because a
            // reused row may still carry the failed state's visible icon and grey amount.
            case 1: // 提现中
                helper.setVisible(R.id.img_withdraw_failed_reason, false);

                helper.setText(R.id.tv_withdraw_status_str, "提现中");
                helper.setTextColor(R.id.tv_withdraw_status_str, mContext.getResources().getColor(R.color.color_FF7F00));

                helper.setTextColor(R.id.tv_withdraw_amount, mContext.getResources().getColor(R.color.color_333333));

                break;
            case 2: // 提现成功
                helper.setVisible(R.id.img_withdraw_failed_reason, false);

                helper.setText(R.id.tv_withdraw_status_str, "提现成功");
                helper.setTextColor(R.id.tv_withdraw_status_str, mContext.getResources().getColor(R.color.color_15BF49));

                helper.setTextColor(R.id.tv_withdraw_amount, mContext.getResources().getColor(R.color.color_333333));
                break;
            case 3: // 提现失败
                helper.setVisible(R.id.img_withdraw_failed_reason, true);

                helper.setText(R.id.tv_withdraw_status_str, "提现失败");
                helper.setTextColor(R.id.tv_withdraw_status_str, mContext.getResources().getColor(R.color.color_888888));

                // Only the colour changes here, since the amount text is set after the switch for
                // every status.
                helper.setTextColor(R.id.tv_withdraw_amount, mContext.getResources().getColor(R.color.color_999999));

                // 失败原因弹出
                helper.addOnClickListener(R.id.linear_withdraw_qa_base);
                break;
            // Any other status code hides the icon and uses the normal amount colour, but sets no
            // status text or status colour.
            default:
                helper.setVisible(R.id.img_withdraw_failed_reason, false);

                helper.setTextColor(R.id.tv_withdraw_amount, mContext.getResources().getColor(R.color.color_333333));
        }

        // 提现时间
        helper.setText(R.id.tv_withdraw_time, item.getCreateTime());

        // 金额
        helper.setText(R.id.tv_withdraw_amount, mContext.getResources().getString(R.string.money_fla) + NumberUtils.formatNumber(item.getAmount()));

    }
}
