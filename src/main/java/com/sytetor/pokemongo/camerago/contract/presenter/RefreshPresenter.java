/*
 * Bridges the data layer's RefreshCallback to the view's PageRefreshCallback. execute() queues
 * remoteRepository.fetchModel for the credential given at construction on the background executor,
 * with this presenter as its callback. Success is reposted to the main thread as onRefreshed.
 * Errors stop here, so the view hears nothing on failure and cannot rely on getting an answer.
 */
package com.sytetor.pokemongo.camerago.contract.presenter;

import com.valdalin.lib.architecture.clean.domain.executor.Executor;
import com.valdalin.lib.architecture.clean.domain.executor.MainThread;
import com.valdalin.lib.architecture.clean.presentation.presenter.base.AbstractPresenter;
import com.sytetor.pokemongo.camerago.contract.PageRefresher;
import com.sytetor.pokemongo.camerago.contract.view.PageContract;
import com.sytetor.pokemongo.camerago.data.repository.RemoteRepository;
import com.sytetor.pokemongo.camerago.domain.model.Credential;

/** Registers the credential with the server in the background and answers on the main thread. */
public class RefreshPresenter extends AbstractPresenter implements PageContract.RefreshCallback {
    private final PageRefresher.PageRefreshCallback callback;
    private final RemoteRepository remoteRepository;
    private final Credential credential;

    public RefreshPresenter(Executor executor, MainThread mainThread, PageRefresher.PageRefreshCallback callback,
                            RemoteRepository remoteRepository, Credential credential) {
        super(executor, mainThread);
        this.callback = callback;
        this.remoteRepository = remoteRepository;
        this.credential = credential;
    }

    public void execute() {
        // The same credential is sent on every execute(); to refresh a different one, build a new
        // presenter.
        executor.execute(() -> remoteRepository.fetchModel(credential, this));
    }

    @Override
    public void onRefreshed() {
        // The method reference to the view callback runs later on the main thread.
        mainThread.post(callback::onRefreshed);
    }

    @Override
    public void onError(String message) {
        // PageRefreshCallback has no error answer.
    }
}
