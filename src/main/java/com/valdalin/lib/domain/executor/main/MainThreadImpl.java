/*
 * One shared MainThread that hands work to a Handler bound to the main Looper.
 */
package com.valdalin.lib.domain.executor.main;

import android.os.Handler;
import android.os.Looper;

import com.valdalin.lib.architecture.clean.domain.executor.MainThread;

/** Posts work to the main looper. */
public class MainThreadImpl implements MainThread {
    private static final MainThreadImpl INSTANCE = new MainThreadImpl();
    /**
     * Bound to the main looper explicitly, so post works from any thread, even one without a
     * looper of its own.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static MainThreadImpl getInstance() {
        return INSTANCE;
    }

    @Override
    public void post(Runnable work) {
        handler.post(work);
    }
}
