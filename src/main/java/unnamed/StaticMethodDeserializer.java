/*
 * fastjson deserializer that first parses the incoming JSON into the first parameter type of a
 * given static method. It then invokes that method with the parsed value and returns the method's
 * result as the target object. Reflection failures are rethrown as JSONException.
 */
package unnamed;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.parser.DefaultJSONParser;
import com.alibaba.fastjson.parser.deserializer.ObjectDeserializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class StaticMethodDeserializer implements ObjectDeserializer {
    private final Method             method;
    private final Class<?>           paramType;

    public StaticMethodDeserializer(Method method) {
        this.method = method;
        // The method must take at least one parameter; a parameterless method throws
        // ArrayIndexOutOfBoundsException here.
        this.paramType = method.getParameterTypes()[0];
    }

    @Override
    public <T> T deserialze(DefaultJSONParser parser, Type type, Object fieldName) {
        Object param = parser.parseObject(paramType);
        try {
            // The null receiver works only for a static method.
            return (T) this.method.invoke(null, param);
        } catch (IllegalAccessException e) {
            throw new JSONException("parse enum error", e);
        } catch (InvocationTargetException e) {
            throw new JSONException("parse enum error", e);
        }
    }

    @Override
    public int getFastMatchToken() {
        return 0;
    }
}
