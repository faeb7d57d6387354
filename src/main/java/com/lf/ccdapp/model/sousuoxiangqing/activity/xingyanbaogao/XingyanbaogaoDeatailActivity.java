/*
 * Shows one report and keeps its follow button in step with the server. onCreate finds the views
 * by hand, fills them from the extras, draws the not-followed state, counts a read and, for a
 * signed-in user, asks whether the report is already followed. isFollow holds the last state the
 * server confirmed, and showFollow() turns it into the button's text and selected flag. A tap on
 * the button calls addFollow() or deleteFollow() depending on isFollow, and only a response with
 * code 200 changes the flag.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.xingyanbaogao;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.home.bean.BannerclickBean;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.sousuoxiangqing.bean.AddFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.CheckFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.DeleteFollowBean;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.utils.ToastwithimgUtil;
import com.lf.ccdapp.view.AutoLayoutActivity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * One research report: cover, title and abstract from the extras "id", "title", "path" and
 * "zhaiyao". Opening it counts a read (readOrResend, type 1), and the follow button adds the
 * report to, or removes it from, the follows of objectType 11 that the follows' report tab lists.
 */
public class XingyanbaogaoDeatailActivity extends AutoLayoutActivity implements View.OnClickListener {

    /** The follow type of reports, as the follows' report tab asks for it. */
    private static final int OBJECTTYPE_BAOGAO = 11;
    /** readOrResend's type for reading a report. */
    private static final int TYPE_READ = 1;

    /**
     * These views are found with findViewById in onCreate, so they are null before it runs.
     */
    TextView toback;
    TextView guanzhu;
    ImageView img;
    TextView tvTitle;
    TextView tvZhaiyao;

    /**
     * Holds the report id from the extras; readReport, checkIsFollow, addFollow and deleteFollow
     * all send it.
     */
    String id;
    /**
     * This is false until checkIsFollow or a successful add or delete says otherwise; a failed
     * request leaves it unchanged.
     */
    boolean isFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xingyanbaogao_deatail);
        MyApplication.addActivity(this);
        toback = findViewById(R.id.toback);
        guanzhu = findViewById(R.id.guanzhu);
        img = findViewById(R.id.img);
        tvTitle = findViewById(R.id.title);
        tvZhaiyao = findViewById(R.id.zhaiyao);
        toback.setOnClickListener(this);
        guanzhu.setOnClickListener(this);

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        tvTitle.setText(intent.getStringExtra("title"));
        tvZhaiyao.setText(intent.getStringExtra("zhaiyao"));
        String path = intent.getStringExtra("path");
        if (TextUtils.isEmpty(path)) {
            img.setVisibility(View.GONE);
        } else {
            Glide.with(this).load(path).placeholder(R.mipmap.zixun_lunbozhanwei).into(img);
        }

        // Draws the not-followed state at once, so the button has text before any reply arrives.
        showFollow();
        // Sent on every opening, signed in or not, since baogaoclick takes no token.
        readReport();
        // Without a token the follow check is skipped, and the button stays at "关注".
        if (!TextUtils.isEmpty(MainActivity.token)) {
            checkIsFollow();
        }
    }

    private void readReport() {
        // The reply and any failure are ignored; nothing on the screen depends on them.
        Call<BannerclickBean> call = ApiManager.getInstence().getDailyService().baogaoclick(id, TYPE_READ);
        call.enqueue(new Callback<BannerclickBean>() {
            @Override
            public void onResponse(Call<BannerclickBean> call, Response<BannerclickBean> response) {

            }

            @Override
            public void onFailure(Call<BannerclickBean> call, Throwable t) {

            }
        });
    }

    private void checkIsFollow() {
        Call<CheckFollowBean> call = ApiManager.getInstence().getDailyService().checkisfollow(MainActivity.token, id, OBJECTTYPE_BAOGAO);
        call.enqueue(new Callback<CheckFollowBean>() {
            @Override
            public void onResponse(Call<CheckFollowBean> call, Response<CheckFollowBean> response) {
                // A missing body or a code other than 200 leaves isFollow and the button as they
                // were.
                if (response.body() != null && response.body().getCode() == 200) {
                    // Only a data value of 1 counts as followed; any other value, for example 0,
                    // shows "关注".
                    isFollow = response.body().getData() == 1;
                    showFollow();
                }
            }

            @Override
            public void onFailure(Call<CheckFollowBean> call, Throwable t) {

            }
        });
    }

    private void addFollow() {
        Call<AddFollowBean> call = ApiManager.getInstence().getDailyService().addfollow(MainActivity.token, id, OBJECTTYPE_BAOGAO);
        call.enqueue(new Callback<AddFollowBean>() {
            @Override
            public void onResponse(Call<AddFollowBean> call, Response<AddFollowBean> response) {
                // isFollow turns true only after the server accepts, so a failed add leaves the
                // button offering "关注" again.
                if (response.body() != null && response.body().getCode() == 200) {
                    isFollow = true;
                    showFollow();
                    ToastwithimgUtil.showToastWithImg(XingyanbaogaoDeatailActivity.this, "关注成功");
                } else {
                    ToastUtil.showToast(XingyanbaogaoDeatailActivity.this, "操作失败");
                }
            }

            @Override
            public void onFailure(Call<AddFollowBean> call, Throwable t) {
                ToastUtil.showToast(XingyanbaogaoDeatailActivity.this, "操作失败");
            }
        });
    }

    private void deleteFollow() {
        Call<DeleteFollowBean> call = ApiManager.getInstence().getDailyService().deletefollow(MainActivity.token, id, OBJECTTYPE_BAOGAO);
        call.enqueue(new Callback<DeleteFollowBean>() {
            @Override
            public void onResponse(Call<DeleteFollowBean> call, Response<DeleteFollowBean> response) {
                // This works like addFollow: only a 200 reply clears isFollow, and otherwise the
                // report stays shown as followed.
                if (response.body() != null && response.body().getCode() == 200) {
                    isFollow = false;
                    showFollow();
                    ToastwithimgUtil.showToastWithImg(XingyanbaogaoDeatailActivity.this, "已取消关注");
                } else {
                    ToastUtil.showToast(XingyanbaogaoDeatailActivity.this, "操作失败");
                }
            }

            @Override
            public void onFailure(Call<DeleteFollowBean> call, Throwable t) {
                ToastUtil.showToast(XingyanbaogaoDeatailActivity.this, "操作失败");
            }
        });
    }

    /**
     * The text and the selected state both follow isFollow, so call this after every change to the
     * flag.
     */
    private void showFollow() {
        guanzhu.setText(isFollow ? "已关注" : "关注");
        guanzhu.setSelected(isFollow);
    }

    @Override
    public void onClick(View view) {
        // Both ids were given this activity as their listener in onCreate.
        switch (view.getId()) {
            case R.id.toback:
                finish();
                break;
            case R.id.guanzhu:
                // Following needs a login; without a token the user is sent to log in.
                if (TextUtils.isEmpty(MainActivity.token)) {
                    startActivity(new Intent(this, LoginActivity.class));
                    finish();
                } else if (isFollow) {
                    deleteFollow();
                } else {
                    addFollow();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the addActivity call in onCreate.
        MyApplication.removeActivity(this);
    }
}
