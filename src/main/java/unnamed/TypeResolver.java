/*
 * Resolver that gives the Type of a named property on a given component object.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeResolver extends Resolver
{
  Type resolve(Object uiComponent, String propertyName);
}
