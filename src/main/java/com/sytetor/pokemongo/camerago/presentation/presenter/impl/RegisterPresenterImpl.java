/*
 * Registers a user by running a RefreshPresenter use case with a new remote repository and the
 * form's CredentialView mapped to a domain Credential. Progress is shown before the use case
 * starts, and onRefreshed hides it and then shows success.
 */
package com.sytetor.pokemongo.camerago.presentation.presenter.impl;

import com.valdalin.lib.architecture.clean.domain.executor.Executor;
import com.valdalin.lib.architecture.clean.domain.executor.MainThread;
import com.valdalin.lib.architecture.clean.presentation.presenter.base.AbstractPresenter;
import com.sytetor.pokemongo.camerago.contract.PageRefresher;
import com.sytetor.pokemongo.camerago.contract.presenter.RefreshPresenter;
import com.sytetor.pokemongo.camerago.data.DataSourceFactory;
import com.sytetor.pokemongo.camerago.data.repository.RemoteRepository;
import com.sytetor.pokemongo.camerago.presentation.mapper.UserMapper;
import com.sytetor.pokemongo.camerago.presentation.model.CredentialView;
import com.sytetor.pokemongo.camerago.presentation.presenter.RegisterPresenter;

public class RegisterPresenterImpl extends AbstractPresenter implements PageRefresher.PageRefreshCallback, RegisterPresenter {

    public View2 view;

    public RegisterPresenterImpl(Executor executor, MainThread postExecutor, View2 view) {
        super(executor, postExecutor);
        // The view is stored before any request can start, since register uses it at once.
        setView(view);
    }

    private void setView(View2 view) {
        this.view = view;
    }

    @Override
    public void register(CredentialView credential) {
        view.showProgress();
        RemoteRepository repository = new RemoteRepository(new DataSourceFactory());
        // This presenter is passed as the refresh callback. The credential is mapped once, before
        // the use case is created.
        new RefreshPresenter(executor, mainThread, this, repository, UserMapper.toCredentials(credential)).execute();
    }

    @Override
    public void onRefreshed() {
        view.hideProgress();
        view.showSuccess();
    }

}
