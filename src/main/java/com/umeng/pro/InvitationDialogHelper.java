/*
 * Shows a one-time dialog about an invitation that InvitationPreferences has stored.
 * showPendingInvitation looks up the foreground activity and passes it to showInvitationDialog.
 * showInvitationDialog reads the stored InvitationBean. When show_regret_window is 1 it shows a
 * tip fragment. Otherwise, when inviteShow is 1 and the integral is positive, it builds a
 * ConfirmDialog with the points highlighted. Both paths overwrite the stored invitation through
 * saveInvitation(0, "", "", 0) as they show their dialog.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.model.helper.InvitationBean;
import com.alvetec.shoppingguide.widget.dialog.ConfirmDialog;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.dialog.CommonTipDialogFragment;
import com.jush.shj.R;
import com.umeng.umzid.pro.StringUtils;

public class InvitationDialogHelper {

    /**
     * The foreground activity comes from GuideApplication. If the lookup or the cast to
     * AppCompatActivity throws, the exception is printed and nothing is shown, because a support
     * FragmentManager is needed further on.
     */
    public static void showPendingInvitation() {
        AppCompatActivity activity = null;
        try {
            activity = (AppCompatActivity) GuideApplication.getCurrentActivity();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (activity != null) {
            showInvitationDialog(activity, activity.getSupportFragmentManager());
        }
    }

    /**
     * 显示邀请相关的Dialog
     */
    public static void showInvitationDialog(Activity activity, FragmentManager fragmentManager) {
        // Null when nothing is stored, and then no dialog of either kind appears.
        InvitationBean invitationBean = InvitationPreferences.getInvitationBean();
        if (invitationBean != null) {
            // The regret flag is checked first. When it equals 1, the reward dialog is never
            // considered, whatever inviteShow holds.
            if (invitationBean.getShow_regret_window() == 1) {
                //显示遗憾弹窗
                showRegretDialog(fragmentManager);
            } else {
                if (invitationBean.getInviteShow() == 1) {
                    // integral is held as a string and converted here. A result of zero or below
                    // skips the dialog completely.
                    int integral = NumberUtils.toInt(invitationBean.getIntegral());
                    if (integral > 0) {
                        //显示邀请提示框
                        ConfirmDialog.Builder builder = new ConfirmDialog.Builder(activity);
                        builder.setCancelable(true);
                        builder.setIcon(R.drawable.icon_norm_dialog_register_award);
                        // The same formatted string is put into the message and then searched for,
                        // so the highlight covers the number exactly as it is displayed.
                        String str_integral = NumberUtils.formatNumber(
                            invitationBean.getIntegral());
                        String content = "终于等到你！\n 首次见面，送您" + str_integral + "积分";
                        // Index 0 is used as the span start and index 1 as the exclusive end, with
                        // -1 at index 0 meaning not found. For example, if str_integral were
                        // "100", the span would cover those three characters.
                        int[] indexs = StringUtils.indexRange(content, str_integral);
                        // When the number is not found, setMessage is not called, so the builder
                        // gets no message from this step.
                        if (indexs[0] != -1) {
                            SpannableString spannableString = new SpannableString(content);
                            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the orange colour from spreading to
                            // text inserted at either edge of the number.
                            spannableString.setSpan(
                                new ForegroundColorSpan(Color.parseColor("#FF8100")),
                                indexs[0], indexs[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            builder.setMessage(spannableString);
                        }

                        NumberUtils.formatNumber(invitationBean.getRatio());

                        builder.setPositiveButton("我知道了");
                        builder.setPositiveButton(
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }
                        );

                        builder.setNegativeButton(
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            });
                        ConfirmDialog dialog = builder.create();
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setOnDismissListener(
                            new DialogInterface.OnDismissListener() {
                                @Override
                                public void onDismiss(DialogInterface dialog) {
                                }
                            }
                        );

                        // The stored invitation is overwritten before show() is called, so it is
                        // reset even if showing fails afterwards.
                        InvitationPreferences.saveInvitation(0, "", "", 0);
                        dialog.show();
                    }
                }
            }
        }
    }

    /**
     * 显示遗憾弹窗
     */
    public static void showRegretDialog(FragmentManager fragmentManager) {
        String title = "温馨提示";
        String content = "注册成功！系统检测到您曾通过好友的邀请，下载注册过该APP，所以本次下载注册无法享受积分奖励哦~";
        CommonTipDialogFragment dialogFragment = CommonTipDialogFragment.newInstance(title, content, false);
        // The dialog is added under a fixed tag, and the stored invitation is reset right after,
        // just as on the reward path.
        dialogFragment.show(fragmentManager, "CommonTipDialogFragment");
        InvitationPreferences.saveInvitation(0, "", "", 0);
        // The cast gives the lambda its target type. The button only dismisses this fragment.
        dialogFragment.setOnButtonClickListener((View.OnClickListener) view -> dialogFragment.dismiss());
        dialogFragment.setOnDismissListener((DialogInterface.OnDismissListener) dialog -> { });
    }
}
