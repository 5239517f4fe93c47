/*
 * Compose interface for supplying window insets, bundled with a singleton helper that picks
 * between raw insets and preset values. The choice depends on the consume flag and whether
 * InsetsMath.level crosses 0.5.
 */
package app;

import androidx.compose.runtime.Composer;

public interface WindowInsetsProvider {

    InsetsHelper HELPER = InsetsHelper.INSTANCE;

    final class InsetsHelper {

        static final InsetsHelper INSTANCE = new InsetsHelper();

        private InsetsHelper() {}


        public final long resolveInsets(long rawInsets,
                                        boolean consumeInsets) {
            float threeLogThree =
                    InsetsMath.level(rawInsets);
            // Falls back only when insets are not consumed and the level is below 0.5; a level of
            // exactly 0.5 keeps rawInsets.
            if (!consumeInsets &&
                    threeLogThree < 0.5)
                return InsetsDefaults.FALLBACK.invoke();
            else
                return rawInsets;
        }

        public final StableInsets resolveStableInsets(long rawInsets,
                                                      boolean consumeInsets) {
            // A level of exactly 0.5 gives the belowThreshold preset, because only values above
            // 0.5 count as above the threshold.
            if (consumeInsets)
                if (InsetsMath.level(rawInsets) > 0.5)
                    return StableInsetsPresets.aboveThreshold();
                else
                    return StableInsetsPresets.belowThreshold();
            else
                return StableInsetsPresets.unconsumed();
        }
    }

    StableInsets stableInsets(Composer composer);

    long insetsValue(Composer composer);


}
