/*
 * Screen listing the fans of one lower-level user. It reads that user's name and id from the
 * launching Intent and shows "<name>的粉丝" as the title. It then places a single AllFansFragment in
 * agent mode for that id into layout_content. It uses a plain BasePresenter because the fragment
 * has its own presenter and does all the loading.
 */
package com.alvetec.shoppingguide.page.personal.fans;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import butterknife.Bind;

import com.alvetec.shoppingguide.page.personal.fans.fragment.AllFansFragment;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

/**
 * 下级的粉丝界面
 */
public class FansChildActivity extends BaseMvpActivity {
    public static final String EXTRA_NAME = "name";//用户的名称
    public static final String EXTRA_AGENT_ID = "agentId";//用户的id

    //存储数据
    private String agentId;
    private String nickName;


    @Bind(R.id.top_bar)
    QMUITopBar topBar;


    /**
     * Builds the launch Intent. Either extra may be null: bindIntentData turns a null name into
     * the fallback title, and the fragment turns a null agent id into an empty string.
     */
    public static Intent newIntent(Context context, String name, String agentId) {
        Intent intent = new Intent(context, FansChildActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_AGENT_ID, agentId);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fans_child;
    }

    @Override
    protected BasePresenter createPresenter() {
        return new BasePresenter<>();
    }

    @Override
    protected void initView() {
        // Must run before the fragment is created, because the fragment receives the agentId read
        // here; topBar must already be bound, as it is dereferenced both here and inside
        // bindIntentData.
        bindIntentData(getIntent());
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        getSupportFragmentManager().beginTransaction().replace(R.id.layout_content, AllFansFragment.newInstanceWithAgent(AllFansFragment.TYPE_AGENT, agentId)).commitAllowingStateLoss();
    }

    /**
     * 绑定Intent的数据
     */
    private void bindIntentData(Intent intent) {
        if (intent != null) {
            agentId = intent.getStringExtra(EXTRA_AGENT_ID);
            nickName = intent.getStringExtra(EXTRA_NAME);
            nickName = TextUtils.isEmpty(nickName) ? "暂无昵称" : nickName;
            topBar.setTitle(nickName + "的粉丝");
        }
    }
}
