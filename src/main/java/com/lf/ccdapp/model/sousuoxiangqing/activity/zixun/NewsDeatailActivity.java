/*
 * Shows one article fetched by id and lets a logged-in user collect it or remove it from their
 * collection. onCreate first resolves the id: a push payload's identifierId overrides the "id"
 * extra. It then shows the optional title and the "state" flag at once, before starting the detail
 * request. When a login token exists, checkCollect asks the server and overwrites that flag;
 * otherwise the flag is forced to false. The collect button reads isCollect to choose between the
 * add and delete endpoints, and the button changes only when the server answers 200.
 * MainActivity.token is the login state shared with the rest of the app.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.zixun;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.sousuoxiangqing.bean.AddFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.CheckFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.DeleteFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.ZixundetailBean;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.utils.ToastwithimgUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * One news article: title, source, date and body, fetched by id, with a button that collects the
 * article for the user or takes it back out of the collection that the follows' news tab lists.
 * Extras: "id" (and optionally "title", shown until the article arrives, and "state", "1" when
 * the caller lists it as collected); a push launch carries the id as identifierId in the JSON of
 * cn.jpush.android.EXTRA instead.
 */
public class NewsDeatailActivity extends AutoLayoutActivity implements View.OnClickListener {

    TextView toback;
    TextView shoucang;
    TextView tvTitle;
    TextView tvSource;
    TextView tvTime;
    TextView tvContent;

    /**
     * Article id sent as "id" to the detail request and as "informationId" to the collection
     * requests; it stays null if neither the extra nor the push payload supplies it.
     */
    String id;
    /**
     * Collected state shown by the button: set from the extra, then replaced by the server check
     * and by each successful toggle, and read by changeCollect to pick add or delete.
     */
    boolean isCollect;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_deatail);
        // Paired with removeActivity in onDestroy so the application's activity list never keeps a
        // finished page.
        MyApplication.addActivity(this);
        toback = findViewById(R.id.toback);
        shoucang = findViewById(R.id.shoucang);
        tvTitle = findViewById(R.id.title);
        tvSource = findViewById(R.id.source);
        tvTime = findViewById(R.id.time);
        tvContent = findViewById(R.id.content);
        toback.setOnClickListener(this);
        shoucang.setOnClickListener(this);

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        String push = intent.getStringExtra("cn.jpush.android.EXTRA");
        // The push payload wins over the "id" extra; if its JSON cannot be parsed, id keeps the
        // extra's value and the error is only printed.
        if (push != null) {
            try {
                id = new JSONObject(push).getString("identifierId");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        String title = intent.getStringExtra("title");
        // The passed title fills the header while the request runs; a successful detail response
        // replaces it.
        if (!TextUtils.isEmpty(title)) {
            tvTitle.setText(title);
        }
        // Only the exact string "1" counts as collected; a missing or other value means not
        // collected.
        isCollect = "1".equals(intent.getStringExtra("state"));
        // Shows the flag before any network call so the button is right from the first frame.
        showCollect();

        initData();
        // With a token the server's answer will override the extra; without one no collection can
        // be checked, so the extra is ignored and the button shows not collected.
        if (!TextUtils.isEmpty(MainActivity.token)) {
            checkCollect();
        } else {
            isCollect = false;
            showCollect();
        }
    }

    /**
     * Fills title, source, date and body from a code-200 response that has data, rendering the
     * body as HTML. Any other response puts a placeholder in the body, and a network error only
     * shows a toast, leaving the passed title in place.
     */
    private void initData() {
        RequestParams params = new RequestParams("https://app.service.example/infor/getInformationDetail");
        params.addParameter("id", id);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                ZixundetailBean bean = new Gson().fromJson(s, ZixundetailBean.class);
                if (bean.getCode() == 200 && bean.getData() != null) {
                    ZixundetailBean.DataBean data = bean.getData();
                    tvTitle.setText(data.getTitle());
                    tvSource.setText(data.getSourceForm());
                    tvTime.setText(data.getReleaseDate());
                    // A null body becomes empty text instead of being passed to Html.fromHtml.
                    tvContent.setText(data.getContent() == null ? "" : Html.fromHtml(data.getContent()));
                } else {
                    tvContent.setText("暂无详情");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(NewsDeatailActivity.this, "加载失败");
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
     * Asks whether the logged-in user has collected this article; data 1 means yes and any other
     * value no. Non-200 answers and errors leave the current flag untouched.
     */
    private void checkCollect() {
        RequestParams params = new RequestParams("https://app.service.example/infor/user-action/collection/check");
        params.addParameter("token", MainActivity.token);
        params.addParameter("informationId", id);
        x.http().get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                CheckFollowBean bean = new Gson().fromJson(s, CheckFollowBean.class);
                if (bean.getCode() == 200) {
                    isCollect = bean.getData() == 1;
                    showCollect();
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

    /** Adds the article to the collection, or removes it when it is already there. */
    private void changeCollect() {
        // The direction is fixed before the request so the callback applies what was asked; for
        // example, with isCollect false the add endpoint is called and success sets the flag to
        // true.
        final boolean add = !isCollect;
        RequestParams params = new RequestParams(add ? "https://app.service.example/infor/user-action/collection/add"
                : "https://app.service.example/infor/user-action/collection/del");
        params.addParameter("token", MainActivity.token);
        params.addParameter("informationId", id);
        x.http().post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Gson gson = new Gson();
                // Each endpoint's answer is read with its own bean type, but only the code is
                // used.
                int code = add ? gson.fromJson(s, AddFollowBean.class).getCode() : gson.fromJson(s, DeleteFollowBean.class).getCode();
                // The flag and button change only on code 200; failures keep the old state and
                // show an error toast.
                if (code == 200) {
                    isCollect = add;
                    showCollect();
                    ToastwithimgUtil.showToastWithImg(NewsDeatailActivity.this, add ? "收藏成功" : "已取消收藏");
                } else {
                    ToastUtil.showToast(NewsDeatailActivity.this, "操作失败");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                ToastUtil.showToast(NewsDeatailActivity.this, "操作失败");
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
     * Button text and selected state both mirror isCollect; every change to the flag goes through
     * here.
     */
    private void showCollect() {
        shoucang.setText(isCollect ? "已收藏" : "收藏");
        shoucang.setSelected(isCollect);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.shoucang:
                // Collecting needs a login; without a token the user is sent to log in.
                if (!TextUtils.isEmpty(MainActivity.token)) {
                    changeCollect();
                } else {
                    // Without a token the user is sent to log in and this page is finished, so it
                    // is not left on the back stack.
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyApplication.removeActivity(this);
    }
}
