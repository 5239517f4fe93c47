/*
 * Fills two inverse lookup tables for one fling curve by bisection. positions[i] is the distance
 * share reached at time share i / n, and times[i] is the time share at which distance share i / n
 * is reached.
 */
package o;

/**
 * Fills the fling spline tables: positions[i] and times[i] for i / n of the curve, n being
 * positions.length - 1; the last entry of each is 1.
 */
final class SplineTables {
    private static final float INFLECTION = 0.35f;
    private static final float START_TENSION = 0.5f;
    private static final float END_TENSION = 1.0f;
    private static final float P1 = START_TENSION * INFLECTION;
    private static final float P2 = 1.0f - END_TENSION * (1.0f - INFLECTION);

    private SplineTables() {
    }

    /**
     * times must be at least as long as positions. When positions has length 1, the loop is
     * skipped and only the two end entries are set.
     */
    static void write(float[] positions, float[] times) {
        int samples = positions.length - 1;
        // xMin and yMin are not reset for each sample. alpha only grows, so each root lies at or
        // above the previous one, and the search starts from there.
        float xMin = 0.0f;
        float yMin = 0.0f;
        for (int i = 0; i < samples; i++) {
            float alpha = (float) i / samples;
            float xMax = 1.0f;
            float x;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                float tx = coef * ((1.0f - x) * P1 + x * P2) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0E-5) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            positions[i] = coef * ((1.0f - x) * START_TENSION + x) + x * x * x;
            float yMax = 1.0f;
            float y;
            while (true) {
                y = yMin + (yMax - yMin) / 2.0f;
                coef = 3.0f * y * (1.0f - y);
                float dy = coef * ((1.0f - y) * START_TENSION + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1.0E-5) {
                    break;
                }
                if (dy > alpha) {
                    yMax = y;
                } else {
                    yMin = y;
                }
            }
            times[i] = coef * ((1.0f - y) * P1 + y * P2) + y * y * y;
        }
        times[samples] = 1.0f;
        positions[samples] = 1.0f;
    }
}
