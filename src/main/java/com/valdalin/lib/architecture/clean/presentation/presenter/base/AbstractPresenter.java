/*
 * Base for presenters: it holds the Executor for background work and the MainThread for posting
 * results, both given at construction and open to subclasses.
 */
package com.valdalin.lib.architecture.clean.presentation.presenter.base;

import com.valdalin.lib.architecture.clean.domain.executor.Executor;
import com.valdalin.lib.architecture.clean.domain.executor.MainThread;

public abstract class AbstractPresenter {
    protected Executor executor;
    protected MainThread mainThread;

    public AbstractPresenter(Executor executor, MainThread mainThread) {
        this.executor = executor;
        this.mainThread = mainThread;
    }
}
