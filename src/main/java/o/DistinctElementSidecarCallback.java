/*
 * Maps an input through a two-piece rational curve whose slope and threshold are parsed from a
 * spec string; read returns the curve value and IconCompatParcelizer its first derivative, each
 * choosing its formula by whether the input lies below the threshold.
 */
package o;

public final class DistinctElementSidecarCallback extends setUserInputEnabled {

    double slope;

    double threshold;

    // Parses the two comma-separated parameters that follow the opening parenthesis.
    DistinctElementSidecarCallback(String str) {
        this.IconCompatParcelizer = str;
        // Codes 40 and 44 are '(' and ','; slope is the text between them, so "f(2, 0.5, 1)" gives
        // slope 2 and threshold 0.5.
        int indexOf = str.indexOf(40);
        int indexOf2 = str.indexOf(44, indexOf);
        this.slope = Double.parseDouble(str.substring(indexOf + 1, indexOf2).trim());
        int i = indexOf2 + 1;
        // The threshold must be followed by a comma; without one indexOf returns -1 and substring
        // throws StringIndexOutOfBoundsException.
        this.threshold = Double.parseDouble(str.substring(i, str.indexOf(44, i)).trim());
    }

    @Override
    public double IconCompatParcelizer(double d) {
        return computeDerivative(d);
    }

    @Override
    public double read(double d) {
        return computeValue(d);
    }

    // Curve value, split at the threshold.
    private double computeValue(double d) {
        double d2 = this.threshold;
        if (d < d2) {
            // Threshold 0.5, slope 2, d 0.25: 0.125 / 0.75 gives about 0.167; at d 0 the value is
            // 0.
            return (d2 * d) / (((d2 - d) * this.slope) + d);
        }
        return ((1.0d - d2) * (d - 1.0d)) / ((1.0d - d) - ((d2 - d) * this.slope));
    }

    // First derivative of the curve, split at the threshold.
    private double computeDerivative(double d) {
        double d2 = this.threshold;
        if (d < d2) {
            double d3 = this.slope;
            double d4 = d3 * d2 * d2;
            double d5 = d2 - d;
            // Same inputs: 0.5 / 0.75 squared gives about 0.889; the upper branch at d 0.75 gives
            // 0.5 / 0.5625, the same value.
            return d4 / (((d5 * d3) + d) * ((d5 * d3) + d));
        }
        double d6 = this.slope;
        double d7 = (d2 - 1.0d) * d6 * (d2 - 1.0d);
        double d8 = ((d2 - d) * (-d6)) - d + 1.0d;
        return d7 / (d8 * (((-this.slope) * (d2 - d)) - d + 1.0d));
    }
}
