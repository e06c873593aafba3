/*
 * Holds only the nested callback through which the view gets delete results.
 */
package com.sytetor.pokemongo.camerago.contract;

public interface PageDeleter {

    interface PageDeleteCallback {
        void onDeleted();

        void onDeleteError(String message);
    }
}
