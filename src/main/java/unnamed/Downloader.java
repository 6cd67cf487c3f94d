/*
 * Base for downloaders that fetch a URL into a directory, report through DownloadCallback and can
 * be cancelled.
 */
package unnamed;

public abstract class Downloader {
   public abstract void download(String url, String dir, DownloadCallback callback);
   public abstract void cancel();
}
