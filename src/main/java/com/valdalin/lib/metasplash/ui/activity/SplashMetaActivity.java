/*
 * Runs a splash screen that fetches this app's catalog entry in the background and, based on it,
 * shows at most one blocking dialog: unavailable, update, or notice. onCreate reads the launch
 * extras, binds the header views on the default layout, and starts AppInfoTask. The task calls
 * onAppInfoLoaded on the main thread, which runs the three handlers in a fixed order, each
 * skipping once an earlier one has shown a dialog. Dialog listeners end the activity through
 * finishWithResult or launchUpdate, and shown notices are remembered per package in
 * SharedPreferences.
 */
package com.valdalin.lib.metasplash.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.valdalin.lib.metasplash.R;
import com.valdalin.lib.metasplash.service.DownloadService;
import com.valdalin.lib.metasplash.task.AppInfoTask;
import com.valdalin.lib.metasplash.task.listener.AppInfoListener;
import com.valdalin.lib.metasplash.ui.model.AppInfo;

public class SplashMetaActivity extends AppCompatActivity
            implements AppInfoListener {

    /**
     * Bound only on the default layout path; both views stay null when a custom layout is used.
     */
    public TextView    titleView;
    public ImageView   iconView;
    public String      packageName;
    /**
     * Row id passed to AppInfoTask; it is 0 when the extra is absent.
     */
    public int         catalogId;
    /**
     * Installed version compared against the remote versionNumber; it is 0 when absent, so any
     * positive remote version counts as newer.
     */
    public int         versionNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // True only when a caller sets this extra; SplashIntents always passes false.
        boolean customLayout    = getIntent().getBooleanExtra("SplashMetaActivity.KEY_EXTRA_LAYOUT_CUSTOM", false);
        catalogId               = getIntent().getIntExtra("SplashMetaActivity.KEY_EXTRA_APP_CATALOG_ID", 0);
        versionNumber           = getIntent().getIntExtra("SplashMetaActivity.KEY_EXTRA_APP_VERSION_NUMBER", 0);
        packageName             = getIntent().getStringExtra("SplashMetaActivity.KEY_EXTRA_APP_PACKAGE");

        if ( customLayout ){
            showCustomLayout();
        } else {
            setContentView(R.layout.activity_meta_splash);
            bindViews();
            showHeader ();
            loadAppInfo();
        }
    }

    private void showCustomLayout() {
        // Falls back to the default layout when no custom id is given. This path skips bindViews
        // and showHeader, so the header is not filled.
        int layout = getIntent().getIntExtra("SplashMetaActivity.KEY_EXTRA_LAYOUT_CUSTOM_ID", R.layout.activity_meta_splash);
        setContentView(layout);
        loadAppInfo();
    }

    /**
     * The task runs off the main thread and reports back to this instance through onAppInfoLoaded
     * or onAppInfoFailed.
     */
    private void loadAppInfo() {
        AppInfoTask task = new AppInfoTask(catalogId, this);
        task.execute();
    }

    private void bindViews() {
        titleView   = (TextView) findViewById(R.id.name_app);
        iconView    = (ImageView) findViewById(R.id.ic_app);
    }


    /**
     * The title comes from the launch extra. The icon is loaded for packageName, falling back to
     * the library drawable when that package is not installed. This method requires bindViews to
     * have run first.
     */
    private void showHeader() {

        String title = getIntent().getStringExtra("SplashMetaActivity.KEY_EXTRA_APP_NAME");

        try {

            PackageInfo packageInfo = getPackageManager().getPackageInfo(packageName, 0);
            iconView.setImageDrawable(packageInfo.applicationInfo.loadIcon(getPackageManager()));

        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
            iconView.setImageResource(R.drawable.ic_pineapplelab);

        }

        titleView.setText(title);
    }


    @Override
    public void onAppInfoLoaded(AppInfo appInfo) {
        handleAppInfo(appInfo);
    }

    @Override
    public void onAppInfoFailed() {

    }

    /**
     * Handlers run in priority order, and each returns true once it or an earlier one has shown a
     * dialog, so at most one dialog appears. When none applies, the activity finishes at once with
     * 2334, the same code as declining an optional update.
     */
    private void handleAppInfo(AppInfo appInfo) {

        boolean isHandled;

        isHandled = handleUnavailable(appInfo);
        isHandled = handleUpdate(appInfo, isHandled);
        isHandled = handleNotice(appInfo, isHandled);

        if ( !isHandled ) {
            finishWithResult(2334);
        }
    }

    /**
     * Records the notice id as shown when the dialog is displayed, before the user taps Ok. The
     * dialog cannot be cancelled, so it ends only through NoticeDismissListener with 2333.
     */
    private boolean handleNotice(AppInfo appInfo, boolean isHandled) {

        if ( isHandled == false ) {

            if ( appInfo.noticeExists ){

                SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Noticia")
                        .setContentText(appInfo.noticeMessage).setConfirmText("Ok").setConfirmClickListener(new NoticeDismissListener(this));
                alertDialog.setCancelable(false);
                alertDialog.show();

                saveNoticeShown(appInfo.appPackage, appInfo.noticeId);

                isHandled = true;

            } else {
                isHandled = false;
            }
        }

        return isHandled;
    }

    private boolean handleUpdate(AppInfo appInfo, boolean isHandled) {


        if ( isHandled == false ){

            // Newer means the remote number is strictly greater; equal numbers show no update. For
            // example, installed 5 and remote 6 gives true.
            boolean isNewVersion = versionNumber < appInfo.versionNumber;
            boolean seeDialog = false;

            if ( isNewVersion ) {

                if ( appInfo.mandatory ) {
                    seeDialog = true;
                } else if ( appInfo.noticeExists ) {
                    // an optional update waits until the pending notice has been shown
                    if ( appInfo.noticeId == -1 ){
                        seeDialog = false;
                    } else {
                        seeDialog = isNoticeShown(appInfo.appPackage, appInfo.noticeId);
                    }
                } else {
                    seeDialog = true;
                }
            }

            if ( seeDialog ){

                SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Actualización")
                        .setContentText(appInfo.updateMessage).setConfirmText("Actualizar")
                        .setConfirmClickListener(new UpdateConfirmListener(this).withAppInfo(appInfo));

                alertDialog.setCancelable(false);

                // Only optional updates get a Continuar button; a mandatory dialog offers only
                // Actualizar, which leads to launchUpdate.
                if ( !appInfo.mandatory ){
                    alertDialog.setCancelText("Continuar");
                    alertDialog.setCancelClickListener(new UpdateDeclineListener(this));
                }

                alertDialog.show();

                isHandled = true;

            } else {
                isHandled = false;
            }
        }

        return isHandled;
    }

    /**
     * Blocks the app only when enabled is false and a message is present; a disabled entry with an
     * empty message is treated as available. handled starts as true and is cleared when nothing is
     * shown.
     */
    private boolean handleUnavailable(AppInfo appInfo) {

        boolean isUnavailable   = false;
        boolean handled         = true;

        if ( appInfo.enabled == false && !TextUtils.isEmpty(appInfo.enableMessage) ){
            isUnavailable = true;
        }

        if ( isUnavailable ){

            SweetAlertDialog alertDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                    .setTitleText("No disponible").setContentText(appInfo.enableMessage).setConfirmText("Ok")
                    .setConfirmClickListener(new UnavailableDismissListener(this));

            alertDialog.setCancelable(false);

            alertDialog.show();

        } else {
            handled = false;
        }

        return handled;
    }


    /**
     * Notices are tracked per remote package in a private preferences file named after it, with
     * one key per notice id. Only whether the key holds a non-empty value matters, not the stored
     * text, and apply writes asynchronously.
     */
    private void saveNoticeShown(String packageName, int noticeId) {

        SharedPreferences metaPrefs = getSharedPreferences(packageName + ".PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = metaPrefs.edit();

        editor.putString("NOTICE_ID_" + noticeId, "xxx");

        editor.apply();
    }


    /**
     * Returns true only when saveNoticeShown has stored a value for this package and id.
     */
    public boolean isNoticeShown(String packageName, int noticeId) {

        SharedPreferences metaPrefs = getSharedPreferences(packageName + ".PREFERENCE_FILE_KEY", Context.MODE_PRIVATE);

        String shown = metaPrefs.getString("NOTICE_ID_" + noticeId, "");

        return !TextUtils.isEmpty(shown);
    }


    /**
     * Sets the result code with an empty intent and closes the activity. Code 2332 follows a
     * launched update or the dismissed unavailable dialog, 2333 follows a notice, and 2334 means
     * nothing applied or an update was declined.
     */
    public void finishWithResult( int resultCode ){

        Intent resultIntent = new Intent();
        setResult(resultCode, resultIntent);
        finish();
    }

    /**
     * Store apps open the market: URI, falling back to the web store page when no app handles it.
     * Other apps are downloaded by DownloadService, whose extra keys must match those read in its
     * startDownload. The activity finishes with 2332 right after starting either, without waiting
     * for the download.
     */
    public void launchUpdate( AppInfo appInfo ){

        if ( appInfo.inStore ){

            String appPackageName = appInfo.appPackage;

            //debug
            Log.i("PACK", this.getClass().getSimpleName() + ".returnResultUpdate.appPackageName:" + appPackageName);
            //debug end

            try {

                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName));
                startActivity(intent);

            } catch (ActivityNotFoundException anfe) {

                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
                startActivity(intent);

            }

        } else {

            Intent intent = new Intent(this, DownloadService.class);
            intent.putExtra("DowloadAppService.APP_NAME", appInfo.name);
            intent.putExtra("DowloadAppService.APP_FILE_URL", appInfo.urlDownload);
            // Sent as a String because DownloadService reads it with getStringExtra and shows it
            // in the notification title.
            intent.putExtra("DowloadAppService.APP_VERSION_NUMBER", String.valueOf(appInfo.versionNumber));
            startService(intent);
        }

        finishWithResult(2332);
    }
}
