/*
 * Wraps Math.max as a two-argument function object: invoke unboxes both arguments with
 * Number.intValue and returns the larger one, so invoke(3, 7) yields 7.
 */
package o;

import kotlin.jvm.functions.Function2;

final class MaxFunction extends FunctionReferenceBase implements Function2 {
  public static final MaxFunction INSTANCE = new MaxFunction();
  
  @Override
  public Object invoke(Object p1, Object p2) {
    return max(((Number)p1).intValue(), ((Number)p2).intValue());
  }
  
  public final Integer max(int p1, int p2) {
    return Integer.valueOf(Math.max(p1, p2));
  }
  
  /**
   * Passes arity 2 and the owner, name and signature of the referenced max.
   */
  MaxFunction() {
    super(2, MathUtils.class, "max", "max(II)I", 1);
  }
}
