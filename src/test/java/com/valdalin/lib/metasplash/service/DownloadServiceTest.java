/*
 * Runs the splash's update path through to DownloadService. For a catalog row that offers an
 * update, confirming the splash dialog finishes the splash with 2332 and starts the service. The
 * test then calls the service's handler itself and reads notification 100. Row 5's download ends
 * with the APK on disk, an installer intent and the notification removed; row 6's download leaves
 * an error text on the notification. The @After hook deletes the APK and any folders the run
 * created.
 */
package com.valdalin.lib.metasplash.service;

import static com.valdalin.lib.metasplash.ui.activity.SplashLauncher.click;
import static com.valdalin.lib.metasplash.ui.activity.SplashLauncher.launch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.valdalin.lib.metasplash.R;
import com.valdalin.lib.metasplash.ui.activity.SplashMetaActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class DownloadServiceTest {

    // The app writes there; the host's folders that the test creates are removed afterwards.
    private static final File DIR = new File("/mnt/sdcard/Download");
    /**
     * Computed when each test instance is built, before any download runs. It is null if Download
     * already exists; otherwise it is the highest missing folder: Download itself when /mnt/sdcard
     * exists, and /mnt/sdcard when it does not.
     */
    private final File createdFrom = DIR.exists() ? null : DIR.getParentFile().exists() ? DIR : DIR.getParentFile();
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager notifications =
            shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE));

    @After
    public void removeDownload() {
        new File(DIR, "CameraGo 2.apk").delete();
        // Walks up from Download deleting empty folders, and stops once createdFrom is deleted or
        // a delete fails, so folders that existed before the test are kept.
        for (File dir = DIR; createdFrom != null && dir.delete() && !dir.equals(createdFrom); dir = dir.getParentFile()) { }
    }

    /** Confirms the update of the catalog id's row and runs the service that the splash starts. */
    private void update(int catalogId) throws Exception {
        SplashMetaActivity splash = launch(catalogId, app.getPackageName());
        click(R.id.confirm_button);
        assertEquals(2332, shadowOf(splash).getResultCode());
        Intent intent = shadowOf(splash).getNextStartedService();
        Robolectric.buildService(DownloadService.class, intent).create().get().onHandleIntent(intent);
        // The title is the app name with the row's version number, and the progress text is read
        // before the looper runs the download's callbacks.
        assertEquals("CameraGo 2", text(Notification.EXTRA_TITLE));
        assertEquals("Descarga en progreso...", text(Notification.EXTRA_TEXT));
        // the download has ended when the service's handler returns; its callbacks wait for the main thread
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String text(String key) {
        Notification notification = notifications.getNotification(100);
        // Gives null once notification 100 is cancelled; otherwise it gives the chosen extra as a
        // string.
        return notification == null ? null : String.valueOf(notification.extras.getCharSequence(key));
    }

    @Test
    public void updateDownloadsTheApkUnderANotificationThenOpensTheInstaller() throws Exception {
        update(5);
        Intent installer = shadowOf(app).getNextStartedActivity();
        File apk = new File(DIR, "CameraGo 2.apk");
        assertEquals(Uri.fromFile(apk), installer.getData());
        assertEquals("application/vnd.android.package-archive", installer.getType());
        // The saved file must match, byte for byte, the file that SheetServer serves from
        // stubs/files.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/files/CameraGo-2.apk")), Files.readAllBytes(apk.toPath()));
        assertNull(notifications.getNotification(100));
    }

    @Test
    public void failedDownloadLeavesTheErrorOnTheNotification() throws Exception {
        update(6);
        assertEquals("Ocurrió un error", text(Notification.EXTRA_TEXT));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
