/*
 * Drives the bookkeeping tab through Robolectric with the `Phone` helper. It logs in with `book`,
 * then goes from the tab's grid to a category's list, its add or edit form and its record screen.
 * Most tests first read a total from the tab or list, then check that it moved by exactly the
 * amount added. Amounts are parsed by `amount` and compared as `BigDecimal` values. Each screen
 * change is awaited with `until`, on the top activity together with text such as the list's count,
 * because the screens fill in after they open. The static helpers keep no state between calls, and
 * each test builds its own `Phone`.
 */
package com.lf.ccdapp;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.home.activity.MengcengActivity;
import com.lf.ccdapp.model.jizhangben.activity.budongchan.XiaoqusousuoActivity;
import com.lf.ccdapp.model.jizhangben.activity.budongchan.budongchanActivity;
import com.lf.ccdapp.model.jizhangben.activity.budongchan.budongchanAddActivity;
import com.lf.ccdapp.model.jizhangben.activity.jijintouzi.JijintouziActivity;
import com.lf.ccdapp.model.jizhangben.activity.jijintouzi.simuchanpingAddActivity;
import com.lf.ccdapp.model.jizhangben.activity.TouhoubaogaoActivity;
import com.lf.ccdapp.model.jizhangben.activity.WenjianActivity;
import com.lf.ccdapp.model.jizhangben.activity.jijintouzi.simuchanpingOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.xintuotouzi.XintuochanpingAddActivity;
import com.lf.ccdapp.model.jizhangben.activity.xintuotouzi.XintuochanpingOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.xintuotouzi.xintuotouziActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.DingqicunkuanActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.DingqicunkuanOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.LicaichanpinActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.LicaichanpinOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.yinhangtouziActivity;
import com.lf.ccdapp.model.zichanpeizhi.activity.TouzipeizhiActivity;
import com.lf.ccdapp.utils.AsteriskPasswordTransformationMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Arrays;

import start.Phone;

import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The bookkeeping tab (记账本): its totals over every kind of record, the asset allocation, and the
 * fund, bank (wealth products, fixed deposits) and trust records added, opened, edited, deleted, with
 * the post-investment reports of a product. The stand-in's user, or (for the allocation, which needs
 * exact shares) the seed's user 13800000002, whose ledger only that test fills.
 */
@RunWith(RobolectricTestRunner.class)
public class BookkeepingJobsTest {

    /**
     * Records these tests add are not all deleted afterwards, so the user's totals depend on
     * earlier runs. That is why tests compare before and after values rather than fixed totals.
     */
    static final String USER = "13800000000";

    @Test
    public void addedFundShowsInItsListAndTheTabTotals() {
        Phone phone = book(USER);
        // Read before anything is added, so later checks are relative to these starting amounts.
        BigDecimal total = amount(tabTotal(phone));
        BigDecimal fundCell = amount(text(phone, "tv2_item"));
        openFunds(phone);
        BigDecimal listed = amount(text(phone, "tv1"));

        addFund(phone, "稳健一号", "200000");
        until(phone, () -> phone.find("稳健一号") != null);
        // Uses `compareTo` rather than `equals`, because `BigDecimal.equals` also compares scale,
        // and 200000 would not equal 200000.00.
        assertEquals(0, listed.add(new BigDecimal(200000)).compareTo(amount(text(phone, "tv1"))));

        // The `textView` control leads back to the tab, which the wait below confirms through
        // `MainActivity`.
        phone.tap("textView");
        until(phone, () -> phone.top() instanceof MainActivity
                && amount(tabTotal(phone)).compareTo(total.add(new BigDecimal(200000))) == 0);
        assertEquals(0, fundCell.add(new BigDecimal(200000)).compareTo(amount(text(phone, "tv2_item"))));
    }

    @Test
    public void openedFundIsDeletedFromItsList() {
        Phone phone = book(USER);
        openFunds(phone);
        addFund(phone, "删除基金", "50000");
        until(phone, () -> phone.find("删除基金") != null);
        // The list header's count, such as "5笔", taken before the delete.
        String count = text(phone, "tv2");

        phone.tap("删除基金");
        // Waiting for the principal "50000" makes sure the record has loaded before its menu is
        // used.
        until(phone, () -> phone.top() instanceof simuchanpingOneActivity && phone.find("50000") != null);
        phone.tap("gengduo");
        phone.tap("shanchu");
        until(phone, () -> phone.top() instanceof JijintouziActivity && phone.find("删除基金") == null
                && !text(phone, "tv2").equals(count));
        // Strips "笔" and expects one record fewer, so "5笔" must become "4笔".
        assertEquals(Integer.parseInt(count.replace("笔", "")) - 1, Integer.parseInt(text(phone, "tv2").replace("笔", "")));
        assertNull(phone.find("删除基金"));
    }

    @Test
    public void editedFundShowsItsNewPrincipal() {
        Phone phone = book(USER);
        openFunds(phone);
        addFund(phone, "修改基金", "30000");
        until(phone, () -> phone.find("修改基金") != null);

        phone.tap("修改基金");
        until(phone, () -> phone.top() instanceof simuchanpingOneActivity && phone.find("30000") != null);
        assertNull(phone.find("产品编号")); // the code's row carries its own label
        phone.tap("gengduo");
        phone.tap("bianji");
        until(phone, () -> phone.top() instanceof simuchanpingAddActivity);
        assertEquals("修改基金", text(phone, "chanpinmingcheng"));
        phone.type("touzibenjin", "45000");
        phone.scrollTo("commit");
        phone.tap("commit");
        // The list formats the principal with grouping and two decimals, so 45000 shows as
        // "45,000.00".
        until(phone, () -> phone.top() instanceof JijintouziActivity && phone.find("45,000.00") != null);
        phone.tap("修改基金");
        until(phone, () -> phone.top() instanceof simuchanpingOneActivity && phone.find("45000") != null);
    }

    @Test
    public void tabSumsEveryKindMasksAndShowsTheTotalInWan() {
        Phone phone = book(USER);
        BigDecimal total = amount(tabTotal(phone));
        // The header's dollar total (tv3), found from the eye icon so the tab's own view is read.
        BigDecimal dollars = amount(tabText(phone, R.id.tv3));
        BigDecimal bank = cell(phone, "银行投资");
        open(phone, "银行投资", yinhangtouziActivity.class);
        phone.tap("add");
        phone.tap("r3");
        until(phone, () -> phone.top() instanceof DingqicunkuanActivity);
        phone.type("yinhangmingcheng", "东岭银行");
        phone.tap("huobileixing");
        phone.tap("美元(USD)");
        phone.type("touzibenjin", "10000");
        phone.scrollTo("commit");
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof yinhangtouziActivity && phone.find("10,000.00美元") != null);

        phone.tap("textView");
        // The amount the test expects the yuan totals to grow by for the 10,000 USD deposit. The
        // dollar total tv3 grows by the raw 10000 instead.
        BigDecimal inYuan = new BigDecimal(72000);
        until(phone, () -> phone.top() instanceof MainActivity && amount(tabTotal(phone)).compareTo(total.add(inYuan)) == 0);
        assertEquals(0, bank.add(inYuan).compareTo(cell(phone, "银行投资")));
        assertEquals(0, dollars.add(new BigDecimal(10000)).compareTo(amount(tabText(phone, R.id.tv3))));

        // The eye toggles masking: the first tap puts the asterisk transformation on both the
        // total and the grid cell, the second removes it.
        phone.tap("img_eye");
        assertTrue(masked(phone, "银行投资"));
        phone.tap("img_eye");
        assertFalse(masked(phone, "银行投资"));

        View tv1 = near(phone.find("img_eye"), R.id.tv1);
        // Holding a finger on the total shows it in whole 万, rounded down: 1,234,567 is expected
        // as "123万". Lifting the finger restores the full amount with its currency sign.
        tv1.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, tv1.getWidth() / 2f, tv1.getHeight() / 2f));
        assertEquals(total.add(inYuan).divide(new BigDecimal(10000), 0, RoundingMode.FLOOR) + "万", tabTotal(phone));
        tv1.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, tv1.getWidth() / 2f, tv1.getHeight() / 2f));
        assertEquals(0, total.add(inYuan).compareTo(amount(tabTotal(phone))));
        assertTrue(tabTotal(phone).startsWith("\u00A5"));
    }

    @Test
    public void allocationSharesComeFromTheRecords() {
        Phone phone = book("13800000002");
        phone.tap("fengxianceping");
        // With an empty ledger, the allocation screen shows "暂无资产". `cancle` closes it.
        until(phone, () -> phone.find("暂无资产") != null);
        phone.tap("cancle");
        until(phone, () -> phone.top() instanceof MainActivity);

        open(phone, "银行投资", yinhangtouziActivity.class);
        phone.tap("add");
        phone.tap("r3");
        until(phone, () -> phone.top() instanceof DingqicunkuanActivity);
        save(phone, "yinhangmingcheng", "西河农商银行", "touzibenjin", "100000");
        phone.tap("textView");
        open(phone, "信托投资", xintuotouziActivity.class);
        addTrust(phone, "白水地产单一资金信托", "300000");
        phone.tap("textView");

        phone.tap("fengxianceping");
        until(phone, () -> phone.top() instanceof TouzipeizhiActivity);
        phone.scrollTo("75%");
        // With 100000 in the bank and 300000 in trust, out of 400000: the bank is 25%, the trust
        // 75% and the first share 0%.
        assertEquals(Arrays.asList("0%", "25%", "75%", "￥400,000", "中高风险"), Arrays.asList(text(phone, "text10"),
                text(phone, "text20"), text(phone, "text30"), text(phone, "totalnum"), text(phone, "text70")));
        phone.scrollTo("animatedPieView");
        // Along the ray halfway through the bank's quarter (clockwise from the top).
        pickSlice(phone, "银行资产", 0.7071f, -0.7071f);
        assertEquals(Arrays.asList("银行资产", "25%", "￥100,000"),
                Arrays.asList(text(phone, "name"), text(phone, "totalrate"), text(phone, "totalnum")));
        // `exchange` switches the centre label to the net asset total.
        phone.tap("exchange");
        assertEquals(Arrays.asList("净资产总额", "￥400,000"), Arrays.asList(text(phone, "name"), text(phone, "totalnum")));

        // A property of 100万 with 600,000 still owed: worth 400,000 net, half of the net assets.
        phone.back();
        open(phone, "不动产投资", budongchanActivity.class);
        phone.tap("add");
        until(phone, () -> phone.top() instanceof XiaoqusousuoActivity);
        phone.tap("北京");
        until(phone, () -> phone.top() instanceof budongchanAddActivity);
        phone.type("xiaoqumingcheng", "华庭");
        until(phone, () -> phone.find("朝阳华庭") != null);
        phone.tap("朝阳华庭");
        phone.tap("fangxing");
        phone.tap("queding");
        // The property's value field takes "100", which the comment above counts as 100万. It is
        // saved with 600000 of loan still owed.
        save(phone, "gourujiazhi", "100", "fangwumianji", "60", "shengyudaikuanjine", "600000");
        phone.back();
        phone.tap("fengxianceping");
        // The gross total is now 100000 + 300000 + 1,000,000 = 1,400,000.
        until(phone, () -> phone.top() instanceof TouzipeizhiActivity && "￥1,400,000".equals(text(phone, "totalnum")));
        phone.scrollTo("animatedPieView");
        // Switched to net figures, 100000 + 300000 + 400000 = 800000, of which the property's
        // 400000 is 50%.
        phone.tap("exchange");
        // Along the ray to the left: the property's half runs from the bottom round to the top.
        pickSlice(phone, "不动产资产", -1, 0);
        assertEquals(Arrays.asList("不动产资产", "50%", "￥400,000"),
                Arrays.asList(text(phone, "name"), text(phone, "totalrate"), text(phone, "totalnum")));
    }

    /** Taps the pie along a ray from its centre (dx, dy) until it meets the ring and picks the slice of that name. */
    private static void pickSlice(Phone phone, String name, float dx, float dy) {
        View pie = phone.find("animatedPieView");
        // Walks outward from the centre in 4 px steps and stops once the centre label shows the
        // name, or at half the pie's width. If no slice is found, it returns quietly and the
        // caller's asserts fail.
        for (int r = 0; r < pie.getWidth() / 2 && !text(phone, "name").equals(name); r += 4) {
            float x = pie.getWidth() / 2f + r * dx;
            float y = pie.getHeight() / 2f + r * dy;
            // A down followed by an up at the same point makes one tap.
            pie.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
            pie.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x, y));
        }
    }

    @Test
    public void wealthProductIsAddedOpenedEditedAndDeleted() {
        Phone phone = book(USER);
        // Read first, so the test can check at the end that adding and then deleting the product
        // leaves the bank cell unchanged.
        BigDecimal bank = cell(phone, "银行投资");
        open(phone, "银行投资", yinhangtouziActivity.class);
        phone.tap("add");
        phone.tap("r2");
        until(phone, () -> phone.top() instanceof LicaichanpinActivity);
        phone.scrollTo("commit");
        phone.tap("commit");
        // Committing without a product name keeps the form open and shows the required-field
        // toast.
        assertTrue(phone.toasts().contains("产品名称为必填项"));
        assertTrue(phone.top() instanceof LicaichanpinActivity);
        save(phone, "chanpinmingcheng", "东岭月月盈理财", "touzibenjin", "100000", "touziqixian", "6", "shouyilv", "4.5");

        // 2,250.00 matches 100000 × 4.5% × 6/12. After the principal is edited to 120000, the same
        // rule gives the 2,700.00 checked below.
        openRecord(phone, "东岭月月盈理财", LicaichanpinOneActivity.class, "2,250.00");
        // The bank name is filled in, although this test never types one.
        assertEquals("东岭银行", text(phone, "yinhangmingcheng"));
        assertNull(phone.find("登记编码")); // the code's row carries its own label
        edit(phone, LicaichanpinActivity.class);
        // The edit form comes back with the saved rate filled in.
        assertEquals("4.5", text(phone, "shouyilv"));
        save(phone, "touzibenjin", "120000");
        until(phone, () -> phone.find("120,000.00元") != null);
        openRecord(phone, "东岭月月盈理财", LicaichanpinOneActivity.class, "2,700.00");
        delete(phone, "东岭月月盈理财");
        phone.tap("textView");
        until(phone, () -> phone.top() instanceof MainActivity && cell(phone, "银行投资").compareTo(bank) == 0);
    }

    @Test
    public void fixedDepositFallsDueATermAfterItWasMade() {
        Phone phone = book(USER);
        open(phone, "银行投资", yinhangtouziActivity.class);
        phone.tap("add");
        phone.tap("r3");
        until(phone, () -> phone.top() instanceof DingqicunkuanActivity);
        phone.tap("cunqi");
        phone.tap("2年");
        phone.tap("cunruriqi");
        // `OK` accepts the picker's default date. The field then has to read as an ISO date, or
        // `LocalDate.parse` throws.
        phone.tap("OK");
        LocalDate made = LocalDate.parse(text(phone, "cunruriqi"));
        save(phone, "yinhangmingcheng", "西河农商银行", "touzibenjin", "50000", "shouyilv", "2.1");

        // The record must show a maturity date exactly two years after the deposit date.
        openRecord(phone, "西河农商银行", DingqicunkuanOneActivity.class, made.plusYears(2).toString());
        // 2,100.00 matches 50000 × 2.1% × 2 years. After the term is changed to 3 years, 3,150.00
        // is expected.
        assertEquals(Arrays.asList("定存期限：2年", "2,100.00"), Arrays.asList(text(phone, "dingqiqixian"), text(phone, "yujishouyi")));
        edit(phone, DingqicunkuanActivity.class);
        phone.tap("cunqi");
        phone.tap("3年");
        // With no field pairs, `save` only commits the form as it stands.
        save(phone);
        openRecord(phone, "西河农商银行", DingqicunkuanOneActivity.class, made.plusYears(3).toString());
        assertEquals("3,150.00", text(phone, "yujishouyi"));
        delete(phone, "西河农商银行");
    }

    @Test
    public void trustIsAddedOpenedEditedAndDeleted() {
        Phone phone = book(USER);
        open(phone, "信托投资", xintuotouziActivity.class);
        addTrust(phone, "白水地产单一资金信托", "300000");
        // The list row shows the trust's kind and its 24-month term.
        until(phone, () -> phone.find("单一资金信托") != null && phone.find("24月") != null);

        // 39,000.00 matches 300000 × 6.5% × 24/12. After the term is changed to 36 months,
        // 58,500.00 is expected.
        openRecord(phone, "白水地产单一资金信托", XintuochanpingOneActivity.class, "39,000.00");
        assertEquals("白水信托", text(phone, "xintuomingcheng"));
        edit(phone, XintuochanpingAddActivity.class);
        save(phone, "touziqixian", "36");
        until(phone, () -> phone.find("36月") != null);
        openRecord(phone, "白水地产单一资金信托", XintuochanpingOneActivity.class, "58,500.00");
        delete(phone, "白水地产单一资金信托");
    }

    @Test
    public void reportOfATrustOpensOnItsPdf() throws Exception {
        Phone phone = book(USER);
        open(phone, "信托投资", xintuotouziActivity.class);
        addTrust(phone, "松石安盈集合资金信托计划", "100000");
        // 13,000.00 matches 100000 × 6.5% × 2 years.
        openRecord(phone, "松石安盈集合资金信托计划", XintuochanpingOneActivity.class, "13,000.00");
        phone.scrollTo("touhoubaogao");
        phone.tap("touhoubaogao");
        until(phone, () -> phone.top() instanceof TouhoubaogaoActivity && phone.find("2026年二季度管理报告") != null);
        phone.tap("2026年三季度管理报告");
        until(phone, () -> phone.top() instanceof WenjianActivity);
        // The seed PDF is read from disk, so its size can be compared with the file the app
        // caches.
        byte[] pdf = Files.readAllBytes(new File("stubs/server/seed/report.pdf").toPath());
        Activity screen = phone.top();
        // Waits for a `.pdf` in the viewer's cache directory with exactly the seed's byte length,
        // meaning the whole file has arrived.
        until(phone, () -> Arrays.stream(screen.getCacheDir().listFiles()).anyMatch(f -> f.getName().endsWith(".pdf")
                && f.length() == pdf.length));
        // The viewer shows the file: its name, its one page.
        until(phone, () -> phone.texts().stream().anyMatch(t -> t.matches("report_\\w+\\.pdf，共 1 页")));
        // The viewer also labels its single page.
        assertTrue(phone.texts().contains("第 1 页"));
    }

    /** Logged in, the bookkeeping tab through its welcome dialog or tab and its first-visit overlay. */
    static Phone book(String mobile) {
        // Every user this class uses logs in with the same password.
        Phone phone = Journey.loggedIn(mobile, "abc12345");
        phone.tap("txt_2");
        // Makes up to 150 passes, each one dismissing whatever is in the way: the welcome dialog's
        // `qujizhangben` or the overlay's `imageview`. It stops once the tab shows "基金投资" with no
        // dialog left.
        for (int i = 0; i < 150 && !(phone.top() instanceof MainActivity && phone.find("基金投资") != null
                && phone.find("qujizhangben") == null); i++) {
            if (phone.find("qujizhangben") != null) {
                phone.tap("qujizhangben");
            } else if (phone.top() instanceof MengcengActivity) {
                phone.tap("imageview");
            }
            phone.settle(100);
        }
        // The total must start with the yuan sign (U+00A5), meaning the amount itself has loaded.
        until(phone, () -> phone.find("基金投资") != null && tabTotal(phone).startsWith("\u00A5"));
        return phone;
    }

    private static void openFunds(Phone phone) {
        open(phone, "基金投资", JijintouziActivity.class);
    }

    /** A category of the tab, its cell revealed, as its list (once its totals came). */
    static void open(Phone phone, String category, Class<? extends Activity> list) {
        // The cell must be fully visible before the tap, so that the tap lands on it.
        reveal(phone, category);
        phone.tap(category);
        // Waiting for `counted` as well as the activity means the list's header has filled in.
        until(phone, () -> list.isInstance(phone.top()) && counted(phone));
    }

    /** Drags the tab's grid from its top until the category's cell shows whole (a short screen shows a row or two). */
    static void reveal(Phone phone, String category) {
        // Waits until the grid's adapter has items. Without them the grid would have nothing to
        // scroll to.
        until(phone, () -> phone.find("gridview") != null && ((GridView) phone.find("gridview")).getCount() > 0);
        GridView grid = (GridView) phone.find("gridview");
        Rect shown = new Rect();
        // Makes up to 20 scrolls of a quarter of the grid's height. The cell counts as whole when
        // its visible rectangle is as tall as the view.
        for (int i = 0; i < 20 && !(phone.find(category) != null && phone.find(category).getGlobalVisibleRect(shown)
                && shown.height() == phone.find(category).getHeight()); i++) {
            grid.scrollListBy(grid.getHeight() / 4);
            // `settle(0)` lets the scroll lay out before the next check.
            phone.settle(0);
        }
    }

    /** Whether a list's header shows its count ("3笔", "3单"), its totals having come. */
    private static boolean counted(Phone phone) {
        // `instanceof` also rejects a missing view, so a null lookup reads as not counted.
        return phone.find("tv2") instanceof TextView && ((TextView) phone.find("tv2")).getText().toString().matches("\\d+[笔单]");
    }

    /** Types each field's text on the add or edit screen and saves, back to the list. */
    static void save(Phone phone, String... fieldsAndTexts) {
        // The form's class is kept so the wait can tell when the form has closed, for add and edit
        // screens alike.
        Class<?> form = phone.top().getClass();
        // Arguments come in pairs of view id and text, such as ("touzibenjin", "120000"). An odd
        // count throws `ArrayIndexOutOfBoundsException` on the last id.
        for (int i = 0; i < fieldsAndTexts.length; i += 2) {
            // Scrolls to each field first, so fields below the visible part of the form are
            // reached.
            phone.scrollTo(fieldsAndTexts[i]);
            phone.type(fieldsAndTexts[i], fieldsAndTexts[i + 1]);
        }
        phone.scrollTo("commit");
        phone.tap("commit");
        // The check for a non-null top screen keeps the wait going while no activity is on top.
        until(phone, () -> !form.isInstance(phone.top()) && phone.top() != null && counted(phone));
    }

    private static void addTrust(Phone phone, String name, String principal) {
        phone.tap("add");
        until(phone, () -> phone.top() instanceof XintuochanpingAddActivity);
        // Every trust is added with a 24-month term at 6.5%, which the expected income figures
        // rely on.
        save(phone, "chanpinmingcheng", name, "touzibenjin", principal, "touziqixian", "24", "shouyilv", "6.5");
        until(phone, () -> phone.find(name) != null);
    }

    /** A list's row opened on its record, once the record shows the text. */
    static void openRecord(Phone phone, String row, Class<? extends Activity> record, String shown) {
        // Scrolls first, so rows below the visible part of the list are reached.
        phone.scrollTo(row);
        phone.tap(row);
        until(phone, () -> record.isInstance(phone.top()));
        phone.scrollTo(shown);
    }

    static void edit(Phone phone, Class<? extends Activity> form) {
        phone.tap("gengduo");
        phone.tap("bianji");
        until(phone, () -> form.isInstance(phone.top()));
    }

    /** Deletes the open record, back to its list, which no longer holds the row. */
    static void delete(Phone phone, String row) {
        // The record screen's class is kept before deleting, so the wait can tell when that screen
        // is gone.
        Class<?> record = phone.top().getClass();
        phone.tap("gengduo");
        phone.tap("shanchu");
        until(phone, () -> !record.isInstance(phone.top()) && counted(phone) && phone.find(row) == null);
    }

    private static void addFund(Phone phone, String name, String principal) {
        phone.tap("add");
        until(phone, () -> phone.top() instanceof simuchanpingAddActivity);
        phone.type("chanpinmingcheng", name);
        phone.type("touzibenjin", principal);
        // The lower fields are scrolled into view one by one before typing.
        phone.scrollTo("touziqixian");
        phone.type("touziqixian", "12");
        phone.scrollTo("shouyilv");
        phone.type("shouyilv", "5");
        phone.scrollTo("commit");
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof JijintouziActivity);
    }

    static String text(Phone phone, String id) {
        phone.scrollTo(id); // as a user scrolls the screen to read it
        TextView view = (TextView) phone.find(id);
        // A missing view gives "", which `amount` turns into -1.
        return view == null ? "" : view.getText().toString();
    }

    /** The tab's total assets (its tv1; other tabs' layouts hold a tv1 too). */
    static String tabTotal(Phone phone) {
        // Reads tv1 through the eye icon's header, so a tv1 from another tab's layout is not
        // picked up.
        return tabText(phone, R.id.tv1);
    }

    /** A text of the tab's header, found from its eye. */
    private static String tabText(Phone phone, int id) {
        TextView view = near(phone.find("img_eye"), id);
        return view == null ? "" : view.getText().toString();
    }

    /** The view with that id in the nearest ancestor of view that holds one. */
    private static TextView near(View view, int id) {
        // Climbs the parent chain until an ancestor contains the id. For example, from `img_eye`
        // it climbs to the header that holds tv1. It returns null if the root is passed.
        while (view != null && view.findViewById(id) == null) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view == null ? null : (TextView) view.findViewById(id);
    }

    /** A category's principal on the tab's grid, found by its label (-1 while the grid doesn't show it). */
    static BigDecimal cell(Phone phone, String label) {
        // Looks up the amount cell next to the category's label, not the first tv2_item on screen.
        TextView principal = near(phone.find(label), R.id.tv2_item);
        return amount(principal == null ? "" : principal.getText().toString());
    }

    /** Whether the tab's total and the grid's amount under the label are shown as asterisks. */
    private static boolean masked(Phone phone, String label) {
        // Both the total and the category cell must carry the asterisk transformation for this to
        // be true.
        return near(phone.find("img_eye"), R.id.tv1).getTransformationMethod() instanceof AsteriskPasswordTransformationMethod
                && near(phone.find(label), R.id.tv2_item).getTransformationMethod() instanceof AsteriskPasswordTransformationMethod;
    }

    private static MotionEvent touch(int action, float x, float y) {
        // The down time and event time are both "now", with meta state 0.
        long now = SystemClock.uptimeMillis();
        return MotionEvent.obtain(now, now, action, x, y, 0);
    }

    /** The amount a text shows, less its currency sign and commas. */
    static BigDecimal amount(String text) {
        // Keeps digits and dots only: "¥1,234.50" becomes 1234.50, "10,000.00美元" becomes 10000.00,
        // and "3笔" becomes 3.
        String digits = text.replaceAll("[^0-9.]", "");
        // -1 stands for "no digits". It makes comparisons against real amounts fail instead of
        // throwing.
        return digits.isEmpty() ? BigDecimal.ONE.negate() : new BigDecimal(digits);
    }
}
