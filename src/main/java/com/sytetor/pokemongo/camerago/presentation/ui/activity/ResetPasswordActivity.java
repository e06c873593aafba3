/*
 * Runs the password reset screen. Its intent carries an email under a string key. onCreate binds
 * the views, builds the presenter with this activity as its view, and pre-fills the email box.
 * Tapping reset checks the connection and validates the email, and a valid address goes to
 * presenter.recoverPassword. The presenter can reply through showRecoverResult, which shows its
 * message, or through showSuccess, which confirms and closes.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.valdalin.lib.domain.executor.impl.background.pool.ThreadExecutor;
import com.valdalin.lib.domain.executor.main.MainThreadImpl;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.sytetor.pokemongo.camerago.R;
import com.sytetor.pokemongo.camerago.presentation.presenter.RecoverPasswordPresenter;
import com.sytetor.pokemongo.camerago.presentation.presenter.impl.RecoverPasswordPresenterImpl;
import com.sytetor.pokemongo.camerago.presentation.ui.helper.Dialogs;
import com.sytetor.pokemongo.camerago.presentation.ui.helper.ValidationCallback;
import com.sytetor.pokemongo.camerago.presentation.ui.helper.Validations;
import com.sytetor.pokemongo.camerago.presentation.ui.base.AppCompatActivityImpl;

public class ResetPasswordActivity extends AppCompatActivityImpl implements RecoverPasswordPresenter.View2, ValidationCallback {

    public static Intent createIntent(Context context, String email) {
        final Intent intent = new Intent(context, ResetPasswordActivity.class);
        // This key string must match the one getEmailExtra reads. A null email is stored as is and
        // read back as an empty string.
        intent.putExtra("ActivityKeys.KEY_EXTRA_EMAIL", email);
        return intent;
    }

    public static String getEmailExtra(Intent intent) {
        // A missing extra gives an empty string, so this never returns null.
        String email = intent.getStringExtra("ActivityKeys.KEY_EXTRA_EMAIL");
        return email == null ? "" : email;
    }

    public RecoverPasswordPresenter presenter;

    @NotEmpty(messageResId = R.string.validation_general_required)
    @Email(messageResId = R.string.validation_general_email_not_valid)
    @Bind(R.id.email)
    public EditText email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // requestWindowFeature must run before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_reset_password);

        ButterKnife.bind(this);
        presenter = new RecoverPasswordPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this);
        // fillEmail writes into the bound email view, so it must follow ButterKnife.bind.
        fillEmail();

    }

    private void fillEmail() {
        String emailParam = getEmailExtra(getIntent());
        email.setText(emailParam);
    }

    @OnClick(R.id.button_reset_password)
    public void onClickResetPassword() {
        // Validation starts only when checkConnection returns false, with this activity receiving
        // the result as its ValidationCallback.
        if (!Dialogs.checkConnection(this)) {
            Validations.validate(this , this);
        }
    }

    @Override
    public void showRecoverResult(String msg) {
        Dialogs.showAlert(this, msg);
    }

    @Override
    public void showSuccess() {
        // The screen closes only after the user taps the confirm button.
        Dialogs.showConfirm(this, getString(R.string.act_reset_dialog_success_title), getString(R.string.act_reset_dialog_success_msg), new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                finish();
            }
        });
    }

    @Override
    public void onInvalid() {
        Dialogs.showMessage(this, getString(R.string.validation_general_input_dialog_title), getString(R.string.validation_general_input_error));
    }

    @Override
    public void onValid() {
        // Sends the raw, untrimmed email text.
        presenter.recoverPassword(email.getText().toString());
    }
}
