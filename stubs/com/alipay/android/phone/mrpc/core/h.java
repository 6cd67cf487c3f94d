// Stand-in for the Alipay mobile RPC core's (not served) RPC factory, under the SDK's shrunk name. The Alipay gateway
// cannot be reached here: the services it makes send nothing and answer null.
package com.alipay.android.phone.mrpc.core;

import android.content.Context;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;

public class h implements w {
    public h(Context context) {
    }

    @Override
    public <T> T a(Class<T> service, aa config) {
        InvocationHandler noAnswer = (proxy, method, args) ->
                method.getDeclaringClass() == Object.class ? method.invoke(this, args) : null;
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, noAnswer));
    }
}
