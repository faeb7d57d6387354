package com.lf.ccdapp;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lf.ccdapp.model.guanzhu.activity.WodeguanzhuActivity;
import com.lf.ccdapp.model.home.activity.GuanggaoActivity;
import com.lf.ccdapp.model.home.activity.JingcaihuodongActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.home.activity.MengcengActivity;
import com.lf.ccdapp.model.home.activity.XinyanbaogaoActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.Gongsidetail2Activity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.jingcaihuodong.JingcaihuodongDeatailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.xingyanbaogao.XingyanbaogaoDeatailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;
import com.lf.ccdapp.model.xinxipilou.activity.XpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalDate;

import start.Phone;

import static com.lf.ccdapp.Journey.count;
import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The home tab's jobs against the stand-in's "home" seed and the shared catalogue: the dashboard,
 * banners and ads, events, research reports, the first-use overlays, the news feed, collecting,
 * search.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private static final String NEWS = "保险资金配置偏向长期债券";
    private static final String BANNER = "年度财富论坛报名开启";
    private static final String BANNER_WITHOUT_LINK = "示例平台上线三周年";

    @Test
    public void dashboardShowsTheSeedsPartsAndTheUnreadDotOnceLoggedIn() {
        Phone phone = Journey.home();
        until(phone, () -> phone.texts().contains(BANNER) && phone.texts().contains("私募证券基金年度回顾")
                && phone.texts().contains("青禾年度投资策略会"));
        until(phone, () -> "银行理财产品收益率小幅下行".equals(text(phone, "marqueeView")));
        assertEquals(String.format("%02d", LocalDate.now().getDayOfMonth()), text(phone, "data"));
        assertTrue(phone.find("qipao") != null && phone.find("chakanquanbu_huodong") != null);
        assertNull(phone.find("view_home"));
        // The calendar needs a login: without one it asks for it, and the home tab comes back logged in.
        phone.tap("img");
        Journey.logIn(phone, "13800000000", "abc12345");
        until(phone, () -> phone.find("view_home") != null);
    }

    @Test
    public void aBannerAFeedAdAndTheHeadlineOpenTheirPagesAndTheClicksAreCounted() {
        Phone phone = Journey.home();
        tapBanner(phone, BANNER_WITHOUT_LINK);
        assertTrue(phone.top() instanceof MainActivity);
        assertEquals(0, count("banner click 2"));

        int clicked = count("banner click 1");
        tapBanner(phone, BANNER);
        until(phone, () -> phone.top() instanceof GuanggaoActivity);
        assertTrue(phone.texts().contains("https://share.example/#/activity/1"));
        until(phone, () -> count("banner click 1") == clicked + 1);
        phone.back();

        phone.tap("marqueeView");
        until(phone, () -> phone.top() instanceof NewsDeatailActivity);
        until(phone, () -> phone.find("多家银行的理财产品收益率较上月小幅下行。") != null);
        phone.back();

        int adClicked = count("feed ad click 61");
        phone.scrollTo("财富管理课堂免费报名");
        phone.tap("财富管理课堂免费报名");
        until(phone, () -> phone.top() instanceof GuanggaoActivity);
        assertTrue(phone.texts().contains("https://share.example/#/ad/61"));
        until(phone, () -> count("feed ad click 61") == adClicked + 1);
        phone.back();
    }

    @Test
    public void allEventsPageByTenMarkTheExpiredOnesAndOpenTheirDetail() {
        Phone phone = Journey.home();
        until(phone, () -> phone.find("chakanquanbu_huodong") != null);
        phone.tap("chakanquanbu_huodong");
        until(phone, () -> phone.top() instanceof JingcaihuodongActivity && rows(phone, "recycleview") == 10);
        assertFalse(row(phone, "青禾年度投资策略会").findViewById(R.id.yiguoqi).isShown());
        scrollUntil(phone, "recycleview", 11);
        // Past the last page nothing more comes, and nothing is listed twice.
        phone.scroll("recycleview");
        phone.settle(1000);
        assertEquals(11, rows(phone, "recycleview"));
        assertTrue(row(phone, "青禾秋季策略会").findViewById(R.id.yiguoqi).isShown());

        phone.tap("青禾秋季策略会");
        until(phone, () -> phone.top() instanceof JingcaihuodongDeatailActivity);
        assertEquals("青禾秋季策略会", text(phone, "title"));
        assertEquals("2021-09-16", text(phone, "data"));
        assertEquals("上海市浦东新区陆家嘴环路10号", text(phone, "area"));
    }

    @Test
    public void anInstitutionListsOnlyItsOwnEvents() {
        Phone phone = Journey.search();
        phone.type("et_search", "青禾");
        until(phone, () -> phone.find("青禾资产管理有限公司") != null);
        phone.tap("青禾资产管理有限公司");
        until(phone, () -> phone.top() instanceof Gongsidetail2Activity);
        phone.scrollTo("moreofhuodong");
        phone.tap("moreofhuodong");
        until(phone, () -> phone.top() instanceof JingcaihuodongActivity && rows(phone, "recycleview") == 6);
        assertNull(phone.find("松石信托家族财富沙龙"));
    }

    @Test
    public void reportsListBySectorAndAFollowedOneShowsInMyFollows() {
        Phone phone = Journey.loggedIn("13800000000", "abc12345");
        phone.tap("txt_1");
        phone.scrollTo("chakanquanbu_xingyanbaogao");
        phone.tap("chakanquanbu_xingyanbaogao");
        until(phone, () -> phone.top() instanceof XinyanbaogaoActivity && reports(phone, 0) == 10);
        scrollUntil(phone, "recycleview", 11);
        assertEquals(11, reports(phone, 0));
        assertEquals(4, reports(phone, 1));
        assertEquals(3, reports(phone, 2));
        // The securities tab has no reports: its no-data text shows once it is opened.
        assertNull(phone.find("暂无数据"));
        for (int i = 0; i < 5; i++) {
            phone.swipe("viewpager");
        }
        until(phone, () -> phone.find("暂无数据") != null);
        assertEquals(0, reports(phone, 5));

        // Back on 全部, whose page the pager dropped meanwhile, the list starts again from its first page.
        phone.slide("tablayout", "right"); // the tabs back to their start
        phone.tap("全部");
        until(phone, () -> reports(phone, 0) == 10);
        phone.tap("私募证券基金年度回顾");
        until(phone, () -> phone.top() instanceof XingyanbaogaoDeatailActivity
                && phone.find("回顾本年度私募证券基金的业绩与备案情况。") != null);
        phone.settle(1000); // the page's own check of the follow comes back first, as before a finger's tap
        phone.tap("guanzhu");
        until(phone, () -> "已关注".equals(text(phone, "guanzhu")));

        phone.tap("toback");
        phone.tap("toback");
        until(phone, () -> phone.top() instanceof MainActivity);
        myFollows(phone);
        phone.tap("报告");
        until(phone, () -> phone.find("私募证券基金年度回顾") != null);
        // Unfollowed from its page again, it leaves the seed user's follows as they were.
        phone.tap("私募证券基金年度回顾");
        until(phone, () -> phone.top() instanceof XingyanbaogaoDeatailActivity && "已关注".equals(text(phone, "guanzhu")));
        phone.tap("guanzhu");
        until(phone, () -> "关注".equals(text(phone, "guanzhu")));
    }

    @Test
    public void theFirstUseOverlaysShowOnceBeforeBookkeepingAndSearch() {
        Phone phone = Journey.loggedIn("13800000000", "abc12345");
        phone.tap("txt_2");
        throughOverlay(phone);
        until(phone, () -> phone.top() instanceof MainActivity && phone.find("基金投资") != null);
        phone.tap("txt_1");
        phone.tap("txt_2");
        assertTrue(phone.top() instanceof MainActivity && phone.find("基金投资") != null);

        phone.tap("txt_1");
        phone.tap("searchview");
        throughOverlay(phone);
        until(phone, () -> phone.top() instanceof XpActivity && phone.texts().contains("私募"));
        phone.back();
        until(phone, () -> phone.top() instanceof MainActivity);
        phone.tap("searchview");
        assertTrue(phone.top() instanceof XpActivity);
    }

    @Test
    public void feedShowsNewsAndATapOpensTheArticle() {
        Phone phone = Journey.home();
        phone.scrollTo(NEWS);
        phone.tap(NEWS);
        until(phone, () -> phone.top() instanceof NewsDeatailActivity);
        until(phone, () -> phone.find("保险资金在本年度更多配置于长期债券。") != null);
        until(phone, () -> phone.find("示例财经") != null && phone.find("2026-12-13 14:20:00") != null);
    }

    @Test
    public void aCollectedArticleShowsInMyFollowsNews() {
        Phone phone = Journey.loggedIn("13800000000", "abc12345");
        phone.tap("txt_1");
        phone.scrollTo(NEWS);
        phone.tap(NEWS);
        until(phone, () -> phone.top() instanceof NewsDeatailActivity && phone.find("收藏") != null);
        phone.settle(1000); // the page's own check of the collection comes back first, as before a finger's tap
        phone.tap("shoucang");
        until(phone, () -> phone.find("已收藏") != null);
        phone.tap("toback");
        until(phone, () -> phone.top() instanceof MainActivity);
        myFollows(phone);
        phone.tap("资讯");
        until(phone, () -> phone.find(NEWS) != null);
    }

    @Test
    public void searchFindsCompaniesAndNewsByKeyword() {
        Phone phone = Journey.search();
        phone.type("et_search", "信托");
        until(phone, () -> phone.find("松石信托有限责任公司") != null);
        assertNull(phone.find("东岭商业银行股份有限公司"));
        phone.tap("frag_zixun");
        until(phone, () -> phone.find("信托业务转型进入新阶段") != null);
        assertNull(phone.find(NEWS));
    }

    /** From the tabs, the personal tab's 我的关注. */
    private static void myFollows(Phone phone) {
        phone.tap("txt_5");
        phone.tap("ly_guanzhu");
        until(phone, () -> phone.top() instanceof WodeguanzhuActivity);
    }

    /** Taps through the three pictures of a first-use overlay. */
    private static void throughOverlay(Phone phone) {
        until(phone, () -> phone.top() instanceof MengcengActivity);
        for (int i = 0; i < 3; i++) {
            assertTrue(phone.top() instanceof MengcengActivity);
            phone.tap("imageview");
        }
    }

    /**
     * Taps the carousel's page of that title once it turned there, as a finger on the banner does
     * (here a page's turn ends only when the screen is drawn, so the page is found by its place).
     */
    private static void tapBanner(Phone phone, String title) {
        until(phone, () -> phone.find(title) != null);
        ViewPager pages = (ViewPager) ((ViewGroup) phone.find("banner")).getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getLeft() == pages.getCurrentItem() * pages.getWidth()) {
                pages.getChildAt(i).performClick();
                phone.settle(0);
                return;
            }
        }
        throw new AssertionError("no banner page " + title);
    }

    /** Scrolls the list on until it holds that many rows or more, as loading more at its end does. */
    private static void scrollUntil(Phone phone, String id, int rows) {
        for (int i = 0; i < 20 && rows(phone, id) < rows; i++) {
            phone.scroll(id);
            phone.settle(200);
        }
    }

    private static int rows(Phone phone, String id) {
        return ((RecyclerView) phone.find(id)).getAdapter().getItemCount();
    }

    /** The reports listed in a tab of the report screen. */
    private static int reports(Phone phone, int tab) {
        ViewPager tabs = (ViewPager) phone.find("viewpager");
        View page = ((FragmentPagerAdapter) tabs.getAdapter()).getItem(tab).getView();
        return page == null ? -1 : ((RecyclerView) page.findViewById(R.id.recycleview)).getAdapter().getItemCount();
    }

    /** The list row that shows this text. */
    private static View row(Phone phone, String text) {
        View view = phone.find(text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static String text(Phone phone, String id) {
        phone.scrollTo(id); // as a user scrolls the screen to read it
        return ((TextView) phone.find(id)).getText().toString();
    }
}
