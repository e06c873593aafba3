/*
 * Copies each MetaAppEntity field one to one into the AppInfo model that the splash activity
 * reads.
 */
package com.valdalin.lib.metasplash.mapper;

import com.valdalin.lib.metasplash.api.model.MetaAppEntity;
import com.valdalin.lib.metasplash.ui.model.AppInfo;

public class AppInfoMapper {

    /**
     * Expects a non-null entity. mandatory, enabled and noticeExists are unboxed into primitive
     * booleans, so a null value in any of them throws NullPointerException. AppInfoTask catches
     * that exception and reports failure.
     */
    public static AppInfo toAppInfo(MetaAppEntity appEntity){

        AppInfo appInfo = new AppInfo();

        appInfo.appId           = appEntity.appId;
        appInfo.name            = appEntity.name;

        appInfo.inStore         = appEntity.inStore;
        appInfo.mandatory       = appEntity.mandatory;
        appInfo.appPackage      = appEntity.appPackage;

        appInfo.enabled         = appEntity.enabled;
        appInfo.enableMessage   = appEntity.enableMessage;
        appInfo.urlDownload     = appEntity.urlDownload;

        appInfo.noticeId        = appEntity.noticeId;
        appInfo.noticeMessage   = appEntity.noticeMessage;
        appInfo.noticeExists    = appEntity.noticeExists;

        appInfo.updateMessage   = appEntity.updateMessage;

        appInfo.version         = appEntity.version;
        appInfo.versionNumber   = appEntity.versionNumber;


        return appInfo;
    }
}
