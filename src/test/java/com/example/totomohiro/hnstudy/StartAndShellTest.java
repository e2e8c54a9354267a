/*
 * Covers the start-up flow, the tabbed main screen, login, registration and password reset,
 * running the framework's real TabHost code so the main screen has its four tabs. Tests sign in
 * through the rule or by writing token, userId and name into the user prefs, then tap views and
 * read the next started Intent. click and tab run the main looper after each tap so ButterKnife's
 * debounce lets the next click through. Server round trips are covered by rule.waitUntil. Results
 * are checked against the Store: tokens, follow records, passwords and the codes it last issued.
 */
package com.example.totomohiro.hnstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTabHost;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.ui.curriculum.CurriculumDetailsActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebTextActivity;
import com.example.totomohiro.hnstudy.ui.h5.WebViewActivity;
import com.example.totomohiro.hnstudy.ui.lecture.details.LectureDetailsActivity;
import com.example.totomohiro.hnstudy.ui.login.CodeLoginActivity;
import com.example.totomohiro.hnstudy.ui.login.LoginActivity;
import com.example.totomohiro.hnstudy.ui.main.MainActivity;
import com.example.totomohiro.hnstudy.ui.main.im.IMActivity;
import com.example.totomohiro.hnstudy.ui.message.list.MessageListActivity;
import com.example.totomohiro.hnstudy.ui.my.bindingclass.BinDingClassActivity;
import com.example.totomohiro.hnstudy.ui.my.certificate.MyCertificateListActivity;
import com.example.totomohiro.hnstudy.ui.open.FirstOpenActivity;
import com.example.totomohiro.hnstudy.ui.open.LimitsOfAuthorityActivity;
import com.example.totomohiro.hnstudy.ui.register.RegisterActivity;
import com.example.totomohiro.hnstudy.ui.register.RetrievePwdActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

/** The start (consent, guide), the main screen and its four tabs, login, register and reset. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class StartAndShellTest {

    // Gives each test its own stub server and Store.
    @Rule
    public StubServerRule rule = new StubServerRule();

    // The tests use four prefs files: user, setting, course and phone.
    private static SharedPreferences prefs(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private void signInAs(String mobile) {
        // Looks up the seed user by mobile and writes a Store-issued token with that user's id and
        // name. No login screen is involved.
        Store.User u = rule.server.store().userByMobile(mobile);
        prefs("user").edit().putString("token", rule.server.store().tokenFor(mobile))
                .putString("userId", u.userId).putString("name", u.name).commit();
    }

    private static String started(Activity activity) {
        // Consumes one started Intent and returns its class name, or null if nothing was started.
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Clicks, then lets ButterKnife's debouncing enable clicks again. */
    private static void click(View view) {
        view.performClick();
        idle();
    }

    private static void idle() {
        // Runs every task already due on the main looper. Delayed tasks stay queued until the
        // clock is advanced.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the main screen's tab and returns its fragment. */
    private static Fragment tab(MainActivity main, int index, String tag) {
        FragmentTabHost host = main.findViewById(R.id.tabhost);
        // Tapping the tab's indicator switches the FragmentTabHost. idle lets the fragment
        // transaction finish before the lookup by tag.
        host.getTabWidget().getChildTabViewAt(index).performClick();
        idle();
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void firstRunShowsConsentWithItsLinksThenMain() {
        // The first run keeps the consent screen open.
        LimitsOfAuthorityActivity consent = Robolectric.buildActivity(LimitsOfAuthorityActivity.class).setup().get();
        assertFalse(consent.isFinishing());
        // The default true comes back only if the key is absent, so false shows the screen stored
        // FIRST as false.
        assertFalse(prefs("setting").getBoolean("FIRST", true));

        click(consent.findViewById(R.id.privacy));
        Intent privacy = shadowOf(consent).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), privacy.getComponent().getClassName());
        // Only the ending of the address is checked, not its host.
        assertTrue(privacy.getStringExtra("url").endsWith("/privacyPolicy"));
        click(consent.findViewById(R.id.privacy2));
        assertTrue(shadowOf(consent).getNextStartedActivity().getStringExtra("url").endsWith("/agreement"));

        // Next starts the main screen and finishes consent.
        click(consent.findViewById(R.id.nextBtn));
        assertEquals(MainActivity.class.getName(), started(consent));
        assertTrue(consent.isFinishing());

        // A later run goes straight to the main screen.
        LimitsOfAuthorityActivity again = Robolectric.buildActivity(LimitsOfAuthorityActivity.class).setup().get();
        // FIRST is already false from the first screen, so this one starts main and finishes at
        // once.
        assertEquals(MainActivity.class.getName(), started(again));
        assertTrue(again.isFinishing());
    }

    @Test
    public void guidePagesThroughThreeImagesAndOpensMain() {
        FirstOpenActivity guide = Robolectric.buildActivity(FirstOpenActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.pagerFirst);
        // Three guide pages. The open button is gone on pages 0 and 1 and shows on page 2.
        assertEquals(3, pager.getAdapter().getCount());
        View open = guide.findViewById(R.id.openBtn);
        assertEquals(View.GONE, open.getVisibility());
        pager.setCurrentItem(1);
        assertEquals(View.GONE, open.getVisibility());
        pager.setCurrentItem(2);
        assertEquals(View.VISIBLE, open.getVisibility());
        open.performClick();
        assertEquals(MainActivity.class.getName(), started(guide));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void mainShowsFourTabsStoresBindFlagAndUnreadBadge() {
        rule.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        FragmentTabHost host = main.findViewById(R.id.tabhost);
        // There are four tabs only because the class-level Config swaps in RealTabHost.
        assertEquals(4, host.getTabWidget().getTabCount());
        assertEquals("我的", text(host.getTabWidget().getChildTabViewAt(3), R.id.home_text));
        // The festival poster that the server names pops up 1.5 s after start and closes.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1500));
        // The latest dialog must contain the poster image, so some other dialog does not satisfy
        // the wait.
        rule.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.festivalImg) != null);
        Dialog poster = ShadowDialog.getLatestDialog();
        click(poster.findViewById(R.id.festivalClose));
        assertFalse(poster.isShowing());

        // Seed user 13800000001 is in a class: the flag is "1" and the IM token follows.
        rule.waitUntil(() -> "1".equals(prefs("user").getString("isBind", "")));
        // A separate wait for the chat token, since the bind flag alone does not show it is
        // stored.
        rule.waitUntil(() -> !prefs("user").getString("imToken", "").isEmpty());
        TextView badge = host.getTabWidget().getChildTabViewAt(3).findViewById(R.id.readHome);
        // The badge must show the Store's unread count for user 10001 as a decimal string.
        String unread = String.valueOf(rule.server.store().unreadCount("10001"));
        rule.waitUntil(() -> badge.getVisibility() == View.VISIBLE);
        assertEquals(unread, badge.getText().toString());
    }

    @Test
    public void bindFlagIsZeroForAStudentWithoutClass() {
        signInAs("13800000003");
        Robolectric.buildActivity(MainActivity.class).setup();
        // The unbound seed user gets "0" for the flag and no chat token.
        rule.waitUntil(() -> "0".equals(prefs("user").getString("isBind", "")));
        assertEquals("", prefs("user").getString("imToken", ""));
    }

    @Test
    public void chatButtonGoesToImBindingOrLogin() {
        // Not signed in, so the chat button leads to login.
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        click(guest.findViewById(R.id.chatBtn));
        assertEquals(LoginActivity.class.getName(), started(guest));

        // The same activity is reused because the button reads prefs at each tap. With only a
        // token it leads to binding; with an IM token as well it opens the chat.
        prefs("user").edit().putString("token", "t").commit();
        click(guest.findViewById(R.id.chatBtn));
        assertEquals(BinDingClassActivity.class.getName(), started(guest));

        prefs("user").edit().putString("imToken", "im").commit();
        click(guest.findViewById(R.id.chatBtn));
        assertEquals(IMActivity.class.getName(), started(guest));
    }

    @Test
    public void lastPlayedCardOpensCourseDetailsOrCloses() {
        rule.signIn();
        // Writes a last-played course into the course prefs before start, so the card is shown.
        prefs("course").edit().putString("courseId", "101").putString("courseName", "Java程序设计")
                .putString("videoName", "第一节").putString("title", "Java程序设计").commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View card = main.findViewById(R.id.lastPlayLayout);
        assertEquals(View.VISIBLE, card.getVisibility());
        assertEquals("Java程序设计", text(card, R.id.courseTitle));
        // A tap opens that course, passing its id as the String "101", and hides the card.
        card.performClick();
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CurriculumDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals("101", details.getStringExtra("courseId"));
        assertEquals(View.GONE, card.getVisibility());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        // On a new main screen, close hides the card and removes courseId from the course prefs.
        click(again.findViewById(R.id.closeBtn));
        assertEquals(View.GONE, again.findViewById(R.id.lastPlayLayout).getVisibility());
        assertNull(prefs("course").getString("courseId", null));
    }

    @Test
    public void homeTabAsGuestShowsBannersWithAdsNewsAndSendsFollowToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("首页");
        View root = home.getView();
        // The banner widget holds its ViewPager as child 0.
        ViewPager banner = (ViewPager) ((ViewGroup) root.findViewById(R.id.bannerHome)).getChildAt(0);
        // The page count expected is the Store's banners plus its ads.
        int expected = rule.server.store().banners.size() + rule.server.store().ads.size();
        rule.waitUntil(() -> banner.getAdapter().getCount() == expected);
        RecyclerView news = root.findViewById(R.id.recyclerNews);
        // The news list must hold exactly 3 rows.
        rule.waitUntil(() -> news.getAdapter().getItemCount() == 3);
        rule.waitUntil(() -> root.findViewById(R.id.liveViewLayout).getVisibility() == View.VISIBLE);
        // As a guest the learning-courses block stays hidden while the live block is shown.
        assertEquals(View.GONE, root.findViewById(R.id.learningCoursesLayout).getVisibility());

        // The last ad comes first; a tap counts the click and opens its link.
        Store.Ad ad = rule.server.store().ads.get(rule.server.store().ads.size() - 1);
        // Moves the pager to page 0 and idles so it lays out; its child 0 is then tapped.
        banner.setCurrentItem(0);
        idle();
        banner.getChildAt(0).performClick();
        Intent link = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), link.getComponent().getClassName());
        assertEquals(ad.link, link.getStringExtra("url"));
        // The Store's ad object must record exactly one click.
        rule.waitUntil(() -> ad.clicks == 1);

        news.scrollToPosition(0);
        idle();
        // findViewHolderForAdapterPosition needs the list laid out, hence the scroll and idle
        // first.
        news.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(WebTextActivity.class.getName(), started(main));

        assertEquals("关注", ((TextView) root.findViewById(R.id.liveFollowBtn)).getText().toString());
        // As a guest the live follow button leads to login.
        click(root.findViewById(R.id.liveFollowBtn));
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void homeTabSignedInShowsRecentCoursesLecturesAndFollows() {
        rule.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View root = main.getSupportFragmentManager().findFragmentByTag("首页").getView();
        ListView courses = root.findViewById(R.id.list1);
        rule.waitUntil(() -> courses.getAdapter().getCount() > 0);
        assertEquals(View.VISIBLE, root.findViewById(R.id.learningCoursesLayout).getVisibility());
        // Passing the first child fires the list's item listener at position 0.
        courses.performItemClick(courses.getChildAt(0), 0, 0);
        assertEquals(CurriculumDetailsActivity.class.getName(), started(main));

        RecyclerView lectures = root.findViewById(R.id.lectureRecycler);
        rule.waitUntil(() -> lectures.getAdapter().getItemCount() > 0);
        // Lets the lecture list lay out its rows before the holder lookup.
        idle();
        lectures.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(LectureDetailsActivity.class.getName(), started(main));

        TextView follow = root.findViewById(R.id.liveFollowBtn);
        rule.waitUntil(() -> "关注".equals(follow.getText().toString()));
        // The Store's follow records are counted before the tap and must grow by exactly one.
        int before = rule.server.store().focus.size();
        follow.performClick();
        rule.waitUntil(() -> rule.server.store().focus.size() == before + 1);
        // The reload after the follow shows the server's state.
        rule.waitUntil(() -> "已关注".equals(follow.getText().toString()) && ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void homeTabWithoutRecentStudyShowsTheLearningCoursesSharesAndLeavesTheBusOnClose() {
        rule.signIn();
        // Removes every study entry from the last 7 days. With DAY as one day, an entry logged 3
        // days ago goes and one from 8 days ago stays, so the home tab falls back to the
        // learning-courses list.
        rule.server.store().studyLog.removeIf(e -> e.time > System.currentTimeMillis() - 7 * Store.DAY);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment home = controller.get().getSupportFragmentManager().findFragmentByTag("首页");
        ListView courses = home.getView().findViewById(R.id.list1);
        // Waits for more than one row because row 1 is read below.
        rule.waitUntil(() -> courses.getAdapter().getCount() > 1);
        assertEquals("学习中", text(home.getView(), R.id.courseTitleText));
        // 104: one of its two videos watched.
        View row = courses.getAdapter().getView(1, null, courses);
        assertEquals("Python编程基础", text(row, R.id.courseTitle));
        assertEquals("已学50%", text(row, R.id.percentage));

        // Destroying the activity must unregister the home fragment from EventBus's default
        // instance.
        controller.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(home));
    }

    @Test
    public void learningPlanTabShowsWeekStudyingAndCompletedPages() {
        rule.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Taps tab 1 and fetches its fragment by tag.
        Fragment plan = tab(main, 1, "学习计划");
        TabLayout tabs = plan.getView().findViewById(R.id.tabLayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("最近在学", tabs.getTabAt(0).getText().toString());
        assertEquals("学习中", tabs.getTabAt(1).getText().toString());
        assertEquals("已完成", tabs.getTabAt(2).getText().toString());
        ViewPager pager = plan.getView().findViewById(R.id.pager);
        // The pager behind the three tabs has exactly three pages.
        assertEquals(3, pager.getAdapter().getCount());
    }

    @Test
    public void courseTabListsCoursesAndOpensDetails() {
        rule.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment courses = tab(main, 2, "课程知识");
        RecyclerView list = courses.getView().findViewById(R.id.recyclerCourse);
        rule.waitUntil(() -> list.getAdapter().getItemCount() > 0);
        idle();
        // The tap goes to the row's findLayout child, and click idles afterwards.
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.findLayout));
        Intent details = shadowOf(main).getNextStartedActivity();
        assertEquals(CurriculumDetailsActivity.class.getName(), details.getComponent().getClassName());
        // The id is parsed from the String extra and must name a course in the Store.
        assertNotNull(rule.server.store().course(Integer.parseInt(details.getStringExtra("courseId"))));
    }

    @Test
    public void meTabShowsTheUserAndOpensItsRows() {
        rule.signIn();
        // Studied yesterday but not today: 今日学习 shows 0.
        rule.server.store().studyLog.removeIf(e -> e.daysAgo != null && e.daysAgo == 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = tab(main, 3, "我的").getView();
        Store.User u = rule.server.store().userByMobile("13800000001");
        // Waits on the student number as the sign the profile has loaded.
        rule.waitUntil(() -> text(me, R.id.studentNo).equals(u.studentNo));
        assertEquals("张三", text(me, R.id.name));
        assertEquals(rule.server.store().clazz(u.classId).className, text(me, R.id.className));
        // The day count must become nonzero while today's minutes stay 0.
        rule.waitUntil(() -> !text(me, R.id.dayText).equals("0"));
        assertEquals("0", text(me, R.id.minuteText));
        // Waits for the unread indicator to become visible.
        rule.waitUntil(() -> me.findViewById(R.id.readIcon).getVisibility() == View.VISIBLE);

        click(me.findViewById(R.id.messageBtn));
        assertEquals(MessageListActivity.class.getName(), started(main));
        click(me.findViewById(R.id.certificateLayout));
        Intent cert = shadowOf(main).getNextStartedActivity();
        assertEquals(MyCertificateListActivity.class.getName(), cert.getComponent().getClassName());
        // The certificate screen receives the user's name as an extra.
        assertEquals("张三", cert.getStringExtra("name"));
    }

    @Test
    public void meTabSignedOutSendsRowsToLogin() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View me = tab(main, 3, "我的").getView();
        // Signed out, the name field shows a login prompt and the settings row leads to login.
        assertEquals("点击登录", text(me, R.id.name));
        click(me.findViewById(R.id.settingBtn));
        assertEquals(LoginActivity.class.getName(), started(main));
    }

    @Test
    public void passwordLoginChecksFieldsAndStoresTokenAndPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login.findViewById(R.id.loginBtn));
        // Empty fields are refused at once, with no wait, on the user name.
        assertEquals("用户名错误", ShadowToast.getTextOfLatestToast());

        ((TextView) login.findViewById(R.id.userNameEdit)).setText("13800000001");
        ((TextView) login.findViewById(R.id.passwordEdit)).setText("wrong-pass");
        click(login.findViewById(R.id.loginBtn));
        // A wrong password is refused through a toast and the screen stays open.
        rule.waitUntil(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());

        ((TextView) login.findViewById(R.id.passwordEdit)).setText("123456");
        click(login.findViewById(R.id.loginBtn));
        rule.waitUntil(login::isFinishing);
        String token = prefs("user").getString("token", "");
        // Success finishes the screen, stores a token the Store accepts, and saves the number in
        // the phone prefs.
        assertTrue(rule.server.store().isTokenValid(token));
        assertEquals("13800000001", prefs("phone").getString("phone", ""));

        LoginActivity next = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // A new login screen fills userNameEdit from the saved number.
        assertEquals("13800000001", text(next.getWindow().getDecorView(), R.id.userNameEdit));
        click(next.findViewById(R.id.codeLogin));
        assertEquals(CodeLoginActivity.class.getName(), started(next));
        click(next.findViewById(R.id.retrievePwd));
        assertEquals(RetrievePwdActivity.class.getName(), started(next));
        click(next.findViewById(R.id.registerUser));
        assertEquals(RegisterActivity.class.getName(), started(next));
    }

    @Test
    public void smsLoginChecksTheNumberAndLogsInWithThePrintedCode() {
        CodeLoginActivity login = Robolectric.buildActivity(CodeLoginActivity.class).setup().get();
        TextView mobile = login.findViewById(R.id.mobileEdit);
        click(login.findViewById(R.id.sendCode));
        // Empty and 7-digit numbers are refused at once, with no wait.
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        mobile.setText("1380000");
        click(login.findViewById(R.id.sendCode));
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        mobile.setText("13800000002");
        click(login.findViewById(R.id.sendCode));
        rule.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        ((TextView) login.findViewById(R.id.userNameEdit)).setText(rule.server.store().lastCode("13800000002"));
        click(login.findViewById(R.id.loginBtn));
        rule.waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), started(login));
        // The stored token must belong to user 10002.
        assertEquals("10002", rule.server.store().userByToken(prefs("user").getString("token", "")).userId);
    }

    @Test
    public void registerThenLoginWithTheNewAccount() {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // The empty code makes the form incomplete, so it is refused at once.
        fill(register, "13900000009", "", "pass1234", "pass9999");
        click(register.findViewById(R.id.submitBtn));
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        // The code request uses the mobile that fill already entered.
        click(register.findViewById(R.id.sendCode));
        rule.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        fill(register, "13900000009", rule.server.store().lastCode("13900000009"), "pass1234", "pass9999");
        click(register.findViewById(R.id.submitBtn));
        // Passwords that differ are refused at once, with no wait.
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());

        fill(register, "13900000009", "000000", "pass1234", "pass1234");
        click(register.findViewById(R.id.submitBtn));
        // A wrong code is refused through the toast that follows a server round trip.
        rule.waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));

        fill(register, "13900000009", rule.server.store().lastCode("13900000009"), "pass1234", "pass1234");
        click(register.findViewById(R.id.submitBtn));
        rule.waitUntil(register::isFinishing);
        // The Store now accepts the new password for the new number.
        assertTrue(rule.server.store().checkPassword("13900000009", "pass1234"));
    }

    @Test
    public void resetPasswordBySmsCode() {
        RetrievePwdActivity reset = Robolectric.buildActivity(RetrievePwdActivity.class).setup().get();
        assertEquals("找回密码", text(reset.getWindow().getDecorView(), R.id.titlePublic));
        // Only the mobile is filled before the code is requested.
        fill(reset, "13800000003", "", "", "");
        click(reset.findViewById(R.id.sendCode));
        rule.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        fill(reset, "13800000003", rule.server.store().lastCode("13800000003"), "newpass1", "newpass1");
        click(reset.findViewById(R.id.submitBtn));
        rule.waitUntil(reset::isFinishing);
        assertTrue(rule.server.store().checkPassword("13800000003", "newpass1"));
        // The old password no longer matches.
        assertFalse(rule.server.store().checkPassword("13800000003", "123456"));
    }

    // Fills the four fields that the register and reset screens share by view id.
    private static void fill(Activity a, String mobile, String code, String pwd, String pwd1) {
        ((TextView) a.findViewById(R.id.mobileEdit)).setText(mobile);
        ((TextView) a.findViewById(R.id.codeEdit)).setText(code);
        ((TextView) a.findViewById(R.id.passwordEdit)).setText(pwd);
        ((TextView) a.findViewById(R.id.password1Edit)).setText(pwd1);
    }
}
