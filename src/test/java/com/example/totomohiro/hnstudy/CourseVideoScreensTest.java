/*
 * Drives the course details screen, the two standalone players and "my courses" under Robolectric
 * against the stub server. The tests check resume points, the seek cap, progress saving, retries
 * and list contents. setUp signs in through the rule, installs a fresh default EventBus and resets
 * player statics, so no test sees another's state. Player tests make the player build a FakeMedia,
 * write its position and duration, and fire the prepared and rendering callbacks by hand; the
 * saved results are then read from the store under the user id kept in me. List helpers idle the
 * looper and lay lists out so rows exist before they are read.
 */
package com.example.totomohiro.hnstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import cn.jzvd.JZMediaInterface;
import cn.jzvd.Jzvd;

import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.curriculum.certificate.CertificateActivity;
import com.example.totomohiro.hnstudy.ui.curriculum.homework.HomeWorkFragment;
import com.example.totomohiro.hnstudy.ui.curriculum.video.CourseVideoFragment;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.ShopRecordActivity;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.fragment.CompleteCourseFragment;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.fragment.StudyingCourseFragment;
import com.example.totomohiro.hnstudy.ui.my.shopRecord.fragment.WeekCourseFragment;
import com.example.totomohiro.hnstudy.ui.video.MyJzvdStd;
import com.example.totomohiro.hnstudy.ui.video.Video3Activity;
import com.example.totomohiro.hnstudy.ui.video.VideoActivity;
import com.jcodecraeer.xrecyclerview.XRecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubserver.Store;

/** Course details with its tabs and player, the two other players, and "my courses". */
@RunWith(RobolectricTestRunner.class)
public class CourseVideoScreensTest {

    /**
     * JUnit needs this field public. The rule supplies the stub server, sign-in, waiting, and the
     * offline switch used by the retry and load-more tests.
     */
    @Rule
    public StubServerRule rule = new StubServerRule();

    /**
     * A shortcut to the rule's store, taken in setUp.
     */
    private Store store;
    /**
     * The user id of the signed-in number 13800000001, used as the key for store.progress lookups.
     */
    private String me;

    /**
     * The media engine for the tests: Robolectric never gives the player a surface, so the real
     * engine would never prepare. This one reports the position and length the test sets.
     */
    public static class FakeMedia extends JZMediaInterface {
        /**
         * The player builds the engine itself from mediaInterfaceClass, so each constructor
         * records its instance here for play() to fetch. A later instance replaces an earlier one.
         */
        static FakeMedia last;
        /**
         * getCurrentPosition and getDuration return these as they are. Tests write them to set
         * where playback is and how long the video lasts, and seekTo also moves position.
         */
        long position;
        long duration;
        /**
         * Every seek target, in order: tests read the first to check the resume point and the last
         * to check the cap.
         */
        List<Long> seeks = new ArrayList<>();

        public FakeMedia(Jzvd jzvd) {
            super(jzvd);
            last = this;
        }

        @Override public void start() { }
        @Override public void prepare() { }
        @Override public void pause() { }
        /**
         * Always reports playing, whatever the test has done.
         */
        @Override public boolean isPlaying() { return true; }
        @Override public void seekTo(long time) { seeks.add(time); position = time; }
        @Override public void release() { }
        @Override public long getCurrentPosition() { return position; }
        @Override public long getDuration() { return duration; }
        @Override public void setVolume(float l, float r) { }
        @Override public void setSpeed(float speed) { }
        @Override public void setSurface(Surface surface) { }
        @Override public void onSurfaceTextureAvailable(SurfaceTexture s, int w, int h) { }
        @Override public void onSurfaceTextureSizeChanged(SurfaceTexture s, int w, int h) { }
        @Override public boolean onSurfaceTextureDestroyed(SurfaceTexture s) { return true; }
        @Override public void onSurfaceTextureUpdated(SurfaceTexture s) { }
    }

    @Before
    public void setUp() throws Exception {
        store = rule.server.store();
        rule.signIn();
        me = store.userByMobile("13800000001").userId;
        // A new default bus for each test, on which a subscriber's exception fails the test.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, EventBus.builder().throwSubscriberException(true).build());
        // These statics keep their values between tests in one process: the selected video index,
        // the player marked current and the tip flag. Each is reset so every test starts the same.
        CurriculumDetailsActivity.selectPosition = 0;
        Jzvd.CURRENT_JZVD = null;
        Jzvd.WIFI_TIP_DIALOG_SHOWED = true;
    }

    // ---- course details ----

    @Test
    public void courseDetailsStartsAtTheSavedPositionCapsSeekingAndSavesOnPause() {
        ActivityController<CurriculumDetailsActivity> controller = openCourse("103");
        CurriculumDetailsActivity activity = controller.get();
        MyJzvdStd player = activity.findViewById(R.id.videoplayer);

        TabLayout tabs = activity.findViewById(R.id.tablayoutDetails);
        // The details screen has three tabs, and the third is homework.
        assertEquals(3, tabs.getTabCount());
        assertEquals("作业", tabs.getTabAt(2).getText().toString());
        assertEquals("Web前端开发", ((TextView) activity.findViewById(R.id.titlePublic)).getText().toString());
        // 1031 was left at 300000 of 600000 ms: the player resumes there and may seek that far.
        assertEquals(300000, player.seekToInAdvance);
        assertEquals(300000, player.currentPositionWhenMax);
        assertEquals("已观看50%", rowText(videoList(activity), 0, R.id.videoProgressText));

        FakeMedia media = play(player, 600000);
        // The first seek is the resume to 300000 ms.
        assertEquals(300000L, (long) media.seeks.get(0));

        // Dragging to 90% (540000 ms) is refused: the bar snaps back to 50%, the last seek goes to
        // 300000 and the seek-limit toast shows.
        player.progressBar.setProgress(90);
        player.onStopTrackingTouch(player.progressBar);
        assertEquals(50, player.progressBar.getProgress());
        assertEquals(300000L, (long) media.seeks.get(media.seeks.size() - 1));
        assertEquals(activity.getString(R.string.course_seek_limit), ShadowToast.getTextOfLatestToast());
        // An operate log with type "3" is then expected in the store.
        rule.waitUntil(() -> !store.operateLogs.isEmpty());
        assertEquals("3", store.operateLogs.get(0).fields.get("operateType"));

        // Pausing at 280000 ms saves that position for video 1031, even though it is below the
        // stored 300000.
        media.position = 280000;
        controller.pause();
        rule.waitUntil(() -> store.progress(me, 1031).currentTime == 280000);
        // After destroy, the activity must no longer be registered on the bus.
        controller.stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(activity));
    }

    @Test
    public void theNextVideoFollowsOnCompletionAndSwitchingSavesTheOutgoingVideo() {
        CurriculumDetailsActivity activity = openCourse("103").get();
        MyJzvdStd player = activity.findViewById(R.id.videoplayer);
        FakeMedia first = play(player, 600000);
        // The engine is placed at its full length before completion.
        first.position = 600000;

        // Auto-completion marks 1031 finished on the server and moves to the second video, at
        // index 1.
        player.onAutoCompletion();
        rule.waitUntil(() -> store.progress(me, 1031).finishTime > 0);
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("course/103/2.mp4"));
        assertEquals(1, CurriculumDetailsActivity.selectPosition);

        // The next video was started at once; it plays to 100000 ms, then the first one is picked.
        FakeMedia second = new FakeMedia(player);
        second.duration = 900000;
        player.mediaInterface = second;
        // The new engine is put in by hand and gets the same two callbacks that play() fires.
        player.onPrepared();
        player.onInfo(3, 0);
        second.position = 100000;
        RecyclerView list = videoList(activity);
        // Tapping row 0 switches back, and the outgoing video 1032 is saved at 100000 of 900000
        // ms.
        row(list, 0).performClick();

        rule.waitUntil(() -> store.progress(me, 1032) != null);
        assertEquals(100000, store.progress(me, 1032).currentTime);
        assertEquals(900000, store.progress(me, 1032).totalTime);
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("course/103/1.mp4"));
        // The saved progress refreshes the list.
        rule.waitUntil(() -> "已观看11%".equals(rowText(list, 1, R.id.videoProgressText)));
    }

    @Test
    public void aCourseWithNoWatchedVideoGoesOnFromItsFirstAfterAnotherCourseLeftALaterOne() {
        // The third video of course 101 is picked; course 105 has two videos, none watched.
        ActivityController<CurriculumDetailsActivity> other = openCourse("101");
        // selectPosition is static, so index 2 picked here is still set when the next course
        // opens.
        row(videoList(other.get()), 2).performClick();
        assertEquals(2, CurriculumDetailsActivity.selectPosition);
        other.pause().stop().destroy();

        // Course 105 has only two videos. After its first completes, playback must go to its
        // second instead of following the index left by course 101.
        CurriculumDetailsActivity activity = openCourse("105").get();
        MyJzvdStd player = activity.findViewById(R.id.videoplayer);
        play(player, 600000).position = 600000;
        player.onAutoCompletion();
        assertTrue(player.jzDataSource.getCurrentUrl().toString().endsWith("course/105/2.mp4"));
    }

    @Test
    public void aProgressThatCannotBeSentIsTriedFourTimesInAll() {
        ActivityController<CurriculumDetailsActivity> controller = openCourse("103");
        play(controller.get().findViewById(R.id.videoplayer), 600000).position = 280000;
        // With the server unreachable, the save made at pause with 280000 ms cannot be delivered.
        rule.offline(true);
        controller.pause();
        // The retries are allowed to run before the log is counted.
        rule.settle();
        int sent = 0;
        // Each attempt is logged under the tag "currenenPlaying" with its payload. Four matching
        // lines mean the first try plus three more.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("currenenPlaying")) {
            sent += item.msg.contains("\"currentTime\":\"280000\"") ? 1 : 0;
        }
        assertEquals(4, sent);
    }

    @Test
    public void aFinishedCourseShowsTheCertificateWhichOpensWithTheCourseName() {
        CurriculumDetailsActivity activity = openCourse("101").get();
        View certificate = activity.findViewById(R.id.certificateText);
        // Visibility depends on a server reply, so the test waits for it.
        rule.waitUntil(() -> certificate.getVisibility() == View.VISIBLE);

        certificate.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CertificateActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Java程序设计", next.getStringExtra("courseName"));
        // lastTime is passed as a string and must parse to a positive number.
        assertTrue(Long.parseLong(next.getStringExtra("lastTime")) > 0);
    }

    @Test
    public void openHomeworkKeepsTheCertificateHiddenAndTheHomeworkTabListsIt() {
        // Course 111: both videos watched, its homework not answered yet.
        CurriculumDetailsActivity activity = openCourse("111").get();
        android.support.v4.view.ViewPager pager = activity.findViewById(R.id.pagerPersonalDetails);
        // Page 2 is the homework tab; idling lets the pager create its fragment.
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        XRecyclerView homework = fragment(activity, HomeWorkFragment.class).getView().findViewById(R.id.recyclerHomeWork);
        // The course must show one homework item, not yet done, while the certificate stays hidden
        // even though both videos were watched.
        rule.waitUntil(() -> homework.getAdapter().getItemCount() == 1);
        assertEquals("未完成", rowText(homework, 0, R.id.homeWorkState));
        assertEquals(View.GONE, activity.findViewById(R.id.certificateText).getVisibility());
    }

    @Test
    public void nothingIsSavedBeforeThePlayerHasAPosition() {
        ActivityController<CurriculumDetailsActivity> controller = openCourse("103");
        // Pausing right after opening, before any engine was given, must send nothing. After half
        // a second the stored 300000 and the study log size must be as they were.
        int logged = store.studyLog.size();
        controller.pause();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(300000, store.progress(me, 1031).currentTime);
        assertEquals(logged, store.studyLog.size());
    }

    // ---- the other players ----

    @Test
    public void video3ResumesCapsSeekingAndReportsProgressOnLeaving() {
        // Every extra is a string, including the times and the 0.5 ratio.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Video3Activity.class)
                .putExtra("url", "course/103/1.mp4").putExtra("imgUrl", "")
                .putExtra("currentTime", "300000").putExtra("courseVideoId", "1031")
                .putExtra("title", "第1讲").putExtra("viewRatio", "0.5").putExtra("totalTime", "600000");
        Video3Activity activity = Robolectric.buildActivity(Video3Activity.class, intent).setup().get();
        MyJzvdStd player = activity.findViewById(R.id.videoplayer);
        // The cap starts at the saved 300000 ms.
        assertEquals(300000, player.currentPositionWhenMax);

        // The engine is assigned directly rather than through play(), and the same two callbacks
        // follow.
        FakeMedia media = new FakeMedia(player);
        media.duration = 600000;
        player.mediaInterface = media;
        player.onPrepared();
        player.onInfo(3, 0);
        assertEquals(300000L, (long) media.seeks.get(0));
        // 80% would be 480000 ms, past the cap, so the bar returns to 50%.
        player.progressBar.setProgress(80);
        player.onStopTrackingTouch(player.progressBar);
        assertEquals(50, player.progressBar.getProgress());

        media.position = 360000;
        int logged = store.studyLog.size();
        // Leaving at 360000 ms saves the position and adds a study entry whose watchTime is 360000
        // - 300000 = 60000 ms.
        activity.onBackPressed();
        rule.waitUntil(() -> store.progress(me, 1031).currentTime == 360000);
        rule.waitUntil(() -> store.studyLog.size() > logged);
        assertEquals(60000, store.studyLog.get(store.studyLog.size() - 1).watchTime);
    }

    @Test
    public void videoActivityPlaysTheVideoAndReportsProgressWithoutWatchTime() {
        String url = "https://media.videohost.example/course/104/2.mp4";
        // This screen uses the platform media player, so Robolectric's shadow is told about the
        // full URL: 600000 ms long, ready with no delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(600000, 0));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class)
                .putExtra("url", "course/104/2.mp4").putExtra("courseVideoId", "1042").putExtra("currentTime", "0");
        // It is opened from another screen of the app, whose token the requests carry.
        openMyCourses();
        ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
        // Thirty seconds of looper time let the shadow player advance, so the saved position is at
        // least 29000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));
        int logged = store.studyLog.size();

        controller.pause();
        rule.waitUntil(() -> store.progress(me, 1042) != null);
        assertTrue(store.progress(me, 1042).currentTime >= 29000);
        assertEquals(600000, store.progress(me, 1042).totalTime);
        // Unlike the other two players, this one must leave the study log unchanged.
        assertEquals(logged, store.studyLog.size());
    }

    // ---- my courses ----

    @Test
    public void myCoursesListTheWeekStudyingAndCompletedCoursesAndATapOpensOne() {
        ShopRecordActivity activity = openMyCourses();
        // The extra sets the static courseSource to "0".
        assertEquals("0", ShopRecordActivity.courseSource);
        RecyclerView week = list(activity, WeekCourseFragment.class);
        RecyclerView studying = list(activity, StudyingCourseFragment.class);
        RecyclerView complete = list(activity, CompleteCourseFragment.class);
        // All three lists load from the server, and the test waits until each has a row.
        rule.waitUntil(() -> week.getAdapter().getItemCount() > 0 && studying.getAdapter().getItemCount() > 0
                && complete.getAdapter().getItemCount() > 0);
        // 103 was studied today; 101 and 102 are finished.
        assertEquals("Web前端开发", rowText(week, 0, R.id.courseTitle));
        assertEquals("Web前端开发", rowText(studying, 0, R.id.courseTitle));
        assertEquals("Java程序设计", rowText(complete, 0, R.id.courseTitle));
        assertEquals(2, complete.getAdapter().getItemCount());
        // Each row's share comes from its course's video log: 111 has both videos watched.
        int project = -1;
        for (int i = 0; i < studying.getAdapter().getItemCount(); i++) {
            if ("项目管理实践".equals(rowText(studying, i, R.id.courseTitle))) {
                project = i;
            }
        }
        // Copied into an effectively final variable so the lambda can use it.
        int row = project;
        rule.waitUntil(() -> "已学100%".equals(rowText(studying, row, R.id.percentage)));

        // Scrolling back to the top lays out row 0, whose find button must open the details of
        // course 103.
        studying.scrollToPosition(0);
        row(studying, 0).findViewById(R.id.findLayout).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CurriculumDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("103", next.getStringExtra("courseId"));
    }

    @Test
    public void loadMoreAppendsTheNextPageOfStudyingCourses() {
        // Ten extra courses, ids 9100 to 9109 and begun a day ago, join the signed-in user's class
        // so that the studying list needs more than one page.
        Store.Clazz clazz = store.clazz(store.userByMobile("13800000001").classId);
        for (int i = 0; i < 10; i++) {
            Store.Course c = new Store.Course();
            c.courseId = 9100 + i;
            c.courseName = c.courseTitle = "补充课程" + i;
            c.courseType = 1;
            c.beginTime = System.currentTimeMillis() - Store.DAY;
            store.courses.add(c);
            clazz.courseIds.add(c.courseId);
        }
        ShopRecordActivity activity = openMyCourses();
        XRecyclerView studying = (XRecyclerView) list(activity, StudyingCourseFragment.class);
        // The first load is expected to show 15 rows.
        rule.waitUntil(() -> studying.getAdapter().getItemCount() == 15);

        // Without network the load-more fails; the next one asks for page 2 again.
        studying.scrollToPosition(14);
        // row() lays the list out so that position 14, the last, is bound before the scroll-state
        // call that checks for load-more.
        row(studying, 14);
        rule.offline(true);
        // The idle scroll state is fed in directly to start the load-more check, here while
        // offline.
        studying.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        rule.settle();
        // The failure toast text is read from the resources of the app's current base activity.
        assertEquals(App.mBaseActivity.getString(R.string.netWorkFail), ShadowToast.getTextOfLatestToast());
        rule.offline(false);
        row(studying, 14);
        studying.onScrollStateChanged(RecyclerView.SCROLL_STATE_IDLE);
        // Back online, the next attempt appends rows that end with the last added course.
        rule.waitUntil(() -> studying.getAdapter().getItemCount() > 15);
        assertEquals("补充课程9", rowText(studying, studying.getAdapter().getItemCount() - 1, R.id.courseTitle));
    }

    @Test
    public void aCourseOfSourceOneShowsNoShareInTheWeekList() {
        // A video study entry for course 113 dated now puts it first in the week list.
        Store.StudyEntry studied = new Store.StudyEntry();
        studied.userId = me;
        studied.kind = "video";
        studied.courseId = 113;
        studied.courseVideoId = 1131;
        studied.time = System.currentTimeMillis();
        store.studyLog.add(studied);
        RecyclerView week = list(openMyCourses(), WeekCourseFragment.class);
        rule.waitUntil(() -> week.getAdapter().getItemCount() > 0);
        assertEquals("办公软件高级应用", rowText(week, 0, R.id.courseTitle));
        // The course 113 row hides its share, while the next row shows one.
        assertEquals(View.GONE, row(week, 0).findViewById(R.id.percentageLayout).getVisibility());
        assertEquals(View.VISIBLE, row(week, 1).findViewById(R.id.percentageLayout).getVisibility());
    }

    @Test
    public void aStudentWithoutAClassIsToldToWaitForOne() {
        Store.User newcomer = store.userByMobile("13800000003");
        // The login is switched to 13800000003, a user with no class, by overwriting the token, id
        // and name.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
                .putString("token", store.tokenFor(newcomer.mobile)).putString("userId", newcomer.userId)
                .putString("name", newcomer.name).commit();
        openMyCourses();
        rule.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        TextView message = dialog.findViewById(android.R.id.message);
        // The dialog greets the user by name.
        assertTrue(message.getText().toString().startsWith(newcomer.name + "学员您好，您是新录取学员"));
    }

    // ---- helpers ----

    private ActivityController<CurriculumDetailsActivity> openCourse(String courseId) {
        // Opens the details screen for a course id and returns only once the player has a data
        // source and the video list has rows, so tests start from a loaded screen.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailsActivity.class)
                .putExtra("courseId", courseId);
        ActivityController<CurriculumDetailsActivity> controller =
                Robolectric.buildActivity(CurriculumDetailsActivity.class, intent).setup();
        MyJzvdStd player = controller.get().findViewById(R.id.videoplayer);
        rule.waitUntil(() -> player.jzDataSource != null);
        rule.waitUntil(() -> videoList(controller.get()).getAdapter().getItemCount() > 0);
        return controller;
    }

    /** Taps start with the test engine in place, then lets it report "prepared" and "rendering". */
    private FakeMedia play(MyJzvdStd player, long duration) {
        // Set before the tap so the player constructs a FakeMedia, which its constructor publishes
        // as last.
        player.mediaInterfaceClass = FakeMedia.class;
        player.startButton.performClick();
        FakeMedia media = FakeMedia.last;
        assertNotNull(media);
        media.duration = duration;
        player.onPrepared();
        player.onInfo(3, 0);
        // The two callbacks must have brought the player to STATE_PLAYING.
        assertEquals(Jzvd.STATE_PLAYING, player.state);
        return media;
    }

    private ShopRecordActivity openMyCourses() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopRecordActivity.class)
                .putExtra("courseSource", "0");
        ShopRecordActivity activity = Robolectric.buildActivity(ShopRecordActivity.class, intent).setup().get();
        // Idling lets the fragments attach their views before the lists are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private RecyclerView videoList(CurriculumDetailsActivity activity) {
        // Idling first lets pending fragment work finish, so the video fragment's view exists.
        shadowOf(Looper.getMainLooper()).idle();
        return fragment(activity, CourseVideoFragment.class).getView().findViewById(R.id.recyclerVideo);
    }

    private RecyclerView list(ShopRecordActivity activity, Class<? extends Fragment> type) {
        return fragment(activity, type).getView().findViewById(R.id.recyclerMyCourse);
    }

    private static <T extends Fragment> T fragment(android.support.v4.app.FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type, and having none fails the test.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The row at position, after laying the list out tall enough to hold it. */
    private static View row(RecyclerView list, int position) {
        // An exact 1080 x 1920 measure and layout make the list bind as many rows as fit, so
        // findViewHolderForAdapterPosition can find positions in view.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder means the position was not laid out.
        assertNotNull("row " + position, holder);
        return holder.itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // Scrolling first brings a far position into the laid-out range.
        list.scrollToPosition(position);
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }
}
