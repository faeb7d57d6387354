package com.lf.ccdapp;

import com.lf.ccdapp.model.baoxian.activity.BaodannewActivity;
import com.lf.ccdapp.model.baoxian.activity.ShengqingjiluActivity;
import com.lf.ccdapp.model.baoxian.activity.ZixunfuwuActivity;
import com.lf.ccdapp.model.baoxian.activity.ZixunjiluActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.Phone;

/** The insurance-service jobs, from the apps tab's 保单服务 hub, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceJobsTest {

    /** Logged in, the apps tab's 保单服务 opens the hub. */
    private static Phone hub() {
        Phone phone = Journey.loggedIn("13800000000", "abc12345");
        phone.tap("txt_4");
        phone.tap("保单服务");
        Journey.until(phone, () -> phone.top() instanceof BaodannewActivity);
        return phone;
    }

    private static boolean shows(Phone phone, String text) {
        for (String t : phone.texts()) {
            if (t.contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void hubShowsTheHeadlinesOfEachTab() {
        Phone phone = hub();
        Journey.until(phone, () -> shows(phone, "香港保单的冷静期怎么算") && shows(phone, "境外理赔需要准备哪些材料"));
        phone.tap("境内保险");
        Journey.until(phone, () -> shows(phone, "境内重疾险的等待期说明") && shows(phone, "如何变更保单的受益人"));
    }

    @Test
    public void aConsultationShowsInTheRecords() {
        Phone phone = hub();
        phone.tap("txt_3");
        Journey.until(phone, () -> phone.top() instanceof ZixunfuwuActivity);
        phone.type("name", "甲保险");
        phone.type("producyname", "储蓄计划");
        phone.type("discrible", "提前退保能拿回多少");
        phone.type("phonenum", "13800000000");
        phone.tap("commit");
        Journey.until(phone, () -> phone.find("queding") != null);
        phone.tap("queding");
        Journey.until(phone, () -> phone.top() instanceof BaodannewActivity);
        phone.tap("txt_3");
        Journey.until(phone, () -> phone.top() instanceof ZixunfuwuActivity);
        phone.tap("zixunjilu");
        Journey.until(phone, () -> phone.top() instanceof ZixunjiluActivity);
        Journey.until(phone, () -> shows(phone, "提前退保能拿回多少") && shows(phone, "储蓄计划"));
    }

    @Test
    public void applicationsAreListedByStage() {
        Phone phone = hub();
        phone.tap("txt_4");
        Journey.until(phone, () -> phone.top() instanceof ShengqingjiluActivity);
        // Each stage's rows carry that stage's action: upload, edit under review, resubmit if refused.
        Journey.until(phone, () -> shows(phone, "保单贷款") && shows(phone, "上传资料"));
        phone.swipe("viewpager");
        Journey.until(phone, () -> shows(phone, "医疗赔偿") && shows(phone, "修改资料"));
        phone.swipe("viewpager");
        Journey.until(phone, () -> shows(phone, "变更电子邮件") && shows(phone, "未通过原因：缺少身份证明")
                && shows(phone, "重新提交"));
    }
}
