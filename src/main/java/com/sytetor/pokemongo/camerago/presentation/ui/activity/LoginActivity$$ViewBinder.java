/*
 * Wires the login layout to a LoginActivity. bind looks up the email, password and remember-me
 * views and stores them in the activity's fields. It then attaches debounced click listeners that
 * call the register, sign-in and recover handlers, and unbind clears the three view fields.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sytetor.pokemongo.camerago.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when the id is absent from source, and the quoted text names the field
   * or method in that error. castView then casts the found view to the target field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.remenber_me, "field 'rememberMe'");
    target.rememberMe = finder.castView(view, R.id.remenber_me, "field 'rememberMe'");
    view = finder.findRequiredView(source, R.id.button_registrarse, "method 'onClickRegister'");
    view.setOnClickListener(new LoginRegisterListener(this, target));
    view = finder.findRequiredView(source, R.id.email_sign_in_button, "method 'onClickSignIn'");
    view.setOnClickListener(new LoginSignInListener(this, target));
    view = finder.findRequiredView(source, R.id.button_recover, "method 'onClickRecoverUser'");
    view.setOnClickListener(new LoginRecoverListener(this, target));
  }

  /**
   * Only the three view references are released. The listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.email = null;
    target.password = null;
    target.rememberMe = null;
  }
}
