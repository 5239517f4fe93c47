/*
 * Implements a brush that paints a single color, held as a long color value, by writing that color
 * onto a GraphicsPaint. Equality and hashing go through ColorValues on the color value.
 */
package o;

public final class SolidColor extends BrushBase {
    private final long value;

    private SolidColor(long value) {
        super((byte) 0);
        this.value = value;
    }

    public SolidColor(long value, byte unused) {
        this(value);
    }

    public final long getValue() {
        return this.value;
    }

    @Override
    public void applyTo(long size, GraphicsPaint paint, float alpha) {
        long color;
        // Paint alpha is reset to 1 because the requested alpha is folded into the color instead;
        // the alpha is applied once, not twice.
        paint.setAlpha(1.0f);
        if (alpha == 1.0f) {
            color = this.value;
        } else {
            long baseColor = this.value;
            // The color's own alpha is scaled by the requested one: a color at alpha 0.5 drawn at
            // 0.4 is asked for at 0.2.
            Object[] args = {Long.valueOf(baseColor), Float.valueOf(ColorValues.getAlpha(baseColor) * alpha)};
            color = ((Long) ColorValues.dispatch(args, -2048651590, 2048651592, (int) System.currentTimeMillis())).longValue();
        }
        paint.setColor(color);
        // Clearing the shader means one left on the paint by an earlier brush is not kept
        // alongside this solid color.
        if (paint.getShader() != null) {
            paint.setShader(null);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof SolidColor) && ColorValues.equalsColor(this.value, ((SolidColor) obj).value));
    }

    @Override
    public int hashCode() {
        return ColorValues.hashColor(this.value);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("SolidColor(value=");
        sb.append((Object) ColorValues.colorToString(this.value));
        sb.append(')');
        return sb.toString();
    }
}
