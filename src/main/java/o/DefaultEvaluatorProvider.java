/*
 * Returns the Evaluator2 held in a volatile static field, which starts as a DefaultEvaluator built
 * with null.
 */
package o;

public final class DefaultEvaluatorProvider {

  private static final Evaluator2 DEFAULT_EVALUATOR = new DefaultEvaluator(null);
  private static volatile Evaluator2 evaluator = DEFAULT_EVALUATOR;

  public static Evaluator2 getEvaluator() {
    return evaluator;
  }
}
