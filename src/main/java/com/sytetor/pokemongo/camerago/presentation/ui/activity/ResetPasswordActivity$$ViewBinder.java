/*
 * Wires the reset layout to a ResetPasswordActivity. bind assigns the email view and attaches a
 * debounced listener to the reset button, and unbind clears the email field.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sytetor.pokemongo.camerago.R;

public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails fast if the email id is missing from source, naming the field in the error.
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.button_reset_password, "method 'onClickResetPassword'");
    view.setOnClickListener(new ResetPasswordSubmitListener(this, target));
  }

  @Override public void unbind(T target) {
    target.email = null;
  }
}
