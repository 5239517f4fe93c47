/*
 * Provides the natural logarithm of 2 as a shared constant.
 */
package app;

final class MathConstants {
    /**
     * Math.log(2.0d) is about 0.693147.
     */
    public static final double LN_2 = Math.log(2.0d);

    private MathConstants() {
    }

    static {
        new MathConstants();
        double sqrtEpsilon = Math.sqrt(Math.ulp(1.0d));
        double sqrt = Math.sqrt(sqrtEpsilon);
        double inverseSqrtEpsilon = 1.0d / sqrtEpsilon;
        double inverseSqrt = 1.0d / sqrt;
    }
}
