/*
 * One shared Executor backed by a cached thread pool: work from any caller runs on a reused idle
 * thread or on a new one.
 */
package com.valdalin.lib.domain.executor.impl.background.pool;

import com.valdalin.lib.architecture.clean.domain.executor.Executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs each piece of work on a pooled background thread. */
public class ThreadExecutor implements Executor {
    /**
     * Created eagerly when the class loads, so getInstance always returns the same pool.
     */
    private static final ThreadExecutor INSTANCE = new ThreadExecutor();
    private final ExecutorService pool = Executors.newCachedThreadPool();

    public static ThreadExecutor getInstance() {
        return INSTANCE;
    }

    @Override
    public void execute(Runnable work) {
        pool.execute(work);
    }
}
