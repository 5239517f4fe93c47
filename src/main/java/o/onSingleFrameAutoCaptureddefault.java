/*
 * Abstract random source where subclasses supply only nextBits, and the int methods are all
 * derived from it. Companion forwards every call to a platform default obtained once from
 * DocumentDetectionFrame.platform. When serialized it writes a placeholder that resolves back to
 * the Companion singleton.
 */
package o;

import java.io.Serializable;

public abstract class onSingleFrameAutoCaptureddefault {

    public static final Companion Companion = new Companion((byte) 0);

    public abstract int nextBits(int i);

    public int nextInt() {
        return nextBits(32);
    }

    public int nextInt(int until) {
        return nextInt(0, until);
    }

    /**
     * The result lies in [from, until). RangeUtilsKt.checkRange validates the bounds before any
     * draw.
     */
    public int nextInt(int from, int until) {
        RangeUtilsKt.checkRange(from, until);
        int i = until - from;
        if (i > 0 || i == Integer.MIN_VALUE) {
            // When the span is a power of two, exact bits are used: until 8 gives floorLog2(8) = 3
            // and nextBits(3) yields 0..7 with no rejection.
            if ((i & (-i)) == i) {
                return nextBits(RangeUtilsKt.floorLog2(i)) + from;
            }
            int bits;
            int r;
            do {
                // This is rejection sampling on a non-negative 31-bit draw. For span 10, r = bits
                // % 10, and a draw is rejected when bits - r + 9 overflows to negative, which
                // drops the incomplete final block of ten so every residue is equally likely.
                bits = nextInt() >>> 1;
                r = bits % i;
            } while (bits - r + (i - 1) < 0);
            return r + from;
        }
        // Reached when until - from overflowed. For example, from -2000000000 and until 2000000000
        // differ by 4000000000, which wraps negative, so whole ints are drawn until one falls in
        // range.
        int nextInt;
        do {
            nextInt = nextInt();
        } while (from > nextInt || nextInt >= until);
        return nextInt;
    }

    private static final onSingleFrameAutoCaptureddefault defaultRandom = DocumentDetectionFrame.platform.defaultRandom();

    public static final onSingleFrameAutoCaptureddefault getDefault() {
        return defaultRandom;
    }

    public static final class Companion extends onSingleFrameAutoCaptureddefault implements Serializable {
        /**
         * Serialization writes SerializedForm.INSTANCE instead of this object.
         */
        private final Object writeReplace() {
            return SerializedForm.INSTANCE;
        }

        @Override // o.onSingleFrameAutoCaptureddefault
        public int nextBits(int i) {
            return onSingleFrameAutoCaptureddefault.getDefault().nextBits(i);
        }

        @Override // o.onSingleFrameAutoCaptureddefault
        public int nextInt() {
            return onSingleFrameAutoCaptureddefault.getDefault().nextInt();
        }

        @Override // o.onSingleFrameAutoCaptureddefault
        public int nextInt(int i) {
            return onSingleFrameAutoCaptureddefault.getDefault().nextInt(i);
        }

        @Override // o.onSingleFrameAutoCaptureddefault
        public int nextInt(int i, int i2) {
            return onSingleFrameAutoCaptureddefault.getDefault().nextInt(i, i2);
        }

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        static final class SerializedForm implements Serializable {
            public static final SerializedForm INSTANCE = new SerializedForm();

            /**
             * Deserialization yields the shared Companion, not a new copy.
             */
            private final Object readResolve() {
                return onSingleFrameAutoCaptureddefault.Companion;
            }

            private SerializedForm() {
            }
        }
    }
}
