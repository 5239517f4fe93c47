/*
 * Immutable record of a reflective method together with its owning class, target instance and
 * parameter list.
 */
package o;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

public final class MethodDescriptor {

  private final Class<?> owner;
  private final Object instance;
  private final Method method;
  private final List<?> parameters;

  MethodDescriptor(Class<?> owner, Object instance, Method method, List<?> parameters) {
    this.owner = owner;
    this.instance = instance;
    this.method = method;
    // The list is wrapped as a read-only view, not copied, so later changes by the caller to the
    // original list still show through here.
    this.parameters = Collections.unmodifiableList(parameters);
  }

  @Override
  public String toString() {
    // For an owner named a.Foo, a method named bar and parameters [1, x], this yields "a.Foo.bar()
    // [1, x]".
    return String.format("%s.%s() %s", owner.getName(), method.getName(), parameters);
  }

  public Class<?> getOwner() {
    return owner;
  }

  public Method getMethod() {
    return method;
  }
}
