package com.sytetor.pokemongo.camerago;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the monster-image search button. It forwards the view to the same
 * searchImageBack handler.
 */
class ConfigSearchMonsterClickListener extends DebouncingOnClickListener {
  final ConfigMonsterActivity$$ViewBinder binder;
  final ConfigMonsterActivity activity;

  ConfigSearchMonsterClickListener(ConfigMonsterActivity$$ViewBinder binder, ConfigMonsterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.searchImageBack(view);
  }
}
