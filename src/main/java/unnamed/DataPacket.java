package unnamed;

/** One packet handed to a DataCallback: its bytes. */
public class DataPacket {
    public final byte[] bytes;

    public DataPacket(byte[] bytes) {
        this.bytes = bytes;
    }
}
