/*
 * Holds only the nested callback that receives the saved Credential or an error message.
 */
package com.sytetor.pokemongo.camerago.contract;

import com.sytetor.pokemongo.camerago.domain.model.Credential;

public interface PageSaver {

    interface PageSaveCallback {
        void onSaved(Credential credential);

        void onSaveError(String message);
    }
}
