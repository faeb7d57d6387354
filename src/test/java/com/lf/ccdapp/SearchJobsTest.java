/*
 * Exercises the search screen's tabs, hot words and history, the brand strip, the opinion-alert
 * tab and my follows. Search tests start from Journey.search; alert and follow tests log in as
 * separate accounts whose existing follows fix what each screen lists. Helpers read the screen as
 * Phone's ordered list of texts: before compares positions, after reads a text a set number of
 * places past a label, and openAndReturn opens a row and checks that back returns to the same
 * class of screen. Alert counts are read off the screen rather than fixed, so the read-marking
 * test asserts differences between them.
 */
package com.lf.ccdapp;

import android.view.View;

import com.lf.ccdapp.model.gerenzhongxing.activity.FankuiActivity;
import com.lf.ccdapp.model.guanzhu.activity.WodeguanzhuActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.home.activity.XinyanbaogaoActivity;
import com.lf.ccdapp.model.home.activity.YqDeatailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinjijindetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.chanpin.ChanpinxintuodetailActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gaoguan.Gaoguandetail2Activity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.gongsi.Gongsidetail2Activity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;
import com.lf.ccdapp.model.xinxipilou.activity.XiangmupinpaiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.Phone;

import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The search's product and executive tabs, hot words and history, the brand strip, the opinion
 * alerts (监控) and my follows, against the stand-in's catalogue and its "yuqing" users, who come
 * with follows and bookkeeping records.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchJobsTest {

    private static final String FUND = "青禾稳健一号私募证券投资基金";
    private static final String TRUST = "松石安盈集合资金信托计划";
    private static final String GROWTH = "青禾成长二号私募证券投资基金";

    @Test
    public void productsAndExecutivesOpenTheirDetailsAndNewsSortByTime() {
        Phone phone = Journey.search();
        phone.tap("frag_chanpin");
        phone.type("et_search", "青禾");
        // The label embeds the hit count after three spaces, so this exact string proves four
        // results came back, the growth fund among them.
        until(phone, () -> phone.find("找到信息   4") != null && phone.find(GROWTH) != null);
        openAndReturn(phone, FUND, ChanpinjijindetailActivity.class);
        phone.type("et_search", "松石");
        until(phone, () -> phone.find(TRUST) != null);
        openAndReturn(phone, TRUST, ChanpinxintuodetailActivity.class);
        phone.tap("frag_gaoguan");
        phone.type("et_search", "林");
        until(phone, () -> phone.find("林一舟-青禾资产管理有限公司") != null);
        openAndReturn(phone, "林一舟-青禾资产管理有限公司", Gaoguandetail2Activity.class);

        phone.tap("frag_zixun");
        phone.type("et_search", "青禾");
        // The default order puts the dividend news first; after paixu the strategy news comes
        // first, so both orders are checked.
        until(phone, () -> before(phone, "青禾稳健一号完成季度分红", "青禾资产发布年度投资策略"));
        phone.tap("paixu");
        until(phone, () -> before(phone, "青禾资产发布年度投资策略", "青禾稳健一号完成季度分红"));

        phone.tap("frag_chanpin");
        phone.type("et_search", "无此产品");
        // A keyword with no hits still leaves the hot word and the fund on screen; meisoudao then
        // opens feedback.
        until(phone, () -> phone.find("成长") != null && phone.find(FUND) != null);
        phone.tap("meisoudao");
        until(phone, () -> phone.top() instanceof FankuiActivity);
    }

    @Test
    public void aHotWordSearchesAndIsCountedAndResultsJoinTheHistory() {
        Phone phone = Journey.search();
        phone.tap("frag_chanpin");
        until(phone, () -> phone.find("成长") != null);
        phone.settle(1000); // the tab's own search comes back first, as before a finger's next tap
        phone.tap("成长");
        until(phone, () -> phone.find("找到信息   1") != null && phone.find(GROWTH) != null);
        // The log shows the tap was reported with its word and classify 2.
        assertTrue(Journey.log().contains("hot keyword 成长 of classify 2 tapped"));
        openAndReturn(phone, GROWTH, ChanpinjijindetailActivity.class);
        phone.type("et_search", "稳健");
        until(phone, () -> phone.find(FUND) != null);
        openAndReturn(phone, FUND, ChanpinjijindetailActivity.class);

        // Emptying the box brings back the history, which now holds the results opened above.
        phone.type("et_search", "");
        until(phone, () -> phone.find("搜索历史") != null && phone.find(GROWTH) != null);
        // Tapping a history entry runs that search again.
        phone.tap(GROWTH);
        until(phone, () -> phone.find("找到信息   1") != null);
        phone.type("et_search", "");
        until(phone, () -> phone.find("搜索历史") != null && phone.find(FUND) != null);
        // img deletes one history entry: the fund's goes while the growth fund's stays.
        phone.tap("img");
        until(phone, () -> phone.find(FUND) == null);
        assertTrue(phone.find(GROWTH) != null);
        // Clearing empties the whole history, and its header goes with the last entry.
        phone.tap("清空");
        until(phone, () -> phone.find("搜索历史") == null && phone.find(GROWTH) == null);
    }

    @Test
    public void theBrandStripOpensTheBrandWithItsIntroduction() {
        Phone phone = Journey.search();
        phone.type("et_search", "星河");
        until(phone, () -> phone.find("项目品牌   1") != null);
        phone.tap("星河成长");
        until(phone, () -> phone.top() instanceof XiangmupinpaiActivity && phone.find("示例星河私募的产品系列") != null);
    }

    @Test
    public void alertsShowACardPerFollowedOrBookkeptEntity() {
        // This account's follows and records give four entities on the alert tab.
        Phone phone = Journey.loggedIn("13900001901", "abc12345");
        phone.tap("txt_3");
        until(phone, () -> phone.find(FUND) != null && "4".equals(text(phone, "totalnum")));
        List<String> texts = phone.texts();
        // The card's fields are read by position after its title: one place on is how it is
        // linked, five places on its unread count, so reordering the card's texts breaks these
        // offsets.
        assertTrue(texts.toString(), after(texts, FUND, 1).equals("关注") && after(texts, FUND, 5).equals("3   未读"));
        assertTrue(texts.contains("私募基金季度备案数量回升") && texts.contains("#私募"));
        // The trust's card sits further down, so the list is scrolled before it is looked for.
        phone.scroll("rv");
        until(phone, () -> phone.find(TRUST) != null);
        texts = phone.texts();
        assertTrue(texts.toString(), after(texts, TRUST, 1).equals("记账") && after(texts, TRUST, 5).equals("1   未读"));
    }

    @Test
    public void withNothingFollowedTheAlertsAndTheFollowTabsShowTheirEmptyState() {
        Phone phone = Journey.loggedIn("13900001904", "abc12345");
        phone.tap("txt_3");
        until(phone, () -> phone.find("暂无未读舆情") != null);
        phone.tap("txt_5");
        phone.tap("ly_guanzhu");
        until(phone, () -> phone.top() instanceof WodeguanzhuActivity && phone.texts().contains("还没有关注的报告"));
        phone.tap("报告");
        phone.tap("去看看");
        until(phone, () -> phone.top() instanceof XinyanbaogaoActivity);
    }

    @Test
    public void anAlertTimelineMarksItemsReadAndAllAtOnce() {
        Phone phone = Journey.loggedIn("13900001902", "abc12345");
        phone.tap("txt_3");
        // Waits for a total other than 0, since both counts are read off the screen and used
        // below.
        until(phone, () -> phone.find(FUND) != null && !"0".equals(text(phone, "totalnum")));
        int total = Integer.parseInt(text(phone, "totalnum"));
        // The card shows the count as in "3   未读"; dropping the label and trimming leaves 3.
        int unread = Integer.parseInt(after(phone.texts(), FUND, 5).replace("未读", "").trim());
        phone.tap(FUND);
        until(phone, () -> phone.top() instanceof YqDeatailActivity && phone.find("稳健一号净值创出新高") != null
                && phone.find("私募基金季度备案数量回升") != null);
        // Only the first page of the timeline is loaded; the older item arrives after the pull-up.
        assertNull(phone.find("青禾稳健一号完成季度分红"));
        phone.slide("refreshLayout", "up");
        until(phone, () -> phone.find("青禾稳健一号完成季度分红") != null);

        for (int i = 0; i < 2; i++) { // opening a read item again leaves the counts
            phone.tap("私募基金季度备案数量回升");
            until(phone, () -> phone.top() instanceof NewsDeatailActivity && phone.find("示例财经") != null);
            phone.back();
            // After back the today count is zero and history holds unread - 1 on both passes: the
            // first open marks the item read and the second changes nothing, so unread 3 gives 2
            // each time.
            until(phone, () -> phone.top() instanceof YqDeatailActivity && "0".equals(text(phone, "num_today")));
            phone.settle(1500); // the screen's reload on its return comes back
            assertEquals(String.valueOf(unread - 1), text(phone, "num_history"));
        }
        // yijianyidu asks for confirmation and queding marks every item read.
        phone.tap("yijianyidu");
        phone.tap("queding");
        until(phone, () -> "0".equals(text(phone, "num_history")));
        phone.tap("toback");
        // Back on the tab the card shows zero unread and the total drops by the fund's unread
        // count, so total 7 and unread 3 give 4.
        until(phone, () -> phone.top() instanceof MainActivity && phone.texts().contains("0   未读")
                && String.valueOf(total - unread).equals(text(phone, "totalnum")));
    }

    @Test
    public void myFollowsListEachKindAndOpenItsDetail() {
        Phone phone = Journey.loggedIn("13900001903", "abc12345");
        phone.tap("txt_5");
        phone.tap("ly_guanzhu");
        until(phone, () -> phone.top() instanceof WodeguanzhuActivity
                && phone.texts().stream().anyMatch(t -> t.matches("证券类    舆情[1-9]\\d*条")));
        openAndReturn(phone, "青禾资产管理有限公司", Gongsidetail2Activity.class);
        phone.tap("产品");
        openAndReturn(phone, TRUST, ChanpinxintuodetailActivity.class);
        phone.tap("高管");
        openAndReturn(phone, "林一舟", Gaoguandetail2Activity.class);
    }

    /** Taps a row, sees the screen it opens, and comes back. */
    private static void openAndReturn(Phone phone, String row, Class<?> screen) {
        // Only the class is kept, so a recreated screen of the same class still passes the return
        // check.
        Class<?> from = phone.top().getClass();
        phone.tap(row);
        until(phone, () -> screen.isInstance(phone.top()));
        phone.back();
        until(phone, () -> from.isInstance(phone.top()));
    }

    private static boolean before(Phone phone, String first, String second) {
        List<String> texts = phone.texts();
        // Both texts must be present, or indexOf's -1 could make a missing first text look
        // earlier.
        return texts.contains(first) && texts.contains(second) && texts.indexOf(first) < texts.indexOf(second);
    }

    /** The text that many places after the first one that is this text. */
    private static String after(List<String> texts, String text, int places) {
        // indexOf gives -1 when the text is absent, making at equal places - 1; the guard rejects
        // that and any index past the end, returning empty. A title at 10 with places 5 reads
        // index 15.
        int at = texts.indexOf(text) + places;
        return at > places - 1 && at < texts.size() ? texts.get(at) : "";
    }

    private static String text(Phone phone, String id) {
        View view = phone.find(id);
        // Missing or non-text views read as an empty string.
        return view instanceof android.widget.TextView ? ((android.widget.TextView) view).getText().toString() : "";
    }
}
