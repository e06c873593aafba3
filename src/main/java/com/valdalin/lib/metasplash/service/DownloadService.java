/*
 * Downloads an APK on the IntentService worker thread, shows its progress in a single
 * notification, then opens the system package installer. startDownload builds the notification,
 * creating the manager and builder that the DownloadListener callbacks later reuse. It then runs
 * DownloadTask and blocks until the download finishes. DownloadTask reports progress, completion
 * or failure through the three callbacks, which update or cancel notification id 100.
 */
package com.valdalin.lib.metasplash.service;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.NotificationCompat;
import android.util.Log;

import com.valdalin.lib.metasplash.task.DownloadTask;
import com.valdalin.lib.metasplash.task.listener.DownloadListener;

import java.io.File;

public class DownloadService extends IntentService implements DownloadListener {

    /**
     * One fixed id, so each progress update replaces the same notification instead of adding a new
     * one.
     */
    public int                  notificationId  = 100;
    NotificationCompat.Builder  notificationBuilder;

    NotificationManager         notificationManager;
    Notification                notification;

    public DownloadService() {
        super("DowloadAppService");
    }


    @Override
    protected void onHandleIntent(final Intent intent) {
        startDownload(intent);
    }



    private void startDownload(Intent intent) {

        // These keys must match the ones SplashMetaActivity.launchUpdate puts; the version arrives
        // as a String.
        String appName          = intent.getStringExtra("DowloadAppService.APP_NAME");
        String fileUrl          = intent.getStringExtra("DowloadAppService.APP_FILE_URL");
        String versionName      = intent.getStringExtra("DowloadAppService.APP_VERSION_NUMBER");

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        notificationBuilder = new NotificationCompat.Builder(this);
        // Marked ongoing, so the user cannot swipe the notification away while the download runs.
        notificationBuilder.setContentTitle(appName + " " +  versionName)
                .setContentText("Descarga en progreso...")
                .setSmallIcon(android.R.drawable.ic_menu_upload)
                .setOngoing(true);

        notification = notificationBuilder.setProgress(100, 0, false).build();
        notificationManager.notify(notificationId, notification);

        // The same title text becomes the file name, saved as that text plus .apk.
        DownloadTask downloadFileAsyncTask = new DownloadTask(appName + " " + versionName, this);
        // Waits on this worker thread, so the service lives until the download has ended.
        try {
            downloadFileAsyncTask.execute(fileUrl).get();
        } catch (Exception e) {
            Log.e("UpdateAPP", "Update error! " + e.getMessage());
        }

    }

    @Override
    public void onDownloadComplete(File file) {
        // Removes the progress notification before the file is handed to the installer.
        notificationManager.cancel(notificationId);
        installApk(file);
    }

    private void installApk(File file) {

        if ( file == null ){
            Log.i("FILE_NULL", "DowloadAppService launch install without a file");
            return;
        }

        // FLAG_ACTIVITY_NEW_TASK is needed to start an activity from a Service context.
        Intent packageInstaller = new Intent(Intent.ACTION_VIEW);
        packageInstaller.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
        packageInstaller.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(packageInstaller);
    }


    @Override
    public void onDownloadProgress(int progress) {
        notificationBuilder.setProgress(100, progress, false);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }

    @Override
    public void onDownloadFailed() {
        // A max of 0 removes the progress bar, leaving only the error text on the same
        // notification.
        notificationBuilder.setContentText("Ocurrió un error").setProgress(0, 0, false);
        notificationManager.notify(notificationId, notificationBuilder.build());
    }
}
