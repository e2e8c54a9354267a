package com.example.totomohiro.hnstudy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/**
 * Starts the app under Robolectric, its host here (not a test: the name is outside surefire's
 * patterns, so it runs only when named: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false).
 * Uses the stub server at -Dhnstudy.server if given, else starts one in-process; asks the package
 * manager for the manifest's launcher intent, starts that activity and prints what it shows.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {RealTabHost.class, RealTabHost.Spec.class})
public class StartApp {

    @Test
    public void start() throws Exception {
        StubServer server = null;
        if (System.getProperty("hnstudy.server") == null) {
            server = StubServer.start(0);
            System.setProperty("hnstudy.server", "http://127.0.0.1:" + server.port());
        }
        try {
            System.out.println("Backend: " + System.getProperty("hnstudy.server"));
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg);
            System.out.println("Launcher: " + launch.getComponent().getClassName());
            Class<? extends Activity> cls = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
            // Let the first replies from the backend arrive.
            long end = System.currentTimeMillis() + 1500;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            System.out.println("Screen: " + activity.getClass().getSimpleName() + " \"" + activity.getTitle() + "\"");
            print(activity.getWindow().getDecorView(), "  ");
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                System.out.println("It started: " + next.getComponent().getClassName());
            }
        } finally {
            if (server != null) {
                System.clearProperty("hnstudy.server");
                server.stop();
            }
        }
    }

    /** The visible texts, in layout order. */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                System.out.println(indent + text.toString().trim().replace('\n', ' '));
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        }
    }
}
