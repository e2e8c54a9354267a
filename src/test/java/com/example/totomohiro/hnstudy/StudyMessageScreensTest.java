/*
 * Robolectric tests that drive the study-situation, learning-data, certificate and message screens
 * against a local stub server, and check what they show against the server's in-memory Store. The
 * screen tests sign in through the token endpoint, which leaves the token in the "user" shared
 * preferences. They then build an activity, wait with rule.waitUntil for the asynchronous
 * responses to reach the views, and recompute the expected values from Store entries. Because the
 * test shares Store with the server, it can change it to force an error path, and it can read
 * server-side effects such as read marks and deletions. The last two tests exercise the chart
 * views and DateUtils directly, with no network.
 */
package com.example.totomohiro.hnstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.GridView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.ui.curriculum.certificate.CertificateActivity;
import com.example.totomohiro.hnstudy.ui.message.details.MessageDetailsActivity;
import com.example.totomohiro.hnstudy.ui.message.list.MessageListActivity;
import com.example.totomohiro.hnstudy.ui.my.certificate.MyCertificateListActivity;
import com.example.totomohiro.hnstudy.ui.my.learningData.LearningDataActivity;
import com.example.totomohiro.hnstudy.ui.my.study.situation.StudySituationActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.example.totomohiro.hnstudy.view.lineChart.LineChartView;
import com.example.totomohiro.hnstudy.view.lineChart.LineChartView2;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.Store;

/**
 * Study situation, learning data, certificates and messages, run against the stub server as the
 * seeded student 10001 (13800000001).
 */
@RunWith(RobolectricTestRunner.class)
public class StudyMessageScreensTest {

    /**
     * Expected values are read from Store under this id, while the screens load data for the
     * account signIn logs into, so both must be the same seeded student.
     */
    private static final String UID = "10001";

    /**
     * Supplies the server (its port and store) and the waitUntil and click helpers used
     * throughout.
     */
    @Rule
    public StubServerRule rule = new StubServerRule();

    private Store store;

    @Before
    public void setUp() {
        // Fetched again before each test, so every read below sees the server's live state,
        // including changes the screens cause.
        store = rule.server.store();
    }

    /** Signs in through the server's token endpoint and keeps the token where HttpFactory reads it. */
    private void signIn() throws Exception {
        // A password-grant form post to the stub's own port, using the seeded phone number as
        // username.
        Request request = new Request.Builder()
                .url("http://127.0.0.1:" + rule.server.port() + "/haip-auth-server/oauth/token")
                .post(new FormBody.Builder().add("grant_type", "password").add("scope", "read")
                        .add("username", "13800000001").add("password", "123456").build())
                .build();
        // try-with-resources closes the response body once the token is read.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            // getString throws JSONException if the reply has no access_token, so a rejected login
            // fails here rather than later in a screen.
            String token = new JSONObject(response.body().string()).getString("access_token");
            // commit() writes synchronously, so the token is stored before any activity is built;
            // apply() would write in the background.
            RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE)
                    .edit().putString("token", token).commit();
        }
    }

    private static String text(Activity activity, int id) {
        // Throws ClassCastException if the id is not a TextView.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Minutes of study the user logged on the given day. */
    private long minutesOn(LocalDate day) {
        // Watch times are in milliseconds; entries are matched to the day in the system default
        // zone.
        long ms = 0;
        for (Store.StudyEntry e : store.studyOf(UID)) {
            if (Instant.ofEpochMilli(e.time).atZone(ZoneId.systemDefault()).toLocalDate().equals(day)) {
                ms += e.watchTime;
            }
        }
        // The day's total is truncated to whole minutes only after summing, e.g. 90,000 + 45,000
        // ms = 135,000 ms gives 2, not 1 + 0.
        return ms / 60000;
    }

    private long totalMinutes() {
        // Same sum as minutesOn with no day filter, across every study entry of the user.
        long ms = 0;
        for (Store.StudyEntry e : store.studyOf(UID)) {
            ms += e.watchTime;
        }
        return ms / 60000;
    }

    private static void layout(View view) {
        // An exact 1080x1920 measure and layout make RecyclerView bind its rows; without it
        // findViewHolderForAdapterPosition returns null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    // ---- jobs ----

    @Test
    public void studySituationFillsTotalsAndChartsAndRedrawsOnRangeChange() throws Exception {
        signIn();
        final StudySituationActivity activity = Robolectric.buildActivity(StudySituationActivity.class).setup().get();
        final LineChartView2 timeLine = activity.findViewById(R.id.studyTimeLine);
        final LineChartView2 daysLine = activity.findViewById(R.id.learnDaysAanalysisLine);
        final LineChartView2 liveLine = activity.findViewById(R.id.watchLiveTimesAanalysisLine);
        final LineChartView2 finishLine = activity.findViewById(R.id.finishNumAanalysisLine);
        // Ready only once the hours text is filled and all four charts have data: 7 points for the
        // weekly watch time and 6 for each of the others.
        rule.waitUntil(() -> text(activity, R.id.totalLearnTimeHText).length() > 0
                && timeLine.getValues().size() == 7 && daysLine.getValues().size() == 6
                && liveLine.getValues().size() == 6 && finishLine.getValues().size() == 6);

        long total = totalMinutes();
        // Total minutes split into hours and leftover minutes, e.g. 135 gives "2" and "15".
        assertEquals(String.valueOf(total / 60), text(activity, R.id.totalLearnTimeHText));
        assertEquals(String.valueOf(total % 60), text(activity, R.id.totalLearnTimeMText));
        LocalDate today = LocalDate.now();
        assertEquals(String.valueOf(minutesOn(today)), text(activity, R.id.todayWatchTimeText));
        assertTrue(Integer.parseInt(text(activity, R.id.learnTotalDaysText)) > 0);
        assertTrue(text(activity, R.id.bxFinishRateText).endsWith("%"));

        // Daily watch time: one point per day of the last week, in minutes, today last.
        assertEquals(Integer.valueOf((int) minutesOn(today)), timeLine.getValues().get(6));
        // Index 5 is yesterday, one slot before today at index 6.
        assertEquals(Integer.valueOf((int) minutesOn(today.minusDays(1))), timeLine.getValues().get(5));
        // The last label is today's date in the getMillisecondDate3 format.
        assertEquals(DateUtils.getMillisecondDate3(System.currentTimeMillis()), timeLine.getDateList().get(6));
        // The axis maximum equals the largest point, so the highest value reaches the top of the
        // chart.
        assertEquals((int) Collections.max(timeLine.getValues()), timeLine.getAxisMaxValue());

        // Switching the watch-time chart to years asks again; only that chart is redrawn.
        activity.findViewById(R.id.timeYearBtn).performClick();
        // The year view holds three points, with the current year last.
        rule.waitUntil(() -> timeLine.getValues().size() == 3);
        assertEquals(String.valueOf(today.getYear()), timeLine.getDateList().get(2));
        // Milliseconds are summed over the current calendar year before converting, so the
        // truncation matches a single division.
        long thisYear = 0;
        for (Store.StudyEntry e : store.studyOf(UID)) {
            if (Instant.ofEpochMilli(e.time).atZone(ZoneId.systemDefault()).getYear() == today.getYear()) {
                thisYear += e.watchTime;
            }
        }
        assertEquals(Integer.valueOf((int) (thisYear / 60000)), timeLine.getValues().get(2));
        // The days chart keeps its 6 points, showing the year switch reloaded only the watch-time
        // chart.
        assertEquals(6, daysLine.getValues().size());

        activity.findViewById(R.id.learnDaysAanalysisYearBtn).performClick();
        // The days chart has its own year button and switches to three yearly points in the same
        // way.
        rule.waitUntil(() -> daysLine.getValues().size() == 3);
        assertEquals(String.valueOf(today.getYear()), daysLine.getDateList().get(2));
    }

    @Test
    public void learningDataShowsSevenDaysAndTotals() throws Exception {
        signIn();
        final LearningDataActivity activity = Robolectric.buildActivity(LearningDataActivity.class).setup().get();
        final LineChartView chart = activity.findViewById(R.id.lcv);
        // Waits for the seven-point chart and for both text fields the response fills.
        rule.waitUntil(() -> chart.getValues().size() == 7 && text(activity, R.id.learnVideoNumText).length() > 0
                && text(activity, R.id.minuteText).length() > 0);

        LocalDate today = LocalDate.now();
        List<Integer> expected = new ArrayList<>();
        // Counting i down from 6 puts the oldest day first, so index 6 is today, in the same order
        // as the chart.
        for (int i = 6; i >= 0; i--) {
            expected.add((int) minutesOn(today.minusDays(i)));
        }
        assertEquals(expected, chart.getValues());
        // Labels come from DateUtils.test(7), the same seven-day list the screen uses.
        assertEquals(DateUtils.test(7), chart.getDateList());
        assertEquals((int) Collections.max(expected), chart.getAxisMaxValue());
        // minuteText is compared with whole hours of total study (total minutes / 60).
        assertEquals(String.valueOf(totalMinutes() / 60), text(activity, R.id.minuteText));
        assertTrue(Integer.parseInt(text(activity, R.id.dayText)) > 0);
        assertTrue(Integer.parseInt(text(activity, R.id.learnCourseNumText)) > 0);
        assertTrue(Integer.parseInt(text(activity, R.id.learnVideoNumText)) > 0);
        // The return button finishes the activity.
        rule.click(activity.findViewById(R.id.returnPublic));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void certificatesListAndOpenTheCertificate() throws Exception {
        signIn();
        Store.User user = store.userById(UID);
        int expected = 0;
        // Counts enrolled courses with courseSource 0 that the store reports completed; the screen
        // is expected to show one certificate for each.
        for (Store.Course c : store.enrolled(user)) {
            if (c.courseSource == 0 && store.completed(UID, c)) {
                expected++;
            }
        }
        // Guards against a vacuous pass when the seed has no finished course.
        assertTrue("seed has a finished course", expected > 0);

        // The name and image come from the intent; an empty img is passed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyCertificateListActivity.class)
                .putExtra("name", user.name).putExtra("img", "");
        final MyCertificateListActivity activity = Robolectric.buildActivity(MyCertificateListActivity.class, intent).setup().get();
        assertEquals(user.name, text(activity, R.id.name));
        final GridView grid = activity.findViewById(R.id.gridCerti);
        // Waits for the first response, then checks the exact count.
        rule.waitUntil(() -> grid.getAdapter().getCount() > 0);
        assertEquals(expected, grid.getAdapter().getCount());

        // Asks the adapter for the first cell directly, so no grid layout is needed.
        View cell = grid.getAdapter().getView(0, null, grid);
        String title = ((TextView) cell.findViewById(R.id.nameText)).getText().toString();
        String date = ((TextView) cell.findViewById(R.id.timeText)).getText().toString();
        // Clicking the cell's item view starts CertificateActivity with that course's data.
        cell.findViewById(R.id.item).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CertificateActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(title, started.getStringExtra("courseName"));
        // lastTime travels as a millisecond string; formatted with getMillisecondDate2 it must
        // equal the date the cell showed.
        assertEquals(date, DateUtils.getMillisecondDate2(Long.parseLong(started.getStringExtra("lastTime"))));

        // The certificate screen is built from the very intent the list sent.
        Activity certificate = Robolectric.buildActivity(CertificateActivity.class, started).setup().get();
        assertEquals(title, text(certificate, R.id.courseNameText));
        assertEquals(date, text(certificate, R.id.timeText));
    }

    @Test
    public void messagesListOpenMarksReadAndDelete() throws Exception {
        signIn();
        final MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recyclerMessage);
        // Count of notices the server holds for this user, not yet deleted by them.
        final int count = store.noticesOf(UID).size();
        rule.waitUntil(() -> list.getAdapter().getItemCount() == count);
        // The empty-state layout stays hidden when notices exist.
        assertEquals(View.GONE, activity.findViewById(R.id.nullLayout).getVisibility());
        layout(list);

        // Newest first: row 0 is the newest notice, still unread.
        Store.Notice first = store.noticesOf(UID).get(0);
        // Precondition: the newest notice must start unread, or the read mark below could not be
        // observed.
        assertFalse(first.readBy.contains(UID));
        // Snapshot taken before the click, so the wait below can detect a drop of exactly one.
        final int unread = store.unreadCount(UID);
        RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(0);
        assertEquals(first.title, ((TextView) row.itemView.findViewById(R.id.titleText)).getText().toString());
        // Opening a row starts the details screen and, asynchronously, marks the notice read on
        // the server.
        row.itemView.findViewById(R.id.contentLayout).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MessageDetailsActivity.class.getName(), started.getComponent().getClassName());
        rule.waitUntil(() -> store.unreadCount(UID) == unread - 1);
        assertTrue(first.readBy.contains(UID));

        Activity details = Robolectric.buildActivity(MessageDetailsActivity.class, started).setup().get();
        assertEquals(first.title, text(details, R.id.titleText));
        assertEquals(DateUtils.getMillisecondDate2(first.createTime), text(details, R.id.timeText));
        // The body reaches the WebView through loadDataWithBaseURL; the shadow records the data
        // last passed.
        assertEquals(first.content, shadowOf((android.webkit.WebView) details.findViewById(R.id.webView))
                .getLastLoadDataWithBaseURL().data);

        // Deleting row 0 removes it from the server and, after the reload, from the list.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteBtn).performClick();
        // The list reloads after the server deletes the notice, one row shorter.
        rule.waitUntil(() -> list.getAdapter().getItemCount() == count - 1);
        assertTrue(first.deletedBy.contains(UID));
        // The server-side list no longer includes the notice.
        assertEquals(count - 1, store.noticesOf(UID).size());
    }

    // ---- rules and error paths ----

    @Test
    public void deletingANoticeGoneFromTheServerToastsAndKeepsTheList() throws Exception {
        signIn();
        final MessageListActivity activity = Robolectric.buildActivity(MessageListActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.recyclerMessage);
        final int count = store.noticesOf(UID).size();
        rule.waitUntil(() -> list.getAdapter().getItemCount() == count);
        layout(list);
        // The notice is marked deleted in the store only; the list still shows it, so the delete
        // request fails on the server.
        store.noticesOf(UID).get(0).deletedBy.add(UID);

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.deleteBtn).performClick();
        // Waits for this exact toast text.
        rule.waitUntil(() -> "消息不存在".equals(ShadowToast.getTextOfLatestToast()));
        // The failed delete leaves every row in place.
        assertEquals(count, list.getAdapter().getItemCount());
    }

    @Test
    public void withoutSignInTheScreensToastTheRefusal() {
        // No signIn here, so requests go out without a token.
        final MyCertificateListActivity certificates = Robolectric.buildActivity(MyCertificateListActivity.class).setup().get();
        // Any toast is enough to show the refusal arrived.
        rule.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The grid stays empty after the refusal.
        assertEquals(0, ((GridView) certificates.findViewById(R.id.gridCerti)).getAdapter().getCount());

        // Clears earlier toasts so the count below covers only the study-situation screen.
        ShadowToast.reset();
        final StudySituationActivity situation = Robolectric.buildActivity(StudySituationActivity.class).setup().get();
        // Waits for at least five toasts from this screen's requests.
        rule.waitUntil(() -> ShadowToast.shownToastCount() >= 5);
        // The totals are left unfilled after the refusal.
        assertEquals("", text(situation, R.id.totalLearnTimeHText));
        assertTrue(((LineChartView2) situation.findViewById(R.id.studyTimeLine)).getValues().isEmpty());
    }

    @Test
    public void chartDrawsEmptyAndFlatDataAndClears() {
        Context context = RuntimeEnvironment.getApplication();
        LineChartView2 chart = new LineChartView2(context);
        // The view is given a real size so drawing has nonzero bounds.
        layout(chart);
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        // Empty list with axis 0..0: what the study screen sends for a period without data.
        chart.setValues(new ArrayList<Integer>());
        chart.setAxisMinValue(0);
        chart.setAxisMaxValue(0);
        chart.setDateList(new ArrayList<String>());
        // Drawing an empty series on a 0..0 axis must complete without throwing; no assertion is
        // needed beyond that.
        chart.draw(canvas);
        chart.setValues(Arrays.asList(0, 0, 0));
        chart.setDateList(Arrays.asList("a", "b", "c"));
        chart.setInterpolator(new DecelerateInterpolator());
        // A 2500 ms animation; idling the main looper 3 s lets it run to the end before the next
        // draw.
        chart.startAnim(2500L);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        chart.draw(canvas);
        // A flat all-zero series draws and keeps its values.
        assertEquals(Arrays.asList(0, 0, 0), chart.getValues());

        LineChartView two = new LineChartView(context);
        // LineChartView takes two value lists.
        two.setValues(Arrays.asList(5, 1), Arrays.asList(0, 0));
        two.setDateList(Arrays.asList("x", "y"));
        // clearCanvas empties both the values and the date labels.
        two.clearCanvas();
        assertTrue(two.getValues().isEmpty());
        assertTrue(two.getDateList().isEmpty());
    }

    @Test
    public void studyLogDaysMatchTheChartDayLabels() {
        // LearningDataActivity joins server days to chart slots by this equality.
        List<String> week = DateUtils.test(7);
        // The same default zone that minutesOn uses, so slots and log days agree.
        ZoneId zone = ZoneId.systemDefault();
        // Midnight today formats to the last label and midnight six days ago to the first, so any
        // log time on those days lands in the right slot.
        assertEquals(week.get(6), DateUtils.getMillisecondDate3(LocalDate.now().atStartOfDay(zone).toInstant().toEpochMilli()));
        assertEquals(week.get(0), DateUtils.getMillisecondDate3(LocalDate.now().minusDays(6).atStartOfDay(zone).toInstant().toEpochMilli()));
        // 5,400,000 ms is 90 minutes, formatted as hours, comma, minutes: "1,30".
        assertEquals("1,30", DateUtils.MillisecondForHour(5400000));
        // 25 × 60,000 + 59,999 = 1,559,999 ms gives 25, so minutes are truncated, not rounded.
        assertEquals(25, DateUtils.generateTime1(25 * 60000 + 59999));
    }
}
