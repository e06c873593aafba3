/*
 * Writes the JPEG bytes from takePicture to a file on the sdcard root named by the current time in
 * milliseconds, reports success or failure in a toast, then restarts WhitMainActivity's preview.
 */
package com.sytetor.pokemongo.camerago;

import android.hardware.Camera;
import android.util.Log;
import android.widget.Toast;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

class PictureSavedCallback implements Camera.PictureCallback {
    final WhitMainActivity activity;

    PictureSavedCallback(WhitMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(byte[] data, Camera camera) {
        //Save in SDCARD
        String message = "Picture Saved";
        try {
            // Millisecond names keep successive shots apart, and the bytes are written as
            // received, without decoding.
            FileOutputStream outStream = new FileOutputStream(
                    String.format("/sdcard/%d.jpg", System.currentTimeMillis()));
            // The inner finally closes the stream even when write fails, and that IOException
            // still reaches the outer catch.
            try {
                outStream.write(data);
            } finally {
                outStream.close();
            }
            Log.d("Log", "onPictureTaken - wrote bytes: " + data.length);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            message = "Picture not saved";
        } catch (IOException e) {
            e.printStackTrace();
            message = "Picture not saved";
        }
        Toast.makeText(activity.getApplicationContext(), message,
                Toast.LENGTH_LONG).show();
        // A restart is needed after every shot, saved or not, because the camera stops its preview
        // when it takes a picture.
        activity.restartPreview();
    }

}
