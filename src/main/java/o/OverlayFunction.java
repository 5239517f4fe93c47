/*
 * Property contract read through two receivers that is also a two-argument function. apply
 * computes the value, and getter returns a matching Getter.
 */
package o;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.KProperty;

public interface OverlayFunction<D, E, V> extends KProperty<V>, Function2<D, E, V> {
  V apply(D paramD, E paramE);
  
  Getter<D, E, V> getter();
  
  public static interface Getter<D, E, V> extends KProperty.Getter<V>, Function2<D, E, V> {}
}
