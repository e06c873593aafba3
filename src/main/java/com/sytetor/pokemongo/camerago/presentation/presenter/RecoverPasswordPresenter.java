/*
 * Contract for recovering a password from an email. Its view either shows a result message or a
 * success state.
 */
package com.sytetor.pokemongo.camerago.presentation.presenter;

import com.valdalin.lib.architecture.clean.presentation.ui.base.BaseView;

public interface RecoverPasswordPresenter {
    void recoverPassword(String email);

    interface View2 extends BaseView {
        void showRecoverResult(String message);

        void showSuccess();
    }
}
