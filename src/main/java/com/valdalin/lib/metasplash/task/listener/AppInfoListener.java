/*
 * Callback pair through which AppInfoTask reports a loaded entry or failure.
 */
package com.valdalin.lib.metasplash.task.listener;

import com.valdalin.lib.metasplash.ui.model.AppInfo;

public interface AppInfoListener {

    void onAppInfoLoaded(AppInfo appInfo);

    void onAppInfoFailed();
}
