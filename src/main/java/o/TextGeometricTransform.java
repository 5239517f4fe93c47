/*
 * Describes an immutable text transform made of a horizontal scale and a horizontal skew, compared
 * by value. The shared identity instance (scale 1, skew 0) is reached through identity() or
 * Companion.getIdentity(). The no-argument and byte constructors each build an equal but separate
 * instance.
 */
package o;

public final class TextGeometricTransform {
    private static final TextGeometricTransform IDENTITY = new TextGeometricTransform(1.0f, 0.0f);
    public static final Companion Companion = new Companion((byte) 0);
    private final float scaleX;
    private final float skewX;

    public TextGeometricTransform(float scaleX, float skewX) {
        this.scaleX = scaleX;
        this.skewX = skewX;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextGeometricTransform)) {
            return false;
        }
        TextGeometricTransform textGeometricTransform = (TextGeometricTransform) other;
        // Compares both fields with primitive float !=, so a NaN field makes two separate
        // instances unequal; the same instance is already accepted by the identity check above.
        if (this.scaleX != textGeometricTransform.scaleX || this.skewX != textGeometricTransform.skewX) {
            return false;
        }
        return true;
    }

    public final float getScaleX() {
        return this.scaleX;
    }

    public final float getSkewX() {
        return this.skewX;
    }

    public static final TextGeometricTransform identity() {
        return IDENTITY;
    }

    public int hashCode() {
        // Combines the two float hashes with multiplier 31 in int arithmetic that may wrap; for
        // example, identity gives 1065353216 * 31 + 0, which wraps to -1333788672.
        return (Float.hashCode(this.scaleX) * 31) + Float.hashCode(this.skewX);
    }

    public String toString() {
        // Floats print through StringBuilder.append, so the identity prints as
        // TextGeometricTransform(scaleX=1.0, skewX=0.0).
        StringBuilder sb = new StringBuilder("TextGeometricTransform(scaleX=");
        sb.append(this.scaleX);
        sb.append(", skewX=");
        sb.append(this.skewX);
        sb.append(')');
        return sb.toString();
    }

    /**
     * Yields an instance equal to identity() but not the same object, so comparing the two with ==
     * gives false.
     */
    public TextGeometricTransform() {
        this((byte) 0);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

        public final TextGeometricTransform getIdentity() {
            return TextGeometricTransform.identity();
        }
    }

    public TextGeometricTransform(byte b) {
        this(1.0f, 0.0f);
    }
}
