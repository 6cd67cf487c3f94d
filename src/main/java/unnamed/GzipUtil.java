/*
 * Compresses and decompresses whole byte arrays in memory with GZIP. Each method copies through a
 * 4 KB buffer between in-memory streams and returns the full result as a new array. The two
 * methods are inverses, so decompress(compress(b)) gives back the bytes of b.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class GzipUtil {

    /**
     * A null array throws from the ByteArrayInputStream constructor. The close calls on streams
     * not yet created then fail inside their own try blocks and are ignored.
     */
    public static byte[] compress(byte[] bytes) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        GZIPOutputStream gzipOutputStream = null;

        try {
            byteArrayInputStream = new ByteArrayInputStream(bytes);
            byteArrayOutputStream = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);

            byte[] byteStream = new byte[1024 * 4];
            int read;
            while ((read = byteArrayInputStream.read(byteStream)) != -1) {
                gzipOutputStream.write(byteStream, 0, read);
            }
            gzipOutputStream.flush();
            // finish writes the GZIP trailer into the byte stream; without it toByteArray would
            // return data that decompress could not read to its end.
            gzipOutputStream.finish(); //only for gzip
            return byteArrayOutputStream.toByteArray();
        } finally {
            try {
                byteArrayInputStream.close();
            } catch (Exception e) {
            }
            try {
                byteArrayOutputStream.close();
            } catch (Exception e) {
            }
            try {
                gzipOutputStream.close();
            } catch (Exception e) {
            }
        }
    }

    /**
     * Input that is not GZIP data makes the GZIPInputStream constructor throw an IOException,
     * which propagates after the cleanup runs.
     */
    public static byte[] decompress(byte[] bytes) throws IOException {
        ByteArrayInputStream byteArrayInputStream = null;
        GZIPInputStream gzipInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayInputStream = new ByteArrayInputStream(bytes);
            gzipInputStream = new GZIPInputStream(byteArrayInputStream);

            byte[] byteStream = new byte[1024 * 4];
            int read;

            byteArrayOutputStream = new ByteArrayOutputStream();
            // Reads at most 4096 bytes per pass; read returns -1 only at the end of the compressed
            // data.
            while ((read = gzipInputStream.read(byteStream, 0, 1024 * 4)) != -1) {
                byteArrayOutputStream.write(byteStream, 0, read);
            }
            byteArrayOutputStream.flush();
            return byteArrayOutputStream.toByteArray();
        } finally {
            try {
                byteArrayOutputStream.close();
            } catch (Exception e) {
            }
            try {
                gzipInputStream.close();
            } catch (Exception e) {
            }
            try {
                byteArrayInputStream.close();
            } catch (Exception e) {
            }
        }
    }

}
