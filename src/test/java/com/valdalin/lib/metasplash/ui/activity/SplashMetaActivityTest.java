/*
 * Tests SplashMetaActivity's decisions for catalog rows served by the sheet server, chosen by
 * catalog id. Row 18 lets the app go on with 2334, row 1 is disabled, row 3 offers an optional
 * update behind notice 7, and row 2 offers a mandatory in-store update. Each test checks the
 * header, the dialog and the result code: 2332 closes the app, 2333 follows a notice and 2334
 * continues.
 */
package com.valdalin.lib.metasplash.ui.activity;

import static com.valdalin.lib.metasplash.ui.activity.SplashLauncher.click;
import static com.valdalin.lib.metasplash.ui.activity.SplashLauncher.dialog;
import static com.valdalin.lib.metasplash.ui.activity.SplashLauncher.launch;
import static com.valdalin.lib.metasplash.ui.activity.SplashLauncher.onlyABrowserAnswers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;

import com.valdalin.lib.metasplash.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashMetaActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void showsTheHeaderAndFinishesWith2334WhenTheAppsRowHasNothingToSay() throws Exception {
        SplashMetaActivity activity = launch(18, app.getPackageName());
        assertEquals("CameraGo", activity.titleView.getText().toString());
        assertNotNull(activity.iconView.getDrawable());
        // The icon must differ from the placeholder, which a package other than this app's gets in
        // the next test.
        assertNotEquals(R.drawable.ic_pineapplelab, shadowOf(activity.iconView.getDrawable()).getCreatedFromResId());
        assertTrue(activity.isFinishing());
        assertEquals(2334, shadowOf(activity).getResultCode());
    }

    @Test
    public void disabledAppSaysNoDisponibleAndOkFinishesWith2332UnderThePlaceholderIcon() throws Exception {
        SplashMetaActivity activity = launch(1, "com.example.disabled");
        assertEquals(R.drawable.ic_pineapplelab, shadowOf(activity.iconView.getDrawable()).getCreatedFromResId());
        assertEquals("No disponible", dialog().getTitleText());
        assertEquals("Servicio en mantenimiento", dialog().getContentText());
        click(R.id.confirm_button);
        assertEquals(2332, shadowOf(activity).getResultCode());
    }

    @Test
    public void optionalUpdateWaitsForItsNoticeAndAMandatoryOneCannotBeSkipped() throws Exception {
        SplashMetaActivity first = launch(3, app.getPackageName());
        assertEquals("Noticia", dialog().getTitleText());
        click(R.id.confirm_button);
        assertEquals(2333, shadowOf(first).getResultCode());
        // Confirming the notice records it as shown for that package and id, so the next launch of
        // the same row goes on to the update dialog.
        assertTrue(first.isNoticeShown("com.example.optional", 7));

        SplashMetaActivity second = launch(3, app.getPackageName());
        assertEquals("Actualización", dialog().getTitleText());
        // The optional update offers "Continuar" as its cancel button, and pressing it lets the
        // app go on with 2334.
        assertEquals("Continuar", dialog().getCancelText());
        click(R.id.cancel_button);
        assertEquals(2334, shadowOf(second).getResultCode());

        launch(2, app.getPackageName());
        assertEquals("Actualización", dialog().getTitleText());
        // Row 2's update is mandatory, so its dialog has no cancel button to skip it.
        assertFalse(dialog().isShowCancelButton());
    }

    @Test
    public void inStoreUpdateOpensTheStoreAppOrElseTheStorePage() throws Exception {
        SplashMetaActivity activity = launch(2, app.getPackageName());
        click(R.id.confirm_button);
        // Confirming first tries the store app through a market: link, and closes the app with
        // 2332.
        assertEquals("market://details?id=com.example.mandatory", shadowOf(app).getNextStartedActivity().getDataString());
        assertEquals(2332, shadowOf(activity).getResultCode());

        Uri page = Uri.parse("https://play.google.com/store/apps/details?id=com.example.mandatory");
        // With market: links no longer resolvable, the splash falls back to opening the store's
        // web page.
        onlyABrowserAnswers(page);
        launch(2, app.getPackageName());
        click(R.id.confirm_button);
        assertEquals(page, shadowOf(app).getNextStartedActivity().getData());
    }
}
