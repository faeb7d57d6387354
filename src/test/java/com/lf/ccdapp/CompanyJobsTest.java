/*
 * Opens institution pages (Gongsidetail2Activity) from the home tab's search or from the bank
 * filter. The tests check the page's sections, the follow heart with its login step, the phone,
 * site and more-menu actions, the certification form, and the sub-screens reached from the page.
 * Each test starts a Phone through Journey and reaches a page through openFromSearch, which waits
 * until the page's name field matches. Every step then taps and waits with until, because the
 * page's data arrives asynchronously. The text and shownBranches helpers return null or 0 when the
 * view is absent or of another kind, so they can be polled inside until before the screen is
 * ready.
 */
package com.lf.ccdapp;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.ccdapp.model.gerenzhongxing.activity.FankuiActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.XiaoxiActivity;
import com.lf.ccdapp.model.guanzhu.activity.WodeguanzhuActivity;
import com.lf.ccdapp.model.home.activity.GuanggaoActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.login.activity.LoginActivity;
import com.lf.ccdapp.model.shaixuan.yinhang.activity.Shaixuan_yinhangActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.MorejigouActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.ZhengshuyulanActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinjijindetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.ChanpinfenxiActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.ChanpinxinxiActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.DuiwaitouziActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.FengxianxinxiActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.GongshangxinxiActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.Gongsidetail2Activity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.GuquanjiegouActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.GuwendetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.LishibiangengActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.MoreActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.PinpaijieshaoActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.QiyerenzhengActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.QiyetupuActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.SimuguanlirenActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.Phone;

import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The institution page and its sub-screens, over the stand-in's catalogue companies and their "gongsi" data. */
@RunWith(RobolectricTestRunner.class)
public class CompanyJobsTest {

    /**
     * Full names as the page's name field shows them; openFromSearch matches them exactly, and
     * tests also tap them as row labels.
     */
    private static final String QINGHE = "青禾资产管理有限公司";
    private static final String YUANSHAN = "远山投资管理有限公司";

    @Test
    public void thePageShowsTheCompanyAndAnUnknownIdClosesIt() {
        Phone phone = Journey.home();
        openFromSearch(phone, "青禾", QINGHE);
        // Waits for a text from each of several separately loaded parts of the page, then
        // snapshots the screen's texts; the asserts below read that snapshot, not the live screen.
        until(phone, () -> phone.texts().contains("青禾资产旗下新基金完成备案") && phone.texts().contains("北川创业投资有限公司")
                && phone.texts().contains("青禾成长二号私募证券投资基金") && phone.texts().contains("陈思远") && phone.texts().contains("青禾年度投资策略会")
                && phone.texts().contains("青禾资产专注二级市场的稳健投资，管理规模逾五十亿元。"));
        List<String> texts = phone.texts();
        assertTrue(texts.contains("证券类"));
        // The founding-years part is matched by pattern, so any age from 10 to 19 years passes.
        assertTrue(texts.stream().anyMatch(t -> t.matches("舆情6条/成立1\\d年")));
        assertTrue(texts.contains("上海市浦东新区世纪大道100号"));
        assertTrue(texts.contains("青禾资产专注二级市场的稳健投资，管理规模逾五十亿元。"));
        // Three of its four funds, most viewed first, and the total.
        assertTrue(texts.contains("总数  4"));
        // indexOf gives on-screen order, so the smaller index is the one shown first.
        assertTrue(texts.indexOf("青禾稳健一号私募证券投资基金") < texts.indexOf("青禾成长二号私募证券投资基金"));
        assertFalse(texts.contains("青禾红利精选私募证券投资基金"));
        assertTrue(texts.contains("家族办公室"));
        assertTrue(texts.contains("/4") && texts.contains("陈思远") && texts.contains("首席投资顾问"));
        assertTrue(texts.contains("私募基金管理人登记证明") && texts.contains("年度最佳私募管理人"));
        // Two of its three branches on the page.
        assertTrue(texts.contains("/3") && texts.contains("青禾资产上海徐汇营业部"));
        assertFalse(texts.contains("青禾资产北京分公司"));
        phone.scrollTo("banner");
        assertEquals(View.VISIBLE, phone.find("banner").getVisibility());
        // Five news a page, newest first; the sixth comes with the next page.
        assertTrue(texts.indexOf("青禾资产北京分公司开业") < texts.indexOf("青禾资产旗下新基金完成备案"));
        assertFalse(texts.contains("青禾资产举办投资者开放日"));
        // Scrolled on as a user does until the next page's news shows, also when it comes in late.
        until(phone, () -> {
            if (phone.find("青禾资产举办投资者开放日") == null) {
                // Scrolls only while the row is absent, so once it shows, no further scroll pushes
                // the list on.
                phone.scroll("scrollView");
            }
            return phone.find("青禾资产举办投资者开放日") != null;
        });

        // Starts the page directly with an id the data has no company for.
        phone.top().startActivity(new Intent(phone.top(), Gongsidetail2Activity.class)
                .putExtra("id", "C999").putExtra("type", "1").putExtra("admintorid", "9999"));
        until(phone, () -> phone.find("该机构不存在") != null);
        // Keeps the failing page instance, so the wait below can tell when it has gone.
        Object unknown = phone.top();
        phone.tap("queding");
        // Confirming the dialog closes the unknown-id page and leaves the first company's page on
        // top.
        until(phone, () -> phone.top() != unknown && phone.top() instanceof Gongsidetail2Activity);
        phone.scrollTo("gongsimingcheng");
        assertEquals(QINGHE, text(phone, "gongsimingcheng"));
    }

    @Test
    public void theHeartAsksForALoginFollowsIntoMyFollowsAndUnfollows() {
        Phone phone = Journey.home();
        openFromSearch(phone, "青禾", QINGHE);
        // Tapping the heart while logged out sends the user to the login screen first.
        phone.tap("gongsi_head_btn2");
        until(phone, () -> phone.top() instanceof LoginActivity);
        Journey.logIn(phone, "13800000000", "abc12345");

        // After login, returns to the home tab and opens the page again, so the follow is made as
        // the logged-in user.
        phone.tap("txt_1");
        openFromSearch(phone, "青禾", QINGHE);
        phone.settle(1000); // the page's own follow check comes back first, as before a finger's tap
        phone.tap("gongsi_head_btn2");
        Journey.untilToast(phone, "关注成功");
        // After a follow the heart shows the checked image; after the unfollow below it shows the
        // plain one.
        assertEquals(R.mipmap.gongsi_head_btn2_check, icon(phone, "gongsi_head_btn2"));

        // My follows' company tab lists it; its row opens the page followed, and the heart unfollows.
        phone.back();
        phone.back();
        until(phone, () -> phone.top() instanceof MainActivity);
        phone.tap("txt_5");
        phone.tap("ly_guanzhu");
        until(phone, () -> phone.top() instanceof WodeguanzhuActivity && phone.find(QINGHE) != null);
        phone.tap(QINGHE);
        until(phone, () -> phone.top() instanceof Gongsidetail2Activity);
        // Waits for the page's own follow lookup to restore the checked heart, so the tap acts on
        // the followed state.
        until(phone, () -> icon(phone, "gongsi_head_btn2") == R.mipmap.gongsi_head_btn2_check);
        phone.tap("gongsi_head_btn2");
        Journey.untilToast(phone, "已取消关注");
        assertEquals(R.mipmap.gongsi_head_btn2, icon(phone, "gongsi_head_btn2"));
    }

    @Test
    public void phoneWebSiteAndTheMoreMenu() {
        Phone phone = Journey.home();
        openFromSearch(phone, "青禾", QINGHE);
        // Tapping the phone field shows a dialog with the number, which Cancel closes.
        phone.tap("gongsi_dianhua");
        until(phone, () -> phone.find("021-50000101") != null);
        phone.tap("取消");
        phone.tap("gongsi_wangzhi");
        until(phone, () -> phone.top() instanceof GuanggaoActivity);
        // The site opens in the in-app web screen, which receives the address as the url extra.
        assertEquals("https://www.qinghe.example", phone.top().getIntent().getStringExtra("url"));
        phone.back();

        // items and screens are parallel: each menu label must sit at the same index as the screen
        // it opens.
        String[] items = {"消息", "反馈", "企业认证"};
        Class<?>[] screens = {XiaoxiActivity.class, FankuiActivity.class, QiyerenzhengActivity.class};
        for (int i = 0; i < items.length; i++) {
            phone.tap("gongsi_head_btn4");
            phone.tap(items[i]);
            Class<?> screen = screens[i];
            until(phone, () -> screen.isInstance(phone.top()));
            phone.back();
            // Waits for the page to be back on top before the menu is opened again.
            until(phone, () -> phone.top() instanceof Gongsidetail2Activity);
        }
        // A company without a number or a site: the toasts.
        phone.scrollTo(YUANSHAN);
        // The second company is reached from its row on the first company's page.
        phone.tap(YUANSHAN);
        until(phone, () -> YUANSHAN.equals(text(phone, "gongsimingcheng")));
        phone.tap("gongsi_dianhua");
        // The toast shows as soon as the field is tapped, so it is read without waiting.
        assertTrue(phone.toasts().contains("暂无联系方式"));
        phone.tap("gongsi_wangzhi");
        assertTrue(phone.toasts().contains("暂无网页"));
        phone.tap("gongsi_head_btn4");
        // The menu's home entry returns to the main activity.
        phone.tap("首页");
        until(phone, () -> phone.top() instanceof MainActivity);
    }

    @Test
    public void certificationIsSubmittedOnceACompany() {
        Phone phone = Journey.loggedIn("13800000000", "abc12345");
        phone.tap("txt_1");
        openFromSearch(phone, "远山", YUANSHAN);
        phone.tap("gongsi_head_btn4");
        phone.tap("企业认证");
        until(phone, () -> phone.top() instanceof QiyerenzhengActivity);
        phone.tap("commit");
        // Submitting empty fields is refused with a toast, and the form stays open.
        assertTrue(phone.toasts().contains("请填写联系人和联系电话"));
        phone.type("et_name", "张三");
        phone.type("et_phone", "13900001111");
        phone.type("et_duty", "财务总监");
        phone.tap("commit");
        // A first valid submission returns to the company page with a confirmation toast.
        until(phone, () -> phone.top() instanceof Gongsidetail2Activity);
        assertTrue(phone.toasts().contains("认证申请已提交"));

        phone.tap("gongsi_head_btn4");
        phone.tap("企业认证");
        until(phone, () -> phone.top() instanceof QiyerenzhengActivity);
        phone.type("et_name", "张三");
        phone.type("et_phone", "13900001111");
        phone.tap("commit");
        // A repeat submission for the same company is refused with a toast, and the form stays
        // open.
        Journey.untilToast(phone, "您已提交过该机构的认证申请，请等待审核");
        assertTrue(phone.top() instanceof QiyerenzhengActivity);
    }

    @Test
    public void registrationRecordsInvestmentsAndChanges() {
        Phone phone = Journey.home();
        openFromSearch(phone, "青禾", QINGHE);
        phone.scrollTo("工商信息");
        phone.tap("工商信息");
        // The tab labels carry their counts before a line break, such as 2 shareholders; the
        // registration number loads separately.
        until(phone, () -> phone.top() instanceof GongshangxinxiActivity && phone.find("2\n股东信息") != null);
        until(phone, () -> phone.find("91310115MA1K000101") != null);
        assertTrue(phone.texts().contains("3\n主要人员") && phone.texts().contains("0\n分支机构"));
        assertTrue(phone.texts().contains("5000万元"));
        // Each swipe moves the pager one page on, so the three texts are expected in pager order,
        // with the last page empty.
        for (String shown : new String[]{"青禾投资控股有限公司", "执行董事兼总经理", "暂无信息"}) {
            phone.swipe("viewpager");
            until(phone, () -> phone.find(shown) != null);
        }
        phone.back();

        phone.tap("对外投资");
        until(phone, () -> phone.top() instanceof DuiwaitouziActivity && phone.find("青禾私募基金销售有限公司") != null);
        phone.back();
        phone.tap("历史变更");
        // The change log's header shows its count of 2.
        until(phone, () -> phone.top() instanceof LishibiangengActivity && phone.find("变更记录   2") != null);
        assertTrue(phone.texts().contains("2020-06-18    注册资本变更"));
    }

    @Test
    public void theWebPagesOpenOnTheCompanysIds() {
        Phone phone = Journey.home();
        openFromSearch(phone, "青禾", QINGHE);
        // taps, screens and urls are parallel arrays of equal length: the i-th tap must open the
        // i-th screen showing the i-th address, built from the company's ids.
        String[] taps = {"风险信息", "股权结构", "企业图谱", "gotodashiji", "chanpinfenxi"};
        Class<?>[] screens = {FengxianxinxiActivity.class, GuquanjiegouActivity.class, QiyetupuActivity.class,
                PinpaijieshaoActivity.class, ChanpinfenxiActivity.class};
        String[] urls = {"https://web.company-data.example/#/companyinfo/risk?id=1101",
                "https://fund.service.example/brandData/#/stocks/1101?name=" + QINGHE,
                "https://web.service.example/brandData/#/mind-map/1101",
                "https://web.service.example/brandData/#/brand-home/I101?type=app",
                "https://web.company-data.example/brandData/#/home/5101?type=1"};
        for (int i = 0; i < taps.length; i++) {
            phone.scrollTo(taps[i]);
            phone.tap(taps[i]);
            Class<?> screen = screens[i];
            until(phone, () -> screen.isInstance(phone.top()));
            // The screen shows the address it was opened with among its texts.
            assertTrue(phone.texts().contains(urls[i]));
            phone.back();
            until(phone, () -> phone.top() instanceof Gongsidetail2Activity);
        }
    }

    @Test
    public void theProductCatalogueFiltersAndOpensFundRows() {
        Phone phone = Journey.home();
        // A bank from the bank filter screen: its rows have no page.
        phone.tap("tv_yinhang");
        until(phone, () -> phone.top() instanceof Shaixuan_yinhangActivity && phone.find("东岭商业银行股份有限公司") != null);
        phone.tap("东岭商业银行股份有限公司");
        // The bank's page lists its products, and tapping one gives only a toast.
        until(phone, () -> phone.top() instanceof Gongsidetail2Activity && phone.texts().contains("东岭权益优选理财"));
        phone.scrollTo("东岭月月盈理财");
        phone.tap("东岭月月盈理财");
        assertTrue(phone.toasts().contains("暂无详情"));
        // Two backs leave the bank page and the filter screen, returning home for the search.
        phone.back();
        phone.back();

        openFromSearch(phone, "青禾", QINGHE);
        phone.scrollTo("总数  4");
        // The fund total opens the full list of four, including the fund the page left out.
        phone.tap("总数  4");
        until(phone, () -> phone.top() instanceof ChanpinxinxiActivity && phone.find("青禾红利精选私募证券投资基金") != null);
        assertTrue(phone.texts().contains("青禾量化对冲三号私募证券投资基金"));
        phone.tap("tv2");
        // Filtering by management type drops the funds that do not match it.
        phone.tap("自我管理");
        until(phone, () -> phone.find("青禾红利精选私募证券投资基金") == null);
        assertFalse(phone.texts().contains("青禾稳健一号私募证券投资基金"));
        phone.tap("青禾量化对冲三号私募证券投资基金");
        until(phone, () -> phone.top() instanceof ChanpinjijindetailActivity);
        // The fund row passes its manager id as the admintorid extra.
        assertEquals("104", phone.top().getIntent().getStringExtra("admintorid"));
    }

    @Test
    public void theFundManagerFilingAndTheHonestyRecords() {
        Phone phone = Journey.home();
        openFromSearch(phone, "远山", YUANSHAN);
        // The abnormal-institution entry shows on the page itself; tapping the block below shows
        // the other honesty records.
        until(phone, () -> phone.texts().contains("2024-05-01 列入异常机构（未按时报送年报）"));
        phone.scrollTo("relativelayout2");
        phone.tap("relativelayout2");
        until(phone, () -> phone.texts().contains("其他诚信记录"));
        assertTrue(phone.texts().contains("2023-11-20 收到监管警示函"));
        phone.back();

        phone.scrollTo("私募管理人");
        phone.tap("私募管理人");
        until(phone, () -> phone.top() instanceof SimuguanlirenActivity && phone.texts().contains("P1000102"));
        List<String> texts = phone.texts();
        assertTrue(texts.contains("2019-01-15") && texts.contains("1000万元") && texts.contains("私募证券投资基金管理人"));
        // The person's name comes before the role in screen order.
        assertTrue(texts.indexOf("周若水") < texts.indexOf("基金经理"));
        assertTrue(texts.contains("其他诚信记录"));
        phone.scrollTo("r2");
        // r2 leads to the product list.
        phone.tap("r2");
        until(phone, () -> phone.top() instanceof ChanpinxinxiActivity);
    }

    @Test
    public void advisersBranchesByAreaAndCertificates() {
        Phone phone = Journey.home();
        openFromSearch(phone, "青禾", QINGHE);
        phone.scrollTo("moreofguwen");
        phone.tap("moreofguwen");
        until(phone, () -> phone.top() instanceof MoreActivity && phone.find("刘晓雯") != null);
        // The full adviser list has four rows.
        assertEquals(4, ((AdapterView<?>) phone.find("listview")).getCount());
        phone.tap("刘晓雯");
        until(phone, () -> phone.top() instanceof GuwendetailActivity && phone.find("专注家族财富规划。") != null);
        assertTrue(phone.texts().contains("投资顾问"));
        phone.back();
        phone.back();

        phone.scrollTo("moreoffenzhi");
        phone.tap("moreoffenzhi");
        until(phone, () -> phone.top() instanceof MorejigouActivity && phone.texts().contains("青禾资产北京分公司"));
        assertTrue(phone.texts().contains("上海") && phone.texts().contains("北京"));
        // The branch list fills after the area page loads, so its count is polled before being
        // recorded.
        until(phone, () -> shownBranches(phone) > 0);
        int branches = shownBranches(phone);
        // Rotation recreates the activity, and the same number of rows must appear for the area
        // shown before.
        phone.rotate();
        until(phone, () -> phone.top() instanceof MorejigouActivity && shownBranches(phone) > 0);
        assertEquals("a turned phone lists the same area's branches", branches, shownBranches(phone));
        phone.back();

        phone.scrollTo("私募基金管理人登记证明");
        phone.tap("私募基金管理人登记证明");
        until(phone, () -> phone.top() instanceof ZhengshuyulanActivity);
        // Tapping a certificate opens the preview with its image address as the url extra.
        assertEquals("https://app.service.example/upload/cert/C101-a1.png", phone.top().getIntent().getStringExtra("url"));
    }

    /** The rows of the branch list on the shown area's page (0 while it has none). */
    private static int shownBranches(Phone phone) {
        View list = phone.find("listview");
        // Returns 0 while the list is absent or not an AdapterView, so polling through until does
        // not throw before the page loads.
        return list instanceof AdapterView ? ((AdapterView<?>) list).getCount() : 0;
    }

    /** From the home tab: the search's company tab finds the name; its row opens the page. */
    private static void openFromSearch(Phone phone, String keyword, String name) {
        Journey.search(phone);
        phone.type("et_search", keyword);
        Journey.openResult(phone, name);
        // Waiting on the name as well makes sure the page loaded the searched company, not just
        // that the activity started.
        until(phone, () -> phone.top() instanceof Gongsidetail2Activity && name.equals(text(phone, "gongsimingcheng")));
    }

    private static String text(Phone phone, String id) {
        View view = phone.find(id);
        // Gives null for a missing or non-text view, so callers inside until wait instead of
        // failing.
        return view instanceof TextView ? ((TextView) view).getText().toString() : null;
    }

    private static int icon(Phone phone, String id) {
        // Reads the resource id that the shown drawable was created from, via Robolectric's
        // shadow, so tests can compare it with R.mipmap ids.
        return shadowOf(((ImageView) phone.find(id)).getDrawable()).getCreatedFromResId();
    }
}
