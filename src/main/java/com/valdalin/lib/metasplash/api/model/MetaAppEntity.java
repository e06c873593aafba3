/*
 * Maps one row of the MetaApp table to public fields, one per @Column, which AppInfoMapper later
 * copies into AppInfo for the splash screen.
 */
package com.valdalin.lib.metasplash.api.model;

import com.valdalin.lib.gdocs.orm.annotation.Column;
import com.valdalin.lib.gdocs.orm.annotation.Table;
import com.valdalin.lib.gdocs.orm.model.BaseEntity;

@Table(name="MetaApp")
public class MetaAppEntity extends BaseEntity {

    /**
     * Several column names differ from their field names, such as upd_msg for updateMessage and
     * exist_notice for noticeExists, so keep each annotation string unchanged when renaming a
     * field.
     */
    public @Column(name = "app_id")           Integer appId;
    public @Column(name = "name")             String name;
    public @Column(name = "version")          String version;
    public @Column(name = "version_number")   Integer versionNumber;
    public @Column(name = "app_package")      String appPackage;

    public @Column(name = "in_store")         Boolean inStore;
    public @Column(name = "url_download")     String urlDownload;
    public @Column(name = "mandatory")        Boolean mandatory;
    public @Column(name = "upd_msg")          String updateMessage;

    public @Column(name = "exist_notice")     Boolean noticeExists;
    public @Column(name = "notice_msg")       String noticeMessage;
    /**
     * Unlike its boxed neighbours, noticeId is a primitive int, so it always holds a number.
     */
    public @Column(name = "notice_id")        int noticeId;

    public @Column(name = "enable")           Boolean  enabled;
    public @Column(name = "enable_msg")       String  enableMessage;
}
