package com.sytetor.pokemongo.camerago;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced click on the ball-image search button. It forwards the view to the same
 * searchImageBack handler.
 */
class ConfigSearchBallClickListener extends DebouncingOnClickListener {
  final ConfigMonsterActivity$$ViewBinder binder;
  final ConfigMonsterActivity activity;

  ConfigSearchBallClickListener(ConfigMonsterActivity$$ViewBinder binder, ConfigMonsterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.searchImageBack(view);
  }
}
