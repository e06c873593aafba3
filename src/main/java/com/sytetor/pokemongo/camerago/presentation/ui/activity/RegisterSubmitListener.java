/*
 * Forwards a debounced tap on the registration accept button to RegisterActivity.onClickRegister.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegisterSubmitListener extends DebouncingOnClickListener {
  final RegisterActivity$$ViewBinder binder;
  final RegisterActivity activity;

  RegisterSubmitListener(RegisterActivity$$ViewBinder binder, RegisterActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for taps that are not rapid repeats. The view
   * argument is ignored.
   */
  @Override public void doClick(View view) {
    activity.onClickRegister();
  }
}
