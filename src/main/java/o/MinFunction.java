/*
 * Wraps Math.min as a two-argument function object: invoke unboxes both arguments with
 * Number.intValue and returns the smaller one, so invoke(3, 7) yields 3.
 */
package o;

import kotlin.jvm.functions.Function2;

final class MinFunction extends FunctionReferenceBase implements Function2 {
  public static final MinFunction INSTANCE = new MinFunction();
  
  @Override
  public Object invoke(Object p1, Object p2) {
    return min(((Number)p1).intValue(), ((Number)p2).intValue());
  }
  
  public final Integer min(int p1, int p2) {
    return Integer.valueOf(Math.min(p1, p2));
  }
  
  /**
   * Passes arity 2 and the owner, name and signature of the referenced min.
   */
  MinFunction() {
    super(2, MathUtils.class, "min", "min(II)I", 1);
  }
}
