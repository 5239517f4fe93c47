/*
 * Implements compute by delegating to ArithmeticOp.DEFAULT.computeDefault, passing on only the
 * first four of its five arguments.
 */
package o;

public final class ArithmeticOpImpl implements ArithmeticOp {
    @Override
    public final int compute(int first, int second, int third, int fourth, int fifth) {
        return ArithmeticOp.DEFAULT.computeDefault(first, second, third, fourth);
    }
}
