/*
 * Helpers shared by the splash tests. launch starts the sheet server and builds SplashMetaActivity
 * from the intent that SplashIntents makes out of the catalog id, the app name resource, the
 * version code and a package. It then polls until the activity finishes or a dialog shows. dialog
 * and click read and press the latest SweetAlert dialog, and onlyABrowserAnswers makes intents
 * that no activity resolves fail.
 */
package com.valdalin.lib.metasplash.ui.activity;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.spreadsheets.stub.SheetServer;
import com.sytetor.pokemongo.camerago.R;
import com.valdalin.lib.core.util.app.AppInfo;

import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts the splash as the launcher does, on the spreadsheet stand-in, and waits for its decision. */
public final class SplashLauncher {

    public static SplashMetaActivity launch(int catalogId, String packageName) throws Exception {
        SheetServer.start();
        Context context = RuntimeEnvironment.getApplication();
        SplashMetaActivity activity = Robolectric.buildActivity(SplashMetaActivity.class, SplashIntents.newIntent(context,
                catalogId, context.getString(R.string.app_name), AppInfo.getVersionCode(context), packageName)).setup().get();
        // Done once the splash finishes on its own, as for a row with nothing to say, or once it
        // shows a dialog that waits for a click.
        await(() -> activity.isFinishing() || (dialog() != null && dialog().isShowing()));
        return activity;
    }

    public static SweetAlertDialog dialog() {
        return (SweetAlertDialog) ShadowDialog.getLatestDialog();
    }

    public static void click(int buttonId) {
        dialog().findViewById(buttonId).performClick();
        // Idling runs what the click posted, such as finish or startActivity, before the caller
        // asserts on it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 10 s, idling the main looper on each pass so that callbacks
        // posted from other threads can run; past the deadline the assertion fails with "timed
        // out".
        long deadline = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** From now on only a browser answers, and only for this page; other intents find no activity. */
    public static void onlyABrowserAnswers(Uri page) {
        Application app = RuntimeEnvironment.getApplication();
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, page), browser);
        // With checking on, startActivity throws for an intent that no activity resolves, so a
        // market: link fails and only the registered page can open.
        shadowOf(app).checkActivities(true);
    }
}
