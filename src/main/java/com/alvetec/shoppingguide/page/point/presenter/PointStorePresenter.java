package com.alvetec.shoppingguide.page.point.presenter;

import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.model.PointStoreNewMultEntity;
import com.alvetec.shoppingguide.page.point.PointStorePageView;
import com.alvetec.shoppingguide.page.point.PointWithdrawActivity;
import com.alvetec.shoppingguide.page.point.adapter.PointStoreGoodsGirdAdapter;
import com.alvetec.shoppingguide.page.point.bean.PointStoreGoodsBean;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointInfo;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointStoreList;
import com.alvetec.shoppingguide.page.user0719.page.user.SignInNewActivity;
import com.umeng.pro.PointContract;
import com.umeng.pro.PointStoreModel;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * Presenter of the points store: shows the user's balance (or the no-points block when it is 0)
 * and the exchangeable goods in a two-column grid.
 */
public class PointStorePresenter implements PointStorePresenterApi {

    private final PointStorePageView view;
    private final BaseActivity activity;
    private final PointContract.PointApi model = new PointStoreModel();
    private PointStoreGoodsGirdAdapter adapter;

    public PointStorePresenter(PointStorePageView view) {
        this.view = view;
        this.activity = view.getActivity();
    }

    @Override
    public void init() {
        view.getWithdrawLayout().setOnClickListener(v ->
                activity.startActivity(new android.content.Intent(activity, PointWithdrawActivity.class)));
        view.getSignLayout().setOnClickListener(v -> activity.startActivity(SignInNewActivity.newIntent(activity)));

        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        adapter = new PointStoreGoodsGirdAdapter(activity);
        // Goods cells take one of the 2 spans; title and no-more rows take both. Title plus 3
        // goods plus footer gives rows: title, 2 goods, 1 goods, footer.
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return adapter.getItemViewType(position) == PointStoreNewMultEntity.TYPE_GOODS_LIST ? 1 : 2;
            }
        });
        view.getSwipeTarget().setLayoutManager(layoutManager);
        view.getSwipeTarget().setAdapter(adapter);
    }

    @Override
    public void loadData(int loadType) {
        // A refresh or resume keeps the current grid visible; the loading view covers it only on
        // other load types or while the grid is still empty.
        if (loadType != 70001 || adapter.getItemCount() == 0) {
            view.showLoading();
        }
        // Zip emits once both requests succeed; if either fails, nothing is shown from the other
        // and the error view appears.
        Observable.zip(model.getPointInfo(activity), model.getPointStoreList(activity),
                (info, list) -> new Object[]{info, list})
                .subscribe(results -> {
                    if (activity.isFinishing()) {
                        return;
                    }
                    view.getSwipeToLoadLayout().setRefreshing(false);
                    showPoints((ResponsePointInfo) results[0]);
                    showGoods((ResponsePointStoreList) results[1]);
                }, e -> {
                    if (activity.isFinishing()) {
                        return;
                    }
                    view.getSwipeToLoadLayout().setRefreshing(false);
                    view.showError(e);
                });
    }

    private void showPoints(ResponsePointInfo info) {
        long points = 0;
        // Either status or code 0 is accepted here; any other response shows a balance of 0.
        if (info != null && (info.getStatus() == 0 || info.getCode() == 0) && info.getData() != null) {
            points = info.getData().getUserIntegral();
        }
        view.getPointNoText().setText(String.valueOf(points));
        // The no-points block also shows when the balance could not be read.
        view.getNoPointLayout().setVisibility(points > 0 ? View.GONE : View.VISIBLE);
    }

    private void showGoods(ResponsePointStoreList response) {
        List<PointStoreGoodsBean> goods = null;
        if (response != null && (response.getStatus() == 0 || response.getCode() == 0) && response.getData() != null) {
            goods = response.getData().getLists();
        }
        // With no goods the empty view shows and the adapter keeps its previous entries.
        if (goods == null || goods.isEmpty()) {
            view.showEmpty("");
            return;
        }
        // Order: title row, one cell per goods item, then the no-more footer.
        List<PointStoreNewMultEntity> entities = new ArrayList<>();
        entities.add(new PointStoreNewMultEntity(PointStoreNewMultEntity.TYPE_GOODS_LIST_TITLE));
        for (PointStoreGoodsBean bean : goods) {
            PointStoreNewMultEntity entity = new PointStoreNewMultEntity(PointStoreNewMultEntity.TYPE_GOODS_LIST);
            entity.setPointStoreGoodsBean(bean);
            entities.add(entity);
        }
        entities.add(new PointStoreNewMultEntity(PointStoreNewMultEntity.TYPE_NO_MORE));
        adapter.setData(entities);
        view.showContent();
    }
}
