/*
 * Bridges the data layer's DeleteCallback to the view's PageDeleteCallback. execute() hands
 * remoteRepository.fetchByKey to the background executor, with this presenter as its callback.
 * Whichever answer comes back is reposted to the main thread, so the view's callback is only
 * called there. The email and the view callback are fixed at construction, so every execute()
 * repeats the same request.
 */
package com.sytetor.pokemongo.camerago.contract.presenter;

import com.valdalin.lib.architecture.clean.domain.executor.Executor;
import com.valdalin.lib.architecture.clean.domain.executor.MainThread;
import com.valdalin.lib.architecture.clean.presentation.presenter.base.AbstractPresenter;
import com.sytetor.pokemongo.camerago.contract.PageDeleter;
import com.sytetor.pokemongo.camerago.contract.view.PageContract;
import com.sytetor.pokemongo.camerago.data.repository.RemoteRepository;

/** Asks the server in the background to recover the email's password and answers on the main thread. */
public class DeletePresenter extends AbstractPresenter implements PageContract.DeleteCallback {
    private final String email;
    private final RemoteRepository remoteRepository;
    private final PageDeleter.PageDeleteCallback callback;

    public DeletePresenter(Executor executor, MainThread mainThread, String email, RemoteRepository remoteRepository,
                           PageDeleter.PageDeleteCallback callback) {
        super(executor, mainThread);
        this.email = email;
        this.remoteRepository = remoteRepository;
        this.callback = callback;
    }

    public void execute() {
        // Passes this, not the view callback, so the answer first arrives here on whatever thread
        // the repository uses.
        executor.execute(() -> remoteRepository.fetchByKey(email, this));
    }

    @Override
    public void onDeleted() {
        // Posting moves the view call onto the main thread; it runs later, not before this method
        // returns.
        mainThread.post(callback::onDeleted);
    }

    @Override
    public void onDeleteError(String message) {
        mainThread.post(() -> callback.onDeleteError(message));
    }
}
