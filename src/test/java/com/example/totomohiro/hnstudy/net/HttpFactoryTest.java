package com.example.totomohiro.hnstudy.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.totomohiro.hnstudy.StubServerRule;
import com.example.totomohiro.hnstudy.app.App;
import com.example.totomohiro.hnstudy.entity.PublicBean;
import com.example.totomohiro.hnstudy.net.callback.NetWorkCallBack;
import com.example.totomohiro.hnstudy.ui.my.about.QRCodeActivity;
import com.example.totomohiro.hnstudy.utils.SP_Utils;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** HttpFactory's rules: where requests go, which carry the token, and which callback a reply reaches. */
@RunWith(RobolectricTestRunner.class)
public class HttpFactoryTest {

    @Rule
    public StubServerRule rule = new StubServerRule();

    private HttpServer echo;
    private final List<String> authHeaders = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> paths = Collections.synchronizedList(new ArrayList<String>());
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        Robolectric.buildActivity(QRCodeActivity.class).setup();
        SP_Utils.getSp(App.mBaseActivity, "user").edit().putString("token", "t0k").apply();
        echo = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        echo.createContext("/", exchange -> {
            authHeaders.add(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            paths.add(exchange.getRequestURI().toString());
            int status = exchange.getRequestURI().getPath().endsWith("/reject") ? 400 : 200;
            byte[] body = "{\"code\":1000,\"message\":\"m\",\"data\":7}".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        echo.start();
        System.setProperty("hnstudy.server", "http://127.0.0.1:" + echo.getAddress().getPort());
    }

    @After
    public void tearDown() {
        echo.stop(0);
    }

    private NetWorkCallBack<PublicBean> record() {
        return new NetWorkCallBack<PublicBean>() {
            @Override
            public void onSuccess(PublicBean data) {
                results.add("success " + data.getCode() + " " + data.getData());
            }

            @Override
            public void onError(int code, String error) {
                results.add("error " + code + " " + error);
            }

            @Override
            public void onFail(String fail) {
                results.add("fail");
            }
        };
    }

    private void waitFor(int count) {
        rule.waitUntil(() -> results.size() >= count);
    }

    @Test
    public void onlyTheHeaderMethodsSendTheToken() throws Exception {
        HttpFactory.createOK().postJson("https://a.example/x", new JSONObject(), record());
        waitFor(1);
        HttpFactory.createOK().postHeader("https://a.example/x", Collections.singletonMap("k", "v"), record());
        waitFor(2);
        HttpFactory.createOK().getToken("https://a.example/x", null, record());
        waitFor(3);
        HttpFactory.createOK().postNotHeaderJson("https://a.example/x", new JSONObject(), record());
        waitFor(4);
        HttpFactory.createOK().postBody("https://a.example/x", Collections.singletonMap("k", "v"), record());
        waitFor(5);
        assertEquals("[Bearer t0k, Bearer t0k, Bearer t0k, null, null]", authHeaders.toString());
        assertEquals("success 1000 7", results.get(0));
    }

    @Test
    public void theSettingRewritesTheOriginOnly() {
        HttpFactory.createOK().getToken("https://b.example/haip-biz//notice/x?lectureId=3", null, record());
        waitFor(1);
        assertEquals("/haip-biz//notice/x?lectureId=3", paths.get(0));
        System.clearProperty("hnstudy.server");
        assertEquals("https://b.example/p?q=1", HttpFactory.target("https://b.example/p?q=1"));
    }

    @Test
    public void aRejectedReplyReachesOnErrorButOnFailForTheTokenForm() {
        HttpFactory.createOK().postJson("https://a.example/reject", new JSONObject(), record());
        waitFor(1);
        HttpFactory.createOK().postJsonFrome("https://a.example/reject", Collections.singletonMap("k", "v"), record());
        waitFor(2);
        assertEquals("error 400 m", results.get(0));
        assertEquals("fail", results.get(1));
    }

    @Test
    public void noAnswerReachesOnFail() {
        int port = echo.getAddress().getPort();
        echo.stop(0);
        System.setProperty("hnstudy.server", "http://127.0.0.1:" + port);
        HttpFactory.createOK().postJson("https://a.example/x", new JSONObject(), record());
        waitFor(1);
        assertEquals("fail", results.get(0));
        assertTrue(authHeaders.isEmpty());
    }

    @Test
    public void theStubServerRefusesAnUnknownToken() {
        System.setProperty("hnstudy.server", "http://127.0.0.1:" + rule.server.port());
        HttpFactory.createOK().postJson("https://a.example/haip-biz/user-student/is-bind", new JSONObject(), record());
        waitFor(1);
        assertTrue(results.get(0), results.get(0).startsWith("error 401"));
    }
}
