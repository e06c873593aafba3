/*
 * Receives the outcome of a form validation as onValid or onInvalid.
 */
package com.sytetor.pokemongo.camerago.presentation.ui.helper;

public interface ValidationCallback {
    void onValid();

    void onInvalid();
}
