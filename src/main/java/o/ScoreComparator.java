/*
 * Orders Value2 items for sorting, with undefined values after all others. Other pairs compare by
 * sortKey when no function is held. Otherwise the function is called in the held scope, and its
 * numeric result, converted by NumberConversions.toInteger and cast to int, gives the order.
 */
package o;

import java.util.Arrays;
import java.util.Comparator;

final class ScoreComparator implements Comparator {
  final BaseFunction function;
  final EvaluationScope scope;

  @Override
  public final int compare(Object first, Object second) {
    Value2 o1 = (Value2) first;
    Value2 o2 = (Value2) second;
    BaseFunction comparator = this.function;
    EvaluationScope scope = this.scope;
    // Undefined values sort after all others.
    if ((o1 instanceof UndefinedValue2)) {
      // Two undefined values compare equal, which keeps the comparator consistent.
      return (o2 instanceof UndefinedValue2) ? 0 : 1;
    }
    if ((o2 instanceof UndefinedValue2)) {
      return -1;
    }
    return (comparator == null) ? o1.sortKey().compareTo(o2.sortKey())
        :
        (int) NumberConversions.toInteger(comparator.call(scope, Arrays.asList(o1, o2)).toNumber().doubleValue());
  }

  ScoreComparator(BaseFunction baseFunction, EvaluationScope scope) {
    this.function = baseFunction;
    this.scope = scope;
  }
}
