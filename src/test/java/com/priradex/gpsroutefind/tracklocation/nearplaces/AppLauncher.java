/*
 * Runs the app in Robolectric from its launch intent through each screen it starts in turn,
 * printing every screen's visible text. Before launching, it starts the local HTTP server on a
 * free port, points the base.url system properties at it and copies a saved data folder into the
 * app's data directory. Afterwards it copies the data back and stops the server, even if a step
 * throws.
 */
package com.priradex.gpsroutefind.tracklocation.nearplaces;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

import stubserver.StubServer;

/**
 * The README's start command: launches the app as the launcher intent does, with the local
 * stand-in server running, and prints what each screen on the way shows; on the first launch it
 * accepts the terms with Continue. The app's data folder is kept in target/app-data between runs,
 * so a second run is a later launch.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher {

    @Test
    public void launch() throws Exception {
        // Port 0 lets the system choose a free port, and baseUrl reports the port actually used.
        HttpServer server = StubServer.start(0);
        for (String name : new String[] {"tomtom", "weather", "rates", "translate"}) {
            System.setProperty("base.url." + name, StubServer.baseUrl(server));
        }
        Path saved = new File("target/app-data").toPath();
        Path data = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir).toPath();
        // On the first run nothing is copied, because copy returns when target/app-data does not
        // exist yet.
        copy(saved, data);
        try {
            Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = Robolectric.buildActivity(StartActPrivacy.class, launcher).setup().get();
            ShadowLooper.idleMainLooper();
            print(activity);
            // A launch screen that has already finished has moved on by itself; one still open is
            // waiting for the terms.
            if (!activity.isFinishing()) {
                // The first launch waits on the terms: the user accepts them with Continue.
                activity.findViewById(R.id.btn_continue).performClick();
                System.out.println("  (Continue pressed)");
            }
            // Each next started intent is consumed when read, so the loop follows the chain until
            // a screen starts nothing or starts an intent with no explicit component.
            Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
            while (next != null && next.getComponent() != null) {
                // The component's class is loaded by name and built with the same intent, so its
                // extras reach the next screen.
                Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                activity = Robolectric.buildActivity(type, next).setup().get();
                ShadowLooper.idleMainLooper();
                print(activity);
                next = Shadows.shadowOf(activity).getNextStartedActivity();
            }
        } finally {
            // Runs in finally, so the app data is saved for the next run even when this run
            // throws.
            copy(data, saved);
            server.stop(0);
        }
    }

    private static void print(Activity activity) {
        System.out.println("== " + activity.getClass().getSimpleName() + (activity.isFinishing() ? " (finished)" : ""));
        text(activity.getWindow().getDecorView());
    }

    private static void text(View view) {
        // An invisible view hides its whole subtree, so none of its children are printed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void copy(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> paths = Files.walk(from)) {
            // Files.walk visits the root first and each directory before its contents, so the root
            // maps to the target itself and every directory exists before its files are copied.
            for (Path p : (Iterable<Path>) paths::iterator) {
                Path target = to.resolve(from.relativize(p).toString());
                if (Files.isDirectory(p)) {
                    Files.createDirectories(target);
                } else {
                    // Existing files are overwritten, while files that exist only in the target
                    // are left in place.
                    Files.copy(p, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
