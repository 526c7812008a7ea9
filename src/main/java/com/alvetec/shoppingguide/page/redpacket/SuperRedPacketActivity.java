/*
 * Hosts the super red packet page. initView sets up the top bar, the retry action, the list and
 * its adapter, then loadData asks the presenter for the page config. showRedPacket turns the
 * response into list entities in a fixed order: banner, TB, JD, PDD, then one row per picture. It
 * also stores the share URL and share info for the share dialog. A tap on a row's rules, get or
 * copy button is routed by item type to a rule dialog or to a presenter fetch with a copy flag,
 * and the matching show callback then copies the returned value to the clipboard or opens the
 * link.
 */
package com.alvetec.shoppingguide.page.redpacket;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.Bind;
import butterknife.OnClick;

import com.alvetec.shoppingguide.model.SuperRedPacketMultEntity;
import com.alvetec.shoppingguide.page.redpacket.dialog.RedPacketDialogFragment;
import com.alvetec.shoppingguide.widget.dialog.TextRemindDialog;
import com.dtk.lib_base.entity.JdShareBean;
import com.dtk.lib_base.entity.PddRedBean;
import com.dtk.lib_base.entity.SuperRedPackResponse;
import com.dtk.lib_base.entity.TbActivityPrivilege;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.utinity.TimeUtil;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.LoginGuard;
import com.umeng.pro.OpenPlatformGoodsUtil;
import com.umeng.pro.ToastUtil;
import com.umeng.pro.AppInfoUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 超级红包
 */
public class SuperRedPacketActivity extends BaseMvpActivity<RedPacketPresenter> implements RedPacketContract.View2 {
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    @Bind(R.id.recycerview)
    RecyclerView recycerview;
    @Bind(R.id.tv_share)
    AppCompatTextView tvShare;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    /**
     * Created empty in initView and filled through setNewData each time a page response arrives.
     */
    private RedPacketAdapter adapter;
    /**
     * shareUrl is set for each non-null response and shareInfos only when the basic section
     * exists; until then the share dialog receives nulls.
     */
    private String shareUrl;
    private ArrayList<SuperRedPackResponse.AllsuperredbasicBean.ShareInfoBean> shareInfos;


    public static Intent newIntent(Context context) {
        return new Intent(context, SuperRedPacketActivity.class);
    }

    @Override
    protected RedPacketPresenter createPresenter() {
        // A subclass can override buildPresenter to supply a different presenter.
        return buildPresenter();
    }

    protected RedPacketPresenter buildPresenter() {
        return new RedPacketPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_super_red_packet;
    }

    @Override
    protected void initView() {

        topBar.setTitle("超级红包");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        // Retry reruns the full load, which shows the loading state again before requesting.
        loadStatusView.setRetryClickListener(v -> loadData());

        // Null data starts the list empty until the first response.
        adapter = new RedPacketAdapter(null);
        recycerview.setLayoutManager(new LinearLayoutManager(this));
        recycerview.setAdapter(adapter);

        // The response is delivered through the main-thread scheduler, so it arrives after this
        // method has finished and the child-click listener below is already set.
        loadData();

        // 列表点击事件
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The entity keeps the whole response, so each branch below reaches its platform
            // section through item.getBean().
            SuperRedPacketMultEntity item = (SuperRedPacketMultEntity) adapter.getItem(position);
            int itemType = item.getItemType();
            int id = view.getId();
            // Types 0 and 4 register no child clicks, so only types 1 to 3 need handling.
            switch (itemType) {
                case 3:
                    if (id == R.id.img_get) {
                        // For TB only "get" goes through LoginGuard.requireTaobaoAuth first; the request runs only in the
                        // onAuthorized() callback, and the other callbacks do nothing. "Copy" requests
                        // directly.
                        LoginGuard.requireTaobaoAuth(SuperRedPacketActivity.this, new LoginGuard.AuthCallback() {
                            @Override
                            public void onAuthorized() {
                                // The activity id comes from the TB section's rule address, while
                                // pid and relation id come from the top level of the response.
                                requestTbPrivilege(item.getBean().getAllsuperredtb().getRule_address(), item.getBean().getTb_pid(), item.getBean().getTb_relation_id(), false);
                            }

                            @Override
                            public void onPending() {

                            }

                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onUnauthorized() {

                            }
                        });
                    } else if (id == R.id.img_copy) {
                        requestTbPrivilege(item.getBean().getAllsuperredtb().getRule_address(), item.getBean().getTb_pid(), item.getBean().getTb_relation_id(), true);
                    } else if (id == R.id.img_rules) {
                        showRuleDialog(this, "规则解释", item.getBean().getAllsuperredtb().getRule_text());
                    }
                    break;
                case 2:
                    if (id == R.id.img_get) {
                        // The PDD rule address is sent as the url; false opens the returned link
                        // and true copies its short URL.
                        requestPddRed(item.getBean().getAllsuperredpdd().getRule_address(), false);
                    } else if (id == R.id.img_copy) {
                        requestPddRed(item.getBean().getAllsuperredpdd().getRule_address(), true);
                    } else if (id == R.id.img_rules) {
                        showRuleDialog(this, "规则解释", item.getBean().getAllsuperredpdd().getRule_text());
                    }
                    break;
                case 1:
                    if (id == R.id.img_get) {
                        requestJdShare(item.getBean().getAllsuperredjd().getRule_address(), false);
                    } else if (id == R.id.img_copy) {
                        requestJdShare(item.getBean().getAllsuperredjd().getRule_address(), true);
                    } else if (id == R.id.img_rules) {
                        showRuleDialog(this, "规则解释", item.getBean().getAllsuperredjd().getRule_text());
                    }
                    break;
            }
        });
    }

    @OnClick(R.id.tv_share)
    void share() {
        showShareDialog();
    }

    private void loadData() {
        loadStatusView.showLoading();
        getPresenter().loadRedPacket(this);
    }

    /**
     * 请求淘宝活动转链，copy 为 true 时复制口令，否则打开链接
     */
    private void requestTbPrivilege(String url, String pid, String rid, boolean copy) {
        // Every value is sent as a string; the model then merges in the common parameters and
        // encodes the whole map.
        HashMap<String, String> params = new HashMap<>();
        params.put("need_tpwd", "1");
        // Epoch milliseconds divided by 1000 give whole seconds, for example 123456789012 becomes
        // "123456789".
        String time = (TimeUtil.getCurrentDate().getTime() / 1000) + "";
        params.put("time", time);
        params.put("need_short_link", "1");
        params.put("need_item_link", "0");
        params.put("relationId", rid);
        params.put("tkl_tpl_app", "1");
        params.put("activityId", url);
        params.put("pid", pid);
        params.put("d_title", "1111超级红包");
        params.put("site_id", AppInfoUtil.getUserId(getApplicationContext()));
        getPresenter().fetchTbPrivilege(this, params, copy);
    }

    private void requestPddRed(String url, boolean copy) {
        getPresenter().fetchPddRed(this, url, copy);
    }

    private void requestJdShare(String url, boolean copy) {
        getPresenter().fetchJdShare(this, url, copy);
    }

    @Override
    public void showRedPacket(SuperRedPackResponse response) {
        loadStatusView.showContent();
        // The content state is shown even for a null response, which leaves the list as it was.
        if (response == null) return;
        shareUrl = getPresenter().buildShareUrl(getApplicationContext(), response.getShare_url());

        List<SuperRedPacketMultEntity> entities = new ArrayList<>();
        SuperRedPackResponse.AllsuperredpddBean pdd = response.getAllsuperredpdd();
        SuperRedPackResponse.AllsuperredjdBean jd = response.getAllsuperredjd();
        SuperRedPackResponse.AllsuperredtbBean tb = response.getAllsuperredtb();
        SuperRedPackResponse.AllsuperredbasicBean basic = response.getAllsuperredbasic();
        List<SuperRedPackResponse.AllsuperredptBean> pics = response.getAllsuperredpt();

        // The basic section drives the banner, background colour, title and share info; without it
        // none of these change.
        if (basic != null) {
            if (!TextUtils.isEmpty(basic.getBanner()))
                entities.add(new SuperRedPacketMultEntity(0, response));
            // 背景色
            String color = basic.getBackground_color();
            if (!TextUtils.isEmpty(color)) {
                // Color.parseColor throws on an unrecognised format; the exception is ignored and
                // the previous background stays.
                try {
                    int parseColor = Color.parseColor(color);
                    recycerview.setBackgroundColor(parseColor);
                } catch (Exception e) {
                }
            }
            // 标题
            String title = basic.getPage_title();
            if (!TextUtils.isEmpty(title)) {
                topBar.setTitle(title);
            }

            // 分享
            shareInfos = basic.getShare_info();
        }

        // Rows appear in this add order, TB before JD before PDD, whatever the adapter's type
        // numbers are.
        if (tb != null) {
            entities.add(new SuperRedPacketMultEntity(3, response));
        }

        if (jd != null) {
            entities.add(new SuperRedPacketMultEntity(1, response));
        }

        if (pdd != null) {
            entities.add(new SuperRedPacketMultEntity(2, response));
        }

        if (pics != null && !pics.isEmpty()) {
            for (SuperRedPackResponse.AllsuperredptBean pic : pics) {
                // Each picture gets its own entity, so when pictures exist, the adapter's last-row
                // margin lands on the final picture.
                entities.add(new SuperRedPacketMultEntity(4, pic));
            }
        }


        // Replaces the whole list, so a retry or a reload does not duplicate rows.
        adapter.setNewData(entities);
    }


    @Override
    public void onError(Throwable throwable) {
        // Every error reported here, including a page load whose code is not 1, switches the
        // status view to its error state, where retry reloads.
        loadStatusView.showError();
    }

    @Override
    public void showTbPrivilege(TbActivityPrivilege bean, boolean copy) {
        if (copy) {
            // Copy mode puts the returned password on the clipboard; otherwise the returned link
            // is opened through the auth-checked navigation helper.
            ClipboardUtil.copyToClipboard(bean.getNewTpwd());
            ToastUtil.show("复制成功");
        } else {
            OpenPlatformGoodsUtil.navigateWithAuthCheck(this, bean.getLink(), "", 30000, true, 0);
        }
    }

    @Override
    public void showJdShare(JdShareBean bean, boolean copy) {
        if (copy) {
            ClipboardUtil.copyToClipboard(bean.getShortURL());
            ToastUtil.show("复制成功");
        } else {
            OpenPlatformGoodsUtil.openByType(this, bean.getClickURL(), bean.getClickURL(), 1, 1);
        }
    }

    @Override
    public void showPddRed(PddRedBean bean, boolean copy) {
        if (copy) {
            // The PDD response nests all its URLs under single_url_list: the short URL for
            // copying, and the schema and mobile URLs for opening.
            ClipboardUtil.copyToClipboard(bean.getResource_url_response().getSingle_url_list().getShort_url());
            ToastUtil.show("复制成功");
        } else {
            OpenPlatformGoodsUtil.navigate(this, bean.getResource_url_response().getSingle_url_list().getSchema_url(), bean.getResource_url_response().getSingle_url_list().getMobile_url(), 30000, 2);
        }
    }

    private void showShareDialog() {
        RedPacketDialogFragment.newInstance(shareInfos, shareUrl).show(getSupportFragmentManager(), "RedPacketDialogFragment");
    }

    private void showRuleDialog(Context context, String title, String content) {
        // Builds a titled text dialog for the platform's rule text; the close action only
        // dismisses it.
        TextRemindDialog.Builder builder = new TextRemindDialog.Builder(this);
        builder.setCancelableOnTouchOutside(true);
        builder.setTitle(title);
        builder.setContent(content);
        builder.setCloseListener((dialog, which) -> dialog.dismiss());
        TextRemindDialog remindDialog = builder.create();
        remindDialog.setCanceledOnTouchOutside(false);
        remindDialog.show();
    }
}
