/*
 * Runs password recovery as a DeletePresenter use case, with the email as its key and a new remote
 * repository each time. Progress is shown when the request starts and hidden in either callback.
 * Success shows the view's success state, while an error message goes to showRecoverResult rather
 * than to the generic error display.
 */
package com.sytetor.pokemongo.camerago.presentation.presenter.impl;

import com.valdalin.lib.architecture.clean.domain.executor.Executor;
import com.valdalin.lib.architecture.clean.domain.executor.MainThread;
import com.valdalin.lib.architecture.clean.presentation.presenter.base.AbstractPresenter;
import com.sytetor.pokemongo.camerago.contract.PageDeleter;
import com.sytetor.pokemongo.camerago.contract.presenter.DeletePresenter;
import com.sytetor.pokemongo.camerago.data.DataSourceFactory;
import com.sytetor.pokemongo.camerago.data.repository.RemoteRepository;
import com.sytetor.pokemongo.camerago.presentation.presenter.RecoverPasswordPresenter;

public class RecoverPasswordPresenterImpl extends AbstractPresenter implements PageDeleter.PageDeleteCallback, RecoverPasswordPresenter {

    View2 view;

    public RecoverPasswordPresenterImpl(Executor executor, MainThread postExecutor, View2 view) {
        super(executor, postExecutor);
        this.view = view;
    }

    @Override
    public void recoverPassword(String email) {
        view.showProgress();
        RemoteRepository repository = new RemoteRepository(new DataSourceFactory());
        // This presenter is passed in as the callback, so onDeleted and onDeleteError below
        // receive the use case's outcome.
        new DeletePresenter(executor, mainThread, email, repository, this).execute();
    }

    @Override
    public void onDeleted() {
        view.hideProgress();
        view.showSuccess();
    }

    @Override
    public void onDeleteError(String errorMessage) {
        view.hideProgress();
        view.showRecoverResult(errorMessage);
    }
}
