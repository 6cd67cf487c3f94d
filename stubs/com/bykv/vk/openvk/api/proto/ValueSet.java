// Stand-in for the Pangle SDK's bridge argument set: values by index.
package com.bykv.vk.openvk.api.proto;

public interface ValueSet {
    <T> T objectValue(int key, Class<T> type);

    int intValue(int key);

    float floatValue(int key);

    long longValue(int key);
}
