/*
 * Exercises the home screen under Robolectric. Each test starts SheetServer, builds MainActivity
 * and waits for the config load that hides loadingDialog, then checks buttons, dragging, captures,
 * config edits or ads. Results of screens started for a result are passed back by hand with
 * receiveResult, so the home, config and picker activities are chained as the system would chain
 * them. Native graphics mode lets centre() read real pixel colours from drawn views, which is how
 * the tests tell loaded button and background images apart.
 */
package com.sytetor.pokemongo.camerago;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.google.gson.Gson;
import com.google.spreadsheets.stub.SheetServer;
import com.sytetor.pokemongo.camerago.remote.model.MonsterConfig;
import com.valdalin.lib.android.helpers.ads.AdViewHelper;

import droidninja.filepicker.PickerActivity;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import static com.valdalin.lib.metasplash.ui.activity.SplashLauncher.await;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    private static final String CONFIG = "ActivityParams.CONFIG_MONSTER";

    /** The home screen, once its config load has answered. */
    private MainActivity home() throws Exception {
        SheetServer.start();
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        // await polls the condition; the dialog closing marks that the config row has answered,
        // whether the load worked or failed.
        await(() -> !home.loadingDialog.isShowing());
        return home;
    }

    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted, so callers can assert straight
        // after it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int centre(View view) {
        // Renders the view into an off-screen ARGB bitmap, so the view must already be laid out: a
        // zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Integer halves pick the centre pixel, so a 101 by 60 view is sampled at (50, 30).
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    public void homeLoadsTheButtonImagesOfTheConfigRowAndTheMonsterFollowsTheFinger() throws Exception {
        SheetServer.start();
        // Built directly rather than through home(), so the loading dialog can still be checked
        // before the load answers.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Loading", ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getTitleText());
        ImageView[] buttons = {home.buttonBall, home.buttonCamera, home.buttonMochila, home.buttonRun};
        // A button counts as loaded once Glide has put its own drawable in it.
        await(() -> Stream.of(buttons).allMatch(button -> button.getDrawable() instanceof GlideDrawable));
        assertFalse(home.loadingDialog.isShowing());
        int[] colours = {0xFFE53935, 0xFF1E88E5, 0xFF43A047, 0xFFFB8C00};
        // Each button must show its own expected colour at its centre, in the order of the buttons
        // array.
        for (int i = 0; i < buttons.length; i++) assertEquals(colours[i], centre(buttons[i]));

        float x = home.rlMonster.getX(), y = home.rlMonster.getY();
        // A press at (100, 100) then a move to (150, 130) is a drag of 50 across and 30 down, so
        // the monster layout must shift by exactly that, within half a pixel.
        home.rlMonster.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 100, 0));
        home.rlMonster.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 150, 130, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(x + 50, home.rlMonster.getX(), 0.5);
        assertEquals(y + 30, home.rlMonster.getY(), 0.5);
    }

    @Test
    public void homeAlertsWhenTheConfigRowCanNotBeRead() throws Exception {
        // Nothing accepts connections on port 1 of localhost, so the config read fails; the
        // finally block runs SheetServer.start() whether or not the assertions pass.
        System.setProperty(SheetServer.ENDPOINT_PROPERTY, "http://localhost:1");
        try {
            MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
            await(() -> !home.loadingDialog.isShowing());
            assertEquals(home.getString(R.string.main_config_ini_error),
                    ((SweetAlertDialog) ShadowDialog.getLatestDialog()).getContentText());
        } finally {
            SheetServer.start();
        }
    }

    @Test
    public void homeLeftBeforeItsConfigRowArrivesTakesNoLateResult() throws Exception {
        SheetServer.start();
        List<Runnable> loads = new ArrayList<>();
        // AsyncTask work is collected into loads instead of being run, which holds the config load
        // back until the screen is destroyed.
        ShadowPausedAsyncTask.overrideExecutor(loads::add);
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        screen.destroy();
        // the load runs only now; loading its images into the destroyed screen would throw
        loads.forEach(Runnable::run);
        // The test passes as long as running the late load and its posted callbacks throws
        // nothing.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void okSavesTheContainerAsAPngThatTheResultScreenShows() throws Exception {
        MainActivity home = home();
        click(home, R.id.button_ok);
        // The OK press starts the result screen with the saved file's path as its extra.
        Intent result = shadowOf(home).getNextStartedActivity();
        File file = new File(result.getStringExtra("ActivityParams.CAPTURE_RESULT"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Android/data/" + home.getPackageName() + "/Files"),
                file.getParentFile());
        // The name must match MI_, eight digits, an underscore, four digits and .png.
        assertTrue(file.getName().matches("MI_\\d{8}_\\d{4}\\.png"));
        byte[] png = Files.readAllBytes(file.toPath());
        // Bytes 1 to 3 of a PNG signature spell PNG, so this checks the real format and not just
        // the extension.
        assertEquals("PNG", new String(png, 1, 3, "US-ASCII"));
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        // The saved bitmap must have the container's exact size.
        assertEquals(home.container.getWidth(), saved.getWidth());
        assertEquals(home.container.getHeight(), saved.getHeight());

        ResultCameraActivity screen = Robolectric.buildActivity(ResultCameraActivity.class, result).setup().get();
        // The result screen is built from the very intent the home started, and it must load that
        // file into resultCapture.
        await(() -> screen.resultCapture.getDrawable() instanceof GlideDrawable);
    }

    @Test
    public void shareSendsTheCaptureAsAnImage() {
        // Any readable image path works here, because the share intent only carries it as a file
        // Uri.
        String path = new File("stubs/files/ball.png").getAbsolutePath();
        ResultCameraActivity screen = Robolectric.buildActivity(ResultCameraActivity.class,
                new Intent().putExtra("ActivityParams.CAPTURE_RESULT", path)).setup().get();
        click(screen, R.id.button_shared);
        Intent share = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("image/*", share.getType());
        assertEquals(Uri.fromFile(new File(path)), share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void configEditsTheMonsterWithAPickedBackImageAndHomeAppliesItButNotACancel() throws Exception {
        File picture = new File(Environment.getExternalStorageDirectory(), "Pictures/back.png");
        picture.getParentFile().mkdirs();
        // Puts an image in the shared Pictures folder so that the file picker lists it as its
        // first row.
        Files.copy(Paths.get("stubs/files/camera.png"), picture.toPath());
        MainActivity home = home();
        click(home, R.id.button_config);
        ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
        // The config request carries the home's current values: the default name and PC text, and
        // sizes copied from the live layout params.
        MonsterConfig sent = new Gson().fromJson(request.intent.getStringExtra(CONFIG), MonsterConfig.class);
        assertEquals("Monster", sent.name);
        assertEquals("PC 100", sent.pc);
        assertEquals(home.imageMonster.getLayoutParams().height, (int) sent.monsterHeight);
        assertEquals(home.buttonBall.getLayoutParams().width, (int) sent.ballWidth);

        ConfigMonsterActivity config = Robolectric.buildActivity(ConfigMonsterActivity.class, request.intent).setup().get();
        click(config, R.id.button_set_image_back);
        ShadowActivity.IntentForResult pick = shadowOf(config).getNextStartedActivityForResult();
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, pick.intent).setup().get();
        // The picker's list is the first child of its content view; clicking row 0 picks the
        // copied image and sets the picker's result.
        ListView list = (ListView) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        shadowOf(config).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("../back.png", config.tvBackImage.getText().toString());
        config.monsterName.setText("Sparky");
        config.monsterPc.setText("PC 250");
        config.monsterH.setText("90");
        config.monsterW.setText("80");
        click(config, R.id.button_ok);
        // The config screen's result is handed back to the home as the answer to its original
        // request.
        shadowOf(home).receiveResult(request.intent, shadowOf(config).getResultCode(), shadowOf(config).getResultIntent());

        assertEquals("Sparky", home.tvMonsterName.getText().toString());
        assertEquals("PC 250", home.tvMonsterPc.getText().toString());
        assertEquals(90, home.imageMonster.getLayoutParams().height);
        assertEquals(80, home.imageMonster.getLayoutParams().width);
        await(() -> home.backImage.getDrawable() instanceof GlideDrawable);
        // The picked back image now fills backImage, which is checked by its centre colour.
        assertEquals(0xFF1E88E5, centre(home.backImage));

        click(home, R.id.button_config);
        request = shadowOf(home).getNextStartedActivityForResult();
        config = Robolectric.buildActivity(ConfigMonsterActivity.class, request.intent).setup().get();
        config.monsterName.setText("Other");
        // This is a cancel after an edit, so the home must keep the name from the previous OK.
        click(config, R.id.button_cancel);
        shadowOf(home).receiveResult(request.intent, shadowOf(config).getResultCode(), shadowOf(config).getResultIntent());
        assertEquals("Sparky", home.tvMonsterName.getText().toString());
    }

    @Test
    public void everySeventhOkAndEveryThirdConfigPressGoesThroughItsAdFirst() throws Exception {
        MainActivity home = home();
        int[] ads = new int[2];
        // Each AdViewHelper here only counts runs of its action: ads[0] counts the result ad and
        // ads[1] the config ad.
        home.resultAd = new AdViewHelper(() -> ads[0]++);
        home.configAd = new AdViewHelper(() -> ads[1]++);
        for (int press = 1; press <= 7; press++) {
            // No ad may run before the seventh press, which is checked ahead of each press.
            assertEquals(0, ads[0]);
            home.onClickOk();
        }
        assertEquals(1, ads[0]);
        int results = 0;
        while (shadowOf(home).getNextStartedActivity() != null) results++;
        // Seven presses start six result screens, because the seventh press ran its ad instead of
        // starting one.
        assertEquals(6, results);

        for (int press = 1; press <= 3; press++) {
            assertEquals(0, ads[1]);
            home.configMonsterData();
        }
        // In the same way, the third config press is the one that runs the config ad.
        assertEquals(1, ads[1]);
    }
}
