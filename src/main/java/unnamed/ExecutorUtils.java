/*
 * Runs submitted tasks on one shared executor, taken from ThreadPools once at class load.
 */
package unnamed;

import java.util.concurrent.ExecutorService;

public class ExecutorUtils {
    private static final ExecutorService EXECUTOR = ThreadPools.getExecutor();

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
