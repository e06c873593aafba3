/*
 * Runs the registration screen. Submitting checks the connection, validates the five annotated
 * fields and, when they are valid, sends a UserData to the presenter, which can answer through
 * showSuccess. The terms link downloads an HTML page on a background AsyncTask behind a modal
 * progress dialog. It caches the text in termsContent and shows it in an alert, and onDestroy
 * stops any download still running.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.valdalin.lib.core.util.http.HttpUtils;
import com.valdalin.lib.core.util.network.NetworkUtils;
import com.valdalin.lib.domain.executor.impl.background.pool.ThreadExecutor;
import com.valdalin.lib.domain.executor.main.MainThreadImpl;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NotEmpty;
import com.sytetor.pokemongo.camerago.R;
import com.sytetor.pokemongo.camerago.presentation.model.UserData;
import com.sytetor.pokemongo.camerago.presentation.presenter.RegisterPresenter;
import com.sytetor.pokemongo.camerago.presentation.presenter.impl.RegisterPresenterImpl;
import com.sytetor.pokemongo.camerago.presentation.ui.helper.Dialogs;
import com.sytetor.pokemongo.camerago.presentation.ui.helper.ValidationCallback;
import com.sytetor.pokemongo.camerago.presentation.ui.helper.Validations;
import com.sytetor.pokemongo.camerago.presentation.ui.base.AppCompatActivityImpl;

public class RegisterActivity extends AppCompatActivityImpl implements RegisterPresenter.View2, ValidationCallback {

    public static Intent createIntent(Context context) {
        return new Intent(context, RegisterActivity.class);
    }

    /**
     * Each of these fields must be non-empty for Saripaar validation to pass. The email field also
     * needs a well-formed address and, with no messageResId, falls back to the library's default
     * message.
     */
    @NotEmpty(messageResId = R.string.validation_general_required)
    @Bind(R.id.et_name)
    public EditText name;

    @NotEmpty(messageResId = R.string.validation_general_required)
    @Bind(R.id.et_appater)
    public EditText apPaterno;

    @NotEmpty(messageResId = R.string.validation_general_required)
    @Bind(R.id.et_apmater)
    public EditText apMaterno;

    @NotEmpty(messageResId = R.string.validation_general_required)
    @Bind(R.id.et_phone)
    public EditText phone;

    @NotEmpty(messageResId = R.string.validation_general_required)
    @Email
    @Bind(R.id.et_email)
    public EditText email;

    private RegisterPresenter presenter;
    /**
     * Kept as a field, so the most recently submitted data stays reachable after onValid returns.
     */
    private UserData userData;

    // The system property register.terms.url points at another terms page.
    private String termsUrl = System.getProperty("register.terms.url", "http://app-host.example/taxi/taxiapp/api/v1/anexos/termsConditions.html");
    /**
     * Holds the progress dialog opened by seeTerms so that onTermsLoaded, running later on the
     * main thread, can dismiss it.
     */
    private AlertDialog loadingDialog;
    /**
     * Stays null until a download succeeds. After that, seeTerms reuses the text instead of
     * fetching it again.
     */
    protected String termsContent = null;
    /**
     * The running terms download, cancelled when the screen is destroyed so that it shows nothing on
     * a dead window.
     */
    private TermsLoadTask termsTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_register);
        ButterKnife.bind(this);
        presenter = new RegisterPresenterImpl(ThreadExecutor.getInstance(), MainThreadImpl.getInstance(), this);
    }

    @Override
    protected void onDestroy() {
        // The field is null when the terms were never requested, hence the check. cancel(true) may
        // interrupt the background download.
        if (termsTask != null) {
            termsTask.cancel(true);
        }
        super.onDestroy();
    }

    @OnClick(R.id.button_register_accept)
    public void onClickRegister() {

        // Validation only starts when checkConnection returns false. This activity then receives
        // the outcome as its ValidationCallback.
        if(!Dialogs.checkConnection(this)) {
            Validations.validate(this, this);
        }

    }

    @Override
    public void onInvalid() {
        Dialogs.showInputError(this);
    }

    @Override
    public void onValid() {
        // A new UserData is built for each submission from untrimmed text, and the two surnames go
        // to apellPater and apellMater.
        userData = new UserData();
        userData.name =  name.getText().toString();
        userData.apellPater = apPaterno.getText().toString();
        userData.apellMater = apMaterno.getText().toString();
        userData.phone = phone.getText().toString();
        userData.email = email.getText().toString();
        presenter.register(userData);
    }

    @Override
    public void showSuccess() {
        // Finishing waits for the user to confirm the dialog, so the screen stays open until its
        // button is tapped.
        Dialogs.showConfirm(this, getString(R.string.act_register_succes_dialog_title), getString(R.string.act_register_succes_dialog_msg), new SweetAlertDialog.OnSweetClickListener() {

            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismiss();
                finish();
            }
        });
    }

    /**
     * Gives the inner TermsLoadTask a way to pass the activity as a Context, since inside the task
     * this refers to the task.
     */
    public Activity getActivity() {
        return this;
    }

    @OnClick(R.id.see_term)
    public void seeTerms(){

        // The offline check comes first, so even cached terms are not shown without a connection.
        // Cached text skips the download, and only a successful fetch fills the cache.
        if (!NetworkUtils.isConnected(this)) {
            Dialogs.showMessage(getActivity(), "Registro", "Sin conneción, por favor reviselo");
        } else if (termsContent != null) {
            showTerms(termsContent);
        } else {
            // The trailing arguments make the dialog indeterminate and not cancelable, with no
            // cancel listener. It therefore blocks the screen until onTermsLoaded dismisses it.
            loadingDialog = ProgressDialog.show(this, "Términos y Condiciones", "Obteniendo los términos y condiciones de registro...", true, false, null);
            // A new task is created for each load because an AsyncTask instance can be executed
            // only once.
            termsTask = new TermsLoadTask();
            termsTask.execute();
        }

    }

    /**
     * Inner class that reads termsUrl and writes termsContent of the enclosing activity.
     * onPostExecute runs on the main thread, and not at all once the task is cancelled.
     */
    public class TermsLoadTask extends AsyncTask<Void, Void, String> {

        @Override
        protected String doInBackground(Void... params) {
            return downloadTerms(params);
        }

        /**
         * Any exception from the fetch is printed and turned into a null result, which
         * onTermsLoaded reports with a toast.
         */
        protected String downloadTerms(Void... params) {
            String terms = null;
            try {
                terms = HttpUtils.getContent(termsUrl);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return terms;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            onTermsLoaded(result);
        }

        protected void onTermsLoaded(String result) {

            // Dismissing before the null check closes the dialog on failure as well as on success.
            loadingDialog.dismiss();

            // On failure termsContent stays null, so the next tap tries the download again.
            if (result == null) {
                Toast.makeText(getActivity(), "Ocurrió un error al cargar por favor intente luego", Toast.LENGTH_LONG).show();
                return;
            }

            termsContent = result;
            showTerms(result);

        }

    }

    public void showTerms(String termsText){

        // The terms are rendered as HTML. An empty listener on the positive button is enough
        // because AlertDialog buttons dismiss the dialog by default.
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Términos y Condiciones")
                .setMessage(Html.fromHtml(termsText))
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                }).show();

        // The message view exists only after show(), so its text size, 12 scaled pixels, is set
        // afterwards.
        TextView textView = (TextView) dialog.findViewById(android.R.id.message);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
    }
}
