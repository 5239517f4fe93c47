/*
 * Pair of float-to-float methods, forward and backward, that implementations supply.
 */
package o;

public interface FloatConverter {
    float forward(final float value);

    float backward(final float value);
}
