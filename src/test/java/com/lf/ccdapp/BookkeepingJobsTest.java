package com.lf.ccdapp;

import android.view.View;
import android.widget.TextView;

import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.home.activity.MengcengActivity;
import com.lf.ccdapp.model.jizhangben.activity.jijintouzi.JijintouziActivity;
import com.lf.ccdapp.model.jizhangben.activity.jijintouzi.simuchanpingAddActivity;
import com.lf.ccdapp.model.jizhangben.activity.jijintouzi.simuchanpingOneActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import start.Phone;

import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The bookkeeping tab (记账本) with the stand-in's user: fund records added, opened, edited, deleted. */
@RunWith(RobolectricTestRunner.class)
public class BookkeepingJobsTest {

    @Test
    public void addedFundShowsInItsListAndTheTabTotals() {
        Phone phone = book();
        BigDecimal total = amount(tabTotal(phone));
        BigDecimal fundCell = amount(text(phone, "tv2_item"));
        openFunds(phone);
        BigDecimal listed = amount(text(phone, "tv1"));

        addFund(phone, "稳健一号", "200000");
        until(phone, () -> phone.find("稳健一号") != null);
        assertEquals(0, listed.add(new BigDecimal(200000)).compareTo(amount(text(phone, "tv1"))));

        phone.tap("textView");
        until(phone, () -> phone.top() instanceof MainActivity
                && amount(tabTotal(phone)).compareTo(total.add(new BigDecimal(200000))) == 0);
        assertEquals(0, fundCell.add(new BigDecimal(200000)).compareTo(amount(text(phone, "tv2_item"))));
    }

    @Test
    public void openedFundIsDeletedFromItsList() {
        Phone phone = book();
        openFunds(phone);
        addFund(phone, "删除基金", "50000");
        until(phone, () -> phone.find("删除基金") != null);
        String count = text(phone, "tv2");

        phone.tap("删除基金");
        until(phone, () -> phone.top() instanceof simuchanpingOneActivity && phone.find("50000") != null);
        phone.tap("gengduo");
        phone.tap("shanchu");
        until(phone, () -> phone.top() instanceof JijintouziActivity && phone.find("删除基金") == null
                && !text(phone, "tv2").equals(count));
        assertEquals(Integer.parseInt(count.replace("笔", "")) - 1, Integer.parseInt(text(phone, "tv2").replace("笔", "")));
        assertNull(phone.find("删除基金"));
    }

    @Test
    public void editedFundShowsItsNewPrincipal() {
        Phone phone = book();
        openFunds(phone);
        addFund(phone, "修改基金", "30000");
        until(phone, () -> phone.find("修改基金") != null);

        phone.tap("修改基金");
        until(phone, () -> phone.top() instanceof simuchanpingOneActivity && phone.find("30000") != null);
        phone.tap("gengduo");
        phone.tap("bianji");
        until(phone, () -> phone.top() instanceof simuchanpingAddActivity);
        assertEquals("修改基金", text(phone, "chanpinmingcheng"));
        phone.type("touzibenjin", "45000");
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof JijintouziActivity && phone.find("45,000.00") != null);
        phone.tap("修改基金");
        until(phone, () -> phone.top() instanceof simuchanpingOneActivity && phone.find("45000") != null);
    }

    /** Logged in, the bookkeeping tab through its welcome dialog or tab and its first-visit overlay. */
    static Phone book() {
        Phone phone = Journey.loggedIn("13800000000", "abc12345");
        phone.tap("txt_2");
        for (int i = 0; i < 150 && !(phone.top() instanceof MainActivity && phone.find("基金投资") != null
                && phone.find("qujizhangben") == null); i++) {
            if (phone.find("qujizhangben") != null) {
                phone.tap("qujizhangben");
            } else if (phone.top() instanceof MengcengActivity) {
                phone.tap("imageview");
            }
            phone.settle(100);
        }
        until(phone, () -> phone.find("基金投资") != null && tabTotal(phone).startsWith("\u00A5"));
        return phone;
    }

    private static void openFunds(Phone phone) {
        phone.tap("基金投资");
        until(phone, () -> phone.top() instanceof JijintouziActivity && text(phone, "tv2").endsWith("笔")
                && !text(phone, "tv2").startsWith("null"));
    }

    private static void addFund(Phone phone, String name, String principal) {
        phone.tap("add");
        until(phone, () -> phone.top() instanceof simuchanpingAddActivity);
        phone.type("chanpinmingcheng", name);
        phone.type("touzibenjin", principal);
        phone.type("touziqixian", "12");
        phone.type("shouyilv", "5");
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof JijintouziActivity);
    }

    static String text(Phone phone, String id) {
        TextView view = (TextView) phone.find(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The tab's total assets (its tv1; other tabs' layouts hold a tv1 too). */
    private static String tabTotal(Phone phone) {
        View view = phone.find("img_eye");
        while (view != null && view.findViewById(R.id.tv1) == null) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return view == null ? "" : ((TextView) view.findViewById(R.id.tv1)).getText().toString();
    }

    /** The amount a text shows, less its currency sign and commas. */
    static BigDecimal amount(String text) {
        String digits = text.replaceAll("[^0-9.]", "");
        return digits.isEmpty() ? BigDecimal.ONE.negate() : new BigDecimal(digits);
    }
}
