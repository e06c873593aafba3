/*
 * Shows the panel layout reached after a successful sign-in. createIntent builds the explicit
 * intent that LoginActivity uses to open it.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.sytetor.pokemongo.camerago.R;

public class PanelInitialActivity extends Activity {

    /**
     * Accepts any Context and adds no extras.
     */
    public static Intent createIntent(Context context){
        return new Intent(context, PanelInitialActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_panel_initial);
    }
}
