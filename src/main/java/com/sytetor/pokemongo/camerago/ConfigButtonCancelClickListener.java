/*
 * Debounced click handler that sends the config screen's cancel button to
 * ConfigMonsterActivity.buttonCancel; the binder reference is stored but never read here.
 */
package com.sytetor.pokemongo.camerago;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConfigButtonCancelClickListener extends DebouncingOnClickListener {
  final ConfigMonsterActivity$$ViewBinder binder;
  final ConfigMonsterActivity activity;

  ConfigButtonCancelClickListener(ConfigMonsterActivity$$ViewBinder binder, ConfigMonsterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.buttonCancel();
  }
}
