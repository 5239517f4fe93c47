/*
 * Evaluates the seven bitwise operators, which the constructor registers in the inherited
 * supportedOperators set. evaluateFunction looks up the operator for the given name and checks the
 * argument count. It then evaluates each argument through the context, converts the numbers to
 * 32-bit integers, applies the Java operator and wraps the result as a double in a NumberValue.
 * Names it does not handle go to the base class's unsupportedFunction.
 */
package o;

import java.util.List;

public final class BitwiseOperators extends OperatorEvaluator {
    public BitwiseOperators() {
        this.supportedOperators.add(Operator.BITWISE_AND);
        this.supportedOperators.add(Operator.BITWISE_LEFT_SHIFT);
        this.supportedOperators.add(Operator.BITWISE_NOT);
        this.supportedOperators.add(Operator.BITWISE_OR);
        this.supportedOperators.add(Operator.BITWISE_RIGHT_SHIFT);
        this.supportedOperators.add(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT);
        this.supportedOperators.add(Operator.BITWISE_XOR);
    }

    @Override
    public final AnalyticsValue evaluateFunction(String name, EvaluationContext context, List args) {
        Operator operator = Operator.ADD;
        int first;
        int second;
        long unsignedValue;
        long shift;
        // The switch uses the operator's ordinal, and each case checks arity under one operator's
        // name, so the case numbers must stay in step with the declaration order of Operator.
        switch (ExpressionUtils.operatorFor(name).ordinal()) {
            case 4:
                ExpressionUtils.checkArgumentCount(Operator.BITWISE_AND.name(), 2, args);
                // Arguments are evaluated left to right, first before second, so any side effects
                // of evaluation happen in that order.
                first = ExpressionUtils.toInt32(context.evaluate((AnalyticsValue) args.get(0)).toNumber().doubleValue());
                second = ExpressionUtils.toInt32(context.evaluate((AnalyticsValue) args.get(1)).toNumber().doubleValue());
                return new NumberValue((double) (second & first));
            case 5:
                ExpressionUtils.checkArgumentCount(Operator.BITWISE_LEFT_SHIFT.name(), 2, args);
                first = ExpressionUtils.toInt32(context.evaluate((AnalyticsValue) args.get(0)).toNumber().doubleValue());
                shift = ExpressionUtils.toUint32(context.evaluate((AnalyticsValue) args.get(1)).toNumber().doubleValue());
                // Only the low five bits of the shift count are used, so a count of 33 shifts by 1
                // and a count of 32 shifts by 0.
                return new NumberValue((double) (first << (int) (31L & shift)));
            case 6:
                ExpressionUtils.checkArgumentCount(Operator.BITWISE_NOT.name(), 1, args);
                first = ExpressionUtils.toInt32(context.evaluate((AnalyticsValue) args.get(0)).toNumber().doubleValue());
                // This is the only unary case and takes exactly one argument; an int of 5 becomes
                // -6.
                return new NumberValue((double) ~first);
            case 7:
                ExpressionUtils.checkArgumentCount(Operator.BITWISE_OR.name(), 2, args);
                first = ExpressionUtils.toInt32(context.evaluate((AnalyticsValue) args.get(0)).toNumber().doubleValue());
                second = ExpressionUtils.toInt32(context.evaluate((AnalyticsValue) args.get(1)).toNumber().doubleValue());
                return new NumberValue((double) (second | first));
            case 8:
                ExpressionUtils.checkArgumentCount(Operator.BITWISE_RIGHT_SHIFT.name(), 2, args);
                first = ExpressionUtils.toInt32(context.evaluate((AnalyticsValue) args.get(0)).toNumber().doubleValue());
                shift = ExpressionUtils.toUint32(context.evaluate((AnalyticsValue) args.get(1)).toNumber().doubleValue());
                return new NumberValue((double) (first >> (int) (31L & shift)));
            case 9:
                ExpressionUtils.checkArgumentCount(Operator.BITWISE_UNSIGNED_RIGHT_SHIFT.name(), 2, args);
                // The left operand stays a long here instead of going through toInt32, so >>>
                // shifts that long value directly.
                unsignedValue = ExpressionUtils.toUint32(context.evaluate((AnalyticsValue) args.get(0)).toNumber().doubleValue());
                shift = ExpressionUtils.toUint32(context.evaluate((AnalyticsValue) args.get(1)).toNumber().doubleValue());
                return new NumberValue((double) (unsignedValue >>> (int) (31L & shift)));
            case 10:
                ExpressionUtils.checkArgumentCount(Operator.BITWISE_XOR.name(), 2, args);
                first = ExpressionUtils.toInt32(context.evaluate((AnalyticsValue) args.get(0)).toNumber().doubleValue());
                second = ExpressionUtils.toInt32(context.evaluate((AnalyticsValue) args.get(1)).toNumber().doubleValue());
                return new NumberValue((double) (second ^ first));
            default:
                // Any ordinal outside the seven cases above is handed to the base class.
                return super.unsupportedFunction(name);
        }
    }
}
