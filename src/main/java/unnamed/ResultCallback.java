/*
 * Callback that delivers a result object tagged with a string key.
 */
package unnamed;

public interface ResultCallback {
    void onResult(String key, Object result);
    }
