/*
 * Paints one solid color. The color is fixed at construction, while alpha and an optional shader
 * can be replaced later through write and applyShader. read then passes all three to
 * PlaybackController.drawRect. Equality and hashing use only the color field, through ColorValues.
 */
package o;

public final class ColorPainter extends BasePainter {
    private final long color;
    private final long colorSpace;
    private float alpha;
    private PaintShader shader;

    // The byte parameter is unused.
    public ColorPainter(long value, byte unused) {
        this(value);
    }

    private ColorPainter(long color) {
        this.color = color;
        // Alpha starts fully opaque until write replaces it.
        this.alpha = 1.0f;
        this.colorSpace = ColorSpaces.DEFAULT.toLong();
    }

    @Override
    protected final void read(PlaybackController playbackController) {
        PlaybackController.drawRect(playbackController, this.color, 0L, 0L, this.alpha, null, this.shader, 0, 86);
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof ColorPainter) && ColorValues.read(this.color, ((ColorPainter) obj).color));
    }

    @Override
    public final int hashCode() {
        return ColorValues.hashOf(this.color);
    }

    @Override
    public final String toString() {
        return "ColorPainter(color=" + ((Object) ColorValues.format(this.color)) + ')';
    }

    @Override
    public final long getColorSpace() {
        return this.colorSpace;
    }

    @Override
    protected final boolean applyShader(PaintShader shader) {
        // Returning true reports that the shader was taken; a null shader is stored as is.
        this.shader = shader;
        return true;
    }

    @Override
    protected final boolean write(float alpha) {
        this.alpha = alpha;
        return true;
    }
}
