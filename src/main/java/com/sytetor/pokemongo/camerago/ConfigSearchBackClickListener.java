package com.sytetor.pokemongo.camerago;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the back-image search button. It forwards the view so searchImageBack
 * can tell which button fired.
 */
class ConfigSearchBackClickListener extends DebouncingOnClickListener {
  final ConfigMonsterActivity$$ViewBinder binder;
  final ConfigMonsterActivity activity;

  ConfigSearchBackClickListener(ConfigMonsterActivity$$ViewBinder binder, ConfigMonsterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.searchImageBack(view);
  }
}
