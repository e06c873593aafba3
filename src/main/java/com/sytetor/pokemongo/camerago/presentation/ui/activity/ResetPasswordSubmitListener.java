/*
 * Forwards a debounced tap on the reset button to ResetPasswordActivity.onClickResetPassword.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ResetPasswordSubmitListener extends DebouncingOnClickListener {
  final ResetPasswordActivity$$ViewBinder binder;
  final ResetPasswordActivity activity;

  ResetPasswordSubmitListener(ResetPasswordActivity$$ViewBinder binder, ResetPasswordActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for taps that are not rapid repeats. The view
   * argument is ignored.
   */
  @Override public void doClick(View view) {
    activity.onClickResetPassword();
  }
}
