/*
 * Checks WhitMainActivity's camera life cycle by firing the fake SurfaceHolder's callbacks by
 * hand. surfaceCreated opens the camera and starts the preview, the capture button writes a JPEG
 * named by the time to /sdcard and toasts the outcome, and surfaceDestroyed releases the camera.
 * The second test installs RefusingCamera as the Camera shadow so that setting parameters fails,
 * then makes the file write fail, then makes opening fail.
 */
package com.sytetor.pokemongo.camerago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WhitMainActivityTest {

    @Test
    public void previewsOnTheSurfaceSavesTheCaptureAndReleasesTheCamera() {
        WhitMainActivity activity = Robolectric.buildActivity(WhitMainActivity.class).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) activity.findViewById(R.id.surfaceView)).getFakeSurfaceHolder();
        // Robolectric never creates the surface itself, so every registered callback is told here,
        // as the system would do.
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);

        Camera camera = activity.camera;
        ShadowCamera shadowCamera = shadowOf(camera);
        assertTrue(shadowCamera.isPreviewing());
        assertSame(holder, shadowCamera.getPreviewDisplay());
        // The activity asks for a 352 by 288 preview.
        assertEquals(352, camera.getParameters().getPreviewSize().width);
        assertEquals(288, camera.getParameters().getPreviewSize().height);

        // the app writes to the device's /sdcard; the host gets that folder as a device has it
        File sdcard = new File("/sdcard");
        boolean created = sdcard.mkdirs();
        long before = System.currentTimeMillis();
        activity.findViewById(R.id.button_capture).performClick();
        // Capture files are named by milliseconds, so keeping only names at or after before
        // ignores JPEGs already in the folder.
        File[] saved = sdcard.listFiles((dir, name) -> name.matches("\\d+\\.jpg")
                && Long.parseLong(name.replace(".jpg", "")) >= before);
        assertEquals(1, saved.length);
        saved[0].delete();
        // Removes /sdcard only when this test made it, leaving alone a folder the host already
        // had.
        if (created) sdcard.delete();
        assertEquals("Picture Saved", ShadowToast.getTextOfLatestToast());
        // Capturing does not leave the preview stopped.
        assertTrue(shadowCamera.isPreviewing());

        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceDestroyed(holder);
        assertTrue(shadowCamera.isReleased());
        // The activity drops its camera reference once the camera is released.
        assertNull(activity.camera);
    }

    /** A camera without the app's preview size, which another app holds while {@link #inUse}. */
    @Implements(Camera.class)
    public static class RefusingCamera extends ShadowCamera {
        /**
         * Static, so each test sets it before opening; when true, open() fails as a busy camera
         * does.
         */
        static boolean inUse;

        @Implementation
        protected static Camera open() {
            if (inUse) throw new RuntimeException("Fail to connect to camera service");
            return ShadowCamera.open();
        }

        @Implementation
        protected void setParameters(Camera.Parameters params) {
            // Every setParameters call fails, so the activity's chosen preview size is never
            // applied.
            throw new RuntimeException("setParameters failed");
        }
    }

    @Test
    @Config(shadows = RefusingCamera.class)
    public void anUnsupportedSizeStillPreviewsAFailedWriteIsNotCalledSavedAndABusyCameraTakesNoTap() {
        RefusingCamera.inUse = false;
        WhitMainActivity activity = Robolectric.buildActivity(WhitMainActivity.class).setup().get();
        ShadowSurfaceView.FakeSurfaceHolder holder =
                shadowOf((SurfaceView) activity.findViewById(R.id.surfaceView)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        ShadowCamera shadowCamera = shadowOf(activity.camera);
        // The preview starts even though setting parameters threw.
        assertTrue(shadowCamera.isPreviewing());

        // a folder stands under each name that a capture in the next seconds takes, so the write fails
        File sdcard = new File("/sdcard");
        boolean created = sdcard.mkdirs();
        long now = System.currentTimeMillis();
        // Names for 5000 ms cover any capture within five seconds, and a directory under the
        // target name makes the file write fail.
        for (long t = now; t < now + 5000; t++) new File(sdcard, t + ".jpg").mkdir();
        activity.findViewById(R.id.button_capture).performClick();
        for (long t = now; t < now + 5000; t++) new File(sdcard, t + ".jpg").delete();
        if (created) sdcard.delete();
        // A failed write is reported as not saved.
        assertEquals("Picture not saved", ShadowToast.getTextOfLatestToast());

        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceDestroyed(holder);
        assertTrue(shadowCamera.isReleased());

        RefusingCamera.inUse = true;
        for (SurfaceHolder.Callback callback : holder.getCallbacks()) callback.surfaceCreated(holder);
        // With open() failing, surfaceCreated leaves no camera.
        assertNull(activity.camera);
        activity.findViewById(R.id.button_capture).performClick();
        // The tap with no camera shows no toast, so the only toast counted is the earlier failure.
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
