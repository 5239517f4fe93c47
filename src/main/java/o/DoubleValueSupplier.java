/*
 * Adapts a primitive computeDouble to ObjectSupplier by boxing it into a Double on every get.
 */
package o;

public interface DoubleValueSupplier extends ObjectSupplier {
    @Override // o.ObjectSupplier
    default Object get() {
        return getDouble();
    }

    default Double getDouble() {
        return Double.valueOf(computeDouble());
    }

    double computeDouble();
}
