package com.example.totomohiro.hnstudy;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import com.example.totomohiro.hnstudy.net.HttpFactory;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Starts the stub backend in-process for one test, points the app at it through "hnstudy.server",
 * and waits for the app's replies by idling the main looper.
 */
public class StubServerRule extends ExternalResource {

    public StubServer server;

    @Override
    protected void before() throws Exception {
        // ButterKnife's click debouncer re-enables itself through a posted runnable that a test's
        // looper reset can drop; start each test with clicks enabled.
        Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
        server = StubServer.start(0);
        System.setProperty("hnstudy.server", "http://127.0.0.1:" + server.port());
    }

    @Override
    protected void after() {
        // The test's requests end here, so that no late reply reaches the next test.
        settle();
        System.clearProperty("hnstudy.server");
        server.stop();
    }

    /** Starts signed in as the seed user 13800000001, as a login would leave the prefs "user". */
    public void signIn() {
        Store.User user = server.store().userByMobile("13800000001");
        RuntimeEnvironment.getApplication().getSharedPreferences("user", Context.MODE_PRIVATE).edit()
                .putString("token", server.store().tokenFor(user.mobile))
                .putString("userId", user.userId)
                .putString("name", user.name)
                .commit();
    }

    /** Sends the app's requests to a closed port, as with no network (true), or back to the stub server. */
    public void offline(boolean off) {
        System.setProperty("hnstudy.server", "http://127.0.0.1:" + (off ? 1 : server.port()));
    }

    /** Idles the main looper until the app has no request left in flight and no reply undelivered. */
    public void settle() {
        try {
            Field client = HttpFactory.class.getDeclaredField("CLIENT");
            client.setAccessible(true);
            Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
            waitUntil(() -> {
                shadowOf(Looper.getMainLooper()).idle();
                return calls.runningCallsCount() + calls.queuedCallsCount() == 0;
            });
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks a view as a user would, then lets the main looper run what the click posted. */
    public void click(View view) {
        assertTrue("view is not clickable: " + view, view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Idles the main looper until the condition holds, for at most 10 s. */
    public void waitUntil(Callable<Boolean> condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        try {
            while (!condition.call()) {
                assertTrue("condition not met within 10 s", System.currentTimeMillis() < deadline);
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
