/*
 * Runs the app's launcher activity on a simulated device from a plain main method and prints what
 * its first window shows. main hands the nested Start class to JUnit, whose Robolectric runner
 * builds the Android environment before start runs. start brings up the account server and the
 * media content provider before any activity exists, so the app's first requests and queries find
 * them. It then resolves and builds the manifest's launcher activity and walks its view tree.
 */
package com.peldevik.phoneclean;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zalrotia.stub.server.AccountServer;

import org.hoststubs.media.MediaStoreProvider;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command: Robolectric stands in for the phone. Starts the server and media store
 * stand-ins, starts the manifest's launcher activity, and prints the texts the window shows.
 */
public class Launcher {

    public static void main(String[] args) {
        // Running through JUnit is what lets RobolectricTestRunner load the Android classes; each
        // failure's stack trace goes to stderr, and the exit code is 0 only when the test passed.
        Result result = JUnitCore.runClasses(Start.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Start {
        @Test
        public void start() throws Exception {
            AccountServer.start();
            Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity activity = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                    .setup().get();
            // Idling the main looper runs the work the activity posted while being set up, so the
            // printed texts come from the settled screen.
            shadowOf(android.os.Looper.getMainLooper()).idle();
            System.out.println("Started " + activity.getClass().getSimpleName() + ":");
            print(activity.getWindow().getDecorView());
        }

        private static void print(View view) {
            // A view that is not shown ends the walk for its whole subtree, so texts inside hidden
            // tabs are not printed; the rest are printed depth-first, in child order.
            if (!view.isShown()) {
                return;
            }
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                System.out.println("  " + ((TextView) view).getText());
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    print(((ViewGroup) view).getChildAt(i));
                }
            }
        }
    }
}
