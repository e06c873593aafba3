/*
 * The calls a presenter makes to show progress and errors on its screen.
 */
package com.valdalin.lib.architecture.clean.presentation.ui.base;

public interface BaseView {
    void showProgress();

    void hideProgress();

    void showError(String message);
}
