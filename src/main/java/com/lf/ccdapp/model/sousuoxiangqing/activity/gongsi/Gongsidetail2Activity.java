/*
 * Builds a company detail screen from three Intent extras: "id", "type" and "admintorid". onCreate
 * binds the views and creates every adapter in initView. It then starts twelve independent
 * Retrofit requests, and each callback fills or hides its own section in whatever order the
 * responses arrive. The company information response is the hub: it stores insId, businessid, type
 * and objecttype, and from those starts the pinpai text request, the view report, the follow check
 * and a product search posted as JSON through xUtils. Product results and the yichang outcome
 * reach the views through a Handler keyed by message code, and the follow check, add and delete
 * calls share the isFollow flag.
 */
package com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.signature.StringSignature;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.lf.ccdapp.MyApplication;
import com.lf.ccdapp.R;
import com.lf.ccdapp.dialog.CommomDialog;
import com.lf.ccdapp.dialog.DialogView_morebutton;
import com.lf.ccdapp.dialog.DialogView_phone;
import com.lf.ccdapp.dialog.DialogView_tishi;
import com.lf.ccdapp.dialog.DialogView_yichang;
import com.lf.ccdapp.model.gerenzhongxing.activity.FankuiActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.XiaoxiActivity;
import com.lf.ccdapp.model.home.activity.GuanggaoActivity;
import com.lf.ccdapp.model.home.activity.JingcaihuodongActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.home.adapter.HorizentalRVAdapter;
import com.lf.ccdapp.model.home.bean.JingcaihuodongBean;
import com.lf.ccdapp.model.jizhangben.bean.jijintouzi.JjsearchBean;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.shaixuan.Shaixuantiaojian_chanpinBean;
import com.lf.ccdapp.model.sousuoxiangqing.activity.MorejigouActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.ZhengshuyulanActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinjijindetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinxintuodetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.jingcaihuodong.JingcaihuodongDeatailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.FenzhiAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.GongsiGridAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.GongsiHorizentalRVAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.GongsichanpinAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.RongyuAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.TouzizheguanzhuAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.YuqingzixunAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.adapter.ZizhiAdapter;
import com.lf.ccdapp.model.sousuoxiangqing.bean.AddFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.Chanpinzongshu;
import com.lf.ccdapp.model.sousuoxiangqing.bean.CheckFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.ClickBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.DeleteFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetdashijianBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetfenzhijigouBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetguwenliebiaoBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.Getnewcompanyinformation;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetqiyezizhiBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetrongyuzhengshuBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GettesefuwuBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GettouzizheguanzhuBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.YichangBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.YinghangBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.YuqingzixunBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.getHomePageBean;
import com.lf.ccdapp.retrofit.ApiManager;
import com.lf.ccdapp.utils.DataUtil;
import com.lf.ccdapp.utils.SheibeiUtil;
import com.lf.ccdapp.utils.SpacesItemDecoration_horizental;
import com.lf.ccdapp.utils.ToastUtil;
import com.lf.ccdapp.utils.ToastwithimgUtil;
import com.lf.ccdapp.utils.UnitUtil;
import com.lf.ccdapp.view.DrawableLeftCenterTextView;
import com.lf.ccdapp.view.GlideRoundTransform;
import com.lf.ccdapp.view.MyGridView;
import com.lf.ccdapp.view.MyListView;
import com.lf.ccdapp.view.MyScrollViewWithListern;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.io.ByteArrayOutputStream;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.xutils.http.RequestParams;
import org.xutils.x;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//公司详情页
public class Gongsidetail2Activity extends AppCompatActivity {

    /**
     * Institution type taken from the company information response, not from the Intent. It is 0
     * until that response arrives, so screens opened earlier receive "0" where they are passed
     * String.valueOf(type).
     */
    int type;
    /**
     * Raw "type" extra from the launching Intent. It is the only query key for the touzizheguanzhu
     * request and is forwarded unchanged to the guwen, product and chanpinfenxi screens.
     */
    String s_type;
    /**
     * Scroll view whose onScroll callback, set in initView, switches between the two header
     * layouts.
     */
    @BindView(R.id.scrollView)
    MyScrollViewWithListern scrollView;
    /**
     * The plain gongsi_head_btn ids and the matching _new ids are routed to the same actions in
     * onViewClicked, so a tap works the same whichever header is currently opaque.
     */
    @BindView(R.id.gongsi_head_btn1)
    ImageView gongsiHeadBtn1;
    @BindView(R.id.gongsi_head_btn2)
    ImageView gongsiHeadBtn2;
    @BindView(R.id.gongsi_head_btn3)
    ImageView gongsiHeadBtn3;
    @BindView(R.id.gongsi_head_btn4)
    ImageView gongsiHeadBtn4;
    /**
     * relativelayout5 and relativelayout6 are never hidden. Only their alpha is swapped between 0
     * and 1 by the scroll listener.
     */
    @BindView(R.id.relativelayout5)
    RelativeLayout relativelayout5;
    /**
     * The follow icons on gongsiHeadBtn2 and gongsiHeadBtn2New are always changed together, so
     * both headers show the same follow state.
     */
    @BindView(R.id.gongsi_head_btn1_new)
    ImageView gongsiHeadBtn1New;
    @BindView(R.id.gongsi_head_btn2_new)
    ImageView gongsiHeadBtn2New;
    @BindView(R.id.gongsi_head_btn3_new)
    ImageView gongsiHeadBtn3New;
    @BindView(R.id.gongsi_head_btn4_new)
    ImageView gongsiHeadBtn4New;
    @BindView(R.id.relativelayout6)
    RelativeLayout relativelayout6;
    /**
     * Filled from the logo URL in the company information response, with a time-based cache
     * signature.
     */
    @BindView(R.id.gongsi_touxiang)
    ImageView gongsiTouxiang;
    @BindView(R.id.gongsimingcheng)
    TextView gongsimingcheng;
    /**
     * Shows the info count followed by the age text derived from the establishment date in
     * initData_companyinformation.
     */
    @BindView(R.id.yuqingtiaoshu)
    TextView yuqingtiaoshu;
    @BindView(R.id.gongsi_dianhua)
    ImageView gongsiDianhua;
    /**
     * First set from type, then possibly overwritten from bondType in the same callback.
     */
    @BindView(R.id.type)
    TextView tv_type;
    @BindView(R.id.gongsidizhi)
    TextView gongsidizhi;
    @BindView(R.id.gongsi_wangzhi)
    ImageView gongsiWangzhi;
    /**
     * Grid for the tese section, fed one string by initData_tesefuwu.
     */
    @BindView(R.id.gridview)
    MyGridView gridview;
    /**
     * Horizontal list for the guwen section. Its item click reads hidden text fields from the
     * tapped row.
     */
    @BindView(R.id.recycleview_horizontal)
    RecyclerView recycleviewHorizontal;
    @BindView(R.id.relativelayout_fenzhi)
    RelativeLayout relativelayoutFenzhi;
    @BindView(R.id.relativelayout_guwen)
    RelativeLayout relativelayoutGuwen;
    @BindView(R.id.relativelayout_tese)
    RelativeLayout relativelayoutTese;
    @BindView(R.id.relativelayout_chanpin)
    RelativeLayout relativelayoutChanpin;
    @BindView(R.id.chanpinfenxi)
    DrawableLeftCenterTextView chanpinfenxi;
    @BindView(R.id.relativelayout_jigou)
    RelativeLayout relativelayoutJigou;
    @BindView(R.id.relativelayout_rongyu)
    RelativeLayout relativelayoutRongyu;
    @BindView(R.id.relativelayout_yuqingzixun)
    RelativeLayout relativelayoutYuqingzixun;
    @BindView(R.id.listview_zizhi)
    MyListView listviewZizhi;
    @BindView(R.id.listview_rongyu)
    MyListView listviewRongyu;
    @BindView(R.id.listview_fenzhi)
    MyListView listviewFenzhi;
    @BindView(R.id.listview_touzizheguanzhu)
    MyListView listviewTouzizheguanzhu;
    @BindView(R.id.listview_yuqingzixun)
    MyListView listviewYuqingzixun;
    /**
     * Used only for load more on the yuqingzixun list. Pull-to-refresh is switched off in
     * initView.
     */
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.relativelayout_pinpai)
    RelativeLayout relativelayoutPinpai;
    /**
     * The three product rows are only ever made visible, never hidden, by the Handler. Each row is
     * opened through type_jumptosimuorxintuo when tapped.
     */
    @BindView(R.id.chanpinxinxi1)
    RelativeLayout chanpinxinxi1;
    @BindView(R.id.chanpinxixnxi2)
    RelativeLayout chanpinxixnxi2;
    @BindView(R.id.chanpinxixnxi3)
    RelativeLayout chanpinxixnxi3;
    @BindView(R.id.text1000)
    TextView text1000;
    @BindView(R.id.text2000)
    TextView text2000;
    @BindView(R.id.text3000)
    TextView text3000;
    /**
     * Bound but not wired to any click; the yichang section is opened through relativelayout2
     * instead.
     */
    @BindView(R.id.gotoyichang)
    ImageView gotoyichang;
    @BindView(R.id.gotodashiji)
    TextView gotodashiji;
    @BindView(R.id.fenxianxinxi)
    TextView fenxianxinxi;
    @BindView(R.id.duiwaitouzi)
    TextView duiwaitouzi;
    @BindView(R.id.lishibiangeng)
    TextView lishibiangeng;
    @BindView(R.id.gongshangxinxi)
    TextView gongshangxinxi;
    @BindView(R.id.pinpaijieshao)
    TextView pinpaijieshao;
    @BindView(R.id.qiyetupu)
    DrawableLeftCenterTextView qiyetupu;
    @BindView(R.id.guquanjiegou)
    DrawableLeftCenterTextView guquanjiegou;
    /**
     * The Handler writes each shown product's id into id1000, id2000 and id3000. The row click
     * handlers read that text back and pass it to the product detail screen.
     */
    @BindView(R.id.id1000)
    TextView id1000;
    @BindView(R.id.id2000)
    TextView id2000;
    @BindView(R.id.id3000)
    TextView id3000;
    GongsichanpinAdapter adapter;
    GongsiGridAdapter gridAdapter;
    /**
     * Adapter for the guwen horizontal list; horizentalRVAdapter1 below feeds the jingcaihuodong
     * list.
     */
    GongsiHorizentalRVAdapter horizentalRVAdapter;
    HorizentalRVAdapter horizentalRVAdapter1;
    FenzhiAdapter fenzhiAdapter;
    YuqingzixunAdapter yuqingzixunAdapter;
    ZizhiAdapter zizhiAdapter;
    RongyuAdapter rongyuAdapter;
    TouzizheguanzhuAdapter touzizheguanzhuAdapter;
    /**
     * Horizontal list of jingcaihuodong items. initView gives it its own adapter, layout manager
     * and spacing decoration.
     */
    @BindView(R.id.recycleview_horizontal_jingcaihuodong)
    RecyclerView recycleviewHorizontalJingcaihuodong;
    @BindView(R.id.jingcaihuodong)
    LinearLayout jingcaihuodong;
    /**
     * Background image. It can be loaded twice by the company information callback.
     */
    @BindView(R.id.img_companybackground)
    ImageView imgCompanybackground;
    /**
     * Shown for institution types 1, 3, 6, 7 and 9 and hidden for 2, 4, 5 and 8. Tapping it opens
     * SimuguanlirenActivity with the yichang lists.
     */
    @BindView(R.id.simiguanliren)
    TextView simiguanliren;
    /**
     * Shows the product totals from initData_totalnum and opens ChanpinxinxiActivity when tapped.
     */
    @BindView(R.id.num)
    TextView num;
    /**
     * Shown for types 1, 2, 3 and 9 and hidden for 4 to 8, together with view6.
     */
    @BindView(R.id.linearlayout3)
    LinearLayout linearlayout3;
    @BindView(R.id.moreofhuodong)
    TextView moreofhuodong;
    @BindView(R.id.yichangxinxi)
    TextView yichangxinxi;
    @BindView(R.id.numofguwen)
    TextView numofguwen;
    @BindView(R.id.moreofguwen)
    TextView moreofguwen;
    @BindView(R.id.moreoffenzhi)
    TextView moreoffenzhi;
    @BindView(R.id.numoffenzhi)
    TextView numoffenzhi;
    @BindView(R.id.view1)
    View view1;
    /**
     * The yichang entry. The Handler shows it on message 3 and hides it on message 4, and tapping
     * it opens the yichang dialog.
     */
    @BindView(R.id.relativelayout2)
    RelativeLayout relativelayout2;
    @BindView(R.id.view2)
    View view2;
    @BindView(R.id.relativelayout3)
    RelativeLayout relativelayout3;
    @BindView(R.id.view5)
    View view5;
    @BindView(R.id.view6)
    View view6;
    /**
     * Clickable only when bannerurl is non-empty, which happens once the banner response carries
     * an image.
     */
    @BindView(R.id.banner)
    ImageView banner;
    //判断是否关注
    boolean isFollow = false;
    /**
     * Holds the last JjsearchBean parsed by the simu, xintuo or baoxian search. Handler message 1
     * reads it when the message is processed, so it shows whichever of these responses was stored
     * last.
     */
    JjsearchBean beanjj;
    /**
     * Holds the result of the yinhang search. It is read only by Handler message 0.
     */
    YinghangBean beanyh;
    /**
     * The "id" extra. It keys the banner, jingcaihuodong, company information, fenzhi, rongyu,
     * zizhi, tese and guwen requests, and the baoxian product search.
     */
    String id;

    /**
     * tel, website, companyname and address are copied from the company information response. tel
     * and website stay null until then, so the phone and website buttons show a toast before the
     * data arrives.
     */
    String tel;
    String website;
    String logourl;
    String companyname;
    String address;
    /**
     * Id from the company information response. It drives initData_dashijian and is passed to
     * PinpaijieshaoActivity.
     */
    String insId;
    //判断是查询信托还是私募
    String type_jumptosimuorxintuo = "";
    /**
     * Copied from the company information response. It is the key for the guquan, qiyetupu,
     * fenxian, duiwaitouzi, lishibiangeng and gongshangxinxi screens.
     */
    String businessid;
    /**
     * The "admintorid" extra. It keys the totals, yichang, yuqingzixun, follow and click requests,
     * and the simu and xintuo product searches.
     */
    String admintorid;
    /**
     * Assigned only for types 1 to 9. Any other type leaves the previous value, which is 0 on
     * first load.
     */
    int objecttype;//用户关注、点击公司传的参数
    /**
     * Bumped before each load-more request and stepped back when that request fails.
     */
    int startpage = 1;//舆情资讯的分页页码
    /**
     * The two yichang lists are filled by one pass over the yichang response. Names and details
     * share an index only while every entry's name is one of the eight known keys.
     */
    List<String> list_yichangname = new ArrayList<>();
    List<String> list_yichangdetail = new ArrayList<>();
    /**
     * One filter bean shared by all four product searches. Each search rewrites every field it
     * sends before serializing, so earlier values do not leak into a later request.
     */
    Shaixuantiaojian_chanpinBean shaixuantiaojian_chanpinBean = new Shaixuantiaojian_chanpinBean();
    /**
     * String code from the company information response. When it is "1" through "8", it replaces
     * the label chosen from type.
     */
    String bondType;

    /**
     * The order matters here. ButterKnife.bind must run before initView touches the views, and
     * initView must create the adapters before any request is sent, because the callbacks call
     * setdata on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gongsidetail3);
        ButterKnife.bind(this);
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        // Registers this screen in the application-wide list so that finishAllActivity, used after
        // a forced logout, also closes it.
        MyApplication.addActivity(this);
        // getStringExtra returns null for a missing key. That null is passed straight into the
        // requests below.
        id = getIntent().getStringExtra("id");
        s_type = getIntent().getStringExtra("type");
        admintorid = getIntent().getStringExtra("admintorid");
        initView();//配置view
        initData_guwenliebiao();//初始化数据--->顾问列表
        initData_tesefuwu();//初始化数据--->特色服务
        initData_qiyezizhi();//初始化数据--->qiyezizhi
        initData_rongyuzhengshu();//初始化数据--->rongyuzhengshu
        initData_fenzhijigou();//初始化数据--->fenzhijigou
        // The only request whose response starts further requests: dashijian, the view report, the
        // follow check and the product search.
        initData_companyinformation();//初始化数据--->基本信息
        initData_touziehguanzhu();//初始化数据--->touziheuanzhu
        // Passes the field's starting value 1, so this first call replaces the list rather than
        // appending to it.
        initData_yuqingzixun(startpage);//初始化数据--->yuqingzixun
        initData_yichang();
        initData_jingcaihuodong();
        initcomapnyBanner(id);
        initData_totalnum();

    }

    /**
     * Fetches the ad for the company id. A 200 response with a non-empty image URL shows the
     * banner and stores its click target. A network failure is ignored and leaves the banner as
     * laid out.
     */
    private void initcomapnyBanner(String id) {
        Call<getHomePageBean> call = ApiManager.getInstence().getDailyService().getHomePageAd(id);
        call.enqueue(new Callback<getHomePageBean>() {
            @Override
            public void onResponse(Call<getHomePageBean> call, Response<getHomePageBean> response) {
                if (response.body() != null && response.body().getCode() == 200 && !isDestroyed()) {
                    // bannerurl is set only when an image URL arrives. On any code other than 200,
                    // or once the page is closed (Glide loads for no destroyed screen), the banner
                    // keeps its layout visibility.
                    if (!TextUtils.isEmpty(response.body().getData().getImageUrl())) {
                        banner.setVisibility(View.VISIBLE);
                        // The click target comes from getUrl, separate from the image URL. The
                        // banner click handler does nothing while this stays empty.
                        bannerurl = response.body().getData().getUrl();
                        // CenterCrop runs before the rounding transform, so the corners are
                        // rounded on the cropped image.
                        Glide.with(Gongsidetail2Activity.this).load(response.body().getData().getImageUrl()).transform(new CenterCrop(Gongsidetail2Activity.this), new GlideRoundTransform(Gongsidetail2Activity.this, 10)).into(banner);
                    } else {
                        banner.setVisibility(View.GONE);

                    }
                }


            }

            @Override
            public void onFailure(Call<getHomePageBean> call, Throwable t) {

            }
        });

    }

    /**
     * Empty until a banner response with an image arrives.
     */
    String bannerurl = "";

    /**
     * Requests page 1 with 50 jingcaihuodong items for the company id. It hides the whole section
     * when the list is empty and shows the more link only when the server total exceeds 5.
     */
    private void initData_jingcaihuodong() {
        Call<JingcaihuodongBean> call = ApiManager.getInstence().getDailyService().getjingcaihuodongofgongsi(1, 50, id);
        call.enqueue(new Callback<JingcaihuodongBean>() {
            @Override
            public void onResponse(Call<JingcaihuodongBean> call, Response<JingcaihuodongBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getData().getList().size() == 0) {
                        jingcaihuodong.setVisibility(View.GONE);
                    } else {
                        jingcaihuodong.setVisibility(View.VISIBLE);
                        horizentalRVAdapter1.setdata(response.body().getData().getList());
                        // This uses the server total, not the list size. For example, a total of 8
                        // shows the link and a total of 5 hides it.
                        if (response.body().getData().getTotal() > 5) {
                            moreofhuodong.setVisibility(View.VISIBLE);
                        } else {
                            moreofhuodong.setVisibility(View.GONE);
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<JingcaihuodongBean> call, Throwable t) {

            }
        });
    }

    /**
     * Called only from the company information callback, with the insId it has just stored. The
     * pinpai section is shown only when the returned description is non-empty.
     */
    private void initData_dashijian(String insId) {
        Call<GetdashijianBean> call = ApiManager.getInstence().getDailyService().getdashijian(insId);
        call.enqueue(new Callback<GetdashijianBean>() {
            @Override
            public void onResponse(Call<GetdashijianBean> call, Response<GetdashijianBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    if (TextUtils.isEmpty(response.body().getData().getDescription())) {
                        relativelayoutPinpai.setVisibility(View.GONE);
                    } else {
                        relativelayoutPinpai.setVisibility(View.VISIBLE);
                        pinpaijieshao.setText(response.body().getData().getDescription());
                    }
                }
            }

            @Override
            public void onFailure(Call<GetdashijianBean> call, Throwable t) {

            }
        });
    }

    /**
     * Fetches the product counts for admintorid and writes a single line into num.
     */
    private void initData_totalnum() {
        Call<Chanpinzongshu> call = ApiManager.getInstence().getDailyService().getchanpinzongshu(admintorid);
        call.enqueue(new Callback<Chanpinzongshu>() {
            @Override
            public void onResponse(Call<Chanpinzongshu> call, Response<Chanpinzongshu> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    // If either count is zero the line shows their sum, so fund 12 and trust 0
                    // gives "总数  12". When both are non-zero it shows each, so 12 and 5 gives "私募
                    // 12 | 信托  5".
                    if (response.body().getData().getFundNum() == 0 || response.body().getData().getTrustNum() == 0) {
                        num.setText("总数  " + (response.body().getData().getFundNum() + response.body().getData().getTrustNum()));
                    } else {
                        num.setText("私募  " + response.body().getData().getFundNum() + " | " + "信托  " + response.body().getData().getTrustNum());
                    }

                }
            }

            @Override
            public void onFailure(Call<Chanpinzongshu> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the yichang entries for admintorid into the two shared lists. It then tells the
     * Handler to show the entry (message 3) or hide it (message 4).
     */
    private void initData_yichang() {
        Call<YichangBean> call = ApiManager.getInstence().getDailyService().getyichangxinxi(admintorid);
        call.enqueue(new Callback<YichangBean>() {
            @Override
            public void onResponse(Call<YichangBean> call, Response<YichangBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getData().size() != 0) {
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            // A value is added for every entry, but a label only for the eight
                            // keys tested below. An entry with any other name adds a detail with
                            // no matching label.
                            list_yichangdetail.add(response.body().getData().get(i).getValue());
                            if (response.body().getData().get(i).getName().equals("abnormal")) {
                                list_yichangname.add("异常机构");
                            } else if (response.body().getData().get(i).getName().equals("outOfContact")) {
                                list_yichangname.add("失联机构");
                            } else if (response.body().getData().get(i).getName().equals("regulatoryMeasures")) {
                                list_yichangname.add("监管措施");
                            } else if (response.body().getData().get(i).getName().equals("falseSubmit")) {
                                list_yichangname.add("虚假填报");
                            } else if (response.body().getData().get(i).getName().equals("importantOmissions")) {
                                list_yichangname.add("重大遗漏");
                            } else if (response.body().getData().get(i).getName().equals("violation")) {
                                list_yichangname.add("违反规定");
                            } else if (response.body().getData().get(i).getName().equals("dishonesty")) {
                                list_yichangname.add("不诚信记录");
                            } else if (response.body().getData().get(i).getName().equals("otherHonesty")) {
                                list_yichangname.add("其他诚信记录");
                            }

                        }
                        // Only the first entry's value is shown inline. The full lists are shown
                        // by the dialog opened from relativelayout2.
                        yichangxinxi.setText(response.body().getData().get(0).getValue());
                        // Visibility of relativelayout2 and view2 is switched in the Handler
                        // rather than here.
                        Message msg = new Message();
                        msg.what = 3;
                        handler.sendMessage(msg);

                    } else {
                        // Message 4 hides the entry when the server returns an empty list. A
                        // failed call sends no message at all.
                        Message msg = new Message();
                        msg.what = 4;
                        handler.sendMessage(msg);
                    }

                }
            }

            @Override
            public void onFailure(Call<YichangBean> call, Throwable t) {

            }
        });
    }

    /**
     * The parameter shadows the startpage field. Each request asks for 5 items, and the callbacks
     * compare the page this call was made for against the field's current value.
     */
    private void initData_yuqingzixun(int startpage) {
        Call<YuqingzixunBean> call = ApiManager.getInstence().getDailyService().getyuqingzixun(admintorid, startpage, 5, 3);
        call.enqueue(new Callback<YuqingzixunBean>() {
            @Override
            public void onResponse(Call<YuqingzixunBean> call, Response<YuqingzixunBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    // The section's visibility follows the server total, independent of how many
                    // items this page returned.
                    if (response.body().getData().getTotal() == 0) {
                        relativelayoutYuqingzixun.setVisibility(View.GONE);
                    } else {
                        relativelayoutYuqingzixun.setVisibility(View.VISIBLE);
                    }
                    // An empty page turns load more off for good. Nothing turns it back on,
                    // because refresh is disabled.
                    if (response.body().getData().getList().size() == 0) {
                        refreshLayout.setEnableLoadMore(false);
                    } else {
                        refreshLayout.setEnableLoadMore(true);
                        // Page 1 replaces the adapter's data and any later page is appended. For
                        // example, requests for pages 1, 2 and 3 give 5, 10 and then 15 items.
                        if (startpage == 1) {
                            yuqingzixunAdapter.setdata(response.body().getData().getList());
                        } else {
                            yuqingzixunAdapter.loadmore(response.body().getData().getList());
                        }
                    }


                }
            }

            @Override
            public void onFailure(Call<YuqingzixunBean> call, Throwable t) {
                // Steps the field back only if this was a later page and no newer load more has
                // run since. For example, page 3 failing while the field is 3 resets it to 2, so
                // the next load more asks for 3 again.
                if (startpage > 1 && Gongsidetail2Activity.this.startpage == startpage) {
                    Gongsidetail2Activity.this.startpage = startpage - 1;
                }
            }
        });
    }

    /**
     * Keyed by s_type rather than by id. The response is handed to the adapter as is, and the
     * section is never hidden.
     */
    private void initData_touziehguanzhu() {
        Call<GettouzizheguanzhuBean> call = ApiManager.getInstence().getDailyService().gettouzizheguanzhu(s_type);
        call.enqueue(new Callback<GettouzizheguanzhuBean>() {
            @Override
            public void onResponse(Call<GettouzizheguanzhuBean> call, Response<GettouzizheguanzhuBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    touzizheguanzhuAdapter.setdata(response.body().getData());

                }
            }

            @Override
            public void onFailure(Call<GettouzizheguanzhuBean> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the company's main record. It fills the header, caches the values other clicks need,
     * maps type to objecttype and then starts every dependent request.
     */
    private void initData_companyinformation() {
        Call<Getnewcompanyinformation> call = ApiManager.getInstence().getDailyService().getnewconmanyinformation(id);
        call.enqueue(new Callback<Getnewcompanyinformation>() {
            @Override
            public void onResponse(Call<Getnewcompanyinformation> call, Response<Getnewcompanyinformation> response) {
                // A null body, for example from a non-2xx HTTP response, ends the callback with
                // nothing shown.
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 200 && !isDestroyed()) {
                    // First background load, without a signature. The later load into the same
                    // view with a time signature replaces this request.
                    if (!TextUtils.isEmpty(response.body().getData().getBackgroundUrl())) {
                        Glide.with(Gongsidetail2Activity.this).load(response.body().getData().getBackgroundUrl()).into(imgCompanybackground);
                    }
                    // insId must be stored before initData_dashijian, which receives it as its
                    // argument.
                    insId = response.body().getData().getInsId();
                    initData_dashijian(insId);
                    logourl = response.body().getData().getLogoUrl();
                    businessid = response.body().getData().getBusinessId();
                    type = response.body().getData().getType();
                    bondType = response.body().getData().getBondType();
                    // The name is set before the type branch below because initData_yinhang reads
                    // it back from this view.
                    gongsimingcheng.setText(response.body().getData().getFullName());
                    if (!TextUtils.isEmpty(response.body().getData().getLogoUrl())) {
                        // The signature string changes each second, so Glide builds a new cache
                        // key and fetches the logo again instead of reusing an entry cached under
                        // an older key.
                        Glide.with(Gongsidetail2Activity.this).load(response.body().getData().getLogoUrl()).transform(new GlideRoundTransform(Gongsidetail2Activity.this)).signature(new StringSignature(GetNowTime())).into(gongsiTouxiang);
                    }
                    // Age in whole years is the day difference divided by 365 with integer
                    // truncation. For example, 800 days gives 2 and the text "成立2年", while 300
                    // days gives 0 and the "成立不足一年" text.
                    long daydiff = DataUtil.dayDiff(DataUtil.getToday(), response.body().getData().getEstablishment(), "yyyy-MM-dd");
                    int years = ((int) daydiff) / 365;
                    String chenglinianxian;
                    if (years < 1) {//判断成立了多少年
                        chenglinianxian = "成立不足一年";
                        yuqingtiaoshu.setText("舆情" + String.valueOf(response.body().getData().getInfoCount()) + "条/" + chenglinianxian);
                    } else {
                        chenglinianxian = String.valueOf(years);
                        yuqingtiaoshu.setText("舆情" + String.valueOf(response.body().getData().getInfoCount()) + "条/" + "成立"+chenglinianxian+"年");
                    }


                    // Types 4, 5 and 2 get fixed labels, and every other type shows the server's
                    // institutionType string.
                    if (type == 4) {
                        tv_type.setText("银行");
                    } else if (type == 5) {
                        tv_type.setText("保险公司");
                    } else if (type == 2) {
                        tv_type.setText("信托公司");
                    } else {
                        tv_type.setText(response.body().getData().getInstitutionType());

                    }
                    // A bondType of "1" through "8" overrides the label above. Any other non-empty
                    // value keeps the type-based label.
                    if (!TextUtils.isEmpty(bondType)) {
                        if ("1".equals(bondType)) {
                            tv_type.setText("证券公司");
                        } else if ("2".equals(bondType)) {
                            tv_type.setText("证券公司另类投资子公司");
                        } else if ("3".equals(bondType)) {
                            tv_type.setText("证券公司私募基金子公司");
                        } else if ("4".equals(bondType)) {
                            tv_type.setText("证券公司资管子公司");
                        } else if ("5".equals(bondType)) {
                            tv_type.setText("证券投资咨询公司");
                        } else if ("6".equals(bondType)) {
                            tv_type.setText("证券资信评级机构");
                        } else if ("7".equals(bondType)) {
                            tv_type.setText("股权交易中心");
                        } else if ("8".equals(bondType)) {
                            tv_type.setText("其他机构");
                        }
                    }

                    gongsidizhi.setText(response.body().getData().getAddress());
                    website = response.body().getData().getWebsite();
                    companyname = response.body().getData().getFullName();
                    tel = response.body().getData().getTel();
                    address = response.body().getData().getAddress();

                    if (!TextUtils.isEmpty(response.body().getData().getBackgroundUrl())) {
                        Glide.with(Gongsidetail2Activity.this).load(response.body().getData().getBackgroundUrl()).signature(new StringSignature(GetNowTime())).into(imgCompanybackground);
                    }
                    // Sets the objecttype code sent with the follow and view requests and toggles
                    // simiguanliren for each type from 1 to 9.
                    if (response.body().getData().getType() == 1) {
                        objecttype = 2441;
                        simiguanliren.setVisibility(View.VISIBLE);
                    } else if (response.body().getData().getType() == 2) {
                        objecttype = 2442;
                        simiguanliren.setVisibility(View.GONE);
                    } else if (response.body().getData().getType() == 3) {
                        objecttype = 2443;
                        simiguanliren.setVisibility(View.VISIBLE);
                    } else if (response.body().getData().getType() == 4) {
                        objecttype = 2444;
                        simiguanliren.setVisibility(View.GONE);
                    } else if (response.body().getData().getType() == 5) {
                        objecttype = 2445;
                        simiguanliren.setVisibility(View.GONE);
                    } else if (response.body().getData().getType() == 6) {
                        objecttype = 2447;
                        simiguanliren.setVisibility(View.VISIBLE);

                    } else if (response.body().getData().getType() == 7) {
                        objecttype = 2448;
                        simiguanliren.setVisibility(View.VISIBLE);

                    } else if (response.body().getData().getType() == 8) {
                        objecttype = 2450;
                        simiguanliren.setVisibility(View.GONE);

                    } else if (response.body().getData().getType() == 9) {
                        objecttype = 2449;
                        simiguanliren.setVisibility(View.VISIBLE);

                    }
                    // Both calls come after the mapping because they send objecttype. A type
                    // outside 1 to 9 sends whatever value the field already held.
                    postactionView(objecttype);
                    checkisFollow(objecttype);//检查是否已关注某个公司
                    // Chooses the product search for this type. Types 6 and 7 start with the simu
                    // search and fall back inside its callback, and type 8 runs no search.
                    if (type == 2) {
                        initData_xintuo();
                        // For type 2 the jump target is set before the search response arrives, so
                        // the rows open ChanpinxintuodetailActivity.
                        type_jumptosimuorxintuo = "2";
                        linearlayout3.setVisibility(View.VISIBLE);
                        view6.setVisibility(View.VISIBLE);
                    } else if (type == 1 || type == 3 || type == 9) {
                        initData_simu(type);
                        linearlayout3.setVisibility(View.VISIBLE);
                        view6.setVisibility(View.VISIBLE);
                    } else if (type == 6 || type == 7) {
                        initData_simu(type);
                        linearlayout3.setVisibility(View.GONE);
                        view6.setVisibility(View.GONE);
                    } else if (type == 4) {
                        initData_yinhang();
                        linearlayout3.setVisibility(View.GONE);
                        view6.setVisibility(View.GONE);
                    } else if (type == 5) {
                        initData_baoxian();
                        linearlayout3.setVisibility(View.GONE);
                        view6.setVisibility(View.GONE);

                    } else if (type == 8) {
                        linearlayout3.setVisibility(View.GONE);
                        view6.setVisibility(View.GONE);

                        // Type 8 additionally hides relativelayout3 and view5, which no other type
                        // touches.
                        relativelayout3.setVisibility(View.GONE);
                        view5.setVisibility(View.GONE);
                    }


                } else if (response.body().getCode() == 100) {
                    DialogView_tishi dialogView_tishi = new DialogView_tishi(Gongsidetail2Activity.this, response.body().getMsg());
                    dialogView_tishi.showDialog();
                    dialogView_tishi.setTishiListern(new DialogView_tishi.TishiListern() {
                        @Override
                        public void onChange() {
                            finish();
                        }
                    });

                }
            }

            @Override
            public void onFailure(Call<Getnewcompanyinformation> call, Throwable t) {

            }
        });
    }

    /**
     * Formats the current time to the second with the default locale. Calls made within the same
     * second return the same string and so share one Glide signature.
     */
    public static String GetNowTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date curDate = new Date(System.currentTimeMillis());
        String str = formatter.format(curDate);
        return str;
    }

    /**
     * Product search with type 4, the company id as the company filter, page 1 and size 3, and all
     * other filters zeroed or null. It is called directly for type 5 and as the simu fallback for
     * type 7.
     */
    private void initData_baoxian() {
        shaixuantiaojian_chanpinBean.setCompany(id);
        shaixuantiaojian_chanpinBean.setStart(1);
        shaixuantiaojian_chanpinBean.setSize(3);
        shaixuantiaojian_chanpinBean.setType(4);
        shaixuantiaojian_chanpinBean.setMethodImplementation(null);
        shaixuantiaojian_chanpinBean.setOrder(0);
        shaixuantiaojian_chanpinBean.setProperty(0);
        shaixuantiaojian_chanpinBean.setServiceType(0);
        shaixuantiaojian_chanpinBean.setStatus(0);
        RequestParams params = new RequestParams("https://search.service.example/infor/advancedSearchProduct");
        //设置json参数
        String json = new Gson().toJson(shaixuantiaojian_chanpinBean);
        Log.e("asd产品", json);
        params.setBodyContent(json);
        //设置传json的固定参数
        params.setAsJsonContent(true);
        params.setCharset("utf-8");
        //xutils请求,记住不要导错包，params是RequestParams
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd请求数据", s);
                Gson gson = new Gson();
                // This overwrites the shared beanjj that the simu and xintuo searches also write.
                beanjj = gson.fromJson(s, JjsearchBean.class);
                if (beanjj.getCode() == 200) {
                    // An empty list hides the whole product section. A non-empty one lets the
                    // Handler fill up to three rows.
                    if (beanjj.getData().getList().size() == 0) {
                        relativelayoutChanpin.setVisibility(View.GONE);
                    } else {
                        relativelayoutChanpin.setVisibility(View.VISIBLE);
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);

                    }

                }


            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Uses the displayed company name as the filter, so it depends on gongsimingcheng having been
     * set earlier in the company information callback. It searches with type 3 and reports through
     * Handler message 0.
     */
    private void initData_yinhang() {
        shaixuantiaojian_chanpinBean.setCompany(gongsimingcheng.getText().toString());
        shaixuantiaojian_chanpinBean.setStart(1);
        shaixuantiaojian_chanpinBean.setSize(3);
        shaixuantiaojian_chanpinBean.setType(3);
        shaixuantiaojian_chanpinBean.setMethodImplementation(null);
        shaixuantiaojian_chanpinBean.setOrder(0);
        shaixuantiaojian_chanpinBean.setProperty(0);
        shaixuantiaojian_chanpinBean.setServiceType(0);
        shaixuantiaojian_chanpinBean.setStatus(0);
        RequestParams params = new RequestParams("https://search.service.example/infor/advancedSearchProduct");
        //设置json参数
        String json = new Gson().toJson(shaixuantiaojian_chanpinBean);
        Log.e("asd产品", json);
        params.setBodyContent(json);
        //设置传json的固定参数
        params.setAsJsonContent(true);
        params.setCharset("utf-8");
        //xutils请求,记住不要导错包，params是RequestParams
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd请求数据", s);
                Gson gson = new Gson();
                // Stored separately from beanjj because message 0 reads only beanyh.
                beanyh = gson.fromJson(s, YinghangBean.class);
                if (beanyh.getCode() == 200) {
                    if (beanyh.getData().getList().size() == 0) {
                        relativelayoutChanpin.setVisibility(View.GONE);
                    } else {
                        relativelayoutChanpin.setVisibility(View.VISIBLE);
                        Message message = new Message();
                        message.what = 0;
                        handler.sendMessage(message);

                    }

                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Always searches with type 1 under admintorid. The type argument only decides what to try
     * next when this search comes back empty.
     */
    private void initData_simu(int type) {
        shaixuantiaojian_chanpinBean.setCompany(admintorid);
        shaixuantiaojian_chanpinBean.setStart(1);
        shaixuantiaojian_chanpinBean.setSize(3);
        shaixuantiaojian_chanpinBean.setType(1);
        shaixuantiaojian_chanpinBean.setMethodImplementation(null);
        shaixuantiaojian_chanpinBean.setOrder(0);
        shaixuantiaojian_chanpinBean.setProperty(0);
        shaixuantiaojian_chanpinBean.setServiceType(0);
        shaixuantiaojian_chanpinBean.setStatus(0);
        RequestParams params = new RequestParams("https://search.service.example/infor/advancedSearchProduct");
        //设置json参数
        String json = new Gson().toJson(shaixuantiaojian_chanpinBean);
        Log.e("asd产品", json);
        params.setBodyContent(json);
        //设置传json的固定参数
        params.setAsJsonContent(true);
        params.setCharset("utf-8");
        //xutils请求,记住不要导错包，params是RequestParams
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd请求数据", s);
                Gson gson = new Gson();
                beanjj = gson.fromJson(s, JjsearchBean.class);
                if (beanjj.getCode() == 200) {
                    if (beanjj.getData().getList().size() == 0) {
                        // When the list is empty, type 3 retries as xintuo, type 6 retries as
                        // yinhang and type 7 as baoxian. Types 1 and 9 stop here, leaving the
                        // product section as laid out and the jump target empty.
                        if (type == 3) {
                            initData_xintuo();//没有私募就尝试是不是信托
                            type_jumptosimuorxintuo = "2";
                        } else if (type == 6) {
                            initData_yinhang();
                        } else if (type == 7) {
                            initData_baoxian();
                        }

                    } else {
                        // A non-empty result sets the jump target to "1", so the rows open
                        // ChanpinjijindetailActivity.
                        type_jumptosimuorxintuo = "1";
                        relativelayoutChanpin.setVisibility(View.VISIBLE);
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);

                    }

                }


            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Searches with type 2 under admintorid. It does not set the jump target itself; both of its
     * callers set it to "2".
     */
    private void initData_xintuo() {
        shaixuantiaojian_chanpinBean.setCompany(admintorid);
        shaixuantiaojian_chanpinBean.setStart(1);
        shaixuantiaojian_chanpinBean.setSize(3);
        shaixuantiaojian_chanpinBean.setType(2);
        shaixuantiaojian_chanpinBean.setMethodImplementation(null);
        shaixuantiaojian_chanpinBean.setOrder(0);
        shaixuantiaojian_chanpinBean.setProperty(0);
        shaixuantiaojian_chanpinBean.setServiceType(0);
        shaixuantiaojian_chanpinBean.setStatus(0);
        RequestParams params = new RequestParams("https://search.service.example/infor/advancedSearchProduct");
        //设置json参数
        String json = new Gson().toJson(shaixuantiaojian_chanpinBean);
        Log.e("asd产品", json);
        params.setBodyContent(json);
        //设置传json的固定参数
        params.setAsJsonContent(true);
        params.setCharset("utf-8");
        //xutils请求,记住不要导错包，params是RequestParams
        x.http().post(params, new org.xutils.common.Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Log.e("asd请求数据", s);
                Gson gson = new Gson();
                beanjj = gson.fromJson(s, JjsearchBean.class);
                if (beanjj.getCode() == 200) {
                    if (beanjj.getData().getList().size() == 0) {
                        relativelayoutChanpin.setVisibility(View.GONE);
                    } else {
                        relativelayoutChanpin.setVisibility(View.VISIBLE);
                        Message message = new Message();
                        message.what = 1;
                        handler.sendMessage(message);

                    }

                }


            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Asks whether the logged-in token follows this company under the given objecttype, and sets
     * the icons and isFollow to match.
     */
    private void checkisFollow(int objecttype) {
        Call<CheckFollowBean> call = ApiManager.getInstence().getDailyService().checkisfollow(MainActivity.token, admintorid, objecttype);

        call.enqueue(new Callback<CheckFollowBean>() {
            @Override
            public void onResponse(Call<CheckFollowBean> call, Response<CheckFollowBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
                    // Only data 1 or 0 changes state. Any other value leaves the icons and flag
                    // untouched.
                    if (response.body().getData() == 1) {//已关注
                        gongsiHeadBtn2.setImageResource(R.mipmap.gongsi_head_btn2_check);
                        gongsiHeadBtn2New.setImageResource(R.mipmap.gongsi_head_btn2_new_check);
                        isFollow = true;
                    } else if (response.body().getData() == 0) {//未关注
                        gongsiHeadBtn2.setImageResource(R.mipmap.gongsi_head_btn2);
                        gongsiHeadBtn2New.setImageResource(R.mipmap.gongsi_head_btn2_new);
                        isFollow = false;
                    }
                } else if (response.body().getCode() == 500210) {
                    CommomDialog dialog1 = new CommomDialog(Gongsidetail2Activity.this, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                SharedPreferences preferences = getSharedPreferences("userInfo", MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                // commit writes the cleared preferences synchronously, before the
                                // screens are closed and LoginActivity is started.
                                editor.commit();
                                MyApplication.finishAllActivity();
                                startActivity(new Intent(Gongsidetail2Activity.this, LoginActivity.class));
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示");

                    dialog1.show();
                }

            }

            @Override
            public void onFailure(Call<CheckFollowBean> call, Throwable t) {

            }
        });
    }

    /**
     * Reports a view of this company with the token, admintorid, objecttype and two device
     * identifiers from SheibeiUtil. The response is not used.
     */
    private void postactionView(int objecttype) {
        Call<ClickBean> call = ApiManager.getInstence().getDailyService().click(MainActivity.token, admintorid, objecttype, SheibeiUtil.getAndroid(this), SheibeiUtil.getIMEI(this));
        call.enqueue(new Callback<ClickBean>() {
            @Override
            public void onResponse(Call<ClickBean> call, Response<ClickBean> response) {

            }

            @Override
            public void onFailure(Call<ClickBean> call, Throwable t) {

            }
        });
    }

    /**
     * Copy of the fenzhi list handed to MorejigouActivity. It is appended with addAll, so every
     * successful response adds its items again.
     */
    List<GetfenzhijigouBean.DataBean> dataBeanList_fenzhi = new ArrayList<>();

    private void initData_fenzhijigou() {
        Call<GetfenzhijigouBean> call = ApiManager.getInstence().getDailyService().getfenzhijigou(id);
        call.enqueue(new Callback<GetfenzhijigouBean>() {
            @Override
            public void onResponse(Call<GetfenzhijigouBean> call, Response<GetfenzhijigouBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getData().size() == 0) {
                        relativelayoutFenzhi.setVisibility(View.GONE);
                    } else {
                        relativelayoutFenzhi.setVisibility(View.VISIBLE);
                        fenzhiAdapter.setdata(response.body().getData());
                        // Shows the total after a slash, for example "/4" for four entries.
                        numoffenzhi.setText("/" + String.valueOf(response.body().getData().size()));
                        dataBeanList_fenzhi.addAll(response.body().getData());
                        // The more link appears when there are more than 2 entries. For example, 3
                        // shows it and 2 hides it.
                        if (response.body().getData().size() > 2) {
                            moreoffenzhi.setVisibility(View.VISIBLE);
                        } else {
                            moreoffenzhi.setVisibility(View.GONE);
                        }

                    }

                }
            }

            @Override
            public void onFailure(Call<GetfenzhijigouBean> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the rongyu certificates for id, hiding the section when the list is empty.
     */
    private void initData_rongyuzhengshu() {
        Call<GetrongyuzhengshuBean> call = ApiManager.getInstence().getDailyService().getrongyuzhengshu(id);
        call.enqueue(new Callback<GetrongyuzhengshuBean>() {
            @Override
            public void onResponse(Call<GetrongyuzhengshuBean> call, Response<GetrongyuzhengshuBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getData().size() == 0) {
                        relativelayoutRongyu.setVisibility(View.GONE);
                    } else {
                        relativelayoutRongyu.setVisibility(View.VISIBLE);
                        rongyuAdapter.setdata(response.body().getData());
                    }

                }

            }

            @Override
            public void onFailure(Call<GetrongyuzhengshuBean> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the zizhi entries for id, hiding the section when the list is empty.
     */
    private void initData_qiyezizhi() {
        Call<GetqiyezizhiBean> call = ApiManager.getInstence().getDailyService().getqiyezizhi(id);
        call.enqueue(new Callback<GetqiyezizhiBean>() {
            @Override
            public void onResponse(Call<GetqiyezizhiBean> call, Response<GetqiyezizhiBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getData().size() == 0) {
                        relativelayoutJigou.setVisibility(View.GONE);
                    } else {
                        relativelayoutJigou.setVisibility(View.VISIBLE);
                        zizhiAdapter.setdata(response.body().getData());

                    }

                }

            }

            @Override
            public void onFailure(Call<GetqiyezizhiBean> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the tese text for id. The section is hidden only when the data object exists but its
     * text is empty; a null data object leaves the layout visibility.
     */
    private void initData_tesefuwu() {
        Call<GettesefuwuBean> call = ApiManager.getInstence().getDailyService().gettesefuwu(id);
        call.enqueue(new Callback<GettesefuwuBean>() {
            @Override
            public void onResponse(Call<GettesefuwuBean> call, Response<GettesefuwuBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getData() != null) {
                        if (TextUtils.isEmpty(response.body().getData().getCharacteristicService())) {
                            relativelayoutTese.setVisibility(View.GONE);
                        } else {
                            relativelayoutTese.setVisibility(View.VISIBLE);
                            gridAdapter.setdata(response.body().getData().getCharacteristicService());

                        }

                    }

                }

            }

            @Override
            public void onFailure(Call<GettesefuwuBean> call, Throwable t) {

            }
        });
    }

    /**
     * Copy of the guwen list passed to MoreActivity by the more link, appended on each successful
     * response.
     */
    List<GetguwenliebiaoBean.DataBean> dataBeanList_guwen = new ArrayList<>();

    private void initData_guwenliebiao() {
        Call<GetguwenliebiaoBean> call = ApiManager.getInstence().getDailyService().getguwenliebiao(id);
        call.enqueue(new Callback<GetguwenliebiaoBean>() {
            @Override
            public void onResponse(Call<GetguwenliebiaoBean> call, Response<GetguwenliebiaoBean> response) {
                if (response.body() != null && response.body().getCode() == 200) {
                    if (response.body().getData().size() == 0) {
                        relativelayoutGuwen.setVisibility(View.GONE);
                    } else {
                        relativelayoutGuwen.setVisibility(View.VISIBLE);
                        horizentalRVAdapter.setdata(response.body().getData());
                        numofguwen.setText("/" + String.valueOf(response.body().getData().size()));
                        dataBeanList_guwen.addAll(response.body().getData());

                        // The more link is only ever hidden, at 3 or fewer entries. With 4 or more
                        // it keeps its layout visibility.
                        if (response.body().getData().size() <= 3) {
                            moreofguwen.setVisibility(View.GONE);
                        }

                    }

                }

            }

            @Override
            public void onFailure(Call<GetguwenliebiaoBean> call, Throwable t) {

            }
        });
    }

    /**
     * Creates each adapter and attaches it to its list, then installs the load-more, scroll,
     * item-click and banner listeners. It runs before any request is sent.
     */
    private void initView() {

        horizentalRVAdapter1 = new HorizentalRVAdapter(this);
        recycleviewHorizontalJingcaihuodong.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        recycleviewHorizontalJingcaihuodong.setAdapter(horizentalRVAdapter1);
        recycleviewHorizontalJingcaihuodong.addItemDecoration(new SpacesItemDecoration_horizental(10));
        // Pull-to-refresh is disabled, so the footer's load more is the only gesture this layout
        // handles.
        refreshLayout.setEnableRefresh(false);
        gridAdapter = new GongsiGridAdapter(this);
        gridview.setAdapter(gridAdapter);
        recycleviewHorizontal.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        horizentalRVAdapter = new GongsiHorizentalRVAdapter(this);
        recycleviewHorizontal.setAdapter(horizentalRVAdapter);
        recycleviewHorizontal.addItemDecoration(new SpacesItemDecoration_horizental(10));//创建自定义的ItemDecoration
        zizhiAdapter = new ZizhiAdapter(this);
        listviewZizhi.setAdapter(zizhiAdapter);
        rongyuAdapter = new RongyuAdapter(this);
        listviewRongyu.setAdapter(rongyuAdapter);
        fenzhiAdapter = new FenzhiAdapter(this);
        listviewFenzhi.setAdapter(fenzhiAdapter);
        touzizheguanzhuAdapter = new TouzizheguanzhuAdapter(this);
        listviewTouzizheguanzhu.setAdapter(touzizheguanzhuAdapter);
        yuqingzixunAdapter = new YuqingzixunAdapter(this);
        listviewYuqingzixun.setAdapter(yuqingzixunAdapter);


        // The field is advanced before the request so the request and the failure rollback agree
        // on the page number.
        refreshLayout.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                startpage = startpage + 1;
                initData_yuqingzixun(startpage);
                // Closes the footer after a 1000 ms delay without waiting for the response.
                refreshlayout.finishLoadmore(1000);

            }
        });
        scrollView.setOnScrollListener(new MyScrollViewWithListern.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // Switches headers once the scroll passes 145 dp converted to pixels. At a density
                // of 3 the threshold is 435 px, so a scroll of 500 px shows relativelayout6.
                if (scrollY > UnitUtil.dip2px(Gongsidetail2Activity.this, 145)) {
                    relativelayout5.setAlpha(0);
                    relativelayout6.setAlpha(1);
                } else {
                    relativelayout5.setAlpha(1);
                    relativelayout6.setAlpha(0);
                }
            }
        });
        // Opens another instance of this same activity for the tapped company. The row's hidden
        // id, type and admintorid text become the new screen's three extras.
        listviewTouzizheguanzhu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_id = (TextView) view.findViewById(R.id.id);
                TextView tv_type = (TextView) view.findViewById(R.id.type);
                TextView tv_admintorid = (TextView) view.findViewById(R.id.admintorid);
                Intent intent = new Intent();
                intent.putExtra("id", tv_id.getText().toString());
                intent.putExtra("type", tv_type.getText().toString());
                intent.putExtra("admintorid", tv_admintorid.getText().toString());
                intent.setClass(Gongsidetail2Activity.this, Gongsidetail2Activity.class);
                startActivity(intent);


            }
        });
        // Passes the tapped row's id, title, date, area and path text fields to
        // JingcaihuodongDeatailActivity.
        horizentalRVAdapter1.setonitemclicklistener(new HorizentalRVAdapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View v, int postion) {//精彩活动
                TextView tv_id = (TextView) v.findViewById(R.id.id);
                TextView tv_title = (TextView) v.findViewById(R.id.text1);
                TextView tv_data = (TextView) v.findViewById(R.id.data);
                TextView tv_area = (TextView) v.findViewById(R.id.area);
                TextView tv_path = (TextView) v.findViewById(R.id.path);

                Intent intent = new Intent();
                intent.putExtra("id", tv_id.getText().toString());
                intent.putExtra("title", tv_title.getText().toString());
                intent.putExtra("data", tv_data.getText().toString());
                intent.putExtra("area", tv_area.getText().toString());
                intent.putExtra("path", tv_path.getText().toString());

                intent.setClass(Gongsidetail2Activity.this, JingcaihuodongDeatailActivity.class);
                startActivity(intent);//跳转到精彩活动详情页
            }
        });
        // The detail screen receives this page's s_type as its "type", plus the row's own text
        // fields.
        horizentalRVAdapter.setMitemclicklistener(new GongsiHorizentalRVAdapter.ViewHolder.myitemclicklistener() {
            @Override
            public void onitemclick(View v, int postion) {
                TextView tv_id = (TextView) v.findViewById(R.id.id);
                TextView tv_text1 = (TextView) v.findViewById(R.id.text1);
                TextView tv_text2 = (TextView) v.findViewById(R.id.text2);
                TextView tv_duty = (TextView) v.findViewById(R.id.duty);
                TextView tv_company = (TextView) v.findViewById(R.id.company);
                TextView zhengshu = (TextView) v.findViewById(R.id.zhengshu);
                TextView tv_picpath = (TextView) v.findViewById(R.id.picpath);
                Intent intent = new Intent();
                intent.setClass(Gongsidetail2Activity.this, GuwendetailActivity.class);
                intent.putExtra("type", s_type);
                intent.putExtra("id", tv_id.getText().toString());
                intent.putExtra("name", tv_text1.getText().toString());
                intent.putExtra("nianxian", tv_text2.getText().toString());
                intent.putExtra("duty", tv_duty.getText().toString());
                intent.putExtra("company", tv_company.getText().toString());
                intent.putExtra("picpath", tv_picpath.getText().toString());
                startActivity(intent);


            }
        });
        listviewYuqingzixun.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
                TextView tv_id = (TextView) view.findViewById(R.id.id);
                TextView tv1 = (TextView) view.findViewById(R.id.text1);
                // This local id shadows the field of the same name, so the news id is what gets
                // sent, not the company id.
                String id = tv_id.getText().toString();//新闻成功对应的id
                String title = tv1.getText().toString();//新闻成功对应的标题

                Intent intent = new Intent();
                intent.putExtra("id", id);
                intent.putExtra("title", title);
                intent.setClass(Gongsidetail2Activity.this, NewsDeatailActivity.class);
                startActivity(intent);
            }
        });
        // In the zizhi rows the text2 field holds the certificate URL that ZhengshuyulanActivity
        // receives as "url". The rongyu rows below use the same layout keys.
        listviewZizhi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_zishi = (TextView) view.findViewById(R.id.text2);
                TextView tv_name = (TextView) view.findViewById(R.id.text1);

                Intent intent = new Intent();
                intent.setClass(Gongsidetail2Activity.this, ZhengshuyulanActivity.class);
                intent.putExtra("name", tv_name.getText().toString());
                intent.putExtra("url", tv_zishi.getText().toString());
                startActivity(intent);
            }
        });
        listviewRongyu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView tv_zishi = (TextView) view.findViewById(R.id.text2);
                TextView tv_name = (TextView) view.findViewById(R.id.text1);

                Intent intent = new Intent();
                intent.setClass(Gongsidetail2Activity.this, ZhengshuyulanActivity.class);
                intent.putExtra("name", tv_name.getText().toString());
                intent.putExtra("url", tv_zishi.getText().toString());
                startActivity(intent);
            }
        });
        banner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // bannerurl is empty until a banner response with an image arrives, so earlier
                // taps do nothing.
                if (!TextUtils.isEmpty(bannerurl)) {
                    Intent intent = new Intent();
                    intent.putExtra("url", bannerurl);
                    intent.setClass(Gongsidetail2Activity.this, GuanggaoActivity.class);
                    startActivity(intent);
                }


            }
        });

    }

    /**
     * Created as a field while the activity is built on the main thread, so handleMessage runs on
     * the main looper. Code 0 fills rows from beanyh, 1 from beanjj, and 3 and 4 show or hide the
     * yichang entry.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 0) {//银行
                // The rows are filled by list size, 3, 2 or 1. A row is only made visible, never
                // hidden again, so a later shorter result leaves earlier rows showing.
                if (beanyh.getData().getList().size() == 3) {
                    chanpinxinxi1.setVisibility(View.VISIBLE);
                    chanpinxixnxi2.setVisibility(View.VISIBLE);
                    chanpinxixnxi3.setVisibility(View.VISIBLE);
                    text1000.setText(beanyh.getData().getList().get(0).getProductName());
                    text2000.setText(beanyh.getData().getList().get(1).getProductName());
                    text3000.setText(beanyh.getData().getList().get(2).getProductName());
                    id1000.setText(String.valueOf(beanyh.getData().getList().get(0).getProductId()));
                    id2000.setText(String.valueOf(beanyh.getData().getList().get(1).getProductId()));
                    id3000.setText(String.valueOf(beanyh.getData().getList().get(2).getProductId()));


                } else if (beanyh.getData().getList().size() == 2) {
                    chanpinxinxi1.setVisibility(View.VISIBLE);
                    chanpinxixnxi2.setVisibility(View.VISIBLE);
                    text1000.setText(beanyh.getData().getList().get(0).getProductName());
                    text2000.setText(beanyh.getData().getList().get(1).getProductName());
                    id1000.setText(String.valueOf(beanyh.getData().getList().get(0).getProductId()));
                    id2000.setText(String.valueOf(beanyh.getData().getList().get(1).getProductId()));
                } else if (beanyh.getData().getList().size() == 1) {
                    chanpinxinxi1.setVisibility(View.VISIBLE);
                    text1000.setText(beanyh.getData().getList().get(0).getProductName());
                    id1000.setText(String.valueOf(beanyh.getData().getList().get(0).getProductId()));
                }
            } else if (msg.what == 1) {//私募、信托和保险
                // This is the same row filling as message 0 but reads beanjj, the field shared by
                // the simu, xintuo and baoxian searches.
                if (beanjj.getData().getList().size() == 3) {
                    chanpinxinxi1.setVisibility(View.VISIBLE);
                    chanpinxixnxi2.setVisibility(View.VISIBLE);
                    chanpinxixnxi3.setVisibility(View.VISIBLE);
                    text1000.setText(beanjj.getData().getList().get(0).getProductName());
                    text2000.setText(beanjj.getData().getList().get(1).getProductName());
                    text3000.setText(beanjj.getData().getList().get(2).getProductName());
                    id1000.setText(String.valueOf(beanjj.getData().getList().get(0).getProductId()));
                    id2000.setText(String.valueOf(beanjj.getData().getList().get(1).getProductId()));
                    id3000.setText(String.valueOf(beanjj.getData().getList().get(2).getProductId()));

                } else if (beanjj.getData().getList().size() == 2) {
                    chanpinxinxi1.setVisibility(View.VISIBLE);
                    chanpinxixnxi2.setVisibility(View.VISIBLE);
                    text1000.setText(beanjj.getData().getList().get(0).getProductName());
                    text2000.setText(beanjj.getData().getList().get(1).getProductName());
                    id1000.setText(String.valueOf(beanjj.getData().getList().get(0).getProductId()));
                    id2000.setText(String.valueOf(beanjj.getData().getList().get(1).getProductId()));
                } else if (beanjj.getData().getList().size() == 1) {
                    chanpinxinxi1.setVisibility(View.VISIBLE);
                    text1000.setText(beanjj.getData().getList().get(0).getProductName());
                    id1000.setText(String.valueOf(beanjj.getData().getList().get(0).getProductId()));
                }
            } else if (msg.what == 3) {
                relativelayout2.setVisibility(View.VISIBLE);
                view2.setVisibility(View.VISIBLE);
            } else if (msg.what == 4) {
                relativelayout2.setVisibility(View.GONE);
                view2.setVisibility(View.GONE);
            }

        }
    };

    /**
     * Removes this screen from the application list it joined in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //出栈
        MyApplication.removeActivity(this);
    }

    /**
     * ButterKnife routes every listed id here. The headers' paired ids share the same action, and
     * each branch reads fields that may still be null until the company information arrives.
     */
    @OnClick({R.id.gongsi_head_btn1, R.id.gongsi_head_btn2, R.id.gongsi_head_btn3, R.id.gongsi_head_btn4, R.id.gongsi_dianhua, R.id.gongsi_wangzhi, R.id.gotodashiji, R.id.fenxianxinxi, R.id.duiwaitouzi, R.id.lishibiangeng, R.id.gongshangxinxi, R.id.gongsi_head_btn1_new, R.id.gongsi_head_btn2_new, R.id.gongsi_head_btn3_new, R.id.gongsi_head_btn4_new, R.id.qiyetupu, R.id.guquanjiegou, R.id.chanpinxinxi1, R.id.chanpinxixnxi2, R.id.chanpinxixnxi3, R.id.chanpinfenxi, R.id.simiguanliren, R.id.num, R.id.moreoffenzhi, R.id.moreofguwen, R.id.moreofhuodong, R.id.relativelayout2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.relativelayout2:
                // The dialog receives the shared yichang lists themselves, as filled by
                // initData_yichang.
                DialogView_yichang dialogView_yichang = new DialogView_yichang(this, list_yichangdetail, list_yichangname);
                dialogView_yichang.showDialog();
                break;

            case R.id.moreofhuodong:
                Intent intent_huodong = new Intent();
                intent_huodong.setClass(this, JingcaihuodongActivity.class);
                // Opens the full jingcaihuodong list with the fixed type "2" and this company id.
                intent_huodong.putExtra("type", "2");
                intent_huodong.putExtra("id", id);
                startActivity(intent_huodong);
                break;
            case R.id.moreofguwen:
                Intent intent = new Intent();
                intent.setClass(this, MoreActivity.class);
                // ArrayList is Serializable, which lets the collected guwen list travel as an
                // Intent extra.
                intent.putExtra("guwenliebiao", (Serializable) dataBeanList_guwen);
                startActivity(intent);
                break;
            case R.id.moreoffenzhi:
                Intent intent_fenzhi = new Intent();
                intent_fenzhi.setClass(this, MorejigouActivity.class);
                intent_fenzhi.putExtra("id", (Serializable) id);
                intent_fenzhi.putExtra("fenzhijigou", (Serializable) dataBeanList_fenzhi);
                startActivity(intent_fenzhi);
                break;
            case R.id.num:
                Intent intent_chanpinxinxi = new Intent();
                intent_chanpinxinxi.setClass(this, ChanpinxinxiActivity.class);
                intent_chanpinxinxi.putExtra("id", admintorid);
                intent_chanpinxinxi.putExtra("name", gongsimingcheng.getText().toString());
                // type is sent as a string, so it reads "0" if the company information has not
                // arrived yet.
                intent_chanpinxinxi.putExtra("type", String.valueOf(type));
                intent_chanpinxinxi.putExtra("companyurl", id);
                intent_chanpinxinxi.putExtra("s_type", s_type);
                startActivity(intent_chanpinxinxi);
                break;
            case R.id.simiguanliren:
                Intent intent_simuguanli = new Intent();
                intent_simuguanli.setClass(this, SimuguanlirenActivity.class);
                intent_simuguanli.putExtra("id", admintorid);
                intent_simuguanli.putExtra("name", (Serializable) list_yichangname);
                intent_simuguanli.putExtra("detail", (Serializable) list_yichangdetail);
                intent_simuguanli.putExtra("type", String.valueOf(type));
                startActivity(intent_simuguanli);
                break;
            case R.id.guquanjiegou:
                Intent intent_guquan = new Intent();
                intent_guquan.setClass(this, GuquanjiegouActivity.class);
                // businessid stays null until the company information response arrives. The
                // guquan, qiyetupu, fenxian, duiwaitouzi, lishibiangeng and gongshangxinxi screens
                // all receive it as "id".
                intent_guquan.putExtra("id", businessid);
                intent_guquan.putExtra("name", gongsimingcheng.getText().toString());
                startActivity(intent_guquan);
                break;
            case R.id.qiyetupu:
                Intent intent_qiyetupu = new Intent();
                intent_qiyetupu.setClass(this, QiyetupuActivity.class);
                intent_qiyetupu.putExtra("id", businessid);
                startActivity(intent_qiyetupu);
                break;
            case R.id.chanpinfenxi:
                Intent intent_chanpinfenxi = new Intent();
                intent_chanpinfenxi.setClass(this, ChanpinfenxiActivity.class);
                intent_chanpinfenxi.putExtra("id", admintorid);
                intent_chanpinfenxi.putExtra("type", s_type);
                startActivity(intent_chanpinfenxi);
                break;
            case R.id.chanpinxinxi1:
                Intent intent_chanpin1 = new Intent();
                // Jump target "1" opens ChanpinjijindetailActivity and "2" opens
                // ChanpinxintuodetailActivity. In both cases the company's admintorid goes under
                // "id" and the row's product id under "admintorid". An empty target only shows a
                // toast.
                if (type_jumptosimuorxintuo.equals("1")) {
                    intent_chanpin1.setClass(this, ChanpinjijindetailActivity.class);
                    intent_chanpin1.putExtra("id", admintorid);
                    intent_chanpin1.putExtra("type", type_jumptosimuorxintuo);
                    intent_chanpin1.putExtra("admintorid", id1000.getText().toString());
                    intent_chanpin1.putExtra("leixing1", "");
                    intent_chanpin1.putExtra("leixing2", "");
                    intent_chanpin1.putExtra("s_type", s_type);
                    startActivity(intent_chanpin1);
                } else if (type_jumptosimuorxintuo.equals("2")) {
                    intent_chanpin1.setClass(this, ChanpinxintuodetailActivity.class);
                    intent_chanpin1.putExtra("id", admintorid);
                    intent_chanpin1.putExtra("type", type_jumptosimuorxintuo);
                    intent_chanpin1.putExtra("admintorid", id1000.getText().toString());
                    intent_chanpin1.putExtra("leixing1", "");
                    intent_chanpin1.putExtra("leixing2", "");
                    intent_chanpin1.putExtra("s_type", s_type);
                    startActivity(intent_chanpin1);
                } else {
                    ToastUtil.showToast(this, "暂无详情");

                }

                break;
            case R.id.chanpinxixnxi2:
                Intent intent_chanpin2 = new Intent();
                // Same routing as the first row, reading the product id from id2000.
                if (type_jumptosimuorxintuo.equals("1")) {
                    intent_chanpin2.setClass(this, ChanpinjijindetailActivity.class);
                    intent_chanpin2.putExtra("id", admintorid);
                    intent_chanpin2.putExtra("type", type_jumptosimuorxintuo);
                    intent_chanpin2.putExtra("admintorid", id2000.getText().toString());
                    intent_chanpin2.putExtra("leixing1", "");
                    intent_chanpin2.putExtra("leixing2", "");
                    intent_chanpin2.putExtra("s_type", s_type);
                    startActivity(intent_chanpin2);
                } else if (type_jumptosimuorxintuo.equals("2")) {
                    intent_chanpin2.setClass(this, ChanpinxintuodetailActivity.class);
                    intent_chanpin2.putExtra("id", admintorid);
                    intent_chanpin2.putExtra("type", type_jumptosimuorxintuo);
                    intent_chanpin2.putExtra("admintorid", id2000.getText().toString());
                    intent_chanpin2.putExtra("leixing1", "");
                    intent_chanpin2.putExtra("leixing2", "");
                    intent_chanpin2.putExtra("s_type", s_type);
                    startActivity(intent_chanpin2);
                } else {
                    ToastUtil.showToast(this, "暂无详情");

                }
                break;
            case R.id.chanpinxixnxi3:
                Intent intent_chanpin3 = new Intent();
                // Same routing as the first row, reading the product id from id3000.
                if (type_jumptosimuorxintuo.equals("1")) {
                    intent_chanpin3.setClass(this, ChanpinjijindetailActivity.class);
                    intent_chanpin3.putExtra("id", admintorid);
                    intent_chanpin3.putExtra("type", type_jumptosimuorxintuo);
                    intent_chanpin3.putExtra("admintorid", id3000.getText().toString());
                    intent_chanpin3.putExtra("leixing1", "");
                    intent_chanpin3.putExtra("leixing2", "");
                    intent_chanpin3.putExtra("s_type", s_type);
                    startActivity(intent_chanpin3);
                } else if (type_jumptosimuorxintuo.equals("2")) {
                    intent_chanpin3.setClass(this, ChanpinxintuodetailActivity.class);
                    intent_chanpin3.putExtra("id", admintorid);
                    intent_chanpin3.putExtra("type", type_jumptosimuorxintuo);
                    intent_chanpin3.putExtra("admintorid", id3000.getText().toString());
                    intent_chanpin3.putExtra("leixing1", "");
                    intent_chanpin3.putExtra("leixing2", "");
                    intent_chanpin3.putExtra("s_type", s_type);
                    startActivity(intent_chanpin3);
                } else {
                    ToastUtil.showToast(this, "暂无详情");

                }
                break;
            case R.id.gotodashiji:
                Intent intent_pinpaijieshao = new Intent();
                intent_pinpaijieshao.setClass(this, PinpaijieshaoActivity.class);
                // Passes insId, which stays null until the company information arrives.
                intent_pinpaijieshao.putExtra("id", insId);
                startActivity(intent_pinpaijieshao);
                break;
            case R.id.fenxianxinxi:
                Intent intent_fenxianxinxi = new Intent();
                intent_fenxianxinxi.setClass(this, FengxianxinxiActivity.class);
                intent_fenxianxinxi.putExtra("id", businessid);
                startActivity(intent_fenxianxinxi);
                break;
            case R.id.duiwaitouzi:
                Intent intent_duiwai = new Intent();
                intent_duiwai.setClass(this, DuiwaitouziActivity.class);
                intent_duiwai.putExtra("id", businessid);
                startActivity(intent_duiwai);
                break;
            case R.id.lishibiangeng:
                Intent intent_biangeng = new Intent();
                intent_biangeng.setClass(this, LishibiangengActivity.class);
                intent_biangeng.putExtra("id", businessid);
                startActivity(intent_biangeng);
                break;
            case R.id.gongshangxinxi:
                Intent intent_gongshangxinxi = new Intent();
                intent_gongshangxinxi.setClass(this, GongshangxinxiActivity.class);
                intent_gongshangxinxi.putExtra("name", companyname);
                intent_gongshangxinxi.putExtra("id", businessid);
                startActivity(intent_gongshangxinxi);
                break;
            // Both back buttons close this screen.
            case R.id.gongsi_head_btn1_new:
                finish();
                break;
            case R.id.gongsi_head_btn1:
                finish();
                break;
            case R.id.gongsi_head_btn2_new:
                guanzhuMethod();

                break;

            case R.id.gongsi_head_btn2:
                guanzhuMethod();

                break;
            case R.id.gongsi_head_btn4_new:
                moreButtom();
                break;
            case R.id.gongsi_head_btn4:
                moreButtom();
                break;
            case R.id.gongsi_dianhua:
                // The phone dialog opens only when a telephone number was returned.
                if (!TextUtils.isEmpty(tel)) {
                    DialogView_phone dialogView_phone = new DialogView_phone(this, tel);
                    dialogView_phone.showDialog();
                } else {
                    ToastUtil.showToast(this, "暂无联系方式");
                }
                break;
            case R.id.gongsi_wangzhi:
                // The website opens inside GuanggaoActivity, the same screen the banner uses.
                if (!TextUtils.isEmpty(website)) {
                    Intent intent1 = new Intent();
                    intent1.setClass(this, GuanggaoActivity.class);
                    intent1.putExtra("url", website);
                    startActivity(intent1);
                } else {
                    ToastUtil.showToast(this, "暂无网页");
                }

                break;
            default:
                break;


        }
    }

    /**
     * Builds a tag from the current epoch milliseconds. A null type yields just the millisecond
     * count, and "img" yields "img" followed by it.
     */
    private String buildTransaction(final String type) {
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }


    /**
     * Draws the top-left square of the bitmap, with side equal to its shorter edge, scaled into an
     * 80 by 80 ARGB bitmap. It then returns that bitmap as PNG bytes.
     */
    private byte[] getBitmapBytes(Bitmap bitmap, boolean paramBoolean) {
        Bitmap localBitmap = Bitmap.createBitmap(80, 80, Bitmap.Config.ARGB_8888);
        Canvas localCanvas = new Canvas(localBitmap);
        int i;
        int j;
        // For a 200 by 120 bitmap the side is 120, so the region (0, 0, 120, 120) is scaled down
        // to 80 by 80.
        if (bitmap.getHeight() > bitmap.getWidth()) {
            i = bitmap.getWidth();
            j = bitmap.getWidth();
        } else {
            i = bitmap.getHeight();
            j = bitmap.getHeight();
        }

        // Closing a ByteArrayOutputStream has no effect, so the method returns from the first pass
        // through the loop.
        while (true) {
            localCanvas.drawBitmap(bitmap, new Rect(0, 0, i, j), new Rect(0, 0, 80, 80), null);
            // When paramBoolean is true the source bitmap is recycled after drawing, so the caller
            // must not use it again.
            if (paramBoolean)
                bitmap.recycle();
            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            localBitmap.compress(Bitmap.CompressFormat.PNG, 100, localByteArrayOutputStream);
            // The 80 by 80 bitmap is recycled once compressed, because only its PNG bytes leave
            // this method.
            localBitmap.recycle();
            byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
            try {
                localByteArrayOutputStream.close();
                return arrayOfByte;
            } catch (Exception e) {
                i = bitmap.getHeight();
                j = bitmap.getHeight();
            }
        }

    }

    /**
     * Shows the DialogView_morebutton menu. Choices 1, 2 and 4 open XiaoxiActivity, FankuiActivity
     * and QiyerenzhengActivity. Choice 3 reopens MainActivity with the stored token and mobile and
     * closes this screen.
     */
    private void moreButtom() {
        DialogView_morebutton dialogView_morebutton = new DialogView_morebutton(this);
        dialogView_morebutton.showDialog();
        dialogView_morebutton.setListener(new DialogView_morebutton.IntentListener() {
            @Override
            public void onchange(int i) {
                if (i == 1) {
                    Intent intent = new Intent();
                    intent.setClass(Gongsidetail2Activity.this, XiaoxiActivity.class);
                    startActivity(intent);
                } else if (i == 2) {
                    Intent intent = new Intent();
                    intent.setClass(Gongsidetail2Activity.this, FankuiActivity.class);
                    startActivity(intent);

                } else if (i == 3) {
                    Intent intent = new Intent();
                    intent.setClass(Gongsidetail2Activity.this, MainActivity.class);
                    intent.putExtra("token", MainActivity.token);
                    intent.putExtra("mobile", MainActivity.mobile);
                    startActivity(intent);
                    finish();

                } else if (i == 4) {//企业认证
                    Intent intent = new Intent();
                    intent.setClass(Gongsidetail2Activity.this, QiyerenzhengActivity.class);
                    intent.putExtra("id", id);
                    // logourl stays null until the company information arrives.
                    intent.putExtra("path", logourl);
                    startActivity(intent);

                }
            }
        });
    }

    /**
     * Without a token the user is sent to login and this screen closes. With one, the request sent
     * depends on isFollow, which changes only when a follow response arrives.
     */
    private void guanzhuMethod() {
        if (!TextUtils.isEmpty(MainActivity.token)) {
            if (isFollow == false) {
                addguanzhu(objecttype);
            } else {
                deleteguanzhu(objecttype);
            }

        } else {
            //未登录，跳到登陆页面
            Intent intent = new Intent();
            intent.setClass(Gongsidetail2Activity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }

    }

    /**
     * Removes the follow for admintorid under the current objecttype. On 200 it resets both icons
     * and clears isFollow. On 500210 it shows the same forced-logout dialog as checkisFollow.
     */
    private void deleteguanzhu(int objecttype) {
        Call<DeleteFollowBean> call = ApiManager.getInstence().getDailyService().deletefollow(MainActivity.token, admintorid, objecttype);
        call.enqueue(new Callback<DeleteFollowBean>() {
            @Override
            public void onResponse(Call<DeleteFollowBean> call, Response<DeleteFollowBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
                    ToastwithimgUtil.showToastWithImg(Gongsidetail2Activity.this, "已取消关注");
                    gongsiHeadBtn2.setImageResource(R.mipmap.gongsi_head_btn2);
                    gongsiHeadBtn2New.setImageResource(R.mipmap.gongsi_head_btn2_new);
                    isFollow = false;

                } else if (response.body().getCode() == 500210) {
                    CommomDialog dialog1 = new CommomDialog(Gongsidetail2Activity.this, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                SharedPreferences preferences = getSharedPreferences("userInfo", MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                MyApplication.finishAllActivity();
                                startActivity(new Intent(Gongsidetail2Activity.this, LoginActivity.class));
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示");

                    dialog1.show();
                }
            }

            @Override
            public void onFailure(Call<DeleteFollowBean> call, Throwable t) {

            }
        });
    }

    /**
     * Adds a follow for admintorid under the current objecttype. On 200 it sets both icons to the
     * checked images and sets isFollow. A null body or any other code leaves the state unchanged.
     */
    private void addguanzhu(int objecttype) {
        Call<AddFollowBean> call = ApiManager.getInstence().getDailyService().addfollow(MainActivity.token, admintorid, objecttype);
        call.enqueue(new Callback<AddFollowBean>() {
            @Override
            public void onResponse(Call<AddFollowBean> call, Response<AddFollowBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getCode() == 200) {
                    ToastwithimgUtil.showToastWithImg(Gongsidetail2Activity.this, "关注成功");
                    gongsiHeadBtn2.setImageResource(R.mipmap.gongsi_head_btn2_check);
                    gongsiHeadBtn2New.setImageResource(R.mipmap.gongsi_head_btn2_new_check);
                    isFollow = true;

                } else if (response.body().getCode() == 500210) {
                    CommomDialog dialog1 = new CommomDialog(Gongsidetail2Activity.this, R.style.dialog, "您的账号已在另一台手机登录，请重新登陆", new CommomDialog.OnCloseListener() {
                        @Override
                        public void onClick(Dialog dialog, boolean confirm) {
                            if (confirm) {
                                SharedPreferences preferences = getSharedPreferences("userInfo", MODE_PRIVATE);
                                SharedPreferences.Editor editor = preferences.edit();
                                editor.clear();
                                editor.commit();
                                MyApplication.finishAllActivity();
                                startActivity(new Intent(Gongsidetail2Activity.this, LoginActivity.class));
                                dialog.dismiss();
                            }
                        }
                    }).setTitle("提示");

                    dialog1.show();
                }
            }

            @Override
            public void onFailure(Call<AddFollowBean> call, Throwable t) {

            }
        });
    }

}
