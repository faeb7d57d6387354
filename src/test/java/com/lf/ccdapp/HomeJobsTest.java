package com.lf.ccdapp;

import com.lf.ccdapp.model.guanzhu.activity.WodeguanzhuActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.sousuoxiangqing.activity.zixun.NewsDeatailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Phone;

import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertNull;

/** The home tab's jobs against the stand-in's "home" catalogue: the news feed, collecting, search. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {

    private static final String NEWS = "保险资金配置偏向长期债券";

    @Test
    public void feedShowsNewsAndATapOpensTheArticle() {
        Phone phone = Journey.home();
        until(phone, () -> phone.find(NEWS) != null);
        phone.tap(NEWS);
        until(phone, () -> phone.top() instanceof NewsDeatailActivity);
        until(phone, () -> phone.find("保险资金在本年度更多配置于长期债券。") != null);
        until(phone, () -> phone.find("示例财经") != null && phone.find("2026-12-13 14:20:00") != null);
    }

    @Test
    public void aCollectedArticleShowsInMyFollowsNews() {
        Phone phone = Journey.loggedIn("13800000000", "abc12345");
        if (phone.find("关闭") != null) {
            phone.tap("关闭");
        }
        phone.tap("txt_1");
        until(phone, () -> phone.find(NEWS) != null);
        phone.tap(NEWS);
        until(phone, () -> phone.top() instanceof NewsDeatailActivity && phone.find("收藏") != null);
        phone.settle(1000); // the page's own check of the collection comes back first, as before a finger's tap
        phone.tap("shoucang");
        until(phone, () -> phone.find("已收藏") != null);
        phone.tap("toback");
        until(phone, () -> phone.top() instanceof MainActivity);
        phone.tap("txt_5");
        phone.tap("ly_guanzhu");
        until(phone, () -> phone.top() instanceof WodeguanzhuActivity);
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
}
