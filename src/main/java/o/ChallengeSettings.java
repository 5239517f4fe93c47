/*
 * Exposes an int array, a string and a liveness challenge, plus Values, an immutable pair of a
 * float multiplier and a count.
 */
package o;

public interface ChallengeSettings {
    int[] getIntArray();

    String getString();

    ReciteLivenessChallenge getChallenge();

    final class Values {
        private final float sizeMultiplier;
        private final int count;

        public Values(float sizeMultiplier, int count) {
            this.sizeMultiplier = sizeMultiplier;
            this.count = count;
        }
    }
}
