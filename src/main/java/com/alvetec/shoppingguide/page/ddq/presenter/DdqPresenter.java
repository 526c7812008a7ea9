package com.alvetec.shoppingguide.page.ddq.presenter;

import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.RushBuyRoundBean;
import com.alvetec.shoppingguide.model.response.ResponseRushBuyRound;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.ddq.adapter.DdqFragmentAdapter;
import com.alvetec.shoppingguide.page.index.ddq.DdqView;
import com.alvetec.shoppingguide.page.index.ddq.presenter.DdqActivityPresenter;
import com.umeng.pro.RequestBuilder;
import com.umeng.pro.ScreenUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * DDQ screen: loads the rush rounds, fills the round indicator and the pager (one goods list per
 * round) and opens the current round.
 */
public class DdqPresenter implements DdqActivityPresenter {

    private final DdqView view;
    private final List<RushBuyRoundBean> rounds = new ArrayList<>();
    private DdqFragmentAdapter pagerAdapter;
    private RoundIndicatorAdapter indicatorAdapter;

    public DdqPresenter(DdqView view) {
        this.view = view;
    }

    @Override
    public void loadData() {
        view.showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("r", "ddq/rounds");
        RetrofitApiClient.create2(RetrofitApiClient.MAPI_BASE_URL)
                .getRushBuyRound(RequestBuilder.buildCommonParams(params, view.getHostActivity()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DisposableObserver<ResponseRushBuyRound>() {
                    @Override
                    public void onNext(ResponseRushBuyRound response) {
                        // A non-zero status, null data or an empty round list all end in the empty
                        // state, and the pager is left unset.
                        if (response.getStatus() != 0 || response.getData() == null || response.getData().isEmpty()) {
                            view.showEmpty("");
                            return;
                        }
                        bindRounds(response.getData());
                        view.showContent();
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    private void bindRounds(List<RushBuyRoundBean> data) {
        rounds.clear();
        rounds.addAll(data);
        // Defaults to the first round when none is marked current; if several are marked, the last
        // one wins.
        int current = 0;
        for (int i = 0; i < rounds.size(); i++) {
            if (rounds.get(i).getIs_current() == 1) {
                current = i;
            }
        }
        String fromStat = view.getHostActivity().getIntent().getStringExtra("page_from_stat");
        String pageParam = view.getHostActivity().getIntent().getStringExtra("intent_param");
        // The pager gets its own copy of the rounds, while the indicator reads the rounds field
        // directly.
        pagerAdapter = new DdqFragmentAdapter(view.getPageFragmentManager(), new ArrayList<>(rounds),
                fromStat == null ? "" : fromStat, pageParam == null ? "" : pageParam);
        view.getViewPager().setAdapter(pagerAdapter);

        indicatorAdapter = new RoundIndicatorAdapter();
        view.getIndicatorView().setLayoutManager(new LinearLayoutManager(view.getHostActivity(), LinearLayoutManager.HORIZONTAL, false));
        view.getIndicatorView().setAdapter(indicatorAdapter);
        // Keeps the indicator highlight and scroll following the pager when the user swipes.
        view.getViewPager().addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicatorAdapter.select(position);
                view.getIndicatorView().smoothScrollToPosition(position);
            }
        });
        // Without animation, so the screen opens on the current round directly.
        view.getViewPager().setCurrentItem(current, false);
        // Called directly because the pager does not report a page change when it is already on
        // that page, e.g. when current is 0.
        indicatorAdapter.select(current);
    }

    /** One cell per round: its show text and its state; a tap opens that round's page. */
    private class RoundIndicatorAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private int selected;

        void select(int position) {
            selected = position;
            notifyDataSetChanged();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            // Fixed 75dp width; the cell fills the indicator's height.
            text.setLayoutParams(new RecyclerView.LayoutParams(ScreenUtil.dpToPx(75), ViewGroup.LayoutParams.MATCH_PARENT));
            text.setGravity(Gravity.CENTER);
            return new RecyclerView.ViewHolder(text) {
            };
        }

        @Override
        public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
            RushBuyRoundBean round = rounds.get(position);
            TextView text = (TextView) holder.itemView;
            // Round text on the first line and the over text on the second; a null over leaves the
            // second line empty.
            text.setText(round.getRound_show() + "\n" + (round.getOver() == null ? "" : round.getOver()));
            // The selected round is white; the others use the pale colour.
            text.setTextColor(position == selected ? Color.WHITE : Color.parseColor("#FFD8D8"));
            // Reads the adapter position at tap time, so the pager moves to the cell's current
            // place.
            text.setOnClickListener(v -> view.getViewPager().setCurrentItem(holder.getAdapterPosition()));
        }

        @Override
        public int getItemCount() {
            return rounds.size();
        }
    }
}
