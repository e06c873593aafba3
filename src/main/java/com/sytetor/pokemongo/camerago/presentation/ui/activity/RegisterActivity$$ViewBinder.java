/*
 * Wires the registration layout to a RegisterActivity. bind looks up the five input views (name,
 * two surname fields, phone and email) and assigns them to the activity's fields. It also attaches
 * debounced listeners for the accept button and the terms link, and unbind clears the five fields.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.sytetor.pokemongo.camerago.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails fast through findRequiredView if the id is missing, and the quoted text
    // names the field in that error. castView casts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.et_name, "field 'name'");
    target.name = finder.castView(view, R.id.et_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.et_appater, "field 'apPaterno'");
    target.apPaterno = finder.castView(view, R.id.et_appater, "field 'apPaterno'");
    view = finder.findRequiredView(source, R.id.et_apmater, "field 'apMaterno'");
    target.apMaterno = finder.castView(view, R.id.et_apmater, "field 'apMaterno'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.et_phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'email'");
    target.email = finder.castView(view, R.id.et_email, "field 'email'");
    view = finder.findRequiredView(source, R.id.button_register_accept, "method 'onClickRegister'");
    view.setOnClickListener(new RegisterSubmitListener(this, target));
    view = finder.findRequiredView(source, R.id.see_term, "method 'seeTerms'");
    view.setOnClickListener(new RegisterTermsListener(this, target));
  }

  /**
   * Only the field references are cleared. The listeners set in bind remain on their views.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.apPaterno = null;
    target.apMaterno = null;
    target.phone = null;
    target.email = null;
  }
}
