/*
 * Drives the student-application screens end to end against the in-process stub backend from
 * StubServerRule, checking both what the screens show and what the stub store holds afterwards.
 * Each test signs in a seeded user who has no student record, mostly through the same token
 * endpoint and prefs key that the app reads. Setup that a test needs but doesn't exercise goes
 * straight to the API with a separate OkHttp client, as when saveStudent creates the record.
 * Screens are built with Robolectric, so replies arrive on the main looper and assertions wait
 * with rule.waitUntil instead of assuming any order.
 */
package com.example.totomohiro.hnstudy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.example.totomohiro.hnstudy.ui.image.ShowImageActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.ApplyStudentActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.InputImageInfoActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.InputLanguageInfoActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.InputPersonalInfo2Activity;
import com.example.totomohiro.hnstudy.ui.my.apply.InputPersonalInfoActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.InputTrainingCertInfoActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.agreement.AgreementActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.lanInfoModel.AddLanguageActivity;
import com.example.totomohiro.hnstudy.ui.my.apply.trainingCertModel.AddTrainingCertActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import stubserver.Store;

/** The student application: hub, the two personal-info pages, photos, languages, certificates, agreement, image viewer. */
@RunWith(RobolectricTestRunner.class)
public class StudentApplicationTest {

    @Rule
    public StubServerRule rule = new StubServerRule();

    /**
     * Saved as the idCard by several tests; the hub treats a record as complete enough to unlock
     * its rows only once this field is present.
     */
    private static final String ID_CARD = "430102199001011234";
    private static final String WITH_ID_CARD = "{\"idCard\":\"" + ID_CARD + "\"}";

    /**
     * The first seeded user without a student record, chosen in signIn; saved() and saveStudent
     * both look up the record by its userId.
     */
    private Store.User user;
    /**
     * Bearer token for the direct API calls in post and upload, and the same value the app's
     * screens read from the "user" prefs.
     */
    private String token;

    /** Signs in a seeded user who has no application yet, as the login screen would store it. */
    @Before
    public void signIn() throws Exception {
        // ButterKnife's static click debounce stays off if a test ended right after a click.
        Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
        // Done here as well as in the rule, because a click in the previous test can leave the
        // static debounce flag off.
        enabled.setAccessible(true);
        enabled.set(null, true);
        // Stops at the first user with no record, so each test starts from an empty application
        // rather than from seeded data.
        for (Store.User u : rule.server.store().users) {
            if (rule.server.store().studentOf(u.userId) == null) {
                user = u;
                break;
            }
        }
        // Password grant with the user's seeded credentials; the reply body is parsed for
        // access_token below.
        String body = call(new Request.Builder().url(url("/haip-auth-server/oauth/token")).post(new FormBody.Builder()
                .add("grant_type", "password").add("scope", "read").add("username", user.mobile).add("password", user.password)
                .build()));
        token = new JsonParser().parse(body).getAsJsonObject().get("access_token").getAsString();
        // Only the token is stored; screens that need the user's name or id must get them from the
        // backend.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().putString("token", token).commit();
    }

    /**
     * Runs whatever the last click or reply posted, such as the debouncer's re-enable, before the
     * next test's looper reset can drop it.
     */
    @After
    public void rearmClicks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    // ---- jobs ----

    @Test
    public void hubRowsStayLockedUntilTheIdCardIsSaved() {
        // Built with no record on the server, so every row except basic information stays locked.
        ApplyStudentActivity hub = Robolectric.buildActivity(ApplyStudentActivity.class).setup().get();
        click(hub, R.id.infoOther);
        assertEquals("请先填写基本信息", ShadowToast.getTextOfLatestToast());
        click(hub, R.id.trainingCert);
        // A locked row shows a toast and starts nothing, so there is no pending intent here.
        assertNull(shadowOf(hub).getNextStartedActivity());

        // The basic-information row is always open.
        click(hub, R.id.InfoEssential);
        assertEquals(InputPersonalInfoActivity.class.getName(), startedBy(hub));

        // The existing hub loaded before this record existed, so a fresh one is built to load it.
        int studentId = saveStudent("{\"idCard\":\"430102199001011234\",\"declarant\":\"张三\"}");
        hub = Robolectric.buildActivity(ApplyStudentActivity.class).setup().get();
        // The record arrives asynchronously, so the row is clicked repeatedly until it starts
        // something; the studentId extra shows the hub passes the saved record's id as a string.
        Intent language = clickUntilStarted(hub, R.id.infoLanguage);
        assertEquals(InputLanguageInfoActivity.class.getName(), language.getComponent().getClassName());
        assertEquals(String.valueOf(studentId), language.getStringExtra("studentId"));

        // After clickUntilStarted the record is loaded, so a single click is enough for the
        // agreement row.
        click(hub, R.id.agreement);
        Intent agreement = shadowOf(hub).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(String.valueOf(studentId), agreement.getStringExtra("studentId"));
    }

    @Test
    public void personalInfoPageOneFillsFromDictionariesSavesAndReloads() {
        InputPersonalInfoActivity page = Robolectric.buildActivity(InputPersonalInfoActivity.class).setup().get();
        // Saving an empty form only toasts and creates nothing on the server.
        click(page, R.id.savePersonal1);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        assertNull(rule.server.store().studentOf(user.userId));

        type(page, R.id.studentXin, "张");
        type(page, R.id.studentMin, "三");
        type(page, R.id.mobileText, "13800000000");
        type(page, R.id.studentIdCard, ID_CARD);
        String country = pickFrom(page, R.id.spinnerCountry, 0);
        String education = pickFrom(page, R.id.spinnerEducation, 0);
        // Index 1 of the sex list, whose text is expected back as the saved sex.
        pickFrom(page, R.id.spinnerSex, 1);
        click(page, R.id.birthText);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from zero, so (2000, 4, 6) is 6 May 2000 and is saved as
        // "2000-05-06".
        date.updateDate(2000, 4, 6);
        press(date);
        // Province, then city, then county.
        Dialog before = ShadowDialog.getLatestDialog();
        click(page, R.id.selectBornCity);
        String province = choose(before, 0);
        // The argument is read before choose waits, so it is the province dialog and the wait is
        // for the city list that follows it; the county line works the same way.
        String city = choose(ShadowDialog.getLatestDialog(), 0);
        String county = choose(ShadowDialog.getLatestDialog(), 0);
        // The row shows the three picks joined by single spaces.
        assertEquals(province + " " + city + " " + county, text(page, R.id.selectBornCity));

        click(page, R.id.savePersonal1);
        // The save goes out asynchronously, so the store is polled until the record appears.
        rule.waitUntil(() -> rule.server.store().studentOf(user.userId) != null);
        Map<String, String> saved = saved();
        assertEquals(ID_CARD, saved.get("idCard"));
        assertEquals("女", saved.get("sex"));
        assertEquals("2000-05-06", saved.get("birth"));
        assertEquals(country, saved.get("country"));

        // A new instance fills itself from the saved record; the ID card field being non-empty
        // marks that the load has finished.
        InputPersonalInfoActivity reload = Robolectric.buildActivity(InputPersonalInfoActivity.class).setup().get();
        rule.waitUntil(() -> text(reload, R.id.studentIdCard).length() > 0);
        assertEquals(education, text(reload, R.id.spinnerEducation));
        // The name row shows surname and given name joined with no separator, and the student
        // number comes from the seeded user.
        assertEquals("张三", text(reload, R.id.studentName));
        assertEquals(user.studentNo, text(reload, R.id.studentNoText));
        // Next also saves: the changed mobile must be on the server by the time page two starts.
        type(reload, R.id.mobileText, "13900000000");
        click(reload, R.id.nextPersonal1);
        // The start happens only after the save reply, hence the wait before reading it.
        rule.waitUntil(() -> shadowOf(reload).peekNextStartedActivity() != null);
        assertEquals(InputPersonalInfo2Activity.class.getName(), startedBy(reload));
        assertEquals("13900000000", saved().get("mobile"));
    }

    @Test
    public void personalInfoPageTwoSavesAndLeadsToThePhotos() {
        // Page two needs an existing record to update.
        saveStudent(WITH_ID_CARD);
        InputPersonalInfo2Activity page = Robolectric.buildActivity(InputPersonalInfo2Activity.class).setup().get();
        type(page, R.id.urgentContactName, "李四");
        // With only the contact name filled in, saving is refused with the incomplete-form toast.
        click(page, R.id.saveInfoBtn);
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());

        type(page, R.id.urgentContactRelationship, "父亲");
        type(page, R.id.urgentContactMobile, "13700000000");
        String workingLife = pickFrom(page, R.id.spinnerWorkingLife, 1);
        click(page, R.id.motivationLetterText);
        AlertDialog letter = (AlertDialog) ShadowDialog.getLatestDialog();
        // The letter dialog holds an input; findEdit takes the first EditText in its view tree.
        findEdit(letter.getWindow().getDecorView()).setText("想学习");
        press(letter);
        assertEquals("想学习", text(page, R.id.motivationLetterText));

        click(page, R.id.nextBtn);
        rule.waitUntil(() -> shadowOf(page).peekNextStartedActivity() != null);
        assertEquals(InputImageInfoActivity.class.getName(), startedBy(page));
        Map<String, String> saved = saved();
        assertEquals(workingLife, saved.get("workingLife"));
        assertEquals("想学习", saved.get("motivationLetter"));
        // Page one's ID card is still on the record after page two's save.
        assertEquals(ID_CARD, saved.get("idCard"));

        InputPersonalInfo2Activity reload = Robolectric.buildActivity(InputPersonalInfo2Activity.class).setup().get();
        // Waits on the mobile because the reload fills its fields only when the record reply
        // arrives.
        rule.waitUntil(() -> text(reload, R.id.urgentContactMobile).equals("13700000000"));
        assertEquals(workingLife, text(reload, R.id.spinnerWorkingLife));
    }

    @Test
    public void pickedPhotoIsUploadedAndSavedForTheStudent() throws Exception {
        saveStudent(WITH_ID_CARD);
        InputImageInfoActivity page = Robolectric.buildActivity(InputImageInfoActivity.class).setup().get();
        // The private isUpdata flag must be TRUE before the photo rows respond; it is read by
        // reflection through field.
        rule.waitUntil(() -> Boolean.TRUE.equals(field(page, "isUpdata")));

        click(page, R.id.imgStudentImg);
        // Answers the gallery request the photo row opened, with a real PNG file on disk.
        pickImage(page, InputImageInfoActivity.SELECT_IMAGE_NINE);
        // 保存 sends only the URLs whose upload reply has arrived.
        rule.waitUntil(() -> ((JSONObject) field(page, "jsonObject")).has("studentPic"));
        // Saving earlier would send the record without studentPic.
        click(page, R.id.saveBtn);
        rule.waitUntil(page::isFinishing);
        String url = saved().get("studentPic");
        // The stored URL must point at the stub server; a fetched PNG starts with one signature
        // byte followed by the ASCII letters PNG, so characters 1 to 3 of the body are checked.
        assertTrue(url, url.startsWith("http://127.0.0.1:" + rule.server.port() + "/"));
        // The stored URL serves the uploaded bytes.
        assertEquals("PNG", call(new Request.Builder().url(url)).substring(1, 4));
    }

    @Test
    public void languageEntriesAreAddedEditedAndDeleted() {
        int studentId = saveStudent(WITH_ID_CARD);
        Intent start = new Intent().putExtra("studentId", String.valueOf(studentId));
        // The controller is kept so reloadList can pause and resume this list as if the form had
        // just closed.
        ActivityController<InputLanguageInfoActivity> screen = Robolectric.buildActivity(InputLanguageInfoActivity.class, start).setup();
        InputLanguageInfoActivity list = screen.get();
        click(list, R.id.addNewEducation);
        // The list's add button starts the form; that intent is passed on unchanged so the form
        // gets whatever extras the list gave it.
        Intent add = shadowOf(list).getNextStartedActivity();
        AddLanguageActivity form = Robolectric.buildActivity(AddLanguageActivity.class, add).setup().get();
        pickFrom(form, R.id.industryText, 0);
        String testType = pickFrom(form, R.id.testTypeText, 0);
        pickFrom(form, R.id.levelText, 0);
        type(form, R.id.scoreEdit, "6.5");
        click(form, R.id.saveBtn);
        rule.waitUntil(form::isFinishing);
        // Exactly one entry for this student after the first save.
        assertEquals(1, languagesOf(studentId).size());
        assertEquals(testType, languagesOf(studentId).get(0).fields.get("foreignTestType"));

        RecyclerView rows = reloadList(screen, R.id.recyclerLanguage);
        // A row click opens the form again for editing, prefilled from that entry.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AddLanguageActivity edit = Robolectric.buildActivity(AddLanguageActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertEquals(testType, text(edit, R.id.testTypeText));
        type(edit, R.id.scoreEdit, "7.0");
        click(edit, R.id.saveBtn);
        rule.waitUntil(edit::isFinishing);
        // Editing updates the same entry in place rather than adding a second one.
        assertEquals("7.0", languagesOf(studentId).get(0).fields.get("score"));

        // A long click asks for confirmation; pressing its positive button deletes on the server.
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        press(ShadowDialog.getLatestDialog());
        rule.waitUntil(() -> languagesOf(studentId).isEmpty());
        // The list empties only after the delete reply, so the adapter is polled separately from
        // the store.
        rule.waitUntil(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void trainingCertificatesAreAddedAndDeleted() {
        int studentId = saveStudent(WITH_ID_CARD);
        Intent start = new Intent().putExtra("studentId", String.valueOf(studentId));
        ActivityController<InputTrainingCertInfoActivity> screen = Robolectric.buildActivity(InputTrainingCertInfoActivity.class, start).setup();
        InputTrainingCertInfoActivity list = screen.get();
        click(list, R.id.addNewEducation);
        AddTrainingCertActivity form = Robolectric.buildActivity(AddTrainingCertActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        type(form, R.id.certNameEdit, "教师资格证");
        click(form, R.id.saveBtn);
        // With only the name filled in, organisation and date are still missing, so saving is
        // refused.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        type(form, R.id.certOrgEdit, "教育厅");
        click(form, R.id.certDateText);
        // The date dialog's positive button accepts its preset date, which is enough to fill the
        // field.
        press(ShadowDialog.getLatestDialog());
        click(form, R.id.saveBtn);
        rule.waitUntil(form::isFinishing);
        assertEquals("教师资格证", certsOf(studentId).get(0).fields.get("certName"));

        RecyclerView rows = reloadList(screen, R.id.recyclerHonor);
        // After reload the row title shows the certificate name.
        assertEquals("教师资格证", ((TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.titleText)).getText().toString());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        AddTrainingCertActivity edit = Robolectric.buildActivity(AddTrainingCertActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        // The edit form is prefilled with the saved organisation.
        assertEquals("教育厅", text(edit, R.id.certOrgEdit));

        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        press(ShadowDialog.getLatestDialog());
        rule.waitUntil(() -> certsOf(studentId).isEmpty());
        rule.waitUntil(() -> rows.getAdapter().getItemCount() == 0);
    }

    @Test
    public void agreementPopupLeadsToSigningAndSubmitsTheSignatures() throws Exception {
        saveStudent(WITH_ID_CARD);
        ActivityController<ApplyStudentActivity> hubScreen = Robolectric.buildActivity(ApplyStudentActivity.class).setup();
        // The record has an ID card but no declarant, so the hub shows its sign popup on its own.
        ApplyStudentActivity hub = hubScreen.get();
        // No declarant yet: the popup asks for the agreement and leads to it for request 100.
        rule.waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog signPopup = ShadowDialog.getLatestDialog();
        press(signPopup);
        IntentForResult sign = shadowOf(hub).getNextStartedActivityForResult();
        // The popup starts the agreement screen for result with request code 100.
        assertEquals(100, sign.requestCode);

        ActivityController<AgreementActivity> signScreen = Robolectric.buildActivity(AgreementActivity.class, sign.intent);
        // Gives the agreement screen a caller before setup, as a real start-for-result would.
        shadowOf(signScreen.get()).setCallingActivity(hub.getComponentName());
        AgreementActivity agreement = signScreen.setup().get();
        click(agreement, R.id.submitBtn);
        // Submitting without both signature images is refused with the incomplete-form toast.
        assertEquals("请填写完整信息", ShadowToast.getTextOfLatestToast());
        click(agreement, R.id.imgName);
        pickImage(agreement, AgreementActivity.SELECT_NAME_IMG);
        click(agreement, R.id.imgNameEn);
        pickImage(agreement, AgreementActivity.SELECT_NAME_EN_IMG);
        // Both picked images are uploaded as soon as they are picked; two uploads in the store
        // means both replies can arrive.
        rule.waitUntil(() -> rule.server.store().uploads.size() == 2);
        // Submit is retried until the screen finishes, since it may still refuse while an upload
        // reply is pending on the looper.
        rule.waitUntil(() -> {
            click(agreement, R.id.submitBtn);
            return agreement.isFinishing();
        });
        // The screen reports success with 200, not Activity.RESULT_OK, so the hub must check for
        // 200.
        assertEquals(200, shadowOf(agreement).getResultCode());
        // Holds both signature URLs joined by a comma, as the final assertion shows.
        String names = shadowOf(agreement).getResultIntent().getStringExtra("nameImg");

        // Back on the hub the popup now submits both signatures.
        shadowOf(hub).receiveResult(sign.intent, 200, shadowOf(agreement).getResultIntent());
        // The result alone shows nothing; pause and resume let the hub react and open a second
        // popup.
        hubScreen.pause().resume();
        // Waits for a dialog other than the first popup, which stays the latest until the new one
        // appears.
        rule.waitUntil(() -> ShadowDialog.getLatestDialog() != signPopup && ShadowDialog.getLatestDialog().isShowing());
        press(ShadowDialog.getLatestDialog());
        rule.waitUntil(() -> saved().get("nameImg") != null);
        Map<String, String> saved = saved();
        // The hub splits the comma-joined pair into nameImg and nameEnImg.
        assertEquals(names, saved.get("nameImg") + "," + saved.get("nameEnImg"));
        // Declarant is filled from the signed-in user's name, not from anything typed.
        assertEquals(user.name, saved.get("declarant"));
    }

    @Test
    public void showImageShowsTheUrlAndSavesIt() throws Exception {
        // An uploaded file so the viewer has a URL the stub server can serve.
        String url = upload();
        ShowImageActivity show = Robolectric.buildActivity(ShowImageActivity.class, new Intent().putExtra("url", url)).setup().get();
        ViewPager pager = show.findViewById(R.id.viewpager);
        // One URL in the extra gives one pager page.
        assertEquals(1, pager.getAdapter().getCount());

        click(show, R.id.downloadImage);
        rule.waitUntil(() -> "图片已保存到本地".equals(ShadowToast.getTextOfLatestToast()));
        File dir = new File(Environment.getExternalStorageDirectory(), "xczf");
        // The download writes into an "xczf" folder under external storage; the wait ends once
        // that folder has any file.
        rule.waitUntil(() -> dir.listFiles() != null && dir.listFiles().length > 0);
        click(show, R.id.returnShowImage);
        assertTrue(show.isFinishing());
    }

    // ---- rules and error paths ----

    @Test
    public void aRecordWithoutIdCardKeepsTheRowsLocked() {
        // A record with a surname but no idCard.
        int studentId = saveStudent("{\"surname\":\"张\"}");
        ApplyStudentActivity hub = Robolectric.buildActivity(ApplyStudentActivity.class).setup().get();
        // studentId arrives with the record, but only an ID card unlocks.
        rule.waitUntil(() -> String.valueOf(studentId).equals(field(hub, "studentId")));
        click(hub, R.id.infoImage);
        assertNull(shadowOf(hub).getNextStartedActivity());
        assertEquals("请先填写基本信息", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutASignInTheListsReportTheError() {
        // Clearing the prefs removes the token, so the list's request fails and the screen reports
        // the generic network error toast.
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit().clear().commit();
        Intent start = new Intent().putExtra("studentId", "1");
        Robolectric.buildActivity(InputTrainingCertInfoActivity.class, start).setup();
        rule.waitUntil(() -> "网络错误，请稍后重试".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void anotherStudentsEntriesCannotBeDeleted() {
        int studentId = saveStudent(WITH_ID_CARD);
        // Code 1000 is the API's success code, as checked in saveStudent too.
        JsonObject saved = post("/haip-biz/student/saveLanguageInfo", "{\"studentId\":\"" + studentId + "\",\"industry\":\"教育\","
                + "\"foreignTestType\":\"IELTS\",\"level\":\"B2\",\"score\":\"6\"}");
        assertEquals(1000, saved.get("code").getAsInt());
        // The seeded student's entry belongs to someone else.
        Store.Language other = rule.server.store().languages.get(0);
        assertTrue(other.studentId != studentId);
        // Deleting by that entry's id under this user's token is refused as not found, and both
        // lists are left as they were.
        JsonObject refused = post("/haip-biz/student/delLanguageInfo", "{\"studentLanId\":" + other.studentLanId + "}");
        assertEquals("语言信息不存在", refused.get("message").getAsString());
        assertTrue(rule.server.store().languages.contains(other));
        assertEquals(1, languagesOf(studentId).size());
    }

    // ---- helpers ----

    private String url(String path) {
        // Built on every call because the stub server listens on a port chosen at start.
        return "http://127.0.0.1:" + rule.server.port() + path;
    }

    /**
     * Uses its own client rather than the app's HttpFactory client, so these calls are not counted
     * by rule.settle(); it blocks until the body is read, and any failure becomes an
     * AssertionError.
     */
    private static String call(Request.Builder request) {
        try (Response response = new OkHttpClient().newCall(request.build()).execute()) {
            return response.body().string();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Sends JSON with this test's bearer token and parses the reply as a JSON object.
     */
    private JsonObject post(String path, String json) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
        return new JsonParser().parse(call(new Request.Builder().url(url(path)).header("Authorization", "Bearer " + token)
                .post(body))).getAsJsonObject();
    }

    /**
     * The signed-in user's stored record fields, read straight from the stub store.
     */
    private Map<String, String> saved() {
        return rule.server.store().studentOf(user.userId).fields;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so a second call sees the next start
     * or null.
     */
    private static String startedBy(Activity screen) {
        return shadowOf(screen).getNextStartedActivity().getComponent().getClassName();
    }

    /** Creates the signed-in user's record through the API; returns its studentId. */
    private int saveStudent(String json) {
        // Fails the test unless the API answers with code 1000; the id is then read from the
        // store, not from the reply.
        assertEquals(1000, post("/haip-biz/student/saveStudentInfo", json).get("code").getAsInt());
        return rule.server.store().studentOf(user.userId).studentId;
    }

    /**
     * Filters the whole store list by studentId, so seeded entries of other students never count.
     */
    private List<Store.Language> languagesOf(int studentId) {
        List<Store.Language> out = new ArrayList<>();
        rule.server.store().languages.forEach(l -> { if (l.studentId == studentId) out.add(l); });
        return out;
    }

    private List<Store.TrainingCert> certsOf(int studentId) {
        List<Store.TrainingCert> out = new ArrayList<>();
        rule.server.store().trainingCerts.forEach(t -> { if (t.studentId == studentId) out.add(t); });
        return out;
    }

    /**
     * Uploads png() as a multipart "file" part; the reply's data field is the served URL.
     */
    private String upload() throws Exception {
        RequestBody file = RequestBody.create(MediaType.parse("image/png"), png());
        String body = call(new Request.Builder().url(url("/file/upload")).header("Authorization", "Bearer " + token)
                .post(new MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("file", "a.png", file).build()));
        return new JsonParser().parse(body).getAsJsonObject().get("data").getAsString();
    }

    /** A tiny valid PNG (1x1). */
    private static byte[] png() {
        // Used both for direct uploads and for the files handed to pickers.
        return android.util.Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==", 0);
    }

    /** Answers the picker that the screen opened for requestCode with one image file. */
    private static void pickImage(Activity screen, int requestCode) throws Exception {
        // Consumes the pending start-for-result, so a screen's picker can be answered only once.
        IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(requestCode, picker.requestCode);
        File image = File.createTempFile("pick", ".png");
        try (FileOutputStream out = new FileOutputStream(image)) {
            out.write(png());
        }
        ArrayList<String> result = new ArrayList<>();
        result.add(image.getAbsolutePath());
        // The result carries the file path in a string list under "result", the shape the screens
        // read from their picker.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putStringArrayListExtra("result", result));
    }

    /**
     * Sets the text directly, with no focus or key events.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Clicks a picker row, waits for its list and chooses item index; returns the chosen text. */
    private String pickFrom(Activity screen, int id, int index) {
        // Captured before the click so choose waits for the list this click opens.
        Dialog before = ShadowDialog.getLatestDialog();
        click(screen, id);
        String chosen = choose(before, index);
        // The row must show exactly the text of the chosen item.
        assertEquals(chosen, text(screen, id));
        return chosen;
    }

    /** Waits for a list dialog other than before and chooses index; returns the chosen text. */
    private String choose(Dialog before, int index) {
        // Comparing with before keeps the wait from taking a dialog that was already showing.
        rule.waitUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        String chosen = items.getAdapter().getItem(index).toString();
        // performItemClick with a null view still reaches the dialog's item listener with this
        // position.
        items.performItemClick(null, index, index);
        return chosen;
    }

    /** Presses a dialog's positive button; its listener runs from the main looper. */
    private static void press(Dialog dialog) {
        // Handles both the support AlertDialog and the framework one, since screens use either;
        // idling afterwards runs what the button posted.
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((android.app.AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view after letting the debounced listeners re-arm. */
    private static void click(Activity screen, int id) {
        // Idling first lets the debouncer's posted re-enable run, so this click is not swallowed;
        // unlike rule.click it does not assert the click was handled.
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(id).performClick();
    }

    private static EditText findEdit(View view) {
        // Depth-first: children are searched before the view itself is tested, and a plain view
        // has no children, so only an EditText returns non-null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = findEdit(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return view instanceof EditText ? (EditText) view : null;
    }

    /** Clicks a hub row until the reloaded record unlocks it. */
    private Intent clickUntilStarted(Activity screen, int id) {
        // peekNextStartedActivity leaves the intent in place, so the intent that ends the wait is
        // the one returned below.
        rule.waitUntil(() -> {
            click(screen, id);
            return shadowOf(screen).peekNextStartedActivity() != null;
        });
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Brings the list screen back to the front, as after the form closes, and waits for its rows. */
    private RecyclerView reloadList(ActivityController<? extends Activity> list, int id) {
        // Pause and resume make the list reload, as when a form closes on top of it.
        list.pause().resume();
        RecyclerView rows = list.get().findViewById(id);
        rule.waitUntil(() -> {
            // Robolectric lays out nothing by itself, so without this measure and a 1080 by 1920
            // layout no view holder exists for position 0.
            rows.measure(0, 0);
            rows.layout(0, 0, 1080, 1920);
            // Waits for exactly one row, the single entry each caller has saved.
            return rows.getAdapter().getItemCount() == 1 && rows.findViewHolderForAdapterPosition(0) != null;
        });
        return rows;
    }

    private static Object field(Object target, String name) {
        try {
            // getDeclaredField looks only at the target's own class, not its superclasses.
            Field f = target.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
