package unnamed;

import com.bykv.vk.openvk.api.proto.ValueSet;

/** Value sets of the Pangle bridges; EMPTY holds nothing and reads every index as its type's zero. */
public final class ValueSets {
    public static final ValueSet EMPTY = new ValueSet() {
        @Override
        public <T> T objectValue(int key, Class<T> type) {
            return null;
        }

        @Override
        public int intValue(int key) {
            return 0;
        }

        @Override
        public float floatValue(int key) {
            return 0f;
        }

        @Override
        public long longValue(int key) {
            return 0L;
        }
    };
}
