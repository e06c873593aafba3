/*
 * Cancel handler for the optional update dialog: it dismisses the dialog and finishes with 2334,
 * the same result as when no dialog is needed.
 */
package com.valdalin.lib.metasplash.ui.activity;

import cn.pedant.SweetAlert.SweetAlertDialog;

class UpdateDeclineListener implements SweetAlertDialog.OnSweetClickListener {

    final SplashMetaActivity activity;

    UpdateDeclineListener(SplashMetaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(SweetAlertDialog dialog) {
        dialog.dismiss();
        activity.finishWithResult(2334);
    }
}
