/*
 * Builds the launch intent for SplashMetaActivity, and its extra keys must match those read in
 * onCreate. The catalog id selects the remote row, and appVersionNumber is the installed version
 * compared against it. The layout flag is always false, so the default layout path is used.
 */
package com.valdalin.lib.metasplash.ui.activity;

import android.content.Context;
import android.content.Intent;

public class SplashIntents {
    
    public static Intent newIntent(Context context, 
                                   int catalogId, 
                                   String appName, 
                                   int appVersionNumber, 
                                   String packageName) {
        
        Intent intent = new Intent(context, SplashMetaActivity.class);
        intent.putExtra("SplashMetaActivity.KEY_EXTRA_APP_CATALOG_ID"  , catalogId);
        intent.putExtra("SplashMetaActivity.KEY_EXTRA_APP_NAME"     , appName);
        intent.putExtra("SplashMetaActivity.KEY_EXTRA_APP_VERSION_NUMBER", appVersionNumber);
        intent.putExtra("SplashMetaActivity.KEY_EXTRA_APP_PACKAGE", packageName);
        intent.putExtra("SplashMetaActivity.KEY_EXTRA_LAYOUT_CUSTOM", false);

        return intent;
    }
}
