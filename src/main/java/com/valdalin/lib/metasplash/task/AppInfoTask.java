/*
 * Loads one catalog entry in the background and hands it, mapped to AppInfo, to an AppInfoListener
 * on the main thread, or reports failure.
 */
package com.valdalin.lib.metasplash.task;

import android.os.AsyncTask;
import android.util.Log;

import com.google.gson.Gson;
import com.valdalin.lib.metasplash.api.MetaAppApi;
import com.valdalin.lib.metasplash.api.model.MetaAppEntity;
import com.valdalin.lib.metasplash.mapper.AppInfoMapper;
import com.valdalin.lib.metasplash.task.listener.AppInfoListener;
import com.valdalin.lib.metasplash.ui.model.AppInfo;

public class AppInfoTask extends AsyncTask<Void, Void, AppInfo> {

    /**
     * Row id passed to MetaAppApi.fetchApp.
     */
    public int                  catalogId;
    public AppInfoListener      listener;

    public AppInfoTask(int catalogId, AppInfoListener listener) {
        this.listener       = listener;
        this.catalogId      = catalogId;
    }


    @Override
    protected AppInfo doInBackground(Void... params) {

        AppInfo appInfo = null;

        try {

            MetaAppApi cloudApi = new MetaAppApi("YOUR_SPREADSHEET_KEY");
            MetaAppEntity appEntity = cloudApi.fetchApp(catalogId);

            // Logs the raw entity as JSON with Gson before it is mapped.
            Log.i("JSON", this.getClass().getSimpleName() + ".doBack:" + new Gson().toJson(appEntity));

            appInfo     = AppInfoMapper.toAppInfo(appEntity);

        } catch (Exception ex){
            // Any exception from fetching or mapping leaves appInfo null, and onPostExecute turns
            // that into onAppInfoFailed.
            ex.printStackTrace();
        }

        return appInfo;
    }


    @Override
    protected void onPostExecute(AppInfo appInfo){
        super.onPostExecute(appInfo);
        if ( appInfo == null ){
            listener.onAppInfoFailed();
        } else {
            listener.onAppInfoLoaded(appInfo);
        }
    }
}
