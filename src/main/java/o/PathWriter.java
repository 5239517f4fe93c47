/*
 * Declares operations for building and animating a path, plus two static helpers that forward to
 * the instance methods with fixed default arguments.
 */
package o;

public interface PathWriter {
    /**
     * Uses the companion's default fill type, so callers need not choose one.
     */
    static void setDefaultFillType(PathWriter writer, PathShape shape) {
        writer.setFillType(shape, FillType.Companion.getDefault());
    }

    static void moveToX(PathWriter writer, float x) {
        writer.moveTo(x, 0.0F);
    }

    void animateTo(float endX, float endY, long duration);

    void addRect(float left, float top, float right, float bottom, int direction);

    void addPoints(float[] points);

    void moveTo(float x, float y);

    void setFillType(PathShape shape, int fillType);

    void quadTo(float controlX, float controlY, float endX, float endY);

    void delay(long delayMillis);
}
