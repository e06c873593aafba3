package com.valdalin.lib.architecture.clean.domain.executor;

/** Runs work on the main thread. */
public interface MainThread {
    void post(Runnable work);
}
