/*
 * Packs a latitude and longitude into an android Pair; when DeviceQuirks reports
 * NegativeLatLongSavesIncorrectlyQuirk, each coordinate first goes through adjustNegative, which
 * changes only negative values.
 */
package o;

import androidx.camera.video.internal.compat.quirk.NegativeLatLongSavesIncorrectlyQuirk;

public final class CoordinatePairs {
    public static android.util.Pair<Double, Double> toRoundedPair(double latitude, double longitude) {
        if (androidx.camera.video.internal.compat.quirk.DeviceQuirks.get(NegativeLatLongSavesIncorrectlyQuirk.class) != null) {
            return android.util.Pair.create(Double.valueOf(adjustNegative(latitude)), Double.valueOf(adjustNegative(longitude)));
        }
        return android.util.Pair.create(Double.valueOf(latitude), Double.valueOf(longitude));
    }

    // Negative values are shifted down by 1/10000.
    private static double adjustNegative(double value) {
        if (value >= 0.0d) {
            return value;
        }
        // Scales to units of 1/10000, subtracts one unit and scales back, so -12.5 becomes
        // (-125000 - 1) / 10000 = -12.5001.
        return ((value * 10000.0d) - 1.0d) / 10000.0d;
    }
}
