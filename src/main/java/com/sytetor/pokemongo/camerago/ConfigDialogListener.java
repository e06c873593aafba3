/*
 * Bridges the config interstitial to MainActivity, so closing that ad opens the config screen that
 * the press had asked for.
 */
package com.sytetor.pokemongo.camerago;

import com.valdalin.lib.android.helpers.ads.AdViewHelper;

class ConfigDialogListener implements AdViewHelper.AdListener {
  final MainActivity activity;

  ConfigDialogListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAdClosed() {
    activity.openConfigScreen();
  }
}
