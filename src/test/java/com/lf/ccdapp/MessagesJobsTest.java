/*
 * Runs the personal tab's message centre, reminder calendar and adviser screens against seeded and
 * freshly registered accounts. Each test starts a new app run through Journey, opens one entry
 * with open, then walks the screens by tapping ids or texts and waiting with until. Several
 * helpers reach into views directly: list, dot and swipeDelete read the message rows, while marks
 * and tapDay use private members of MonthDateView through reflection. seedDays mirrors the
 * reader's seed offsets from today, so the calendar checks hold on any date.
 */
package com.lf.ccdapp;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lf.ccdapp.model.gerenzhongxing.activity.BianjiziliaoActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.ChakanquanbuActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.FuwuDeatailActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.GuwenActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.GuwenDeatailActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.RiliActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.SettingActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.TixingDetail;
import com.lf.ccdapp.model.gerenzhongxing.activity.XiaoxiActivity;
import com.lf.ccdapp.model.gerenzhongxing.activity.XinxengTixingActivity;
import com.lf.ccdapp.model.home.activity.MainActivity;
import com.lf.ccdapp.model.jizhangben.activity.jijintouzi.simuchanpingOneActivity;
import com.lf.ccdapp.model.jizhangben.activity.yinhangtouzi.DingqicunkuanOneActivity;
import com.lf.ccdapp.view.MonthDateView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.time.LocalDate;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import start.Phone;

import static com.lf.ccdapp.Journey.newMobile;
import static com.lf.ccdapp.Journey.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The message centre, the reminder calendar and my advisers, from the personal tab. The stand-in's
 * seed "messages" gives 13800000003 messages, records and reminders dated around today, and
 * 13800000004 and 13800000005 records that name their advisers.
 */
@RunWith(RobolectricTestRunner.class)
public class MessagesJobsTest {

    /**
     * READER has messages and reminders in the seed, CLIENT has advisers to dial, and EDITOR has
     * advisers to edit and delete; all three share PASSWORD.
     */
    private static final String READER = "13800000003";
    private static final String CLIENT = "13800000004";
    private static final String EDITOR = "13800000005";
    private static final String PASSWORD = "abc12345";

    @Test
    public void readingAMessageOpensItsRecordAndClearsTheDots() {
        Phone phone = Journey.loggedIn(READER, PASSWORD);
        until(phone, () -> phone.find("view_home") != null);
        phone.tap("txt_5");
        until(phone, () -> phone.find("point_xiaoxi") != null);
        phone.tap("ly_xiaoxi");
        // The first page holds 10 rows, and only the first is unread; dot needs the row to be on
        // screen, which the first page guarantees.
        until(phone, () -> phone.top() instanceof XiaoxiActivity && list(phone).getCount() == 10);
        assertTrue(dot(phone, 0));
        assertFalse(dot(phone, 1));

        phone.tap("到期通知");
        until(phone, () -> phone.top() instanceof simuchanpingOneActivity && phone.find("青禾稳健一号私募证券投资基金") != null);
        phone.back();
        // Coming back from the record must clear the first row's dot without a reload.
        until(phone, () -> !dot(phone, 0));

        // Each scroll may load the next page, and the loop stops once 12 rows are there; the until
        // then waits for a load still under way after the fifth scroll.
        for (int i = 0; i < 5 && list(phone).getCount() < 12; i++) {
            phone.scroll("listview");
        }
        until(phone, () -> list(phone).getCount() == 12);
        // Position 11 is the last of the 12 rows.
        swipeDelete(phone, 11);
        until(phone, () -> list(phone).getCount() == 11);
        // Scrolling back to the top makes the list bind row 0 again, so the dot must come from the
        // stored read state, not from a reused view.
        list(phone).setSelection(0);
        phone.settle(0);
        assertFalse("a read message stays read when its row is drawn again", dot(phone, 0));

        phone.tap("set");
        until(phone, () -> phone.top() instanceof SettingActivity && phone.find("消息推送通知") != null);
        phone.back();
        phone.tap("toback");
        // point_xiaoxi gone on the personal tab means the unread badge cleared once no message is
        // left unread.
        until(phone, () -> phone.top() instanceof MainActivity && phone.find("point_xiaoxi") == null);
        phone.tap("txt_1");
        until(phone, () -> phone.find("view_home") == null);

        // The message centre is opened a second time through the other entry, img_xiaoxi, and must
        // come up with the same 10-row first page.
        phone.tap("img_xiaoxi");
        until(phone, () -> phone.top() instanceof XiaoxiActivity && list(phone).getCount() == 10);
        assertFalse(dot(phone, 0));
        for (int i = 0; i < 5 && list(phone).getCount() < 11; i++) {
            phone.scroll("listview");
        }
        // Only 11 rows remain after the earlier delete, which shows it was stored, not just
        // removed from the list.
        until(phone, () -> list(phone).getCount() == 11);
    }

    @Test
    public void theCalendarMarksDueDaysListsADayAndSyncs() {
        Phone phone = open(Journey.loggedIn(READER, PASSWORD), "ly_rili", RiliActivity.class);
        LocalDate today = LocalDate.now();
        // Both texts are waited for: the monthly reminder and the record that falls due today.
        until(phone, () -> phone.texts().contains("缴纳物业费") && phone.texts().contains("青禾稳健一号私募证券投资基金"));
        MonthDateView month = (MonthDateView) phone.find("monthDateView");
        // The marked days of the current month must be exactly the seed days in it, no more and no
        // fewer.
        until(phone, () -> marks(month).equals(seedDays(YearMonth.from(today))));

        phone.scrollTo("青禾稳健一号私募证券投资基金");
        phone.tap("青禾稳健一号私募证券投资基金");
        until(phone, () -> phone.top() instanceof simuchanpingOneActivity);
        phone.back();

        phone.slide("monthDateView", "left");
        YearMonth next = YearMonth.from(today).plusMonths(1);
        phone.scrollTo("tv_month");
        // The header has no zero padding: month 3 shows as the year, then 年3月.
        assertEquals(next.getYear() + "年" + next.getMonthValue() + "月", ((TextView) phone.find("tv_month")).getText().toString());
        until(phone, () -> marks(month).equals(seedDays(next)));
        // The same day of the next month is selected, on which the monthly reminder comes again.
        until(phone, () -> phone.find("缴纳物业费") != null && phone.find("青禾稳健一号私募证券投资基金") == null);
        // Finds the smallest day of next month with nothing due; for example, if the seed days
        // there are {1, 2, 5}, empty ends at 3.
        int empty = 1;
        while (seedDays(next).contains(empty)) {
            empty++;
        }
        tapDay(phone, month, empty);
        until(phone, () -> phone.find("rl_nodata") != null && phone.find("缴纳物业费") == null);
        // plusMonths clamps a day the next month lacks, so the 31st becomes that month's last day,
        // the same day seedDays adds for the monthly reminder.
        tapDay(phone, month, today.plusMonths(1).getDayOfMonth());
        until(phone, () -> phone.find("缴纳物业费") != null && phone.find("rl_nodata") == null);

        phone.tap("chakanquanbu");
        // 查看全部 lists 7 rows; the first and the last are checked to pin down their order.
        until(phone, () -> phone.top() instanceof ChakanquanbuActivity && rows(phone).size() == 7);
        List<String> rows = rows(phone);
        assertEquals("松石安盈集合资金信托计划", rows.get(0));
        assertEquals("体检预约", rows.get(6));
        phone.tap("东岭银行");
        until(phone, () -> phone.top() instanceof DingqicunkuanOneActivity && phone.texts().contains("李娜"));
        // The first back leaves the bank record, the second leaves 查看全部 for the calendar.
        phone.back();
        phone.back();

        // No calendar provider here: the sync finds no calendar to write to, and still completes.
        phone.tap("tongbu");
        phone.allow();
        until(phone, () -> ShadowToast.showedToast("同步完成"));
    }

    @Test
    public void anAddedReminderShowsOnItsDay() {
        // A newly registered mobile has no reminders, so today shows rl_nodata, which itself opens
        // the new-reminder screen.
        Phone phone = open(Journey.registered(newMobile(), PASSWORD), "ly_rili", RiliActivity.class);
        until(phone, () -> phone.find("rl_nodata") != null);
        phone.tap("rl_nodata");
        until(phone, () -> phone.top() instanceof XinxengTixingActivity);
        // An empty reminder is refused with a toast and the screen stays open.
        phone.tap("commit");
        until(phone, () -> ShadowToast.showedToast("提醒事项是必填项"));
        assertTrue(phone.top() instanceof XinxengTixingActivity);

        phone.type("et_neirong", "还信用卡");
        phone.type("et_beizhu", "招商银行");
        phone.tap("tv_zhouqi");
        phone.tap("每3月");
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof RiliActivity && phone.find("还信用卡") != null);
        MonthDateView month = (MonthDateView) phone.find("monthDateView");
        // The new reminder marks today's day in the calendar.
        until(phone, () -> marks(month).contains(LocalDate.now().getDayOfMonth()));
    }

    @Test
    public void aReminderMovedToAnotherDayShowsThereAndIsDeleted() {
        Phone phone = open(Journey.registered(newMobile(), PASSWORD), "ly_rili", RiliActivity.class);
        phone.tap("add");
        phone.type("et_neirong", "续保体检");
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof RiliActivity && phone.find("续保体检") != null);

        phone.tap("续保体检");
        // Its time comes with the reminder (the period shows 仅一次 before that too).
        until(phone, () -> phone.top() instanceof TixingDetail && ((TextView) phone.find("tv_shijian")).length() > 0);
        // Three days on can fall in the next month, which is why the calendar is slid left only
        // when the month differs.
        LocalDate later = LocalDate.now().plusDays(3);
        pickDate(phone, "tv_shijian", later);
        phone.tap("tv_zhouqi");
        phone.tap("每月");
        phone.tap("commit");
        // rl_nodata back on today shows the reminder has left its first day.
        until(phone, () -> phone.top() instanceof RiliActivity && phone.find("rl_nodata") != null);

        MonthDateView month = (MonthDateView) phone.find("monthDateView");
        if (!YearMonth.from(later).equals(YearMonth.now())) {
            phone.slide("monthDateView", "left");
        }
        until(phone, () -> marks(month).contains(later.getDayOfMonth()));
        tapDay(phone, month, later.getDayOfMonth());
        until(phone, () -> phone.find("续保体检") != null);
        phone.tap("续保体检");
        until(phone, () -> phone.top() instanceof TixingDetail && phone.find("每月") != null);
        // LocalDate.toString gives the ISO form yyyy-MM-dd, which the detail's time must start
        // with.
        assertTrue(((TextView) phone.find("tv_shijian")).getText().toString().startsWith(later.toString()));

        phone.tap("delete");
        // commit confirms the deletion asked for by delete.
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof RiliActivity && phone.find("rl_nodata") != null);
        assertNull(phone.find("续保体检"));
    }

    @Test
    public void aReminderOnTheLastDayOfASixWeekMonthIsTappedThere() {
        YearMonth six = YearMonth.now();
        // getValue() % 7 maps Sunday to 0 and Monday to 1, so it counts the blanks before day 1 in
        // a Sunday-first grid, and adding 6 before dividing by 7 rounds the week count up. A
        // 31-day month starting on a Saturday gives (6 + 31 + 6) / 7 = 6 rows; a 30-day month
        // starting on a Friday gives 41 / 7 = 5.
        while ((six.atDay(1).getDayOfWeek().getValue() % 7 + six.lengthOfMonth() + 6) / 7 < 6) {
            six = six.plusMonths(1);
        }
        // The last day of such a month lies on its sixth row.
        LocalDate last = six.atEndOfMonth();
        Phone phone = open(Journey.registered(newMobile(), PASSWORD), "ly_rili", RiliActivity.class);
        phone.tap("add");
        phone.type("et_neirong", "月末对账");
        pickDate(phone, "tv_data", last);
        phone.tap("commit");
        until(phone, () -> phone.top() instanceof RiliActivity);

        MonthDateView month = (MonthDateView) phone.find("monthDateView");
        // One slide for each month between now and the six-row month.
        for (YearMonth shown = YearMonth.now(); !shown.equals(six); shown = shown.plusMonths(1)) {
            phone.slide("monthDateView", "left");
        }
        until(phone, () -> marks(month).contains(last.getDayOfMonth()));
        // tapDay finds the cell through dayAt, so it hits the sixth row where the last day is
        // drawn.
        tapDay(phone, month, last.getDayOfMonth());
        until(phone, () -> phone.find("月末对账") != null);
    }

    @Test
    public void advisersAreListedByTypeAndDialled() {
        Phone phone = open(Journey.loggedIn(CLIENT, PASSWORD), "ly_guwen", GuwenActivity.class);
        until(phone, () -> phone.find("周明") != null);
        // Each type shows with its count, and the adviser who has a number shows it.
        assertTrue(phone.texts().containsAll(List.of("李娜", "理财   2", "王强", "信托   1", "周明", "基金   2", "13700000001")));
        View zhouming = row(phone, "周明");
        zhouming.findViewById(R.id.phone).performClick();
        // getNextStartedActivity takes the started intent off the queue, so the check after the
        // next tap sees only what that tap started.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13700000001", dial.getDataString());
        row(phone, "王强").findViewById(R.id.phone).performClick();
        // An adviser with no number starts no activity at all.
        assertNull("no number, no call", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void withoutAdvisersAHintTellsWhereTheyComeFrom() {
        Phone phone = open(Journey.registered(newMobile(), PASSWORD), "ly_guwen", GuwenActivity.class);
        until(phone, () -> phone.find("l1") != null);
        // A new account has no advisers; tapping l1 brings a hint that 我知道了 dismisses.
        phone.tap("l1");
        until(phone, () -> phone.find("我知道了") != null);
        phone.tap("我知道了");
        assertNull(phone.find("我知道了"));
    }

    @Test
    public void anEditedAdviserCardShowsInTheDetailAndTheList() {
        Phone phone = open(Journey.loggedIn(EDITOR, PASSWORD), "ly_guwen", GuwenActivity.class);
        until(phone, () -> phone.find("陈静") != null);
        phone.tap("陈静");
        // The detail is ready once its record count, 1单 followed by spaces and >, is shown.
        until(phone, () -> phone.top() instanceof GuwenDeatailActivity && phone.find("1单    >") != null);
        assertTrue(phone.texts().containsAll(List.of("基金顾问", "13700000003", "青禾成长二号私募证券投资基金")));

        phone.tap("bianjiziliao");
        until(phone, () -> phone.top() instanceof BianjiziliaoActivity);
        phone.type("et1", "陈经理");
        phone.type("et2", "13700000033");
        phone.type("et3", "chenjing@qinghe.example");
        phone.tap("check");
        until(phone, () -> phone.top() instanceof GuwenDeatailActivity && phone.find("陈经理") != null);
        // After r4 is tapped, the nickname keeps its old value while the phone and email show the
        // edited ones.
        phone.tap("r4");
        assertTrue(phone.texts().containsAll(List.of("昵称：陈静", "13700000033", "chenjing@qinghe.example")));
        phone.tap("toback");
        // The list must also reflect the edited name and phone after going back.
        until(phone, () -> phone.top() instanceof GuwenActivity && phone.find("陈经理") != null);
        assertTrue(phone.texts().contains("13700000033"));
    }

    @Test
    public void anAdvisersRecordsOpenAndTheDeletedAdviserLeavesTheList() {
        Phone phone = open(Journey.loggedIn(EDITOR, PASSWORD), "ly_guwen", GuwenActivity.class);
        until(phone, () -> phone.find("赵磊") != null);
        phone.tap("赵磊");
        // This adviser serves two records, and s2 opens the second.
        until(phone, () -> phone.top() instanceof GuwenDeatailActivity && phone.find("2单    >") != null);
        phone.tap("s2");
        until(phone, () -> phone.top() instanceof FuwuDeatailActivity && phone.find("西河季季享理财") != null);
        assertTrue(phone.texts().containsAll(List.of("西河农商银行", "定存期限", "2年")));
        phone.tap("西河农商银行");
        // The bank record names the adviser it was reached from.
        until(phone, () -> phone.top() instanceof DingqicunkuanOneActivity && phone.texts().contains("赵磊"));
        phone.back();
        phone.back();

        phone.tap("delete");
        phone.tap("commit");
        // The toast and the list refresh are waited for separately, because the name may still be
        // shown when the toast comes.
        until(phone, () -> phone.top() instanceof GuwenActivity && ShadowToast.showedToast("顾问删除成功"));
        until(phone, () -> phone.find("赵磊") == null);
    }

    /** From the home tab to the personal tab, and there through that entry to its screen. */
    private static Phone open(Phone phone, String entry, Class<? extends Activity> screen) {
        // The entry is tapped without waiting, so it must already be on the personal tab once
        // txt_5 is tapped.
        phone.tap("txt_5");
        phone.tap(entry);
        until(phone, () -> screen.isInstance(phone.top()));
        return phone;
    }

    private static ListView list(Phone phone) {
        // The message centre and 查看全部 both keep their rows in R.id.listview on the top activity.
        return (ListView) phone.top().findViewById(R.id.listview);
    }

    /** Whether the message row at that position shows the unread dot. */
    private static boolean dot(Phone phone, int position) {
        ListView list = list(phone);
        // getChildAt counts only the laid-out rows, so the adapter position is shifted by the
        // first visible one; a row off screen gives null and a NullPointerException.
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        return row.findViewById(R.id.img).getVisibility() == View.VISIBLE;
    }

    /** Slides the row at that position open with a finger and taps the 删除 it uncovers. */
    private static void swipeDelete(Phone phone, int position) {
        ListView list = list(phone);
        // setSelection brings the row into view, and settle lays it out before its child is taken.
        list.setSelection(position);
        phone.settle(0);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        // The row's tv3 text is the target the finger slides on.
        phone.slide(((TextView) row.findViewById(R.id.tv3)).getText().toString(), "left");
        // Only the touchables of the slid row are searched, so 删除 in other rows stays untouched.
        for (View view : row.getTouchables()) {
            if (view instanceof TextView && "删除".contentEquals(((TextView) view).getText())) {
                view.performClick();
            }
        }
        phone.settle(0);
    }

    private static Set<Integer> marks(MonthDateView month) {
        // Copying into a set ignores order and duplicates in the view's private day list.
        return new HashSet<>(ReflectionHelpers.<List<Integer>>getField(month, "daysHasThingList"));
    }

    /** The days of that month on which the reader's seed records fall due or its reminders come (see seed/messages.json). */
    private static Set<Integer> seedDays(YearMonth month) {
        LocalDate today = LocalDate.now();
        // The offsets mirror the reader's seed records and reminders; a date that crosses into
        // another month counts only there, so with today on the 25th, today plus 7 belongs to the
        // next month.
        List<LocalDate> dates = new ArrayList<>(List.of(today, today.plusDays(7), today.plusDays(11), today.plusDays(24),
                today.plusDays(195), today.minusDays(12)));
        // The monthly reminder comes again on today's day in the next two months, clamped as
        // plusMonths does.
        for (int i = 1; i <= 2; i++) {
            dates.add(today.plusMonths(i));
        }
        Set<Integer> days = new HashSet<>();
        for (LocalDate date : dates) {
            if (YearMonth.from(date).equals(month)) {
                days.add(date.getDayOfMonth());
            }
        }
        return days;
    }

    /** Opens the date picker from that field and picks the date, as a finger turns the wheels. */
    private static void pickDate(Phone phone, String field, LocalDate date) {
        phone.tap(field);
        // The wheels label the year plainly but pad the month and day to two digits: March is 03月,
        // the 7th is 07日.
        phone.pick("date_picker_year", date.getYear() + "年");
        phone.pick("date_picker_month", String.format("%02d月", date.getMonthValue()));
        phone.pick("date_picker_day", String.format("%02d日", date.getDayOfMonth()));
        phone.tap("date_picker_confirm");
    }

    /** Taps that day of the shown month with a finger, on the middle of its cell (where its number is drawn). */
    private static void tapDay(Phone phone, MonthDateView month, int day) {
        for (int column = 0; column < 7; column++) {
            // x is the middle of the column; with a width of 700, column 2 gives 250.
            float x = month.getWidth() * (column + 0.5f) / 7;
            int top = -1;
            int bottom = -1;
            // y steps by 2 down to twice the view's height, keeping the first and the last y where
            // dayAt reports the day.
            for (int y = 0; y < 2 * month.getHeight(); y += 2) {
                int at = ReflectionHelpers.callInstanceMethod(month, "dayAt",
                        ClassParameter.from(float.class, x), ClassParameter.from(float.class, (float) y));
                if (at == day) {
                    top = top < 0 ? y : top;
                    bottom = y;
                }
            }
            if (top >= 0) {
                // The touch lands halfway between them, given as fractions of the view's size: a
                // day found from y 200 to 298 in a 700-high view is touched at 249 / 700.
                phone.touch("monthDateView", x / month.getWidth(), (top + bottom) / 2f / month.getHeight());
                return;
            }
        }
        // Reached only when no column holds that day anywhere in the scanned range.
        throw new AssertionError("no day " + day + " in the month");
    }

    /** The names of the rows of 查看全部, top down. */
    private static List<String> rows(Phone phone) {
        ListView list = list(phone);
        List<String> rows = new ArrayList<>();
        // Only laid-out children are read, so the count is of the rows on screen, and the wait for
        // 7 relies on all of them fitting.
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(((TextView) list.getChildAt(i).findViewById(R.id.event)).getText().toString());
        }
        return rows;
    }

    /** The adviser row showing that name. */
    private static View row(Phone phone, String name) {
        View view = phone.find(name);
        // Climbs from the text to the direct child of the ListView; a name not on screen makes
        // find return null and throws here.
        while (!(view.getParent() instanceof ListView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
