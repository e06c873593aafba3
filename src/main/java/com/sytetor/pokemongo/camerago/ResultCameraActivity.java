/*
 * Shows the capture saved by MainActivity and shares it. The file path arrives as an intent extra,
 * is kept in imagePath and loaded into the image view with Glide. When the share button is
 * pressed, the path is sent as a file Uri in an ACTION_SEND intent.
 */
package com.sytetor.pokemongo.camerago;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.valdalin.lib.android.helpers.ads.AdViewHelper;

import java.io.File;

public class ResultCameraActivity extends Activity {

    String imagePath;
    @Bind(R.id.result)
    ImageView resultCapture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_result_camera);
        ButterKnife.bind(this);
        loadCapturedImage();

        initAds();
    }

    private void initAds() {
        AdViewHelper.loadBanner(findViewById(R.id.adView));
    }

    private void loadCapturedImage() {
        // The key must match the one MainActivity.showResult writes; a missing extra leaves
        // imagePath null and the view empty.
        imagePath = getIntent().getStringExtra("ActivityParams.CAPTURE_RESULT");
        showImageFile(imagePath, resultCapture);
    }

    private void showImageFile(String imagePath, ImageView imageView) {
        if (imagePath != null) {
            Glide.with(this).load(new File(imagePath))
                    .into(imageView);
        }
    }

    @OnClick(R.id.button_shared)
    public void onClickShared() {
        Uri imageUri = Uri.fromFile(new File(imagePath));

        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // The wildcard image type lets any app that accepts images receive the shared file.
        shareIntent.setType("image/*");
        shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        startActivity(shareIntent);
    }
}
