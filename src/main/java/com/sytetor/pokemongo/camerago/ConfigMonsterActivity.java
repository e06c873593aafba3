/*
 * Edits a MonsterConfig passed in as JSON through the intent extra ActivityParams.CONFIG_MONSTER
 * and returns the edited config as JSON under the same key. onCreate binds views, parses the
 * config and fills the fields. The three image buttons record the wanted image in imageTarget and
 * open a photo picker, whose result updates that image's path and label. OK copies the text fields
 * back into config before returning it, while Cancel returns no data.
 */
package com.sytetor.pokemongo.camerago;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.valdalin.lib.android.helpers.ads.AdViewHelper;
import com.sytetor.pokemongo.camerago.remote.model.MonsterConfig;

import java.io.File;
import java.util.List;

public class ConfigMonsterActivity extends AppCompatActivity {

    @Bind(R.id.tv_back_image) TextView tvBackImage;
    @Bind(R.id.tv_monster_image) TextView tvMonsterImage;

    @Bind(R.id.et_monster_h) TextView monsterH;
    @Bind(R.id.et_monster_w) EditText monsterW;
    @Bind(R.id.et_mosnter_name) EditText monsterName;
    @Bind(R.id.et_monster_pc) EditText monsterPc;

    @Bind(R.id.tv_ball_image) TextView tvBallImage;
    @Bind(R.id.et_ball_h) EditText tvBallH;
    @Bind(R.id.et_ball_w) EditText tvBallW;

    MonsterConfig config;
    // Image being picked: 0 = back image, 1 = monster image, 2 = ball image
    int imageTarget;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_config_monster);
        // Binding must come before populateFields, which writes into the bound views.
        ButterKnife.bind(this);
        loadConfig();
        populateFields();
        loadAdView();
    }

    private void loadAdView() {
        AdViewHelper.loadBanner(findViewById(R.id.adView));
    }

    private void loadConfig() {
        String json = getIntent().getStringExtra("ActivityParams.CONFIG_MONSTER");
        Gson gson = new Gson();
        config = gson.fromJson(json, MonsterConfig.class);
    }

    private void populateFields() {
        if(config.backImage != null) {
            setImageName(tvBackImage, config.backImage);
        }

        if(config.monsterImage != null) {
            setImageName(tvMonsterImage, config.monsterImage);
        }

        // Height and width fields go through toString, so the incoming JSON must carry all four
        // sizes.
        monsterH.setText(config.monsterHeight.toString());
        monsterW.setText(config.monsterWidth.toString());
        monsterName.setText(config.name);
        monsterPc.setText(config.pc);

        if(config.ballImage != null) {
            setImageName(tvBallImage, config.ballImage);
        }

        tvBallH.setText(config.ballHeight.toString());
        tvBallW.setText(config.ballWidth.toString());
    }

    private void setImageName(TextView tv, final String file) {
        // Shows only the file name behind a ../ prefix, so /sdcard/a.png appears as ../a.png; the
        // label is never empty once set.
        tv.setText("../" + new File(file).getName());
    }

    @OnClick({R.id.button_set_image_back, R.id.button_set_image_monster, R.id.button_set_image_ball}) public void searchImageBack(View v) {
        // Defaults to the back image; only the monster and ball buttons change it.
        imageTarget = 0;
        if(v.getId() == R.id.button_set_image_monster)
            imageTarget = 1;
        else if(v.getId() == R.id.button_set_image_ball)
            imageTarget = 2;

        // Max count 1 limits the picker to one photo; its result arrives in onActivityResult.
        droidninja.filepicker.FilePickerBuilder.getInstance().setMaxCount(1).setActivityTheme(R.style.FilePickerTheme).pickPhoto(this);
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && data != null) {
            List<String> files = data.getStringArrayListExtra("SELECTED_PHOTOS");
            if(files.size() >= 1)
                onImagePicked(files.get(0));
        }
    }

    private void onImagePicked(final String path) {
        // imageTarget, set when the picker was opened, decides which path and label the first
        // selected file replaces.
        switch (imageTarget) {
            case 0:
                config.backImage = path;
                setImageName(tvBackImage, path);
                break;
            case 1:
                config.monsterImage = path;
                setImageName(tvMonsterImage, path);
                break;
            case 2:
                config.ballImage = path;
                setImageName(tvBallImage, path);
                break;
        }
    }

    @OnClick(R.id.button_ok) public void buttonOk() {
        collectInputs();
        Gson gson = new Gson();
        String json = gson.toJson(config);
        Intent data = new Intent();
        data.putExtra("ActivityParams.CONFIG_MONSTER", json);
        setResult(RESULT_OK, data);
        finish();
    }

    private void collectInputs() {
        // A label filled by setImageName is never empty, so this clears the path only when no
        // image was ever shown for it.
        if(TextUtils.isEmpty(tvBackImage.getText().toString())) config.backImage = null;
        if(TextUtils.isEmpty(tvMonsterImage.getText().toString())) config.monsterImage = null;
        config.name = monsterName.getText().toString().trim();
        config.pc = monsterPc.getText().toString().trim();
        try {
            // Height and width share one try, so if the height fails to parse the width is not
            // read either: height abc with width 40 keeps both old values, while a bad width alone
            // still saves the new height.
            config.monsterHeight = Integer.parseInt(monsterH.getText().toString().trim());
            config.monsterWidth = Integer.parseInt(monsterW.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }

        if(TextUtils.isEmpty(tvBallImage.getText().toString())) config.ballImage = null;

        try {
            // The same pairing applies to the ball size.
            config.ballHeight = Integer.parseInt(tvBallH.getText().toString().trim());
            config.ballWidth = Integer.parseInt(tvBallW.getText().toString().trim());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.button_cancel) public void buttonCancel() {
        // No data is attached, so the caller gets nothing back and edits made here are dropped.
        setResult(RESULT_CANCELED);
        finish();
    }

}
