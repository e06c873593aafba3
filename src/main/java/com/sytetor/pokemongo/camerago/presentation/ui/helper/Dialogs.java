/*
 * Static helpers that build and show SweetAlertDialog popups: a green loading spinner, an error
 * alert, a success dialog with a confirm listener and a warning message. Two checks build on
 * these, showing an alert or a warning with text taken from string resources.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.helper;

import android.content.Context;
import android.graphics.Color;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.valdalin.lib.core.util.network.NetworkUtils;
import com.sytetor.pokemongo.camerago.R;

public class Dialogs {
    public static SweetAlertDialog showLoading(Context context) {
        // The dialog is returned so the caller can dismiss it, since setCancelable(false) keeps
        // the user from closing it with back.
        SweetAlertDialog mDialog = new SweetAlertDialog(context, SweetAlertDialog.PROGRESS_TYPE);
        mDialog.getProgressHelper().setBarColor(Color.parseColor("#A5DC86"));
        mDialog.setTitleText("Loading");
        mDialog.setCancelable(false);
        mDialog.show();
        return mDialog;
    }

    public static void showAlert(Context context, String message) {
        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                .setTitleText("Alerta")
                .setContentText(message)
                .show();
    }

    public static void showConfirm(Context context, String title, String message, SweetAlertDialog.OnSweetClickListener confirmListener) {
        new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmClickListener(confirmListener)
                .show();
    }

    public static void showMessage(Context context, String title, String message) {
        new SweetAlertDialog(context, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .show();
    }

    /**
     * Returns true only when there is no connection, after showing an alert. Callers treat true as
     * the error case, so false means connected and no dialog was shown.
     */
    public static boolean checkConnection(Context context) {
        boolean error = false;

        if (!NetworkUtils.isConnected(context)) {
            Dialogs.showAlert(context, context.getString(R.string.general_alert_conection_no_found));
            error = true;
        }

        return error;
    }

    public static void showInputError(Context context) {
        // Shows the generic input validation warning, with its title and text read from resources.
        Dialogs.showMessage(context, context.getString(R.string.validation_general_input_dialog_title), context.getString(R.string.validation_general_input_error));
    }
}
