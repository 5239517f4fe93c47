/*
 * Unbound two-receiver property reference whose constructor passes 0 as its int argument. apply
 * evaluates the property by calling the getter with both receivers.
 */
package o;

public final class OverlayTextProperty extends OverlayTextPropertyBase {
  public OverlayTextProperty(Class paramClass, String paramString1, String paramString2) {
    super(paramClass, paramString1, paramString2, 0);
  }
  
  @Override
  public Object apply(Object paramObject1, Object paramObject2) {
    return getter().call(new Object[] { paramObject1, paramObject2 });
  }
}
