/*
 * Holds four inset values that are fixed at construction. equals, hashCode and toString all work
 * from those four values, so two instances built from the same numbers are interchangeable.
 */
package o;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

/**
 * Immutable insets whose values do not depend on the density or layout direction passed to
 * the getters.
 */
final class FixedInsets implements WindowInsets {
    private final int bottom;
    private final int left;
    private final int right;
    private final int top;

    public FixedInsets(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * For sides 1, 2, 3 and 4 this prints Insets(left=1, top=2, right=3, bottom=4).
     */
    public String toString() {
        return "Insets(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ')';
    }

    /**
     * Equal only to another FixedInsets with the same four values. Other WindowInsets types
     * never compare equal.
     */
    public boolean equals(Object obj) {
        // The same reference counts as equal at once. Otherwise all four sides must match.
        if (this != obj) {
            if (!(obj instanceof FixedInsets)) {
                return false;
            }
            FixedInsets insets = (FixedInsets) obj;
            if (this.left != insets.left || this.top != insets.top || this.right != insets.right || this.bottom != insets.bottom) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Folds the sides with multiplier 31 in the order left, top, right, bottom. For (1, 2, 3,
        // 4) this gives ((1*31+2)*31+3)*31+4 = 31810, and equal instances always hash alike.
        return (((((this.left * 31) + this.top) * 31) + this.right) * 31) + this.bottom;
    }

    /**
     * The layout direction is ignored too, so left stays left even in right-to-left layouts.
     */
    @Override
    public int getLeft(Density density, LayoutDirection layoutDirection) {
        return this.left;
    }

    @Override
    public int getTop(Density density) {
        return this.top;
    }

    @Override
    public int getRight(Density density, LayoutDirection layoutDirection) {
        return this.right;
    }

    @Override
    public int getBottom(Density density) {
        return this.bottom;
    }
}
