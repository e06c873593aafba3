package com.sytetor.pokemongo.camerago.contract;

import com.sytetor.pokemongo.camerago.domain.model.Credential;

public interface PageSaver {

    interface PageSaveCallback {
        void onSuccess2(Credential credential);

        void onError2(String message);
    }
}
