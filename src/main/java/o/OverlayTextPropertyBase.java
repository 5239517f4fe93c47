/*
 * Base for unbound two-receiver property references. Its reflected form comes from
 * PropertyReflector.read when getReflected needs it, and getter forwards to that reflected
 * property's getter. Invoking the reference as a function routes to apply.
 */
package o;

import kotlin.reflect.KCallable;

public abstract class OverlayTextPropertyBase extends BasePropertyReference implements OverlayFunction {
  public OverlayTextPropertyBase() {}
  
  public OverlayTextPropertyBase(Class paramClass, String paramString1, String paramString2, int paramInt) {
    // The int argument is ignored; 0 is always passed up.
    super(NO_RECEIVER, paramClass, paramString1, paramString2, 0);
  }
  
  @Override
  protected KCallable computeReflected() {
    return PropertyReflector.read(this);
  }
  
  @Override
  public Object invoke(Object paramObject1, Object paramObject2) {
    return apply(paramObject1, paramObject2);
  }
  
  @Override
  public OverlayFunction.Getter getter() {
    return ((OverlayFunction)getReflected()).getter();
  }
}
