package com.valdalin.lib.android.helpers.ads;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for the ad helper (banner and interstitial ads of an ad service, not rebuilt here): no ad
 * loads, the banner slot stays empty, and show() has no ad to show, so it reports the ad closed at
 * once and the flow goes on.
 */
public class AdViewHelper {

    public interface AdListener {
        void onAdClosed();
    }

    private final AdListener listener;

    public AdViewHelper(AdListener listener) {
        this.listener = listener;
    }

    public static void loadBanner(View adView) {
    }

    public void load(Context context, String unitId) {
    }

    public void show() {
        listener.onAdClosed();
    }
}
