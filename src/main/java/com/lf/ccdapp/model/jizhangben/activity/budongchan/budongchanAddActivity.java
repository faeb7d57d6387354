/*
 * Shows a form for saving a property record. Fields are prefilled from intent extras, and the
 * record id from extra text0 goes out with the save. Typing a community name starts a debounced,
 * paged remote search whose rows fill a list. Tapping a row copies its name and id into the form.
 * The Handler below orders these steps: the name watcher posts 2, a first-page result posts 1 to
 * show the list, and a row tap posts 0 to apply the choice and cancel any pending search. Date and
 * room-layout pickers write into text views, and commitData posts all fields, then broadcasts and
 * finishes on success.
 */
package com.lf.ccdapp.model.jizhangben.activity.budongchan;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.bean.budongchan.AddbudongchanBean;
import com.lf.ccdapp.model.jizhangben.bean.budongchan.AutoBean;
import com.lf.ccdapp.utils.NumRangeInputFilterUtil;
import com.lf.ccdapp.utils.StringUtil;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;
import com.lf.ccdapp.view.MyListView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.weigan.loopview.LoopView;
import com.weigan.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.Calendar;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;
import org.zackratos.ultimatebar.UltimateBar;

public class budongchanAddActivity extends AutoLayoutActivity {

	@BindView(R.id.refreshLayout)
	SmartRefreshLayout refreshLayout;
	@BindView(R.id.tv1)
	TextView tv1;
	@BindView(R.id.tv2)
	TextView tv2;
	@BindView(R.id.xiaoqumingcheng)
	AutoCompleteTextView xiaoqumingcheng;
	@BindView(R.id.id)
	TextView tv_id;
	@BindView(R.id.city)
	TextView city;
	@BindView(R.id.gourujiazhi)
	EditText etJiazhi;
	@BindView(R.id.goururiqi)
	TextView goururiqi;
	@BindView(R.id.fangwumianji)
	EditText fangwumianji;
	@BindView(R.id.louceng)
	EditText louceng;
	@BindView(R.id.fangxing)
	TextView fangxing;
	@BindView(R.id.shengyudaikuanjine)
	EditText shengyudaikuanjine;
	@BindView(R.id.meiyunhuankuanjine)
	EditText meiyunhuankuanjine;
	@BindView(R.id.guwenxingming)
	EditText guwenxingming;
	@BindView(R.id.lianxidianhua)
	EditText lianxidianhua;
	@BindView(R.id.commit)
	TextView commit;

	@BindView(R.id.listview)
	MyListView listview;
	@BindView(R.id.linearlayout)
	LinearLayout linearlayout;
	/**
	 * Repayment code sent with the record. setIntentView always picks one of its two branches, so
	 * after onCreate this holds "2290" or "2291" and is never empty; tapping tv1 or tv2 changes it
	 * later.
	 */
	String repayment = "";
	/**
	 * Page index for the community search. onTextChanged resets it to 0 on every edit and
	 * load-more raises it by one, so page 0 replaces the adapter rows and later pages append to
	 * them.
	 */
	int startpage = 0;
	AutoSearchXiaoquAdapter autoAdapter;

	/**
	 * Id and name of the tapped search row, read from that row's views and applied to the form by
	 * message 0.
	 */
	String id, name;
	Dialog dialog;
	/**
	 * Current choices of the four layout wheels. showShareDialog seeds them to the wheels'
	 * starting positions, so confirming without scrolling still yields all four parts.
	 */
	String str1, str2, str3, str4;
	/**
	 * Id passed to showDialog and matched in onCreateDialog.
	 */
	final int DATE_DIALOG = 1;
	/**
	 * Picker date; mMonth is zero-based as Calendar gives it. initView sets it to today and each
	 * pick overwrites it.
	 */
	int mYear;
	int mMonth;
	int mDay;

	/**
	 * Wheel items built once in initView: three lists of the counts 1 to 5 with a suffix each, and
	 * four directions for the last wheel.
	 */
	ArrayList<String> list1 = new ArrayList<>();
	ArrayList<String> list2 = new ArrayList<>();
	ArrayList<String> list3 = new ArrayList<>();
	ArrayList<String> list4 = new ArrayList<>();

	@BindView(R.id.toback)
	ImageView toback;

	/**
	 * Taken from extra text0 and sent unchanged as id on save; it is null when the extra is
	 * absent.
	 */
	String recordid;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// White status bar with the light-status-bar flag so its icons stay readable; the
		// fullscreen layout flag lets content draw under it.
		UltimateBar ultimateBar = new UltimateBar(this);
		ultimateBar.setColorBar(ContextCompat.getColor(this, R.color.white));
		getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
		setContentView(R.layout.activity_budongchan_add);
		// Must follow setContentView so the annotated views exist before setIntentView and
		// initView touch them.
		ButterKnife.bind(this);
		// Registered with MyApplication here and removed in onDestroy.
		MyApplication.addActivity(this);
		Intent intent = getIntent();

		// getExtras() is only read after the extra was found, so it cannot be null at that point.
		if (!TextUtils.isEmpty(intent.getStringExtra("city"))) {
			city.setText(intent.getExtras().getString("city"));
		}
		// Prefilling runs before initView adds the text watchers, so setting the name does not
		// start a search and the prefilled value is not reformatted.
		setIntentView(intent);
		initView();
	}

	/**
	 * Copies extras text0 to text13 into the form; a missing extra gives null, which setText shows
	 * as empty. The layout is shown only when both text6 and text7 exist, joined as "a,b". A
	 * missing or non-matching text10 selects tv2 and "2291".
	 */
	private void setIntentView(Intent intent) { //0-13

		recordid = intent.getStringExtra("text0");
		xiaoqumingcheng.setText(intent.getStringExtra("text1"));
		etJiazhi.setText(intent.getStringExtra("text2"));
		goururiqi.setText(intent.getStringExtra("text3"));
		fangwumianji.setText(intent.getStringExtra("text4"));
		louceng.setText(intent.getStringExtra("text5"));
		if (!TextUtils.isEmpty(intent.getStringExtra("text6"))&&!TextUtils.isEmpty(intent.getStringExtra("text7"))) {
			fangxing.setText(intent.getStringExtra("text6") +","+ intent.getStringExtra("text7"));
		}

		shengyudaikuanjine.setText(intent.getStringExtra("text8"));
		meiyunhuankuanjine.setText(intent.getStringExtra("text9"));
		if ("等额本息".equals(intent.getStringExtra("text10"))) {
			tv1.setTextColor(getResources().getColor(R.color.white));
			tv2.setTextColor(getResources().getColor(R.color.gray_new3));
			tv1.setBackgroundColor(getResources().getColor(R.color.blue_new4));
			tv2.setBackgroundColor(getResources().getColor(R.color.white));
			repayment = "2290";
		} else {
			tv2.setTextColor(getResources().getColor(R.color.white));
			tv1.setTextColor(getResources().getColor(R.color.gray_new3));
			tv2.setBackgroundColor(getResources().getColor(R.color.blue_new4));
			tv1.setBackgroundColor(getResources().getColor(R.color.white));
			repayment = "2291";
		}
		guwenxingming.setText(intent.getStringExtra("text11"));
		lianxidianhua.setText(intent.getStringExtra("text12"));
		if (!TextUtils.isEmpty(intent.getStringExtra("text13"))) {
			tv_id.setText(intent.getStringExtra("text13"));
		}

	}

	/**
	 * Fetches one page of 20 communities matching search in the shown city. Code 200 with rows:
	 * page 0 posts message 1 and replaces the adapter data, later pages append. Code 200 with no
	 * rows changes nothing. Code 0 on page 0 toasts, hides the list and turns off load-more. Other
	 * codes, errors and cancels do nothing.
	 */
	private void initData(String search, final int startpage) {
		RequestParams params = new RequestParams("https://app.ledger.example/fund/search/v1.2/immovables");
		params.addParameter("city", city.getText().toString());
		params.addParameter("communityName", search);
		// start receives the page index itself, not an item offset.
		params.addParameter("start", startpage);
		params.addParameter("size", 20);
		x.http().get(params, new Callback.CommonCallback<String>() {
			@Override
			public void onSuccess(String s) {
				Gson gson = new Gson();
				AutoBean autoBean = gson.fromJson(s, AutoBean.class);
				if (autoBean.getCode() == 200) {
					if (autoBean.getData().size() != 0) {
						if (startpage == 0) {
							Message msg = new Message();
							msg.what = 1;
							handler.sendMessage(msg);
							autoAdapter.setdata(autoBean.getData());
						} else {
							autoAdapter.loadmore(autoBean.getData());
						}
					}
				} else if (autoBean.getCode() == 0) {
					if (startpage == 0) {
						ToastUtil.showToast(budongchanAddActivity.this, "暂未匹配到相关数据");
						// The adapter data is not cleared here; the list is only hidden.
						autoAdapter.notifyDataSetChanged();
						listview.setVisibility(View.GONE);
						refreshLayout.setEnableLoadMore(false);
					}
				}
			}

			@Override
			public void onError(Throwable throwable, boolean b) {

			}

			@Override
			public void onCancelled(CancelledException e) {

			}

			@Override
			public void onFinished() {

			}
		});
	}

	/**
	 * Sets up input filters, picker data, the search list, paging and the field listeners.
	 */
	private void initView() {
		fangwumianji.setFilters(new InputFilter[]{new NumRangeInputFilterUtil()});
		for (int i = 1; i < 6; i++) {
			list1.add(i + "室");
		}
		for (int i = 1; i < 6; i++) {
			list2.add(i + "厅");
		}
		for (int i = 1; i < 6; i++) {
			list3.add(i + "卫");
		}
		list4.add("朝东");
		list4.add("朝南");
		list4.add("朝西");
		list4.add("朝北");

		Calendar ca = Calendar.getInstance();
		mYear = ca.get(Calendar.YEAR);
		mMonth = ca.get(Calendar.MONTH);
		mDay = ca.get(Calendar.DAY_OF_MONTH);

		// Load-more stays off until message 1 turns it on, so paging only happens while results
		// are visible.
		refreshLayout.setEnableRefresh(false);
		refreshLayout.setEnableLoadMore(false);
		// Load-more (turned on while results show) asks for the next page of communities.
		refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(RefreshLayout refreshlayout) {
				// Raises the shared page counter and searches the current name; any edit of the
				// name resets the counter to 0.
				startpage = startpage + 1;
				initData(xiaoqumingcheng.getText().toString(), startpage);
				// Ends the footer animation after 500 ms whether or not the page has arrived.
				refreshlayout.finishLoadmore(500);
			}
		});


		autoAdapter = new AutoSearchXiaoquAdapter(this);
		listview.setAdapter(autoAdapter);
		listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Id and name come from the tapped row's views, not from the adapter's data.
				TextView tv_id = (TextView) view.findViewById(R.id.id);
				TextView tv_name = (TextView) view.findViewById(R.id.name);
				budongchanAddActivity.this.id = tv_id.getText().toString();
				budongchanAddActivity.this.name = tv_name.getText().toString();
				Message msg = new Message();
				msg.what = 0;
				handler.sendMessage(msg);
			}
		});

		xiaoqumingcheng.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Any change, including the setText done by message 0, sends the next search back
				// to page 0.
				startpage = 0;
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Drops a search still waiting from an earlier keystroke, so only the last edit
				// inside the delay reaches the server.
				if (handler.hasMessages(2)) {
					handler.removeMessages(2);
				}
				if (!TextUtils.isEmpty(s)) {
					// debounce the search by 500 ms
					Message msg = new Message();
					msg.what = 2;
					handler.sendMessageDelayed(msg, 500);
				} else {
					// Clearing the name hides the list and stops paging without a request.
					autoAdapter.notifyDataSetChanged();
					listview.setVisibility(View.GONE);
					refreshLayout.setEnableLoadMore(false);
				}
			}
		});

		goururiqi.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showDialog(DATE_DIALOG);
			}
		});

		etJiazhi.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				// Keeps the purchase value to two decimals and at most 11 characters without a
				// dot. Examples: "12.345" has 3 digits after the dot at index 2, so it becomes
				// "12.34"; "." becomes "0." with the cursor at 2; "05" becomes "0". Each setText
				// here re-enters this watcher.
				CharSequence s = charSequence;
				if (s.toString().contains(".")) {
					if (s.length() - 1 - s.toString().indexOf(".") > 2) {
						s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
						etJiazhi.setText(s);
						etJiazhi.setSelection(s.length());
					}
				} else if (s.length() > 11) {
					etJiazhi.setText(s.subSequence(0, 11));
					etJiazhi.setSelection(etJiazhi.getText().length());
				}
				if (s.toString().trim().substring(0).equals(".")) {
					s = "0" + s;
					etJiazhi.setText(s);
					etJiazhi.setSelection(2);
				}
				if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
					if (!s.toString().substring(1, 2).equals(".")) {
						etJiazhi.setText(s.subSequence(0, 1));
						etJiazhi.setSelection(1);
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Unless the comma-free text equals StringUtil.touzi_ed_values22, it runs that
				// text through StringUtil.addComma, puts the result back and moves the cursor to
				// its end. The setText re-enters this watcher.
				if (!StringUtil.touzi_ed_values22.equals(etJiazhi.getText().toString().trim().replaceAll(",", ""))) {
					etJiazhi.setText(StringUtil.addComma(etJiazhi.getText().toString().trim().replaceAll(",", ""), etJiazhi));
					etJiazhi.setSelection(StringUtil.addComma(etJiazhi.getText().toString().trim().replaceAll(",", ""), etJiazhi).length());
				}
			}
		});

		fangxing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Closes the soft keyboard before the bottom dialog opens.
				hideKeyBoard(view);
				showShareDialog();
			}
		});

	}

	/**
	 * Builds a fresh bottom dialog on each call with four non-looping wheels. They start at the
	 * third count and the second direction, so confirming at once writes "3室,3厅,3卫,朝南" into
	 * fangxing.
	 */
	private void showShareDialog() {
		View view = LayoutInflater.from(budongchanAddActivity.this).inflate(
				R.layout.fangxing, null);
		dialog = new Dialog(this, R.style.common_dialog);
		dialog.setContentView(view);
		dialog.show();
		View.OnClickListener listener = new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				switch (v.getId()) {
					case R.id.queding:
						fangxing.setText(str1 + "," + str2 + "," + str3 + ","
								+ str4);
						break;
					case R.id.quxiao:
						dialog.dismiss();
						break;
					default:
						break;
				}
				// Both buttons end here, so the dialog closes after a confirm as well as a cancel.
				dialog.dismiss();
			}
		};


		final LoopView loopView1 = (LoopView) view.findViewById(R.id.loopView1);
		final LoopView loopView2 = (LoopView) view.findViewById(R.id.loopView2);
		final LoopView loopView3 = (LoopView) view.findViewById(R.id.loopView3);
		final LoopView loopView4 = (LoopView) view.findViewById(R.id.loopView4);

		loopView1.setNotLoop();
		loopView2.setNotLoop();
		loopView3.setNotLoop();
		loopView4.setNotLoop();

		loopView1.setItems(list1);
		loopView2.setItems(list2);
		loopView3.setItems(list3);
		loopView4.setItems(list4);

		loopView1.setCurrentPosition(2);
		loopView2.setCurrentPosition(2);
		loopView3.setCurrentPosition(2);
		loopView4.setCurrentPosition(1);

		loopView1.setListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int i) {
				str1 = list1.get(i);
			}
		});
		loopView2.setListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int i) {
				str2 = list2.get(i);
			}
		});
		loopView3.setListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int i) {
				str3 = list3.get(i);
			}
		});
		loopView4.setListener(new OnItemSelectedListener() {
			@Override
			public void onItemSelected(int i) {
				str4 = list4.get(i);
			}
		});

		TextView quxiao = (TextView) view.findViewById(R.id.quxiao);
		TextView queding = (TextView) view.findViewById(R.id.queding);

		quxiao.setOnClickListener(listener);
		queding.setOnClickListener(listener);

		// Matches the setCurrentPosition indexes above so the strings agree with what the wheels
		// show before any scroll.
		str1 = list1.get(2);
		str2 = list2.get(2);
		str3 = list3.get(2);
		str4 = list4.get(1);

		// Stretches the dialog to full width, anchors it to the bottom, and pads it 30 px on the
		// sides and bottom.
		Window window = dialog.getWindow();
		window.getDecorView().setPadding(30, 0, 30, 30);
		WindowManager.LayoutParams params = window.getAttributes();
		params.width = WindowManager.LayoutParams.MATCH_PARENT;// 全屏
		params.gravity = Gravity.BOTTOM;
		window.setAttributes(params);
	}

	/**
	 * Focuses v and hides the soft input through its window token; it does nothing when no input
	 * service is returned.
	 */
	private void hideKeyBoard(View v) {
		InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (imm != null) {
			v.requestFocus();
			imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
		}
	}

	/**
	 * Stores the picked date, month still zero-based, and redraws it through display.
	 */
	private DatePickerDialog.OnDateSetListener mdateListener = new DatePickerDialog.OnDateSetListener() {
		@Override
		public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
			mYear = year;
			mMonth = monthOfYear;
			mDay = dayOfMonth;
			display();
		}
	};

	/**
	 * Writes the date as year-MM-dd with zero padding; mMonth is zero-based, so "< 9" means a
	 * shown month below 10. Examples: mMonth 2 and mDay 5 give "-03-05"; mMonth 10 and mDay 12
	 * give "-11-12". The four branches cover every month/day combination.
	 */
	private void display() {
		if (mMonth < 9 && mDay >= 10) {
			goururiqi.setText(new StringBuffer().append(mYear).append("-0")
					.append(mMonth + 1).append("-").append(mDay));
		} else if (mMonth < 9 && mDay < 10) {
			goururiqi.setText(new StringBuffer().append(mYear).append("-0")
					.append(mMonth + 1).append("-").append("0").append(mDay));
		} else if (mMonth >= 9 && mDay >= 10) {
			goururiqi.setText(new StringBuffer().append(mYear).append("-")
					.append(mMonth + 1).append("-").append(mDay));
		} else if (mMonth >= 9 && mDay < 10) {
			goururiqi.setText(new StringBuffer().append(mYear).append("-")
					.append(mMonth + 1).append("-").append("0").append(mDay));
		}
	}

	// 2: run the search, 1: show the result list, 0: a result was picked
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			if (msg.what == 2) {
				// Uses the current page, which is 0 after any edit of the name.
				initData(xiaoqumingcheng.getText().toString(), startpage);
			} else if (msg.what == 1) {
				listview.setVisibility(View.VISIBLE);
				// The rest of the form is hidden while results are listed and shown again by
				// message 0.
				linearlayout.setVisibility(View.GONE);
				refreshLayout.setEnableLoadMore(true);
			} else if (msg.what == 0) {
				xiaoqumingcheng.setText(name);
				tv_id.setText(id);
				refreshLayout.setEnableLoadMore(false);
				listview.setVisibility(View.GONE);
				linearlayout.setVisibility(View.VISIBLE);
				// The setText above fires the name watcher, which queues a new search; removing
				// message 2 here cancels it, so picking a row does not search again.
				if (handler.hasMessages(2)) {
					handler.removeMessages(2);
				}
			}

		}
	};

	@Override
	protected Dialog onCreateDialog(int id) {
		switch (id) {
			case DATE_DIALOG:
				return new DatePickerDialog(this, mdateListener, mYear, mMonth,
						mDay);
		}
		return null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// The city picked on XiaoqusousuoActivity (request 1).
		if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
			city.setText(data.getStringExtra("city"));
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		MyApplication.removeActivity(this);
	}

	/**
	 * tv1 and tv2 act as a two-way toggle with the same styling and codes as setIntentView.
	 */
	@OnClick({R.id.toback, R.id.commit, R.id.city, R.id.tv1, R.id.tv2})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.toback:
				finish();
				break;
			case R.id.commit:
				commitData();
				break;
			case R.id.city:
				// Request code 1 is the one onActivityResult checks for the city.
				startActivityForResult(new Intent(this, XiaoqusousuoActivity.class), 1);
				break;
			case R.id.tv1:
				tv1.setTextColor(getResources().getColor(R.color.white));
				tv2.setTextColor(getResources().getColor(R.color.gray_new3));
				tv1.setBackgroundColor(getResources().getColor(R.color.blue_new4));
				tv2.setBackgroundColor(getResources().getColor(R.color.white));
				repayment = "2290";
				break;
			case R.id.tv2:
				tv2.setTextColor(getResources().getColor(R.color.white));
				tv1.setTextColor(getResources().getColor(R.color.gray_new3));
				tv2.setBackgroundColor(getResources().getColor(R.color.blue_new4));
				tv1.setBackgroundColor(getResources().getColor(R.color.white));
				repayment = "2291";
				break;
		}
	}

	/**
	 * Only the community name is required; the other fields are sent as typed. communityId is
	 * whatever tv_id shows, from extra text13 or the last tapped row, even if the name was typed
	 * afterwards. The purchase value keeps its decimals with commas removed.
	 */
	private void commitData() {
		if (TextUtils.isEmpty(xiaoqumingcheng.getText().toString())) {
			ToastUtil.showToast(this, "小区名称为必填项");
		} else {
			RequestParams params = new RequestParams("https://app.ledger.example/bookkeeping/v1.2/immovables/save-record");
			params.addParameter("token", MainActivity.token);
			params.addParameter("id", recordid);
			params.addParameter("communityId", tv_id.getText().toString());
			params.addParameter("city", city.getText().toString());
			params.addParameter("communityName", xiaoqumingcheng.getText().toString());
			params.addParameter("purchaseValue", etJiazhi.getText().toString().replace(",", ""));
			params.addParameter("purchaseDate", goururiqi.getText().toString());
			params.addParameter("constructionArea", fangwumianji.getText().toString());
			params.addParameter("roomType", fangxing.getText().toString());
			params.addParameter("floorAndTotal", louceng.getText().toString());
			// The loan amounts keep only the part before the first dot, without commas: "1,234.56"
			// is sent as "1234". A leading dot (index 0) takes the other branch, so ".5" is sent
			// unchanged.
			if (shengyudaikuanjine.getText().toString().indexOf(".") > 0) {
				params.addParameter("remainingLoan", shengyudaikuanjine.getText().toString().split("\\.")[0].replace(",", ""));
			} else {
				params.addParameter("remainingLoan", shengyudaikuanjine.getText().toString().replace(",", ""));
			}

			if (meiyunhuankuanjine.getText().toString().indexOf(".") > 0) {
				params.addParameter("monthlyRepayment", meiyunhuankuanjine.getText().toString().split("\\.")[0].replace(",", ""));
			} else {
				params.addParameter("monthlyRepayment", meiyunhuankuanjine.getText().toString().replace(",", ""));
			}

			params.addParameter("repayment", repayment); //还款方式
			params.addParameter("adviserName", guwenxingming.getText().toString());
			params.addParameter("contactNumber", lianxidianhua.getText().toString());
			x.http().post(params, new Callback.CommonCallback<String>() {
				@Override
				public void onSuccess(String s) {
					Gson gson = new Gson();
					AddbudongchanBean addbudongchanBean = gson.fromJson(s, AddbudongchanBean.class);
					if (addbudongchanBean.getCode() == 200) {
						ToastUtil.showToast(budongchanAddActivity.this, "添加成功");
						// On success a broadcast is sent before finishing, so listeners can
						// refresh. A code other than 200 and network errors show a toast.
						Intent intent = new Intent();
						intent.setAction("android.intent.action.CART_BROADCAST");
						sendBroadcast(intent);
						finish();
					} else {
						ToastUtil.showToast(budongchanAddActivity.this, "保存失败");
					}
				}

				@Override
				public void onError(Throwable throwable, boolean b) {
					ToastUtil.showToast(budongchanAddActivity.this, "保存失败");
				}

				@Override
				public void onCancelled(CancelledException e) {

				}

				@Override
				public void onFinished() {

				}
			});
		}
	}
}
