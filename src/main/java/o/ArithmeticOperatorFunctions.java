/*
 * Evaluates arithmetic operator nodes. The constructor registers ten operators in the inherited
 * supportedOperators set. evaluate picks a branch from the ordinal of the operator looked up for
 * the given name. Each branch checks the argument count, evaluates each argument node through the
 * scope from left to right, and wraps the result in a new value. Names that match no branch go to
 * the inherited unsupported handler.
 */
package o;

public final class ArithmeticOperatorFunctions extends OperatorEvaluator {

  protected ArithmeticOperatorFunctions() {
    super();
    supportedOperators.add(Operator.ADD);
    supportedOperators.add(Operator.DIVIDE);
    supportedOperators.add(Operator.MODULUS);
    supportedOperators.add(Operator.MULTIPLY);
    supportedOperators.add(Operator.NEGATE);
    supportedOperators.add(Operator.POST_DECREMENT);
    supportedOperators.add(Operator.POST_INCREMENT);
    supportedOperators.add(Operator.PRE_DECREMENT);
    supportedOperators.add(Operator.PRE_INCREMENT);
    supportedOperators.add(Operator.SUBTRACT);
  }

  @Override
  public final AnalyticsValue evaluate(final String myType, final EvaluationScope aitGetParam, final java.util.List GenericPayloadNode) {
    final Operator operator = Operator.ADD;
    switch (Operators.fromName(myType).ordinal()) {
      case 0:
        Operators.checkArgumentCount(Operator.ADD.name(), 2, GenericPayloadNode);
        // Both operands are evaluated before either type is checked, so both evaluations always
        // run, even when the result ends up as concatenation.
        final AnalyticsValue augend = aitGetParam.evaluate((AnalyticsValue) GenericPayloadNode.get(0));
        final AnalyticsValue addend = aitGetParam.evaluate((AnalyticsValue) GenericPayloadNode.get(1));
        // operands of these value types are concatenated as strings instead of added
        if (!(augend instanceof ObjectValue) && !(augend instanceof StringValue) && !(addend instanceof ObjectValue) && !(addend instanceof StringValue)) {
          // For example, operands that evaluate to 2 and 3 give a NumberValue of 5.0.
          final double augendNumber = augend.numberValue();
          return new NumberValue(Double.valueOf(addend.numberValue() + augendNumber));
        }
        return new StringValue(String.valueOf(augend.stringValue()).concat(String.valueOf(addend.stringValue())));
      case 21:
        Operators.checkArgumentCount(Operator.DIVIDE.name(), 2, GenericPayloadNode);
        // The dividend is evaluated before the divisor because Java evaluates the left operand of
        // the operator first.
        return new NumberValue(aitGetParam.evaluate((AnalyticsValue) GenericPayloadNode.get(0)).numberValue() / aitGetParam.evaluate((AnalyticsValue) GenericPayloadNode.get(1)).numberValue());
      case 44:
        Operators.checkArgumentCount(Operator.MODULUS.name(), 2, GenericPayloadNode);
        return new NumberValue(aitGetParam.evaluate((AnalyticsValue) GenericPayloadNode.get(0)).numberValue() % aitGetParam.evaluate((AnalyticsValue) GenericPayloadNode.get(1)).numberValue());
      case 45:
        Operators.checkArgumentCount(Operator.MULTIPLY.name(), 2, GenericPayloadNode);
        return new NumberValue(aitGetParam.evaluate((AnalyticsValue) GenericPayloadNode.get(0)).numberValue() * aitGetParam.evaluate((AnalyticsValue) GenericPayloadNode.get(1)).numberValue());
      case 46:
        Operators.checkArgumentCount(Operator.NEGATE.name(), 1, GenericPayloadNode);
        return new NumberValue(Double.valueOf(-aitGetParam.evaluate((AnalyticsValue) GenericPayloadNode.get(0)).numberValue()));
      case 52:
      case 53:
        // The two cases share this branch and pass myType itself to the count check, so any count
        // error names whichever operator was requested.
        Operators.checkArgumentCount(myType, 2, GenericPayloadNode);
        final AnalyticsValue first = aitGetParam.evaluate((AnalyticsValue) GenericPayloadNode.get(0));
        // The second argument is evaluated only for whatever its evaluation does in the scope. Its
        // value is discarded, and the result is the first argument's value as it was before that
        // evaluation.
        aitGetParam.evaluate((AnalyticsValue) GenericPayloadNode.get(1));
        return first;
      case 55:
      case 56:
        Operators.checkArgumentCount(myType, 1, GenericPayloadNode);
        // Both one-argument cases return the operand's evaluated value unchanged, with no
        // arithmetic applied.
        return aitGetParam.evaluate((AnalyticsValue) GenericPayloadNode.get(0));
      case 59:
        Operators.checkArgumentCount(Operator.SUBTRACT.name(), 2, GenericPayloadNode);
        final AnalyticsValue minuend = aitGetParam.evaluate((AnalyticsValue) GenericPayloadNode.get(0));
        // Subtraction is done by adding the negated second operand: 7 and 2 give 7 + (-2) = 5.0.
        final AnalyticsValue negatedSubtrahend = new NumberValue(Double.valueOf(-aitGetParam.evaluate((AnalyticsValue) GenericPayloadNode.get(1)).numberValue()));
        return new NumberValue(Double.valueOf(minuend.numberValue() + negatedSubtrahend.numberValue()));
      default:
        // Any other ordinal is passed to the inherited handler with the original name.
        return super.handleUnsupported(myType);
    }
  }
}
