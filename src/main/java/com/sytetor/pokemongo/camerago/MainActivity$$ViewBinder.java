/*
 * Binds MainActivity's views for ButterKnife. bind looks up each required view in source by ID,
 * casts it and stores it in the matching field, then wires the OK and config buttons to debounced
 * listeners that call onClickOk and configMonsterData. unbind clears the ten view fields so the
 * activity stops holding views, while the two click listeners stay set on their views.
 */
package com.sytetor.pokemongo.camerago;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

public class MainActivity$$ViewBinder<T extends MainActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field or method in the error ButterKnife raises when the view is
    // absent, so a layout lacking any of these IDs fails at bind rather than later.
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.<RelativeLayout>castView(view, R.id.container, "field 'container'");
    view = finder.findRequiredView(source, R.id.rl_monster, "field 'rlMonster'");
    target.rlMonster = finder.<RelativeLayout>castView(view, R.id.rl_monster, "field 'rlMonster'");
    view = finder.findRequiredView(source, R.id.back_image, "field 'backImage'");
    target.backImage = finder.<ImageView>castView(view, R.id.back_image, "field 'backImage'");
    view = finder.findRequiredView(source, R.id.monster_name, "field 'tvMonsterName'");
    target.tvMonsterName = finder.<TextView>castView(view, R.id.monster_name, "field 'tvMonsterName'");
    view = finder.findRequiredView(source, R.id.monster_pc, "field 'tvMonsterPc'");
    target.tvMonsterPc = finder.<TextView>castView(view, R.id.monster_pc, "field 'tvMonsterPc'");
    view = finder.findRequiredView(source, R.id.monster_photo, "field 'imageMonster'");
    target.imageMonster = finder.<ImageView>castView(view, R.id.monster_photo, "field 'imageMonster'");
    view = finder.findRequiredView(source, R.id.button_run, "field 'buttonRun'");
    target.buttonRun = finder.<ImageView>castView(view, R.id.button_run, "field 'buttonRun'");
    view = finder.findRequiredView(source, R.id.button_ball, "field 'buttonBall'");
    target.buttonBall = finder.<ImageView>castView(view, R.id.button_ball, "field 'buttonBall'");
    view = finder.findRequiredView(source, R.id.button_mochila, "field 'buttonMochila'");
    target.buttonMochila = finder.<ImageView>castView(view, R.id.button_mochila, "field 'buttonMochila'");
    view = finder.findRequiredView(source, R.id.button_camera, "field 'buttonCamera'");
    target.buttonCamera = finder.<ImageView>castView(view, R.id.button_camera, "field 'buttonCamera'");
    // The OK and config buttons are looked up only to attach listeners and have no field, which is
    // why unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.button_ok, "method 'onClickOk'");
    view.setOnClickListener(new MainOkClickListener(this, target));
    view = finder.findRequiredView(source, R.id.button_config, "method 'configMonsterData'");
    view.setOnClickListener(new MainConfigClickListener(this, target));
  }

  @Override public void unbind(T target) {
    target.container = null;
    target.rlMonster = null;
    target.backImage = null;
    target.tvMonsterName = null;
    target.tvMonsterPc = null;
    target.imageMonster = null;
    target.buttonRun = null;
    target.buttonBall = null;
    target.buttonMochila = null;
    target.buttonCamera = null;
  }
}
