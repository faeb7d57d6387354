/*
 * Declares the app's HTTP API as a Retrofit interface: each method maps one server endpoint to a
 * typed response bean, and Retrofit generates the implementation. Methods only build a `Call`, and
 * no request is sent until the caller runs `execute()` or `enqueue()` on it. Relative paths such
 * as `uaa/...`, `infor/...`, `backend/...`, `bookkeeping/...` and `activity/...` resolve against
 * the base URL of the Retrofit instance that creates this service. GET methods put their arguments
 * in the query string, while POST methods marked `@FormUrlEncoded` send them as a form body, and
 * the user token travels the same way rather than in a header.
 */
package com.lf.ccdapp.retrofit;

import com.lf.ccdapp.model.baoxian.bean.BannerBaodanBean;
import com.lf.ccdapp.model.baoxian.bean.BaodantoutiaoBean;
import com.lf.ccdapp.model.baoxian.bean.JineibaoxiangongsiBean;
import com.lf.ccdapp.model.baoxian.bean.ZixunjiluBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.SingleAddBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.judgelogoffBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.sendlogoffmsgBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.synchroEventsBean;
import com.lf.ccdapp.model.gerenzhongxing.bean.verifyandlogoffBean;
import com.lf.ccdapp.model.home.bean.BannerclickBean;
import com.lf.ccdapp.model.home.bean.HomebannerBean;
import com.lf.ccdapp.model.home.bean.Jingcaihuodong2Bean;
import com.lf.ccdapp.model.home.bean.JingcaihuodongBean;
import com.lf.ccdapp.model.home.bean.MaqueeTvBean;
import com.lf.ccdapp.model.home.bean.XingyanbaogaoBean;
import com.lf.ccdapp.model.home.bean.addAdvertisementClickRateBean;
import com.lf.ccdapp.model.home.bean.getBondTagBean;
import com.lf.ccdapp.model.home.bean.showTableBean;
import com.lf.ccdapp.model.jizhangben.bean.jijintouzi.JjsearchBean;
import com.lf.ccdapp.model.login.bean.AddrecordBean;
import com.lf.ccdapp.model.login.bean.AgreementBean;
import com.lf.ccdapp.model.login.bean.LoginBean;
import com.lf.ccdapp.model.login.bean.QuerygestureBean;
import com.lf.ccdapp.model.login.bean.WxLoginBean;
import com.lf.ccdapp.model.login.bean.YinsiBean;
import com.lf.ccdapp.model.login.bean.flashBean;
import com.lf.ccdapp.model.shaixuan.zhengquan.activity.bean.getCurrentStockBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.AddFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.Chanpinzongshu;
import com.lf.ccdapp.model.sousuoxiangqing.bean.CheckFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.ClickBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.DeleteFollowBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetdashijianBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetfenzhijigouBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetfenzhijigouareaBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetguwenliebiaoBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.Getnewcompanyinformation;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetproducttouzizheguanzhuBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetqiyezizhiBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GetrongyuzhengshuBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GettesefuwuBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GettouzizheguanzhuBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.GlRsearchBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.SeniiordetailBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.YichangBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.YuqingzixunBean;
import com.lf.ccdapp.model.sousuoxiangqing.bean.getHomePageBean;
import com.lf.ccdapp.model.xinxipilou.bean.CompanyBrandBean;
import com.lf.ccdapp.model.xinxipilou.bean.GgBean;
import com.lf.ccdapp.model.xinxipilou.bean.KeywordClickBean;
import com.lf.ccdapp.model.xinxipilou.bean.frag01Bean;
import com.lf.ccdapp.model.xinxipilou.bean.fuzzyBean;
import com.lf.ccdapp.model.xinxipilou.bean.gethotBean;
import com.lf.ccdapp.model.yingyong.bean.UrlBean;
import com.lf.ccdapp.model.zichanpeizhi.bean.PeizhiBean;
import com.lf.ccdapp.model.zichanpeizhi.bean.debtAnalysisBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface RetrofitService {

    @GET("uaa/agreement")
    Call<AgreementBean> getagreement();

    /**
     * The first argument is sent under the key `mobile` and the second under `password`, whatever
     * the parameter names suggest. Renaming either Java parameter changes nothing on the wire.
     */
    @FormUrlEncoded
    @POST("uaa/doLogin")
    Call<LoginBean> login(@Field("mobile") String phonenumber, @Field("password") String verificationcode);

    /**
     * Form keys are case-sensitive and sent exactly as written, so the city goes out under `City`
     * while the other keys are lower camel case. The profile strings and `unionId` become one
     * URL-encoded POST body.
     */
    @FormUrlEncoded
    @POST("uaa/wechat/login")
    Call<WxLoginBean> wxlogin(@Field("nickname") String nickname, @Field("sex") String sex, @Field("City") String city, @Field("province") String province
            , @Field("headImgUrl") String headimg, @Field("unionId") String unionId);

    /**
     * All five values go in the form body. The two version numbers and `action` are encoded as
     * decimal integers, for example `oldVersion=3&currentVersion=4`.
     */
    @FormUrlEncoded
    @POST("infor/addPolicyRecord")
    Call<AddrecordBean> addrecord(@Field("token") String token, @Field("deviceId") String deviceId, @Field("oldVersion") int oldVersion
            , @Field("currentVersion") int currentVersion, @Field("action") int action);

    @GET("uaa/gesture/query")
    Call<QuerygestureBean> getquery(@Query("token") String token);

    /**
     * Paging here uses `start` and `size`. Other endpoints in this interface use `startPage` and
     * `pageSize`, so the key names must be kept per endpoint.
     */
    @GET("infor/getLeadNews")
    Call<BaodantoutiaoBean> gettoutiao(@Query("start") int start, @Query("size") int size, @Query("serviceType") int serviceType);

    @GET("infor/getNewestPolicy")
    Call<BannerBaodanBean> getbanner(@Query("serviceType") int serviceType);

    @GET("uaa/internalPolicy/showInsuranceCode")
    Call<JineibaoxiangongsiBean> getchoice();

    @GET("uaa/user/judgeLogOff")
    Call<judgelogoffBean> judgelogoff(@Query("token") String token);

    /**
     * Takes only the token and mobile number. `verifyAndLogOff` sends the same two values plus a
     * `code` field.
     */
    @FormUrlEncoded
    @POST("uaa/user/sendLogOffMsg")
    Call<sendlogoffmsgBean> sendLogOffMsg(@Field("token") String token, @Field("mobile") String mobile);

    @FormUrlEncoded
    @POST("uaa/user/verifyAndLogOff")
    Call<verifyandlogoffBean> verifyAndLogOff(@Field("token") String token, @Field("mobile") String mobile, @Field("code") String code);

    @GET("infor/getBanner")
    Call<HomebannerBean> gethomebanner(@Query("bannerType") int bannertype);

    @FormUrlEncoded
    @POST("infor/BannerClick")
    Call<BannerclickBean> bannerclick(@Field("id") String id);

    /**
     * The device code is sent as `deviceCode` in the query string of a GET. `showKeywords` and
     * `showFlash` live under the same controller path.
     */
    @GET("backend/backstageConfigureController/showTable")
    Call<showTableBean> showtable(@Query("deviceCode") String deviceCode);

    /**
     * Sends four integer query parameters. `type` and `inforDomain` select the content, and
     * `start` and `size` page it.
     */
    @GET("infor/getNewRecommendP")
    Call<frag01Bean> gethomekankan(@Query("start") int start, @Query("size") int size, @Query("type") int type, @Query("inforDomain") int inforDomain);

    @GET("infor/newProductSearch")
    Call<JjsearchBean> getjjsearch(@Query("keywords") String keywords, @Query("start") int start, @Query("size") int size);

    @GET("infor/newCompanySearch")
    Call<GlRsearchBean> getgongsisearch(@Query("keywords") String keywords, @Query("start") int start, @Query("size") int size);

    /**
     * Records a view of one object. `objectType` goes out as an integer and `osType` as a string,
     * next to the token and device id.
     */
    @FormUrlEncoded
    @POST("infor/view-action")
    Call<ClickBean> click(@Field("token") String token, @Field("objectId") String objectId, @Field("objectType") int objectType, @Field("osType") String osType, @Field("deviceId") String deviceId);

    /**
     * This endpoint pages with `startPage` and `pageSize`, even though the Java parameters are
     * named `start` and `size`.
     */
    @GET("infor/getOpinionInfo")
    Call<YuqingzixunBean> getyuqingzixun(@Query("administratorId") String administratorId, @Query("startPage") int start,
                                         @Query("pageSize") int size, @Query("type") int type);

    @GET("infor/getPrivacyPolicy")
    Call<YinsiBean> getyinsi();

    @GET("infor/getCurrentStockInfo")
    Call<getCurrentStockBean> getCurrentStockInfo();

    @GET("infor/getBondTag")
    Call<getBondTagBean> getBondTag();

    /**
     * The three follow methods take the same token, object id and object type. Add and delete POST
     * a form body, while the check passes the same values as query parameters.
     */
    @FormUrlEncoded
    @POST("infor/user-action/follow/add")
    Call<AddFollowBean> addfollow(@Field("token") String token, @Field("objectId") String objectId, @Field("objectType") int objectType);

    @GET("infor/user-action/follow/check")
    Call<CheckFollowBean> checkisfollow(@Query("token") String token, @Query("objectId") String objectId, @Query("objectType") int objectType);

    @FormUrlEncoded
    @POST("infor/user-action/follow/del")
    Call<DeleteFollowBean> deletefollow(@Field("token") String token, @Field("objectId") String objectId, @Field("objectType") int objectType);

    @GET("infor/InvesterAttentions")
    Call<GettouzizheguanzhuBean> gettouzizheguanzhu(@Query("type") String type);

    @GET("infor/productInvesterAttentions")
    Call<GetproducttouzizheguanzhuBean> getproducttouzizheguanzhu(@Query("type") String type);

    @GET("infor/companySundry/getHomePageAd")
    Call<getHomePageBean> getHomePageAd(@Query("companyUrl") String companyUrl);

    @GET("infor/companySundry/showCompanyAdvisers")
    Call<GetguwenliebiaoBean> getguwenliebiao(@Query("companyUrl") String companyUrl);

    @GET("infor/companySundry/showCompanyFeature")
    Call<GettesefuwuBean> gettesefuwu(@Query("companyUrl") String companyUrl);

    @GET("infor/companySundry/showCompanyAptitude")
    Call<GetqiyezizhiBean> getqiyezizhi(@Query("companyUrl") String companyUrl);

    /**
     * Calls the same path as `getfenzhijigou` but adds an `area` query parameter, and parses the
     * reply into a different bean type.
     */
    @GET("infor/companySundry/showBranchOrganizations")
    Call<GetfenzhijigouareaBean> getfenzhijigouarea(@Query("companyUrl") String companyUrl, @Query("area") String area);

    /**
     * Sends only `companyUrl`, so the request carries no `area` key.
     */
    @GET("infor/companySundry/showBranchOrganizations")
    Call<GetfenzhijigouBean> getfenzhijigou(@Query("companyUrl") String companyUrl);

    @GET("infor/companySundry/showCompanyHonor")
    Call<GetrongyuzhengshuBean> getrongyuzhengshu(@Query("companyUrl") String companyUrl);

    @GET("infor/getBrandIntroduction")
    Call<GetdashijianBean> getdashijian(@Query("insId") String insId);

    @GET("infor/getProductCount")
    Call<Chanpinzongshu> getchanpinzongshu(@Query("administratorId") String administratorId);

    @GET("infor/newSeniorMainInfo")
    Call<SeniiordetailBean> getgaoguandetail(@Query("personId") String personId);

    /**
     * Reuses `YuqingzixunBean`, the bean of `getyuqingzixun`, so both replies are parsed by the
     * same structure. Here the record is keyed by `personId` instead of `administratorId`.
     */
    @GET("infor/getNewSeniorInfo")
    Call<YuqingzixunBean> getgaoguanyuqingzixun(@Query("personId") String personId, @Query("startPage") int start,
                                                @Query("pageSize") int size);

    @GET("infor/honestyInfo")
    Call<YichangBean> getyichangxinxi(@Query("administratorId") String administratorId);

    /**
     * The record is chosen by the form key `Id` with a capital I. The remaining keys carry the
     * edited contact and company fields, and `email` and `company` are sent as `adviserEmail` and
     * `companyName`.
     */
    @FormUrlEncoded
    @POST("bookkeeping/v1.1.0/adviser/update")
    Call<SingleAddBean> bianjiziliao(@Field("phoneNumber") String phoneNumber, @Field("adviserEmail") String email, @Field("companyName") String company, @Field("duty") String duty, @Field("Id") String Id, @Field("alias") String alias);


    @GET("uaa/user/synchroEvents")
    Call<synchroEventsBean> getriliall(@Query("token") String token);

    //输入拼音,针对资讯的模糊搜索
    @GET("infor/queryNewInformation")
    Call<fuzzyBean> getzixunsearch(@Query("keywords") String keywords, @Query("start") int start, @Query("size") int size, @Query("type") int type);

    //输入汉字，针对高管的模糊搜索
    @GET("infor/newSeniorSearch")
    Call<GgBean> getggsearch(@Query("keywords") String keywords, @Query("start") int start, @Query("size") int size);

    //输入拼音,针对保险公司的模糊搜索
    @GET("infor/searchBrand")
    Call<CompanyBrandBean> getgongsibrand(@Query("keywords") String keywords, @Query("start") int start, @Query("size") int size);

    /**
     * The id is sent as the `id` query parameter, and the path ends in a `v2` segment.
     */
    @GET("infor/newCompanyInfo/v2")
    Call<Getnewcompanyinformation> getnewconmanyinformation(@Query("id") String id);

    @GET("uaa/userPolicy/questionAndAnswer")
    Call<ZixunjiluBean> getzixunjilu(@Query("token") String token);

    @GET("activity/banner/information/all")
    Call<MaqueeTvBean> getmaqueetv();

    /**
     * Pages a report list of one integer `type` with `startPage` and `pageSize`.
     */
    @GET("infor/getReportList")
    Call<XingyanbaogaoBean> getbaogao(@Query("type") int type, @Query("startPage") int start, @Query("pageSize") int size);

    /**
     * Reuses `BannerclickBean` from `bannerclick`, so both replies are parsed by the same bean. It
     * also sends an integer `type` beside the id.
     */
    @FormUrlEncoded
    @POST("infor/readOrResend")
    Call<BannerclickBean> baogaoclick(@Field("id") String id, @Field("type") int type);

    /**
     * Sends the keyword with an integer `classify`. `gethot` takes the same kind of `classify`
     * value as a query parameter.
     */
    @FormUrlEncoded
    @POST("backend/backstageConfigureController/addClickRate")
    Call<KeywordClickBean> keywordclick(@Field("keyword") String keyword, @Field("classify") int classify);

    @GET("backend/backstageConfigureController/showKeywords")
    Call<gethotBean> gethot(@Query("classify") int classify);

    /**
     * Both paged activity calls parse into `JingcaihuodongBean`. The company variant adds
     * `companyUrl` to the query string.
     */
    @GET("backend/appActivity/pagingStartpageActivityInformation")
    Call<JingcaihuodongBean> getjingcaihuodong(@Query("startPage") int startPage, @Query("pageSize") int pageSize);

    @GET("backend/appActivity/pagingHomepageActivityInformation")
    Call<JingcaihuodongBean> getjingcaihuodongofgongsi(@Query("startPage") int startPage, @Query("pageSize") int pageSize, @Query("companyUrl") String companyUrl);

    @GET("backend/appActivity/startpageFirstSix")
    Call<Jingcaihuodong2Bean> getjingcaihuodongofhome();

    /**
     * Both property calls send only the token as a query parameter and differ only in path and
     * response bean.
     */
    @GET("bookkeeping/property/purchase")
    Call<PeizhiBean> getdata2(@Query("token") String token);

    @GET("bookkeeping/property/debtAnalysis")
    Call<debtAnalysisBean> getdata1(@Query("token") String token);

    @GET("backend/backstageConfigureController/showFlash")
    Call<flashBean> showflash();

    /**
     * The ad id is sent as an integer form field, unlike `bannerclick`, which sends its id as a
     * string.
     */
    @FormUrlEncoded
    @POST("backend/backstageConfigureController/addAdvertisementClickRate")
    Call<addAdvertisementClickRateBean> addAdvertisementClickRate(@Field("id") int id);

    /**
     * The target application is chosen by the `appName` query parameter, and the reply is parsed
     * into `UrlBean`.
     */
    @GET("activity/embedded-application/address")
    Call<UrlBean> getfangdai(@Query("appName") String appName);
}
