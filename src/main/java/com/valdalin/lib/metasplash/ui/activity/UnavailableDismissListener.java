/*
 * Confirm handler for the unavailable dialog: it dismisses the dialog and finishes
 * SplashMetaActivity with 2332, the code also used after launching an update.
 */
package com.valdalin.lib.metasplash.ui.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

class UnavailableDismissListener implements SweetAlertDialog.OnSweetClickListener {

    final SplashMetaActivity activity;

    UnavailableDismissListener(SplashMetaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
        activity.finishWithResult(2332);
    }
}
