package com.alvetec.shoppingguide.page.personal.msg;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.personal.msg.bean.MessageItemBean;
import com.alvetec.shoppingguide.page.personal.msg.bean.ResponseMessageList;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.MessageHolder;
import com.umeng.pro.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Message centre: the user's messages, newest first; a tap marks one read and opens it.
 */
public class MessageActivity extends BaseMvpActivity<BasePresenter> {
    /**
     * The one list the adapter reads directly. Every change to it has to be followed by a notify
     * call.
     */
    private final List<MessageItemBean> messages = new ArrayList<>();
    private LoadStatusView loadStatusView;
    private RecyclerView.Adapter<RecyclerView.ViewHolder> adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected void initView() {
        QMUITopBar topBar = (QMUITopBar) findViewById(R.id.top_bar);
        topBar.setTitle("消息中心");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        loadStatusView = (LoadStatusView) findViewById(R.id.load_status_view);
        loadStatusView.setRetryClickListener(v -> loadMessages());
        RecyclerView recyclerView = (RecyclerView) findViewById(R.id.recycler_message);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // A fresh holder per bind keeps the message and the position it was bound at for
                // the click handler below.
                MessageHolder messageHolder = new MessageHolder();
                messageHolder.setPosition(position);
                messageHolder.setMessage(messages.get(position));
                bindMessage(holder.itemView, messageHolder);
            }

            @Override
            public int getItemCount() {
                return messages.size();
            }
        };
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void initData() {
        loadMessages();
    }

    private void bindMessage(View itemView, MessageHolder holder) {
        MessageItemBean message = holder.getMessage();
        ((TextView) itemView.findViewById(R.id.tv_msg_title)).setText(message.getTitle());
        ((TextView) itemView.findViewById(R.id.tv_msg_time)).setText(message.getTime());
        ((TextView) itemView.findViewById(R.id.tv_msg_content)).setText(message.getContent());
        // Only is_read == 1 counts as read; any other value shows the dot. INVISIBLE keeps its
        // space, so rows do not shift when it hides.
        itemView.findViewById(R.id.v_unread).setVisibility(message.getIs_read() == 1 ? View.INVISIBLE : View.VISIBLE);
        itemView.setOnClickListener(v -> {
            // Marked read only in the local list; no request is sent from here. The rebind from
            // notifyItemChanged hides the dot.
            message.setIs_read(1);
            adapter.notifyItemChanged(holder.getPosition());
            startActivity(MsgDetailActivity.createIntent(this, message.getId()));
        });
    }

    private void loadMessages() {
        loadStatusView.showLoading();
        Map<String, String> map = new HashMap<>();
        // The route goes in the "r" parameter, added before the common params.
        map.put("r", "category/get-message-list");
        addDisposable(RetrofitApiClient.create2("http://mapi.shopguide.example/")
                .getMessageList(RequestBuilder.buildCommonParams(map, getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showMessages, e -> loadStatusView.showError()));
    }

    private void showMessages(ResponseMessageList response) {
        // A non-zero status shows the error state and leaves the previous messages in the list.
        if (response.getStatus() != 0) {
            loadStatusView.showError();
            return;
        }
        messages.clear();
        // Null data counts as no messages and ends in the empty state.
        if (response.getData() != null) {
            messages.addAll(response.getData());
        }
        // The adapter is notified before the state view switches, so the list matches when it is
        // shown.
        adapter.notifyDataSetChanged();
        if (messages.isEmpty()) {
            loadStatusView.showEmpty();
        } else {
            loadStatusView.showContent();
        }
    }
}
