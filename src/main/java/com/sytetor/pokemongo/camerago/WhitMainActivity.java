package com.sytetor.pokemongo.camerago;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import java.io.IOException;

/**
 * Camera preview on a SurfaceView. The camera is opened when the surface is created and released
 * when it is destroyed.
 */
public class WhitMainActivity extends Activity implements SurfaceHolder.Callback {
    Camera camera;
    SurfaceView surfaceView;
    SurfaceHolder surfaceHolder;
    Camera.PictureCallback pictureCallback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        surfaceView = (SurfaceView) findViewById(R.id.surfaceView);
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        // Ignored from API 11 on, where the type is set automatically.
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        pictureCallback = new PictureSavedCallback(this);
    }


    /**
     * Takes a View so it can act as a layout onClick handler.
     */
    public void captureImage(View view) throws IOException {
        if (camera == null) {
            // the camera could not be opened in surfaceCreated
            return;
        }
        camera.takePicture(null, null, pictureCallback);
    }

    //---restart preview to allow for more snapshots---
    public void restartPreview() {
        if (surfaceHolder.getSurface() == null || camera == null) {
            // preview surface does not exist, or the camera could not be opened
            return;
        }
        try {
            // stopPreview may throw if no preview is running. The error is ignored so the restart
            // below still runs.
            camera.stopPreview();
        } catch (Exception e) {
        }

        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            System.err.println(e);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder,
                               int format, int width, int height) {
        restartPreview();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        try {
            // Camera.open() takes the first back-facing camera. It throws RuntimeException if the
            // camera is in use.
            camera = Camera.open();
        } catch (RuntimeException e) {
            System.err.println(e);
            return;
        }
        Camera.Parameters param = camera.getParameters();
        // 352x288 must be a size the device supports, or setParameters throws RuntimeException
        // and the preview keeps the camera's own size.
        param.setPreviewSize(352, 288);
        try {
            camera.setParameters(param);
        } catch (RuntimeException e) {
            System.err.println(e);
        }
        try {
            camera.setPreviewDisplay(surfaceHolder);
            camera.startPreview();
        } catch (Exception e) {
            System.err.println(e);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (camera == null) {
            // the camera could not be opened in surfaceCreated
            return;
        }
        camera.stopPreview();
        // Releasing frees the camera for other apps; the field is then nulled so a later call sees
        // no camera.
        camera.release();
        camera = null;
    }
}
