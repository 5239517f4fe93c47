/*
 * Value object for popup placement. Gravity is always bottom and horizontally centred, the x
 * offset is always 0, and only the y offset comes from the constructor argument. equals and
 * hashCode cover all three fields, so two locations are equal exactly when their y offsets match.
 */
package o;

import android.view.Gravity;

public final class PopupLocation {
    private final int gravity;
    private final int xOffset;
    private final int yOffset;

    public PopupLocation(final int n) {
        this.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        this.xOffset = 0;
        this.yOffset = n;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof PopupLocation && this.gravity == ((PopupLocation)o).gravity && this.xOffset == ((PopupLocation)o).xOffset && this.yOffset == ((PopupLocation)o).yOffset);
    }

    public final int getGravity() {
        return this.gravity;
    }

    public final int getXOffset() {
        return this.xOffset;
    }

    public final int getYOffset() {
        return this.yOffset;
    }

    @Override
    public final int hashCode() {
        // This is the usual 31-based combination. With gravity and x offset fixed, the hash varies
        // only with yOffset.
        return (Integer.hashCode(this.gravity) * 31 + Integer.hashCode(this.xOffset)) * 31 + Integer.hashCode(this.yOffset);
    }

    @Override
    public final String toString() {
        return "Location(gravity=" + this.gravity + ", xOffset=" + this.xOffset + ", yOffset=" + this.yOffset + ')';
    }
}
