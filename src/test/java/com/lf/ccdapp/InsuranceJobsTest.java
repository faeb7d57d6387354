/*
 * Robolectric tests for the apps tab and its 保单服务 hub. Each test logs in, or registers a new user,
 * through Journey, reaches the hub with hub(phone), and drives screens by view id or visible text,
 * waiting with Journey.until. Shared flows chain together: apply files a 保单遗失 application, upload
 * attaches form and proof files and submits, tapRow taps a row action once the list has reloaded,
 * and decide posts a back-office verdict with Journey.elsewhere using MainActivity.token. Tests
 * that file, change or delete applications use a newly registered user, so the lists they read
 * hold only what the test itself filed.
 */
package com.lf.ccdapp;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lf.ccdapp.model.baoxian.activity.BaodannewActivity;
import com.lf.ccdapp.model.baoxian.activity.PdfSelectorActivity;
import com.lf.ccdapp.model.baoxian.activity.PhotoSelectorActivity;
import com.lf.ccdapp.model.baoxian.activity.PhotoSelectorActivity2;
import com.lf.ccdapp.model.baoxian.activity.ShengqingjiluActivity;
import com.lf.ccdapp.model.baoxian.activity.TijianyuyueActivity;
import com.lf.ccdapp.model.baoxian.activity.WodebaodanActivity;
import com.lf.ccdapp.model.baoxian.activity.XiangxijieshaoActivity;
import com.lf.ccdapp.model.baoxian.activity.XinshougonglueActivity;
import com.lf.ccdapp.model.baoxian.activity.YangliActivity;
import com.lf.ccdapp.model.baoxian.activity.ZiliaoshangchuanActivity;
import com.lf.ccdapp.model.baoxian.activity.ZixunActivity;
import com.lf.ccdapp.model.baoxian.activity.ZixunfuwuActivity;
import com.lf.ccdapp.model.baoxian.activity.ZixunjiluActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian.guoneibaoxianAddActivity;
import com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian.guoneibaoxianOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.haiwaizichan.haiwaibaoxianAddActivity;
import com.lf.ccdapp.model.jizhangben.activity.haiwaizichan.haiwaibaoxianOneActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;
import com.lf.ccdapp.model.yingyong.activity.FangdaijsqActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.IOException;
import java.util.List;

import start.Phone;
import start.PhoneStorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The apps tab's jobs and the insurance services of its 保单服务 hub, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceJobsTest {

    /** Logged in, the apps tab's 保单服务 opens the hub. */
    private static Phone hub() {
        // The seeded account, also used by the other test classes.
        return hub(Journey.loggedIn("13800000000", "abc12345"));
    }

    /** A user who has just registered, in the hub: applications of their own. */
    private static Phone newUsersHub() {
        // A number from Journey.newMobile is registered anew, so the user starts with no policies
        // or applications of its own.
        return hub(Journey.registered(Journey.newMobile(), "abc12345"));
    }

    private static Phone hub(Phone phone) {
        // txt_4 is the apps tab; 保单服务 is tapped by its label.
        phone.tap("txt_4");
        phone.tap("保单服务");
        // Returns only once the hub is on top, so callers can tap hub entries straight away.
        Journey.until(phone, () -> phone.top() instanceof BaodannewActivity);
        return phone;
    }

    /**
     * Matches substrings, unlike texts().contains, which needs a whole text to be equal; for
     * example, 友邦 is found inside a longer company line.
     */
    private static boolean shows(Phone phone, String text) {
        for (String t : phone.texts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void hubShowsTheHeadlinesOfEachTab() {
        Phone phone = hub();
        // Both headlines belong to the tab shown first; 境内保险 then switches the tab and the wait
        // checks its own headlines.
        Journey.until(phone, () -> shows(phone, "香港保单的冷静期怎么算") && shows(phone, "境外理赔需要准备哪些材料"));
        phone.tap("境内保险");
        Journey.until(phone, () -> shows(phone, "境内重疾险的等待期说明") && shows(phone, "如何变更保单的受益人"));
    }

    /** On a phone of today's height: the screen's last button lies below a small one's edge, and it does not scroll. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void aConsultationShowsInTheRecords() {
        Phone phone = hub();
        // On the hub, txt_3 opens the consultation form.
        phone.tap("txt_3");
        Journey.until(phone, () -> phone.top() instanceof ZixunfuwuActivity);
        phone.type("name", "甲保险");
        phone.type("producyname", "储蓄计划");
        phone.type("discrible", "提前退保能拿回多少");
        phone.type("phonenum", "13800000000");
        phone.tap("commit");
        // commit brings up a dialog whose queding is awaited before it is tapped; confirming it
        // returns to the hub.
        Journey.until(phone, () -> phone.find("queding") != null);
        phone.tap("queding");
        Journey.until(phone, () -> phone.top() instanceof BaodannewActivity);
        // The form is opened again only to reach its records through zixunjilu.
        phone.tap("txt_3");
        Journey.until(phone, () -> phone.top() instanceof ZixunfuwuActivity);
        phone.tap("zixunjilu");
        Journey.until(phone, () -> phone.top() instanceof ZixunjiluActivity);
        Journey.until(phone, () -> shows(phone, "提前退保能拿回多少") && shows(phone, "储蓄计划"));
    }

    @Test
    public void applicationsAreListedByStage() {
        Phone phone = hub();
        // On the hub, txt_4 opens the applications screen with one pager tab per stage.
        phone.tap("txt_4");
        Journey.until(phone, () -> phone.top() instanceof ShengqingjiluActivity);
        // Each stage's rows carry that stage's action: upload, edit under review, resubmit if refused.
        Journey.until(phone, () -> shows(phone, "保单贷款") && shows(phone, "上传资料"));
        // Each swipe moves the pager on by one stage.
        phone.swipe("viewpager");
        Journey.until(phone, () -> shows(phone, "医疗赔偿") && shows(phone, "修改资料"));
        phone.swipe("viewpager");
        Journey.until(phone, () -> shows(phone, "变更电子邮件") && shows(phone, "未通过原因：缺少身份证明")
                && shows(phone, "重新提交"));
    }

    @Test
    public void appsTabOpensTheMortgageCalculatorAndTheAdviserNotice() {
        Phone phone = Journey.loggedIn("13800000000", "abc12345");
        phone.tap("txt_4");
        phone.tap("我的顾问");
        Journey.until(phone, () -> shows(phone, "顾问就会出现在“我的顾问”里"));
        // The notice has to be dismissed before the next entry can be tapped.
        phone.tap("我知道了");
        phone.tap("房贷计算器");
        // The calculator page shows its address as text, which shows() can match.
        Journey.until(phone, () -> phone.top() instanceof FangdaijsqActivity
                && shows(phone, "https://share.example/#/loanCalculator"));
    }

    /** From the hub: 保单遗失 of the Hong Kong 保单服务, its forms sent to the address, on to the applications. */
    private static void apply(Phone phone, String address) {
        phone.scroll("保单服务"); // the page under the tabs, on to its services
        phone.tap("保单遗失");
        Journey.until(phone, () -> phone.top() instanceof ZixunActivity);
        // The address is typed before commit, which then lands on the applications list.
        phone.type("youxiangdizhi", address);
        phone.tap("commit");
        Journey.until(phone, () -> phone.top() instanceof ShengqingjiluActivity);
    }

    @Test
    public void formsSentByMailOpenAnApplication() {
        Phone phone = newUsersHub();
        phone.scroll("保单服务"); // the page under the tabs, on to its services
        phone.tap("保单遗失");
        Journey.until(phone, () -> phone.top() instanceof ZixunActivity && shows(phone, "友邦"));
        phone.settle(2000); // 样例 shows what the company's lookup (chooseInsurance) brought back
        phone.tap("样例");
        // The sample counter reads 1/2 here, matching the two sample pages named in the mail
        // checked at the end.
        Journey.until(phone, () -> phone.top() instanceof YangliActivity && shows(phone, "样例 1/2"));
        phone.back();
        phone.type("youxiangdizhi", "li.lei@mail");
        phone.tap("commit");
        // A malformed address is refused with a toast, and the form stays open.
        assertTrue(phone.toasts().contains("请填写正确的邮箱格式"));
        phone.type("youxiangdizhi", "li.lei@example.com");
        phone.tap("point");
        phone.settle(1500); // a second 提交 within a second of the first is dropped (ButtonUtil)
        phone.tap("commit");
        Journey.until(phone, () -> phone.top() instanceof ShengqingjiluActivity && shows(phone, "保单遗失") && shows(phone, "友邦"));
        // The phone's inbox records the mail sent to the address, naming the company, the service
        // and the number of sample pages.
        assertTrue(phone.inbox().contains("sent to li.lei@example.com: 友邦 保单服务 保单遗失 申请表格，附样例 2 页"));
    }

    @Test
    public void hubOpensTheNewbieGuide() {
        Phone phone = hub();
        phone.tap("新手攻略");
        Journey.until(phone, () -> phone.top() instanceof XinshougonglueActivity && shows(phone, "1. 选择服务"));
    }

    @Test
    public void myPoliciesListTheBookkeptPoliciesOfEachTab() {
        Phone phone = newUsersHub();
        phone.tap("txt_2");
        // The new user has no policies; go opens the overseas policy form.
        Journey.until(phone, () -> phone.top() instanceof WodebaodanActivity && shows(phone, "还没有保单"));
        phone.tap("go");
        Journey.until(phone, () -> phone.top() instanceof haiwaibaoxianAddActivity);
        // The field filling is shared with BookkeepingMoreJobsTest.
        BookkeepingMoreJobsTest.fillOverseasPolicy(phone, "充裕未来");
        phone.scrollTo("commit");
        phone.tap("commit");
        Journey.until(phone, () -> phone.top() instanceof WodebaodanActivity && shows(phone, "充裕未来"));
        phone.tap("充裕未来");
        Journey.until(phone, () -> phone.top() instanceof haiwaibaoxianOneActivity && shows(phone, "友邦"));
        phone.back();
        // The second tab holds domestic policies; its add button opens the domestic form.
        phone.swipe("viewpager");
        phone.tap("add");
        Journey.until(phone, () -> phone.top() instanceof guoneibaoxianAddActivity);
        phone.type("baoxiangongsi", "中国平安人寿");
        phone.type("baoxianchanpin", "安康一生");
        // The date picker opens on the field, and OK accepts the date it shows.
        phone.tap("shengxiaoriqi");
        phone.tap("OK");
        // Each lower field is scrolled into view before typing.
        phone.scrollTo("shouqibaofei");
        phone.type("shouqibaofei", "5000");
        phone.scrollTo("jiaofeishichang");
        phone.type("jiaofeishichang", "20");
        phone.scrollTo("commit");
        phone.tap("commit");
        Journey.until(phone, () -> phone.top() instanceof WodebaodanActivity && shows(phone, "安康一生"));
        phone.tap("安康一生");
        Journey.until(phone, () -> phone.top() instanceof guoneibaoxianOneActivity && shows(phone, "中国平安人寿"));
    }

    /** From the applications, the row's 上传资料: a gallery picture and the phone's PDF as the form, the camera's picture as proof, sent. */
    private static void upload(Phone phone) {
        tapRow(phone, "上传资料");
        Journey.until(phone, () -> phone.top() instanceof ZiliaoshangchuanActivity);
        phone.tap("shangchuanbiaoge");
        phone.tap("选择图片");
        // allow answers the permission prompt that the picker raises.
        phone.allow();
        Journey.until(phone, () -> phone.top() instanceof PhotoSelectorActivity && phone.find("cb_photo_lpsi") != null);
        phone.tap("cb_photo_lpsi");
        phone.tap("ok");
        // Two tiles means the chosen picture plus the add tile.
        Journey.until(phone, () -> phone.top() instanceof ZiliaoshangchuanActivity && tiles(phone, "gridview1") == 2);
        phone.touch("gridview1", 0.375f, 0.5f); // the add tile, second of four columns
        phone.tap("选择PDF文件");
        // PhoneStorage.PDF is the file name the picker lists.
        Journey.until(phone, () -> phone.top() instanceof PdfSelectorActivity && phone.find(PhoneStorage.PDF) != null);
        phone.tap(PhoneStorage.PDF);
        Journey.until(phone, () -> phone.top() instanceof ZiliaoshangchuanActivity && shows(phone, PhoneStorage.PDF));
        phone.tap("shangchuanzhengming");
        phone.tap("选择图片");
        Journey.until(phone, () -> phone.top() instanceof PhotoSelectorActivity2 && phone.find("拍照") != null);
        phone.tap("拍照");
        // The camera needs its own permission before shoot supplies a picture.
        phone.allow();
        phone.shoot();
        Journey.until(phone, () -> phone.top() instanceof ZiliaoshangchuanActivity && tiles(phone, "gridview2") == 2);
        phone.tap("commit");
        Journey.until(phone, () -> phone.find("chakanjindu") != null);
        phone.tap("chakanjindu");
        // Once submitted, the row shows 修改资料, meaning the application is under review.
        Journey.until(phone, () -> phone.top() instanceof ShengqingjiluActivity && shows(phone, "修改资料"));
    }

    /** Taps a row's action once its list has loaded: each return to the applications loads them again. */
    private static void tapRow(Phone phone, String action) {
        // Each return reloads the list, so the action text is awaited first; settle lets the
        // reload finish so the tap lands on a row that stays.
        Journey.until(phone, () -> shows(phone, action));
        phone.settle(1000);
        phone.tap(action);
    }

    /** The files shown in an upload grid, its add tile included. */
    private static int tiles(Phone phone, String grid) {
        // A grid that is not on screen counts as 0, so waits can poll before the upload screen has
        // loaded.
        return phone.find(grid) == null ? 0 : ((GridView) phone.find(grid)).getAdapter().getCount();
    }

    @Test
    public void uploadedMaterialsAreKeptAndARemovedOneIsDeleted() throws IOException {
        Phone phone = newUsersHub();
        apply(phone, "han.mei@example.com");
        upload(phone);
        tapRow(phone, "修改资料");
        // Three tiles in gridview1 means picture, PDF and the add tile; two in gridview2 means the
        // photo plus the add tile.
        Journey.until(phone, () -> shows(phone, PhoneStorage.PDF) && tiles(phone, "gridview1") == 3 && tiles(phone, "gridview2") == 2);
        // Each delete_IV and commit pair removes one file, taking gridview1 from 3 to 2 and then
        // to 1, which is only the add tile.
        phone.tap("delete_IV");
        phone.tap("commit");
        Journey.until(phone, () -> tiles(phone, "gridview1") == 2);
        phone.tap("delete_IV");
        phone.tap("commit");
        Journey.until(phone, () -> tiles(phone, "gridview1") == 1);
        // Called to clear earlier toasts, so the check below sees the toast raised by this commit.
        phone.toasts();
        phone.tap("commit");
        // With no form files left, commit is refused.
        assertTrue(phone.toasts().contains("表格文件缺少!"));
        phone.back();
        tapRow(phone, "修改资料");
        Journey.until(phone, () -> phone.top() instanceof ZiliaoshangchuanActivity && tiles(phone, "gridview2") == 2);
        // Reopened from the list, gridview1 still holds only the add tile, so the deletions were
        // kept while the proof stayed.
        assertEquals(1, tiles(phone, "gridview1"));
    }

    /** The back office's decision on the user's application under review, on the stand-in's path of its own. */
    private static void decide(String approveState, String remarks) throws IOException {
        // The new user has a single application under review, so the first entry's id is the one
        // to decide.
        JsonObject underReview = Journey.elsewhere("uaa/userPolicy/queryBeUploaded", "token", MainActivity.token);
        String id = underReview.getAsJsonObject("data").getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsString();
        // The tests use approveState 1 with a reason to refuse, and 0 to approve.
        JsonObject reply = Journey.elsewhere("backoffice/approve", "id", id, "approveState", approveState, "remarks", remarks);
        // The reply body is the assert message, so a failing code shows what came back.
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
    }

    @Test
    public void aRefusedApplicationIsResubmittedThenApproved() throws IOException {
        Phone phone = newUsersHub();
        apply(phone, "lin.tao@example.com");
        upload(phone);
        decide("1", "签名不清晰");
        // The decision is made outside the app; the phone is backgrounded before the list is read
        // again.
        phone.background();
        // One swipe moves to the tab showing refusals and their reasons.
        phone.swipe("viewpager");
        Journey.until(phone, () -> shows(phone, "未通过原因：签名不清晰"));
        tapRow(phone, "重新提交");
        Journey.until(phone, () -> phone.top() instanceof ZiliaoshangchuanActivity && shows(phone, PhoneStorage.PDF));
        // The refusal reason is also shown on the upload screen.
        assertTrue(shows(phone, "签名不清晰"));
        phone.tap("commit");
        Journey.until(phone, () -> phone.find("chakanjindu") != null);
        phone.tap("chakanjindu");
        Journey.until(phone, () -> phone.top() instanceof ShengqingjiluActivity && shows(phone, "修改资料"));
        decide("0", "");
        phone.background();
        // Once approved, the application no longer offers 修改资料, and it offers 重新提交 neither.
        Journey.until(phone, () -> shows(phone, "保单遗失") && !shows(phone, "修改资料"));
        assertFalse(shows(phone, "重新提交"));
    }

    @Test
    public void aPendingApplicationIsDeleted() {
        Phone phone = newUsersHub();
        apply(phone, "wang.fang@example.com");
        Journey.until(phone, () -> shows(phone, "保单遗失"));
        phone.settle(1000);
        // settle comes first so the row is in place when the left slide reaches it.
        phone.slide("保单遗失", "left");
        // The row takes the slide and opens its 删除; the pager stays on 待上传.
        assertEquals(0, ((ViewPager) phone.find("viewpager")).getCurrentItem());
        phone.tap("删除");
        // cancle marks the confirmation dialog; commit confirms the deletion.
        Journey.until(phone, () -> phone.find("cancle") != null);
        phone.tap("commit");
        // nodata shows that the list is empty after the only application is removed.
        Journey.until(phone, () -> phone.find("nodata") != null);
        assertFalse(shows(phone, "保单遗失"));
        assertEquals(0, ((ViewPager) phone.find("viewpager")).getCurrentItem());
    }

    @Test
    public void aMedicalCheckIsBooked() {
        Phone phone = hub();
        phone.tap("体检预约");
        Journey.until(phone, () -> phone.top() instanceof TijianyuyueActivity);
        phone.tap("xiangxijieshao");
        // The introduction pages count up to three.
        Journey.until(phone, () -> phone.top() instanceof XiangxijieshaoActivity && shows(phone, "详细介绍 1/3"));
        phone.back();
        phone.type("name", "张伟");
        // A seven-digit number is refused with a toast before the valid one is typed.
        phone.type("phonenum", "1380000");
        phone.tap("commit");
        assertTrue(phone.toasts().contains("手机号码格式不正确"));
        phone.type("phonenum", "13800000001");
        phone.tap("commit");
        Journey.until(phone, () -> shows(phone, "预约成功，工作人员会尽快与您联系"));
        phone.tap("queding");
        Journey.until(phone, () -> phone.top() instanceof BaodannewActivity);
    }

    @Test
    public void aHeadlineAndTheBannerOpenTheirArticles() {
        Phone phone = hub();
        // The newest-policy banner, once its pages came, points at the cooling-off article.
        Journey.until(phone, () -> picture(phone.find("banner")));
        // The tap lands on the banner's visible page.
        phone.tap("banner");
        Journey.until(phone, () -> phone.top() instanceof NewsDeatailActivity && shows(phone, "香港保单的冷静期为21天"));
        assertTrue(phone.texts().contains("香港保单的冷静期怎么算"));
        phone.back();
        // Scrolls at most five times, stopping as soon as the headline is found.
        for (int i = 0; i < 5 && phone.find("境外理赔需要准备哪些材料") == null; i++) {
            phone.scroll("保单服务"); // the page under the tabs, on to its headlines
        }
        phone.tap("境外理赔需要准备哪些材料");
        Journey.until(phone, () -> phone.top() instanceof NewsDeatailActivity && shows(phone, "境外理赔一般需要理赔申请表"));
        // The article page shows the title, the source and the time alongside the body.
        assertTrue(phone.texts().containsAll(List.of("境外理赔需要准备哪些材料", "保险课堂", "2026-12-07 10:00:00")));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures decoded as on a phone: what is no picture shows none
    public void theBannerAndTheSamplePagesShowTheirPictures() {
        Phone phone = hub();
        // The banner's picture is awaited before moving on to the service.
        Journey.until(phone, () -> picture(phone.find("banner")));
        phone.scroll("保单服务"); // the page under the tabs, on to its services
        phone.tap("保单遗失");
        Journey.until(phone, () -> phone.top() instanceof ZixunActivity && shows(phone, "友邦"));
        phone.settle(2000); // 样例 shows what the company's lookup (chooseInsurance) brought back
        phone.tap("样例");
        Journey.until(phone, () -> phone.top() instanceof YangliActivity && picture(phone.find("big_img_vp")));
    }

    /** Whether an ImageView in the view holds a picture. */
    private static boolean picture(View view) {
        // Returns true for the first ImageView in the tree that holds a drawable, searching
        // depth-first through ViewGroups.
        if (view instanceof ImageView) {
            return ((ImageView) view).getDrawable() != null;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (picture(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }
}
