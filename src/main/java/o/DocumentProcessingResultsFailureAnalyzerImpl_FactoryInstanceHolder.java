/*
 * Static geometry helpers: two Euclidean distance overloads computed in double and returned as
 * float, an integer array sum, and float-to-int rounding.
 */
package o;

public final class DocumentProcessingResultsFailureAnalyzerImpl_FactoryInstanceHolder {

    public static float distance(float x1, float y1, float x2, float y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    public static float distance(int x1, int y1, int x2, int y2) {
        double x = x1 - x2;
        double y = y1 - y2;
        return (float) Math.sqrt(x * x + y * y);
    }

    public static int sum(int[] array) {
        int count = 0;
        for (int a : array) {
            count += a;
        }
        return count;
    }

    public static int round(float d) {
        // Halves round away from zero: 2.5 gives 3 and -2.5 gives -3, since the cast truncates
        // toward zero after the offset.
        return (int) (d + (d < 0.0f ? -0.5f : 0.5f));
    }
}
