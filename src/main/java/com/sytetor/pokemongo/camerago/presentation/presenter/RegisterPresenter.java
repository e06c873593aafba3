/*
 * Contract for registering from a CredentialView. Its view adds only a success callback to
 * BaseView.
 */
package com.sytetor.pokemongo.camerago.presentation.presenter;

import com.valdalin.lib.architecture.clean.presentation.ui.base.BaseView;
import com.sytetor.pokemongo.camerago.presentation.model.CredentialView;

public interface RegisterPresenter {
    void register(CredentialView credential);

    interface View2 extends BaseView {
        void showSuccess();
    }
}
