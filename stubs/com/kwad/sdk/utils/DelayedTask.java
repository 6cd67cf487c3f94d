// Stand-in for the Kuaishou ad SDK's posted task: running it runs doTask().
package com.kwad.sdk.utils;

public abstract class DelayedTask implements Runnable {
    public abstract void doTask();

    @Override
    public final void run() {
        doTask();
    }
}
