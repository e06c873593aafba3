/*
 * Drives the launch flow end to end under Robolectric. The test opens the launcher, then the
 * splash the launcher starts for a result, then the home screen if the launcher moves on, pumping
 * the main looper until each one settles. The helpers build activities from intents, wait with a
 * timeout, and print view ids, sizes, texts and image states, along with the latest SweetAlert
 * dialog.
 */
package com.sytetor.pokemongo.camerago;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.spreadsheets.stub.SheetServer;

import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start: does a phone's part under Robolectric. With the spreadsheet stand-in up it
 * starts the manifest's launcher intent, hands the splash's result back to the launcher and prints
 * each screen reached and what the home screen then holds.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() throws Exception {
        SheetServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // The intent comes from the package manager, so the test follows whichever activity the
        // manifest marks as launcher.
        Activity launcher = open(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));
        // The launcher is expected to have started the splash for a result. The recorded request
        // supplies the splash intent and is reused later to deliver its result.
        ShadowActivity.IntentForResult splashRequest = shadowOf(launcher).getNextStartedActivityForResult();
        Activity splash = open(splashRequest.intent);
        // The splash does its work asynchronously, so the main looper is idled until the splash
        // calls finish.
        await(splash::isFinishing);
        System.out.println("  finished with result " + shadowOf(splash).getResultCode());
        // The two activities were built separately, so the splash's result code and data are
        // handed to the launcher explicitly, matched by the original request intent.
        shadowOf(launcher).receiveResult(splashRequest.intent, shadowOf(splash).getResultCode(), shadowOf(splash).getResultIntent());
        System.out.println("launcher finishing: " + launcher.isFinishing());
        Intent next = shadowOf(launcher).getNextStartedActivity();
        // No started activity means the launcher did not go on to the home screen, and nothing
        // more is printed.
        if (next == null) return;
        MainActivity home = (MainActivity) open(next);
        // Waits until the loading dialog is closed and then either another dialog, such as an
        // error alert, has become the latest dialog, or all four buttons hold Glide-loaded images.
        await(() -> !home.loadingDialog.isShowing() && (ShadowDialog.getLatestDialog() != home.loadingDialog
                || Stream.of(home.buttonBall, home.buttonCamera, home.buttonMochila, home.buttonRun)
                        .allMatch(button -> button.getDrawable() instanceof GlideDrawable)));
        System.out.println("the home screen holds:");
        // Starts from the content frame so that only the activity's own layout is printed.
        print(home.findViewById(android.R.id.content));
        printDialog();
    }

    /**
     * Loads the activity class named by the intent's component. setup takes it through create,
     * start, resume and visible. A class that is not an Activity makes asSubclass throw a
     * ClassCastException.
     */
    private static Activity open(Intent intent) throws Exception {
        System.out.println("screen: " + intent.getComponent().getClassName());
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                .setup().get();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Polls every 20 ms for up to 20 seconds and idles the main looper each round so that
        // posted work and callbacks run; past the deadline it fails with an AssertionError.
        for (long deadline = System.currentTimeMillis() + 20000; !done.getAsBoolean(); Thread.sleep(20)) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static void print(View view) {
        // Views without an id (NO_ID is -1) and the content frame itself are walked but not
        // printed.
        if (view.getId() > 0 && view.getId() != android.R.id.content) {
            String holds = view.getWidth() + "x" + view.getHeight();
            if (view instanceof TextView) holds += " \"" + ((TextView) view).getText() + "\"";
            // A GlideDrawable counts as a loaded image, null as no image, and any other drawable
            // as a placeholder.
            if (view instanceof ImageView) holds += (((ImageView) view).getDrawable() instanceof GlideDrawable ? " loaded image"
                    : ((ImageView) view).getDrawable() == null ? " no image" : " placeholder") + String.format(", centre #%08X", centre(view));
            System.out.println("  " + view.getResources().getResourceEntryName(view.getId()) + ": " + holds);
        }
        // Depth-first recursion; for a view that is not a ViewGroup the loop body never runs.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i));
        }
    }

    private static int centre(View view) {
        // createBitmap throws for a zero width or height, so this is only valid for laid-out
        // views.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Integer halves are used, so a 101x40 view is sampled at pixel (50, 20).
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    private static void printDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Only a SweetAlertDialog that is still showing is printed, so a dismissed loading dialog
        // produces no line.
        if (dialog instanceof SweetAlertDialog && dialog.isShowing()) {
            System.out.println("dialog: " + ((SweetAlertDialog) dialog).getTitleText() + ": " + ((SweetAlertDialog) dialog).getContentText());
        }
    }
}
