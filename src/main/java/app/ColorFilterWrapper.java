/*
 * Holds an Android ColorFilter and offers a shared Factory that builds blend-mode or matrix
 * wrapper subclasses.
 */
package app;

import android.graphics.ColorFilter;

public class ColorFilterWrapper {
    /**
     * Built through the public byte constructor because the no-argument one is private; the byte
     * value is ignored.
     */
    public static final Factory FACTORY = new Factory((byte) 0);
    private final ColorFilter filter;

    public static final class Factory {
        public Factory(byte b) {
            this();
        }

        private Factory() {
        }

        /**
         * Takes the factory as a parameter and fills in the blend mode from BlendModeDefaults, so
         * callers pass only a color.
         */
        public static ColorFilterWrapper of(Factory factory, long color) {
            return factory.createBlendModeFilter(color, BlendModeDefaults.INSTANCE.getDefaultBlendMode());
        }

        public final ColorFilterWrapper createBlendModeFilter(long color, int blendMode) {
            return new BlendColorFilterWrapper(color, blendMode, (byte) 0);
        }

        public final ColorFilterWrapper createMatrixFilter(float[] matrix) {
            return new MatrixColorFilterWrapper(matrix, (byte) 0);
        }
    }

    public ColorFilterWrapper(ColorFilter filter) {
        this.filter = filter;
    }

    public final ColorFilter getFilter() {
        return this.filter;
    }
}
