/*
 * Each nested interface matches one DataSource method: RefreshCallback goes with fetchModel,
 * ResultCallback with refreshModel, SaveCallback with saveModel, DeleteCallback with fetchByKey
 * and LoadCallback with readCredential. The presenters implement these and repost the results to
 * the view's Page* callbacks.
 */
package com.sytetor.pokemongo.camerago.contract.view;

import com.sytetor.pokemongo.camerago.domain.model.Credential;

// The answers of the data sources.
public interface PageContract {

    interface RefreshCallback {
        void onRefreshed();

        void onError(String message);
    }

    interface ResultCallback {
        void onSuccess(Credential credential);

        void onError(String message);
    }

    interface SaveCallback {
        void onSaved(Credential credential);

        void onError(String message);
    }

    interface DeleteCallback {
        void onDeleted();

        void onDeleteError(String message);
    }

    interface LoadCallback {
        void onLoaded(Credential credential);

        void onError(String message);
    }
}
