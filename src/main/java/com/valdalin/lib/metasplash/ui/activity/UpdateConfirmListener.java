/*
 * Confirm handler for the update dialog: it dismisses the dialog and passes the stored AppInfo to
 * SplashMetaActivity.launchUpdate.
 */
package com.valdalin.lib.metasplash.ui.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.valdalin.lib.metasplash.ui.model.AppInfo;

class UpdateConfirmListener implements SweetAlertDialog.OnSweetClickListener {

    final SplashMetaActivity activity;
    public AppInfo appInfo;

    UpdateConfirmListener(SplashMetaActivity activity){
        this.activity = activity;
    }

    /**
     * Returns this so the call can be chained inside setConfirmClickListener; it must run before
     * the button is tapped.
     */
    public SweetAlertDialog.OnSweetClickListener withAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
        return this;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
        activity.launchUpdate(appInfo);
    }
}
