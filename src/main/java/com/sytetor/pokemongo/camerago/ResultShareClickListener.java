/*
 * Debounced click handler that sends the result screen's share button to onClickShared; the binder
 * reference is stored but never read.
 */
package com.sytetor.pokemongo.camerago;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResultShareClickListener extends DebouncingOnClickListener {
  final ResultCameraActivity$$ViewBinder binder;
  final ResultCameraActivity activity;

  ResultShareClickListener(ResultCameraActivity$$ViewBinder binder, ResultCameraActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClickShared();
  }
}
