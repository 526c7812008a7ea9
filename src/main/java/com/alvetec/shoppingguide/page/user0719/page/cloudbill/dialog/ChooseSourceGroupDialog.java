/*
 * Lets the user pick one source group from a list passed in the arguments, and returns the pick
 * through a ResultListener. initData copies the serialized "list" argument into groups and
 * preselects the entry whose id equals the "id" argument. The adapter reports taps through accept,
 * which moves selectedIndex. The confirm text then hands groups.get(selectedIndex) to the listener
 * and dismisses the dialog.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.page.user0719.page.cloudbill.adapter.ChooseSourceGroupDialogAdapter;
import com.dtk.lib_base.entity.SourceGroupListBean;
import com.dtk.lib_base.mvp.BaseDialogFragment;
import com.jush.shj.R;

import java.util.ArrayList;
import java.util.List;
import com.umeng.pro.ResultListener;
import com.umeng.pro.ValueConsumer;

public class ChooseSourceGroupDialog extends BaseDialogFragment implements ValueConsumer<Integer> {

    @Bind(R.id.recycleView)
    RecyclerView recycleView;
    @Bind(R.id.cancel_img)
    ImageView cancel_img;
    @Bind(R.id.get_data_text)
    TextView get_data_text;
    private ResultListener<SourceGroupListBean> listener;
    /**
     * -1 means nothing is selected, and confirm will not close the dialog until it is 0 or more.
     */
    private int selectedIndex = -1;
    private ChooseSourceGroupDialogAdapter adapter;
    private List<SourceGroupListBean> groups = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.choose_source_group_dialog_layout;
    }

    @Override
    protected void initData() {
        super.initData();
        // Must run before setupList, which searches groups for the preselected id.
        readGroupsArgument();
        setupList();
    }

    private void readGroupsArgument() {
        // The "list" argument must be present and hold a List, because addAll needs a non-null
        // collection.
        List<SourceGroupListBean> list = (List<SourceGroupListBean>) getArguments().getSerializable("list");
        groups.clear();
        groups.addAll(list);
    }

    @Override
    protected void initListener() {
        super.initListener();
        cancel_img.setOnClickListener(view -> dismissDialog());
        get_data_text.setOnClickListener(view -> {
            // With nothing selected, a toast asks for a choice and the dialog stays open.
            if (selectedIndex < 0) {
                showToast("请选择一个源头群");
                return;
            }
            // Without a listener the dialog still closes, just without reporting a choice.
            if (listener != null)
                listener.onResult(groups.get(selectedIndex));
            dismissDialog();
        });
    }

    private void setupList() {
        // Without an "id" argument the default 0 is matched. If several groups share the id the
        // last one wins, e.g. ids [3, 5, 5] with id 5 give selectedIndex 2.
        int id = getArguments().getInt("id", 0);
        for (int i = 0; i < groups.size(); i++) {
            if (id == groups.get(i).getId())
                selectedIndex = i;
        }
        // The adapter gets the same groups list, the preselected id and this dialog as its
        // ValueConsumer, so its taps land in accept.
        adapter = new ChooseSourceGroupDialogAdapter(getContext(), groups,id, this);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        recycleView.setAdapter(adapter);
    }

    // Called by the adapter with the position of the chosen group
    @Override
    public void accept(Integer integer) {
        selectedIndex = integer;
    }

    public void setListener(ResultListener<SourceGroupListBean> listener) {
        this.listener = listener;
    }
}
