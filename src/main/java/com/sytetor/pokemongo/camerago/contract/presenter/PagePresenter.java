/*
 * Bridges the data layer's LoadCallback to the view's PageLoadCallback. execute() queues
 * localRepository.readCredential on the background executor, with this presenter as its callback.
 * onLoaded becomes onSuccess and onError stays onError, and each is posted to the main thread. No
 * request parameters are held, so repeated execute() calls repeat the same read.
 */
package com.sytetor.pokemongo.camerago.contract.presenter;

import com.valdalin.lib.architecture.clean.domain.executor.Executor;
import com.valdalin.lib.architecture.clean.domain.executor.MainThread;
import com.valdalin.lib.architecture.clean.presentation.presenter.base.AbstractPresenter;
import com.sytetor.pokemongo.camerago.contract.PageLoader;
import com.sytetor.pokemongo.camerago.contract.view.PageContract;
import com.sytetor.pokemongo.camerago.data.repository.LocalRepository;
import com.sytetor.pokemongo.camerago.domain.model.Credential;

/** Reads the stored credential in the background and answers on the main thread. */
public class PagePresenter extends AbstractPresenter implements PageContract.LoadCallback {
    private final PageLoader.PageLoadCallback callback;
    private final LocalRepository localRepository;

    public PagePresenter(Executor executor, MainThread mainThread, PageLoader.PageLoadCallback callback, LocalRepository localRepository) {
        super(executor, mainThread);
        this.callback = callback;
        this.localRepository = localRepository;
    }

    public void execute() {
        // The database read runs off the calling thread; execute() returns at once without a
        // result.
        executor.execute(() -> localRepository.readCredential(this));
    }

    @Override
    public void onLoaded(Credential credential) {
        // The lambda captures the credential, and it is delivered unchanged when the main thread
        // runs the post.
        mainThread.post(() -> callback.onSuccess(credential));
    }

    @Override
    public void onError(String message) {
        mainThread.post(() -> callback.onError(message));
    }
}
