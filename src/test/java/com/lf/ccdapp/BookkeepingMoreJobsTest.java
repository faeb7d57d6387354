package com.lf.ccdapp;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.GridView;

import com.lf.ccdapp.model.baoxian.activity.ZixunActivity;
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

import static com.lf.ccdapp.BookkeepingJobsTest.amount;
import static com.lf.ccdapp.BookkeepingJobsTest.text;
import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The bookkeeping tab's policies, properties and gold-exchange products: each added, opened, edited, deleted. */
@RunWith(RobolectricTestRunner.class)
public class BookkeepingMoreJobsTest {

    @Test
    public void domesticPolicyPaysByItsDatesAndIsEditedAndDeleted() {
        Phone phone = category("国内保险", guoneibaoxianActivity.class);
        BigDecimal premiums = amount(text(phone, "tv1"));
        phone.tap("add");
        until(phone, () -> phone.top() instanceof guoneibaoxianAddActivity);
        phone.type("baoxianchanpin", "安康一生");
        phone.tap("commit");
        assertEquals("保险公司和保险产品为必填项", ShadowToast.getTextOfLatestToast());
        phone.type("baoxiangongsi", "中国平安人寿");
        phone.tap("shengxiaoriqi");
        phone.tap("OK");
        phone.type("shouqibaofei", "5000");
        phone.type("jiaofeishichang", "20");
        phone.type("fujiaxianmingcheng", "附加重疾");
        phone.type("fujiaxianshouqibaofei", "1000");
        phone.type("fujiaxianjiaofeishichang", "20");
        phone.type("jingjigongsi", "明德保险经纪有限公司");
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof guoneibaoxianActivity && phone.find("安康一生") != null
                && amount(text(phone, "tv1")).compareTo(premiums.add(new BigDecimal(6000))) == 0);

        phone.tap("安康一生");
        until(phone, () -> phone.top() instanceof guoneibaoxianOneActivity && phone.find("6,000.00元") != null);
        assertEquals("已缴   1次", text(phone, "yijiaocishu"));
        assertEquals("未缴   19次", text(phone, "weijiaocishu"));
        assertEquals("5.0%", text(phone, "rate"));
        assertEquals(LocalDate.now().plusYears(1).toString(), text(phone, "xiacijiaofeiriqi"));
        assertEquals("400-820-0001", text(phone, "jingjigongsikefu"));
        phone.tap("医疗赔偿");
        until(phone, () -> phone.top() instanceof ZixunActivity && phone.find("医疗赔偿") != null);
        phone.back();

        edit(phone, guoneibaoxianAddActivity.class);
        assertEquals("5000", text(phone, "shouqibaofei"));
        phone.type("shouqibaofei", "8000");
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof guoneibaoxianActivity && phone.find("安康一生") != null);
        phone.tap("安康一生");
        until(phone, () -> phone.top() instanceof guoneibaoxianOneActivity && phone.find("9,000.00元") != null);
        deleteTo(phone, guoneibaoxianActivity.class, "安康一生");
    }

    @Test
    public void overseasPolicyIsAddedOpenedEditedAndDeleted() {
        Phone phone = category("境外资产", haiwaiActivity.class);
        phone.tap("add");
        until(phone, () -> phone.top() instanceof haiwaibaoxianAddActivity);
        phone.tap("baoxiangongsi");
        phone.tap("友邦");
        phone.tap("jiaofeifangshi");
        phone.tap("年缴");
        phone.tap("jisuanhuobi");
        phone.tap("港币");
        phone.type("baoxianchanpin", "充裕未来");
        phone.tap("shengxiaoriqi");
        phone.tap("OK");
        phone.type("shouqibaofei", "10000");
        phone.type("jiaofeishichang", "5");
        phone.type("yijiaonacishu", "2");
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof haiwaiActivity && phone.find("充裕未来") != null);
        assertEquals("保单保额（港币）", text(phone, "baoeleixing"));

        phone.tap("充裕未来");
        until(phone, () -> phone.top() instanceof haiwaibaoxianOneActivity && phone.find("友邦") != null);
        assertEquals("20,000.00", text(phone, "baofei"));
        assertEquals(LocalDate.now().plusYears(2).toString(), text(phone, "xiacijiaofeiriqi"));
        edit(phone, haiwaibaoxianAddActivity.class);
        assertEquals("2", text(phone, "yijiaonacishu"));
        phone.type("yijiaonacishu", "3");
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof haiwaiActivity && phone.find("充裕未来") != null);
        phone.tap("充裕未来");
        until(phone, () -> phone.top() instanceof haiwaibaoxianOneActivity && phone.find("30,000.00") != null);
        deleteTo(phone, haiwaiActivity.class, "充裕未来");
    }

    @Test
    public void propertyInAPickedCityIsValuedByItsCommunity() {
        Phone phone = category("不动产投资", budongchanActivity.class);
        phone.tap("add");
        until(phone, () -> phone.top() instanceof XiaoqusousuoActivity);
        phone.tap("北京");
        until(phone, () -> phone.top() instanceof budongchanAddActivity);
        assertEquals("北京", text(phone, "city"));
        phone.type("xiaoqumingcheng", "华庭");
        until(phone, () -> phone.find("朝阳华庭") != null);
        assertNull(phone.find("静安华庭"));
        phone.tap("朝阳华庭");
        phone.type("gourujiazhi", "500.5");
        phone.type("fangwumianji", "60");
        phone.tap("fangxing");
        phone.tap("queding");
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof budongchanActivity && phone.find("552.00") != null);

        phone.tap("朝阳华庭");
        until(phone, () -> phone.top() instanceof BudongchanDetailActivity && phone.find("92000元/m²") != null);
        assertEquals("3室,3厅,3卫", text(phone, "fangxing"));
        edit(phone, budongchanAddActivity.class);
        assertEquals("500.5", text(phone, "gourujiazhi"));
        phone.type("fangwumianji", "80");
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof budongchanActivity && phone.find("736.00") != null);
        phone.tap("朝阳华庭");
        until(phone, () -> phone.top() instanceof BudongchanDetailActivity && phone.find("80m²") != null);
        deleteTo(phone, budongchanActivity.class, "朝阳华庭");
    }

    @Test
    public void goldExchangeProductIsAddedOpenedEditedAndDeleted() {
        Phone phone = category("金交所投资", jinjiaosuoActivity.class);
        phone.tap("add");
        until(phone, () -> phone.top() instanceof jinjiaosuochanpingAddActivity);
        phone.type("chanpinmingcheng", "金沙债权一期");
        phone.tap("chanpinleixing");
        phone.tap("私募债");
        phone.type("touzibenjin", "100000");
        phone.type("touziqixian", "12");
        phone.type("shouyilv", "8");
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof jinjiaosuoActivity && phone.find("金沙债权一期") != null);
        assertEquals("12月", text(phone, "touziqixian"));
        assertEquals("私募债", text(phone, "chanpinleixing"));

        phone.tap("金沙债权一期");
        until(phone, () -> phone.top() instanceof jinjiaosuochanpinOneActivity && phone.find("8,000.00") != null);
        edit(phone, jinjiaosuochanpingAddActivity.class);
        assertEquals("私募债", text(phone, "chanpinleixing"));
        phone.type("touzibenjin", "200000");
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof jinjiaosuoActivity && phone.find("200,000.00") != null);
        phone.tap("金沙债权一期");
        until(phone, () -> phone.top() instanceof jinjiaosuochanpinOneActivity && phone.find("16,000.00") != null);
        deleteTo(phone, jinjiaosuoActivity.class, "金沙债权一期");
    }

    /** Logged in, the bookkeeping tab's category of that label (the grid dragged on till it shows whole) and its list. */
    private static Phone category(String label, Class<? extends Activity> list) {
        Phone phone = BookkeepingJobsTest.book();
        GridView grid = (GridView) phone.find("gridview");
        Rect shown = new Rect();
        for (int i = 0; i < 20 && !(phone.find(label) != null && phone.find(label).getGlobalVisibleRect(shown)
                && shown.height() == phone.find(label).getHeight()); i++) {
            grid.scrollListBy(grid.getHeight() / 4);
            phone.settle(0);
        }
        phone.tap(label);
        until(phone, () -> list.isInstance(phone.top()) && text(phone, "tv2").matches("\\d+[笔单]"));
        return phone;
    }

    /** Opens the shown record's edit screen through the 更多 sheet. */
    private static void edit(Phone phone, Class<? extends Activity> screen) {
        phone.tap("gengduo");
        phone.tap("bianji");
        until(phone, () -> screen.isInstance(phone.top()));
    }

    /** Deletes the open record through the 更多 sheet; its list shows it no more. */
    private static void deleteTo(Phone phone, Class<? extends Activity> list, String name) {
        phone.tap("gengduo");
        phone.tap("shanchu");
        until(phone, () -> list.isInstance(phone.top()) && phone.find(name) == null);
    }
}
