/*
 * Streams a URL into an .apk file in the Download folder on a background thread, publishing
 * whole-percent progress, and returns the file or null. onProgressUpdate and onPostExecute run on
 * the main thread and forward to the DownloadListener; a null result becomes onDownloadFailed.
 */
package com.valdalin.lib.metasplash.task;

import android.os.AsyncTask;
import android.util.Log;

import com.valdalin.lib.metasplash.task.listener.DownloadListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownloadTask extends AsyncTask<String, Integer, File> {

    private String fileName;
    private DownloadListener listener;


    public DownloadTask(String fileName, DownloadListener listener) {
        this.fileName = fileName;
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... sUrl) {

        File file;

        try {

            // Only the first URL argument is used.
            URL url = new URL(sUrl[0]);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setDoInput(true);
            connection.connect();

            Log.i("HTTP_", "DownloadFileAsyncTask.doInBackground:" + connection.getResponseCode());

            File dir = new File("/mnt/sdcard/Download/");
            dir.mkdirs();
            // The name comes from the caller, so "App 6" is saved as "App 6.apk"; any earlier file
            // with that name is deleted first.
            file = new File(dir, fileName + ".apk");

            if ( file.exists() ){
                file.delete();
            }

            FileOutputStream fos = new FileOutputStream(file);
            InputStream       is = connection.getInputStream();

            // This is the Content-Length, which is -1 when the server does not send it; in that
            // case no progress is published at all.
            int fileLength  = connection.getContentLength();
            byte data[]     = new byte[1024];
            int total       = 0;
            int count;

            int lastProgressPercent = 0;

            while ((count = is.read(data)) != -1) {

                total += count;

                fos.write(data, 0, count);
                //LOG OF DOWNLOAD AND UPDATE NOTIFICATION
                if ( fileLength <= 0 ) continue;
                // The multiplication is done as long so large files cannot overflow int. For
                // example, 524288 of 2097152 bytes gives 52428800 / 2097152 = 25.
                Integer progressPercent = (int) ((total * 100L) / fileLength);

                if ( progressPercent % 1 != 0 ) continue;
                // Progress is published only when the whole percent changes, giving roughly one
                // update per percent instead of one per 1024-byte read.
                if ( progressPercent == lastProgressPercent ) continue;

                publishProgress(progressPercent);

                lastProgressPercent = progressPercent;
            }

            fos.close();
            is.close();

            file = new File("/mnt/sdcard/Download/" + fileName + ".apk");

        } catch (Exception e) {

            e.printStackTrace();
            Log.e("UpdateAPP", "Update error! " + e.getMessage());
            // Any failure returns null, which onPostExecute reports as onDownloadFailed.
            file = null;
        }

        return file;
    }


    @Override
    protected void onProgressUpdate(Integer... values) {

        Integer progress = values[0];

        Log.i("PROGRESS", "OnProgressUpdate:" + progress);

        listener.onDownloadProgress(progress);
    }

    @Override
    protected void onPostExecute(File file) {

        super.onPostExecute(file);

        if ( file == null ){
            listener.onDownloadFailed();
        } else {
            listener.onDownloadComplete(file);
        }
    }

}
