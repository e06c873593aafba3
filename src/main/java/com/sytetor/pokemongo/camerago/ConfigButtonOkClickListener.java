/*
 * Debounced click handler that sends the config screen's OK button to
 * ConfigMonsterActivity.buttonOk; the binder reference is stored but never read here.
 */
package com.sytetor.pokemongo.camerago;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfigButtonOkClickListener extends DebouncingOnClickListener {
  final ConfigMonsterActivity$$ViewBinder binder;
  final ConfigMonsterActivity activity;

  ConfigButtonOkClickListener(ConfigMonsterActivity$$ViewBinder binder, ConfigMonsterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.buttonOk();
  }
}
