/*
 * Shows a bottom sheet for one chosen share channel. newInstance parcels a ShareChanelLocalBean
 * into the arguments, and onCreateView reads it back, sets the channel icon and label, and picks
 * an instruction text by matching the label. Taps on the outer layout dismiss the dialog, while
 * taps on the icon or label go to the listener from setOnShareClickListener. That listener must
 * therefore be set before the view is built. Dismissal is forwarded to the optional listener from
 * setOnDismissListener.
 */
package com.alvetec.shoppingguide.util.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.dtk.lib_base.entity.ShareChanelLocalBean;
import com.jush.shj.R;

public class ThingShareChanelDialogFragment extends DialogFragment {

    private ShareChanelLocalBean shareChanel;

    private AppCompatImageView imageView;

    private AppCompatTextView descView,successDescView;

    private android.content.DialogInterface.OnDismissListener dismissListener;

    private android.view.View.OnClickListener clickListener;

    public void setOnDismissListener(android.content.DialogInterface.OnDismissListener listener){
        dismissListener = listener;
    }

    /**
     * The listener is read only once, when onCreateView binds it to the icon and label, so setting
     * it after the view exists does not change those views; a null listener leaves them without a
     * click action.
     */
    public void setOnShareClickListener(android.view.View.OnClickListener listener){
        clickListener = listener;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (dismissListener !=null)
            dismissListener.onDismiss(dialog);
    }

    public static ThingShareChanelDialogFragment newInstance(ShareChanelLocalBean chanel) {

        ThingShareChanelDialogFragment fragment = new ThingShareChanelDialogFragment();

        Bundle args = new Bundle();
        // The key "data" must match the one readArguments uses; keeping the bean in the arguments
        // lets it come back when the fragment is recreated.
        args.putParcelable("data", chanel);
        fragment.setArguments(args);

        return fragment;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {

        View contentView = inflater.inflate(R.layout.view_share_things_chanel_dialog, container);

        contentView.findViewById(R.id.layout).setOnClickListener(v->dismiss());

        // Arguments are read before any view is filled, because the icon and texts below come from
        // shareChanel.
        readArguments(getArguments());

        imageView = contentView.findViewById(R.id.img_share_channel);

        descView = contentView.findViewById(R.id.tv_share_cahnel_desc);

        successDescView = contentView.findViewById(R.id.tv_share_sucess_desc);

        if(shareChanel!=null){
            // getPid is used as a drawable resource id and resolved through the host activity's
            // resources.
            imageView.setImageDrawable(getActivity().getResources().getDrawable(shareChanel.getPid()));
            descView.setText(shareChanel.getLabel());
        }

        // For the two save labels the icon and label are hidden, leaving only the instruction
        // text.
        if(TextUtils.equals("保存视频",shareChanel.getLabel()) || TextUtils.equals("保存图片",shareChanel.getLabel()) ){
            imageView.setVisibility(View.GONE);
            descView.setVisibility(View.GONE);
        }

        // Any label other than the three checked falls to the last branch and fills the %s, so a
        // label of "QQ" gives "请打开QQ，粘贴文案，选择素材，发布内容" followed by the second line.
        if(TextUtils.equals("微信朋友圈",shareChanel.getLabel())){
            imageView.setImageResource(R.drawable.view_things_share_wechat_ic);
            descView.setText("点击打开微信");
            successDescView.setText("请打开微信，粘贴文案，选择素材，发布朋友圈\n        最后记得复制评论回复刚发的朋友圈");
        } else if(TextUtils.equals("保存图片",shareChanel.getLabel())){
            successDescView.setText(String.format("请打开%s，粘贴文案，选择图片，发布内容\n        最后记得复制粘贴评论给用户",shareChanel.getLabel()));
        } else if(TextUtils.equals("保存视频",shareChanel.getLabel())){
            successDescView.setText(String.format("请打开%s，粘贴文案，选择视频，发布内容\n        最后记得复制粘贴评论给用户",shareChanel.getLabel()));
        } else {
            successDescView.setText(String.format("请打开%s，粘贴文案，选择素材，发布内容\n        最后记得复制粘贴评论给用户",shareChanel.getLabel()));
        }

        imageView.setOnClickListener(clickListener);

        descView.setOnClickListener(clickListener);


        return contentView;

    }

    private void readArguments(Bundle args) {

        if (args == null) {
            return;
        }

        shareChanel = args.getParcelable("data");

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Outside taps cancel by default; this runs after the dialog is created, so a value given
        // earlier to setCanceledOnTouchOutside2 is replaced by true.
        getDialog().setCanceledOnTouchOutside(true);
    }

    /**
     * Does nothing before the dialog exists, because getDialog returns null then.
     */
    public void setCanceledOnTouchOutside2(boolean canceledOnTouchOutside) {
        if (getDialog() != null) {
            getDialog().setCanceledOnTouchOutside(canceledOnTouchOutside);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        // params is the window's attribute object; dim and gravity are changed on it and applied
        // by setAttributes, while setLayout gives full width and content height.
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0.7f;
        // 对话框的对齐方式
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.BOTTOM;
        window.setAttributes(params);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    private void noop() {

    }

}
