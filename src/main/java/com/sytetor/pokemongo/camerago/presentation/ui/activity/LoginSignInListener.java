/*
 * Forwards a debounced tap on the sign-in button to LoginActivity.onClickSignIn.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginSignInListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginSignInListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * DebouncingOnClickListener calls doClick only for taps that are not rapid repeats. The view
   * argument is ignored.
   */
  @Override public void doClick(View view) {
    activity.onClickSignIn();
  }
}
