/*
 * Callbacks through which DownloadTask reports progress percent, the saved file, or failure.
 */
package com.valdalin.lib.metasplash.task.listener;

import java.io.File;

public interface DownloadListener {
    void onDownloadComplete(File file);

    void onDownloadProgress(int progress);

    void onDownloadFailed();
}
