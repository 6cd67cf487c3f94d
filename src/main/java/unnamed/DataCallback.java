/*
 * Single-method callback that hands its implementer one non-null DataPacket.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface DataCallback {
    void onData(@NonNull DataPacket data);
}
