// Stand-in for the Alipay mobile RPC core's (not served) RPC factory type, under the SDK's shrunk name.
package com.alipay.android.phone.mrpc.core;

public interface w {
    <T> T a(Class<T> service, aa config);
}
