/*
 * Formats a float rounded to one decimal place by scaling it by 10, truncating, and adding one
 * when the remainder is at least 0.5.
 */
package app;

public final class FloatFormatter {
    public static final String formatFloat(float f) {
        int max = Math.max(1, 0);
        float pow = (float) Math.pow((double) 10.0f, (double) max);
        f *= pow;
        int i = (int) f;
        if (f - ((float) i) >= 0.5f) {
            i++;
        }
        float rounded = ((float) i) / pow;
        // max is always 1, so the String.valueOf(float) branch runs. 2.25 becomes 22.5, rounds to
        // 23 and returns "2.3". Negatives truncate toward zero, so -1.26 gives "-1.2".
        return max > 0 ? String.valueOf(rounded) : String.valueOf((int) rounded);
    }
}
