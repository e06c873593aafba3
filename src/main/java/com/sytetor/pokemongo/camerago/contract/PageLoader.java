/*
 * Holds only the nested callback that receives a loaded Credential or an error message.
 */
package com.sytetor.pokemongo.camerago.contract;

import com.sytetor.pokemongo.camerago.domain.model.Credential;

public interface PageLoader {

    interface PageLoadCallback {
        void onSuccess(Credential credential);

        void onError(String message);
    }
}
