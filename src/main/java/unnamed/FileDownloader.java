/*
 * Each download runs on its own new thread named FileDownloader, so every callback arrives off the
 * main thread. A non-200 response or any exception deletes the file and reports the error instead
 * of success.
 */
package unnamed;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;

/**
 * Downloads one file into dir on a background thread; the callback hears start, progress (percent,
 * bytes so far), then the file or the failure.
 */
public class FileDownloader {

    private final String dir;

    public FileDownloader(String dir) {
        this.dir = dir;
    }

    public void download(String url, String fileName, DownloadCallback callback) {
        Thread thread = new Thread(() -> {
            callback.start();
            File file = new File(dir, fileName);
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new java.io.IOException("HTTP " + conn.getResponseCode() + " " + url);
                }
                long total = conn.getContentLengthLong();
                // Creates the target folder, if needed, before the output stream opens.
                file.getParentFile().mkdirs();
                try (InputStream in = conn.getInputStream(); OutputStream out = Files.newOutputStream(file.toPath())) {
                    byte[] buf = new byte[8192];
                    int read, done = 0;
                    while ((read = in.read(buf)) > 0) {
                        out.write(buf, 0, read);
                        done += read;
                        // The percent is 0 when the server sends no length. Otherwise, for
                        // example, 4096 bytes of 8192 give 50.
                        callback.onProgress(total > 0 ? (int) (done * 100 / total) : 0, done);
                    }
                }
                callback.onSuccess(file);
            } catch (Exception e) {
                // Removes any partly written file so that a failed download leaves nothing behind.
                file.delete();
                callback.onError(e);
            }
        }, "FileDownloader");
        thread.start();
    }
}
