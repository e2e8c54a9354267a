/*
 * Runs each screen under Robolectric against a stub server and compares what it shows and starts
 * with that server's Store. Expected values are computed from the Store at assert time, so the
 * tests follow whatever the seed holds rather than fixed numbers. A typical test signs in, builds
 * the activity with setup(), and uses rule.waitUntil to wait for the asynchronous load. It then
 * reads rows through row(), which forces a layout pass, and reads started screens through next(),
 * which consumes the shadow's queue of started Intents. Some tests change the Store first so the
 * screen loads a chosen state.
 */
package com.example.totomohiro.hnstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.Camera;
import android.support.v7.widget.RecyclerView;
import android.view.SurfaceView;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebLiveActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.hnstudy.ui.live.LiveListActivity;
import com.example.totomohiro.hnstudy.ui.live.details.LiveDetailsActivity;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.main.curriculum.AuditionListActivity;
import com.example.totomohiro.hnstudy.ui.main.find.cms.CMSListActivity;
import com.example.totomohiro.hnstudy.ui.main.im.IMActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassInteractor;
import com.example.totomohiro.hnstudy.ui.scanCode.ScanCodeActivity;
import com.example.totomohiro.hnstudy.ui.search.SearchActivity;
import com.example.totomohiro.hnstudy.ui.video.VideoActivity;
import com.example.totomohiro.hnstudy.utils.DateUtils;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** The live list and details, search, CMS list, auditions, web live, scan, chat and class binding. */
@RunWith(RobolectricTestRunner.class)
public class LiveAndHomeScreensTest {

    /**
     * Gives each test its own stub server. Every server-facing helper used here (store, signIn,
     * waitUntil, offline, settle, click) is reached through this rule.
     */
    @Rule
    public StubServerRule rule = new StubServerRule();

    /**
     * The seed data of this test's server. Tests both change it, for example by removing courses,
     * and read it back to work out expected values and check what the server recorded.
     */
    private Store store;

    @Before
    public void setUp() throws Exception {
        // JUnit applies the rule before any @Before method, so this is already the Store of the
        // server this test talks to.
        store = rule.server.store();
        // ButterKnife's click debounce is a static flag that a posted runnable sets back; a click
        // at the end of an earlier test can leave it off, so it is set back here.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        // getDeclaredField with setAccessible reaches the field whatever its access. setBoolean
        // takes null as its target because the field is static.
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /**
     * Returns the current text of the view with this id. The cast fails if the id names something
     * other than a TextView.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Lays the list out so its rows exist, and returns row i. */
    private static View row(RecyclerView recycler, int i) {
        // Measures the list exactly at 1080x4000 and lays it out, so the layout manager creates
        // child views for the rows that fit. Without this pass findViewByPosition has no child to
        // return.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 4000);
        // Returns null for a position that falls below the 4000 px laid out, so callers then fail
        // on the findViewById that follows.
        return recycler.getLayoutManager().findViewByPosition(i);
    }

    private static Intent next(Activity a, Class<?> expected) {
        // Each call consumes one started Intent. If nothing was started the result is null and
        // getComponent throws, which fails the test.
        Intent intent = shadowOf(a).getNextStartedActivity();
        // Compares class names, so the screen must start an explicit Intent naming that activity.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Lives by state, in the order the server lists them. */
    private List<Store.Course> lives(String status) {
        // Keeps only courses with courseType 2 whose state from liveStatus equals the argument.
        // For example, "w" keeps the lives whose begin time is still ahead.
        List<Store.Course> out = new ArrayList<>();
        for (Store.Course c : store.courses) {
            if (c.courseType == 2 && status.equals(liveStatus(c))) {
                out.add(c);
            }
        }
        // Ended lives are ordered newest begin first and the other states oldest first. Begin
        // times 100, 300, 200 give 300, 200, 100 for "e" and 100, 200, 300 for "w" or "o". Index 0
        // is then taken to be the first row or banner the screen shows.
        out.sort((a, b) -> "e".equals(status) ? Long.compare(b.beginTime, a.beginTime) : Long.compare(a.beginTime, b.beginTime));
        return out;
    }

    private static String liveStatus(Store.Course c) {
        // Reads the wall clock on every call, so a live whose begin or end time passes during a
        // test moves to another group between calls.
        long now = System.currentTimeMillis();
        // Returns "w" before beginTime, "o" from beginTime up to endTime, and "e" from endTime on.
        // With begin 1000 and end 2000: now 999 gives w, now 1000 gives o, and now 2000 gives e.
        return now < c.beginTime ? "w" : now < c.endTime ? "o" : "e";
    }

    private LiveListActivity openLiveList() {
        rule.signIn();
        // setup() takes the activity through create, start, resume and visible, which starts its
        // list requests.
        LiveListActivity live = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        // The asserts below show each tab label ends in a count in parentheses. Waiting for "(" in
        // all three labels therefore means all three counts have arrived before any test reads the
        // screen.
        rule.waitUntil(() -> text(live, R.id.liveEnd).contains("(") && text(live, R.id.liveIng).contains("(")
                && text(live, R.id.liveNotStarted).contains("("));
        return live;
    }

    // ---- live list ----

    @Test
    public void liveListLoadsTheThreeTabsAndTheBanner() {
        LiveListActivity live = openLiveList();
        // Upcoming lives in the screen's order. Their count must match the first tab's label and
        // the adapter, and entry 0 must match the banner.
        List<Store.Course> upcoming = lives("w");
        assertEquals("直播预告(" + upcoming.size() + ")", text(live, R.id.liveNotStarted));
        assertEquals("直播中(" + lives("o").size() + ")", text(live, R.id.liveIng));
        assertEquals("直播回放(" + lives("e").size() + ")", text(live, R.id.liveEnd));

        // get(0) throws unless the seed holds at least one upcoming live.
        Store.Course first = upcoming.get(0);
        assertEquals(first.courseName, text(live, R.id.titleText));
        assertEquals(first.focus + "人已预约", text(live, R.id.focusNumText));
        RecyclerView recycler = live.findViewById(R.id.recyclerLive);
        assertEquals(upcoming.size(), recycler.getAdapter().getItemCount());

        // The live tab replaces the rows with the lives on air.
        live.findViewById(R.id.liveIng).performClick();
        // The expected first row of the on-air tab. The seed must hold at least one live that is
        // on air now.
        String onAir = lives("o").get(0).courseName;
        // Waits on the first row's title rather than the item count, since the upcoming and on-air
        // counts could be equal and the old rows would then pass.
        rule.waitUntil(() -> onAir.equals(((TextView) row(recycler, 0).findViewById(R.id.liveTitle)).getText().toString()));
        assertEquals(lives("o").size(), recycler.getAdapter().getItemCount());
    }

    @Test
    public void theBannerStaysWithoutEndedLivesAndATapBeforeAnyListArrivedOpensNothing() {
        // Removes every ended live from the Store before the screen loads, so the replay list
        // comes back empty and its label count is 0.
        store.courses.removeIf(c -> c.courseType == 2 && "e".equals(liveStatus(c)));
        LiveListActivity live = openLiveList();
        assertEquals("直播回放(0)", text(live, R.id.liveEnd));
        // The banner area stays shown even with no ended lives.
        assertEquals(View.VISIBLE, live.findViewById(R.id.liveLayout).getVisibility());

        // With the server offline this second screen's requests fail, so no list ever reaches it.
        rule.offline(true);
        LiveListActivity failed = Robolectric.buildActivity(LiveListActivity.class).setup().get();
        rule.settle();
        // The banner is tapped before any data filled it. The null assert below then requires that
        // no screen was opened.
        failed.findViewById(R.id.bannerImg).performClick();
        assertNull(shadowOf(failed).getNextStartedActivity());
    }

    @Test
    public void followingFromTheBannerRaisesTheCountAndMarksTheButton() {
        LiveListActivity live = openLiveList();
        Store.Course first = lives("w").get(0);
        // The Store's own course object is read before and after, because the follow is expected
        // to raise focus on that same object.
        int before = first.focus;
        assertEquals("关注", text(live, R.id.focusBtn));

        // The banner's follow result is only visible through the toast, so the wait is on that.
        live.findViewById(R.id.focusBtn).performClick();
        rule.waitUntil(() -> "关注成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(before + 1, first.focus);
        assertTrue(store.isFocus("10001", first.courseId));
        // Once followed, the banner button has no background drawable.
        assertNull(live.findViewById(R.id.focusBtn).getBackground());

        // Reloading the upcoming tab shows the new count and the followed state.
        live.findViewById(R.id.liveEnd).performClick();
        // Leaving the upcoming tab and coming back reloads that list, which is how the raised
        // count and the followed label reach the banner.
        live.findViewById(R.id.liveNotStarted).performClick();
        rule.waitUntil(() -> text(live, R.id.focusNumText).equals((before + 1) + "人已预约"));
        assertEquals("已关注", text(live, R.id.focusBtn));
    }

    @Test
    public void followingARowMarksItAndTheServerCountsIt() {
        LiveListActivity live = openLiveList();
        RecyclerView recycler = live.findViewById(R.id.recyclerLive);
        Store.Course first = lives("w").get(0);
        int before = first.focus;
        // Precondition: user 10001 does not yet follow the first upcoming live, so the click has a
        // state to change.
        assertFalse(store.isFocus("10001", first.courseId));
        Button follow = row(recycler, 0).findViewById(R.id.focusBtn);
        assertEquals("预约", follow.getText().toString());

        follow.performClick();
        rule.waitUntil(() -> store.isFocus("10001", first.courseId));
        assertEquals(before + 1, first.focus);
        // Position 0 is looked up again instead of reusing the earlier button, so the asserts read
        // whatever view the adapter now binds there.
        Button after = row(recycler, 0).findViewById(R.id.focusBtn);
        assertEquals("已预约", after.getText().toString());
        // A followed row's button is disabled as well as relabelled.
        assertFalse(after.isEnabled());
    }

    @Test
    public void aTapOpensLiveDetailsWhenUpcomingAndCourseDetailsOtherwise() {
        LiveListActivity live = openLiveList();
        RecyclerView recycler = live.findViewById(R.id.recyclerLive);
        row(recycler, 0).performClick();
        // Live details receives courseId as an int extra, and 0 is the fallback if it is missing.
        Intent details = next(live, LiveDetailsActivity.class);
        assertEquals(lives("w").get(0).courseId, details.getIntExtra("courseId", 0));

        // Switches to the replay tab. Waiting on the first title confirms the rows were replaced
        // before the tap.
        live.findViewById(R.id.liveEnd).performClick();
        String ended = lives("e").get(0).courseName;
        rule.waitUntil(() -> ended.equals(((TextView) row(recycler, 0).findViewById(R.id.liveTitle)).getText().toString()));
        row(recycler, 0).performClick();
        Intent course = next(live, CurriculumDetailsActivity.class);
        // Course details receives courseId as a String, unlike live details, so the Store id is
        // turned into a String to compare.
        assertEquals(String.valueOf(lives("e").get(0).courseId), course.getStringExtra("courseId"));

        // The list's search bar opens the search screen.
        live.findViewById(R.id.searchLayout).performClick();
        next(live, SearchActivity.class);
    }

    // ---- live details ----

    @Test
    public void liveDetailsShowsTheCourseAndFollowsIt() {
        rule.signIn();
        Store.Course c = null;
        // Keeps the last upcoming live that user 10001 does not follow. If every one is followed,
        // course stays null and the test fails with a NullPointerException at course.focus.
        for (Store.Course w : lives("w")) {
            if (!store.isFocus("10001", w.courseId)) {
                c = w;
            }
        }
        // Copied into a final local so the lambdas below can capture it.
        final Store.Course course = c;
        int before = course.focus;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetailsActivity.class).putExtra("courseId", course.courseId);
        LiveDetailsActivity details = Robolectric.buildActivity(LiveDetailsActivity.class, intent).setup().get();
        rule.waitUntil(() -> text(details, R.id.courseName).equals(course.courseName));
        assertEquals(course.professor, text(details, R.id.teacherName));
        // Only the ending word is fixed; the begin time in front of it varies with the seed data.
        assertTrue(text(details, R.id.beginTime).endsWith("开播"));
        // The count shown before the follow must equal the Store's focus value.
        assertEquals(before + "人已预约", text(details, R.id.focusNumText));

        details.findViewById(R.id.focusBtn).performClick();
        rule.waitUntil(() -> text(details, R.id.focusNumText).equals((before + 1) + "人已预约"));
        assertEquals("已关注", text(details, R.id.focusBtn));
        // A followed live shows the raised count and a disabled button labelled as followed.
        assertFalse(details.findViewById(R.id.focusBtn).isEnabled());
        assertTrue(store.isFocus("10001", course.courseId));
    }

    @Test
    public void liveDetailsOfACourseThatIsNotALiveSaysSo() {
        rule.signIn();
        // Opens live details with 101, an id this test expects not to be a live. The screen's
        // answer shows only as a toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LiveDetailsActivity.class).putExtra("courseId", 101);
        Robolectric.buildActivity(LiveDetailsActivity.class, intent).setup();
        rule.waitUntil(() -> "直播不存在".equals(ShadowToast.getTextOfLatestToast()));
    }

    // ---- search ----

    @Test
    public void searchListsTheMatchingCoursesAndATapOpensOne() {
        rule.signIn();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        RecyclerView recycler = search.findViewById(R.id.searchRecycler);
        // The list fills before any search is typed, so the first wait is just for a non-empty
        // adapter.
        rule.waitUntil(() -> recycler.getAdapter().getItemCount() > 0);

        ((EditText) search.findViewById(R.id.searchEdit)).setText("直播");
        search.findViewById(R.id.searchBtn).performClick();
        // The expected hit count is every live in all three states, so this search must return
        // exactly the lives.
        int lives = lives("w").size() + lives("o").size() + lives("e").size();
        rule.waitUntil(() -> recycler.getAdapter().getItemCount() == lives);
        TextView title = row(recycler, 0).findViewById(R.id.courseTitle);
        assertTrue(title.getText().toString().contains("直播"));

        row(recycler, 0).performClick();
        Intent open = next(search, CurriculumDetailsActivity.class);
        // Parses the String extra back to an int to find the course in the Store and check its
        // name holds the search word.
        assertTrue(store.course(Integer.parseInt(open.getStringExtra("courseId"))).courseName.contains("直播"));

        ((EditText) search.findViewById(R.id.searchEdit)).setText("没有这门课");
        search.findViewById(R.id.searchBtn).performClick();
        // A search with no hits empties the adapter and shows the empty-state text.
        rule.waitUntil(() -> recycler.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, search.findViewById(R.id.nullText).getVisibility());
    }

    // ---- CMS list, auditions, web live ----

    @Test
    public void cmsListShowsTheArticlesOfItsFlagAndOpensOne() {
        // Each flag selects one CMS type. A fresh screen is built for each.
        for (String flag : new String[]{"1", "2", "3"}) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), CMSListActivity.class).putExtra("flag", flag);
            CMSListActivity cms = Robolectric.buildActivity(CMSListActivity.class, intent).setup().get();
            int expected = 0;
            for (Store.Cms c : store.cms) {
                // Counts Store articles whose type equals the flag. For example, flag "2" counts
                // the entries with type 2.
                expected += c.type == Integer.parseInt(flag) ? 1 : 0;
            }
            final int count = expected;
            RecyclerView recycler = cms.findViewById(R.id.cmsRecycler);
            // Adding count > 0 makes the wait fail for a type with no articles, instead of passing
            // on an empty list.
            rule.waitUntil(() -> recycler.getAdapter().getItemCount() == count && count > 0);
            String title = ((TextView) row(recycler, 0).findViewById(R.id.newsTitle)).getText().toString();
            // The click goes to the row's child with id item, not to the row view itself.
            row(recycler, 0).findViewById(R.id.item).performClick();
            Intent open = next(cms, WebTextActivity.class);
            assertEquals(title, open.getStringExtra("title"));
            // Matches the shown title back to Store entries. Each entry with that title must have
            // this type, and its content must be what was passed on.
            for (Store.Cms c : store.cms) {
                if (c.cmsTitle.equals(title)) {
                    assertEquals(Integer.parseInt(flag), c.type);
                    assertEquals(c.cmsContent, open.getStringExtra("content"));
                }
            }
        }
    }

    @Test
    public void auditionsListTheAuditionLessonsAndATapPlaysOne() {
        // lineType is passed as a String. "3" selects the lessons compared with the Store's
        // lineType 3 entries.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditionListActivity.class).putExtra("lineType", "3");
        AuditionListActivity list = Robolectric.buildActivity(AuditionListActivity.class, intent).setup().get();
        // Store entries with lineType 3 in Store order. Entry 0 must be the first row.
        List<Store.Online> auditions = new ArrayList<>();
        for (Store.Online o : store.onlines) {
            if (o.lineType == 3) {
                auditions.add(o);
            }
        }
        RecyclerView recycler = list.findViewById(R.id.cmsRecycler);
        rule.waitUntil(() -> recycler.getAdapter().getItemCount() == auditions.size());
        row(recycler, 0).performClick();
        Intent play = next(list, VideoActivity.class);
        assertEquals(auditions.get(0).onlineUrl, play.getStringExtra("url"));
        assertEquals(String.valueOf(auditions.get(0).onlineId), play.getStringExtra("courseVideoId"));
        // A lesson opened from this list always starts at time "0".
        assertEquals("0", play.getStringExtra("currentTime"));
    }

    @Test
    public void aWebLiveLessonOpensItsPageInWebLive() {
        // lineType "1" lessons open a web live page instead of the video player.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuditionListActivity.class).putExtra("lineType", "1");
        AuditionListActivity list = Robolectric.buildActivity(AuditionListActivity.class, intent).setup().get();
        RecyclerView recycler = list.findViewById(R.id.cmsRecycler);
        rule.waitUntil(() -> recycler.getAdapter().getItemCount() > 0);
        row(recycler, 0).performClick();
        Intent web = next(list, WebLiveActivity.class);
        String url = web.getStringExtra("url");
        // Only the scheme is checked; the rest of the address comes from the seed.
        assertTrue(url.startsWith("https://"));

        // Builds the web live screen from the very Intent that was started, so it sees the same
        // url extra.
        WebLiveActivity live = Robolectric.buildActivity(WebLiveActivity.class, web).setup().get();
        assertEquals(url, shadowOf((WebView) live.findViewById(R.id.webView)).getLastLoadedUrl());
        // The title bar's return button finishes the screen.
        live.findViewById(R.id.returnPublic).performClick();
        assertTrue(live.isFinishing());
    }

    // ---- scan, chat ----

    /** A frame at ShadowCamera's preview size (640x480, NV21) whose Y plane shows text as a QR code. */
    private static byte[] qrFrame(String text) throws Exception {
        // An NV21 frame is a full Y plane of 640*480 bytes followed by interleaved chroma at half
        // that size: 640*480*3/2 = 460800 bytes. The chroma half is left as zeros.
        byte[] nv21 = new byte[640 * 480 * 3 / 2];
        // The code is drawn 480x480, the frame's full height.
        BitMatrix qr = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 480, 480);
        for (int y = 0; y < 480; y++) {
            for (int x = 0; x < 640; x++) {
                // Sets only the Y bytes: dark modules are 0 and light ones 255 (byte -1). The x <
                // 480 check runs first, so the matrix is never read past its width. Columns 480 to
                // 639 stay white.
                nv21[y * 640 + x] = (byte) (x < 480 && qr.get(x, y) ? 0 : 255);
            }
        }
        return nv21;
    }

    /** Lets the scan screen's surface appear, as the device does, and returns its previewing camera. */
    private static ShadowCamera previewing(ScanCodeActivity scan) throws Exception {
        // Emits surfaceChanged at the same 640x480 size qrFrame uses. The isPreviewing assert
        // below requires the preview to be running once this event arrives.
        shadowOf((SurfaceView) scan.findViewById(R.id.previewView)).getFakeSurfaceHolder().emitSurfaceChanged(0, 640, 480);
        // Reads the activity's field named camera by reflection; setAccessible lets the read
        // succeed whatever its access.
        Field camera = ScanCodeActivity.class.getDeclaredField("camera");
        camera.setAccessible(true);
        ShadowCamera shadow = shadowOf((Camera) camera.get(scan));
        assertTrue(shadow.isPreviewing());
        return shadow;
    }

    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
    public void scanFromTheHomeTabReadsQrCodesInTheCameraFrames() throws Exception {
        rule.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Finds the home fragment by its tab tag. It exists only because the Config installs
        // RealTabHost.
        main.getSupportFragmentManager().findFragmentByTag("首页").getView().findViewById(R.id.saoyisaoBtn).performClick();
        Intent open = next(main, ScanCodeActivity.class);

        ActivityController<ScanCodeActivity> shown = Robolectric.buildActivity(ScanCodeActivity.class, open).setup();
        ShadowCamera camera = previewing(shown.get());
        // An all-zero frame holds no code, so the preview keeps running and the result stays
        // empty.
        camera.invokePreviewCallback(new byte[640 * 480 * 3 / 2]);
        assertTrue(camera.isPreviewing());
        assertEquals("", text(shown.get(), R.id.resultText));
        // A frame holding plain text shows that text, stops the preview and leaves the screen
        // open.
        camera.invokePreviewCallback(qrFrame("RJ2401"));
        assertEquals("RJ2401", text(shown.get(), R.id.resultText));
        assertFalse(camera.isPreviewing());
        assertFalse(shown.get().isFinishing());
        // Pausing the activity releases the camera.
        shown.pause();
        assertTrue(camera.isReleased());

        // A web address opens in the in-app browser and closes the scan screen.
        ScanCodeActivity web = Robolectric.buildActivity(ScanCodeActivity.class, open).setup().get();
        // A second scan screen is built from the same Intent and given a frame that encodes a web
        // address.
        previewing(web).invokePreviewCallback(qrFrame("https://www.example.com/page"));
        assertEquals("https://www.example.com/page", next(web, WebViewActivity.class).getStringExtra("url"));
        assertTrue(web.isFinishing());
    }

    @Test
    @Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
    public void chatListsTheClassMessagesAndSendsOne() {
        // With no chat token stored, the chat screen starts class binding and finishes itself.
        IMActivity noToken = Robolectric.buildActivity(IMActivity.class).setup().get();
        next(noToken, BinDingClassActivity.class);
        assertTrue(noToken.isFinishing());

        rule.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The chat button is pressed only after MainActivity has stored a chat token following
        // sign-in.
        rule.waitUntil(() -> !prefs().getString("imToken", "").isEmpty());
        rule.click(main.findViewById(R.id.chatBtn));
        IMActivity chat = Robolectric.buildActivity(IMActivity.class, next(main, IMActivity.class)).setup().get();
        // Entry 1 of the Store's message map. The sizes checked below are read from this same
        // object after sending.
        List<Store.ImMessage> messages = store.imMessages.get(1);
        RecyclerView recycler = chat.findViewById(R.id.imRecycler);
        int seeded = messages.size();
        rule.waitUntil(() -> recycler.getAdapter().getItemCount() == seeded);
        assertEquals(messages.get(0).name, ((TextView) row(recycler, 0).findViewById(R.id.nameText)).getText().toString());
        // The time column must equal DateUtils.getMillisecondDate applied to the message's
        // createTime.
        assertEquals(DateUtils.getMillisecondDate(messages.get(0).createTime),
                ((TextView) row(recycler, 0).findViewById(R.id.timeText)).getText().toString());
        assertEquals(messages.get(0).content, ((TextView) row(recycler, 0).findViewById(R.id.contentText)).getText().toString());

        ((EditText) chat.findViewById(R.id.imEdit)).setText("大家好");
        rule.click(chat.findViewById(R.id.sendBtn));
        rule.waitUntil(() -> recycler.getAdapter().getItemCount() == seeded + 1);
        // The sent message is the row at position seeded, right after all the seeded ones.
        assertEquals("大家好", ((TextView) row(recycler, seeded).findViewById(R.id.contentText)).getText().toString());
        assertEquals("张三", messages.get(seeded).name);
        assertEquals("大家好", messages.get(seeded).content);

        // The box is empty again: a second send is refused and stores nothing.
        rule.click(chat.findViewById(R.id.sendBtn));
        assertEquals("消息内容不能为空", ShadowToast.getTextOfLatestToast());
        // The size is unchanged, so nothing was stored for the empty send.
        assertEquals(seeded + 1, messages.size());

        // A token that is not the student's is refused with the server's message.
        prefs().edit().putString("imToken", "wrong").commit();
        IMActivity stale = Robolectric.buildActivity(IMActivity.class).setup().get();
        ((EditText) stale.findViewById(R.id.imEdit)).setText("再见");
        rule.click(stale.findViewById(R.id.sendBtn));
        rule.waitUntil(() -> "聊天令牌无效".equals(ShadowToast.getTextOfLatestToast()));
        // The refused send adds nothing to the Store's messages.
        assertEquals(seeded + 1, messages.size());
    }

    // ---- class binding ----

    private static SharedPreferences prefs() {
        // The user prefs file that holds token, userId, isBind and imToken.
        return RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE);
    }

    /** Signs in the seed user who has no class yet. */
    private Store.User signInWithoutClass() {
        // The seed user with mobile 13800000003 is signed in by writing prefs directly, not
        // through the rule.
        Store.User u = store.userByMobile("13800000003");
        // The token is taken from the Store so the server accepts it.
        prefs().edit().putString("token", store.tokenFor(u.mobile)).putString("userId", u.userId).commit();
        return u;
    }

    @Test
    public void choosingAMajorAndClassBindsTheStudent() {
        Store.User u = signInWithoutClass();
        BinDingClassActivity bind = Robolectric.buildActivity(BinDingClassActivity.class).setup().get();
        ListView majors = bind.findViewById(R.id.majorList);
        ListView classes = bind.findViewById(R.id.classList);
        // Waits until every major in the Store is listed.
        rule.waitUntil(() -> majors.getAdapter().getCount() == store.majors.size());

        Store.Major major = store.majors.get(1);
        // Finds the position of the Store's second major by name. A later match overwrites an
        // earlier one, and the index stays -1 if there is no match.
        int index = -1;
        for (int i = 0; i < majors.getAdapter().getCount(); i++) {
            index = major.majorName.equals(majors.getAdapter().getItem(i)) ? i : index;
        }
        // A null view is passed, so the item listener must rely on the position alone.
        majors.performItemClick(null, index, index);
        assertEquals(major.majorName, text(bind, R.id.majorText));
        List<Store.Clazz> ofMajor = new ArrayList<>();
        for (Store.Clazz c : store.classes) {
            // The expected classes are the Store's classes with this majorId, in Store order. Row
            // 0 must be ofMajor's first entry.
            if (c.majorId == major.majorId) {
                ofMajor.add(c);
            }
        }
        rule.waitUntil(() -> classes.getAdapter().getCount() == ofMajor.size());
        classes.performItemClick(null, 0, 0);
        assertEquals(ofMajor.get(0).className, text(bind, R.id.classText));

        bind.findViewById(R.id.bindBtn).performClick();
        rule.waitUntil(() -> bind.isFinishing());
        // The Store user's classId becomes the chosen class. Integer.valueOf is used because
        // classId is an Integer, which stays null while unbound.
        assertEquals(Integer.valueOf(ofMajor.get(0).classId), u.classId);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        // is-bind then answers "1" and the chat token is kept.
        rule.waitUntil(() -> "1".equals(prefs().getString("isBind", "")) && !prefs().getString("imToken", "").isEmpty());
        // The chat token kept on the device must equal the one the Store holds for this user.
        assertEquals(u.imToken, prefs().getString("imToken", ""));
    }

    @Test
    public void bindingWithoutAClassAsksForOneAndSendsNothing() {
        Store.User u = signInWithoutClass();
        BinDingClassActivity bind = Robolectric.buildActivity(BinDingClassActivity.class).setup().get();
        bind.findViewById(R.id.bindBtn).performClick();
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        // classId stays null on the Store user, so no bind request changed it.
        assertNull(u.classId);
        // The binding screen stays open after the refusal.
        assertFalse(bind.isFinishing());
    }

    @Test
    public void isBindStoresZeroAndNoChatTokenForAStudentWithoutClass() {
        signInWithoutClass();
        // Any built activity serves as the argument; the scan screen is used here.
        Activity activity = Robolectric.buildActivity(ScanCodeActivity.class).setup().get();
        BinDingClassInteractor.isBindClass(activity);
        rule.waitUntil(() -> "0".equals(prefs().getString("isBind", "")));
        // An unbound student ends up with no stored chat token: the default "" is returned.
        assertEquals("", prefs().getString("imToken", ""));
    }
}
