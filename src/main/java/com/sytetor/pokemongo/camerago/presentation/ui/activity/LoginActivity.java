/*
 * Runs the sign-in screen. After binding its views, it creates a presenter that gets this activity
 * as its view and asks it to load the form. Button taps go to validation, to the register screen
 * or to the password reset screen. Validated input becomes a UserData passed to presenter.signIn,
 * and the presenter can reply through showSuccess and showCredentials.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.activity;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.valdalin.lib.domain.executor.impl.background.pool.ThreadExecutor;
import com.valdalin.lib.domain.executor.main.MainThreadImpl;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.sytetor.pokemongo.camerago.R;
import com.sytetor.pokemongo.camerago.presentation.model.UserData;
import com.sytetor.pokemongo.camerago.presentation.presenter.LoginPresenter;
import com.sytetor.pokemongo.camerago.presentation.presenter.impl.LoginPresenterImpl;
import com.sytetor.pokemongo.camerago.presentation.ui.helper.Dialogs;
import com.sytetor.pokemongo.camerago.presentation.ui.helper.ValidationCallback;
import com.sytetor.pokemongo.camerago.presentation.ui.helper.Validations;
import com.sytetor.pokemongo.camerago.presentation.ui.base.AppCompatActivityImpl;

public class LoginActivity extends AppCompatActivityImpl implements LoginPresenter.View2, ValidationCallback {

    /**
     * Saripaar reads these annotations during validation. The field must be non-empty and a
     * well-formed email, and the given string resources supply the messages.
     */
    @NotEmpty(messageResId = R.string.validation_general_required)
    @Email(messageResId = R.string.validation_general_email_not_valid)
    @Bind(R.id.email)
    public EditText email;

    /**
     * Password(min = 4) rejects fewer than four characters, so "abc" fails that rule and "abcd"
     * passes it.
     */
    @NotEmpty(messageResId = R.string.validation_general_required)
    @Password(min = 4)
    @Bind(R.id.password)
    public EditText password;

    /**
     * Package-private access is enough because the binder that assigns this field lives in the
     * same package.
     */
    @Bind(R.id.remenber_me)
    CheckBox rememberMe;

    LoginPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Binding must come after setContentView, so the views exist, and before anything uses
        // email, password or rememberMe.
        ButterKnife.bind(this);
        // The presenter is built after binding because its callbacks, such as showCredentials,
        // write into the bound views.
        presenter = new LoginPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this);
        presenter.loadForm();
    }

    @OnClick(R.id.button_registrarse)
    public void onClickRegister(){
        startActivity(RegisterActivity.createIntent(this));
    }

    @OnClick(R.id.email_sign_in_button)
    public void onClickSignIn(){
        // Validation starts only when checkConnection returns false. This activity is passed as
        // the ValidationCallback that receives onValid or onInvalid.
        if(!Dialogs.checkConnection(this)) {
            Validations.validate(this, this);
        }
    }

    @OnClick(R.id.button_recover)
    public void onClickRecoverUser(){
        if(!Dialogs.checkConnection(this)) {
            // Passes whatever is typed in the email box, even an empty string, so the reset screen
            // can pre-fill it.
            startActivity(ResetPasswordActivity.createIntent(this, email.getText().toString()));
        }
    }

    @Override
    public void onInvalid() {
        Dialogs.showAlert(this, getString(R.string.validation_general_input_error));
    }

    @Override
    public void onValid() {
        // Copies the raw field text without trimming, so surrounding spaces reach the presenter
        // unchanged.
        UserData userData = new UserData();
        userData.email = email.getText().toString();
        userData.password = password.getText().toString();
        userData.rememberMe = rememberMe.isChecked();

        presenter.signIn(userData);
    }

    @Override
    public void showSuccess() {
        // Calling finish after starting the panel removes the login screen from the back stack, so
        // Back from the panel does not return here.
        startActivity(PanelInitialActivity.createIntent(this));
        finish();
    }

    @Override
    public void showCredentials(String user, String pass, boolean rememberMe) {
        email.setText(user);
        password.setText(pass);
        // The this prefix is needed because the parameter of the same name shadows the field.
        this.rememberMe.setChecked(rememberMe);
    }
}
