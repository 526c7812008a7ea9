/*
 * Runs the feedback screen. It builds a fixed grid of feedback categories and, when the screen is
 * opened from a goods page, a row of goods-error tags; the current choice in each is stored in a
 * field that clicks update. pause() reads those choices together with the typed content and
 * contact, validates them and posts a form to the feedback route, finishing the screen on a
 * non-empty reply. stop() writes the input's character count into the title text. start() must run
 * before pause(), because pause reads the category that start selects.
 */
package com.umeng.pro;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.adapter.CategoryAdapter;
import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.Message;
import com.alvetec.shoppingguide.model.db.Fb_Category;
import com.alvetec.shoppingguide.model.db.Fb_Goods_Error_Category;
import com.alvetec.shoppingguide.model.response.ResponseMessage;
import com.alvetec.shoppingguide.network.RetrofitApiClient;
import com.alvetec.shoppingguide.page.personal.setting.FeedbackView;
import com.dtk.lib_base.utinity.NumberUtils;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.jush.shj.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.functions.Consumer;

/**
 * @功能: 意见反馈的Presenter层
 */
public class FeedbackPresenter implements PausableLifecycle {
    /** View 层 */
    private FeedbackView view;
    /** Activity */
    private Activity activity;
    /** Context */
    private Context context;

    /** 路由传递数据 */
    private Intent intent;
    /** 路由数据 */
    private int intentFrom;

    /** Bean */
    private IntentGoodsDetailBean goodsBean;
    /** list */
    private CategoryAdapter categoryAdapter;
    /** 选择当前的类目 */
    private Fb_Category selectedCategory;
    /** 类目的错误 */
    private Fb_Goods_Error_Category selectedErrorCategory;

    /** 商品的ID */
    private String goodsId;

    /** 加载框 */
    private LoadingDialog.LoadingDialogBuilder loadingDialogBuilder;
    /**
     * Holds only the latest dialog from showLoading, which hideLoading dismisses.
     */
    private LoadingDialog loadingDialog;


    /**
     * Only the activity, its application context and the launch intent are captured here;
     * everything else is built in start().
     */
    public FeedbackPresenter(FeedbackView view) {
        this.view = view;
        activity = view.getActivity();
        context = activity.getApplicationContext();

        intent = view.getStartIntent();
    }

    @Override
    public void start() {
        /* 获取路由传递过来的数据 */
        intentFrom = 0;
        goodsBean = new IntentGoodsDetailBean();
        // 1 marks a launch from a goods page. Any other value, including the default 0 when the
        // extra is missing, gives the general category list without goods tags.
        intentFrom = intent.getIntExtra("intentFrom", 0);

        /* 显示数据 */
        setupCategories(intentFrom);

        /* 检测来源页 */
        if (intentFrom == 1) {
            // Here the contact layout is shown only for goods launches; later category clicks show
            // or hide it by type.
            view.getContactLayout().setVisibility(View.VISIBLE);
            /* 显示标签 */
            setupGoodsErrorTags();
        } else {
            view.getContactLayout().setVisibility(View.GONE);
        }

    }

    /**
     * 显示类目
     *
     * @param intentFrom 来源页
     */
    private void setupCategories(int intentFrom) {
        /* 找到初始数据 */
        List<Fb_Category> categories = new ArrayList<>();

        /* 是否是来源商品页 */
        Fb_Category categoryGoods = new Fb_Category();
        // On a goods launch the goods entry (type 2) comes first and so becomes the default
        // selection. Otherwise the first entry is 9.9包邮 (type 6).
        if (intentFrom == 1) {
            categoryGoods.setSrc_name("商品反馈");
            categoryGoods.setSrc_type(2);
            categoryGoods.setSrc_value(0);
            categories.add(categoryGoods);
            view.getContactLayout().setVisibility(View.VISIBLE);
        }

        /* 9.9包邮 */
        Fb_Category category2 = new Fb_Category();
        category2.setSrc_name("9.9包邮");
        category2.setSrc_type(6);
        category2.setSrc_value(0);
        categories.add(category2);

        /* 咚咚抢 */
        Fb_Category category4 = new Fb_Category();
        category4.setSrc_name("咚咚抢");
        category4.setSrc_type(3);
        category4.setSrc_value(0);
        categories.add(category4);

        /* 每日半价 */
        Fb_Category category5 = new Fb_Category();
        category5.setSrc_name("每日半价");
        category5.setSrc_type(5);
        category5.setSrc_value(0);
        categories.add(category5);

        /* 综合反馈 */
        Fb_Category category6 = new Fb_Category();
        category6.setSrc_name("综合反馈");
        category6.setSrc_type(1);
        category6.setSrc_value(0);
        categories.add(category6);

        /* 将第一个增加标记 */
        categories.get(0).setSrc_value(1);
        // src_value 1 marks the selected item for the adapter and 0 marks the rest. The list
        // always holds at least four entries, so index 0 exists.
        selectedCategory = categories.get(0);

        /* 显示数据以及布局 */
        categoryAdapter = new CategoryAdapter(context, categories);
        view.getGridView().setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();

        /* 布局：按每行4个计算高度 */
        LinearLayout.LayoutParams linearLayout2 = (LinearLayout.LayoutParams) view.getSubmitLayout().getLayoutParams();
        // Height is 35 dp per row of four categories plus 10 dp. Four categories give one row, or
        // 45 dp; a goods launch adds a fifth, giving two rows and 80 dp.
        linearLayout2.height = ScreenUtil.dpToPx(NumberUtils.ceil(categories.size() / 4.0) * 35.0 + 10.0);
        linearLayout2.width = LinearLayout.LayoutParams.MATCH_PARENT;
        view.getSubmitLayout().setLayoutParams(linearLayout2);

        /* 点击选择类目 */
        view.getGridView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a category replaces selectedCategory, whose type pause() sends.
                selectedCategory = categories.get(position);
                /* 商品反馈时显示对应布局 */
                if (selectedCategory.getSrc_type() == 2) {
                    // The outer view is reached through FeedbackPresenter.this because the click
                    // parameter named view shadows the field.
                    FeedbackPresenter.this.view.getContactLayout().setVisibility(View.VISIBLE);
                } else {
                    FeedbackPresenter.this.view.getContactLayout().setVisibility(View.GONE);
                }

                /* 将旧数据进行处理，以便标志选择的 */
                List<Fb_Category> newData = new ArrayList<>();
                // The objects from categories are reset and re-marked in place. newData and
                // categories therefore share them, and exactly one has src_value 1.
                for (int j = 0; j < categories.size(); j++) {
                    Fb_Category category = new Fb_Category();
                    category = categories.get(j);
                    category.setSrc_value(0);
                    if (j == position) {
                        category.setSrc_value(1);
                    }
                    newData.add(category);
                }

                /* 重新更新数据 */
                categoryAdapter.updateData(newData);
            }
        });
    }

    /**
     * 商品标签
     */
    private void setupGoodsErrorTags() {
        /* 获取路由传递的商品 */
        goodsBean = (IntentGoodsDetailBean) intent.getSerializableExtra("intentGoodsBean");
        // Without the goods extra no tags are built, so selectedErrorCategory and goodsId stay
        // null. For the goods category, pause() then sends err_type 0 and an empty gid.
        if (goodsBean != null) {
            /* 初始化数据 */
            List<Fb_Goods_Error_Category> errorCategories = new ArrayList<>();
            /* 1.商品与店铺描述不符 */
            Fb_Goods_Error_Category goods_error_category1 = new Fb_Goods_Error_Category();
            goods_error_category1.setSrc_name("商品与店铺描述不符");
            goods_error_category1.setSrc_type(1);
            goods_error_category1.setSrc_value(0);
            errorCategories.add(goods_error_category1);

            /* 2.优惠券无法正常使用 */
            Fb_Goods_Error_Category goods_error_category2 = new Fb_Goods_Error_Category();
            goods_error_category2.setSrc_name("优惠券无法正常使用");
            goods_error_category2.setSrc_type(2);
            goods_error_category2.setSrc_value(0);
            errorCategories.add(goods_error_category2);

            /* 3.其他 */
            Fb_Goods_Error_Category goods_error_category3 = new Fb_Goods_Error_Category();
            goods_error_category3.setSrc_name("其他");
            goods_error_category3.setSrc_type(3);
            goods_error_category3.setSrc_value(0);
            errorCategories.add(goods_error_category3);

            /* 标记选项 */
            errorCategories.get(0).setSrc_value(1);
            /* 标签赋值 */
            selectedErrorCategory = errorCategories.get(0);

            /* 获取商品的信息 */
            goodsId = goodsBean.getId();
            // The goods name is shown in the count text view. The first error type is preselected,
            // as with the categories.
            view.getCountText().setText(goodsBean.getGoodsName());

            /* 显示数据以及布局 */
            view.getTagLayout().setAdapter(new TagAdapter<Fb_Goods_Error_Category>(errorCategories) {
                @Override
                public View getView(FlowLayout parent, int position, Fb_Goods_Error_Category fb_goods_error_category) {
                    // 标签view
                    return createErrorTagView(fb_goods_error_category);
                }
            });

            /* 点击事件 */
            view.getTagLayout().setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                @Override
                public boolean onTagClick(View view, int position, FlowLayout parent) {
                    // A tap re-marks the shared error objects the same way the categories are
                    // marked. It then installs a fresh adapter over them so the flow layout
                    // redraws with the new marks.
                    selectedErrorCategory = errorCategories.get(position);
                    /* 处理旧的数据 */
                    List<Fb_Goods_Error_Category> newData = new ArrayList<>();
                    for (int i = 0; i < errorCategories.size(); i++) {
                        Fb_Goods_Error_Category category = new Fb_Goods_Error_Category();
                        category = errorCategories.get(i);
                        category.setSrc_value(0);
                        if (i == position) {
                            category.setSrc_value(1);
                        }
                        newData.add(category);
                    }

                    /* 重新赋值 */
                    FeedbackPresenter.this.view.getTagLayout().setAdapter(new TagAdapter<Fb_Goods_Error_Category>(newData) {
                        @Override
                        public View getView(FlowLayout parent, int position, Fb_Goods_Error_Category fb_goods_error_category) {
                            // 标签view
                            return createErrorTagView(fb_goods_error_category);
                        }
                    });

                    // Returning true reports the click as handled.
                    return true;
                }
            });

            /* 选择事件 */
            view.getTagLayout().setOnSelectListener(new TagFlowLayout.OnSelectListener() {
                @Override
                public void onSelected(Set<Integer> selectPosSet) {

                }
            });
        }
    }

    /**
     * @param category 传递数据
     * @return 错误类型的view
     */
    private View createErrorTagView(Fb_Goods_Error_Category category) {
        /* 对象获取 */
        RelativeLayout relativeLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout
                        .item_flow_fb_goods_error,
                view.getTagLayout(), false);
        // Inflated against the tag layout without attaching, so the view gets layout params from
        // that parent while the flow layout adds the view itself.
        LinearLayout linearLayout = (LinearLayout) relativeLayout.findViewById(R.id
                .linear_item_fb_goods_error);
        TextView textView = (TextView) relativeLayout.findViewById(R.id.tv_item_fb_goods_error);
        ImageView imageView = (ImageView) relativeLayout.findViewById(R.id
                .iv_item_fb_selected_tag);

        /* 获取宽高 */
        int height = linearLayout.getHeight();
        int width = linearLayout.getWidth();

        /* 赋值文字 */
        textView.setText(category.getSrc_name());

        /* 判断当前是否选中 */
        if (category.getSrc_value() == 1) {
            // src_value 1 gets the selected background and colour and shows the check icon. 0 gets
            // the normal style, with the icon hidden but still taking space.
            linearLayout.setBackgroundResource(R.drawable.shape_item_fb_category_selected);
            textView.setTextColor(context.getResources().getColor(R.color.color_new_top_tab_enabled));
            imageView.setVisibility(View.VISIBLE);

        } else if (category.getSrc_value() == 0) {
            linearLayout.setBackgroundResource(R.drawable.shape_item_fb_category_normal);
            textView.setTextColor(context.getResources().getColor(R.color.color_not_selected));
            imageView.setVisibility(View.INVISIBLE);
        }

        return relativeLayout;
    }

    @Override
    public void pause() {
        /* 获取数据 */
        int type = selectedCategory.getSrc_type();
        // The goods id and error type are sent only for the goods category (type 2). Every other
        // type sends an empty gid and error type 0.
        String gid = "";
        int errorType = 0;

        /* 判断当前状态 */
        if (type == 2) {
            gid = goodsId != null ? goodsId : "";
            errorType = selectedErrorCategory != null ? selectedErrorCategory.getSrc_type() : 0;
        }
        String content = view.getInputField().getText().toString().trim();
        // Contact is read from the view's content edit and content from the input field. Both are
        // trimmed before the checks.
        String contact = view.getContentEdit().getText().toString().trim();

        /* 检测联系方式是否为空 */
        if (TextUtils.isEmpty(contact)) {
            // Empty contact is rejected first. A non-empty contact must pass either the email
            // check or the QQ-number check, and any error text goes on the contact field.
            view.getContentEdit().setError("联系方式不能为空");
            view.getContentEdit().requestFocus();
            return;
        } else if (!PatternUtil.isEmail(contact) && !PatternUtil.isQqNumber(contact)) {
            view.getContentEdit().requestFocus();
            view.getContentEdit().setError("联系方式格式不正确");
            return;
        }

        /* 检测建议内容 */
        if (content.length() < 6) {
            // Trimmed content shorter than six characters is rejected. "123456" passes, because
            // exactly six is allowed.
            view.getInputField().requestFocus();
            view.getInputField().setError("建议内容需大于6个字符");
            return;
        }

        /* 显示加载 */
        showLoading();
        // The button stays disabled until a reply or error arrives, so a double tap sends one
        // request.
        view.getSubmitButton().setEnabled(false);

        /* 构造参数 */
        Map<String, String> map = new HashMap<>();
        map.put("r", RequestBuilder.urlEncode("center/feedback-new"));
        map.put("type", RequestBuilder.urlEncode("" + type));
        map.put("gid", RequestBuilder.urlEncode(gid));
        map.put("err_type", RequestBuilder.urlEncode("" + errorType));
        map.put("content", RequestBuilder.urlEncode(content));
        // The contact is sent under the key qq whether it is an email or a QQ number.
        map.put("qq", RequestBuilder.urlEncode(contact));

        RetrofitApiClient.create2("http://mapi.example/").feedbackNew(RequestBuilder.buildFormRequestBody(map, activity))
                .subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ResponseMessage>() {
                    @Override
                    public void accept(ResponseMessage message) {
                        view.getSubmitButton().setEnabled(true);
                        // A non-null reply with at least one message counts as success: the input
                        // is cleared and the screen finishes. An empty message list only hides the
                        // loading dialog.
                        if (message != null) {
                            hideLoading();
                            List<Message> messageList = message.getData();
                            if (messageList.size() > 0) {
                                Message message1 = messageList.get(0);
                                String messageString = message1.getMsg();
                                ToastUtil.show("感谢您的反馈！");
                                view.getInputField().setText("");
                                activity.finish();
                            }
                        } else {
                            hideLoading();
                            ToastUtil.show("提交失败");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        // Errors re-enable the button and hide the dialog without a toast, leaving
                        // the input in place for a retry.
                        if (view.getSubmitButton() != null) {
                            view.getSubmitButton().setEnabled(true);
                            hideLoading();
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 显示加载
     */
    private void showLoading() {
        // A new dialog is made on every call and replaces the stored reference.
        loadingDialogBuilder = new LoadingDialog.LoadingDialogBuilder(activity);
        loadingDialogBuilder.setMessage("正在提交...");
        loadingDialog = loadingDialogBuilder.create();
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * 隐藏加载
     */
    private void hideLoading() {
        // The null check lets this run even when no dialog was ever created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Writes the untrimmed input length, as plain digits, into the title text.
     */
    @Override
    public void stop() {
        /* 显示已输入的字数 */
        view.getTitleText().setText("" + view.getInputField().getText().toString().length());
    }
}
