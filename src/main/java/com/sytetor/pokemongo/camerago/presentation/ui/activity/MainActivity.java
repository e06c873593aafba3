/*
 * Acts as the entry gate. With no network it only shows a message and stays on this screen.
 * Otherwise it starts a splash activity for a result, then either finishes or opens the app's home
 * screen depending on that result. Request code 1321 links the two steps.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.valdalin.lib.core.util.app.AppInfo;
import com.valdalin.lib.core.util.network.NetworkUtils;
import com.valdalin.lib.metasplash.ui.activity.SplashIntents;
import com.sytetor.pokemongo.camerago.R;
import com.sytetor.pokemongo.camerago.presentation.ui.helper.Dialogs;

public class MainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        checkConnection();

    }

    private void checkConnection() {
        // Nothing retries after the message, so the splash does not start until this activity is
        // created again.
        if (!NetworkUtils.isConnected(this)) {
            Dialogs.showMessage(this, getString(R.string.general_alert_conection_title), getString(R.string.general_alert_conection_no_found));
        } else {
            openSplash();
        }

    }

    private void openSplash() {

        // The app's id in the status sheet, which the splash reads. onActivityResult matches on
        // 1321, the request code given to startActivityForResult.
        int catalogId = 18;
        Intent splashIntents = SplashIntents.newIntent(this, catalogId, getString(R.string.app_name), AppInfo.getVersionCode(this), getPackageName());
        startActivityForResult(splashIntents, 1321);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only two results for request 1321 finish here: 2332 and RESULT_CANCELED. Any other pair,
        // such as 1321 with RESULT_OK, falls through to openHome.
        if (requestCode == 1321 && resultCode == 2332) {

            // the splash asked to close the app
            finish();

        } else if (requestCode == 1321 && resultCode == RESULT_CANCELED) {

            // the splash was cancelled
            finish();

        } else {
            // open the home screen
            openHome();
        }

    }

    private void openHome() {
        // The fully qualified name is required because that class shares the simple name
        // MainActivity with this one. finish then removes this gate from the back stack.
        Intent intent = new Intent(this, com.sytetor.pokemongo.camerago.MainActivity.class);
        startActivity(intent);
        finish();
    }
}
