/*
 * Reads id-keyed entries from the APK signing block of a file. readIdValuePairs opens the file,
 * locates the block and parses its id-value pairs through ApkSigningBlockFinder. readBlock copies
 * one entry's bytes, and readBlockString decodes those bytes as UTF-8. An IOException, a
 * SignatureNotFoundException or a missing id comes back as null instead of being thrown.
 */
package com.meituan.android.walle;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;
import java.util.Map;

public final class ApkSigningBlockUtils {

    /**
     * Re-reads and re-parses the whole file on every call; nothing is cached between lookups.
     */
    public static byte[] readBlock(File file, int blockId) {
        final Map<Integer, ByteBuffer> idValues = readIdValuePairs(file);
        if (idValues == null) {
            return null;
        }
        ByteBuffer buffer = idValues.get(blockId);
        if (buffer == null) {
            return null;
        }
        return toByteArray(buffer);
    }

    private static byte[] toByteArray(ByteBuffer buffer) {
        // array() needs a heap-backed buffer. Example: offset 0, position 8 and limit 20 copy the
        // 12 bytes at indices 8 to 19.
        byte[] bytes = buffer.array();
        int offset = buffer.arrayOffset();
        int position = buffer.position();
        int limit = buffer.limit();
        return Arrays.copyOfRange(bytes, offset + position, offset + limit);
    }

    /**
     * return the string info of block
     */
    public static String readBlockString(File file, int blockId) {
        byte[] bytes = readBlock(file, blockId);
        if (bytes == null) {
            return null;
        }
        try {
            // Null or undecodable input never reaches this point, because readBlock returns null
            // first.
            return new String(bytes, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 读取ApkSigningBlock所有的Id-Value键值对
     */
    private static Map<Integer, ByteBuffer> readIdValuePairs(File file) {
        RandomAccessFile mapFile = null;
        FileChannel mapFileChannel = null;
        ByteBuffer apkSigningBlock;
        Map<Integer, ByteBuffer> keyValues = null;
        try {
            mapFile = new RandomAccessFile(file, "r");
            mapFileChannel = mapFile.getChannel();
            // The first element of the pair that findSigningBlock returns is the block content
            // that gets parsed.
            apkSigningBlock = ApkSigningBlockFinder.findSigningBlock(mapFileChannel).getFirst();
            keyValues = ApkSigningBlockFinder.parseIdValuePairs(apkSigningBlock);
        }
        catch (IOException | SignatureNotFoundException ignored) {

        } finally {
            // Both the channel and the file are closed even when finding or parsing fails, and an
            // IOException from either close is ignored.
            if (mapFileChannel != null) {
                try {
                    mapFileChannel.close();
                } catch (IOException ignored) {

                }
            }
            if (mapFile != null) {
                try {
                    mapFile.close();
                } catch (IOException ignored) {

                }
            }
        }
        return keyValues;
    }
}
