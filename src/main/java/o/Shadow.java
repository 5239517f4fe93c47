/*
 * Immutable shadow description made of a color and an offset, each packed into a long, plus a
 * float blur radius. equals compares color and offset through the ColorValue and OffsetValue
 * helpers and the blur radius with a plain float comparison, and hashCode combines the same three
 * parts. A single shared None instance, built from the default constructor, is returned by both
 * getNone methods.
 */
package o;

public final class Shadow {
    public static final Companion Companion;
    private static final Shadow None;
    private final long color;
    private final long offset;
    private final float blurRadius;
    static {
        Companion = new Companion((byte) 0);
        // Built once here, so every getNone call returns this same object.
        None = new Shadow();
    }
    private Shadow(final long color, final long offset, final float blurRadius) {
        this.color = color;
        this.offset = offset;
        this.blurRadius = blurRadius;
    }
    public Shadow() {
        // Default: the color from ColorFunctions.fromArgb of a fixed ARGB constant, a zero offset
        // and a blur radius of 0.
        this(ColorFunctions.fromArgb(4278190080L), OffsetValue.Companion.getZero(), 0f, (byte) 0);
    }
    public boolean equals(final Object obj) {
        boolean b = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Shadow)) {
            return false;
        }
        Shadow shadow = (Shadow) obj;
        // All three parts must match; the first mismatch sets the result to false.
        if (ColorValue.areEqual(this.color, shadow.color)) {
            if (OffsetValue.areEqual(this.offset, shadow.offset)) {
                if (this.blurRadius != shadow.blurRadius) {
                    b = false;
                }
            } else {
                b = false;
            }
        } else {
            b = false;
        }
        return b;
    }
    public int hashCode() {
        // Each part is folded in with a multiplier of 31, in the order color, offset, blur radius.
        return ((ColorValue.hashCodeOf(this.color) * 31 + OffsetValue.hashCodeOf(this.offset)) * 31 + Float.hashCode(this.blurRadius));
    }
    public String toString() {
        final StringBuilder append = new StringBuilder("Shadow(color=").append(ColorValue.toStringOf(this.color)).append(", offset=");
        // The offset text comes from OffsetValue.dispatch with the offset as its only object
        // argument, and the result is cast to String.
        append.append((String) OffsetValue.dispatch(new Object[] { this.offset }, 1569662821, -1569662821, (int) System.currentTimeMillis()));
        return append.append(", blurRadius=").append(this.blurRadius).append(')').toString();
    }
    public final long getOffset() {
        return this.offset;
    }
    public final long getColor() {
        return this.color;
    }
    public final float getBlurRadius() {
        return this.blurRadius;
    }
    public static final Shadow getNone() {
        return Shadow.None;
    }
    /**
     * The byte parameter is ignored; this is the public route to the private three-argument
     * constructor.
     */
    public Shadow(final long n, final long n2, final float n3, final byte b) {
        this(n, n2, n3);
    }
    public static final class Companion
    {
        private Companion() {
        }
        public final Shadow getNone() {
            return Shadow.getNone();
        }
        /**
         * The byte parameter is ignored; it only calls the private constructor.
         */
        public Companion(final byte b) {
            this();
        }
    }
}
