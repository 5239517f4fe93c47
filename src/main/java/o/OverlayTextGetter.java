/*
 * Kotlin property reference with one argument and no bound receiver. get evaluates the property by
 * calling its getter with the given object.
 */
package o;

public final class OverlayTextGetter extends kotlin.jvm.internal.PropertyReference1 {
  public OverlayTextGetter(Class paramClass, String paramString1, String paramString2, int paramInt) {
    super(NO_RECEIVER, paramClass, paramString1, paramString2, paramInt);
  }
  
  @Override
  public Object get(Object paramObject) {
    return getGetter().call(new Object[] { paramObject });
  }
}
