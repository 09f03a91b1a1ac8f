// Stand-in for RxKit's RxThreadPoolTool: a thread pool of the kind asked for.
package com.tamsiree.rxkit;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RxThreadPoolTool {
    /** Only the kind the app uses. */
    public enum Type { SingleThread }

    private final ExecutorService exec;

    /** A SingleThread pool has one thread whatever corePoolSize says. */
    public RxThreadPoolTool(Type type, int corePoolSize) {
        exec = Executors.newSingleThreadExecutor();
    }

    public void execute(Runnable command) {
        exec.execute(command);
    }

    /** Stops at once: queued tasks are dropped and running ones interrupted. */
    public void shutDown() {
        exec.shutdownNow();
    }
}
