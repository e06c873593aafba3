/*
 * Robolectric test of the launcher activity's hand-off to SplashMetaActivity. Each launch builds
 * the launcher from the package's launch intent. Online, the launcher must start the splash for a
 * result, carrying this app's catalog id, name, version and package. The result code fed back
 * decides the rest: 2334 starts the app's own main screen and finishes the launcher, while 2332
 * and 0 finish it with nothing started. With no active network, the launcher shows a connection
 * alert instead, does not start the splash and stays open.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.sytetor.pokemongo.camerago.R;
import com.valdalin.lib.metasplash.ui.activity.SplashMetaActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private MainActivity launch() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() drives create, start and resume, so a splash started from any of them is already
        // recorded by the shadow when this returns.
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    @Test
    public void onlineTheSplashDecidesBetweenHomeAndClosingOfflineTheLauncherSaysSoAndStays() {
        MainActivity launcher = launch();
        ShadowActivity.IntentForResult splash = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals(SplashMetaActivity.class.getName(), splash.intent.getComponent().getClassName());
        // Extras are read by their literal key strings, and the defaults of 0 make a missing extra
        // fail rather than pass.
        assertEquals(18, splash.intent.getIntExtra("SplashMetaActivity.KEY_EXTRA_APP_CATALOG_ID", 0));
        assertEquals("CameraGo", splash.intent.getStringExtra("SplashMetaActivity.KEY_EXTRA_APP_NAME"));
        assertEquals(1, splash.intent.getIntExtra("SplashMetaActivity.KEY_EXTRA_APP_VERSION_NUMBER", 0));
        assertEquals(app.getPackageName(), splash.intent.getStringExtra("SplashMetaActivity.KEY_EXTRA_APP_PACKAGE"));
        shadowOf(launcher).receiveResult(splash.intent, 2334, new Intent());
        // Two classes are named MainActivity: the launcher under test, and the app's main screen
        // in the parent package, which is what 2334 must open.
        assertEquals(com.sytetor.pokemongo.camerago.MainActivity.class.getName(),
                shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        for (int closing : new int[]{2332, 0}) {
            MainActivity closed = launch();
            Intent request = shadowOf(closed).getNextStartedActivityForResult().intent;
            // Clearing the recorded splash request leaves the null check below to see only what
            // the result handler starts.
            shadowOf(closed).clearNextStartedActivities();
            shadowOf(closed).receiveResult(request, closing, new Intent());
            assertTrue(closed.isFinishing());
            assertNull(shadowOf(closed).getNextStartedActivity());
        }

        // From here on the connectivity service reports no active network, so only the launch
        // below runs offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        MainActivity offline = launch();
        SweetAlertDialog message = (SweetAlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.general_alert_conection_title), message.getTitleText());
        assertEquals(app.getString(R.string.general_alert_conection_no_found), message.getContentText());
        assertNull(shadowOf(offline).getNextStartedActivityForResult());
        assertFalse(offline.isFinishing());
    }
}
