/*
 * A dialog fragment that shows a list passed in its arguments in a vertical RecyclerView and
 * offers cancel and confirm actions. initView fills the list once and initListener wires the
 * buttons. Both close controls just dismiss, while confirm first notifies the optional callback.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.page.user0719.page.cloudbill.adapter.SourceGroupChangeAdapter;
import com.dtk.lib_base.mvp.BaseDialogFragment;
import com.jush.shj.R;

import java.util.List;
import com.umeng.pro.ResultListener;

public class SourceGroupChangeDialog extends BaseDialogFragment {


    @Bind(R.id.cancel_text)
    TextView cancel_text ;
    @Bind(R.id.cancel_img)
    ImageView cancel_img ;
    @Bind(R.id.recycleView)
    RecyclerView recycleView ;
    @Bind(R.id.sure_text)
    TextView sure_text ;

    private SourceGroupChangeAdapter adapter ;

    @Override
    public int getLayoutId() {
        return R.layout.source_group_change_dialog_layout ;
    }

    @Override
    protected void initView() {
        super.initView();
        loadList();
    }

    private void loadList(){
        // The list comes from the "list" argument as a raw List, so the arguments must be set
        // before the dialog is shown, and the element type is left to the adapter.
        List list = (List) getArguments().getSerializable("list") ;

        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new SourceGroupChangeAdapter(getContext() , list);
        recycleView.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        cancel_img.setOnClickListener( v -> dismissDialog());
        cancel_text.setOnClickListener(v -> dismissDialog());

        sure_text.setOnClickListener(v -> {

            // Confirm reports an empty string, not a chosen item; without a callback it only
            // dismisses.
            if (callback !=null){
                callback.onResult("");
            }
            dismissDialog();
        });
    }

    public ResultListener<String> callback ;

    public void setCallback(ResultListener<String> callback) {
        this.callback = callback;
    }
}
