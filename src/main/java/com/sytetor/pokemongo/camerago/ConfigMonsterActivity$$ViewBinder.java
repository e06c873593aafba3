/*
 * Binds ConfigMonsterActivity's view fields and click handlers to its layout. bind finds each
 * required view in source, casts it to the field's type and stores it on the target, then attaches
 * a listener to each of the five buttons; unbind clears the nine view fields afterwards.
 */
package com.sytetor.pokemongo.camerago;

import android.view.View;

import butterknife.ButterKnife;

public class ConfigMonsterActivity$$ViewBinder<T extends ConfigMonsterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, using the description string in
    // its error, so every listed id must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_back_image, "field 'tvBackImage'");
    // castView casts to the type of the field being assigned, so a layout widget of another type
    // fails here rather than later.
    target.tvBackImage = finder.castView(view, R.id.tv_back_image, "field 'tvBackImage'");
    view = finder.findRequiredView(source, R.id.tv_monster_image, "field 'tvMonsterImage'");
    target.tvMonsterImage = finder.castView(view, R.id.tv_monster_image, "field 'tvMonsterImage'");
    view = finder.findRequiredView(source, R.id.et_monster_h, "field 'monsterH'");
    target.monsterH = finder.castView(view, R.id.et_monster_h, "field 'monsterH'");
    view = finder.findRequiredView(source, R.id.et_monster_w, "field 'monsterW'");
    target.monsterW = finder.castView(view, R.id.et_monster_w, "field 'monsterW'");
    view = finder.findRequiredView(source, R.id.et_mosnter_name, "field 'monsterName'");
    target.monsterName = finder.castView(view, R.id.et_mosnter_name, "field 'monsterName'");
    view = finder.findRequiredView(source, R.id.et_monster_pc, "field 'monsterPc'");
    target.monsterPc = finder.castView(view, R.id.et_monster_pc, "field 'monsterPc'");
    view = finder.findRequiredView(source, R.id.tv_ball_image, "field 'tvBallImage'");
    target.tvBallImage = finder.castView(view, R.id.tv_ball_image, "field 'tvBallImage'");
    view = finder.findRequiredView(source, R.id.et_ball_h, "field 'tvBallH'");
    target.tvBallH = finder.castView(view, R.id.et_ball_h, "field 'tvBallH'");
    view = finder.findRequiredView(source, R.id.et_ball_w, "field 'tvBallW'");
    target.tvBallW = finder.castView(view, R.id.et_ball_w, "field 'tvBallW'");
    // The three image buttons share one method description, but each gets its own listener class,
    // created with this binder and the target.
    view = finder.findRequiredView(source, R.id.button_set_image_back, "method 'searchImageBack'");
    view.setOnClickListener(new ConfigSearchBackClickListener(this, target));
    view = finder.findRequiredView(source, R.id.button_set_image_monster, "method 'searchImageBack'");
    view.setOnClickListener(new ConfigSearchMonsterClickListener(this, target));
    view = finder.findRequiredView(source, R.id.button_set_image_ball, "method 'searchImageBack'");
    view.setOnClickListener(new ConfigSearchBallClickListener(this, target));
    view = finder.findRequiredView(source, R.id.button_ok, "method 'buttonOk'");
    view.setOnClickListener(new ConfigButtonOkClickListener(this, target));
    view = finder.findRequiredView(source, R.id.button_cancel, "method 'buttonCancel'");
    view.setOnClickListener(new ConfigButtonCancelClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    // Only view fields are cleared; the click listeners set in bind stay attached to their views.
    target.tvBackImage = null;
    target.tvMonsterImage = null;
    target.monsterH = null;
    target.monsterW = null;
    target.monsterName = null;
    target.monsterPc = null;
    target.tvBallImage = null;
    target.tvBallH = null;
    target.tvBallW = null;
  }
}
