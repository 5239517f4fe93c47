/*
 * A ScaleMode that ignores both sizes and always returns a scale of 1.0 on both axes, packed into
 * one long by ScaleFactorUtil; equality and hash depend only on that float.
 */
package app;

import o.ScaleMode;
public final class FixedScale implements ScaleMode {
    private final float scale = 1.0f;

    @Override
    public final long applyScale(long size, long otherSize) {
        return ScaleFactorUtil.pack(this.scale, this.scale);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("FixedScale(value=");
        stringBuilder.append(this.scale);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.scale);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FixedScale)) {
            return false;
        }
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0 differs from -0.0, which
        // keeps equals consistent with Float.hashCode.
        return Float.compare(this.scale, ((FixedScale) obj).scale) == 0;
    }
}
