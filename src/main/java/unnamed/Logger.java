/*
 * Forwards log calls to one static LogHandler; while no handler is set, each call is silently
 * dropped.
 */
package unnamed;

public class Logger {

    public interface LogHandler {
        void log(String tag, Throwable throwable, String msgFmt, Object... args);
    }

    private static LogHandler handler;
    public static void log(String tag, Throwable throwable, String msgFmt, Object... args) {
        // Reading the field once keeps the null check and the call on the same handler.
        LogHandler current = handler;
        if (current != null) {
            current.log(tag, throwable, msgFmt, args);
        }
    }
}
