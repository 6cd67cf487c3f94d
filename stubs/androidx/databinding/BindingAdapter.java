// Stand-in for androidx.databinding:databinding-common (not served): marks a binding adapter method.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.CLASS)
public @interface BindingAdapter {
    String[] value();

    boolean requireAll() default true;
}
