/*
 * Extends StrokeStyle; its private constructor blocks creating instances from outside.
 */
package o;

public final class DashPattern extends StrokeStyle
{
    private DashPattern() {
    }
}
