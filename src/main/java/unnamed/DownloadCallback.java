/*
 * Callback contract for one download: start, cancel, percent and current-size progress, the
 * finished file, or the exception.
 */
package unnamed;

import java.io.File;

public interface DownloadCallback {

    void start();

    void cancel();

    void onProgress(int percent, int currentSize);

    void onSuccess(File file);

    void onError(Exception e);
}
