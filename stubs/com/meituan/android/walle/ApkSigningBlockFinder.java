// Stand-in for Walle's (com.meituan.android.walle:payload_reader, not served) reader of the APK Signing Block: the block
// sits right before the ZIP central directory and ends with its size and the magic "APK Sig Block 42".
package com.meituan.android.walle;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

final class ApkSigningBlockFinder {
    private static final byte[] MAGIC = "APK Sig Block 42".getBytes(StandardCharsets.US_ASCII);

    /** The whole signing block (little-endian, array-backed) and its offset in the file. */
    static Pair<ByteBuffer, Long> findSigningBlock(FileChannel channel) throws IOException, SignatureNotFoundException {
        long cdOffset = centralDirectoryOffset(channel);
        if (cdOffset < 32) throw new SignatureNotFoundException("no room for a signing block");
        ByteBuffer footer = read(channel, cdOffset - 24, 24);
        long size = footer.getLong(0);
        for (int i = 0; i < 16; i++) {
            if (footer.get(8 + i) != MAGIC[i]) throw new SignatureNotFoundException("no signing block");
        }
        long start = cdOffset - size - 8;
        if (size < 24 || start < 0 || size > Integer.MAX_VALUE - 8) throw new SignatureNotFoundException("bad signing block size");
        ByteBuffer block = read(channel, start, (int) (size + 8));
        if (block.getLong(0) != size) throw new SignatureNotFoundException("signing block sizes differ");
        return Pair.of(block, start);
    }

    /** The id-value pairs between the block's leading size and its footer. */
    static Map<Integer, ByteBuffer> parseIdValuePairs(ByteBuffer block) throws SignatureNotFoundException {
        Map<Integer, ByteBuffer> pairs = new LinkedHashMap<>();
        int end = block.capacity() - 24;
        int pos = 8;
        while (pos < end) {
            if (end - pos < 12) throw new SignatureNotFoundException("truncated id-value pair");
            long len = block.getLong(pos);
            if (len < 4 || len > end - pos - 8) throw new SignatureNotFoundException("bad id-value pair length");
            int id = block.getInt(pos + 8);
            ByteBuffer value = block.duplicate();
            value.limit(pos + 8 + (int) len).position(pos + 12);
            pairs.put(id, value.slice());
            pos += 8 + (int) len;
        }
        return pairs;
    }

    private static long centralDirectoryOffset(FileChannel channel) throws IOException, SignatureNotFoundException {
        long fileSize = channel.size();
        if (fileSize < 22) throw new SignatureNotFoundException("not a zip file");
        int tail = (int) Math.min(fileSize, 22 + 0xFFFF);
        ByteBuffer buf = read(channel, fileSize - tail, tail);
        for (int i = tail - 22; i >= 0; i--) {
            if (buf.getInt(i) == 0x06054b50 && (buf.getShort(i + 20) & 0xFFFF) == tail - 22 - i) {
                return buf.getInt(i + 16) & 0xFFFFFFFFL;
            }
        }
        throw new SignatureNotFoundException("no end of central directory");
    }

    private static ByteBuffer read(FileChannel channel, long offset, int size) throws IOException {
        ByteBuffer buf = ByteBuffer.allocate(size).order(ByteOrder.LITTLE_ENDIAN);
        while (buf.hasRemaining()) {
            if (channel.read(buf, offset + buf.position()) < 0) throw new IOException("unexpected end of file");
        }
        buf.clear();
        return buf;
    }
}
