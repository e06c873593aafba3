package com.sytetor.pokemongo.camerago.remote.task;

import com.sytetor.pokemongo.camerago.remote.model.Credentials;

/** The answer of PageLoadTask: the config row, or onFinished when there is none. */
public interface ResultCallback {
    void onResult(Credentials credentials);

    void onFinished();
}
