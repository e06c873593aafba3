/*
 * Chains two data-layer steps behind one execute(). First, remoteRepository.refreshModel runs on
 * the background executor and answers through ResultCallback. On success, the accepted credential
 * goes to localRepository.saveModel, which answers through SaveCallback. Only the final outcome is
 * posted to the main thread for the view.
 */
package com.sytetor.pokemongo.camerago.contract.presenter;

import com.valdalin.lib.architecture.clean.domain.executor.Executor;
import com.valdalin.lib.architecture.clean.domain.executor.MainThread;
import com.valdalin.lib.architecture.clean.presentation.presenter.base.AbstractPresenter;
import com.sytetor.pokemongo.camerago.contract.PageSaver;
import com.sytetor.pokemongo.camerago.contract.view.PageContract;
import com.sytetor.pokemongo.camerago.data.repository.LocalRepository;
import com.sytetor.pokemongo.camerago.data.repository.RemoteRepository;
import com.sytetor.pokemongo.camerago.domain.model.Credential;

/** Signs the credential in with the server and, once accepted, stores it on the device. */
public class SavePresenter extends AbstractPresenter implements PageContract.ResultCallback, PageContract.SaveCallback {
    private final PageSaver.PageSaveCallback callback;
    private final RemoteRepository remoteRepository;
    private final LocalRepository localRepository;
    private final Credential credential;

    public SavePresenter(Executor executor, MainThread mainThread, PageSaver.PageSaveCallback callback,
                         RemoteRepository remoteRepository, LocalRepository localRepository, Credential credential) {
        super(executor, mainThread);
        this.callback = callback;
        this.remoteRepository = remoteRepository;
        this.localRepository = localRepository;
        this.credential = credential;
    }

    public void execute() {
        executor.execute(() -> remoteRepository.refreshModel(credential, this));
    }

    @Override
    public void onSuccess(Credential accepted) {
        // Runs directly on the thread that delivered the remote answer, without posting, so the
        // local write happens on that thread. The credential stored is the one the server
        // returned, not the one sent.
        localRepository.saveModel(accepted, this);
    }

    @Override
    public void onSaved(Credential saved) {
        // Only this final success is posted; the intermediate remote result never reaches the
        // view.
        mainThread.post(() -> callback.onSaved(saved));
    }

    @Override
    public void onError(String message) {
        // This single method serves both ResultCallback and SaveCallback, since both declare
        // onError(String). A remote rejection and a local save failure therefore reach the view
        // the same way, as onSaveError.
        mainThread.post(() -> callback.onSaveError(message));
    }
}
