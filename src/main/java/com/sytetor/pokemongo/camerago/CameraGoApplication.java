/*
 * Initializes DBFlow with the generated database holder once per process, after super.onCreate()
 * and before any activity or service starts.
 */
package com.sytetor.pokemongo.camerago;

import android.app.Application;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.config.GeneratedDatabaseHolder;

public class CameraGoApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        FlowManager.init(this, new GeneratedDatabaseHolder());
    }
}
