/*
 * Holds shared min and max BinaryOperation instances, built once from the MinFunction and
 * MaxFunction singletons, and applies a function source to two ints.
 */
package o;

public final class MathOperators {
  private static final BinaryOperation MIN = new BinaryOperation(MinFunction.INSTANCE);
  
  private static final BinaryOperation MAX = new BinaryOperation(MaxFunction.INSTANCE);
  
  /**
   * Boxes x and y, calls the function from getFunction and unboxes the result with
   * Number.intValue; a non-Number result throws ClassCastException.
   */
  public static final int applyInt(FunctionSource $this$applyInt, int x, int y) {
    return ((Number)$this$applyInt.getFunction().invoke(Integer.valueOf(x), Integer.valueOf(y))).intValue();
  }
  
  public static final BinaryOperation getMax() {
    return MAX;
  }
  
  public static final BinaryOperation getMin() {
    return MIN;
  }
}
