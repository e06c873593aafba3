/*
 * Holds only the nested callback that is told when a refresh completes.
 */
package com.sytetor.pokemongo.camerago.contract;

public interface PageRefresher {

    interface PageRefreshCallback {
        void onRefreshed();
    }
}
