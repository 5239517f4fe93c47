/*
 * Evaluates the boolean operators AND, OR and NOT over operand expressions, resolving each operand
 * through the supplied context. Any other operator name goes to the base class's unsupported
 * handler. AND and OR return one of the operand values unchanged rather than a fresh boolean, so
 * their result can be any value type; only NOT builds a new boolean value.
 */
package o;

import java.util.List;

public final class BooleanExpressionEvaluator extends OperatorEvaluator {
   protected BooleanExpressionEvaluator() {
      this.supportedOperators.add(Operator.AND);
      this.supportedOperators.add(Operator.NOT);
      this.supportedOperators.add(Operator.OR);
   }

   @Override
   public final AnalyticsValue evaluate(String name, EvaluationContext context, List args) {
      Operator addOperator = Operator.ADD;
      // Dispatch is on the operator's ordinal: the branches below run the AND, NOT and OR logic
      // respectively, and every other ordinal falls through to handleUnsupported.
      int ordinal = OperatorChecks.lookup(name).ordinal();
      boolean negated = true;
      AnalyticsValue result;
      if (ordinal != 1) {
         if (ordinal != 47) {
            if (ordinal != 50) {
               result = super.handleUnsupported(name);
            } else {
               // OR: short-circuits on the first truthy operand
               OperatorChecks.requireArgCount(Operator.OR.name(), 2, args);
               // When the first operand is truthy it is returned as is, so OR(a, b) with a truthy
               // a yields a itself and b is never evaluated.
               AnalyticsValue first = context.evaluate((AnalyticsValue)args.get(0));
               result = first;
               if (!first.toBoolean()) {
                  result = context.evaluate((AnalyticsValue)args.get(1));
               }
            }
         } else {
            CredentialCheckNot: {
            }
            OperatorChecks.requireArgCount(Operator.NOT.name(), 1, args);
            AnalyticsValue operand = context.evaluate((AnalyticsValue)args.get(0));
            // negated starts true and is cleared only for a truthy operand, so a falsy operand
            // yields true and a truthy one false.
            if (operand.toBoolean()) {
               negated = false;
            }

            result = new BooleanValue2(negated);
         }
      } else {
         // AND: short-circuits on the first falsy operand
         OperatorChecks.requireArgCount(Operator.AND.name(), 2, args);
         // With a falsy first operand, AND(a, b) returns a itself without evaluating b; otherwise
         // the result is whatever b evaluates to.
         AnalyticsValue first = context.evaluate((AnalyticsValue)args.get(0));
         result = first;
         if (first.toBoolean()) {
            result = context.evaluate((AnalyticsValue)args.get(1));
         }
      }

      return result;
   }
}
