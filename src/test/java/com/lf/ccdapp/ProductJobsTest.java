/*
 * Walks the fund, trust and executive detail screens reached from search, checking the texts each
 * shows, the screens its links open with their extras, following and unfollowing, and sharing to
 * WeChat. Each test starts from Journey.search and reaches a page through open, which searches one
 * tab and taps a result row; opens, heart and shared then act on that page and assert on the
 * outcome. Waits go through Journey.until, and request traffic is checked in Journey.log, so a
 * test can tell that a page asked for its data before asserting on what it put on screen. The
 * follow test logs in partway, and its last steps unfollow both items it followed.
 */
package com.lf.ccdapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lf.ccdapp.model.guanzhu.activity.WodeguanzhuActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinbeianxinxiActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinjijindetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinxintuodetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gaoguan.Gaoguandetail2Activity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.ChanpinxinxiActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.Gongsidetail2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.Phone;

import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The fund, trust and executive pages reached from the search, their filing details, follows and
 * sharing to WeChat, against the stand-in's catalogue and its "chanpin" page data.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductJobsTest {

    /**
     * Row titles used both to find search results and to check page texts, so they must match the
     * catalogue's names exactly.
     */
    private static final String FUND = "青禾稳健一号私募证券投资基金";
    private static final String TRUST = "松石安盈集合资金信托计划";
    private static final String SENIOR = "林一舟-青禾资产管理有限公司";

    @Test
    public void theFundPageShowsItsDetailsNewsAndFilingAndAnUnknownIdNothing() {
        Phone phone = Journey.search();
        open(phone, "frag_chanpin", "青禾", FUND, ChanpinjijindetailActivity.class);
        // The page's first data counts as loaded once both the size text and the latest news item
        // are shown; asserting any earlier could read a half-filled page.
        until(phone, () -> phone.texts().contains("5000万元") && phone.texts().contains("稳健一号调整业绩报酬计提方式"));
        List<String> texts = phone.texts();
        assertTrue(texts.toString(), texts.containsAll(List.of(FUND, "证券投资", "正在运作", "36个月", "100万元", "到期一次性兑付",
                "2026-12-01", "本基金近一年最大回撤12%，请留意净值波动风险。", "北川新兴产业股权投资基金")));
        // Five news a page, newest first; the sixth comes with the next page.
        assertTrue(texts.indexOf("私募基金季度备案数量回升") < texts.indexOf("稳健一号调整业绩报酬计提方式"));
        // Absent before any scrolling, so the scrollTo below can only reach it if the list fetches
        // another page as it scrolls.
        assertFalse(texts.contains("稳健一号获评三年期五星产品"));
        phone.scrollTo("稳健一号获评三年期五星产品");

        phone.scrollTo("zhankai");
        // zhankai expands the fee block, whose three lines come back as one text joined by
        // newlines.
        phone.tap("zhankai");
        assertTrue(phone.texts().contains("认购费:  1%\n管理费:  1.5%/年\n业绩报酬:  超额收益的20%"));
        // l1 opens the filing screen, which counts as loaded once its filing number appears.
        phone.tap("l1");
        until(phone, () -> phone.top() instanceof ChanpinbeianxinxiActivity && phone.find("SX0101") != null);
        assertTrue(phone.texts().containsAll(List.of("2019-03-15", "暂行办法实施前成立的基金", "受托管理", "东岭商业银行股份有限公司",
                "否", "契约型", "20", "7")));
        phone.back();
        // The manager opens its page, and the link beside it the manager's products.
        opens(phone, "青禾资产管理有限公司", Gongsidetail2Activity.class, "id", "C101", "admintorid", "5101");
        // The manager's id from the company link comes back as the product list's id, with type 1.
        opens(phone, "chanpinjia", ChanpinxinxiActivity.class, "id", "5101", "type", "1");

        // Kept so the wait below can tell a new screen has come up on top of it.
        Activity known = phone.top();
        // An id the catalogue lacks: the page is started directly with admintorid 999 and type 1,
        // and the log shows the request carried both.
        known.startActivity(new Intent(known, ChanpinjijindetailActivity.class).putExtra("admintorid", "999").putExtra("type", "1"));
        until(phone, () -> phone.top() != known && Journey.log().contains("getProductDetail productId=999 type=1"));
        phone.settle(1500); // the stand-in's 100 leaves the page as laid out
        // With no product found, the name field stays empty and none of the known fund's news
        // shows.
        assertEquals("", text(phone, "jijinmingcheng"));
        assertFalse(phone.texts().contains("私募基金季度备案数量回升"));
    }

    @Test
    public void theTrustPageShowsItsDetailsTagsAndIssuer() {
        Phone phone = Journey.search();
        // The trust opens its own detail screen class, not the fund's.
        open(phone, "frag_chanpin", "松石", TRUST, ChanpinxintuodetailActivity.class);
        until(phone, () -> phone.texts().contains("3亿元") && phone.texts().contains("安盈计划本期收益按期兑付"));
        assertTrue(phone.texts().containsAll(List.of("融资类", "24个月", "按季付息", "城市基础设施建设项目")));
        phone.scrollTo("zhankai");
        phone.tap("zhankai");
        assertTrue(phone.texts().containsAll(List.of("ST2020001", "基础设施", "贷款", "2020-01-12", "信托报酬:  1%/年")));
        // The issuer link carries the company id and its manager id as extras.
        opens(phone, "松石信托有限责任公司", Gongsidetail2Activity.class, "id", "C201", "admintorid", "5201");
        // An investment trust of no fixed term, from "investors also follow".
        phone.scrollTo("白水地产单一资金信托");
        phone.tap("白水地产单一资金信托");
        // The related trust's size text marks that its data has arrived.
        until(phone, () -> phone.find("8000万元") != null);
        assertTrue(phone.texts().containsAll(List.of("投资类", "不定期", "住宅开发项目股权")));
    }

    @Test
    public void theExecutivePageShowsTheExecutiveHistoryCompaniesAndNews() {
        Phone phone = Journey.search();
        open(phone, "frag_gaoguan", "林", SENIOR, Gaoguandetail2Activity.class);
        until(phone, () -> phone.texts().contains("启明证券股份有限公司") && phone.texts().contains("林一舟谈私募行业发展"));
        assertTrue(phone.texts().containsAll(List.of("林一舟", "基金从业资格", "林一舟，经济学硕士，从业十八年，2012年创立青禾资产，任总经理。",
                "2006-07至2012-03", "投资经理", "/  2", "北川创业投资有限公司", "青禾资产发布年度投资策略")));
        // The executive's photo must have been fetched from the upload path, as recorded in the
        // log.
        assertTrue(Journey.log().contains("GET upload/senior/G1.png"));
        opens(phone, "北川创业投资有限公司", Gongsidetail2Activity.class, "id", "C103", "admintorid", "5103");
    }

    @Test
    public void theHeartAsksForALoginThenFollowsAProductAndAnExecutiveShownInMyFollows() {
        Phone phone = Journey.search();
        open(phone, "frag_chanpin", "青禾", FUND, ChanpinjijindetailActivity.class);
        phone.tap("guanzhu"); // no token yet: the login screen
        // Journey.logIn completes the login from that screen; txt_1 then switches to the first tab
        // before the search is opened again.
        Journey.logIn(phone, "13800000000", "abc12345");
        phone.tap("txt_1");

        Journey.search(phone);
        open(phone, "frag_chanpin", "青禾", FUND, ChanpinjijindetailActivity.class);
        // A related fund opened and closed first: the heart still follows this one.
        phone.scrollTo("北川新兴产业股权投资基金");
        phone.tap("北川新兴产业股权投资基金");
        until(phone, () -> phone.find("项目退出后分配") != null);
        phone.back();
        // Following the fund gives the filled white icon; the executive page below uses another
        // icon pair.
        heart(phone, "关注成功", R.mipmap.yishoucang_white);
        phone.back();
        open(phone, "frag_gaoguan", "林", SENIOR, Gaoguandetail2Activity.class);
        heart(phone, "关注成功", R.mipmap.gongsi_head_btn2_new_check);
        phone.back();
        // Two backs: the executive page, then the search screen, back to MainActivity.
        phone.back();
        until(phone, () -> phone.top() instanceof MainActivity);
        phone.tap("txt_5");
        phone.tap("ly_guanzhu");
        until(phone, () -> phone.top() instanceof WodeguanzhuActivity);
        phone.tap("产品");
        until(phone, () -> phone.find(FUND) != null);
        // Only the fund whose heart was tapped was followed; the related fund opened on the way
        // must not be listed.
        assertNull(phone.find("北川新兴产业股权投资基金"));
        phone.tap(FUND);
        // Opened from my follows, a second tap unfollows the fund and turns the icon back to the
        // unfollowed white one.
        heart(phone, "已取消关注", R.mipmap.weiguanzhu_white);
        phone.back();
        phone.tap("高管");
        until(phone, () -> phone.find("林一舟") != null);
        phone.tap("林一舟");
        heart(phone, "已取消关注", R.mipmap.noshoucang);
    }

    @Test
    public void eachPageSharesItsLinkToAWeChatChatOrMoments() {
        // WeChat is installed on the Phone first; phone.wechat() lists what each share sent it.
        Phone.installWeChat();
        Phone phone = Journey.search();
        open(phone, "frag_chanpin", "青禾", FUND, ChanpinjijindetailActivity.class);
        until(phone, () -> phone.find("5000万元") != null);
        // wx shares to a chat (scene session) and pyq further down to moments (scene timeline);
        // each link carries the page's product id and type.
        shared(phone, "wx", "session", FUND,
                "https://share.example/#/product/?productid=101&producttype=1&state=300");
        phone.back();
        open(phone, "frag_chanpin", "松石", TRUST, ChanpinxintuodetailActivity.class);
        until(phone, () -> phone.find("3亿元") != null);
        shared(phone, "pyq", "timeline", TRUST,
                "https://share.example/#/intrustplan/?productid=201&producttype=2");
        phone.back();
        open(phone, "frag_gaoguan", "林", SENIOR, Gaoguandetail2Activity.class);
        until(phone, () -> phone.texts().contains("启明证券股份有限公司"));
        shared(phone, "wx", "session", "林一舟",
                "https://share.example/#/senior/?personid=G1&seniorexecutiveid=S1");
    }

    @Test
    public void theFundsTrustsAndExecutivesListedBesideTheFirstOnesShowTheirPageData() {
        Phone phone = Journey.search();
        open(phone, "frag_chanpin", "量化", "青禾量化对冲三号私募证券投资基金", ChanpinjijindetailActivity.class);
        until(phone, () -> phone.find("1.2亿元") != null);
        assertTrue(phone.texts().containsAll(List.of("84个月", "100万元", "到期一次性兑付", "境内上市股票、股指期货")));
        phone.back();
        open(phone, "frag_chanpin", "青岩", "青岩应收账款财产权信托", ChanpinxintuodetailActivity.class);
        until(phone, () -> phone.find("1.5亿元") != null);
        assertTrue(phone.texts().containsAll(List.of("事务管理", "36个月", "按半年付息", "企业应收账款收益权")));
        phone.back();
        open(phone, "frag_gaoguan", "顾", "顾青岚-北川创业投资有限公司", Gaoguandetail2Activity.class);
        until(phone, () -> phone.texts().contains("2010-07至2016-08"));
        assertTrue(phone.texts().contains("顾青岚，法学硕士，2016年加入北川创业投资，任合规风控负责人，负责基金的合规审查与风险管理。"));
    }

    /** On the search's tab, searches the keyword and opens its row among the results (lv), not the same name in the history. */
    private static void open(Phone phone, String tab, String keyword, String row, Class<?> screen) {
        phone.tap(tab);
        phone.type("et_search", keyword);
        Journey.openResult(phone, row);
        // isInstance waits for a screen of that class, whichever instance it is.
        until(phone, () -> screen.isInstance(phone.top()));
    }

    /** Taps the view and sees the screen it opens with these extras, then comes back. */
    private static void opens(Phone phone, String view, Class<?> screen, String... extras) {
        // Kept so the return check matches this exact activity rather than any of its class.
        Activity from = phone.top();
        phone.scrollTo(view);
        phone.tap(view);
        until(phone, () -> screen.isInstance(phone.top()));
        // Extras come as name and value pairs; i + 1 < length stops before an unpaired trailing
        // name, so four strings give two checks and five still give two.
        for (int i = 0; i + 1 < extras.length; i += 2) {
            assertEquals(extras[i + 1], phone.top().getIntent().getStringExtra(extras[i]));
        }
        phone.back();
        // Waiting for the same instance shows back closed the opened screen and left the page
        // underneath.
        until(phone, () -> phone.top() == from);
    }

    /** Taps the page's heart once its own follow check is back: the toast and the icon. */
    private static void heart(Phone phone, String toast, int icon) {
        phone.settle(1000);
        phone.toasts();
        phone.tap("guanzhu");
        Journey.untilToast(phone, toast);
        ImageView heart = (ImageView) phone.find("guanzhu");
        // shadowOf on the drawable gives the resource id it was made from, so the icon is compared
        // by resource rather than by pixels.
        assertEquals(icon, shadowOf(heart.getDrawable()).getCreatedFromResId());
    }

    /** Shares from the page's sheet by that button; WeChat gets the web page with this title, link and scene. */
    private static void shared(Phone phone, String button, String scene, String title, String url) {
        phone.tap("share");
        phone.tap(button);
        // The list must hold exactly one entry, the web page's quoted title, link and scene, so a
        // second or missing share fails.
        assertEquals(List.of("webpage \"" + title + "\" " + url + " scene=" + scene), phone.wechat());
    }

    private static String text(Phone phone, String id) {
        View view = phone.find(id);
        // A missing or non-text view reads as empty, which is what the unknown-id check expects.
        return view instanceof TextView ? ((TextView) view).getText().toString() : "";
    }
}
