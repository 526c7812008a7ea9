/*
 * Shows one cloud bill-sending service: its expiry, the WeChat account logged into its slot, and
 * the list of groups with their send switches. Loading runs as a chain of presenter calls.
 * initData requests service info, showCloudServiceInfo stores slotId and requests login info, the
 * logged-in branch of showSlotLoginInfo stores wechatId and firstLoginTime and requests the group
 * list, and showGroupList fills the shared groups list that BillChannelAdapter renders. Row
 * callbacks record groupPosition, and later presenter results write back into the group at that
 * index. EventBus codes start login polling, refresh parts of the page or trigger WeChat
 * authorisation.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.cloudbill;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.page.user0719.page.cloudbill.adapter.BillChannelAdapter;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.buycloudbill.BuyCloudBillActivity;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.choosegroup.ChooseGroupActivity;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.ChooseSourceGroupDialog;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.FollowCloudDialog;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.SetSourceTipDialog;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.wxlogin.WxLoginCloudDialog;
import com.alvetec.shoppingguide.widget.CircleImageView;
import com.dtk.lib_base.entity.EventBusBean;
import com.dtk.lib_base.entity.JumpBean;
import com.dtk.lib_base.entity.MyCloudServiceInfoBean;
import com.dtk.lib_base.entity.MyCloudServiceLoginInfoBean;
import com.dtk.lib_base.entity.MyGroupListBean;
import com.dtk.lib_base.entity.SourceGroupListBean;
import com.dtk.lib_base.entity.WxEmpowerBean;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.DurationUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.ResultListener;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

/**
 * 描述：云发单页
 */
public class CloudBillActivity extends BaseMvpActivity<CloudBillPresenter>
		implements CloudBillContract.View2, BillChannelAdapter.OnChannelSwitchListener{
	/**
	 * Fields below are assigned by CloudBillActivity$$ViewBinder; each annotation id must match
	 * the id that binder looks up.
	 */
	@Bind(R.id.recycleView)
	RecyclerView recycleView;
	@Bind(R.id.choose_group_text)
	TextView choose_group_text;
	@Bind(R.id.back_img)
	ImageView back_img;
	@Bind(R.id.wx_empower_layout)
	LinearLayout wx_empower_layout;
	@Bind(R.id.not_login_layout)
	LinearLayout not_login_layout;
	@Bind(R.id.have_login_layout)
	NestedScrollView have_login_layout;
	@Bind(R.id.load_status_view)   //加载全局的状态view
	LoadStatusView load_status_view;
	@Bind(R.id.nick_name_text)   //昵称
	TextView nick_name_text;
	@Bind(R.id.head_img)   //头像
	CircleImageView head_img;
	@Bind(R.id.online_time_text)   //在线时长
	TextView online_time_text;
	@Bind(R.id.end_time_text)   //到期时间
	TextView end_time_text;
	@Bind(R.id.online_buy_text)   //立即续费按钮
	TextView online_buy_text;
	@Bind(R.id.no_line_buy_text)   //购买按钮
	TextView no_line_buy_text;
	@Bind(R.id.login_out_text)   //退出登录按钮
	TextView login_out_text;
	@Bind(R.id.switch_img)   //微信发单状态开关
	ImageView switch_img;
	@Bind(R.id.last_send_time_text)   //最后发单时间
	TextView last_send_time_text;
	@Bind(R.id.no_group_layout)   //无群列表时的布局
	LinearLayout no_group_layout;
	@Bind(R.id.top_tip_layout)   //顶部提示语
	LinearLayout top_tip_layout;
	@Bind(R.id.close_top_tip_img)   //关闭顶部提示语
	ImageView close_top_tip_img;
	@Bind(R.id.top_tip_text)   //顶部提示语
	TextView top_tip_text;
	@Bind(R.id.tutorialLink_layout)   //查看教程
	LinearLayout tutorialLink_layout;

	/**
	 * Created in initRecyclerView over the groups list itself, so rows change by mutating groups
	 * and then calling a notify method.
	 */
	private BillChannelAdapter billChannelAdapter;
	/**
	 * Never replaced, only cleared and refilled, because the adapter holds this same list
	 * instance.
	 */
	private List<MyGroupListBean> groups = new ArrayList<>();
	/**
	 * Stays 0 when the intent has no "id" extra; getSid then returns "0".
	 */
	private int billId;   //云发单项目id
	private String endTime = "";   //剩余时长
	/**
	 * Set by onChooseChannel and onSwitchChanged before a request. updateSwitch, showSourceGroups,
	 * showSourceGroup and the tip dialog's confirm read it later, so a second row action before a
	 * result arrives redirects that result to the newer row.
	 */
	private int groupPosition = 0;   //被操作开关所在群的位置
	private String tutorialLink;   //教程地址
	/**
	 * Filled from the service info response; the group chooser and the WeChat login dialog both
	 * receive it.
	 */
	private String slotId = "";
	/**
	 * Filled only once a logged-in response arrives; until then the switch and the group chooser
	 * send an empty id.
	 */
	private String wechatId = "";
	/**
	 * Read by each polling tick; once true, further ticks skip the request.
	 */
	private boolean loggedIn = false;   //false-未登录 true-登录
	/**
	 * Non-null while polling runs; startLoginPolling and stopLoginPolling treat null as stopped.
	 */
	private DisposableObserver<Object> loginPollingDisposable;   //登录轮询对象
	/**
	 * Parsed by DurationUtil.parseDateTime for the 3-day and 5-day checks in the switch handlers; stays empty until a
	 * logged-in response arrives.
	 */
	private String firstLoginTime = "";   //首次登录时间
	/**
	 * Kept so that a login detected in showLoginInfo can dismiss the dialog opened from
	 * wx_empower_layout.
	 */
	private WxLoginCloudDialog wxLoginDialog;

	@Override
	protected void initData(){
		Intent intent = getIntent();
		if(intent.hasExtra("id")){
			billId = intent.getIntExtra("id", 0);
		}
		// Styling, adapter and listeners are set up before the first request, so any result that
		// arrives finds them in place.
		initBuyTextStyle();
		initRecyclerView();
		bindListeners();
		//加载数据
		load_status_view.showLoading();
		// Starts the load chain; the loading state set just before is replaced by showContent or
		// showError as later callbacks run.
		presenter.loadCloudServiceInfo(this);
	}

	@Override
	protected int getLayoutId(){
		return R.layout.activity_cloud_bill_layout;
	}

	protected CloudBillPresenter createPresenter(){
		return new CloudBillPresenter();
	}

	@Override
	protected boolean isRegisterEventBus(){
		return true;
	}


	/**
	 * 获取一些参数
	 */
	@Override
	public String getSid(){
		// Concatenation with an empty string turns the int into its decimal text, e.g. 12 becomes
		// "12".
		return "" + billId;
	}

	@Override
	public String getSlotId(){
		return slotId;
	}

	@Override
	public String getWechatId(){
		return wechatId;
	}

	/**
	 * 云发单服务信息
	 */
	@Override
	public void showCloudServiceInfo(MyCloudServiceInfoBean bean){
		if(bean != null){
			tutorialLink = bean.getTutorialLink();
			if(bean.getUserAppInfo() != null){
				//到期时间
				String end_time_string = bean.getUserAppInfo().getEnd_time();
				// Fallback text that stays in place when the trim below throws.
				String endTimeStr = "时间截取异常";
				try{
					// Drops the last three characters, so a time ending in hh:mm:ss shows as
					// hh:mm. A null or shorter string throws, and the fallback text is shown.
					endTimeStr = end_time_string.substring(0, end_time_string.length() - 3);
				} catch(Exception e){
				}
				end_time_text.setText("应用到期时间：" + endTimeStr);
				//剩余时长
				endTime = DurationUtil.remainingDays(System.currentTimeMillis(),
						bean.getUserAppInfo().getEnd_time());
				slotId = "" + bean.getUserAppInfo().getSlot_id();
				// Requested only after slotId is set. When getUserAppInfo is null, nothing further
				// is requested and the loading state is left as is.
				presenter.loadLoginInfo(this);
			}
		} else{
			// A null bean ends the chain on the error view, whose retry restarts from
			// loadCloudServiceInfo.
			showLoadError();
		}
	}

	/**
	 * 轮询登录结果
	 */
	@Override
	public void showLoginInfo(MyCloudServiceLoginInfoBean bean){
		if(bean != null){
			// A not-logged-in response does nothing here, so polling carries on with its next
			// tick.
			if(bean.isIs_login()){
				//已登录
				if(wxLoginDialog != null){
					wxLoginDialog.dismissDialog();
					wxLoginDialog = null;
				}
				// loggedIn also stops any tick that still reaches onNext from sending another
				// request.
				loggedIn = true;
				stopLoginPolling();
				// Repeats the login info request made after service info loads, refreshing the
				// page for the new login.
				presenter.loadLoginInfo(CloudBillActivity.this);
			}
		} else{
			showLoadError();
		}
	}

	/**
	 * 登录信息
	 */
	@Override
	public void showSlotLoginInfo(MyCloudServiceLoginInfoBean bean){
		if(bean != null){
			if(bean.isIs_login()){
				//登录中
				//显示用户信息
				showLoginInfo2(bean);
				// wechatId and firstLoginTime are stored before the group list request; the switch
				// handlers read both.
				wechatId = bean.getWechat_id();
				firstLoginTime = bean.getFirst_login_time();
				presenter.loadGroupList(this);
			} else{
				//未登录
				load_status_view.showContent();
				// Shows the login prompt in place of the account section; the group list is not
				// requested in this branch.
				not_login_layout.setVisibility(View.VISIBLE);
				have_login_layout.setVisibility(View.GONE);
				//顶部提示语
				String tip = bean.getLast_offline_time();
				// Without an offline time the banner stays hidden; otherwise it reports when the
				// assistant went offline.
				if(TextUtils.isEmpty(tip)){
					top_tip_layout.setVisibility(View.GONE);
				} else{
					top_tip_layout.setVisibility(View.VISIBLE);
					top_tip_text.setText("发单助手掉线时间：" + tip + " 请重新登录微信");
				}
			}
		} else{
			showLoadError();
		}
	}

	/**
	 * 群列表数据
	 */
	@Override
	public void showGroupList(List<MyGroupListBean> list){
		hideLoading();
		// Rows are cleared and the adapter notified first. With a null list the old rows
		// disappear, while neither layout nor load_status_view changes.
		groups.clear();
		billChannelAdapter.notifyDataSetChanged();
		if(list != null){
			// An empty list shows no_group_layout in place of the RecyclerView.
			if(list.size() > 0){
				groups.addAll(list);
				billChannelAdapter.notifyDataSetChanged();
				no_group_layout.setVisibility(View.GONE);
				recycleView.setVisibility(View.VISIBLE);
			} else{
				no_group_layout.setVisibility(View.VISIBLE);
				recycleView.setVisibility(View.GONE);
			}
			load_status_view.showContent();
		}
	}

	/**
	 * 显示消息
	 */
	@Override
	public void showMessage(String msg){
		showToast(msg);
		//刷新服务接口
		load_status_view.showLoading();
		// After the toast, the whole page reloads from service info.
		presenter.loadCloudServiceInfo(this);
	}

	/**
	 * 显示加载错误
	 */
	@Override
	public void showLoadError(){
		load_status_view.showError();   //加载错误提示
	}

	/**
	 * 更新群列表开关状态
	 */
	@Override
	public void updateSwitch(boolean isChecked){
		hideLoading();
		// isChecked true gives the "closed" toast and status 1; false gives the "opened" toast and
		// status 2. The adapter then redraws the row at groupPosition.
		showToast(isChecked ? "关闭成功" : "打开成功");
		try{
			groups.get(groupPosition).setStatus(isChecked ? 1 : 2);
			billChannelAdapter.notifyItemChanged(groupPosition);
		} catch(Exception e){
			e.printStackTrace();
		}
	}

	/**
	 * 开关操作失败提示
	 */
	@Override
	public void showSwitchError(boolean isChecked, String message){
		hideLoading();
		showToast((isChecked ? "关闭失败" : "打开失败") + "，" + message);
	}

	/**
	 * 微信开关操作信息
	 */
	@Override
	public void showWxStatusResult(boolean isChecked, boolean isSuccess, String message){
		hideLoading();
		if(isSuccess){
			showToast(isChecked ? "关闭成功" : "打开成功");
			// On success the header switch becomes the opposite of isChecked, the state sent with
			// the request; a failure leaves it unchanged.
			switch_img.setSelected(!isChecked);
		} else{
			showToast(isChecked ? "关闭失败" : "打开失败");
		}
	}

	/**
	 * 微信授权
	 */
	@Override
	public void showWxEmpower(WxEmpowerBean bean){
		hideLoading();
		if(bean != null){
			// auth_status 0 counts as failure and any other value as success; subscribe_status 0
			// then opens FollowCloudDialog. A null bean only hides the loading view.
			if(bean.getAuth_status() == 0){
				//授权失败
				showWxEmpowerError("微信授权失败");
			} else{
				showToast("微信授权成功");
				//授权成功
				if(bean.getSubscribe_status() == 0){
					//未关注公众号
					new FollowCloudDialog().showDialog(getSupportFragmentManager(), "FollowCloudDialog");
				}
			}
		}
	}

	@Override
	public void showWxEmpowerError(String message){
		hideLoading();
		showToast("微信授权失败，原因：" + message);
	}

	/**
	 * 获取来源列表返回结果
	 */
	@Override
	public void showSourceGroups(List<SourceGroupListBean> list){
		hideLoading();
		if(list != null && list.size() > 0){
			//显示选择来源群的弹框
			MyGroupListBean group = groups.get(groupPosition);
			Bundle bundle = new Bundle();
			bundle.putInt("id", group.getSource_id());
			bundle.putSerializable("list", (Serializable) list);
			ChooseSourceGroupDialog chooseSourceGroupDialog = new ChooseSourceGroupDialog();
			chooseSourceGroupDialog.setArguments(bundle);
			chooseSourceGroupDialog.setListener(new ResultListener<SourceGroupListBean>() {
				@Override
				public void onResult(SourceGroupListBean sourceGroupBean){
					showLoading("");
					presenter.bindSourceGroup(CloudBillActivity.this, group.getId(), sourceGroupBean);
				}

				@Override
				public void onComplete(){
				}
			});
			chooseSourceGroupDialog.showDialog(getSupportFragmentManager(), "ChooseSourceGroupDialog");
		} else{
			// A null or empty list is reported the same way as a failed request.
			showSourceGroupError("获取来源群列表异常");
		}
	}

	@Override
	public void showSourceGroupError(String message){
		hideLoading();
		showToast(message);
	}

	/**
	 * 绑定来源群成功-回调
	 */
	@Override
	public void showSourceGroup(SourceGroupListBean sourceGroupBean){
		try{
			hideLoading();
			// Writes to the row at the current groupPosition. A null bean or stale index throws,
			// and the exception is ignored after loading has already been hidden.
			MyGroupListBean group = groups.get(groupPosition);
			group.setSource_id(sourceGroupBean.getId());
			group.setSource_nickname(sourceGroupBean.getName());
			billChannelAdapter.notifyItemChanged(groupPosition);
		} catch(Exception e){
		}
	}

	@Override
	public void showSetSourceError(String message){
		hideLoading();
		showToast(message);
	}

	/**
	 * 退出登录
	 */
	@Override
	public void onLogoutSuccess(){
		hideLoading();
		showToast("退出登录成功");
		// Closes the page once logout succeeds.
		finish();
	}

	@Override
	public void showLogoutError(String message){
		hideLoading();
		showToast(message);
	}

	private void bindListeners(){
		// Retry restarts the full chain without calling showLoading first.
		load_status_view.setRetryClickListener(view -> {   //重新加载
			presenter.loadCloudServiceInfo(CloudBillActivity.this);
		});
		online_buy_text.setOnClickListener(view -> {   //续费
			Intent intent = new Intent(CloudBillActivity.this, BuyCloudBillActivity.class);
			intent.putExtra("id", billId);
			intent.putExtra("days", endTime);
			startActivity(intent);
		});
		no_line_buy_text.setOnClickListener(view -> {   //购买
			// Delegates to the renew button, so both open BuyCloudBillActivity with the same id
			// and days extras.
			online_buy_text.performClick();
		});
		choose_group_text.setOnClickListener(view -> {   //选择群
			Intent intent = new Intent(this, ChooseGroupActivity.class);
			intent.putExtra("slotId", slotId);
			intent.putExtra("wechatId", wechatId);
			// Passes the current groups list, which is an ArrayList and therefore Serializable, as
			// the cast needs.
			intent.putExtra("list", (Serializable) groups);
			startActivity(intent);
		});
		wx_empower_layout.setOnClickListener(view -> {   //微信授权
			wxLoginDialog = new WxLoginCloudDialog();
			Bundle bundle = new Bundle();
			// The dialog receives slotId, which is empty until service info has loaded.
			bundle.putString("slotId", getSlotId());
			wxLoginDialog.setArguments(bundle);
			wxLoginDialog.showDialog(getSupportFragmentManager(), "WxLoginCloudDialog");
		});
		login_out_text.setOnClickListener(view -> {   //登出
			showLoading("");
			presenter.logout(CloudBillActivity.this);
		});
		switch_img.setOnClickListener(view -> {   //微信接单开关
			//判断是否要给提示框
			boolean s = switch_img.isSelected();
			if(s){
				showLoading("");
				presenter.updateWxStatus(CloudBillActivity.this, wechatId, s);
			} else{
				long time = DurationUtil.parseDateTime(firstLoginTime);
				// Integer division yields whole days: 4 days 23 hours elapsed gives 4, which is
				// below 5, so the tip dialog opens.
				if((System.currentTimeMillis() - time) / 1000 / 60 / 60 / 24 >= 5){
					showLoading("");
					presenter.updateWxStatus(CloudBillActivity.this, wechatId, s);
				} else{
					showSetSourceTipDialog(1, switch_img.isSelected());
				}
			}
		});
		back_img.setOnClickListener(view -> {
			finish();
		});
		close_top_tip_img.setOnClickListener(view -> {   //关闭顶部提示语
			top_tip_layout.setVisibility(View.GONE);
		});
		tutorialLink_layout.setOnClickListener(view -> {   //查看教程
			// Ignored until service info has set a non-empty tutorialLink.
			if(!TextUtils.isEmpty(tutorialLink)){
				JumpBean jumpBean = new JumpBean();
				jumpBean.setJump_title("发单教程");
				jumpBean.setJump_type(-100);
				jumpBean.setJump_value(tutorialLink);
				GlobalIntentUtil.jumpFromActivity(CloudBillActivity.this, jumpBean, "未知页面");
			}
		});
	}

	/**
	 * 显示登录后的信息
	 */
	private void showLoginInfo2(MyCloudServiceLoginInfoBean bean){
		// Swaps the not-logged-in layout for the account section and fills it from bean.
		not_login_layout.setVisibility(View.GONE);
		have_login_layout.setVisibility(View.VISIBLE);
		nick_name_text.setText(bean.getNickname());
		Glide.with(CloudBillActivity.this).load(bean.getHead_url())
				.apply(new RequestOptions().circleCrop()
						.placeholder(R.drawable.cloud_bill_11))
				.into(head_img);
		online_time_text.setText("持续在线时间：" + DurationUtil
				.onlineDuration(bean.getLogin_at()));
		String last_send_time = "";
		try{
			// Drops the first five characters of the send time. A null or shorter value throws,
			// and the label shows an empty time.
			last_send_time = bean.getLast_send_time().substring(5);
		} catch(Exception e){
		}
		last_send_time_text.setText("最后发单时间：" + last_send_time);
		// Status 1 shows the switch selected; any other value shows it unselected.
		switch_img.setSelected(bean.getStatus() == 1);
		//顶部提示语
		top_tip_layout.setVisibility(View.GONE);
	}

	/**
	 * 添加适配器
	 */
	private void initRecyclerView(){
		recycleView.setLayoutManager(new LinearLayoutManager(this));
		billChannelAdapter = new BillChannelAdapter(this, groups, this);
		recycleView.setAdapter(billChannelAdapter);
	}

	/**
	 * 选择来源群
	 */
	@Override
	public void onChooseChannel(int position){
		// Remembers the row so that showSourceGroups opens the chooser for it.
		this.groupPosition = position;
		showLoading("");
		presenter.loadSourceGroups(this);
	}

	/**
	 * 群列表开关事件
	 */
	@Override
	public void onSwitchChanged(int position, boolean isChecked){
		this.groupPosition = position;
		MyGroupListBean groupListBean = groups.get(position);
		// A row without a source group cannot be switched; the source list is loaded instead so
		// the user picks one first.
		if(groupListBean.getSource_id() <= 0){
			showToast("请先选择源头群再重复此操作");
			showLoading("");
			presenter.loadSourceGroups(this);
		} else if(isChecked){
			showLoading("");
			presenter.updateCloudStatus(CloudBillActivity.this, groupListBean.getId(),
					isChecked);
		} else{
			long time = DurationUtil.parseDateTime(firstLoginTime);
			if((System.currentTimeMillis() - time) / 1000 / 60 / 60 / 24 >= 3){
				showLoading("");
				presenter.updateCloudStatus(CloudBillActivity.this, groupListBean.getId(),
						isChecked);
			} else{
				showSetSourceTipDialog(0, isChecked);
			}
		}
	}

	/**
	 * 显示设置提示弹框
	 */
	private void showSetSourceTipDialog(int type, boolean isChecked){
		SetSourceTipDialog tipDialog = new SetSourceTipDialog();
		Bundle bundle = new Bundle();
		bundle.putInt("type", type);   //0-源头群，1-微信接单
		tipDialog.setArguments(bundle);
		tipDialog.setConfirmListener(new ResultListener<Integer>() {
			@Override
			public void onResult(Integer integer){
				// The confirm value picks the request: 1 updates the WeChat switch, and 0 updates
				// the group at groupPosition as it stands at confirm time. Both use the isChecked
				// captured when the dialog opened.
				if(integer == 1){
					//微信接单
					showLoading("");
					presenter.updateWxStatus(CloudBillActivity.this, wechatId, isChecked);
				} else if(integer == 0){
					//来源群
					showLoading("");
					presenter.updateCloudStatus(CloudBillActivity.this, groups.get(groupPosition).getId(),
							isChecked);
				}
			}

			@Override
			public void onComplete(){

			}
		});
		tipDialog.showDialog(getSupportFragmentManager(), "SetSourceTipDialog");
	}

	//在线购买字体加下划线
	private void initBuyTextStyle(){
		// setFlags replaces all paint flags with the underline flag, so anti-aliasing is switched
		// back on right after.
		online_buy_text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		online_buy_text.getPaint().setAntiAlias(true);
		no_line_buy_text.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
		no_line_buy_text.getPaint().setAntiAlias(true);
	}

	/**
	 * 开始登录轮询
	 */
	private void startLoginPolling(){
		// The null check keeps repeated start events from creating a second poller; loggedIn is
		// reset so that ticks send requests.
		if(loginPollingDisposable == null){
			loggedIn = false;
			// The first tick fires immediately, then one every 10 seconds, delivered on the main
			// thread. Each tick asks the presenter for slot login info until loggedIn is true. An
			// error is swallowed and ends the stream without a retry.
			loginPollingDisposable = Observable
					.interval(0, 10, TimeUnit.SECONDS)
					.subscribeOn(Schedulers.io())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribeWith(new DisposableObserver<Object>() {
						@Override
						public void onError(Throwable e){
						}

						@Override
						public void onNext(Object integer){
							if(!loggedIn){
								presenter.loadSlotLoginInfo(CloudBillActivity.this);
							}
						}

						@Override
						public void onComplete(){
						}
					});
		}
	}

	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Disposes the poller so that ticks stop calling the presenter once the page is gone.
		stopLoginPolling();
	}

	/**
	 * 停止轮询
	 */
	private void stopLoginPolling(){
		if(loginPollingDisposable != null){
			// Clearing the reference lets a later startLoginPolling create a new poller.
			loginPollingDisposable.dispose();
			loginPollingDisposable = null;
		}
	}

	/**
	 * Event事件处理
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEventReceiveMsg(EventBusBean messageWrap){
		if(messageWrap != null){
			// Unknown codes are ignored. 10000 reloads from service info without a loading state,
			// and 10001 starts polling. 10002 sends the event's string value for WeChat
			// authorisation, 10003 reloads only the group list, and 10004 shows the string as a
			// toast, then reloads everything.
			switch(messageWrap.getCode()){
				case 10000:
					//刷新页面
					presenter.loadCloudServiceInfo(CloudBillActivity.this);
					break;
				case 10001:
					//开始登录轮询
					startLoginPolling();
					break;
				case 10002:
					//微信授权
					showLoading("");
					presenter.loadWxEmpower(this, messageWrap.getStrValue());
					break;
				case 10003:
					//刷新群列表
					showLoading("");
					presenter.loadGroupList(CloudBillActivity.this);
					break;
				case 10004:
					//显示提示并刷新页面
					showMessage(messageWrap.getStrValue());
					break;
			}
		}
	}
}
