/*
 * Routes PageLoadTask outcomes to MainActivity: onResult hands the Credentials to applyImagePaths,
 * and onFinished is treated as the failure path and calls onLoadError.
 */
package com.sytetor.pokemongo.camerago;

import com.sytetor.pokemongo.camerago.remote.model.Credentials;
import com.sytetor.pokemongo.camerago.remote.task.ResultCallback;

class MonsterDataLoadListener implements ResultCallback {
  final MainActivity activity;

  MonsterDataLoadListener(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onFinished() {
    activity.onLoadError();
  }

  @Override
  public void onResult(Credentials credentials) {
    activity.applyImagePaths(credentials);
  }
}
