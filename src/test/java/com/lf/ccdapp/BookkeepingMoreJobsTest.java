/*
 * Runs four asset categories of the bookkeeping tab through one cycle: log in with book(USER),
 * open the category's list, tap add, fill and save the form, and wait with until for the new row.
 * Each test then opens the record to check figures derived from the input, edits one field and
 * checks the recomputed figure, and finally deletes the record. Navigation, reading and saving go
 * through helpers imported statically from BookkeepingJobsTest. Only the domestic-policy test also
 * checks the tab's grand total and its category cell.
 */
package com.lf.ccdapp;

import com.lf.ccdapp.model.baoxian.activity.ZixunActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.activity.budongchan.BudongchanDetailActivity;
import com.lf.ccdapp.model.jizhangben.activity.budongchan.XiaoqusousuoActivity;
import com.lf.ccdapp.model.jizhangben.activity.budongchan.budongchanActivity;
import com.lf.ccdapp.model.jizhangben.activity.budongchan.budongchanAddActivity;
import com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian.guoneibaoxianActivity;
import com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian.guoneibaoxianAddActivity;
import com.lf.ccdapp.model.jizhangben.activity.guoneibaoxian.guoneibaoxianOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.haiwaizichan.haiwaiActivity;
import com.lf.ccdapp.model.jizhangben.activity.haiwaizichan.haiwaibaoxianAddActivity;
import com.lf.ccdapp.model.jizhangben.activity.haiwaizichan.haiwaibaoxianOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.jinjiaosuo.jinjiaosuoActivity;
import com.lf.ccdapp.model.jizhangben.activity.jinjiaosuo.jinjiaosuochanpinOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.jinjiaosuo.jinjiaosuochanpingAddActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.time.LocalDate;

import start.Phone;

import static com.lf.ccdapp.BookkeepingJobsTest.USER;
import static com.lf.ccdapp.BookkeepingJobsTest.amount;
import static com.lf.ccdapp.BookkeepingJobsTest.book;
import static com.lf.ccdapp.BookkeepingJobsTest.cell;
import static com.lf.ccdapp.BookkeepingJobsTest.delete;
import static com.lf.ccdapp.BookkeepingJobsTest.edit;
import static com.lf.ccdapp.BookkeepingJobsTest.open;
import static com.lf.ccdapp.BookkeepingJobsTest.openRecord;
import static com.lf.ccdapp.BookkeepingJobsTest.reveal;
import static com.lf.ccdapp.BookkeepingJobsTest.save;
import static com.lf.ccdapp.BookkeepingJobsTest.tabTotal;
import static com.lf.ccdapp.BookkeepingJobsTest.text;
import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The bookkeeping tab's domestic and Hong Kong policies, properties and gold-exchange products of
 * the stand-in's user: each added, opened, edited and deleted (BookkeepingJobsTest's way through
 * the tab).
 */
@RunWith(RobolectricTestRunner.class)
public class BookkeepingMoreJobsTest {

    @Test
    public void domesticPolicyPaysByItsDatesCountsOnTheTabAndIsEditedAndDeleted() {
        Phone phone = book(USER);
        // Grand total before anything is added, later compared with the same total plus the new
        // policy's payment.
        BigDecimal total = amount(tabTotal(phone));
        reveal(phone, "国内保险");
        // The domestic-insurance cell on the tab, taken before the add for the same comparison.
        BigDecimal onTab = cell(phone, "国内保险");
        open(phone, "国内保险", guoneibaoxianActivity.class);
        // The category's premium sum shown in tv1 before the add.
        BigDecimal premiums = amount(text(phone, "tv1"));
        phone.tap("add");
        until(phone, () -> phone.top() instanceof guoneibaoxianAddActivity);
        phone.type("baoxianchanpin", "安康一生");
        phone.scrollTo("commit");
        // Committing with only the product name set is refused with a toast, because company and
        // product are both required.
        phone.tap("commit");
        assertEquals("保险公司和保险产品为必填项", ShadowToast.getTextOfLatestToast());
        phone.scrollTo("baoxiangongsi");
        phone.type("baoxiangongsi", "中国平安人寿");
        phone.scrollTo("shengxiaoriqi");
        phone.tap("shengxiaoriqi");
        // Accepts the date picker's preset date; the next-payment check below relies on it being
        // today.
        phone.tap("OK");
        save(phone, "shouqibaofei", "5000", "jiaofeishichang", "20", "fujiaxianmingcheng", "附加重疾",
                "fujiaxianshouqibaofei", "1000", "fujiaxianjiaofeishichang", "20", "jingjigongsi", "明德保险经纪有限公司");
        // First premium 5000 plus rider premium 1000.
        BigDecimal paid = new BigDecimal(6000);
        // BigDecimal values are compared with compareTo, so 6000 and 6000.00 count as equal
        // whatever their scale.
        until(phone, () -> phone.find("安康一生") != null && amount(text(phone, "tv1")).compareTo(premiums.add(paid)) == 0);
        phone.tap("textView");
        // Back on the main screen, the tab total must have grown by the same 6000.
        until(phone, () -> phone.top() instanceof MainActivity && amount(tabTotal(phone)).compareTo(total.add(paid)) == 0);
        reveal(phone, "国内保险");
        assertEquals(0, onTab.add(paid).compareTo(cell(phone, "国内保险")));

        open(phone, "国内保险", guoneibaoxianActivity.class);
        openRecord(phone, "安康一生", guoneibaoxianOneActivity.class, "6,000.00元");
        // With 20 yearly payments and the first one made, 1 is paid and 19 remain.
        assertEquals("已缴   1次", text(phone, "yijiaocishu"));
        assertEquals("未缴   19次", text(phone, "weijiaocishu"));
        assertEquals("5.0%", text(phone, "rate"));
        // The policy starts today and one year is paid, so the next payment falls one year from
        // today.
        assertEquals(LocalDate.now().plusYears(1).toString(), text(phone, "xiacijiaofeiriqi"));
        assertEquals("400-820-0001", text(phone, "jingjigongsikefu"));
        // Tapping the item opens the consult screen on it, and back returns to the record.
        phone.tap("医疗赔偿");
        until(phone, () -> phone.top() instanceof ZixunActivity && phone.find("医疗赔偿") != null);
        phone.back();

        edit(phone, guoneibaoxianAddActivity.class);
        // The edit form is prefilled with the saved values.
        assertEquals("5000", text(phone, "shouqibaofei"));
        save(phone, "shouqibaofei", "8000");
        // Raising the first premium to 8000 gives 8000 + 1000 = 9,000.00 on the record.
        openRecord(phone, "安康一生", guoneibaoxianOneActivity.class, "9,000.00元");
        delete(phone, "安康一生");
    }

    @Test
    public void overseasPolicyIsAddedOpenedEditedAndDeleted() {
        Phone phone = book(USER);
        open(phone, "境外资产", haiwaiActivity.class);
        phone.tap("add");
        until(phone, () -> phone.top() instanceof haiwaibaoxianAddActivity);
        fillOverseasPolicy(phone, "充裕未来");
        // Two yearly payments made.
        save(phone, "yijiaonacishu", "2");
        until(phone, () -> phone.find("充裕未来") != null);
        // Choosing Hong Kong dollars labels the list's sum-assured column in that currency.
        assertEquals("保单保额（港币）", text(phone, "baoeleixing"));

        openRecord(phone, "充裕未来", haiwaibaoxianOneActivity.class, "友邦");
        // Premium paid so far: 10000 a year times 2 payments = 20,000.00.
        assertEquals("20,000.00", text(phone, "baofei"));
        // The policy starts today with two yearly payments made, so the next is due two years on.
        assertEquals(LocalDate.now().plusYears(2).toString(), text(phone, "xiacijiaofeiriqi"));
        edit(phone, haiwaibaoxianAddActivity.class);
        assertEquals("2", text(phone, "yijiaonacishu"));
        save(phone, "yijiaonacishu", "3");
        // Three payments: 3 × 10000 = 30,000.00.
        openRecord(phone, "充裕未来", haiwaibaoxianOneActivity.class, "30,000.00");
        delete(phone, "充裕未来");
    }

    /** Fills the overseas-policy form: 友邦, paid yearly in Hong Kong dollars from today, 10000 for 5 years. */
    static void fillOverseasPolicy(Phone phone, String product) {
        // Each picker field is tapped to open its choices, and then the option is tapped by its
        // label; fields lower on the form are scrolled to first.
        phone.tap("baoxiangongsi");
        phone.tap("友邦");
        phone.type("baoxianchanpin", product);
        phone.scrollTo("shengxiaoriqi");
        phone.tap("shengxiaoriqi");
        phone.tap("OK");
        phone.scrollTo("jiaofeifangshi");
        phone.tap("jiaofeifangshi");
        phone.tap("年缴");
        phone.scrollTo("jisuanhuobi");
        phone.tap("jisuanhuobi");
        phone.tap("港币");
        phone.scrollTo("shouqibaofei");
        phone.type("shouqibaofei", "10000");
        phone.scrollTo("jiaofeishichang");
        phone.type("jiaofeishichang", "5");
    }

    @Test
    public void propertyInAPickedCityIsValuedByItsCommunity() {
        Phone phone = book(USER);
        open(phone, "不动产投资", budongchanActivity.class);
        phone.tap("add");
        // Adding a property starts at the community search, where a city is chosen before the form
        // opens.
        until(phone, () -> phone.top() instanceof XiaoqusousuoActivity);
        phone.tap("北京");
        until(phone, () -> phone.top() instanceof budongchanAddActivity);
        // The form shows the city picked on the search screen.
        assertEquals("北京", text(phone, "city"));
        phone.type("xiaoqumingcheng", "华庭");
        // Typing part of a name suggests only matches in the picked city, so the other city's
        // community with the same name part stays hidden.
        until(phone, () -> phone.find("朝阳华庭") != null);
        assertNull(phone.find("静安华庭"));
        phone.tap("朝阳华庭");
        phone.tap("fangxing");
        // Confirms the layout picker's preset choice, which the record later shows as 3室,3厅,3卫.
        phone.tap("queding");
        phone.type("gourujiazhi", "1234567890123");
        // The field caps input: a 13-digit entry keeps at most 11 digits once thousands separators
        // are removed.
        assertTrue(text(phone, "gourujiazhi").replace(",", "").length() <= 11);
        save(phone, "gourujiazhi", "500.5", "fangwumianji", "60");
        // The list shows the community's unit price times the area: 92000 × 60 = 5,520,000, shown
        // as 552.00 after dividing by 10000.
        until(phone, () -> phone.find("552.00") != null);

        openRecord(phone, "朝阳华庭", BudongchanDetailActivity.class, "92000元/m²");
        assertEquals("3室,3厅,3卫", text(phone, "fangxing"));
        edit(phone, budongchanAddActivity.class);
        assertEquals("500.5", text(phone, "gourujiazhi"));
        save(phone, "fangwumianji", "80");
        // At 80 m² the value is 92000 × 80 ÷ 10000 = 736.00.
        until(phone, () -> phone.find("736.00") != null);
        openRecord(phone, "朝阳华庭", BudongchanDetailActivity.class, "80m²");
        delete(phone, "朝阳华庭");
    }

    @Test
    public void goldExchangeProductIsAddedOpenedEditedAndDeleted() {
        Phone phone = book(USER);
        open(phone, "金交所投资", jinjiaosuoActivity.class);
        phone.tap("add");
        until(phone, () -> phone.top() instanceof jinjiaosuochanpingAddActivity);
        phone.tap("chanpinleixing");
        // The product type is picked from a list before the text fields are saved.
        phone.tap("私募债");
        save(phone, "chanpinmingcheng", "金沙债权一期", "touzibenjin", "100000", "touziqixian", "12", "shouyilv", "8");
        until(phone, () -> phone.find("金沙债权一期") != null);
        // The list shows the term with a months suffix, next to the picked type.
        assertEquals("12月", text(phone, "touziqixian"));
        assertEquals("私募债", text(phone, "chanpinleixing"));

        // One year's return at 8%: 100000 × 8% over 12 months = 8,000.00.
        openRecord(phone, "金沙债权一期", jinjiaosuochanpinOneActivity.class, "8,000.00");
        edit(phone, jinjiaosuochanpingAddActivity.class);
        assertEquals("私募债", text(phone, "chanpinleixing"));
        save(phone, "touzibenjin", "200000");
        until(phone, () -> phone.find("200,000.00") != null);
        // Doubling the principal doubles the return: 200000 × 8% = 16,000.00.
        openRecord(phone, "金沙债权一期", jinjiaosuochanpinOneActivity.class, "16,000.00");
        delete(phone, "金沙债权一期");
    }
}
