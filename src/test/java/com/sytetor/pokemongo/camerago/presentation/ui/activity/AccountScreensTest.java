/*
 * Covers the login, register and reset password screens against the demo server started by
 * SheetServer. Each test drives a screen with clicks, then reads its answer from the dialogs
 * Robolectric recorded: dialogOf picks the screen's own latest dialog, answerOf waits until that
 * dialog is a result rather than progress, and confirmCloses accepts it. Connectivity is switched
 * by setting the shadow ConnectivityManager's active network to null and back to the info captured
 * at start. AsyncTask work is held back with overrideExecutor where a screen must be gone before
 * its download finishes.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.activity;

import static com.valdalin.lib.metasplash.ui.activity.SplashLauncher.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.google.spreadsheets.stub.SheetServer;
import com.sytetor.pokemongo.camerago.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

// The demo server answers after 3 to 5 s: each test waits for it once at most (SplashLauncher.await allows 10 s).
@RunWith(RobolectricTestRunner.class)
public class AccountScreensTest {

    /**
     * Text that the downloaded terms page must contain once shown.
     */
    private static final String TERMS = "Cuenta de prueba para usar esta app.";
    private final Application app = RuntimeEnvironment.getApplication();
    private final ConnectivityManager network = app.getSystemService(ConnectivityManager.class);
    /**
     * Saved when the test object is built, so a test that goes offline can restore this exact
     * network info.
     */
    private final NetworkInfo online = network.getActiveNetworkInfo();

    private static <T extends Activity> T launch(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private LoginActivity openLogin() throws InterruptedException {
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        // Waits until the login screen's latest dialog has closed, so that the form is ready.
        await(() -> !dialogOf(login).isShowing());
        return login;
    }

    private RegisterActivity openRegister(String termsFile) throws Exception {
        // The terms address is set before the screen is built and points at the named file under
        // the files path of the address that SheetServer.start() returns.
        System.setProperty("register.terms.url", SheetServer.start() + "/files/" + termsFile);
        return launch(RegisterActivity.class, RegisterActivity.createIntent(app));
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Running the main looper lets the click's posted work, such as a shown dialog, happen
        // before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The dialog that the screen showed last.
    private static Dialog dialogOf(Activity activity) {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            Context context = shown.get(i).getContext();
            // A dialog's context may wrap the activity, for example in a theme wrapper, so base
            // contexts are followed until the activity is reached or the chain ends.
            while (context != activity && context instanceof ContextWrapper) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context == activity) return shown.get(i);
        }
        // Null when the screen never showed a dialog.
        return null;
    }

    // Waits for the screen's answer: a dialog other than the loading one.
    private static SweetAlertDialog answerOf(Activity activity) throws InterruptedException {
        await(() -> dialogOf(activity) instanceof SweetAlertDialog
                && ((SweetAlertDialog) dialogOf(activity)).getAlerType() != SweetAlertDialog.PROGRESS_TYPE);
        return (SweetAlertDialog) dialogOf(activity);
    }

    // The success dialog's confirm closes the screen.
    private void confirmCloses(Activity screen, int title) throws InterruptedException {
        SweetAlertDialog done = answerOf(screen);
        assertEquals(app.getString(title), done.getTitleText());
        done.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // isFinishing shows that finish() has been called, even before the screen is destroyed.
        assertTrue(screen.isFinishing());
    }

    private static String termsShownBy(RegisterActivity register) {
        return ((TextView) dialogOf(register).findViewById(android.R.id.message)).getText().toString();
    }

    private static long progressDialogs() {
        // Counts every ProgressDialog shown in this test, closed ones included, which the terms
        // tests read as the number of downloads started.
        return ShadowDialog.getShownDialogs().stream().filter(dialog -> dialog instanceof ProgressDialog).count();
    }

    private static void fillRegister(RegisterActivity register, String phone, String email) {
        register.name.setText("Ana");
        register.apPaterno.setText("Paz");
        register.apMaterno.setText("Luna");
        register.phone.setText(phone);
        register.email.setText(email);
    }

    @Test
    public void signInStoresTheDemoAccountOpensThePanelAndRefillsTheNextForm() throws Exception {
        LoginActivity login = openLogin();
        // A first login has nothing stored, so the email starts empty.
        assertEquals("", login.email.getText().toString());
        login.email.setText("demo@test.com");
        login.password.setText("demo");
        login.rememberMe.setChecked(true);
        click(login, R.id.email_sign_in_button);
        // Sign-in finishes the login screen once the server answers, after starting the panel.
        await(login::isFinishing);
        assertEquals(PanelInitialActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        LoginActivity again = openLogin();
        // A fresh login screen refills all three fields from what the remembered sign-in stored.
        assertEquals("demo@test.com", again.email.getText().toString());
        assertEquals("demo", again.password.getText().toString());
        assertTrue(again.rememberMe.isChecked());
    }

    @Test
    public void registeringAValidFormClosesOnTheSuccessDialog() throws Exception {
        RegisterActivity register = openRegister("terms.html");
        fillRegister(register, "555", "ana@test.com");
        click(register, R.id.button_register_accept);
        // For a valid form, register answers with the success dialog, and its confirm button
        // closes the screen.
        confirmCloses(register, R.string.act_register_succes_dialog_title);
    }

    @Test
    public void termsAskForAConnectionThenDownloadUnderAProgressDialogAndShowAsHtml() throws Exception {
        RegisterActivity register = openRegister("terms.html");
        // With no active network, the terms tap shows the no-connection alert at once and starts
        // no download.
        shadowOf(network).setActiveNetworkInfo(null);
        click(register, R.id.see_term);
        assertEquals("Sin conneción, por favor reviselo", ((SweetAlertDialog) dialogOf(register)).getContentText());

        shadowOf(network).setActiveNetworkInfo(online);
        click(register, R.id.see_term);
        await(() -> !(dialogOf(register) instanceof ProgressDialog));
        // Only the online tap put up a progress dialog.
        assertEquals(1, progressDialogs());
        assertTrue(termsShownBy(register).contains(TERMS));
        // The HTML is rendered to text, so its tags do not show.
        assertFalse(termsShownBy(register).contains("<p>"));
    }

    @Test
    public void resetPasswordTakesTheEmailFromLoginAndClosesOnTheSuccessDialog() throws Exception {
        LoginActivity login = openLogin();
        login.email.setText("demo@test.com");
        click(login, R.id.button_recover);
        // The reset screen is built from the intent that login started, which carries the typed
        // email.
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class, shadowOf(login).getNextStartedActivity());
        assertEquals("demo@test.com", reset.email.getText().toString());
        click(reset, R.id.button_reset_password);
        confirmCloses(reset, R.string.act_reset_dialog_success_title);
    }

    @Test
    public void invalidFormsAndOfflineTapsStopBeforeTheServer() throws Exception {
        String inputTitle = app.getString(R.string.validation_general_input_dialog_title);
        LoginActivity login = openLogin();
        login.email.setText("demo@test.com");
        login.password.setText("dem");
        // A three-letter password fails validation before any request.
        click(login, R.id.email_sign_in_button);
        assertEquals(app.getString(R.string.validation_general_input_error), answerOf(login).getContentText());

        RegisterActivity register = openRegister("terms.html");
        // An empty phone makes the register form fail.
        fillRegister(register, "", "ana@test.com");
        click(register, R.id.button_register_accept);
        assertEquals(inputTitle, answerOf(register).getTitleText());

        // An email with nothing after @ makes the reset form fail.
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class, ResetPasswordActivity.createIntent(app, "demo@"));
        click(reset, R.id.button_reset_password);
        assertEquals(inputTitle, answerOf(reset).getTitleText());

        shadowOf(network).setActiveNetworkInfo(null);
        login.password.setText("demo");
        click(login, R.id.email_sign_in_button);
        // With valid fields but no network, the connection alert shows and login stays open.
        assertEquals(app.getString(R.string.general_alert_conection_no_found), answerOf(login).getContentText());
        assertFalse(login.isFinishing());
    }

    @Test
    public void otherAccountsAreNeitherSignedInNorRecovered() throws Exception {
        LoginActivity login = openLogin();
        login.email.setText("ana@test.com");
        login.password.setText("demo");
        ResetPasswordActivity reset = launch(ResetPasswordActivity.class, ResetPasswordActivity.createIntent(app, "ana@test.com"));
        // Both requests run at once, so the test waits for the slow server only once.
        click(login, R.id.email_sign_in_button);
        click(reset, R.id.button_reset_password);
        assertEquals("No valid user", answerOf(login).getContentText());
        assertEquals("No valid user", answerOf(reset).getContentText());
        // No panel is started for a refused account.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing() || reset.isFinishing());
    }

    @Test
    public void aScreenLeftDuringTheTermsDownloadIsNotShownThem() throws Exception {
        System.setProperty("register.terms.url", SheetServer.start() + "/files/terms.html");
        ActivityController<RegisterActivity> screen = Robolectric.buildActivity(RegisterActivity.class, RegisterActivity.createIntent(app)).setup();
        RegisterActivity register = screen.get();
        List<Runnable> downloads = new ArrayList<>();
        // The executor is overridden only after setup, so just the terms download is held back.
        ShadowPausedAsyncTask.overrideExecutor(downloads::add);
        click(register, R.id.see_term);
        screen.destroy();
        downloads.forEach(Runnable::run);
        shadowOf(Looper.getMainLooper()).idle();
        // The screen's last dialog is still the progress one, so the late download showed no
        // terms.
        assertTrue(dialogOf(register) instanceof ProgressDialog);
    }

    @Test
    public void termsAreDownloadedOnceAndAFailedDownloadOnlyToasts() throws Exception {
        RegisterActivity failing = openRegister("missing.html");
        click(failing, R.id.see_term);
        // A missing file ends the progress dialog and shows only a toast, with no terms dialog.
        await(() -> !dialogOf(failing).isShowing());
        assertEquals("Ocurrió un error al cargar por favor intente luego", ShadowToast.getTextOfLatestToast());

        RegisterActivity register = openRegister("terms.html");
        click(register, R.id.see_term);
        await(() -> !(dialogOf(register) instanceof ProgressDialog));
        dialogOf(register).dismiss();
        long downloads = progressDialogs();
        // The second tap shows the kept terms again without another download, so the count of
        // progress dialogs stays the same.
        click(register, R.id.see_term);
        assertEquals(downloads, progressDialogs());
        assertTrue(dialogOf(register).isShowing());
        assertTrue(termsShownBy(register).contains(TERMS));
    }
}
