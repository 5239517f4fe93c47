/*
 * Declares a contract that converts a corner size into pixels.
 */
package o;

public abstract interface CornerSize {
    public abstract float toPx(long shapeSize, androidx.compose.ui.unit.Density density);
}
