/*
 * Binds ResultCameraActivity's result image field and attaches a debounced share listener to
 * button_shared that calls onClickShared; unbind clears only the image field and leaves the
 * listener on its view.
 */
package com.sytetor.pokemongo.camerago;

import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

public class ResultCameraActivity$$ViewBinder<T extends ResultCameraActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.result, "field 'resultCapture'");
    target.resultCapture = finder.<ImageView>castView(view, R.id.result, "field 'resultCapture'");
    view = finder.findRequiredView(source, R.id.button_shared, "method 'onClickShared'");
    view.setOnClickListener(new ResultShareClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.resultCapture = null;
  }
}
