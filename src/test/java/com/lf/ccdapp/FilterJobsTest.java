/*
 * Robolectric tests that drive the app's screening screens from the home tab through a Phone. Each
 * test opens one screen and uses Journey.until to wait for seeded rows, then picks filter values
 * and checks which rows stay or go; some tests also open a detail page. Filter headers are tapped
 * by view id (tv1 to tv4). Entries in an open panel are chosen through the private pick helpers,
 * which search only inside linearlayout_shaixuan, so a list row with the same label is never
 * tapped instead. number and strip read the securities screen's counters and index tiles.
 */
package com.lf.ccdapp;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.lf.ccdapp.model.home.activity.GuanggaoActivity;
import com.lf.ccdapp.model.shaixuan.baoxian.activity.Shaixuan_baoxianActivity;
import com.lf.ccdapp.model.shaixuan.simu.activity.Shaixuan_simuActivity;
import com.lf.ccdapp.model.shaixuan.xintuo.activity.Shaixuan_xintuoActivity;
import com.lf.ccdapp.model.shaixuan.yinhang.activity.Shaixuan_yinhangActivity;
import com.lf.ccdapp.model.shaixuan.zhengquan.activity.Shaixuan_zhengquanActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinjijindetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinxintuodetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.Gongsidetail2Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import start.Phone;

import static com.lf.ccdapp.Journey.count;
import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The filter screens reached from the home tab, over the stand-in's "shaixuan" catalogue. */
@RunWith(RobolectricTestRunner.class)
public class FilterJobsTest {

    @Test
    public void privateFundManagersAreListedAndACompanyTypeNarrowsThem() {
        Phone phone = Journey.home();
        phone.tap("tv_simu");
        // Both conditions are awaited together, so the assertions below run only once the screen
        // is on top and its first rows are in the view tree.
        until(phone, () -> phone.top() instanceof Shaixuan_simuActivity && phone.find("远山投资管理有限公司") != null);
        // Taken once, so both order checks compare positions in the same snapshot of texts.
        List<String> texts = phone.texts();
        // By views, most first; the bank of the same catalogue is not among them.
        assertTrue(texts.indexOf("青禾资产管理有限公司") < texts.indexOf("北川创业投资有限公司"));
        assertTrue(texts.indexOf("北川创业投资有限公司") < texts.indexOf("远山投资管理有限公司"));
        assertFalse(texts.contains("东岭商业银行股份有限公司"));

        // tv1 opens the first header's panel; the next tap chooses an entry by its visible text.
        phone.tap("tv1");
        phone.tap("私募股权、创业投资基金管理人");
        // The top row disappearing is the sign that the narrowed result has arrived, so the checks
        // after it read the new list.
        until(phone, () -> !phone.texts().contains("青禾资产管理有限公司"));
        assertTrue(phone.texts().contains("北川创业投资有限公司"));
        assertFalse(phone.texts().contains("远山投资管理有限公司"));
    }

    @Test
    public void bankProductsAreListedAndARiskLevelNarrowsThem() {
        Phone phone = Journey.home();
        phone.tap("tv_yinhang");
        // Waiting for btn_chanpin makes sure the product tab button exists before it is tapped.
        until(phone, () -> phone.top() instanceof Shaixuan_yinhangActivity && phone.find("btn_chanpin") != null);
        phone.tap("btn_chanpin");
        until(phone, () -> phone.find("东岭月月盈理财") != null);
        // The screen asks for products on presale first.
        assertTrue(phone.texts().contains("西河季季享理财"));
        assertTrue(phone.texts().contains("东岭权益优选理财"));
        assertFalse(phone.texts().contains("西河美元稳利理财"));

        // The entry sits low in this panel and is scrolled to first; queding then confirms the
        // panel's choice, and the wait below looks for the old row to drop.
        phone.tap("tv4");
        phone.scrollTo("五级(高)");
        phone.tap("五级(高)");
        phone.tap("queding");
        until(phone, () -> !phone.texts().contains("东岭月月盈理财"));
        assertTrue(phone.texts().contains("东岭权益优选理财"));
        assertFalse(phone.texts().contains("西河季季享理财"));
    }

    @Test
    public void privateFundExecutivesAreListedAndAQualificationNarrowsThem() {
        Phone phone = Journey.home();
        phone.tap("tv_simu");
        until(phone, () -> phone.top() instanceof Shaixuan_simuActivity && phone.find("btn_gaoguan") != null);
        phone.tap("btn_gaoguan");
        until(phone, () -> phone.find("林一舟-青禾资产管理有限公司") != null);
        assertTrue(phone.texts().contains("顾青岚-北川创业投资有限公司"));
        assertTrue(phone.texts().contains("合规风控负责人"));

        phone.tap("tv2");
        phone.tap("基金经理");
        until(phone, () -> !phone.texts().contains("林一舟-青禾资产管理有限公司"));
        List<String> texts = phone.texts();
        assertTrue(texts.contains("周若水-远山投资管理有限公司"));
        // indexOf giving -1 means the row is gone from the narrowed list.
        assertEquals(-1, texts.indexOf("顾青岚-北川创业投资有限公司"));
    }

    @Test
    public void privateFundProductsPageNarrowAndOpenTheFundPage() {
        Phone phone = Journey.home();
        phone.tap("tv_simu");
        until(phone, () -> phone.top() instanceof Shaixuan_simuActivity && phone.find("btn_chanpin") != null);
        phone.tap("btn_chanpin");
        until(phone, () -> phone.find("远山价值一号私募证券投资基金") != null);
        // Ten a page, most viewed first: scrolling to the end brings the next page, the least viewed fund last.
        ListView list = (ListView) phone.find("listview");
        // One page holds ten rows.
        assertEquals(10, list.getCount());
        until(phone, () -> {
            // find can come back null while the list is not shown, so scroll is only called when
            // the view is there.
            if (phone.find("listview") != null) {
                phone.scroll("listview");
            }
            return phone.texts().contains("南湖稳盈二号私募投资基金");
        });
        // More than ten rows shows that a second page was appended rather than the first one being
        // replaced.
        assertTrue(list.getCount() > 10);
        until(phone, () -> phone.find("tv2") != null); // the end reached again asks for one more page

        phone.tap("tv2");
        // Each pick returns only after tv1 is back, so the next header tap finds its view.
        pick(phone, "顾问管理");
        until(phone, () -> !phone.texts().contains("远山价值一号私募证券投资基金"));
        assertTrue(phone.texts().contains("北川消费升级创业投资基金"));
        phone.tap("tv1");
        pick(phone, "正在运作");
        until(phone, () -> !phone.texts().contains("北川消费升级创业投资基金"));
        assertTrue(phone.texts().contains("南湖稳盈一号私募投资基金"));
        phone.tap("tv4");
        pick(phone, "暂行办法实施前成立的基金");
        phone.tap("queding");
        until(phone, () -> !phone.texts().contains("南湖稳盈一号私募投资基金"));
        assertTrue(phone.texts().contains("南湖稳盈二号私募投资基金"));
        // Reopening tv4, tapping chongzhi and confirming with queding clears that panel's choice,
        // so the row it filtered out comes back while the tv2 and tv1 choices still apply.
        phone.tap("tv4");
        phone.tap("chongzhi");
        phone.tap("queding");
        until(phone, () -> phone.find("南湖稳盈一号私募投资基金") != null);

        // Tapping a fund row opens its detail activity, which the wait below checks.
        phone.tap("南湖稳盈一号私募投资基金");
        until(phone, () -> phone.top() instanceof ChanpinjijindetailActivity);
    }

    @Test
    public void trustCompaniesAndProductsNarrowAndOpenTheirPages() {
        Phone phone = Journey.home();
        phone.tap("tv_xintuo");
        until(phone, () -> phone.top() instanceof Shaixuan_xintuoActivity && phone.find("青岩信托有限责任公司") != null);
        phone.tap("tv2");
        pick(phone, "3-5年");
        until(phone, () -> !phone.texts().contains("松石信托有限责任公司"));
        assertTrue(phone.texts().contains("青岩信托有限责任公司"));
        phone.tap("tv2");
        // Resetting this header to 全部 first means the next wait sees only the tv1 filter's effect.
        pick(phone, "全部");
        phone.tap("tv1");
        pick(phone, "信托公司及私募管理人");
        // Both conditions are needed: the new row appearing and the old row leaving together show
        // the new search has landed.
        until(phone, () -> phone.find("白水信托有限责任公司") != null && !phone.texts().contains("青岩信托有限责任公司"));
        phone.tap("白水信托有限责任公司");
        until(phone, () -> phone.top() instanceof Gongsidetail2Activity);
        // back returns to the filter screen, where the product tab is opened next.
        phone.back();

        phone.tap("btn_chanpin");
        until(phone, () -> phone.find("青岩应收账款财产权信托") != null);
        // With the sort open, 财产运用方式 opens at the first tap.
        phone.tap("tv4");
        phone.tap("tv3");
        pick(phone, "权益投资");
        // This row dropping out confirms the 财产运用方式 filter applied before a product is opened.
        until(phone, () -> !phone.texts().contains("松石安盈集合资金信托计划"));
        phone.tap("青岩应收账款财产权信托");
        until(phone, () -> phone.top() instanceof ChanpinxintuodetailActivity);
    }

    @Test
    public void insurersAndInsuranceProductsNarrowAndAProductHasNoDetail() {
        Phone phone = Journey.home();
        phone.tap("tv_baoxian");
        // The insurer list is awaited by one of its rows before the type filter is chosen.
        until(phone, () -> phone.top() instanceof Shaixuan_baoxianActivity && phone.find("恒信财产保险股份有限公司") != null);
        phone.tap("tv1");
        pick(phone, "人身险");
        until(phone, () -> !phone.texts().contains("恒信财产保险股份有限公司"));
        assertTrue(phone.texts().contains("安和人寿保险股份有限公司"));

        phone.tap("btn_chanpin");
        until(phone, () -> phone.find("恒信家财险") != null);
        phone.tap("tv2");
        // Two picks in a row: the second entry is found in the same panel after the first has been
        // chosen.
        pick(phone, "人寿保险");
        pick(phone, "终身寿险");
        until(phone, () -> !phone.texts().contains("恒信家财险"));
        assertTrue(phone.texts().contains("安和终身寿险"));
        // The category picker opens again at the next tap.
        phone.tap("tv2");
        pick(phone, "全部");
        until(phone, () -> phone.find("恒信家财险") != null);
        // As on the trust screen, tv4 is tapped before tv3 so that tv3 opens its picker on this
        // tap.
        phone.tap("tv4");
        phone.tap("tv3");
        pick(phone, "分期交费");
        until(phone, () -> !phone.texts().contains("恒信家财险"));
        assertTrue(phone.texts().contains("安和终身寿险"));
        phone.tap("tv3");
        pick(phone, "全部方式");
        phone.tap("tv1");
        pick(phone, "停售");
        until(phone, () -> phone.find("恒信家财险") != null && !phone.texts().contains("安和终身寿险"));

        // Called here to clear earlier toasts, because the equality check below expects only the
        // one toast from the tap.
        phone.toasts();
        phone.tap("恒信家财险");
        assertEquals(List.of("暂无详情"), phone.toasts());
        // The row has no detail page, so the filter screen stays on top.
        assertTrue(phone.top() instanceof Shaixuan_baoxianActivity);
    }

    /** On a phone of today's height, as the strip and the banner leave the list little room on a small one. */
    @Test
    @Config(qualifiers = "w360dp-h780dp")
    public void securitiesListsNarrowUnderTheMarketStrip() {
        Phone phone = Journey.home();
        phone.tap("tv_zhengquan");
        until(phone, () -> phone.top() instanceof Shaixuan_zhengquanActivity
                && phone.find("创业板指") != null && phone.find("启明证券股份有限公司") != null);
        // The seed's 12 stocks: the bar splits up / flat / down as the counts say.
        int up = number(phone, "shangzhang", "上涨(\\d+)支");
        int down = number(phone, "xiadie", "下跌(\\d+)支");
        // The bar's left part weighs up/12; for example, 5 rising stocks give 0.4167, checked
        // within 0.001.
        assertEquals(up / 12f, ((LinearLayout.LayoutParams) phone.find("view1").getLayoutParams()).weight, 0.001);
        assertEquals(down / 12f, ((LinearLayout.LayoutParams) phone.find("view3").getLayoutParams()).weight, 0.001);
        // The tile figures are recorded first so the wait can detect a later poll changing them.
        List<String> first = strip(phone);
        until(phone, () -> !strip(phone).equals(first)); // the screen's timer polls every 5 s

        // The banner opens its page, and the stand-in counts the click.
        int clicked = count("banner click 3");
        // The banner's first child is its ViewPager, and that pager's child 0 is clicked directly.
        ViewPager pages = (ViewPager) ((ViewGroup) phone.find("banner")).getChildAt(0);
        pages.getChildAt(0).performClick();
        phone.settle(0);
        until(phone, () -> phone.top() instanceof GuanggaoActivity && count("banner click 3") == clicked + 1);
        phone.back();
        // Waiting for tv1 makes sure the header exists before the type filter is opened.
        until(phone, () -> phone.top() instanceof Shaixuan_zhengquanActivity && phone.find("tv1") != null);

        phone.tap("tv1");
        pick(phone, "证券公司资管子公司");
        until(phone, () -> !phone.texts().contains("启明证券股份有限公司"));
        assertTrue(phone.texts().contains("启明证券资产管理有限公司"));
        phone.tap("btn_chanpin");
        until(phone, () -> phone.find("启明定向资产管理计划") != null);
        phone.tap("tv4");
        pick(phone, "暂行办法实施前成立的基金");
        phone.tap("queding");
        until(phone, () -> !phone.texts().contains("启明定向资产管理计划"));
        assertTrue(phone.texts().contains("启明集合资产管理计划一号"));
    }

    @Test
    public void filtersThatMatchNothingLeaveAnEmptyList() {
        Phone phone = Journey.home();
        phone.tap("tv_xintuo");
        until(phone, () -> phone.top() instanceof Shaixuan_xintuoActivity && phone.find("btn_chanpin") != null);
        phone.tap("btn_chanpin");
        until(phone, () -> phone.find("松石安盈集合资金信托计划") != null);
        phone.tap("tv1");
        pick(phone, "集合资金信托");
        phone.tap("tv2");
        pick(phone, "房地产");
        until(phone, () -> !phone.texts().contains("松石安盈集合资金信托计划"));
        // A ListView count of 0 shows that the combined filters left no rows.
        assertEquals(0, ((ListView) phone.find("listview")).getCount());
        // The header texts still show both chosen values after the empty result.
        assertTrue(phone.texts().containsAll(List.of("集合资金信托", "房地产")));
    }

    /**
     * Taps an entry of the open dropdown or grid, which lies over the list whose rows may read the
     * same (scrolled to, as the panel may be short), and waits for the search it sends (its loading
     * dialog hides the headers).
     */
    private static void pick(Phone phone, String label) {
        // The message names the label, so a missing entry shows up in the failure.
        assertTrue("no entry " + label, pick(phone, phone.find("linearlayout_shaixuan"), label));
        phone.settle(0);
        until(phone, () -> phone.find("tv1") != null);
    }

    private static boolean pick(Phone phone, View view, String label) {
        // Views that are not shown are skipped, so a closed panel is never searched.
        if (view == null || !view.isShown()) {
            return false;
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            // Positions run over the adapter's count rather than the child count, because children
            // exist only for visible rows.
            for (int position = 0; position < list.getCount(); position++) {
                if (position > list.getLastVisiblePosition()) {
                    // setSelection brings a position past the last visible one into view, and
                    // settle lets layout create its row before getChildAt reads it.
                    list.setSelection(position);
                    phone.settle(0);
                }
                // Children are indexed from the first visible position; for example, with first
                // visible 3, position 5 is child 2.
                View row = list.getChildAt(position - list.getFirstVisiblePosition());
                // Only rows that carry R.id.text can match; others are passed over.
                TextView text = row.findViewById(R.id.text);
                if (text != null && label.equals(text.getText().toString())) {
                    // performItemClick calls the list's item click listener and reports whether
                    // one was set, so a list without a listener fails the outer assert.
                    return list.performItemClick(row, position, list.getItemIdAtPosition(position));
                }
            }
        } else if (view instanceof ViewGroup) {
            // The search is depth-first through children, and the first match ends it.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (pick(phone, ((ViewGroup) view).getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The number in that view's text, which reads as the pattern. */
    private static int number(Phone phone, String id, String pattern) {
        // matches needs the whole text to fit the pattern, so extra text around the count fails
        // the assert.
        Matcher m = Pattern.compile(pattern).matcher(((TextView) phone.find(id)).getText());
        assertTrue(m.matches());
        // Group 1 holds the digits; for example, 上涨5支 gives 5.
        return Integer.parseInt(m.group(1));
    }

    /** The index tiles' figures. */
    private static List<String> strip(Phone phone) {
        // Only tiles the RecyclerView has laid out are children, so only those figures are read.
        ViewGroup tiles = (ViewGroup) phone.find("recycleview_horizontal");
        List<String> figures = new ArrayList<>();
        for (int i = 0; i < tiles.getChildCount(); i++) {
            figures.add(((TextView) tiles.getChildAt(i).findViewById(R.id.text2)).getText().toString());
        }
        return figures;
    }
}
