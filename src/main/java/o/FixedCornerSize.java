/*
 * Holds a corner size in density-independent units and converts it to pixels by scaling with the
 * display density.
 */
package o;

public final class FixedCornerSize implements o.CornerSize {
    private final float size;

    private FixedCornerSize(float f) {
        this.size = f;
    }

    /**
     * The byte argument is ignored; it only gives this public constructor a signature distinct
     * from the private one.
     */
    public FixedCornerSize(float f, byte b) {
        this(f);
    }

    /**
     * Ignores shapeSize and multiplies the stored size by the density factor; for example, size 4
     * at density 2.5 gives 10 pixels.
     */
    public float toPx(long shapeSize, androidx.compose.ui.unit.Density density) {
        return this.size * density.getDensity();
    }

    public String toString() {
        return new StringBuilder().append("CornerSize(size = ").append(this.size).append("").toString();
    }

    public int hashCode() {
        return Float.hashCode(this.size);
    }

    /**
     * Float.compare makes NaN equal to NaN and treats 0.0 and -0.0 as different, which matches
     * Float.hashCode.
     */
    public boolean equals(Object o) {
        boolean b;
        boolean b0 = this == o;
        label1: {
            label0: {
                if (b0) {
                    break label0;
                }
                if (!(o instanceof o.FixedCornerSize)) {
                    b = false;
                    break label1;
                }
                b = Float.compare(this.size, ((o.FixedCornerSize)o).size) == 0;
                break label1;
            }
            b = true;
        }
        return b;
    }
}
