/*
 * Drives the account screens under Robolectric against the stub server, checking navigation,
 * toasts, dialogs and the account data the server changes. Tests that need a login call signIn
 * first. It gets a real token from the server's oauth/token endpoint and writes the token and the
 * phone number into the preferences the screens read; the kept token later shows whether sign-out
 * or a password change dropped it. Screens are built with setup() and driven through click, which
 * idles the main looper, and type. Their navigation is read with nextStarted, which takes intents
 * off the queue in order, and server effects are checked through the store and fresh token
 * requests.
 */
package com.example.totomohiro.hnstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.ui.my.about.AboutActivity;
import com.example.totomohiro.hnstudy.ui.my.info.MyInfoActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.InfoModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PasswordModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.info.modify.PhoneModifyActivity;
import com.example.totomohiro.hnstudy.ui.my.setting.SecurityActivity;
import com.example.totomohiro.hnstudy.ui.my.setting.SettingActivity;
import com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone.ModifyPhone1Activity;
import com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone.ModifyPhone2Activity;
import com.example.totomohiro.hnstudy.ui.my.setting.modifyPhone.ModifyPhone3Activity;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import stubserver.Store;

/** Account screens: settings, security, the phone change, the password change, my info and the profile edit. */
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * JUnit needs a public field to apply the rule; the rule supplies the stub server whose store
     * the assertions read back.
     */
    @Rule
    public StubServerRule rule = new StubServerRule();

    /**
     * This is the store's own first user object, not a copy of its fields. Later checks such as
     * user.mobile equalling the new number rely on the server updating this same object.
     */
    private Store.User user;
    /**
     * Only signIn sets this, so it stays null in tests that never sign in. The sign-out and
     * password tests compare against it.
     */
    private String token;

    @Before
    public void pickUser() {
        user = rule.server.store().users.get(0);
    }

    // ---- jobs ----

    @Test
    public void settingsShowsTheCacheSizeAndClearsIt() throws Exception {
        // Writes 2 * 1024 * 1024 = 2097152 bytes into the app cache directory before the screen is
        // built, so the size it reads on creation is expected as "2M".
        File junk = new File(RuntimeEnvironment.getApplication().getCacheDir(), "junk.bin");
        try (FileOutputStream out = new FileOutputStream(junk)) {
            out.write(new byte[2 * 1024 * 1024]);
        }
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        TextView clearText = setting.findViewById(R.id.clearText);
        assertEquals("2M", clearText.getText().toString());

        // Clearing must set the label to "0M", show the toast and delete the file from disk.
        click(setting, R.id.clearBtn);
        assertEquals("0M", clearText.getText().toString());
        assertEquals("缓存已清理", ShadowToast.getTextOfLatestToast());
        assertFalse(junk.exists());

        // The about row is checked in the same test, which works because the earlier taps started
        // nothing.
        click(setting, R.id.aboutLayout);
        assertEquals(AboutActivity.class.getName(), nextStarted(setting));
    }

    @Test
    public void settingsSignedInShowsTheRowsAndSignOutClearsTheLogin() throws Exception {
        // The login is written before the screen is created, so the signed-in rows are visible on
        // first display; in the signed-out test both rows start GONE.
        signIn();
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.VISIBLE, setting.findViewById(R.id.securityLayout).getVisibility());
        assertEquals(View.VISIBLE, setting.findViewById(R.id.signOutBtn).getVisibility());

        click(setting, R.id.securityLayout);
        assertEquals(SecurityActivity.class.getName(), nextStarted(setting));

        // Cancelling keeps the login.
        click(setting, R.id.signOutBtn);
        // The sign-out dialog is the newest alert, and its message is read through its shadow.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定退出?", shadowOf(dialog).getMessage().toString());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper lets the dismissal and any work posted by the button run before
        // the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // After cancelling, the stored token still equals the one signIn wrote, and the screen
        // stays open.
        assertEquals(token, prefs("user").getString("token", ""));
        assertFalse(setting.isFinishing());

        // A second tap raises a fresh dialog; confirming it must empty the token and finish the
        // screen.
        click(setting, R.id.signOutBtn);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", prefs("user").getString("token", ""));
        assertTrue(setting.isFinishing());
    }

    @Test
    public void securityLeadsToThePhoneAndPasswordChange() {
        SecurityActivity security = Robolectric.buildActivity(SecurityActivity.class).setup().get();
        assertEquals("账号与安全", text(security, R.id.titlePublic));
        click(security, R.id.modifyLayout);
        assertEquals(ModifyPhone1Activity.class.getName(), nextStarted(security));
        click(security, R.id.modifyPwd);
        assertEquals(PasswordModifyActivity.class.getName(), nextStarted(security));
    }

    @Test
    public void changePhoneInThreeStepsMovesTheLogin() throws Exception {
        signIn();
        // Both numbers are fixed before any step, because the server changes user.mobile during
        // the flow.
        String oldMobile = user.mobile;
        String newMobile = freeMobile();

        ModifyPhone1Activity step1 = Robolectric.buildActivity(ModifyPhone1Activity.class).setup().get();
        // The masked number keeps the first three and last four digits, so 13812345678 shows as
        // 138****5678.
        assertEquals(oldMobile.substring(0, 3) + "****" + oldMobile.substring(7), text(step1, R.id.mobileText));
        click(step1, R.id.modifyBtn);
        assertEquals(ModifyPhone2Activity.class.getName(), nextStarted(step1));
        // Step one both starts step two and finishes itself.
        assertTrue(step1.isFinishing());

        ModifyPhone2Activity step2 = Robolectric.buildActivity(ModifyPhone2Activity.class).setup().get();
        click(step2, R.id.sendCode);
        // The code request goes to the server, so the test waits for the confirmation toast before
        // reading the code the store issued for the old number.
        rule.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(step2, R.id.codeEdit, rule.server.store().lastCode(oldMobile));
        click(step2, R.id.nextBtn);
        // peekNextStartedActivity leaves the intent in place, so nextStarted on the next line
        // still finds it.
        rule.waitUntil(() -> shadowOf(step2).peekNextStartedActivity() != null);
        assertEquals(ModifyPhone3Activity.class.getName(), nextStarted(step2));

        ModifyPhone3Activity step3 = Robolectric.buildActivity(ModifyPhone3Activity.class).setup().get();
        type(step3, R.id.newMobileEdit, newMobile);
        click(step3, R.id.sendCode);
        // Here the wait is on the store holding a code for the new number rather than on a toast.
        rule.waitUntil(() -> rule.server.store().lastCode(newMobile) != null);
        type(step3, R.id.codeEdit, rule.server.store().lastCode(newMobile));
        click(step3, R.id.modifyBtn);
        rule.waitUntil(() -> shadowOf(step3).peekNextStartedActivity() != null);
        assertEquals("手机号修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("com.example.totomohiro.hnstudy.ui.main.MainActivity", nextStarted(step3));

        // The move is checked on every side: the user object, the stored phone preference and the
        // store's lookup by number. oauth/token must also accept the new number and refuse the old
        // one.
        assertEquals(newMobile, user.mobile);
        assertEquals(newMobile, prefs("phone").getString("phone", ""));
        assertNull(rule.server.store().userByMobile(oldMobile));
        assertNotNull(token(newMobile, user.password));
        assertNull(token(oldMobile, user.password));
    }

    @Test
    public void changePasswordChangesItOnTheServerAndDropsTheToken() throws Exception {
        signIn();
        String oldPwd = user.password;
        PasswordModifyActivity screen = Robolectric.buildActivity(PasswordModifyActivity.class).setup().get();
        assertEquals("修改密码", text(screen, R.id.titlePublic));
        // The three fields take the old password, the new one and its repeat, in that order.
        type(screen, R.id.mobileEditOld, oldPwd);
        type(screen, R.id.mobileEdit, "newPass2024");
        type(screen, R.id.mobileEditto, "newPass2024");
        click(screen, R.id.modifyBtn);

        // Success on screen is checked first. Then the server must invalidate the token signIn
        // obtained, and only the new password may log in.
        rule.waitUntil(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        rule.waitUntil(() -> !rule.server.store().isTokenValid(token));
        assertNull(token(user.mobile, oldPwd));
        assertNotNull(token(user.mobile, "newPass2024"));
    }

    @Test
    public void myInfoOpensEachEditScreen() {
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        click(info, R.id.modifyPhone);
        assertEquals(PhoneModifyActivity.class.getName(), nextStarted(info));
        click(info, R.id.modifyPwd);
        assertEquals(PasswordModifyActivity.class.getName(), nextStarted(info));
        click(info, R.id.modifyInfo);
        assertEquals(InfoModifyActivity.class.getName(), nextStarted(info));
    }

    @Test
    public void phoneEntryOfMyInfoLeadsIntoThePhoneChange() throws Exception {
        signIn();
        PhoneModifyActivity phone = Robolectric.buildActivity(PhoneModifyActivity.class).setup().get();
        assertEquals(user.mobile.substring(0, 3) + "****" + user.mobile.substring(7), text(phone, R.id.mobileText));
        click(phone, R.id.modifyBtn);
        assertEquals(ModifyPhone2Activity.class.getName(), nextStarted(phone));
    }

    @Test
    public void profileEditLoadsAndSavesThroughTheServer() throws Exception {
        signIn();
        InfoModifyActivity edit = Robolectric.buildActivity(InfoModifyActivity.class).setup().get();
        // The form is filled from the server after the screen opens, so the test waits until the
        // name field shows the stored name.
        rule.waitUntil(() -> user.name.equals(text(edit, R.id.nameEdit)));

        // A name of only spaces is refused with the incomplete-form toast.
        type(edit, R.id.nameEdit, "  ");
        click(edit, R.id.saveBtn);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        type(edit, R.id.nameEdit, "赵六");
        // The woman button is expected to save the sex as "女".
        click(edit, R.id.womanBtn);
        type(edit, R.id.emailEdit, "lisi@example.com");
        click(edit, R.id.saveBtn);
        // The save finishes the screen after the server replies; the store's user then holds all
        // three new values.
        rule.waitUntil(edit::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertEquals("赵六", user.name);
        assertEquals("女", user.sex);
        assertEquals("lisi@example.com", user.email);
    }

    // ---- rules ----

    @Test
    public void settingsSignedOutHidesSecurityAndSignOut() {
        // With no token in the preferences, both rows start GONE.
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals(View.GONE, setting.findViewById(R.id.securityLayout).getVisibility());
        assertEquals(View.GONE, setting.findViewById(R.id.signOutBtn).getVisibility());
    }

    @Test
    public void phoneChangeRefusesAWrongCode() throws Exception {
        signIn();
        ModifyPhone2Activity step2 = Robolectric.buildActivity(ModifyPhone2Activity.class).setup().get();
        click(step2, R.id.sendCode);
        rule.waitUntil(() -> rule.server.store().lastCode(user.mobile) != null);
        // Any code other than the issued one is wrong: if the store issued "000000" the test types
        // "111111", otherwise it types "000000".
        String wrong = rule.server.store().lastCode(user.mobile).equals("000000") ? "111111" : "000000";
        type(step2, R.id.codeEdit, wrong);
        click(step2, R.id.nextBtn);
        rule.waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        // No step three is started after a refused code.
        assertNull(shadowOf(step2).getNextStartedActivity());

        // At the last step a code issued for another number does not move the account.
        String newMobile = freeMobile();
        // The old number's code is typed together with the new number. The server must refuse it
        // and leave no user under the new number.
        ModifyPhone3Activity step3 = Robolectric.buildActivity(ModifyPhone3Activity.class).setup().get();
        type(step3, R.id.newMobileEdit, newMobile);
        type(step3, R.id.codeEdit, rule.server.store().lastCode(user.mobile));
        click(step3, R.id.modifyBtn);
        rule.waitUntil(() -> "验证码错误或已过期".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(step3).getNextStartedActivity());
        assertNull(rule.server.store().userByMobile(newMobile));
    }

    @Test
    public void phoneChangeRefusesAMalformedNumberBeforeSending() throws Exception {
        signIn();
        ModifyPhone3Activity step3 = Robolectric.buildActivity(ModifyPhone3Activity.class).setup().get();
        // An empty field is refused first, then a ten-digit number as malformed. The store then
        // holds no code for that number.
        click(step3, R.id.sendCode);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(step3, R.id.newMobileEdit, "1390000123");
        click(step3, R.id.sendCode);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(rule.server.store().lastCode("1390000123"));

        // A registered number is refused by the server.
        String taken = rule.server.store().users.get(1).mobile;
        type(step3, R.id.newMobileEdit, taken);
        click(step3, R.id.sendCode);
        rule.waitUntil(() -> "该手机号已被注册".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(rule.server.store().lastCode(taken));
    }

    @Test
    public void passwordChangeNeedsAllFieldsAMatchAndTheRightOldPassword() throws Exception {
        signIn();
        String oldPwd = user.password;
        PasswordModifyActivity screen = Robolectric.buildActivity(PasswordModifyActivity.class).setup().get();
        type(screen, R.id.mobileEditOld, oldPwd);
        type(screen, R.id.mobileEdit, "newPass2024");
        // The repeat field is still empty, so the form counts as incomplete.
        click(screen, R.id.modifyBtn);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        type(screen, R.id.mobileEditto, "otherPass2024");
        click(screen, R.id.modifyBtn);
        // With the repeat differing from the new password, the mismatch toast appears.
        rule.waitUntil(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));

        // Now only the old password is wrong, since the repeat matches again.
        type(screen, R.id.mobileEditOld, oldPwd + "x");
        type(screen, R.id.mobileEditto, "newPass2024");
        click(screen, R.id.modifyBtn);
        rule.waitUntil(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));

        // After three refusals the screen is still open, the password is unchanged and signIn's
        // token is still valid.
        assertFalse(screen.isFinishing());
        assertEquals(oldPwd, user.password);
        assertTrue(rule.server.store().isTokenValid(token));
    }

    // ---- helpers ----

    /** Signs in the first seeded user through oauth/token, storing what the login screen stores. */
    private void signIn() throws Exception {
        // Fails the test at once if the seeded credentials are refused.
        token = token(user.mobile, user.password);
        assertNotNull(token);
        // commit writes synchronously, so screens built right after this read the login.
        prefs("user").edit().putString("token", token).commit();
        prefs("phone").edit().putString("phone", user.mobile).commit();
    }

    /** The access token oauth/token gives for these credentials, or null when it refuses them. */
    private String token(String mobile, String password) throws Exception {
        // Sends a password-grant form POST to the stub server on the loopback port it reports,
        // with the user's number as the username.
        Request request = new Request.Builder().url("http://127.0.0.1:" + rule.server.port() + "/haip-auth-server/oauth/token")
                .post(new FormBody.Builder().add("grant_type", "password").add("scope", "read")
                        .add("username", mobile).add("password", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String body = response.body().string();
            // Any non-2xx answer yields null, which the tests use to prove a refused login. The
            // try block closes the response in either case.
            return response.isSuccessful() ? new JsonParser().parse(body).getAsJsonObject().get("access_token").getAsString() : null;
        }
    }

    private String freeMobile() {
        // Counts up from 13900000000 and returns the first number no user has; for example it
        // returns 13900000001 if only 13900000000 is taken. The loop has no upper bound.
        for (long n = 13900000000L; ; n++) {
            if (rule.server.store().userByMobile(String.valueOf(n)) == null) {
                return String.valueOf(n);
            }
        }
    }

    private static SharedPreferences prefs(String name) {
        // These are the same named preference files that signIn writes and the screens read.
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    /** Clicks a view, then lets the main looper run (ButterKnife re-enables clicks through it). */
    private static void click(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text only; unlike click, it does not idle the looper.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String nextStarted(Activity screen) {
        // getNextStartedActivity removes the intent it returns, so consecutive calls see
        // successive starts. Each call should therefore follow the click that caused it.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        // Returns the started class name, so tests can compare it by class or by plain string.
        return intent.getComponent().getClassName();
    }
}
