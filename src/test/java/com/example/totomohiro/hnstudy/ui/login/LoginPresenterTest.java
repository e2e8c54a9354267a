package com.example.totomohiro.hnstudy.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.example.totomohiro.hnstudy.StubServerRule;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.ui.my.about.QRCodeActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Password and SMS-code login through the app's own LoginPresenter and LoginInteractor. */
@RunWith(RobolectricTestRunner.class)
public class LoginPresenterTest {

    @Rule
    public StubServerRule rule = new StubServerRule();

    private final List<String> calls = new ArrayList<>();
    private LoginPresenter presenter;

    @Before
    public void setUp() {
        Robolectric.buildActivity(QRCodeActivity.class).setup();
        presenter = new LoginPresenter(new LoginView() {
            @Override
            public void setUsernameError() {
                calls.add("usernameError");
            }

            @Override
            public void setPasswordError() {
                calls.add("passwordError");
            }

            @Override
            public void navigateToHome() {
                calls.add("home");
            }

            @Override
            public void codeError() {
                calls.add("codeError");
            }
        }, new LoginInteractor());
    }

    private SharedPreferences user() {
        return App.mBaseActivity.getSharedPreferences("user", 0);
    }

    @Test
    public void passwordLoginStoresTheToken() {
        presenter.validateCredentials("13800000001", "123456");
        rule.waitUntil(() -> !calls.isEmpty());
        assertEquals("[home]", calls.toString());
        assertTrue(rule.server.store().isTokenValid(user().getString("token", "")));
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldIsRefused() {
        presenter.validateCredentials("13800000001", "");
        assertEquals("[usernameError]", calls.toString());
        presenter.validateCredentials("13800000001", "wrong");
        rule.waitUntil(() -> calls.size() == 2);
        assertEquals("passwordError", calls.get(1));
        assertEquals("", user().getString("token", ""));
    }

    @Test
    public void theCodePrintedByTheServerLogsIn() throws Exception {
        presenter.sendCode("13800000001");
        rule.waitUntil(() -> rule.server.store().lastCode("13800000001") != null);
        String code = rule.server.store().lastCode("13800000001");

        presenter.codeLogin("13800000001", code.equals("000000") ? "111111" : "000000");
        rule.waitUntil(() -> ShadowToast.shownToastCount() > 1);
        assertTrue(calls.isEmpty());

        presenter.codeLogin("13800000001", code);
        rule.waitUntil(() -> !calls.isEmpty());
        assertEquals("[home]", calls.toString());
        assertTrue(rule.server.store().isTokenValid(user().getString("token", "")));
    }
}
