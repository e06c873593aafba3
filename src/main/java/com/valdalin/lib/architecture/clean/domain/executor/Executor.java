package com.valdalin.lib.architecture.clean.domain.executor;

/** Runs work off the main thread. */
public interface Executor {
    void execute(Runnable work);
}
