/*
 * Plain model read by the splash screen and filled by AppInfoMapper. The primitive booleans and
 * noticeId default to false and 0, while the boxed fields can stay null.
 */
package com.valdalin.lib.metasplash.ui.model;

public class AppInfo {
    public Integer appId;
    public String name;

    public Boolean inStore;
    public boolean mandatory;
    public String appPackage;

    public boolean enabled;
    public String enableMessage;
    public String urlDownload;

    public int noticeId;
    public String noticeMessage;
    public boolean noticeExists;

    public String updateMessage;

    public String version;
    public Integer versionNumber;
}
