/*
 * Supplies default random generators. Each defaultRandom call on the single platform instance
 * wraps a new java.util.Random in PlatformRandom, which forwards the nextInt calls unchanged.
 */
package o;

import java.util.Random;

import kotlin.random.RandomKt;

/** Platform source of the default random generator, backed by java.util.Random. */
final class DocumentDetectionFrame {
    static final DocumentDetectionFrame platform = new DocumentDetectionFrame();

    private DocumentDetectionFrame() {
    }

    final onSingleFrameAutoCaptureddefault defaultRandom() {
        return new PlatformRandom(new Random());
    }

    static final class PlatformRandom extends onSingleFrameAutoCaptureddefault {
        private final Random random;

        PlatformRandom(Random random) {
            this.random = random;
        }

        @Override
        public int nextBits(int bitCount) {
            // Keeps the top bitCount bits of one 32-bit draw, so bitCount 8 gives a value from 0
            // to 255 taken from bits 31 down to 24.
            return RandomKt.takeUpperBits(this.random.nextInt(), bitCount);
        }

        @Override
        public int nextInt() {
            return this.random.nextInt();
        }

        @Override
        public int nextInt(int until) {
            return this.random.nextInt(until);
        }
    }
}
