package com.sytetor.pokemongo.camerago.presentation.ui.base;

import android.support.v7.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.valdalin.lib.architecture.clean.presentation.ui.base.BaseView;
import com.sytetor.pokemongo.camerago.presentation.ui.helper.Dialogs;

/** A screen that shows its presenter's progress as a loading dialog and its errors as alerts. */
public class AppCompatActivityImpl extends AppCompatActivity implements BaseView {
    private SweetAlertDialog loading;

    @Override
    public void showProgress() {
        loading = Dialogs.showLoading(this);
    }

    @Override
    public void hideProgress() {
        loading.dismiss();
    }

    @Override
    public void showError(String message) {
        Dialogs.showAlert(this, message);
    }
}
