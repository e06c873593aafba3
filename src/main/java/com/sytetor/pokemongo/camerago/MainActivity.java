/*
 * Main screen where the user drags a monster card over a background, edits it on a config screen
 * and saves a PNG capture of the whole container to show on a result screen. onCreate binds views,
 * makes rlMonster draggable, starts a PageLoadTask whose callbacks fill four button images or show
 * an error, and loads a banner and two interstitials. The OK and config buttons count presses in
 * preferences and, every few presses, route through an interstitial whose close listener then
 * calls showResult or openConfigScreen. The config makes a round trip as Gson JSON:
 * openConfigScreen sends the current state under request code 2323, and onActivityResult applies
 * the one returned.
 */
package com.sytetor.pokemongo.camerago;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;
import com.valdalin.lib.android.helpers.ads.AdViewHelper;
import com.valdalin.lib.android.helpers.messages.MessageHelper;
import com.valdalin.lib.android.helpers.preferences.PreferencesHelper;
import com.sytetor.pokemongo.camerago.remote.model.Credentials;
import com.sytetor.pokemongo.camerago.remote.model.MonsterConfig;
import com.sytetor.pokemongo.camerago.remote.task.PageLoadTask;
import com.sytetor.pokemongo.camerago.presentation.ui.helper.Dialogs;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class MainActivity extends AppCompatActivity implements View.OnTouchListener {

    @Bind(R.id.container)
    RelativeLayout container;
    @Bind(R.id.rl_monster)
    RelativeLayout rlMonster;
    @Bind(R.id.back_image)
    ImageView backImage;

    @Bind(R.id.monster_name)
    TextView tvMonsterName;
    @Bind(R.id.monster_pc)
    TextView tvMonsterPc;

    @Bind(R.id.monster_photo)
    ImageView imageMonster;

    @Bind(R.id.button_run)
    ImageView buttonRun;
    @Bind(R.id.button_ball)
    ImageView buttonBall;
    @Bind(R.id.button_mochila)
    ImageView buttonMochila;
    @Bind(R.id.button_camera)
    ImageView buttonCamera;

    /**
     * Shown while pageLoadTask runs; both of its callbacks, applyImagePaths and onLoadError,
     * dismiss it.
     */
    Dialog loadingDialog;
    /**
     * The config load, cancelled when the screen is destroyed so that its result reaches no dead
     * screen.
     */
    private PageLoadTask pageLoadTask;

    /**
     * Offset from the touch point to rlMonster's top-left corner, set on ACTION_DOWN and added to
     * each later raw touch position so the view does not jump to put its corner under the finger.
     */
    float touchOffsetX;
    float touchOffsetY;

    /**
     * Last config applied or sent; null until the first build or result, and once the object
     * exists buildMonsterConfigJson never changes its image paths.
     */
    public MonsterConfig monsterConfig;

    String logTag = "IM_";

    /**
     * Interstitials whose close listeners carry out the deferred action: configAd opens the config
     * screen and resultAd shows the result.
     */
    AdViewHelper configAd;
    AdViewHelper resultAd;

    @OnClick(R.id.button_ok)
    public void onClickOk() {
        try {
            // The counter defaults to 1 when unset: presses 1 to 6 go straight to showResult,
            // press 7 shows the ad instead and stores 8, so the ad comes back at press 14.
            int shows = PreferencesHelper.getInt(this,
                    "AcitivityPreferences.KEY_SHOW_RESULT", 1);

            // every seventh press shows the interstitial first
            if (shows % 7 == 0) {
                // showResult runs only later, from CaptureResultListener, once the ad closes.
                resultAd.show();
            } else {
                showResult();
            }

            shows++;

            // Stored after the branch, so if the branch throws, the catch runs without advancing
            // the count and the same press number repeats next time.
            PreferencesHelper.putInt(this,
                    "AcitivityPreferences.KEY_SHOW_RESULT", shows);
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
            MessageHelper.showMessage(this, "Ups!, please try again");
        }
    }

    final void showResult() {
        // A container not yet laid out has zero size, and Bitmap.createBitmap rejects that with
        // IllegalArgumentException.
        Bitmap capture = captureView(container);
        String filename = saveScreenshot(capture);
        // The name is null when the storage folder can neither be found nor created, or when the
        // capture could not be written.
        if (filename == null) {
            Log.d(logTag, "Error");
        } else {
            // Only the file path travels in the intent; the result screen loads the image from
            // that path.
            Intent intent = new Intent(this, ResultCameraActivity.class);
            intent.putExtra("ActivityParams.CAPTURE_RESULT", filename);
            startActivity(intent);
        }
    }

    private String saveScreenshot(Bitmap capture) {
        return writeBitmapToFile(capture);
    }

    private String writeBitmapToFile(Bitmap capture) {
        String filename;
        FileOutputStream fos;
        File mediaFile = createMediaFile();
        if (mediaFile == null) {
            Log.d(logTag, "Error creating media file, check storage permissions: ");
            filename = null;
        } else {
            try {
                fos = new FileOutputStream(mediaFile);
                // compress returns false when the bitmap could not be written, which also yields
                // null; the quality value 90 has no effect on lossless PNG.
                filename = capture.compress(Bitmap.CompressFormat.PNG, 90, fos) ? mediaFile.getPath() : null;
                fos.close();
            } catch (FileNotFoundException e) {
                Log.d(logTag, "File not found: " + e.getMessage());
                filename = null;
            } catch (IOException e) {
                Log.d(logTag, "Error accessing file: " + e.getMessage());
                filename = null;
            }
        }

        return filename;
    }

    private File createMediaFile() {
        // The folder is Android/data/<package>/Files under the external storage root, and it is
        // created with mkdirs if absent.
        File mediaStorageDir = new File(Environment.getExternalStorageDirectory() + "/Android/data/"
                + getApplicationContext().getPackageName()
                + "/Files");

        if (!mediaStorageDir.exists() && !mediaStorageDir.mkdirs()) {
            return null;
        }

        // The timestamp has only minute precision, so two captures in the same minute get the same
        // path and the later write replaces the earlier file.
        String timestamp = new SimpleDateFormat("ddMMyyyy_HHmm").format(new Date());
        String filename = "MI_" + timestamp + ".png";
        return new File(mediaStorageDir.getPath() + File.separator + filename);
    }

    private Bitmap captureView(View v) {
        // ARGB_8888 uses 4 bytes per pixel, so a 1080 x 1920 container needs about 8.3 million
        // bytes per capture.
        Bitmap screenshot = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(screenshot);
        // draw renders the view and all its children, so the dragged card and any edited text
        // appear exactly where they are on screen.
        v.draw(c);

        return screenshot;
    }

    @OnClick(R.id.button_config)
    public void configMonsterData() {
        try {
            // Same counter scheme with period 3: from the default of 1, presses 3, 6 and 9 show
            // configAd and the others open the config screen at once.
            int shows = PreferencesHelper.getInt(this,
                    "AcitivityPreferences.KEY_SHOW_CONFIG", 1);

            // every third press shows the interstitial first
            if (shows % 3 == 0) {
                configAd.show();
            } else {
                openConfigScreen();
            }

            shows++;

            PreferencesHelper.putInt(this,
                    "AcitivityPreferences.KEY_SHOW_CONFIG", shows);
        } catch (Exception e) {
            Crashlytics.logException(e);
            e.printStackTrace();
            MessageHelper.showMessage(this, "Ups!, please try again");
        }
    }

    public void openConfigScreen() {
        Intent intent = new Intent(this, ConfigMonsterActivity.class);
        intent.putExtra("ActivityParams.CONFIG_MONSTER", buildMonsterConfigJson());
        // 2323 is the request code that onActivityResult checks before reading the returned
        // config.
        startActivityForResult(intent, 2323);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // ButterKnife.bind must come after setContentView so the IDs resolve, and before
        // setDragListener and the loaders, which use the bound fields.
        setContentView(R.layout.activity_main_origin);
        ButterKnife.bind(this);

        setDragListener(rlMonster);
        loadMonsterData();
        initAds();
    }

    @Override
    protected void onDestroy() {
        pageLoadTask.cancel(true);
        super.onDestroy();
    }

    private void initAds() {
        AdViewHelper.loadBanner(findViewById(R.id.adView));

        // Each interstitial is loaded here so it is ready for a later press; its listener decides
        // what runs when it closes.
        configAd = new AdViewHelper(new ConfigDialogListener(this));
        configAd.load(this, getString(R.string.intersec_config));

        resultAd = new AdViewHelper(new CaptureResultListener(this));
        resultAd.load(this, getString(R.string.intersec_result));
    }

    private void loadMonsterData() {
        pageLoadTask = new PageLoadTask(new MonsterDataLoadListener(this));
        pageLoadTask.execute();

        loadingDialog = Dialogs.showLoading(this);
        loadingDialog.show();
    }

    void applyImagePaths(Credentials credentials) {
        loadingDialog.dismiss();
        // The four Credentials fields are used as image paths for the four action buttons; Glide
        // loads asynchronously, so the buttons fill in after this method returns.
        setImageFromUrl(credentials.key, buttonBall);
        setImageFromUrl(credentials.hint, buttonCamera);
        setImageFromUrl(credentials.value, buttonMochila);
        setImageFromUrl(credentials.label, buttonRun);
    }

    private void setImageFromUrl(String imagePath, ImageView imageView) {
        Glide.with(this)
                .load(imagePath)
                .into(imageView);
    }

    /**
     * A null path is skipped and leaves the view's current image; the config's paths stay null
     * until a config result carries one.
     */
    private void setImageFromFile(String imagePath, ImageView imageView) {
        if (imagePath != null) {
            Glide.with(this).load(new File(imagePath))
                    .into(imageView);
        }
    }

    final void onLoadError() {
        loadingDialog.dismiss();
        Dialogs.showAlert(MainActivity.this,
                getString(R.string.main_config_ini_error));
    }

    private void setDragListener(View aview) {
        aview.setOnTouchListener(this);
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Example: a view at x 100 touched at raw x 150 gives an offset of -50; a move to
                // raw x 200 then places the view at 150, keeping the finger on the same spot of
                // the card.
                touchOffsetX = view.getX() - motionEvent.getRawX();
                touchOffsetY = view.getY() - motionEvent.getRawY();
                break;

            case MotionEvent.ACTION_MOVE:
                // Duration 0 makes the move immediate while still going through the view's
                // animator.
                view.animate()
                        .x(motionEvent.getRawX() + touchOffsetX)
                        .y(motionEvent.getRawY() + touchOffsetY)
                        .setDuration(0)
                        .start();
                break;

            default:
                // Other actions, such as ACTION_UP, are left unhandled; returning true for
                // ACTION_DOWN is what keeps the ACTION_MOVE events coming to this view.
                return false;
        }

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 2323 && resultCode == RESULT_OK) {
            // The result carries the config as JSON under the same key that openConfigScreen used
            // to send it.
            String configJson = data.getStringExtra("ActivityParams.CONFIG_MONSTER");
            // The parsed object replaces monsterConfig outright, so any field absent from the JSON
            // comes back null.
            monsterConfig = new Gson().fromJson(configJson, MonsterConfig.class);

            applyMonsterConfig(monsterConfig);
        }
    }

    private void applyMonsterConfig(MonsterConfig config) {
        setImageFromFile(config.backImage, backImage);

        setImageFromFile(config.monsterImage, imageMonster);
        // Arguments go height first, then width, matching the order of setViewSize's parameters.
        setViewSize(imageMonster, config.monsterHeight, config.monsterWidth);
        tvMonsterName.setText(config.name);
        tvMonsterPc.setText(config.pc);

        setImageFromFile(config.ballImage, buttonBall);
        setViewSize(buttonBall, config.ballHeight, config.ballWidth);
    }

    private void setViewSize(View view, Integer height, Integer width) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Sizes are in pixels, and -1 or -2 mean MATCH_PARENT or WRAP_CONTENT, which
        // buildMonsterConfigJson may have read back from the layout params.
        params.height = height;
        params.width = width;
        view.requestLayout();
    }

    public String buildMonsterConfigJson() {
        // The first call creates a config with no image paths; later calls reuse the existing
        // object and keep its paths.
        if (monsterConfig == null) {
            monsterConfig = new MonsterConfig();
            monsterConfig.backImage = null;
            monsterConfig.monsterImage = null;
            monsterConfig.ballImage = null;
        }

        // Name, pc and sizes are always refreshed from the views, so the state on screen wins over
        // what the config held.
        monsterConfig.name = tvMonsterName.getText().toString();
        monsterConfig.pc = tvMonsterPc.getText().toString();

        monsterConfig.monsterHeight = imageMonster.getLayoutParams().height;
        monsterConfig.monsterWidth = imageMonster.getLayoutParams().width;

        monsterConfig.ballHeight = buttonBall.getLayoutParams().height;
        monsterConfig.ballWidth = buttonBall.getLayoutParams().width;

        Gson gson = new Gson();
        return gson.toJson(monsterConfig);
    }
}
