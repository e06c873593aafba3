/*
 * Bridges the result interstitial to MainActivity, so closing that ad goes on to capture the
 * screen and show the result.
 */
package com.sytetor.pokemongo.camerago;

import com.valdalin.lib.android.helpers.ads.AdViewHelper;

class CaptureResultListener implements AdViewHelper.AdListener {
  final MainActivity activity;

  CaptureResultListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdClosed() {
    activity.showResult();
  }
}
