/*
 * Runs the login screen by starting use cases on the executor and turning their callbacks into
 * view calls. loadForm runs a PagePresenter over the local repository, and onSuccess puts the
 * stored credentials into the form. signIn runs a SavePresenter with both the remote and local
 * repositories and the credential mapped by UserMapper. Each entry point shows progress first, and
 * each callback hides it before showing its outcome, so the spinner stays up until a callback
 * arrives.
 */
package com.sytetor.pokemongo.camerago.presentation.presenter.impl;

import com.valdalin.lib.architecture.clean.domain.executor.Executor;
import com.valdalin.lib.architecture.clean.domain.executor.MainThread;
import com.valdalin.lib.architecture.clean.presentation.presenter.base.AbstractPresenter;
import com.sytetor.pokemongo.camerago.contract.PageLoader;
import com.sytetor.pokemongo.camerago.contract.PageSaver;
import com.sytetor.pokemongo.camerago.contract.presenter.PagePresenter;
import com.sytetor.pokemongo.camerago.contract.presenter.SavePresenter;
import com.sytetor.pokemongo.camerago.domain.model.Credential;
import com.sytetor.pokemongo.camerago.data.DataSourceFactory;
import com.sytetor.pokemongo.camerago.data.repository.LocalRepository;
import com.sytetor.pokemongo.camerago.data.repository.RemoteRepository;
import com.sytetor.pokemongo.camerago.presentation.mapper.UserMapper;
import com.sytetor.pokemongo.camerago.presentation.model.CredentialView;
import com.sytetor.pokemongo.camerago.presentation.presenter.LoginPresenter;

public class LoginPresenterImpl extends AbstractPresenter implements PageLoader.PageLoadCallback, PageSaver.PageSaveCallback, LoginPresenter {
    /**
     * Set once in the constructor and used by every callback, so it must not be null.
     */
    public View2 view;

    public LoginPresenterImpl(Executor executor, MainThread postExecutor, View2 view) {
        super(executor, postExecutor);
        this.view = view;
    }

    @Override
    public void signIn(CredentialView credential) {
        view.showProgress();
        // Repositories and factories are built anew on each call, so nothing is kept between
        // sign-ins.
        RemoteRepository repository = new RemoteRepository(new DataSourceFactory());
        LocalRepository localRepository = new LocalRepository(new DataSourceFactory());
        // This presenter is passed as the save callback; onSaved and onSaveError below are its
        // PageSaveCallback methods.
        new SavePresenter(executor, mainThread, this, repository, localRepository, UserMapper.toCredentials(credential)).execute();
    }

    @Override
    public void onSuccess(Credential credential) {
        view.hideProgress();
        // Fills the form with the stored email, password and remember-me flag.
        view.showCredentials(credential.email, credential.password, credential.rememberMe);
    }

    @Override
    public void loadForm() {
        view.showProgress();
        LocalRepository localRepository = new LocalRepository(new DataSourceFactory());
        new PagePresenter(executor, mainThread, this, localRepository).execute();
    }

    @Override
    public void onError(String fault) {
        view.hideProgress();
        view.showError(fault);
    }

    @Override
    public void onSaved(Credential credential) {
        view.hideProgress();
        view.showSuccess();
    }

    @Override
    public void onSaveError(String errorMessage) {
        view.hideProgress();
        view.showError(errorMessage);
    }
}
