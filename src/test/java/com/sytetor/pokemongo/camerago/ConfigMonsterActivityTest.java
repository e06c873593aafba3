/*
 * Drives ConfigMonsterActivity under Robolectric with a MonsterConfig that Gson serialises into
 * the intent extra, then reads back what buttonOk puts in the result intent. The first pass checks
 * that an untouched config comes back as identical JSON. The second pass edits the size fields and
 * answers a photo pick with nothing, then decodes the result to see which edits took.
 */
package com.sytetor.pokemongo.camerago;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.sytetor.pokemongo.camerago.remote.model.MonsterConfig;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConfigMonsterActivityTest {

    /**
     * Extra key under which the config JSON travels into the screen and back in its result.
     */
    private static final String CONFIG = "ActivityParams.CONFIG_MONSTER";

    private static ConfigMonsterActivity open(String json) {
        return Robolectric.buildActivity(ConfigMonsterActivity.class, new Intent().putExtra(CONFIG, json)).setup().get();
    }

    @Test
    public void itsJsonRoundTripsABadHeightKeepsItsPairAndAnEmptyPickChangesNothing() {
        MonsterConfig in = new MonsterConfig();
        in.backImage = "/sdcard/DCIM/back.png";
        in.monsterImage = "/sdcard/DCIM/monster.png";
        in.ballImage = "/sdcard/DCIM/ball.png";
        in.name = "Sparky";
        in.pc = "PC 9";
        in.monsterHeight = 120;
        in.monsterWidth = 110;
        in.ballHeight = 64;
        in.ballWidth = 60;
        String json = new Gson().toJson(in);
        ConfigMonsterActivity config = open(json);
        // The label shows only the file name after "../", so "/sdcard/DCIM/monster.png" becomes
        // "../monster.png".
        assertEquals("../monster.png", config.tvMonsterImage.getText().toString());
        config.buttonOk();
        assertEquals(Activity.RESULT_OK, shadowOf(config).getResultCode());
        // This compares strings, so saving without edits must reproduce every field exactly as
        // Gson wrote it.
        assertEquals(json, shadowOf(config).getResultIntent().getStringExtra(CONFIG));

        config = open(json);
        // "tall" is not a number, so the monster keeps 120 by 110 even though its width field
        // holds a valid 5; the ball pair is numeric on both sides and becomes 7 by 8.
        config.monsterH.setText("tall");
        config.monsterW.setText("5");
        config.tvBallH.setText("7");
        config.tvBallW.setText("8");
        // The call is handed the ball button's view, and the empty SELECTED_PHOTOS list returned
        // for that request leaves ballImage at its old path.
        config.searchImageBack(config.findViewById(R.id.button_set_image_ball));
        shadowOf(config).receiveResult(shadowOf(config).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putStringArrayListExtra("SELECTED_PHOTOS", new ArrayList<>()));
        config.buttonOk();
        MonsterConfig out = new Gson().fromJson(shadowOf(config).getResultIntent().getStringExtra(CONFIG), MonsterConfig.class);
        assertEquals(120, (int) out.monsterHeight);
        assertEquals(110, (int) out.monsterWidth);
        assertEquals(7, (int) out.ballHeight);
        assertEquals(8, (int) out.ballWidth);
        assertEquals(in.ballImage, out.ballImage);
    }
}
