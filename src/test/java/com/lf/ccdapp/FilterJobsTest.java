package com.lf.ccdapp;

import com.lf.ccdapp.model.shaixuan.simu.activity.Shaixuan_simuActivity;
import com.lf.ccdapp.model.shaixuan.yinhang.activity.Shaixuan_yinhangActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import start.Phone;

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
        until(phone, () -> phone.top() instanceof Shaixuan_simuActivity && phone.find("远山投资管理有限公司") != null);
        List<String> texts = phone.texts();
        // By views, most first; the bank of the same catalogue is not among them.
        assertTrue(texts.indexOf("青禾资产管理有限公司") < texts.indexOf("北川创业投资有限公司"));
        assertTrue(texts.indexOf("北川创业投资有限公司") < texts.indexOf("远山投资管理有限公司"));
        assertFalse(texts.contains("东岭商业银行股份有限公司"));

        phone.tap("tv1");
        phone.tap("私募股权、创业投资基金管理人");
        until(phone, () -> !phone.texts().contains("青禾资产管理有限公司"));
        assertTrue(phone.texts().contains("北川创业投资有限公司"));
        assertFalse(phone.texts().contains("远山投资管理有限公司"));
    }

    @Test
    public void bankProductsAreListedAndARiskLevelNarrowsThem() {
        Phone phone = Journey.home();
        phone.tap("tv_yinhang");
        until(phone, () -> phone.top() instanceof Shaixuan_yinhangActivity && phone.find("btn_chanpin") != null);
        phone.tap("btn_chanpin");
        until(phone, () -> phone.find("东岭月月盈理财") != null);
        // The screen asks for products on presale first.
        assertTrue(phone.texts().contains("西河季季享理财"));
        assertTrue(phone.texts().contains("东岭权益优选理财"));
        assertFalse(phone.texts().contains("西河美元稳利理财"));

        phone.tap("tv4");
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
        assertEquals(-1, texts.indexOf("顾青岚-北川创业投资有限公司"));
    }
}
