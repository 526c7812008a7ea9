/*
 * Fragment that only inflates fragment_goods_qe_details with a plain BasePresenter. It stores a
 * goods id in its arguments under the shared "tbID" key and keeps a reference to the host
 * GoodsDetailsCommentsActivity from attach until detach.
 */
package com.alvetec.shoppingguide.page.comments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_base.mvp.BaseMvpFragment;
import com.jush.shj.R;

public class FragmentGoodsQuestionDetail extends BaseMvpFragment {
    @Override
    protected BasePresenter createPresenter() {
        // A generic BasePresenter is used because this fragment makes no requests.
        return new BasePresenter<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_qe_details;
    }

    /**
     * Same key as the other fragments in this package, so all of them build their arguments the
     * same way.
     */
    public static String tbIdArg="tbID";
    
    private GoodsDetailsCommentsActivity activity;

    public static FragmentGoodsQuestionDetail newInstance(String tbId) {
        FragmentGoodsQuestionDetail fragment = new FragmentGoodsQuestionDetail();
        Bundle args = new Bundle();
        args.putString(tbIdArg, tbId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Attaching to any activity other than GoodsDetailsCommentsActivity throws
        // ClassCastException.
        activity = (GoodsDetailsCommentsActivity) context;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = (GoodsDetailsCommentsActivity) activity;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the field keeps a detached fragment from holding its former activity.
        this.activity = null;
    }

    @Override
    protected void initView(View view) {
    }
}
