/*
 * Holds a success flag together with a byte array, exposed both as final fields and through
 * getters.
 */
package unnamed;

public final class BytesResult {
    public final byte[] data;
    public final boolean success;

    public BytesResult(boolean success, byte[] data) {
        this.success = success;
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
