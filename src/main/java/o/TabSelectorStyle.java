/*
 * Comparator wrapper that forwards compare, equals, hashCode and toString to the wrapped
 * comparator, so two wrappers around equal comparators are equal and hash alike.
 */
package o;

import java.io.Serializable;
import java.util.Comparator;

final class TabSelectorStyle extends ComparatorBase implements Serializable {
    final Comparator IconCompatParcelizer;

    TabSelectorStyle(Comparator comparator) {
        // Calling getClass() on a null comparator throws NullPointerException here, at
        // construction, rather than at the first compare.
        comparator.getClass();
        this.IconCompatParcelizer = comparator;
    }

    @Override
    public final int compare(Object a, Object b) {
        return this.IconCompatParcelizer.compare(a, b);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof TabSelectorStyle) {
            return this.IconCompatParcelizer.equals(((TabSelectorStyle) obj).IconCompatParcelizer);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.IconCompatParcelizer.hashCode();
    }

    @Override
    public final String toString() {
        return this.IconCompatParcelizer.toString();
    }
}
